package org.ow2.petals.microkernel.api.jbi;

/**
 * The container's context of an installed JBI component.
 */
public interface ComponentContext {
}
