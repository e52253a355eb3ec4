/*
 * Checked exception with a message-only constructor and a message-plus-cause constructor, both
 * passing their arguments straight to Exception so getMessage and getCause return them.
 */
package org.ow2.petals.microkernel.api.communication.topology.exception;

/**
 * Checked exception declared by the microkernel's service interfaces.
 */
public class AddSubDomainException extends Exception {

    private static final long serialVersionUID = 1L;

    public AddSubDomainException(final String message) {
        super(message);
    }

    public AddSubDomainException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
