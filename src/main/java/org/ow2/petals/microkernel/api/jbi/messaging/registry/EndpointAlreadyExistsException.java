/*
 * Checked exception with a message and an optional cause, declared by
 * EndpointRegistry.activateEndpoint.
 */
package org.ow2.petals.microkernel.api.jbi.messaging.registry;

/**
 * Checked exception declared by the microkernel's service interfaces.
 */
public class EndpointAlreadyExistsException extends Exception {

    /**
     * Set explicitly, so serialization does not rely on a computed default.
     */
    private static final long serialVersionUID = 1L;

    public EndpointAlreadyExistsException(final String message) {
        super(message);
    }

    public EndpointAlreadyExistsException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
