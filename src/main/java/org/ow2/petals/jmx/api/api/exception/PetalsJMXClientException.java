package org.ow2.petals.jmx.api.api.exception;

/**
 * Parent of the exceptions raised by the JMX client API.
 */
public class PetalsJMXClientException extends Exception {

    /**
     * The exception is Serializable. This id has to change if its serialized form does.
     */
    private static final long serialVersionUID = 1L;

    public PetalsJMXClientException(final Throwable cause) {
        super(cause);
    }

    public PetalsJMXClientException(final String message) {
        super(message);
    }

    public PetalsJMXClientException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
