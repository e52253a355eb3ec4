/*
 * Checked exception constructed from a message, or from a message with an underlying Throwable
 * that becomes its cause for getCause and stack traces.
 */
package org.ow2.petals.clientserverapi.topology.exception;

/**
 * Checked exception declared by the microkernel's service interfaces.
 */
public class NoSubdomainConfigurationProvidedException extends Exception {

    private static final long serialVersionUID = 1L;

    public NoSubdomainConfigurationProvidedException(final String message) {
        super(message);
    }

    public NoSubdomainConfigurationProvidedException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
