package org.ow2.petals.systemstate;

/**
 * Checked exception declared by the microkernel's service interfaces.
 */
public class SystemStateException extends Exception {

    private static final long serialVersionUID = 1L;

    public SystemStateException(final String message) {
        super(message);
    }

    /**
     * Wraps a lower-level failure and keeps it reachable through getCause().
     */
    public SystemStateException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
