/*
 * Checked exception holding a message and an optional cause; callers must catch or declare it.
 */
package org.ow2.petals.microkernel.api.implementation.exception;

/**
 * Checked exception declared by the microkernel's service interfaces.
 */
public class MutableImplException extends Exception {

    private static final long serialVersionUID = 1L;

    public MutableImplException(final String message) {
        super(message);
    }

    /**
     * Chaining the cause keeps the underlying failure's stack trace attached.
     */
    public MutableImplException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
