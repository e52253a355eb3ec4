/*
 * Checked exception that only carries data: a message, plus an optional cause that keeps a
 * lower-level failure reachable through getCause when it is wrapped.
 */
package org.ow2.petals.microkernel.api.communication.topology.exception;

/**
 * Checked exception declared by the microkernel's service interfaces.
 */
public class RemoveSubDomainException extends Exception {

    private static final long serialVersionUID = 1L;

    public RemoveSubDomainException(final String message) {
        super(message);
    }

    public RemoveSubDomainException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
