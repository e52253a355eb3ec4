/*
 * Checked exception built from a message, or from a message plus the causing Throwable; the cause
 * is kept by Throwable for getCause and traces.
 */
package org.ow2.petals.clientserverapi.topology.exception;

/**
 * Checked exception declared by the microkernel's service interfaces.
 */
public class NoContainerConfigurationProvidedException extends Exception {

    private static final long serialVersionUID = 1L;

    public NoContainerConfigurationProvidedException(final String message) {
        super(message);
    }

    public NoContainerConfigurationProvidedException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
