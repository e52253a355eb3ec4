package example;

import java.lang.management.ManagementFactory;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.jbi.JBIException;
import javax.management.MBeanServer;

import org.ow2.petals.clientserverapi.configuration.ContainerConfiguration;
import org.ow2.petals.clientserverapi.configuration.ContainerConfiguration.ContainerState;
import org.ow2.petals.microkernel.api.container.ComponentLifeCycle;
import org.ow2.petals.microkernel.api.container.ServiceAssemblyLifeCycle;
import org.ow2.petals.microkernel.api.container.ServiceUnitLifeCycle;
import org.ow2.petals.microkernel.api.server.PetalsStopThread;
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
        public MBeanServer getLocalJMXServer() {
            return ManagementFactory.getPlatformMBeanServer();
        }
    }

    /** ConfigurationService: the container's name and its server properties. */
    public static class Configuration {
        private final String containerName;

        private final Map<String, String> serverProperties;

        public Configuration(final String containerName, final Map<String, String> serverProperties) {
            this.containerName = containerName;
            this.serverProperties = serverProperties;
        }

        public ContainerConfiguration getContainerConfiguration() {
            return new ContainerConfiguration(this.containerName);
        }

        public Map<String, String> getAllServerProperties() {
            return this.serverProperties;
        }
    }

    /** TopologyService: the state of each container of the domain. */
    public static class Topology {
        private final Map<String, ContainerState> states = new LinkedHashMap<String, ContainerState>();

        public synchronized void setContainerState(final String containerName, final ContainerState state) {
            this.states.put(containerName, state);
        }

        public synchronized boolean isContainerStarted(final String containerName) {
            return this.states.get(containerName) == ContainerState.STARTED;
        }
    }

    /** An installed component as the container knows it: its JBI type and its state. */
    public static class InstalledComponent {
        private final String type;

        private final String state;

        public InstalledComponent(final String type, final String state) {
            this.type = type;
            this.state = state;
        }

        public String getCurrentState() {
            return this.state;
        }
    }

    /** ContainerService: the installed components by name, and the service assemblies. */
    public static class Container {
        private final Map<String, InstalledComponent> components = new LinkedHashMap<String, InstalledComponent>();

        private final Map<String, ServiceAssemblyLifeCycle> assemblies = new LinkedHashMap<String, ServiceAssemblyLifeCycle>();

        public void addComponent(final String name, final String type) {
            this.components.put(name, new InstalledComponent(type, "Started"));
        }

        public void removeComponent(final String name) {
            this.components.remove(name);
        }

        public Collection<String> getBindingComponentsNames() {
            return this.namesOfType("binding-component");
        }

        public Collection<String> getServiceEnginesNames() {
            return this.namesOfType("service-engine");
        }

        public boolean isBindingComponent(final String componentName) {
            return this.namesOfType("binding-component").contains(componentName);
        }

        public boolean isServiceEngine(final String componentName) {
            return this.namesOfType("service-engine").contains(componentName);
        }

        public ComponentLifeCycle getComponentLifecycleByName(final String componentName) {
            final InstalledComponent component = this.components.get(componentName);
            return component == null ? null : Services.serve(ComponentLifeCycle.class, component);
        }

        public Map<String, ServiceAssemblyLifeCycle> getServiceAssemblies() {
            return this.assemblies;
        }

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
        private final List<String> serviceUnits = new ArrayList<String>();

        public synchronized void modifiedSALifeCycle(final List<ServiceUnitLifeCycle> lifeCycle) {
            this.serviceUnits.clear();
            for (final ServiceUnitLifeCycle unit : lifeCycle) {
                this.serviceUnits.add(unit.getSuName() + "=" + unit.getCurrentState());
            }
        }

        public synchronized List<String> getServiceUnits() {
            return new ArrayList<String>(this.serviceUnits);
        }
    }

    /** SystemStateService: records the states of the service assemblies in a SystemState. */
    public static class SystemStateRecorder {
        private final SystemState systemState = new SystemState();

        public SystemStateRecorder() {
            this.systemState.setServiceAssemblies(new ServiceAssemblies());
        }

        public synchronized void updateServiceAssemblyState(final String name, final String state) {
            ServiceAssembly assembly = this.getServiceAssemblyStateHolder(name);
            if (assembly == null) {
                assembly = new ServiceAssembly();
                assembly.setName(name);
                this.systemState.getServiceAssemblies().getServiceAssembly().add(assembly);
            }
            assembly.setLifecycleState(state);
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
            if (!from.equals(this.state)) {
                throw new JBIException("The service unit " + this.suName + " is " + this.state + ", not " + from);
            }
            this.state = to;
        }
    }

    /** DeploymentService: shutting down stops, shuts down and forgets every service assembly. */
    public static class Deployment {
        private final Container container;

        public Deployment(final Container container) {
            this.container = container;
        }

        public String[] shutdown() throws JBIException {
            final List<String> names = new ArrayList<String>(this.container.getServiceAssemblies().keySet());
            for (final String name : names) {
                final ServiceAssemblyLifeCycle assembly = this.container.getServiceAssemblies().get(name);
                if (assembly.isStartedState()) {
                    assembly.stop();
                }
                if (assembly.isStoppedState()) {
                    assembly.shutDown();
                }
                this.container.getServiceAssemblies().remove(name);
            }
            return names.toArray(new String[0]);
        }
    }

    /** InstallationService: shutting down uninstalls every component. */
    public static class Installation {
        private final Container container;

        public Installation(final Container container) {
            this.container = container;
        }

        public void shutdown() {
            for (final String name : new ArrayList<String>(this.container.components.keySet())) {
                this.container.removeComponent(name);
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
            this.topology.setContainerState(this.containerName, ContainerState.STOPPED);
        }
    }
}
