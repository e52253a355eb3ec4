package org.ow2.petals.basisapi.exception;

/**
 * Checked exception declared by the microkernel's service interfaces.
 */
public class PetalsException extends Exception {

    /**
     * A fixed serial version keeps serialized instances readable as long as the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    public PetalsException(final String message) {
        super(message);
    }

    /**
     * The cause is kept so its own stack trace is reported along with this one.
     */
    public PetalsException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
