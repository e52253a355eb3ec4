package org.ow2.petals.microkernel.api.configuration.exception;

/**
 * Checked exception declared by the microkernel's service interfaces.
 */
public class NoSubdomainNameProvidedException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * The message-only constructor leaves the cause null; use the two-argument form when wrapping
     * another exception.
     */
    public NoSubdomainNameProvidedException(final String message) {
        super(message);
    }

    public NoSubdomainNameProvidedException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
