/*
 * Checked exception with a message and an optional cause, declared by
 * EndpointRegistry.setDynamicTopology and unlockDynamicTopology next to
 * DynamicTopologyNotLockedException.
 */
package org.ow2.petals.microkernel.api.jbi.messaging.registry.exception;

/**
 * Checked exception declared by the microkernel's service interfaces.
 */
public class DynamicTopologyNotLockedByCurrentThreadException extends Exception {

    /**
     * Set explicitly, so serialization does not rely on a computed default.
     */
    private static final long serialVersionUID = 1L;

    public DynamicTopologyNotLockedByCurrentThreadException(final String message) {
        super(message);
    }

    public DynamicTopologyNotLockedByCurrentThreadException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
