package org.ow2.petals.microkernel.api.jbi.messaging;

/**
 * Checked exception declared by the microkernel's service interfaces.
 */
public class RoutingException extends Exception {

    /**
     * A fixed serial version keeps serialized instances readable while the class's fields stay
     * unchanged.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The cause-less form is for failures raised directly, with no underlying exception to chain.
     */
    public RoutingException(final String message) {
        super(message);
    }

    public RoutingException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
