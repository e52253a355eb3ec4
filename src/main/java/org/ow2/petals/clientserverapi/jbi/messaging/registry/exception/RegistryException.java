/*
 * Checked exception built from a message alone, or from a message plus an underlying cause that
 * getCause returns and stack traces print.
 */
package org.ow2.petals.clientserverapi.jbi.messaging.registry.exception;

/**
 * Checked exception declared by the microkernel's service interfaces.
 */
public class RegistryException extends Exception {

    private static final long serialVersionUID = 1L;

    public RegistryException(final String message) {
        super(message);
    }

    public RegistryException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
