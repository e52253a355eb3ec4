/*
 * Builds a working container from its kernel components: each one is made by its factory, has its
 * client interfaces bound, is started, and is then used through its "service" interface. The
 * container's own objects (topology, container, router, system state, configuration, JMX,
 * repository and installation) reach the components as kernel interfaces through Services.serve
 * proxies. The constructor's order follows the bindings: the name builder comes before the admin
 * service, and the admin service comes before deployment, which comes before the Petals admin. The
 * admin, deployment and installation services are then registered as platform MBeans, and the
 * container is marked STARTED in its topology last of all. Service assembly life cycles are built
 * later, one per call, and kept in the container's map of assemblies.
 */
package example;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.nio.file.Files;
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
import org.ow2.petals.microkernel.api.jbi.management.ComponentInstallationService;
import org.ow2.petals.microkernel.api.jbi.management.DeploymentService;
import org.ow2.petals.microkernel.api.jbi.management.InstallationService;
import org.ow2.petals.microkernel.api.jbi.management.InstallationServiceMBean;
import org.ow2.petals.microkernel.api.jbi.messaging.RouterService;
import org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry;
import org.ow2.petals.microkernel.api.system.SystemStateService;
import org.ow2.petals.microkernel.api.system.repository.RepositoryService;
import org.ow2.petals.microkernel.container.lifecycle.ServiceAssemblyLifeCycleImplFCprimitiveFCb512cc0e;
import org.ow2.petals.microkernel.extension.InstallationExtensionsManager;
import org.ow2.petals.microkernel.jbi.management.MBeanNameBuilder;
import org.ow2.petals.microkernel.jbi.management.MBeanNameBuilderImplFCprimitiveFCdb768797;
import org.ow2.petals.microkernel.jbi.management.admin.AdminServiceImplFCprimitiveFCfcbff1ad;
import org.ow2.petals.microkernel.jbi.management.deployment.DeploymentServiceImplFCprimitiveFC3937fc66;
import org.ow2.petals.microkernel.jbi.management.installation.ComponentInstallationServiceImplFCprimitiveFC10fbb237;

import example.ContainerServices.Configuration;
import example.ContainerServices.Container;
import example.ContainerServices.Installation;
import example.ContainerServices.Jmx;
import example.ContainerServices.Repository;
import example.ContainerServices.Router;
import example.ContainerServices.SystemStateRecorder;
import example.ContainerServices.Topology;

/**
 * The container's part: it creates the components through their generated factories, binds their
 * client interfaces to each other and to the container-side services of ContainerServices, and
 * starts them.
 */
public class ExampleContainer {

    /**
     * Used as the prefix of the temporary work directory, as the configuration's container name
     * and as the key of the container's state in the topology.
     */
    public final String name;

    /** Where the container unpacks the archives it installs and deploys. */
    public final File workDir;

    /**
     * Served to the Petals admin component as its TopologyService, and set to STARTED at the end
     * of the constructor.
     */
    public final Topology topology = new Topology();

    /**
     * Gets this container so that it can reach it; createServiceAssemblyLifeCycle fills its map of
     * service assemblies.
     */
    public final Container container = new Container(this);

    /**
     * Served, through routerService, to every service assembly life cycle component.
     */
    public final Router router = new Router();

    /**
     * Shared by the deployment component and every service assembly life cycle, through
     * systemStateService.
     */
    public final SystemStateRecorder systemState = new SystemStateRecorder();

    /**
     * Field initialisers run in declaration order before the constructor body, so this proxy and
     * the three below exist before the constructor binds them; container is already set when it is
     * wrapped here.
     */
    public final ContainerService containerService = Services.serve(ContainerService.class, this.container);

    public final RouterService routerService = Services.serve(RouterService.class, this.router);

    public final SystemStateService systemStateService = Services.serve(SystemStateService.class, this.systemState);

    /**
     * Backed by a bare Object, which has none of the registry's methods, so a registry method
     * called through it throws UnsupportedOperationException; the deployment and Petals admin
     * components are bound to it all the same.
     */
    public final EndpointRegistry endpointRegistry = Services.serve(EndpointRegistry.class, new Object());

    /**
     * Backed by a Configuration built from the container's name and the server properties passed
     * to the constructor.
     */
    public final ConfigurationService configurationService;

    public final MBeanNameBuilder mbeanNames;

    public final AdminService adminService;

    public final PetalsAdminInterface petalsAdmin;

    /**
     * One object that stands behind two proxies: InstallationServiceMBean for the component
     * installation component, and InstallationService for the Petals admin and the MBean server.
     */
    public final Installation installation;

    public final ComponentInstallationService componentInstallation;

    public final DeploymentService deployment;

    /**
     * Any failure while building, binding or starting a component ends construction with the
     * exception, and the temporary directory already made is left in place.
     */
    public ExampleContainer(final String name, final Map<String, String> serverProperties) throws Exception {
        this.name = name;
        // The name is only a prefix, so each instance gets a new directory, even when two
        // containers share a name.
        this.workDir = Files.createTempDirectory(name).toFile();
        this.configurationService = Services.serve(ConfigurationService.class, new Configuration(name, serverProperties));
        // Kept local: only the admin and component installation components are bound to it.
        final JMXService jmx = Services.serve(JMXService.class, new Jmx());
        // Started without bindings, since no client interface of the name builder is bound here.
        final Component builder = start(new MBeanNameBuilderImplFCprimitiveFCdb768797().newFcInstance());
        this.mbeanNames = (MBeanNameBuilder) builder.getFcInterface("service");

        final Component admin = new AdminServiceImplFCprimitiveFCfcbff1ad().newFcInstance();
        bind(admin, "jmx", jmx);
        bind(admin, "mbean-name-builder", this.mbeanNames);
        bind(admin, "containerService", this.containerService);
        this.adminService = (AdminService) start(admin).getFcInterface("service");

        // Created before the installation component because both its proxies wrap this same
        // object.
        this.installation = new Installation(this);
        final Component autoInstall = new ComponentInstallationServiceImplFCprimitiveFC10fbb237().newFcInstance();
        bind(autoInstall, "installation", Services.serve(InstallationServiceMBean.class, this.installation));
        bind(autoInstall, "jmx", jmx);
        this.componentInstallation = (ComponentInstallationService) start(autoInstall).getFcInterface("service");

        // Needs adminService, so it is built only after the admin component has started.
        final Component deploymentComponent = new DeploymentServiceImplFCprimitiveFC3937fc66().newFcInstance();
        bind(deploymentComponent, "admin", this.adminService);
        bind(deploymentComponent, "configuration", this.configurationService);
        bind(deploymentComponent, "container", this.containerService);
        bind(deploymentComponent, "endpoint", this.endpointRegistry);
        // A bare Object again: any call the deployment component makes through this manager throws
        // UnsupportedOperationException.
        bind(deploymentComponent, "installationExtensionManager", Services.serve(InstallationExtensionsManager.class, new Object()));
        // Assemblies are kept under the "assemblies" directory of the work directory.
        bind(deploymentComponent, "repository", Services.serve(RepositoryService.class, new Repository(new File(this.workDir, "assemblies"))));
        bind(deploymentComponent, "systemstate", this.systemStateService);
        this.deployment = (DeploymentService) start(deploymentComponent).getFcInterface("service");
        // A second proxy over the same Installation, used by the Petals admin and for the
        // Installation MBean.
        final InstallationService installationService = Services.serve(InstallationService.class, this.installation);
        final Component petals = new PetalsAdminServiceImplFCprimitiveFC2f35f2f4().newFcInstance();
        bind(petals, "deployment", this.deployment);
        bind(petals, "installation", installationService);
        bind(petals, "topology", Services.serve(TopologyService.class, this.topology));
        bind(petals, "configuration", this.configurationService);
        bind(petals, "endpoint", this.endpointRegistry);
        this.petalsAdmin = (PetalsAdminInterface) start(petals).getFcInterface("service");

        // The names are fixed, so a second container in the same JVM replaces these registrations
        // with its own (see register).
        register(service("Admin"), this.adminService, AdminService.class);
        register(service("Deployment"), this.deployment, DeploymentService.class);
        register(service("Installation"), installationService, InstallationService.class);
        // Done last, so the topology shows the container as started only after every component has
        // started and registered.
        this.topology.setContainerState(name, ContainerState.STARTED);
    }

    /**
     * Creates a service assembly's life cycle component, bound to the router and the system
     * state, starts it, initialises it with the descriptor and keeps it among the assemblies.
     */
    public ServiceAssemblyLifeCycle createServiceAssemblyLifeCycle(final ServiceAssembly descriptor) throws Exception {
        // A new component on each call: each assembly has its own life cycle.
        final Component component = new ServiceAssemblyLifeCycleImplFCprimitiveFCb512cc0e().newFcInstance();
        bind(component, "router", this.routerService);
        bind(component, "systemstate", this.systemStateService);
        final ServiceAssemblyLifeCycle assembly = (ServiceAssemblyLifeCycle) start(component).getFcInterface("service");
        // The descriptor is given only after the component has started, and the assembly is stored
        // only once init has returned without throwing.
        assembly.init(descriptor);
        // Keyed by the name in the descriptor's identification, which is the name the container
        // looks the assembly up by.
        this.container.getServiceAssemblies().put(descriptor.getIdentification().getName(), assembly);
        return assembly;
    }

    /**
     * Binds the named client interface of the component to the server object through its binding
     * controller; the components above are all bound this way before start is called.
     */
    static void bind(final Component component, final String clientItf, final Object server) throws Exception {
        ((BindingController) component.getFcInterface("binding-controller")).bindFc(clientItf, server);
    }

    /**
     * Returns the same component so that the caller can chain getFcInterface("service"), as the
     * constructor does.
     */
    static Component start(final Component component) throws Exception {
        ((LifeCycleController) component.getFcInterface("lifecycle-controller")).startFc();
        return component;
    }

    /**
     * For example, service("Admin") gives org.ow2.petals:type=service,name=Admin.
     */
    private static ObjectName service(final String name) throws Exception {
        return new ObjectName("org.ow2.petals:type=service,name=" + name);
    }

    /** Registers the service as an MBean of the platform server, in place of one of the same name. */
    static <T> ObjectName register(final ObjectName objectName, final T service, final Class<T> itf) throws Exception {
        final MBeanServer server = ManagementFactory.getPlatformMBeanServer();
        // Without the check, registerMBean would throw InstanceAlreadyExistsException when the
        // name is already taken, for example by an earlier container in the same JVM.
        if (server.isRegistered(objectName)) {
            server.unregisterMBean(objectName);
        }
        // StandardMBean exposes only the methods of itf as the MBean's attributes and operations,
        // and throws NotCompliantMBeanException if service does not implement itf.
        server.registerMBean(new StandardMBean(service, itf), objectName);
        return objectName;
    }
}
