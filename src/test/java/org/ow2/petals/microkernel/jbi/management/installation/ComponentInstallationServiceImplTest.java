/*
 * Installs, queries and uninstalls binding components on a fresh container. A successful install
 * registers the component under its binding MBean name and leaves it Started. Installing an
 * archive that names example.component.Missing, or a file URL to /nowhere/bc-c.zip, returns false
 * and registers nothing. Uninstall returns true once and then false for the same name.
 */
package org.ow2.petals.microkernel.jbi.management.installation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;

import javax.management.ObjectName;

import org.junit.Test;

import example.Archives;
import example.ExampleContainer;

public class ComponentInstallationServiceImplTest {

    @Test
    public void componentsAreInstalledStartedAndUninstalled() throws Exception {
        final ExampleContainer c = new ExampleContainer("c1", Collections.<String, String> emptyMap());
        assertTrue(c.componentInstallation.install(Archives.component(c.workDir, "bc-a", "binding-component", "example.component.ExampleComponent")));
        assertArrayEquals(new ObjectName[] { new ObjectName("org.ow2.petals:type=binding,name=bc-a") }, c.adminService.getBindingComponents());
        assertEquals("Started", c.container.getComponentLifecycleByName("bc-a").getCurrentState());

        assertFalse(c.componentInstallation.install(Archives.component(c.workDir, "bc-b", "binding-component", "example.component.Missing")));
        assertFalse(c.componentInstallation.install(new java.net.URL("file:/nowhere/bc-c.zip")));
        // Only bc-a is counted, so neither failed install left a registration behind.
        assertEquals(1, c.adminService.getBindingComponents().length);

        assertTrue(c.componentInstallation.uninstall("bc-a"));
        assertEquals(0, c.adminService.getBindingComponents().length);
        // A second uninstall of the same name returns false instead of throwing.
        assertFalse(c.componentInstallation.uninstall("bc-a"));
    }
}
