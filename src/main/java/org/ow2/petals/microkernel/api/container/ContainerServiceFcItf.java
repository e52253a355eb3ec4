/*
 * Forwards container-service calls, such as creating, looking up, starting and removing
 * installers, component, shared-library and service-assembly life cycles, and registering their
 * MBeans, through a Julia component interface to a bound ContainerService. The field impl is the
 * only state: setFcItfImpl sets it and getFcItfImpl returns it. Each forwarding method checks impl
 * for null, then passes its arguments unchanged and in the same order. It returns the target's
 * result as is and lets the target's checked exceptions propagate. Callers must bind a non-null
 * target before using any service method.
 */
package org.ow2.petals.microkernel.api.container;

import java.util.Collection;
import java.util.Map;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.julia.BasicComponentInterface;
import org.ow2.petals.jbi.descriptor.original.generated.Jbi;
import org.ow2.petals.jbi.descriptor.original.generated.ServiceAssembly;

public class ContainerServiceFcItf extends BasicComponentInterface implements ContainerService {
    /**
     * Holds the bound ContainerService. Each forwarding method reads this one field, so replacing
     * it through setFcItfImpl redirects all later calls at once.
     */
    private ContainerService impl;

    public ContainerServiceFcItf() {
    	super();
    }

    /**
     * Hands the owner, interface name, type, internal flag and target object to the Julia base
     * class. This class adds no checks of its own here.
     */
    public ContainerServiceFcItf(Component owner, String itf, org.objectweb.fractal.api.Type type, boolean isInternal, Object impl) {
    	super(owner, itf, type, isInternal, impl);
    }

    public Object getFcItfImpl() {
    	return this.impl;
    }

    public void setFcItfImpl(Object impl) {
    	// A non-ContainerService argument fails the cast with ClassCastException; null is accepted
    	// and makes later service calls throw NullPointerException.
    	this.impl = (org.ow2.petals.microkernel.api.container.ContainerService) impl;
    }

    /**
     * Returns the target's own map object. This class makes no copy and no read-only view, so
     * whatever the target allows on the map is allowed to the caller.
     */
    public Map<SharedLibraryBean,SharedLibraryLifeCycle> getSharedLibraries() {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getSharedLibraries();
    }

    /**
     * Both the name and the version are passed on, so a shared library is identified by the pair.
     * Their order must match the target's parameters. The boolean comes from the target unchanged.
     */
    public boolean startSharedLibraryLifeCycle(String name, String version) throws org.ow2.petals.microkernel.api.container.exception.SharedLibraryLifecycleNotFoundException, org.ow2.petals.microkernel.api.container.exception.ContainerServiceException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.startSharedLibraryLifeCycle(name,version);
    }

    /**
     * InstallerNotFoundException and ContainerServiceException come only from the target; this
     * method adds just the unbound check.
     */
    public void unregisterInstallerMBean(String installer) throws org.ow2.petals.microkernel.api.container.exception.InstallerNotFoundException, org.ow2.petals.microkernel.api.container.exception.ContainerServiceException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        impl.unregisterInstallerMBean(installer);
    }

    /**
     * The map goes back uncopied, exactly as the target returns it.
     */
    public Map<String,ComponentLifeCycle> getComponentLifecycles() {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getComponentLifecycles();
    }

    /**
     * The descriptor object is handed over as is, and the Installer returned is whatever the
     * target creates.
     */
    public Installer createInstaller(org.ow2.petals.jbi.descriptor.original.generated.Component component) throws org.ow2.petals.microkernel.api.container.exception.ContainerServiceException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.createInstaller(component);
    }

    /**
     * The created life cycle comes straight from the target; nothing here stores it or registers
     * it.
     */
    public ComponentLifeCycle createComponentLifeCycle(org.ow2.petals.jbi.descriptor.original.generated.Component component) throws org.ow2.petals.microkernel.api.container.exception.ContainerServiceException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.createComponentLifeCycle(component);
    }

    /**
     * The collection is the target's own object, with no copy or filtering done here.
     */
    public Collection<String> getServiceEnginesNames() {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getServiceEnginesNames();
    }

    public Map<String,ServiceAssemblyLifeCycle> getServiceAssemblies() {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getServiceAssemblies();
    }

    /**
     * Forwards the service-assembly descriptor unchanged and returns the target's life cycle.
     */
    public ServiceAssemblyLifeCycle createServiceAssemblyLifeCycle(ServiceAssembly assembly) throws org.ow2.petals.microkernel.api.container.exception.ContainerServiceException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.createServiceAssemblyLifeCycle(assembly);
    }

    /**
     * The installer is named by a plain string, and the boolean result is passed back without
     * interpretation.
     */
    public boolean startInstaller(String installer) throws org.ow2.petals.microkernel.api.container.exception.InstallerNotFoundException, org.ow2.petals.microkernel.api.container.exception.ContainerServiceException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.startInstaller(installer);
    }

    /**
     * Looks up by the same name-and-version pair used when starting or removing a shared library.
     * A null or missing result comes from the target, not from this class.
     */
    public SharedLibraryLifeCycle getSharedLibraryByName(String name, String version) {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getSharedLibraryByName(name,version);
    }

    /**
     * PetalsException raised by the target propagates unchanged.
     */
    public void removeServiceAssemblyLifeCycle(String name) throws org.ow2.petals.basisapi.exception.PetalsException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        impl.removeServiceAssemblyLifeCycle(name);
    }

    /**
     * The map goes back uncopied, exactly as the target returns it.
     */
    public Map<String,Installer> getInstallers() {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getInstallers();
    }

    /**
     * The component name is forwarded untouched, and the target's
     * ComponentLifecycleNotFoundException and ContainerServiceException pass through.
     */
    public void unregisterComponentLifeCycleMBean(String componentName) throws org.ow2.petals.microkernel.api.container.exception.ComponentLifecycleNotFoundException, org.ow2.petals.microkernel.api.container.exception.ContainerServiceException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        impl.unregisterComponentLifeCycleMBean(componentName);
    }

    /**
     * Returns the ObjectName chosen by the target for the installer's MBean.
     */
    public javax.management.ObjectName registerInstallerMBean(String installer) throws org.ow2.petals.microkernel.api.container.exception.InstallerNotFoundException, org.ow2.petals.microkernel.api.container.exception.ContainerServiceException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.registerInstallerMBean(installer);
    }

    /**
     * Any null for an unknown name comes from the target; this class adds nothing beyond the
     * unbound check.
     */
    public ComponentLifeCycle getComponentLifecycleByName(String componentName) {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getComponentLifecycleByName(componentName);
    }

    public Collection<String> getBindingComponentsNames() {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getBindingComponentsNames();
    }

    public ServiceAssemblyLifeCycle getServiceAssemblyByName(String serviceAssemblyName) {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getServiceAssemblyByName(serviceAssemblyName);
    }

    /**
     * The yes-or-no answer is the target's. This class keeps no list of engines or binding
     * components.
     */
    public boolean isServiceEngine(String componentName) {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.isServiceEngine(componentName);
    }

    /**
     * The shared-library descriptor is passed to the target unchanged.
     */
    public SharedLibraryLifeCycle createSharedLibraryLifeCycle(Jbi.SharedLibrary library) throws org.ow2.petals.microkernel.api.container.exception.ContainerServiceException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.createSharedLibraryLifeCycle(library);
    }

    /**
     * Registers through the target and returns the ObjectName it reports.
     */
    public javax.management.ObjectName registerComponentLifeCycleMBean(String name) throws org.ow2.petals.microkernel.api.container.exception.ComponentLifecycleNotFoundException, org.ow2.petals.microkernel.api.container.exception.ContainerServiceException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.registerComponentLifeCycleMBean(name);
    }

    /**
     * Removal is delegated with the name alone. Any failure arrives as the target's
     * PetalsException.
     */
    public void removeComponentLifeCycle(String name) throws org.ow2.petals.basisapi.exception.PetalsException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        impl.removeComponentLifeCycle(name);
    }

    public Installer getInstallerByName(String name) {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getInstallerByName(name);
    }

    /**
     * Starts the named component life cycle through the target and returns its boolean unchanged.
     */
    public boolean startComponentLifeCycle(String name) throws org.ow2.petals.microkernel.api.container.exception.ComponentLifecycleNotFoundException, org.ow2.petals.microkernel.api.container.exception.ContainerServiceException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.startComponentLifeCycle(name);
    }

    /**
     * Takes the service-assembly name only. A missing assembly surfaces as the target's
     * ServiceAssemblyLifecycleNotFoundException.
     */
    public boolean startServiceAssemblyLifeCycle(String name) throws org.ow2.petals.microkernel.api.container.exception.ServiceAssemblyLifecycleNotFoundException, org.ow2.petals.microkernel.api.container.exception.ContainerServiceException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.startServiceAssemblyLifeCycle(name);
    }

    /**
     * Returns the Fractal component reported by the target, not the owner given to this
     * interface's constructor.
     */
    public org.objectweb.fractal.api.Component getParentContainer() {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getParentContainer();
    }

    /**
     * Delegates removal of an installer by name, and the target's PetalsException propagates.
     */
    public void removeInstaller(String name) throws org.ow2.petals.basisapi.exception.PetalsException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        impl.removeInstaller(name);
    }

    public boolean isBindingComponent(String componentName) {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.isBindingComponent(componentName);
    }

    /**
     * Takes the same name-and-version pair as the shared-library lookup and start methods, passed
     * on in that order.
     */
    public void removeSharedLibraryLifeCycle(String name, String version) throws org.ow2.petals.basisapi.exception.PetalsException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        impl.removeSharedLibraryLifeCycle(name,version);
    }

}
