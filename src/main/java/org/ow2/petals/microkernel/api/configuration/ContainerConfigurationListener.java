package org.ow2.petals.microkernel.api.configuration;

/**
 * A listener of the container configuration.
 */
public interface ContainerConfigurationListener {
}
