/*
 * Tests the Petals admin component on an ExampleContainer fixture. The first test covers server
 * properties and ping, stop, and shutdown of a container that has deployed work; stop and shutdown
 * each run on a StopThread that the test joins. The second test builds a bare admin component with
 * the optional topology unbound and expects ping to be false.
 */
package org.ow2.petals.microkernel.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import org.junit.Test;
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.control.BindingController;
import org.objectweb.fractal.api.control.LifeCycleController;
import org.ow2.petals.microkernel.api.admin.PetalsAdminInterface;
import org.ow2.petals.microkernel.api.jbi.management.InstallationService;

import example.Archives;
import example.ContainerServices.StopThread;
import example.ExampleContainer;
import example.Services;

public class PetalsAdminServiceImplTest {

    @Test
    public void theContainerIsAdministeredThroughItsComponent() throws Exception {
        // A LinkedHashMap is used because it accepts the null description value.
        final Map<String, String> properties = new LinkedHashMap<String, String>();
        properties.put("host", "localhost");
        properties.put("description", null);
        final ExampleContainer c = new ExampleContainer("c1", properties);
        final Properties expected = new Properties();
        expected.put("host", "localhost");
        // Properties, a Hashtable, cannot hold null values, so the test expects the null
        // description to come back as an empty string.
        expected.put("description", "");
        assertEquals(expected, c.petalsAdmin.retrieveServerProperties());
        assertTrue(c.petalsAdmin.ping());

        // The stop thread must be set before stopContainer. Joining it ensures that ping reflects
        // the finished stop.
        StopThread stop = new StopThread(c.topology, "c1");
        c.petalsAdmin.setPetalsStopThread(stop);
        c.petalsAdmin.stopContainer();
        stop.join();
        assertFalse(c.petalsAdmin.ping());

        // Installs a component, then deploys and starts an assembly on it, so that
        // shutdownContainer has units to undeploy and a component to uninstall.
        assertTrue(c.componentInstallation.install(Archives.component(c.workDir, "se", "service-engine", "example.component.ExampleComponent")));
        c.deployment.deploy(Archives.serviceAssembly(c.workDir, "sa", "su", "se").toString());
        c.deployment.start("sa");
        // Each stop needs a new StopThread, because a Java thread cannot be started twice.
        stop = new StopThread(c.topology, "c1");
        c.petalsAdmin.setPetalsStopThread(stop);
        c.petalsAdmin.shutdownContainer();
        stop.join();
        // undeployed, then uninstalled, then stopped
        assertEquals(0, c.deployment.getDeployedServiceAssemblies().length);
        assertTrue(c.container.getServiceEnginesNames().isEmpty());
        assertNull(c.container.getInstallerByName("se"));
        assertFalse(stop.isAlive());
    }

    @Test
    public void pingIsFalseWhileTheOptionalTopologyIsUnbound() throws Exception {
        // Container c2 only supplies the services to bind. The new admin component gets four
        // client bindings but none for topology, and it still starts because that interface is
        // optional.
        final ExampleContainer c = new ExampleContainer("c2", new LinkedHashMap<String, String>());
        final Component petals = new PetalsAdminServiceImplFCprimitiveFC2f35f2f4().newFcInstance();
        final BindingController bc = (BindingController) petals.getFcInterface("binding-controller");
        bc.bindFc("deployment", c.deployment);
        bc.bindFc("installation", Services.serve(InstallationService.class, c.installation));
        bc.bindFc("configuration", c.configurationService);
        bc.bindFc("endpoint", c.endpointRegistry);
        ((LifeCycleController) petals.getFcInterface("lifecycle-controller")).startFc();
        assertFalse(((PetalsAdminInterface) petals.getFcInterface("service")).ping());
    }
}
