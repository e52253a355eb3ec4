/*
 * Tests the Installer component that the container's installation service creates for a component
 * archive. It drives install and uninstall, and checks the install-root marker file, the
 * system-state record and the admin-service view. It also checks refusals: uninstall before
 * install, a second install, and a component class that cannot be found.
 */
package org.ow2.petals.microkernel.container.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.Collections;

import javax.jbi.JBIException;
import javax.management.ObjectName;

import org.junit.Before;
import org.junit.Test;
import org.ow2.petals.microkernel.api.container.Installer;

import example.Archives;
import example.ExampleContainer;
import example.component.ExampleComponent;

public class InstallerImplTest {

    /**
     * Rebuilt by setUp before each test, so components installed by one test do not carry over
     * into the next.
     */
    private ExampleContainer c;

    @Before
    public void setUp() throws Exception {
        this.c = new ExampleContainer("c1", Collections.<String, String> emptyMap());
    }

    /** An installer component made by the container's installation service: initialised, with its bootstrap. */
    private Installer installer(final String name, final String componentClass) throws Exception {
        // Writes a service-engine archive into the container's work directory and loads an
        // installer for it. The test expects the returned ObjectName's "name" key to equal the
        // component name, then fetches the Installer from the container under that name.
        final ObjectName installerName = this.c.installation.loadNewInstaller(
                Archives.component(this.c.workDir, name, "service-engine", componentClass).toString());
        assertEquals(name, installerName.getKeyProperty("name"));
        return this.c.container.getInstallerByName(name);
    }

    @Test
    public void theInstallerComponentInstallsAndUninstallsAComponent() throws Exception {
        final Installer installer = this.installer("se-a", ExampleComponent.class.getName());
        assertEquals("se-a", installer.getComponentName());
        // The test expects install to create this "installed" file under the install root and
        // uninstall to delete it.
        final File marker = new File(installer.getInstallRoot(), "installed");
        assertFalse(marker.exists());

        assertEquals(new ObjectName("org.ow2.petals:type=engine,name=se-a"), installer.install());
        assertTrue(installer.isInstalled());
        assertTrue(installer.getComponent() instanceof ExampleComponent);
        // The expected content is the component name, the class name, and "[classes]", read back
        // as UTF-8.
        assertEquals("se-a example.component.ExampleComponent [classes]", new String(java.nio.file.Files.readAllBytes(marker.toPath()), "UTF-8"));
        // Expects exactly one component entry in the system state after install, marked
        // "Installed".
        assertEquals("Installed", this.c.systemState.getSystemState().getComponents().getComponent().get(0).getInstallationState());
        assertTrue(this.c.adminService.isEngine("se-a"));

        installer.uninstall();
        assertFalse(installer.isInstalled());
        assertFalse(marker.exists());
        assertTrue(this.c.systemState.getSystemState().getComponents().getComponent().isEmpty());
        assertNull(this.c.adminService.getComponentByName("se-a"));
    }

    @Test
    public void refusals() throws Exception {
        final Installer installer = this.installer("se-a", ExampleComponent.class.getName());
        try {
            installer.uninstall();
            fail("not installed");
        } catch (final JBIException e) {
            assertEquals("The component 'se-a' is not installed", e.getMessage());
        }
        installer.install();
        try {
            installer.install();
            fail("installed twice");
        } catch (final JBIException e) {
            assertEquals("The component 'se-a' is already installed", e.getMessage());
        }
        // The class name points at a class that does not exist, so install must fail with a
        // ClassNotFoundException as its cause and must leave nothing registered as an engine.
        final Installer missing = this.installer("se-missing", "example.component.Missing");
        try {
            missing.install();
            fail("no component class");
        } catch (final JBIException e) {
            assertTrue(e.getCause() instanceof ClassNotFoundException);
        }
        assertFalse(missing.isInstalled());
        assertFalse(this.c.adminService.isEngine("se-missing"));
    }
}
