package example;

import java.lang.management.ManagementFactory;
import java.util.Map;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.management.StandardMBean;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.control.BindingController;
import org.objectweb.fractal.api.control.LifeCycleController;
import org.ow2.petals.clientserverapi.configuration.ContainerConfiguration.ContainerState;
import org.ow2.petals.jbi.descriptor.original.generated.ServiceAssembly;
import org.ow2.petals.microkernel.admin.PetalsAdminServiceImplFCprimitiveFC2f35f2f4;
import org.ow2.petals.microkernel.api.admin.PetalsAdminInterface;
import org.ow2.petals.microkernel.api.communication.JMXService;
import org.ow2.petals.microkernel.api.communication.topology.TopologyService;
import org.ow2.petals.microkernel.api.configuration.ConfigurationService;
import org.ow2.petals.microkernel.api.container.ContainerService;
import org.ow2.petals.microkernel.api.container.ServiceAssemblyLifeCycle;
import org.ow2.petals.microkernel.api.jbi.management.AdminService;
import org.ow2.petals.microkernel.api.jbi.management.DeploymentService;
import org.ow2.petals.microkernel.api.jbi.management.InstallationService;
import org.ow2.petals.microkernel.api.jbi.messaging.RouterService;
import org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry;
import org.ow2.petals.microkernel.api.system.SystemStateService;
import org.ow2.petals.microkernel.container.lifecycle.ServiceAssemblyLifeCycleImplFCprimitiveFCb512cc0e;
import org.ow2.petals.microkernel.jbi.management.MBeanNameBuilder;
import org.ow2.petals.microkernel.jbi.management.MBeanNameBuilderImplFCprimitiveFCdb768797;
import org.ow2.petals.microkernel.jbi.management.admin.AdminServiceImplFCprimitiveFCfcbff1ad;

import example.ContainerServices.Configuration;
import example.ContainerServices.Container;
import example.ContainerServices.Deployment;
import example.ContainerServices.Installation;
import example.ContainerServices.Jmx;
import example.ContainerServices.Router;
import example.ContainerServices.SystemStateRecorder;
import example.ContainerServices.Topology;

/**
 * The container's part: it creates the components through their generated factories, binds their
 * client interfaces to each other and to the container-side services of ContainerServices, and
 * starts them.
 */
public class ExampleContainer {

    public final String name;

    public final Topology topology = new Topology();

    public final Container container = new Container();

    public final Router router = new Router();

    public final SystemStateRecorder systemState = new SystemStateRecorder();

    public final MBeanNameBuilder mbeanNames;

    public final AdminService adminService;

    public final PetalsAdminInterface petalsAdmin;

    public ExampleContainer(final String name, final Map<String, String> serverProperties) throws Exception {
        this.name = name;
        final Component builder = start(new MBeanNameBuilderImplFCprimitiveFCdb768797().newFcInstance());
        this.mbeanNames = (MBeanNameBuilder) builder.getFcInterface("service");

        final Component admin = new AdminServiceImplFCprimitiveFCfcbff1ad().newFcInstance();
        bind(admin, "jmx", Services.serve(JMXService.class, new Jmx()));
        bind(admin, "mbean-name-builder", this.mbeanNames);
        bind(admin, "containerService", Services.serve(ContainerService.class, this.container));
        this.adminService = (AdminService) start(admin).getFcInterface("service");

        final DeploymentService deployment = Services.serve(DeploymentService.class, new Deployment(this.container));
        final InstallationService installation = Services.serve(InstallationService.class, new Installation(this.container));
        final Component petals = new PetalsAdminServiceImplFCprimitiveFC2f35f2f4().newFcInstance();
        bind(petals, "deployment", deployment);
        bind(petals, "installation", installation);
        bind(petals, "topology", Services.serve(TopologyService.class, this.topology));
        bind(petals, "configuration", Services.serve(ConfigurationService.class, new Configuration(name, serverProperties)));
        bind(petals, "endpoint", Services.serve(EndpointRegistry.class, new Object()));
        this.petalsAdmin = (PetalsAdminInterface) start(petals).getFcInterface("service");

        register("Admin", this.adminService, AdminService.class);
        register("Deployment", deployment, DeploymentService.class);
        register("Installation", installation, InstallationService.class);
        this.topology.setContainerState(name, ContainerState.STARTED);
    }

    /**
     * Creates a service assembly's life cycle component, bound to the router and the system
     * state, starts it, initialises it with the descriptor and keeps it among the assemblies.
     */
    public ServiceAssemblyLifeCycle createServiceAssemblyLifeCycle(final ServiceAssembly descriptor) throws Exception {
        final Component component = new ServiceAssemblyLifeCycleImplFCprimitiveFCb512cc0e().newFcInstance();
        bind(component, "router", Services.serve(RouterService.class, this.router));
        bind(component, "systemstate", Services.serve(SystemStateService.class, this.systemState));
        final ServiceAssemblyLifeCycle assembly = (ServiceAssemblyLifeCycle) start(component).getFcInterface("service");
        assembly.init(descriptor);
        this.container.getServiceAssemblies().put(descriptor.getIdentification().getName(), assembly);
        return assembly;
    }

    static void bind(final Component component, final String clientItf, final Object server) throws Exception {
        ((BindingController) component.getFcInterface("binding-controller")).bindFc(clientItf, server);
    }

    static Component start(final Component component) throws Exception {
        ((LifeCycleController) component.getFcInterface("lifecycle-controller")).startFc();
        return component;
    }

    /** Registers a system service MBean as org.ow2.petals:type=service,name=&lt;name&gt;. */
    private static <T> void register(final String name, final T service, final Class<T> itf) throws Exception {
        final MBeanServer server = ManagementFactory.getPlatformMBeanServer();
        final ObjectName objectName = new ObjectName("org.ow2.petals:type=service,name=" + name);
        if (server.isRegistered(objectName)) {
            server.unregisterMBean(objectName);
        }
        server.registerMBean(new StandardMBean(service, itf), objectName);
    }
}
