/*
 * Keeps one map, from assembly name to the unit life cycles this service deployed, as the record
 * of which assemblies exist; every method that reads or changes it holds the instance lock. deploy
 * adds an entry only after all steps succeed, and forget removes it last, after the container, the
 * system state and the repository have dropped the assembly. start, stop, shutDown and getState
 * first check the map through getLifeCycle, then act on the container's life cycle, which drives
 * the units. The bulk methods take a copy of the names and run one step per assembly through
 * forEachAssembly, which logs failures and goes on.
 */
package org.ow2.petals.microkernel.jbi.management.deployment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Logger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.jbi.component.ServiceUnitManager;
import javax.xml.bind.JAXBContext;

import org.objectweb.fractal.fraclet.annotations.Component;
import org.objectweb.fractal.fraclet.annotations.Interface;
import org.objectweb.fractal.fraclet.annotations.Lifecycle;
import org.objectweb.fractal.fraclet.annotations.Requires;
import org.objectweb.fractal.fraclet.types.Step;
import org.ow2.petals.jbi.descriptor.original.generated.Jbi;
import org.ow2.petals.jbi.descriptor.original.generated.ServiceAssembly;
import org.ow2.petals.jbi.descriptor.original.generated.ServiceUnit;
import org.ow2.petals.microkernel.api.configuration.ConfigurationService;
import org.ow2.petals.microkernel.api.container.ComponentLifeCycle;
import org.ow2.petals.microkernel.api.container.ContainerService;
import org.ow2.petals.microkernel.api.container.Installer;
import org.ow2.petals.microkernel.api.container.ServiceAssemblyLifeCycle;
import org.ow2.petals.microkernel.api.jbi.management.AdminService;
import org.ow2.petals.microkernel.api.jbi.management.DeploymentService;
import org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry;
import org.ow2.petals.microkernel.api.system.SystemStateService;
import org.ow2.petals.microkernel.api.system.repository.RepositoryService;
import org.ow2.petals.microkernel.api.util.LoggingUtil;
import org.ow2.petals.microkernel.container.lifecycle.ServiceUnitLifeCycleImpl;
import org.ow2.petals.microkernel.extension.InstallationExtensionsManager;

/**
 * The deployment service of service assemblies, as the JBI DeploymentServiceMBean contract says: an
 * assembly's units are unpacked by the repository and deployed to their target components, and
 * the container gives the assembly's life cycle, which drives the units.
 */
@Component(provides = @Interface(name = "service", signature = DeploymentService.class))
public class DeploymentServiceImpl implements DeploymentService {

    private final LoggingUtil log = new LoggingUtil(Logger.getLogger("Petals.JBI-Management.DeploymentService"));

    @Requires(name = "admin")
    private AdminService adminService;

    @Requires(name = "configuration")
    private ConfigurationService configurationService;

    @Requires(name = "container")
    private ContainerService containerService;

    @Requires(name = "endpoint")
    private EndpointRegistry endpointRegistry;

    @Requires(name = "installationExtensionManager")
    private InstallationExtensionsManager installationExtensionsManager;

    @Requires(name = "repository")
    private RepositoryService repositoryService;

    @Requires(name = "systemstate")
    private SystemStateService systemStateService;

    /**
     * The units of each assembly that this service deployed, by assembly name.
     */
    private final Map<String, List<ServiceUnitLifeCycleImpl>> deployed = new LinkedHashMap<String, List<ServiceUnitLifeCycleImpl>>();

    /**
     * Only traces the call: deployed assemblies stay in the map across a stop and a later start.
     */
    @Lifecycle(step = Step.START)
    public void start() {
        this.log.call();
    }

    @Lifecycle(step = Step.STOP)
    public void stop() {
        this.log.call();
    }

    /**
     * Every unit's target component must be installed. The repository unpacks the assembly and
     * each unit's artifacts; each unit is deployed to its component; the assembly's state holder and
     * life cycle are created and the units registered on it. On a failure, what was deployed of the
     * assembly is undeployed again.
     */
    public synchronized String deploy(final String saZipURL) throws Exception {
        this.log.start();
        // The descriptor is read from the archive before any check or side effect, so a bad
        // archive fails with nothing to roll back.
        final ServiceAssembly descriptor = readDescriptor(new URL(saZipURL)).getServiceAssembly();
        final String saName = descriptor.getIdentification().getName();
        // A second deploy of the same assembly name is rejected here, before the repository or any
        // component is touched.
        if (this.deployed.containsKey(saName)) {
            throw new Exception("The service assembly '" + saName + "' is already deployed");
        }
        // Every unit's component is checked before anything is deployed, so a missing component
        // fails with no rollback needed; the LinkedHashMap keeps the descriptor's unit order for
        // deploying.
        final Map<ServiceUnit, ServiceUnitManager> managers = new LinkedHashMap<ServiceUnit, ServiceUnitManager>();
        for (final ServiceUnit su : descriptor.getServiceUnit()) {
            final String componentName = su.getTarget().getComponentName();
            final Installer installer = this.containerService.getInstallerByName(componentName);
            if (installer == null || !installer.isInstalled()) {
                throw new Exception("The component '" + componentName + "' of the service unit '" + su.getIdentification().getName()
                        + "' is not installed");
            }
            managers.put(su, installer.getComponent().getServiceUnitManager());
        }
        // new File(URI) takes only a file: URI, so other URL schemes throw here even though
        // readDescriptor could open them.
        final File saDirectory = this.repositoryService.addServiceAssembly(saName, new File(new URL(saZipURL).toURI()));
        final List<ServiceUnitLifeCycleImpl> units = new ArrayList<ServiceUnitLifeCycleImpl>();
        final StringBuilder result = new StringBuilder("Service assembly '" + saName + "' deployed:");
        // Everything from here on runs after the repository holds the assembly, so any failure
        // goes through the rollback below.
        try {
            for (final Map.Entry<ServiceUnit, ServiceUnitManager> unit : managers.entrySet()) {
                final String suName = unit.getKey().getIdentification().getName();
                final File suDirectory = this.repositoryService.explodeSUIntoSAInstallDirectory(saName,
                        new File(saDirectory, unit.getKey().getTarget().getArtifactsZip()).toURI().toURL(), suName);
                // Builds the result from each component's answer, e.g. two units give "Service
                // assembly 'sa' deployed: r1; r2;".
                result.append(' ').append(unit.getValue().deploy(suName, suDirectory.getPath())).append(';');
                // A unit joins the list only after its component deployed it, so the rollback
                // undeploys just those.
                units.add(new ServiceUnitLifeCycleImpl(suName, unit.getKey().getTarget().getComponentName(), suDirectory.getPath(),
                        unit.getValue()));
            }
            // The state holder starts as "Shutdown", the same state each new
            // ServiceUnitLifeCycleImpl starts in.
            this.systemStateService.createServiceAssemblyStateHolder(saName, new URL(saZipURL), "Shutdown");
            final ServiceAssemblyLifeCycle lifeCycle = this.containerService.createServiceAssemblyLifeCycle(descriptor);
            for (final ServiceUnitLifeCycleImpl unit : units) {
                lifeCycle.registerSU(unit);
            }
        } catch (final Exception e) {
            // Undoes in the order deploy did it; an exception thrown by any undo step ends the
            // rollback and is thrown instead of e.
            for (final ServiceUnitLifeCycleImpl unit : units) {
                unit.undeploy();
            }
            // The life cycle may not exist if the failure came before it was created, so it is
            // removed only when the container has it.
            if (this.containerService.getServiceAssemblyByName(saName) != null) {
                this.containerService.removeServiceAssemblyLifeCycle(saName);
            }
            this.systemStateService.deleteServiceAssemblyStateHolder(saName);
            this.repositoryService.removeServiceAssembly(saName);
            throw e;
        }
        // The map is only written after every step succeeded, so a failed deploy leaves no entry
        // and the name can be deployed again.
        this.deployed.put(saName, units);
        this.log.end();
        return result.toString();
    }

    /**
     * Takes only a shut-down assembly: undeploys each unit from its component, and has the
     * container, the system state and the repository forget the assembly.
     */
    public synchronized String undeploy(final String saName) throws Exception {
        this.log.start();
        // Throws when the name is not in the map, before the state is read.
        final ServiceAssemblyLifeCycle lifeCycle = this.getLifeCycle(saName);
        if (!lifeCycle.isShutdownState()) {
            throw new Exception("The service assembly '" + saName + "' is " + lifeCycle.getCurrentState() + ", not shut down");
        }
        final StringBuilder result = new StringBuilder("Service assembly '" + saName + "' undeployed:");
        // Units are undeployed in deploy order; if one throws, forget is not reached and the
        // assembly stays listed.
        for (final ServiceUnitLifeCycleImpl unit : this.deployed.get(saName)) {
            result.append(' ').append(unit.undeploy()).append(';');
        }
        this.forget(saName);
        this.log.end();
        return result.toString();
    }

    /**
     * Stops, shuts down and undeploys the assembly, going on past the failures.
     */
    public synchronized boolean forceUndeploy(final String saName) {
        this.log.start();
        // Returns false with no change when either the container or the map lacks the assembly.
        final ServiceAssemblyLifeCycle lifeCycle = this.containerService.getServiceAssemblyByName(saName);
        if (lifeCycle == null || !this.deployed.containsKey(saName)) {
            return false;
        }
        boolean done = true;
        lifeCycle.setForcedState(true);
        try {
            // A started assembly is stopped and then, being stopped, also shut down in the same
            // pass; a stopped one is only shut down; a shut-down one skips both.
            if (lifeCycle.isStartedState()) {
                lifeCycle.stop();
            }
            if (lifeCycle.isStoppedState()) {
                lifeCycle.shutDown();
            }
        } catch (final Exception e) {
            this.log.warning("The service assembly '" + saName + "' could not be stopped and shut down", e);
            done = false;
        }
        // Each unit is tried even after an earlier failure, and each failure only clears done.
        for (final ServiceUnitLifeCycleImpl unit : this.deployed.get(saName)) {
            try {
                unit.undeploy();
            } catch (final Exception e) {
                this.log.warning("The service unit '" + unit.getSuName() + "' could not be undeployed", e);
                done = false;
            }
        }
        // forget runs whatever happened above, so the assembly leaves the map unless forget itself
        // throws.
        try {
            this.forget(saName);
        } catch (final Exception e) {
            this.log.warning("The service assembly '" + saName + "' could not be forgotten", e);
            done = false;
        }
        this.log.end();
        return done;
    }

    /**
     * Not synchronized itself; getLifeCycle takes the lock only for the map check, and the
     * returned state is read after the step.
     */
    public String start(final String saName) throws Exception {
        this.getLifeCycle(saName).start();
        return this.getState(saName);
    }

    public String stop(final String saName) throws Exception {
        this.getLifeCycle(saName).stop();
        return this.getState(saName);
    }

    public String shutDown(final String saName) throws Exception {
        this.getLifeCycle(saName).shutDown();
        return this.getState(saName);
    }

    public String getState(final String saName) throws Exception {
        return this.getLifeCycle(saName).getCurrentState();
    }

    public synchronized String[] getDeployedServiceAssemblies() {
        return this.deployed.keySet().toArray(new String[0]);
    }

    /**
     * The break lists an assembly once even when several of its units target the component.
     */
    public synchronized String[] getDeployedServiceAssembliesForComponent(final String componentName) {
        final List<String> names = new ArrayList<String>();
        for (final Map.Entry<String, List<ServiceUnitLifeCycleImpl>> assembly : this.deployed.entrySet()) {
            for (final ServiceUnitLifeCycleImpl unit : assembly.getValue()) {
                if (unit.getTargetComponentName().equals(componentName)) {
                    names.add(assembly.getKey());
                    break;
                }
            }
        }
        return names.toArray(new String[0]);
    }

    public synchronized String[] getComponentsForDeployedServiceAssembly(final String saName) throws Exception {
        // The set drops repeats when several units target one component and keeps first-seen
        // order.
        final Set<String> names = new LinkedHashSet<String>();
        for (final ServiceUnitLifeCycleImpl unit : this.getUnits(saName)) {
            names.add(unit.getTargetComponentName());
        }
        return names.toArray(new String[0]);
    }

    /**
     * The units deployed to the component.
     */
    public synchronized String[] getDeployedServiceUnitList(final String componentName) {
        final List<String> names = new ArrayList<String>();
        for (final List<ServiceUnitLifeCycleImpl> units : this.deployed.values()) {
            for (final ServiceUnitLifeCycleImpl unit : units) {
                if (unit.getTargetComponentName().equals(componentName)) {
                    names.add(unit.getSuName());
                }
            }
        }
        return names.toArray(new String[0]);
    }

    public synchronized String[] getServiceUnitForServiceAssembly(final String saName) throws Exception {
        final List<String> names = new ArrayList<String>();
        for (final ServiceUnitLifeCycleImpl unit : this.getUnits(saName)) {
            names.add(unit.getSuName());
        }
        return names.toArray(new String[0]);
    }

    /**
     * Builds the whole unit list for the component and scans it, so the cost grows with all
     * deployed units.
     */
    public boolean isDeployedServiceUnit(final String componentName, final String suName) {
        return java.util.Arrays.asList(this.getDeployedServiceUnitList(componentName)).contains(suName);
    }

    /**
     * The component is installed and started.
     */
    public boolean canDeployToComponent(final String componentName) {
        // An unknown component gives null, which counts as not deployable.
        final ComponentLifeCycle lifeCycle = this.containerService.getComponentLifecycleByName(componentName);
        return lifeCycle != null && "Started".equals(lifeCycle.getCurrentState());
    }

    public String getServiceAssemblyDescriptor(final String saName) throws Exception {
        // Called only for its check: it throws when the assembly is not deployed, before the
        // repository is asked for a directory.
        this.getUnits(saName);
        return new String(Files.readAllBytes(new File(this.repositoryService.getServiceAssemblyInstallDirectory(saName),
                "META-INF/jbi.xml").toPath()), StandardCharsets.UTF_8);
    }

    public String[] startAllServiceAssemblies() {
        return this.forEachAssembly("start", this::start);
    }

    public String[] stopAllServiceAssemblies() {
        return this.forEachAssembly("stop", this::stop);
    }

    public String[] shutdownAllServiceAssemblies() {
        return this.forEachAssembly("shut down", this::shutDown);
    }

    public String[] undeployAllServiceAssemblies(final boolean force) {
        // The forced path turns a false result into an exception so forEachAssembly logs it and
        // leaves the name out; the returned null is never read.
        return this.forEachAssembly("undeploy", force ? saName -> {
            if (!this.forceUndeploy(saName)) {
                throw new Exception("Failures while undeploying it");
            }
            return null;
        } : this::undeploy);
    }

    /**
     * Stops, shuts down and undeploys every assembly.
     */
    public void shutdown() {
        this.log.start();
        // The order matters: undeploy without force accepts only shut-down assemblies, so one
        // whose stop or shut down failed is logged and kept.
        this.stopAllServiceAssemblies();
        this.shutdownAllServiceAssemblies();
        this.undeployAllServiceAssemblies(false);
        this.log.end();
    }

    /**
     * A step on one assembly.
     */
    private interface AssemblyStep {
        String run(String saName) throws Exception;
    }

    /**
     * Runs the step on every deployed assembly, and gives the names of those it succeeded on.
     */
    private String[] forEachAssembly(final String stepName, final AssemblyStep step) {
        final List<String> names = new ArrayList<String>();
        // Iterates over a copied array, so undeploy removing names from the map during the loop
        // does not disturb it.
        for (final String saName : this.getDeployedServiceAssemblies()) {
            try {
                // The step's returned string is dropped; only whether it threw decides if the name
                // is in the result.
                step.run(saName);
                names.add(saName);
            } catch (final Exception e) {
                this.log.warning("Can not " + stepName + " the service assembly '" + saName + "'", e);
            }
        }
        return names.toArray(new String[0]);
    }

    /**
     * Gives the map's own list, not a copy.
     */
    private synchronized List<ServiceUnitLifeCycleImpl> getUnits(final String saName) throws Exception {
        final List<ServiceUnitLifeCycleImpl> units = this.deployed.get(saName);
        if (units == null) {
            throw new Exception("The service assembly '" + saName + "' is not deployed");
        }
        return units;
    }

    private ServiceAssemblyLifeCycle getLifeCycle(final String saName) throws Exception {
        this.getUnits(saName);
        return this.containerService.getServiceAssemblyByName(saName);
    }

    /**
     * The map entry is removed last, so if an earlier step throws, the assembly is still listed.
     */
    private void forget(final String saName) throws Exception {
        this.containerService.removeServiceAssemblyLifeCycle(saName);
        this.systemStateService.deleteServiceAssemblyStateHolder(saName);
        this.repositoryService.removeServiceAssembly(saName);
        this.deployed.remove(saName);
    }

    /**
     * Reads the META-INF/jbi.xml of the archive.
     */
    private static Jbi readDescriptor(final URL zip) throws Exception {
        // Entries are scanned in order and the first one named exactly META-INF/jbi.xml is read;
        // readAllBytes stops at the end of that entry.
        try (ZipInputStream in = new ZipInputStream(zip.openStream())) {
            for (ZipEntry entry = in.getNextEntry(); entry != null; entry = in.getNextEntry()) {
                if ("META-INF/jbi.xml".equals(entry.getName())) {
                    return (Jbi) JAXBContext.newInstance(Jbi.class).createUnmarshaller()
                            .unmarshal(new ByteArrayInputStream(in.readAllBytes()));
                }
            }
        }
        // Reached when the archive has no entry with that exact name.
        throw new IOException("No META-INF/jbi.xml in " + zip);
    }
}
