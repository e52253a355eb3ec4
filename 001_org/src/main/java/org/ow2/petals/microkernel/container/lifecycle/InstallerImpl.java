package org.ow2.petals.microkernel.container.lifecycle;

import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.transaction.TransactionManager;

import org.objectweb.fractal.fraclet.annotations.Component;
import org.objectweb.fractal.fraclet.annotations.Interface;
import org.objectweb.fractal.fraclet.annotations.Lifecycle;
import org.objectweb.fractal.fraclet.annotations.Requires;
import org.objectweb.fractal.fraclet.types.Step;
import org.ow2.petals.jbi.descriptor.original.generated.Jbi;
import org.ow2.petals.microkernel.api.configuration.ConfigurationService;
import org.ow2.petals.microkernel.api.container.ContainerService;
import org.ow2.petals.microkernel.api.container.Installer;
import org.ow2.petals.microkernel.api.jbi.management.AdminService;
import org.ow2.petals.microkernel.api.jbi.management.Context;
import org.ow2.petals.microkernel.api.jbi.messaging.RouterService;
import org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint;
import org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry;
import org.ow2.petals.microkernel.api.system.SystemStateService;
import org.ow2.petals.microkernel.api.system.repository.RepositoryService;
import org.ow2.petals.microkernel.api.util.LoggingUtil;
import org.ow2.petals.microkernel.communication.jndi.client.JNDIService;
import org.ow2.petals.microkernel.system.classloader.ClassLoaderService;

/**
 * The installer of a JBI component. Its operations are not written yet: each one refuses with an
 * UnsupportedOperationException.
 */
@Component(provides = @Interface(name = "service", signature = Installer.class))
public class InstallerImpl implements Installer {

    private final LoggingUtil log = new LoggingUtil(Logger.getLogger("Petals.Container.Lifecycle.Installer"));

    @Requires(name = "admin")
    private AdminService adminService;

    @Requires(name = "classloader")
    private ClassLoaderService classLoaderService;

    @Requires(name = "router")
    private RouterService routerService;

    @Requires(name = "repository")
    private RepositoryService repositoryService;

    @Requires(name = "endpoint")
    private EndpointRegistry endpointRegistry;

    @Requires(name = "jndi")
    private JNDIService jndiService;

    @Requires(name = "container")
    private ContainerService containerService;

    @Requires(name = "transactionManager")
    private TransactionManager transactionManager;

    @Requires(name = "systemstate")
    private SystemStateService systemStateService;

    @Requires(name = "configuration")
    private ConfigurationService configurationService;

    @Lifecycle(step = Step.START)
    public void start() {
        this.log.call();
    }

    @Lifecycle(step = Step.STOP)
    public void stop() {
        this.log.call();
    }

    public ServiceEndpoint getAddress() {
        throw new UnsupportedOperationException("Not supported yet");
    }

    public String getWorkspaceRoot() {
        throw new UnsupportedOperationException("Not supported yet");
    }

    public String getInstallRoot() {
        throw new UnsupportedOperationException("Not supported yet");
    }

    public Logger getLogger() {
        throw new UnsupportedOperationException("Not supported yet");
    }

    public TransactionManager getTransactionManagerService() {
        throw new UnsupportedOperationException("Not supported yet");
    }

    public ContainerService getContainerService() {
        throw new UnsupportedOperationException("Not supported yet");
    }

    public RouterService getRouterService() {
        throw new UnsupportedOperationException("Not supported yet");
    }

    public javax.jbi.component.Component getComponent() {
        throw new UnsupportedOperationException("Not supported yet");
    }

    public javax.management.ObjectName getInstallerConfigurationMBean() throws javax.jbi.JBIException {
        throw new UnsupportedOperationException("Not supported yet");
    }

    public void init(Context jbiContext) throws java.io.IOException, javax.jbi.JBIException, javax.naming.NamingException {
        throw new UnsupportedOperationException("Not supported yet");
    }

    public InitialContext getInitialContext() {
        throw new UnsupportedOperationException("Not supported yet");
    }

    public AdminService getAdminService() {
        throw new UnsupportedOperationException("Not supported yet");
    }

    public Jbi getJBIDescriptor() {
        throw new UnsupportedOperationException("Not supported yet");
    }

    public boolean isInstalled() {
        throw new UnsupportedOperationException("Not supported yet");
    }

    public javax.management.ObjectName install() throws javax.jbi.JBIException {
        throw new UnsupportedOperationException("Not supported yet");
    }

    public void uninstall() throws javax.jbi.JBIException {
        throw new UnsupportedOperationException("Not supported yet");
    }

    public EndpointRegistry getEndpointRegistry() {
        throw new UnsupportedOperationException("Not supported yet");
    }

    public String getInstallationRoot() {
        throw new UnsupportedOperationException("Not supported yet");
    }

    public void shutdown() throws javax.jbi.JBIException {
        throw new UnsupportedOperationException("Not supported yet");
    }

    public String getComponentName() {
        throw new UnsupportedOperationException("Not supported yet");
    }

    public void initBootstrap(boolean isBoot) throws javax.jbi.JBIException {
        throw new UnsupportedOperationException("Not supported yet");
    }

}
