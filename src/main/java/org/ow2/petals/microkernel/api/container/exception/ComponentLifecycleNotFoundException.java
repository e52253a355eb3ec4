/*
 * Checked exception carrying a message and, optionally, the failure that caused it.
 */
package org.ow2.petals.microkernel.api.container.exception;

/**
 * Checked exception declared by the microkernel's service interfaces.
 */
public class ComponentLifecycleNotFoundException extends Exception {

    private static final long serialVersionUID = 1L;

    public ComponentLifecycleNotFoundException(final String message) {
        super(message);
    }

    /**
     * Chaining the cause keeps the original stack trace attached.
     */
    public ComponentLifecycleNotFoundException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
