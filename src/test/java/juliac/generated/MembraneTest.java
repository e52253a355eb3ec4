/*
 * Tests the generated Fractal components for the admin service and the MBean name builder. Each
 * component is made with newFcInstance, wired through its binding-controller, and driven through
 * its lifecycle-controller. The first test binds every client interface and checks the names and
 * the MBean server that come back. The second checks what the component refuses: an unknown
 * interface, an unknown client binding, a start with a mandatory interface unbound, and a call
 * through an unbound client interface.
 */
package juliac.generated;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import java.lang.management.ManagementFactory;
import java.util.Arrays;
import java.util.Collection;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.junit.Test;
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.NoSuchInterfaceException;
import org.objectweb.fractal.api.control.BindingController;
import org.objectweb.fractal.api.control.IllegalLifeCycleException;
import org.objectweb.fractal.api.control.LifeCycleController;
import org.ow2.petals.microkernel.api.communication.JMXService;
import org.ow2.petals.microkernel.api.container.ContainerService;
import org.ow2.petals.microkernel.api.jbi.management.AdminService;
import org.ow2.petals.microkernel.jbi.management.MBeanNameBuilderImplFCprimitiveFCdb768797;
import org.ow2.petals.microkernel.jbi.management.admin.AdminServiceImplFCprimitiveFCfcbff1ad;

import example.Services;

public class MembraneTest {

    /**
     * Compared with assertEquals against the NullPointerException message, so any change to the
     * wording breaks the test.
     */
    private static final String UNBOUND = "Trying to invoke a method on a client or server interface whose complementary interface is not bound.";

    /**
     * Stub wrapped by Services.serve as a JMXService. It returns the platform MBean server, so the
     * later check can compare it with ManagementFactory's server.
     */
    public static class Jmx {
        public MBeanServer getLocalJMXServer() {
            return ManagementFactory.getPlatformMBeanServer();
        }
    }

    /**
     * Two fixed names in list order. The expected ObjectNames follow the same order, one per name,
     * for example "bc-http" gives "org.ow2.petals:type=binding,name=bc-http".
     */
    public static class Container {
        public Collection<String> getBindingComponentsNames() {
            return Arrays.asList("bc-http", "bc-soap");
        }
    }

    @Test
    public void theAdminComponentBuildsNamesThroughTheBoundBuilderComponent() throws Exception {
        final Component builder = new MBeanNameBuilderImplFCprimitiveFCdb768797().newFcInstance();
        final Component admin = new AdminServiceImplFCprimitiveFCfcbff1ad().newFcInstance();
        final BindingController bc = (BindingController) admin.getFcInterface("binding-controller");
        // The builder's service interface fills the admin component's mbean-name-builder client
        // interface. The builder is started on its own, because its lifecycle is separate from the
        // admin component's.
        bc.bindFc("mbean-name-builder", builder.getFcInterface("service"));
        bc.bindFc("jmx", Services.serve(JMXService.class, new Jmx()));
        bc.bindFc("containerService", Services.serve(ContainerService.class, new Container()));
        ((LifeCycleController) builder.getFcInterface("lifecycle-controller")).startFc();
        final LifeCycleController lc = (LifeCycleController) admin.getFcInterface("lifecycle-controller");
        lc.startFc();
        assertEquals(LifeCycleController.STARTED, lc.getFcState());

        final AdminService service = (AdminService) admin.getFcInterface("service");
        // assertArrayEquals checks both the count and the order of the names produced through the
        // bound builder.
        assertArrayEquals(new ObjectName[] { new ObjectName("org.ow2.petals:type=binding,name=bc-http"),
                new ObjectName("org.ow2.petals:type=binding,name=bc-soap") }, service.getBindingComponents());
        // start() of the content ran: it took the MBean server of the bound JMX service.
        assertEquals(ManagementFactory.getPlatformMBeanServer(), service.getMBeanServer());

        lc.stopFc();
        assertEquals(LifeCycleController.STOPPED, lc.getFcState());
    }

    @Test
    public void theMembraneRefusesWhatItCannotDo() throws Exception {
        final Component admin = new AdminServiceImplFCprimitiveFCfcbff1ad().newFcInstance();
        try {
            // Only declared interface names resolve; any other name must throw
            // NoSuchInterfaceException.
            admin.getFcInterface("nope");
            fail("unknown interface");
        } catch (final NoSuchInterfaceException e) {
            // expected
        }
        final BindingController bc = (BindingController) admin.getFcInterface("binding-controller");
        try {
            bc.bindFc("nope", new Object());
            fail("unknown client interface");
        } catch (final NoSuchInterfaceException e) {
            // expected
        }
        bc.bindFc("jmx", Services.serve(JMXService.class, new Jmx()));
        // Only jmx is bound, so lookupFc returns null for containerService, and starting must
        // fail.
        assertNull(bc.lookupFc("containerService"));
        final LifeCycleController lc = (LifeCycleController) admin.getFcInterface("lifecycle-controller");
        try {
            lc.startFc();
            fail("mandatory client interfaces unbound");
        } catch (final IllegalLifeCycleException e) {
            // A refused start must leave the component STOPPED rather than partly started.
            assertEquals(LifeCycleController.STOPPED, lc.getFcState());
        }
        // getFcInterface still hands back the client interface while it is unbound, and the call
        // through it must throw a NullPointerException carrying the UNBOUND message.
        try {
            ((ContainerService) admin.getFcInterface("containerService")).getBindingComponentsNames();
            fail("unbound client interface");
        } catch (final NullPointerException e) {
            assertEquals(UNBOUND, e.getMessage());
        }
    }
}
