package org.ow2.petals.microkernel.api.jbi.management;

import java.net.URL;
import org.ow2.petals.basisapi.exception.PetalsException;

/**
 * The AtomicDeploymentService service. {@link AtomicDeploymentServiceFcItf} forwards each of these calls to the bound object.
 */
public interface AtomicDeploymentService {

    boolean stop(final String path) throws PetalsException;

    /**
     * Each operation returns a boolean outcome and may also throw PetalsException.
     */
    boolean deploy(final URL path) throws PetalsException;

    boolean start(final String path) throws PetalsException;

    boolean undeploy(final String path) throws PetalsException;

    boolean shutdown(final String path) throws PetalsException;
}
