/*
 * Checked exception storing a message and, when built with the two-argument constructor, the cause
 * it wraps; it adds no state or behaviour beyond Exception.
 */
package org.ow2.petals.microkernel.api.communication.topology.exception;

/**
 * Checked exception declared by the microkernel's service interfaces.
 */
public class TopologyException extends Exception {

    private static final long serialVersionUID = 1L;

    public TopologyException(final String message) {
        super(message);
    }

    public TopologyException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
