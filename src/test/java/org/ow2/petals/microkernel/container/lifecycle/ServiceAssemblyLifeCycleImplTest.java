/*
 * Tests a service assembly lifecycle that the ExampleContainer builds from a descriptor named "sa"
 * with two registered units. It checks the state changes from start through stop to shutdown and
 * that they are recorded in the router and the system state. It also checks refusals, including a
 * forced stop, and that stopping the owning Fractal component stops and shuts down the units.
 */
package org.ow2.petals.microkernel.container.lifecycle;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.util.Arrays;
import java.util.Collections;

import javax.jbi.JBIException;

import org.junit.Before;
import org.junit.Test;
import org.ow2.petals.jbi.descriptor.original.generated.Identification;
import org.ow2.petals.jbi.descriptor.original.generated.ServiceAssembly;
import org.ow2.petals.microkernel.api.container.ServiceAssemblyLifeCycle;

import example.ContainerServices.Unit;
import example.ExampleContainer;

public class ServiceAssemblyLifeCycleImplTest {

    private ExampleContainer c;

    private ServiceAssemblyLifeCycle assembly;

    /**
     * JUnit creates a new test instance for each method, so both units start fresh in every test.
     */
    private final Unit first = new Unit("su-1", "se");

    private final Unit second = new Unit("su-2", "bc");

    @Before
    public void setUp() throws Exception {
        this.c = new ExampleContainer("c1", Collections.<String, String> emptyMap());
        // The descriptor needs only an identification name; that name keys the system-state holder
        // read back in the tests.
        final ServiceAssembly descriptor = new ServiceAssembly();
        descriptor.setIdentification(new Identification());
        descriptor.getIdentification().setName("sa");
        this.assembly = this.c.createServiceAssemblyLifeCycle(descriptor);
        this.assembly.registerSU(this.first);
        this.assembly.registerSU(this.second);
    }

    @Test
    public void theAssemblyDrivesItsUnitsAndRecordsItsState() throws Exception {
        // A new assembly starts in "Shutdown", not "Stopped".
        assertEquals("Shutdown", this.assembly.getCurrentState());
        this.assembly.start();
        assertEquals("Started", this.second.getCurrentState());
        // Expects the router to list each unit as name=state, in registration order.
        assertEquals(Arrays.asList("su-1=Started", "su-2=Started"), this.c.router.getServiceUnits());
        assertEquals("Started", this.c.systemState.getServiceAssemblyStateHolder("sa").getLifecycleState());
        this.assembly.stop();
        this.assembly.shutDown();
        assertEquals("Shutdown", this.first.getCurrentState());
        assertEquals("Shutdown", this.c.systemState.getServiceAssemblyStateHolder("sa").getLifecycleState());
    }

    @Test
    public void refusals() throws Exception {
        try {
            // A second unit named "su-1" must be refused, and the registered units must stay at
            // two.
            this.assembly.registerSU(new Unit("su-1", "other"));
            fail("same name");
        } catch (final JBIException e) {
            assertEquals(2, this.assembly.getServiceUnitLifeCycles().size());
        }
        try {
            this.assembly.stop();
            fail("not started");
        } catch (final JBIException e) {
            assertEquals("Can not stop the Service Assembly 'sa' in the state 'Shutdown'", e.getMessage());
        }
        this.assembly.start();
        // One unit is stopped directly, so stopping the assembly must be refused and leave it
        // "Started". setForcedState then lets the stop go through, and every unit ends "Stopped".
        this.second.stop();
        try {
            this.assembly.stop();
            fail("a unit is not started");
        } catch (final JBIException e) {
            assertEquals("Started", this.assembly.getCurrentState());
        }
        this.assembly.setForcedState(true);
        this.assembly.stop();
        assertEquals("Stopped", this.assembly.getCurrentState());
        assertEquals("Stopped", this.first.getCurrentState());
    }

    @Test
    public void stoppingTheComponentStopsAndShutsDownTheUnits() throws Exception {
        // The assembly is itself a Fractal interface, so getFcItfOwner reaches its component.
        // Calling stopFc on that component must take both units all the way to "Shutdown".
        this.assembly.start();
        // the component's STOP step (stopComponentLifeCycle) runs doStop then doShutdown
        final org.objectweb.fractal.api.Component component = ((org.objectweb.fractal.api.Interface) this.assembly).getFcItfOwner();
        ((org.objectweb.fractal.api.control.LifeCycleController) component.getFcInterface("lifecycle-controller")).stopFc();
        assertEquals("Shutdown", this.first.getCurrentState());
        assertEquals("Shutdown", this.second.getCurrentState());
    }
}
