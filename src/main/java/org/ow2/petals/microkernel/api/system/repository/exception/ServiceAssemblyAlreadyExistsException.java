/*
 * Checked exception with a message and an optional cause, declared by
 * RepositoryService.addServiceAssembly together with IOException.
 */
package org.ow2.petals.microkernel.api.system.repository.exception;

/**
 * Checked exception declared by the microkernel's service interfaces.
 */
public class ServiceAssemblyAlreadyExistsException extends Exception {

    /**
     * Set explicitly, so serialization does not rely on a computed default.
     */
    private static final long serialVersionUID = 1L;

    public ServiceAssemblyAlreadyExistsException(final String message) {
        super(message);
    }

    public ServiceAssemblyAlreadyExistsException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
