/*
 * Forwards installer calls through a Julia component interface to a bound Installer. These include
 * initialisation, install and uninstall, bootstrap set-up, shutdown, and access to the component,
 * its descriptor, roots, logger and platform services. All state is the field impl, set by
 * setFcItfImpl and read back by getFcItfImpl. Each forwarding method refuses to run while impl is
 * null, then calls the same method on the target with unchanged arguments. It returns the target's
 * result and lets its exceptions propagate. A non-null target must be bound before any installer
 * method is used.
 */
package org.ow2.petals.microkernel.api.container;

import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.transaction.TransactionManager;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.julia.BasicComponentInterface;
import org.ow2.petals.jbi.descriptor.original.generated.Jbi;
import org.ow2.petals.microkernel.api.jbi.management.AdminService;
import org.ow2.petals.microkernel.api.jbi.management.Context;
import org.ow2.petals.microkernel.api.jbi.messaging.RouterService;
import org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint;
import org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry;

public class InstallerFcItf extends BasicComponentInterface implements Installer {
    /**
     * Target of all forwarded calls. While it is null, every installer method throws
     * NullPointerException instead of reaching an implementation.
     */
    private Installer impl;

    public InstallerFcItf() {
    	super();
    }

    public InstallerFcItf(Component owner, String itf, org.objectweb.fractal.api.Type type, boolean isInternal, Object impl) {
    	super(owner, itf, type, isInternal, impl);
    }

    public Object getFcItfImpl() {
    	return this.impl;
    }

    public void setFcItfImpl(Object impl) {
    	// The cast rejects objects that are not an Installer with ClassCastException; null is
    	// accepted and leaves the interface unbound.
    	this.impl = (org.ow2.petals.microkernel.api.container.Installer) impl;
    }

    /**
     * The endpoint is whatever the target reports; this class computes nothing and caches nothing.
     */
    public ServiceEndpoint getAddress() {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getAddress();
    }

    public String getWorkspaceRoot() {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getWorkspaceRoot();
    }

    public String getInstallRoot() {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getInstallRoot();
    }

    public Logger getLogger() {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getLogger();
    }

    /**
     * Service objects are obtained from the target on each call. Nothing is kept here, so a
     * rebinding through setFcItfImpl changes what later calls return.
     */
    public TransactionManager getTransactionManagerService() {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getTransactionManagerService();
    }

    public ContainerService getContainerService() {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getContainerService();
    }

    public RouterService getRouterService() {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getRouterService();
    }

    public javax.jbi.component.Component getComponent() {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getComponent();
    }

    /**
     * The checked JBIException is the target's own and is not wrapped.
     */
    public javax.management.ObjectName getInstallerConfigurationMBean() throws javax.jbi.JBIException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getInstallerConfigurationMBean();
    }

    /**
     * The context goes to the target unchanged. Any IOException, JBIException or NamingException
     * it raises reaches the caller unchanged.
     */
    public void init(Context jbiContext) throws java.io.IOException, javax.jbi.JBIException, javax.naming.NamingException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        impl.init(jbiContext);
    }

    public InitialContext getInitialContext() {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getInitialContext();
    }

    public AdminService getAdminService() {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getAdminService();
    }

    public Jbi getJBIDescriptor() {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getJBIDescriptor();
    }

    /**
     * The installed flag is read from the target each time and never cached here.
     */
    public boolean isInstalled() {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.isInstalled();
    }

    /**
     * Install runs entirely in the target, and the ObjectName it returns is passed back unchanged.
     */
    public javax.management.ObjectName install() throws javax.jbi.JBIException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.install();
    }

    /**
     * A JBIException from the target's uninstall propagates unchanged.
     */
    public void uninstall() throws javax.jbi.JBIException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        impl.uninstall();
    }

    public EndpointRegistry getEndpointRegistry() {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getEndpointRegistry();
    }

    /**
     * Forwards separately from getInstallRoot; each call reaches its own method on the target, so
     * the two values come from different target methods.
     */
    public String getInstallationRoot() {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getInstallationRoot();
    }

    public void shutdown() throws javax.jbi.JBIException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        impl.shutdown();
    }

    public String getComponentName() {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getComponentName();
    }

    /**
     * The boolean flag is passed through untouched, and its meaning is left to the target.
     */
    public void initBootstrap(boolean isBoot) throws javax.jbi.JBIException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        impl.initBootstrap(isBoot);
    }

}
