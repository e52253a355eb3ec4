package org.ow2.petals.microkernel.api.jbi.management;

import java.net.URL;

/**
 * The ComponentInstallationService service. {@link ComponentInstallationServiceFcItf} forwards each of these calls to the bound object.
 */
public interface ComponentInstallationService {

    /**
     * Neither method declares a checked exception, so the outcome is reported only through the
     * boolean.
     */
    boolean install(final URL path);

    boolean uninstall(final String componentName);
}
