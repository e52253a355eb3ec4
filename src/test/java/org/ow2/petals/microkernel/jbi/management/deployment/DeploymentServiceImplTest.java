/*
 * Drives the deployment service through a full service assembly lifecycle on a container with one
 * installed service engine, "se". An assembly archive is deployed and its units are unpacked under
 * the work directory. start, stop and shutDown each return the new state, which also shows in the
 * container's unit lifecycles and in the system state holder. Undeploy must clear all three places
 * so that the same assembly can be deployed again. The refusals cover an unknown target component,
 * undeploying a started assembly, and calls on an assembly that was never deployed.
 */
package org.ow2.petals.microkernel.jbi.management.deployment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.util.Collections;

import org.junit.Before;
import org.junit.Test;
import org.ow2.petals.microkernel.api.jbi.management.DeploymentService;

import example.Archives;
import example.ExampleContainer;

public class DeploymentServiceImplTest {

    private ExampleContainer c;

    private DeploymentService deployment;

    @Before
    public void setUp() throws Exception {
        this.c = new ExampleContainer("c1", Collections.<String, String> emptyMap());
        assertTrue(this.c.componentInstallation.install(Archives.component(this.c.workDir, "se", "service-engine", "example.component.ExampleComponent")));
        this.deployment = this.c.deployment;
    }

    @Test
    public void anAssemblyIsDeployedDrivenAndUndeployed() throws Exception {
        // The archive is described by an assembly name followed by pairs of unit name and target
        // component; here both units target "se". deploy takes the archive URL as a string.
        this.deployment.deploy(Archives.serviceAssembly(this.c.workDir, "sa", "su-1", "se", "su-2", "se").toString());
        // The units are expected in the order they appear in the archive.
        assertArrayEquals(new String[] { "su-1", "su-2" }, this.deployment.getDeployedServiceUnitList("se"));
        assertTrue(this.deployment.getServiceAssemblyDescriptor("sa").contains("<name>su-2</name>"));
        // Deployed units are extracted to assemblies/<assembly>/units/<unit>, and the existence of
        // su-1/endpoint.txt shows that the unit content reached disk.
        final File units = new File(this.c.workDir, "assemblies/sa/units");
        assertTrue(new File(units, "su-1/endpoint.txt").exists());

        assertEquals("Started", this.deployment.start("sa"));
        // The state returned by start is also visible on the first unit lifecycle the container
        // holds for the assembly.
        assertEquals("Started", this.c.container.getServiceAssemblyByName("sa").getServiceUnitLifeCycles().iterator().next().getCurrentState());
        assertEquals("Stopped", this.deployment.stop("sa"));
        assertEquals("Shutdown", this.deployment.shutDown("sa"));
        assertEquals("Shutdown", this.c.systemState.getServiceAssemblyStateHolder("sa").getLifecycleState());

        // undeploy is accepted here because the assembly has already been shut down.
        this.deployment.undeploy("sa");
        assertEquals(0, this.deployment.getDeployedServiceAssemblies().length);
        assertNull(this.c.container.getServiceAssemblyByName("sa"));
        assertNull(this.c.systemState.getServiceAssemblyStateHolder("sa"));
        assertFalse(units.exists());
        // the component forgot the unit: it can be deployed again
        this.deployment.deploy(Archives.serviceAssembly(this.c.workDir, "sa", "su-1", "se").toString());
    }

    @Test
    public void refusals() throws Exception {
        try {
            // su-1 is valid but su-2 targets a component that is not installed, so the whole
            // deployment is refused.
            this.deployment.deploy(Archives.serviceAssembly(this.c.workDir, "sa-lost", "su-1", "se", "su-2", "unknown").toString());
            fail("unknown component");
        } catch (final Exception e) {
            assertEquals("The component 'unknown' of the service unit 'su-2' is not installed", e.getMessage());
        }
        // No unit of the failed assembly stays registered on "se" and no directory is left behind,
        // so a failed deploy keeps nothing.
        assertEquals(0, this.deployment.getDeployedServiceUnitList("se").length);
        assertFalse(new File(this.c.workDir, "assemblies/sa-lost").exists());

        this.deployment.deploy(Archives.serviceAssembly(this.c.workDir, "sa", "su-1", "se").toString());
        this.deployment.start("sa");
        try {
            this.deployment.undeploy("sa");
            fail("started");
        } catch (final Exception e) {
            // The refused undeploy leaves the assembly in its Started state.
            assertEquals("Started", this.deployment.getState("sa"));
        }
        try {
            this.deployment.start("nope");
            fail("unknown assembly");
        } catch (final Exception e) {
            assertEquals("The service assembly 'nope' is not deployed", e.getMessage());
        }
        // forceUndeploy returns false for an unknown assembly and true for a started one. It
        // removes the started assembly together with its unit on "se".
        assertFalse(this.deployment.forceUndeploy("nope"));
        assertTrue(this.deployment.forceUndeploy("sa"));
        assertFalse(this.deployment.isDeployedServiceUnit("se", "su-1"));
    }
}
