/*
 * Checked exception created with a message, or with a message and a cause that Throwable records
 * and exposes through getCause.
 */
package org.ow2.petals.clientserverapi.topology.exception;

/**
 * Checked exception declared by the microkernel's service interfaces.
 */
public class DetachContainerException extends Exception {

    private static final long serialVersionUID = 1L;

    public DetachContainerException(final String message) {
        super(message);
    }

    public DetachContainerException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
