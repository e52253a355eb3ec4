/*
 * Installs a JBI component from an archive URL through JMX and uninstalls one by id; as a Fractal
 * component it provides 'service' and requires 'installation' and 'jmx'. install asks the
 * installation service for a new installer's ObjectName, invokes install on it, then invokes start
 * on the returned name, turning any failure into false.
 */
package org.ow2.petals.microkernel.jbi.management.installation;

import java.net.URL;
import java.util.logging.Logger;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.objectweb.fractal.fraclet.annotations.Component;
import org.objectweb.fractal.fraclet.annotations.Interface;
import org.objectweb.fractal.fraclet.annotations.Lifecycle;
import org.objectweb.fractal.fraclet.annotations.Requires;
import org.objectweb.fractal.fraclet.types.Step;
import org.ow2.petals.microkernel.api.communication.JMXService;
import org.ow2.petals.microkernel.api.jbi.management.ComponentInstallationService;
import org.ow2.petals.microkernel.api.jbi.management.InstallationServiceMBean;
import org.ow2.petals.microkernel.api.util.LoggingUtil;

@Component(provides = @Interface(name = "service", signature = ComponentInstallationService.class))
public class ComponentInstallationServiceImpl implements ComponentInstallationService {
    
    /**
     * The logging utility.
     */
    private final LoggingUtil log = new LoggingUtil(Logger
            .getLogger("Petals.JBI-Management.ComponentInstallationService"));

    @Requires(name = "installation")
    private InstallationServiceMBean installationService;

    @Requires(name = "jmx")
    private JMXService jmxService;

    @Lifecycle(step = Step.START)
    public void start() {
        log.call();
    }

    @Lifecycle(step = Step.STOP)
    public void stop() {
        log.call();
    }

    @Override
    public boolean install(URL componentZipURL) {
        log.debug("Installing component from " + componentZipURL);
        boolean result = true;
        try {
            MBeanServer jmxServer = jmxService.getLocalJMXServer();
            // A null URL fails here with a NullPointerException, which the catch below turns into
            // false.
            ObjectName newInstallerName = installationService.loadNewInstaller(componentZipURL.toString());
            // A domain of 'error' marks a failed load.
            if (newInstallerName.getDomain().equals("error")) {
                throw new Exception("Component can't be installed");
            } else {
                Object[] noParams = {};
                String[] noSignature = {};

                Object o = jmxServer.invoke(newInstallerName, "install", noParams, noSignature);
                // The install operation must return an ObjectName; that name, not the installer's,
                // is the target of the start call.
                if (!(o instanceof ObjectName)) {
                    throw new Exception("The install() invokation on the component installer has returned an unexpected object: " + o);
                }
                ObjectName componentName = (ObjectName) o;

                jmxServer.invoke(componentName, "start", noParams, noSignature);
            }
        } catch (Throwable e) {
            // Errors and runtime failures are logged too, never rethrown.
            log.error("Error occured during auto installation: ", e);
            result = false;
        }
        return result;
    }

    @Override
    public boolean uninstall(String componentId) {
        log.debug("Uninstall component " + componentId);
        // Unlike install, exceptions from forceUnloadInstaller are not caught.
        return installationService.forceUnloadInstaller(componentId);
    }
}
