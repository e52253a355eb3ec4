package org.ow2.petals.microkernel.api.admin;

/**
 * The PetalsAdminInterface service. {@link PetalsAdminInterfaceFcItf} forwards each of these calls to the bound object.
 */
public interface PetalsAdminInterface {

    /**
     * setPetalsStopThread is the only method without PetalsException. In PetalsAdminServiceImpl,
     * stopContainer and shutdownContainer need it to have been called first.
     */
    boolean ping() throws org.ow2.petals.basisapi.exception.PetalsException;

    void setPetalsStopThread(org.ow2.petals.microkernel.api.server.PetalsStopThread petalsStopThread);

    void stopContainer() throws org.ow2.petals.basisapi.exception.PetalsException;

    void shutdownContainer() throws org.ow2.petals.basisapi.exception.PetalsException;

    java.util.Properties retrieveServerProperties() throws org.ow2.petals.basisapi.exception.PetalsException;
}
