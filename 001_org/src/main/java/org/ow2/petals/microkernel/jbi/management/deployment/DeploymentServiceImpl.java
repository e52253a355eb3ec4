package org.ow2.petals.microkernel.jbi.management.deployment;

import java.util.logging.Logger;

import org.objectweb.fractal.fraclet.annotations.Component;
import org.objectweb.fractal.fraclet.annotations.Interface;
import org.objectweb.fractal.fraclet.annotations.Lifecycle;
import org.objectweb.fractal.fraclet.annotations.Requires;
import org.objectweb.fractal.fraclet.types.Step;
import org.ow2.petals.microkernel.api.configuration.ConfigurationService;
import org.ow2.petals.microkernel.api.container.ContainerService;
import org.ow2.petals.microkernel.api.jbi.management.AdminService;
import org.ow2.petals.microkernel.api.jbi.management.DeploymentService;
import org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry;
import org.ow2.petals.microkernel.api.system.SystemStateService;
import org.ow2.petals.microkernel.api.system.repository.RepositoryService;
import org.ow2.petals.microkernel.api.util.LoggingUtil;
import org.ow2.petals.microkernel.extension.InstallationExtensionsManager;

/**
 * The deployment service of service assemblies. Its operations are not written yet: each one
 * refuses with an UnsupportedOperationException.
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

    @Lifecycle(step = Step.START)
    public void start() {
        this.log.call();
    }

    @Lifecycle(step = Step.STOP)
    public void stop() {
        this.log.call();
    }

    public String[] getComponentsForDeployedServiceAssembly(final String saName) throws Exception {
        throw new UnsupportedOperationException("Not supported yet");
    }

    public String[] getDeployedServiceAssemblies() throws Exception {
        throw new UnsupportedOperationException("Not supported yet");
    }

    public String[] getDeployedServiceUnitList(final String saName) throws Exception {
        throw new UnsupportedOperationException("Not supported yet");
    }

    public boolean canDeployToComponent(final String componentName) {
        throw new UnsupportedOperationException("Not supported yet");
    }

    public String deploy(final String saZipURL) throws Exception {
        throw new UnsupportedOperationException("Not supported yet");
    }

    public boolean isDeployedServiceUnit(final String componentName, final String suName) throws Exception {
        throw new UnsupportedOperationException("Not supported yet");
    }

    public String[] stopAllServiceAssemblies() {
        throw new UnsupportedOperationException("Not supported yet");
    }

    public String getState(final String saName) throws Exception {
        throw new UnsupportedOperationException("Not supported yet");
    }

    public String shutDown(final String saName) throws Exception {
        throw new UnsupportedOperationException("Not supported yet");
    }

    public String stop(final String saName) throws Exception {
        throw new UnsupportedOperationException("Not supported yet");
    }

    public String start(final String saName) throws Exception {
        throw new UnsupportedOperationException("Not supported yet");
    }

    public String getServiceAssemblyDescriptor(final String saName) throws Exception {
        throw new UnsupportedOperationException("Not supported yet");
    }

    public String[] shutdownAllServiceAssemblies() {
        throw new UnsupportedOperationException("Not supported yet");
    }

    public boolean forceUndeploy(final String saName) {
        throw new UnsupportedOperationException("Not supported yet");
    }

    public String[] getServiceUnitForServiceAssembly(final String saName) throws Exception {
        throw new UnsupportedOperationException("Not supported yet");
    }

    public void shutdown() throws Exception {
        throw new UnsupportedOperationException("Not supported yet");
    }

    public String[] getDeployedServiceAssembliesForComponent(final String componentName) throws Exception {
        throw new UnsupportedOperationException("Not supported yet");
    }

    public String[] undeployAllServiceAssemblies(final boolean force) {
        throw new UnsupportedOperationException("Not supported yet");
    }

    public String undeploy(final String saName) throws Exception {
        throw new UnsupportedOperationException("Not supported yet");
    }

    public String[] startAllServiceAssemblies() {
        throw new UnsupportedOperationException("Not supported yet");
    }

}
