/*
 * Provides in-memory implementations of the services that an ExampleContainer binds to its
 * components: MBean server access, configuration, topology, component and installer registries,
 * routing, system state, repository, installation and a stop thread. Container is the hub.
 * Installation.loadNewInstaller goes through its createInstaller and registerInstallerMBean.
 * forceUnloadInstaller reads its components and installers maps directly. A component's life cycle
 * looks up its installer by name, so createInstaller must run first for that name. Topology,
 * InstalledComponent, Router, SystemStateRecorder and Unit synchronize their methods, and Router
 * keeps only the units it was last given.
 */
package example;

import java.io.File;
import java.io.IOException;
import java.lang.management.ManagementFactory;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import javax.jbi.JBIException;
import javax.jbi.management.ComponentLifeCycleMBean;
import javax.jbi.management.InstallerMBean;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;
import javax.transaction.TransactionManager;
import javax.xml.bind.JAXBContext;

import org.objectweb.fractal.api.Interface;
import org.objectweb.fractal.api.control.LifeCycleController;

import org.ow2.petals.clientserverapi.configuration.ContainerConfiguration;
import org.ow2.petals.clientserverapi.configuration.ContainerConfiguration.ContainerState;
import org.ow2.petals.jbi.descriptor.original.generated.Component;
import org.ow2.petals.jbi.descriptor.original.generated.Jbi;
import org.ow2.petals.microkernel.api.container.ComponentLifeCycle;
import org.ow2.petals.microkernel.api.container.Installer;
import org.ow2.petals.microkernel.api.container.ServiceAssemblyLifeCycle;
import org.ow2.petals.microkernel.api.container.ServiceUnitLifeCycle;
import org.ow2.petals.microkernel.api.jbi.management.Context;
import org.ow2.petals.microkernel.api.server.PetalsStopThread;
import org.ow2.petals.microkernel.api.system.repository.RepositoryService;
import org.ow2.petals.microkernel.communication.jndi.client.JNDIService;
import org.ow2.petals.microkernel.container.lifecycle.InstallerImplFCprimitiveFC4cbc66c6;
import org.ow2.petals.microkernel.system.classloader.ClassLoaderService;
import org.ow2.petals.systemstate.generated.Components;
import org.ow2.petals.systemstate.generated.ServiceAssemblies;
import org.ow2.petals.systemstate.generated.ServiceAssembly;
import org.ow2.petals.systemstate.generated.SystemState;

/**
 * The container-side services of the example, which the components' client interfaces are bound
 * to. Each keeps what the example gives it and answers from that. Services.serve turns each one
 * into the service interface it stands for.
 */
public final class ContainerServices {

    private ContainerServices() {
    }

    /** JMXService: the platform MBean server. */
    public static class Jmx {
        /**
         * Returns the JVM-wide platform server, the same one the unregister methods of Container
         * remove names from.
         */
        public MBeanServer getLocalJMXServer() {
            return ManagementFactory.getPlatformMBeanServer();
        }
    }

    /** ConfigurationService: the container's name and its server properties. */
    public static class Configuration {
        private final String containerName;

        /**
         * Stored and returned as the given map, not copied, so a caller's later changes show
         * through getAllServerProperties.
         */
        private final Map<String, String> serverProperties;

        public Configuration(final String containerName, final Map<String, String> serverProperties) {
            this.containerName = containerName;
            this.serverProperties = serverProperties;
        }

        public ContainerConfiguration getContainerConfiguration() {
            // A new ContainerConfiguration is built on each call, from the name alone. The server
            // properties are not passed into it.
            return new ContainerConfiguration(this.containerName);
        }

        public Map<String, String> getAllServerProperties() {
            return this.serverProperties;
        }
    }

    /** TopologyService: the state of each container of the domain. */
    public static class Topology {
        /**
         * A later set for the same container name replaces its state but keeps the position it was
         * first given.
         */
        private final Map<String, ContainerState> states = new LinkedHashMap<String, ContainerState>();

        public synchronized void setContainerState(final String containerName, final ContainerState state) {
            this.states.put(containerName, state);
        }

        public synchronized boolean isContainerStarted(final String containerName) {
            // A container never set, or set to any state other than STARTED, reads as not started.
            // Enum constants are compared by identity.
            return this.states.get(containerName) == ContainerState.STARTED;
        }
    }

    /**
     * The life cycle of an installed component, as the container gives it and registers it as an
     * MBean: it starts and stops the JBI component.
     */
    public static class InstalledComponent implements ComponentLifeCycleMBean {
        private final String type;

        private final javax.jbi.component.Component component;

        /**
         * Starts as SHUTDOWN, so the first start runs init before start.
         */
        private String state = SHUTDOWN;

        public InstalledComponent(final String type, final javax.jbi.component.Component component) {
            this.type = type;
            this.component = component;
        }

        public synchronized void start() throws JBIException {
            // init runs only from SHUTDOWN, and it is given a null context. A start after stop
            // (STOPPED) goes straight to the component's start, while a start after shutDown
            // initialises again. If init or start throws, the state is left as it was.
            if (SHUTDOWN.equals(this.state)) {
                this.component.getLifeCycle().init(null);
            }
            this.component.getLifeCycle().start();
            this.state = STARTED;
        }

        public synchronized void stop() throws JBIException {
            // stop and shutDown call the component without checking the current state. The
            // recorded state changes only when the call returns without throwing.
            this.component.getLifeCycle().stop();
            this.state = STOPPED;
        }

        public synchronized void shutDown() throws JBIException {
            this.component.getLifeCycle().shutDown();
            this.state = SHUTDOWN;
        }

        public synchronized String getCurrentState() {
            return this.state;
        }

        public ObjectName getExtensionMBeanName() {
            // Not synchronized: it asks the component's life cycle on every call rather than
            // keeping the name.
            return this.component.getLifeCycle().getExtensionMBeanName();
        }
    }

    /**
     * ContainerService: the installed components by name, their installers and the service
     * assemblies. It creates the installers from their factory, bound to the example's services.
     */
    public static class Container {
        private final ExampleContainer owner;

        /**
         * Keyed by component name. Entries come only from createComponentLifeCycle, which needs an
         * installers entry of the same name.
         */
        private final Map<String, InstalledComponent> components = new LinkedHashMap<String, InstalledComponent>();

        private final Map<String, Installer> installers = new LinkedHashMap<String, Installer>();

        /**
         * This class never adds to assemblies. getServiceAssemblies hands out the map itself
         * rather than a copy.
         */
        private final Map<String, ServiceAssemblyLifeCycle> assemblies = new LinkedHashMap<String, ServiceAssemblyLifeCycle>();

        public Container(final ExampleContainer owner) {
            this.owner = owner;
        }

        public Installer createInstaller(final Component descriptor) throws Exception {
            // Creates a fresh installer component and binds every client interface by name before
            // starting it, then takes its "service" interface. classloader, repository, jndi and
            // transactionManager are served over a plain Object rather than one of the owner's
            // services.
            final org.objectweb.fractal.api.Component installer = new InstallerImplFCprimitiveFC4cbc66c6().newFcInstance();
            ExampleContainer.bind(installer, "admin", this.owner.adminService);
            ExampleContainer.bind(installer, "classloader", Services.serve(ClassLoaderService.class, new Object()));
            ExampleContainer.bind(installer, "router", this.owner.routerService);
            ExampleContainer.bind(installer, "repository", Services.serve(RepositoryService.class, new Object()));
            ExampleContainer.bind(installer, "endpoint", this.owner.endpointRegistry);
            ExampleContainer.bind(installer, "jndi", Services.serve(JNDIService.class, new Object()));
            ExampleContainer.bind(installer, "container", this.owner.containerService);
            ExampleContainer.bind(installer, "transactionManager", Services.serve(TransactionManager.class, new Object()));
            ExampleContainer.bind(installer, "systemstate", this.owner.systemStateService);
            ExampleContainer.bind(installer, "configuration", this.owner.configurationService);
            final Installer service = (Installer) ExampleContainer.start(installer).getFcInterface("service");
            // Keyed by the descriptor's component name. Creating an installer for a name already
            // present replaces the earlier entry.
            this.installers.put(descriptor.getIdentification().getName(), service);
            return service;
        }

        public ObjectName registerInstallerMBean(final String installer) throws Exception {
            // Registers whatever installers holds under that name, so createInstaller must have
            // run for it first.
            return ExampleContainer.register(this.owner.mbeanNames.createInstallerMBeanName(installer), this.installers.get(installer),
                    InstallerMBean.class);
        }

        public void unregisterInstallerMBean(final String installer) throws Exception {
            // Unregistering a name that is not registered makes the MBean server throw
            // InstanceNotFoundException.
            ManagementFactory.getPlatformMBeanServer().unregisterMBean(this.owner.mbeanNames.createInstallerMBeanName(installer));
        }

        public Installer getInstallerByName(final String name) {
            return this.installers.get(name);
        }

        public void removeInstaller(final String name) {
            // Drops only the map entry. The MBean and the installer's Fractal component are left
            // to the caller, as forceUnloadInstaller handles them.
            this.installers.remove(name);
        }

        public ComponentLifeCycle createComponentLifeCycle(final Component descriptor) {
            final String name = descriptor.getIdentification().getName();
            // Wraps the component held by the installer of the same name. Without a prior
            // createInstaller for that name, installers.get gives null and the call on it throws
            // NullPointerException.
            final InstalledComponent component = new InstalledComponent(descriptor.getType(), this.installers.get(name).getComponent());
            this.components.put(name, component);
            return Services.serve(ComponentLifeCycle.class, component);
        }

        public ObjectName registerComponentLifeCycleMBean(final String name) throws Exception {
            return ExampleContainer.register(this.mbeanName(name), this.components.get(name), ComponentLifeCycleMBean.class);
        }

        public void unregisterComponentLifeCycleMBean(final String componentName) throws Exception {
            ManagementFactory.getPlatformMBeanServer().unregisterMBean(this.mbeanName(componentName));
        }

        public void removeComponentLifeCycle(final String name) {
            this.components.remove(name);
        }

        public Collection<String> getBindingComponentsNames() {
            return this.namesOfType("binding-component");
        }

        public Collection<String> getServiceEnginesNames() {
            return this.namesOfType("service-engine");
        }

        /**
         * isBindingComponent and isServiceEngine build the whole list of that type and search it,
         * so each call walks every installed component.
         */
        public boolean isBindingComponent(final String componentName) {
            return this.namesOfType("binding-component").contains(componentName);
        }

        public boolean isServiceEngine(final String componentName) {
            return this.namesOfType("service-engine").contains(componentName);
        }

        public ComponentLifeCycle getComponentLifecycleByName(final String componentName) {
            final InstalledComponent component = this.components.get(componentName);
            // An unknown name gives null rather than an exception.
            return component == null ? null : Services.serve(ComponentLifeCycle.class, component);
        }

        public Map<String, ServiceAssemblyLifeCycle> getServiceAssemblies() {
            return this.assemblies;
        }

        public ServiceAssemblyLifeCycle createServiceAssemblyLifeCycle(
                final org.ow2.petals.jbi.descriptor.original.generated.ServiceAssembly assembly) throws Exception {
            return this.owner.createServiceAssemblyLifeCycle(assembly);
        }

        public ServiceAssemblyLifeCycle getServiceAssemblyByName(final String serviceAssemblyName) {
            return this.assemblies.get(serviceAssemblyName);
        }

        /** Stops the assembly's life cycle component and forgets it. */
        public void removeServiceAssemblyLifeCycle(final String name) throws Exception {
            // The assembly is taken out of the map first. Its Fractal component is then reached
            // through the interface's owner and stopped through its lifecycle controller.
            final ServiceAssemblyLifeCycle assembly = this.assemblies.remove(name);
            ((LifeCycleController) ((Interface) assembly).getFcItfOwner().getFcInterface("lifecycle-controller")).stopFc();
        }

        /**
         * Any name not among the binding components, an unknown one included, gets an engine MBean
         * name. For example, bc-http installed as binding-component gets
         * createBindingComponentMBeanName.
         */
        private ObjectName mbeanName(final String name) {
            return this.isBindingComponent(name) ? this.owner.mbeanNames.createBindingComponentMBeanName(name)
                    : this.owner.mbeanNames.createEngineComponentMBeanName(name);
        }

        /**
         * Compares the type string exactly as the descriptor gave it. Names come back in
         * installation order, since the LinkedHashMap is walked, and each call returns a new list.
         */
        private List<String> namesOfType(final String type) {
            final List<String> names = new ArrayList<String>();
            for (final Map.Entry<String, InstalledComponent> component : this.components.entrySet()) {
                if (type.equals(component.getValue().type)) {
                    names.add(component.getKey());
                }
            }
            return names;
        }
    }

    /** RouterService: keeps the service units of the last assembly whose life cycle changed. */
    public static class Router {
        /**
         * Holds "name=state" strings such as "su-rules=Started". Each modifiedSALifeCycle call
         * clears the list first, so only the last assembly's units remain.
         */
        private final List<String> serviceUnits = new ArrayList<String>();

        public synchronized void modifiedSALifeCycle(final List<ServiceUnitLifeCycle> lifeCycle) {
            this.serviceUnits.clear();
            for (final ServiceUnitLifeCycle unit : lifeCycle) {
                this.serviceUnits.add(unit.getSuName() + "=" + unit.getCurrentState());
            }
        }

        public synchronized List<String> getServiceUnits() {
            // Returns a copy, so callers see neither later updates nor changes of their own in the
            // held list.
            return new ArrayList<String>(this.serviceUnits);
        }
    }

    /** SystemStateService: records the states of the service assemblies in a SystemState. */
    public static class SystemStateRecorder {
        /**
         * getSystemState hands out this same object without copying or locking, so callers change
         * the recorded state directly.
         */
        private final SystemState systemState = new SystemState();

        public SystemStateRecorder() {
            // Both holders are created up front, so later methods can add to their lists without
            // checking for null.
            this.systemState.setComponents(new Components());
            this.systemState.setServiceAssemblies(new ServiceAssemblies());
        }

        public synchronized org.ow2.petals.systemstate.generated.Component createComponentStateHolder(final String name,
                final URL installURL, final String installationState) {
            final org.ow2.petals.systemstate.generated.Component component = new org.ow2.petals.systemstate.generated.Component();
            component.setName(name);
            // toString is called on installURL, so it must not be null. Adding the same name twice
            // gives two entries, and deleteComponentStateHolder then removes the first.
            component.setInstallURL(installURL.toString());
            component.setInstallationState(installationState);
            this.systemState.getComponents().getComponent().add(component);
            return component;
        }

        public synchronized org.ow2.petals.systemstate.generated.Component deleteComponentStateHolder(final String name) {
            for (final org.ow2.petals.systemstate.generated.Component component : this.systemState.getComponents().getComponent()) {
                if (component.getName().equals(name)) {
                    // The method returns right after the remove, so the loop's iterator never
                    // advances past a change to its list.
                    this.systemState.getComponents().getComponent().remove(component);
                    return component;
                }
            }
            return null;
        }

        public synchronized void updateServiceAssemblyState(final String name, final String state) {
            // Finds the holder by name or appends a new one, so an update for an unknown assembly
            // creates its entry.
            ServiceAssembly assembly = this.getServiceAssemblyStateHolder(name);
            if (assembly == null) {
                assembly = new ServiceAssembly();
                assembly.setName(name);
                this.systemState.getServiceAssemblies().getServiceAssembly().add(assembly);
            }
            assembly.setLifecycleState(state);
        }

        public synchronized ServiceAssembly createServiceAssemblyStateHolder(final String name, final URL installURL,
                final String lifecycleState) {
            // Reuses updateServiceAssemblyState to find or create the holder and set its state,
            // then looks it up again to set the URL. The nested synchronized call re-enters the
            // same monitor.
            this.updateServiceAssemblyState(name, lifecycleState);
            final ServiceAssembly assembly = this.getServiceAssemblyStateHolder(name);
            assembly.setInstallURL(installURL.toString());
            return assembly;
        }

        public synchronized ServiceAssembly deleteServiceAssemblyStateHolder(final String name) {
            final ServiceAssembly assembly = this.getServiceAssemblyStateHolder(name);
            // For an unknown name, assembly is null. Removing null leaves the list as it was, and
            // null is returned.
            this.systemState.getServiceAssemblies().getServiceAssembly().remove(assembly);
            return assembly;
        }

        public synchronized ServiceAssembly getServiceAssemblyStateHolder(final String name) {
            for (final ServiceAssembly assembly : this.systemState.getServiceAssemblies().getServiceAssembly()) {
                if (assembly.getName().equals(name)) {
                    return assembly;
                }
            }
            return null;
        }

        public SystemState getSystemState() {
            return this.systemState;
        }
    }

    /** A service unit of the example, with its JBI state. */
    public static class Unit implements ServiceUnitLifeCycle {
        private final String suName;

        private final String targetComponentName;

        /**
         * Moves: init Shutdown→Stopped, start Stopped→Started, stop Started→Stopped, shutDown
         * Stopped→Shutdown.
         */
        private String state = "Shutdown";

        public Unit(final String suName, final String targetComponentName) {
            this.suName = suName;
            this.targetComponentName = targetComponentName;
        }

        public synchronized String getCurrentState() {
            return this.state;
        }

        public void init() throws JBIException {
            this.move("Shutdown", "Stopped");
        }

        public void start() throws JBIException {
            this.move("Stopped", "Started");
        }

        public void stop() throws JBIException {
            this.move("Started", "Stopped");
        }

        public void shutDown() throws JBIException {
            this.move("Stopped", "Shutdown");
        }

        public String getSuName() {
            return this.suName;
        }

        public String getTargetComponentName() {
            return this.targetComponentName;
        }

        @Override
        public String toString() {
            return this.suName + "->" + this.targetComponentName;
        }

        private synchronized void move(final String from, final String to) throws JBIException {
            // Each move is allowed from exactly one state. For example, stop on su-http while it
            // is Stopped throws "The service unit su-http is Stopped, not Started" and leaves the
            // state unchanged.
            if (!from.equals(this.state)) {
                throw new JBIException("The service unit " + this.suName + " is " + this.state + ", not " + from);
            }
            this.state = to;
        }
    }

    /**
     * RepositoryService: unpacks each service assembly, and the artifacts of each of its units,
     * under the assembly's directory of the container's work area.
     */
    public static class Repository {
        private final File directory;

        public Repository(final File directory) {
            this.directory = directory;
        }

        public File getServiceAssemblyInstallDirectory(final String name) {
            // Only builds the path. Nothing is created or checked.
            return new File(this.directory, name);
        }

        public File addServiceAssembly(final String name, final File zip) throws IOException {
            final File directory = this.getServiceAssemblyInstallDirectory(name);
            // Unpacks into the same directory that removeServiceAssembly later deletes.
            Archives.unzip(zip.toURI().toURL(), directory);
            return directory;
        }

        public File explodeSUIntoSAInstallDirectory(final String saName, final URL suZip, final String suName) throws IOException {
            // Units go under units/<unit name> inside the assembly's directory, for example
            // <directory>/sa-rules/units/su-rules-a.
            final File directory = new File(this.getServiceAssemblyInstallDirectory(saName), "units/" + suName);
            Archives.unzip(suZip, directory);
            return directory;
        }

        public void removeServiceAssembly(final String name) throws IOException {
            try (Stream<Path> files = Files.walk(this.getServiceAssemblyInstallDirectory(name).toPath())) {
                // Deletes the deepest paths first. In reverse order, a directory's children come
                // before it, so each directory is already empty when it is deleted. A missing
                // directory makes Files.walk throw NoSuchFileException.
                for (final Path file : files.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) {
                    Files.delete(file);
                }
            }
        }
    }

    /**
     * InstallationService: loads a component archive into an installer, unloads it, and shutting
     * down unloads every installer.
     */
    public static class Installation {
        private final ExampleContainer owner;

        public Installation(final ExampleContainer owner) {
            this.owner = owner;
        }

        /**
         * Unpacks the archive into an install root named after it, reads its descriptor, creates
         * and initialises the installer and its bootstrap, and registers it as an MBean, whose
         * name it returns; a name in the "error" domain when any of that fails.
         */
        public ObjectName loadNewInstaller(final String zipURL) throws MalformedObjectNameException {
            try {
                final URL zip = new URL(zipURL);
                // The install root is named after the archive's file name with ".zip" removed, so
                // …/bc-http.zip gives workDir/bc-http. replace removes every ".zip" in the name,
                // not only the ending.
                final File root = new File(this.owner.workDir, new File(zip.getPath()).getName().replace(".zip", ""));
                Archives.unzip(zip, root);
                // A missing or unreadable jbi.xml throws here and ends in the catch below.
                final Jbi jbi = (Jbi) JAXBContext.newInstance(Jbi.class).createUnmarshaller().unmarshal(new File(root, "META-INF/jbi.xml"));
                final Installer installer = this.owner.container.createInstaller(jbi.getComponent());
                // The context carries the parsed descriptor, the install root and a workspace
                // directory under that root.
                installer.init(new Context(jbi, root.getPath(), new File(root, "workspace").getPath()));
                installer.initBootstrap(true);
                return this.owner.container.registerInstallerMBean(installer.getComponentName());
            } catch (final Exception e) {
                // Any exception, from a malformed URL to a failed registration, gives a name in
                // the "error" domain with key archive set to the quoted URL. Callers must check
                // the domain rather than catch an exception.
                return new ObjectName("error", "archive", ObjectName.quote(zipURL));
            }
        }

        /**
         * Stops and shuts down the component, uninstalls it, and unloads its installer.
         */
        public boolean forceUnloadInstaller(final String componentName) {
            // An unknown name returns false without touching anything.
            final Installer installer = this.owner.container.getInstallerByName(componentName);
            if (installer == null) {
                return false;
            }
            try {
                // Only an installed component is stopped, shut down and uninstalled. A STARTED
                // component is stopped first, so the second check then sees STOPPED and shuts it
                // down as well, leaving it in SHUTDOWN before uninstall.
                if (installer.isInstalled()) {
                    final InstalledComponent component = this.owner.container.components.get(componentName);
                    if (ComponentLifeCycleMBean.STARTED.equals(component.getCurrentState())) {
                        component.stop();
                    }
                    if (ComponentLifeCycleMBean.STOPPED.equals(component.getCurrentState())) {
                        component.shutDown();
                    }
                    installer.uninstall();
                }
                installer.shutdown();
                // The MBean is unregistered and the map entry dropped before the Fractal component
                // is stopped. An exception at any step returns false, and the later steps are not
                // run.
                this.owner.container.unregisterInstallerMBean(componentName);
                this.owner.container.removeInstaller(componentName);
                ((LifeCycleController) ((Interface) installer).getFcItfOwner().getFcInterface("lifecycle-controller")).stopFc();
                return true;
            } catch (final Exception e) {
                return false;
            }
        }

        public void shutdown() {
            // Iterates over a copy of the names, because forceUnloadInstaller removes entries from
            // installers as it goes. Each call's false result is ignored.
            for (final String name : new ArrayList<String>(this.owner.container.installers.keySet())) {
                this.forceUnloadInstaller(name);
            }
        }
    }

    /** The container's stop thread: it marks the container stopped in the topology. */
    public static class StopThread extends PetalsStopThread {
        private final Topology topology;

        private final String containerName;

        public StopThread(final Topology topology, final String containerName) {
            this.topology = topology;
            this.containerName = containerName;
        }

        @Override
        public void run() {
            // run only records STOPPED, which is what isContainerStarted then answers from.
            this.topology.setContainerState(this.containerName, ContainerState.STOPPED);
        }
    }
}
