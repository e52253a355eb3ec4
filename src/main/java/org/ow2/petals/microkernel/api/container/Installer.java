/*
 * Extends the JBI InstallerMBean, which already declares install, uninstall, isInstalled,
 * getInstallRoot and getInstallerConfigurationMBean. It adds accessors for the environment a
 * component works in: logger, transaction manager, naming context, router, endpoint registry,
 * admin and container services, and the JBI descriptor. init takes a management Context,
 * initBootstrap takes a boolean flag, and shutdown ends the installer.
 */
package org.ow2.petals.microkernel.api.container;

import java.util.logging.Logger;
import javax.naming.InitialContext;
import javax.transaction.TransactionManager;
import org.ow2.petals.jbi.descriptor.original.generated.Jbi;
import org.ow2.petals.microkernel.api.jbi.management.AdminService;
import org.ow2.petals.microkernel.api.jbi.management.Context;
import org.ow2.petals.microkernel.api.jbi.messaging.RouterService;
import org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint;
import org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry;

/**
 * The Installer service. {@link InstallerFcItf} forwards each of these calls to the bound object.
 */
public interface Installer extends javax.jbi.management.InstallerMBean {

    ServiceEndpoint getAddress();

    String getWorkspaceRoot();

    String getInstallRoot();

    Logger getLogger();

    TransactionManager getTransactionManagerService();

    ContainerService getContainerService();

    RouterService getRouterService();

    javax.jbi.component.Component getComponent();

    javax.management.ObjectName getInstallerConfigurationMBean() throws javax.jbi.JBIException;

    /**
     * May throw IOException and NamingException as well as JBIException, so callers must handle
     * all three checked types.
     */
    void init(Context jbiContext) throws java.io.IOException, javax.jbi.JBIException, javax.naming.NamingException;

    InitialContext getInitialContext();

    AdminService getAdminService();

    Jbi getJBIDescriptor();

    boolean isInstalled();

    javax.management.ObjectName install() throws javax.jbi.JBIException;

    void uninstall() throws javax.jbi.JBIException;

    EndpointRegistry getEndpointRegistry();

    String getInstallationRoot();

    void shutdown() throws javax.jbi.JBIException;

    String getComponentName();

    void initBootstrap(boolean isBoot) throws javax.jbi.JBIException;
}
