package org.ow2.petals.microkernel.api.configuration.exception;

/**
 * Checked exception declared by the microkernel's service interfaces.
 */
public class NoDomainNameProvidedException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * The message-only constructor leaves the cause null; use the two-argument form when wrapping
     * another exception.
     */
    public NoDomainNameProvidedException(final String message) {
        super(message);
    }

    public NoDomainNameProvidedException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
