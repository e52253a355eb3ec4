package org.ow2.petals.microkernel.transport;

/**
 * Checked exception declared by the microkernel's service interfaces.
 */
public class TransportException extends Exception {

    private static final long serialVersionUID = 1L;

    public TransportException(final String message) {
        super(message);
    }

    /**
     * Keeps the lower-level failure as the cause, so callers can reach it through getCause().
     */
    public TransportException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
