package org.ow2.petals.microkernel.api.jbi.messaging.registry;

/**
 * A listener of the endpoint registry.
 */
public interface RegistryListener {
}
