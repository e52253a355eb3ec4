package org.ow2.petals.microkernel.api.communication;

/**
 * The JMXService service. {@link JMXServiceFcItf} forwards each of these calls to the bound object.
 */
public interface JMXService {

    /**
     * The JMX server URL is passed as a plain string. Failures to obtain a client are declared as
     * PetalsException.
     */
    org.ow2.petals.jmx.api.api.JMXClient getJMXClient(String myPetalsServerJMXUrl) throws org.ow2.petals.basisapi.exception.PetalsException;

    /**
     * Declares no checked exception, unlike getJMXClient.
     */
    javax.management.MBeanServer getLocalJMXServer();
}
