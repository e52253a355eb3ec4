/*
 * Checked exception holding a message and an optional cause; callers must catch or declare it.
 */
package org.ow2.petals.microkernel.api.container.exception;

/**
 * Checked exception declared by the microkernel's service interfaces.
 */
public class ContainerServiceException extends Exception {

    /**
     * A fixed serial version keeps serialized instances compatible while the class is unchanged.
     */
    private static final long serialVersionUID = 1L;

    public ContainerServiceException(final String message) {
        super(message);
    }

    public ContainerServiceException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
