/*
 * Checked exception holding a message and, through the second constructor, the causing Throwable,
 * which then appears in the stack trace.
 */
package org.ow2.petals.clientserverapi.topology.exception;

/**
 * Checked exception declared by the microkernel's service interfaces.
 */
public class AttachContainerException extends Exception {

    private static final long serialVersionUID = 1L;

    public AttachContainerException(final String message) {
        super(message);
    }

    public AttachContainerException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
