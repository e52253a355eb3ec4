/*
 * Installs one JBI component as a Fractal component whose required services arrive through the
 * named @Requires bindings. Calls must come in order: init stores the context that every name,
 * root and descriptor getter reads, then initBootstrap creates the bootstrap that install,
 * uninstall, shutdown and getInstallerConfigurationMBean use. install runs the bootstrap's
 * onInstall, loads the component class, and asks the container service for a life cycle and its
 * MBean and the system state service for a holder. uninstall undoes these, and the installed flag
 * guards both. Bootstrap and component classes each load through their own URLClassLoader over
 * paths relative to the install root.
 */
package org.ow2.petals.microkernel.container.lifecycle;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.jbi.JBIException;
import javax.jbi.component.Bootstrap;
import javax.jbi.component.ComponentContext;
import javax.jbi.component.InstallationContext;
import javax.management.ObjectName;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.transaction.TransactionManager;

import org.objectweb.fractal.fraclet.annotations.Component;
import org.objectweb.fractal.fraclet.annotations.Interface;
import org.objectweb.fractal.fraclet.annotations.Lifecycle;
import org.objectweb.fractal.fraclet.annotations.Requires;
import org.objectweb.fractal.fraclet.types.Step;
import org.ow2.petals.jbi.descriptor.original.generated.ClassPath;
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
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Element;

/**
 * The installer of a JBI component, as the JBI InstallerMBean contract says: init keeps the
 * installation context, initBootstrap creates the component's bootstrap, install and uninstall go
 * through it, and have the container and the system state take in or forget the component.
 */
@Component(provides = @Interface(name = "service", signature = Installer.class))
public class InstallerImpl implements Installer {

    /**
     * Trace logger of the installer itself; component code gets a separate per-component logger
     * from getLogger.
     */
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

    /**
     * The installation context, kept by init.
     */
    private Context context;

    /**
     * Created by init with the default JNDI environment and handed out by getInitialContext.
     */
    private InitialContext initialContext;

    /**
     * Null until initBootstrap; install, uninstall, shutdown and getInstallerConfigurationMBean
     * dereference it.
     */
    private Bootstrap bootstrap;

    /**
     * Set by install once the bootstrap's onInstall has returned; null before that.
     */
    private javax.jbi.component.Component component;

    /**
     * Guard for install and uninstall, set only after all the container and state calls succeed.
     */
    private boolean installed;

    /**
     * Fraclet marks this for the Fractal START step; it only traces the call, and the STOP method
     * below does the same.
     */
    @Lifecycle(step = Step.START)
    public void start() {
        this.log.call();
    }

    @Lifecycle(step = Step.STOP)
    public void stop() {
        this.log.call();
    }

    public void init(final Context jbiContext) throws IOException, JBIException, NamingException {
        this.log.call();
        this.context = jbiContext;
        // createDirectories makes missing parents and accepts an existing directory, so a second
        // init on the same workspace does not fail.
        Files.createDirectories(new File(jbiContext.getWorkspaceRoot()).toPath());
        this.initialContext = new InitialContext();
    }

    /**
     * Loads the bootstrap class that the descriptor names from the bootstrap class path, creates it
     * and initialises it with the installation context of this component.
     */
    public void initBootstrap(final boolean isBoot) throws JBIException {
        this.log.call();
        // Reads the descriptor through the context, so init must have run first or this fails with
        // a NullPointerException.
        final org.ow2.petals.jbi.descriptor.original.generated.Component descriptor = this.getJBIDescriptor().getComponent();
        // A class that does not implement Bootstrap passes newInstance and then fails this cast
        // with a ClassCastException, not a JBIException.
        this.bootstrap = (Bootstrap) this.newInstance(descriptor.getBootstrapClassName(), descriptor.getBootstrapClassPath());
        // isBoot becomes the context's install flag, returned by its isInstall.
        this.bootstrap.init(new ComponentInstallationContext(descriptor, isBoot));
    }

    public ObjectName install() throws JBIException {
        this.log.start();
        if (this.installed) {
            throw new JBIException("The component '" + this.getComponentName() + "' is already installed");
        }
        // onInstall runs before the component class is loaded, so a bootstrap failure leaves
        // component unset.
        this.bootstrap.onInstall();
        final org.ow2.petals.jbi.descriptor.original.generated.Component descriptor = this.getJBIDescriptor().getComponent();
        // Loaded with a fresh class loader over the component class path, separate from the one
        // made for the bootstrap.
        this.component = (javax.jbi.component.Component) this.newInstance(descriptor.getComponentClassName(),
                descriptor.getComponentClassPath());
        final ObjectName name;
        try {
            // Any Exception from these three calls is wrapped in one JBIException; installed stays
            // false, while onInstall has already run.
            this.containerService.createComponentLifeCycle(descriptor);
            name = this.containerService.registerComponentLifeCycleMBean(this.getComponentName());
            // The install root becomes a file URL; for an existing directory /opt/c, File.toURI
            // adds a slash, giving file:/opt/c/.
            this.systemStateService.createComponentStateHolder(this.getComponentName(), new File(this.getInstallRoot()).toURI().toURL(), "Installed");
        } catch (final Exception e) {
            throw new JBIException("Can not install the component '" + this.getComponentName() + "'", e);
        }
        this.installed = true;
        this.log.end();
        return name;
    }

    public void uninstall() throws JBIException {
        this.log.start();
        if (!this.installed) {
            throw new JBIException("The component '" + this.getComponentName() + "' is not installed");
        }
        // onUninstall runs first; if it throws, the container and state calls are skipped and
        // installed stays true.
        this.bootstrap.onUninstall();
        try {
            // The MBean is unregistered before its life cycle is removed, the opposite of
            // install's order for those two, and the state holder is handled last in both.
            this.containerService.unregisterComponentLifeCycleMBean(this.getComponentName());
            this.containerService.removeComponentLifeCycle(this.getComponentName());
            this.systemStateService.deleteComponentStateHolder(this.getComponentName());
        } catch (final Exception e) {
            throw new JBIException("Can not uninstall the component '" + this.getComponentName() + "'", e);
        }
        this.installed = false;
        this.log.end();
    }

    public void shutdown() throws JBIException {
        this.log.call();
        // Delegates to the bootstrap's cleanUp; it leaves installed untouched, so an installed
        // component stays marked as installed.
        this.bootstrap.cleanUp();
    }

    public ObjectName getInstallerConfigurationMBean() throws JBIException {
        return this.bootstrap.getExtensionMBeanName();
    }

    public boolean isInstalled() {
        return this.installed;
    }

    public javax.jbi.component.Component getComponent() {
        return this.component;
    }

    public String getComponentName() {
        // Read from the descriptor on every call, so messages and logger names follow the current
        // context.
        return this.getJBIDescriptor().getComponent().getIdentification().getName();
    }

    public Jbi getJBIDescriptor() {
        return this.context.getDescriptor();
    }

    public String getInstallRoot() {
        return this.context.getInstallRoot();
    }

    /**
     * Same value as getInstallRoot; both read the context's install root.
     */
    public String getInstallationRoot() {
        return this.context.getInstallRoot();
    }

    public String getWorkspaceRoot() {
        return this.context.getWorkspaceRoot();
    }

    public InitialContext getInitialContext() {
        return this.initialContext;
    }

    public Logger getLogger() {
        // Logger.getLogger returns one shared logger per name, so every call for the same
        // component gets the same logger.
        return Logger.getLogger("Petals.Container.Components." + this.getComponentName());
    }

    public ServiceEndpoint getAddress() {
        // Nothing in the installation context gives the installer an address.
        return null;
    }

    public AdminService getAdminService() {
        return this.adminService;
    }

    public ContainerService getContainerService() {
        return this.containerService;
    }

    public RouterService getRouterService() {
        return this.routerService;
    }

    public EndpointRegistry getEndpointRegistry() {
        return this.endpointRegistry;
    }

    public TransactionManager getTransactionManagerService() {
        return this.transactionManager;
    }

    /**
     * Loads a class from a class path of the descriptor, whose elements are relative to the install
     * root, and creates an instance of it.
     */
    private Object newInstance(final String className, final ClassPath classPath) throws JBIException {
        try {
            final List<URL> urls = new ArrayList<URL>();
            // Each path element is resolved against the install root; for root /opt/c and element
            // lib/a.jar the URL is file:/opt/c/lib/a.jar.
            for (final String element : classPath.getPathElement()) {
                urls.add(new File(this.getInstallRoot(), element).toURI().toURL());
            }
            // The parent is this class's loader and URLClassLoader asks the parent first, so a
            // class visible there wins over a copy in the component's jars; with no path elements
            // only the parent can supply the class.
            final ClassLoader loader = new URLClassLoader(urls.toArray(new URL[urls.size()]), this.getClass().getClassLoader());
            // Needs a declared no-argument constructor; a missing or inaccessible one, or an
            // exception thrown by it, surfaces as a ReflectiveOperationException caught below.
            return loader.loadClass(className).getDeclaredConstructor().newInstance();
        } catch (final MalformedURLException e) {
            throw new JBIException("Bad class path for the component '" + this.getComponentName() + "'", e);
        } catch (final ReflectiveOperationException e) {
            throw new JBIException("Can not create the class '" + className + "' of the component '" + this.getComponentName() + "'", e);
        }
    }

    /**
     * The installation context that the bootstrap is initialised with.
     */
    private class ComponentInstallationContext implements InstallationContext {

        private final org.ow2.petals.jbi.descriptor.original.generated.Component descriptor;

        private final boolean install;

        /**
         * Starts as the descriptor's component class path; setClassPathElements can replace it.
         */
        private List<String> classPathElements;

        ComponentInstallationContext(final org.ow2.petals.jbi.descriptor.original.generated.Component descriptor, final boolean install) {
            this.descriptor = descriptor;
            this.install = install;
            this.classPathElements = descriptor.getComponentClassPath().getPathElement();
        }

        public String getComponentClassName() {
            return this.descriptor.getComponentClassName();
        }

        public List<String> getClassPathElements() {
            return this.classPathElements;
        }

        @SuppressWarnings("unchecked")
        public void setClassPathElements(final List classPathElements) {
            // The JBI interface passes a raw List, hence the unchecked assignment.
            this.classPathElements = classPathElements;
        }

        /**
         * Delegates to the enclosing installer, so it follows the installer's current context.
         */
        public String getComponentName() {
            return InstallerImpl.this.getComponentName();
        }

        public ComponentContext getContext() {
            return null;
        }

        public String getInstallRoot() {
            return InstallerImpl.this.getInstallRoot();
        }

        /**
         * The descriptor's extension elements, in a fragment of a new document.
         */
        public DocumentFragment getInstallationDescriptorExtension() {
            try {
                // Each call builds a new empty document, so each caller gets its own fragment.
                final DocumentFragment fragment = javax.xml.parsers.DocumentBuilderFactory.newInstance().newDocumentBuilder()
                        .newDocument().createDocumentFragment();
                for (final Element element : this.descriptor.getAny()) {
                    // importNode with deep set to true copies each extension element and its
                    // subtree into the new document; an empty list gives an empty fragment.
                    fragment.appendChild(fragment.getOwnerDocument().importNode(element, true));
                }
                return fragment;
            } catch (final javax.xml.parsers.ParserConfigurationException e) {
                // The JBI method declares no checked exception, so a parser configuration failure
                // is rethrown unchecked.
                throw new IllegalStateException(e);
            }
        }

        public boolean isInstall() {
            // Returns the isBoot value passed to initBootstrap.
            return this.install;
        }
    }
}
