package org.ow2.petals.microkernel.admin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;

import org.junit.Test;
import org.ow2.petals.jbi.descriptor.original.generated.Identification;
import org.ow2.petals.jbi.descriptor.original.generated.ServiceAssembly;
import org.ow2.petals.microkernel.api.container.ServiceAssemblyLifeCycle;

import example.ContainerServices.StopThread;
import example.ContainerServices.Unit;
import example.ExampleContainer;

public class PetalsAdminServiceImplTest {

    @Test
    public void theContainerIsAdministeredThroughItsComponent() throws Exception {
        final Map<String, String> properties = new LinkedHashMap<String, String>();
        properties.put("host", "localhost");
        properties.put("description", null);
        final ExampleContainer c = new ExampleContainer("c1", properties);
        final Properties expected = new Properties();
        expected.put("host", "localhost");
        expected.put("description", "");
        assertEquals(expected, c.petalsAdmin.retrieveServerProperties());
        assertTrue(c.petalsAdmin.ping());

        StopThread stop = new StopThread(c.topology, "c1");
        c.petalsAdmin.setPetalsStopThread(stop);
        c.petalsAdmin.stopContainer();
        stop.join();
        assertFalse(c.petalsAdmin.ping());

        final ServiceAssembly descriptor = new ServiceAssembly();
        descriptor.setIdentification(new Identification());
        descriptor.getIdentification().setName("sa");
        final ServiceAssemblyLifeCycle assembly = c.createServiceAssemblyLifeCycle(descriptor);
        assembly.registerSU(new Unit("su", "se"));
        assembly.start();
        c.container.addComponent("se", "service-engine");
        stop = new StopThread(c.topology, "c1");
        c.petalsAdmin.setPetalsStopThread(stop);
        c.petalsAdmin.shutdownContainer();
        stop.join();
        // undeployed, then uninstalled, then stopped
        assertEquals("Shutdown", assembly.getCurrentState());
        assertTrue(c.container.getServiceAssemblies().isEmpty());
        assertTrue(c.container.getServiceEnginesNames().isEmpty());
        assertFalse(stop.isAlive());
    }
}
