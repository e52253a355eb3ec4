package org.ow2.petals.microkernel.api.container;

import java.util.Collection;
import java.util.Map;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.julia.BasicComponentInterface;
import org.ow2.petals.jbi.descriptor.original.generated.Jbi;
import org.ow2.petals.jbi.descriptor.original.generated.ServiceAssembly;

/**
 * Fractal interface object that forwards every ContainerService call unchanged to the bound
 * implementation, adding only the unbound check before each call.
 */
public class ContainerServiceFcItf extends BasicComponentInterface implements ContainerService {
    /**
     * Null until setFcItfImpl binds it; all forwarding methods depend on this field and nothing
     * else.
     */
    private ContainerService impl;

    public ContainerServiceFcItf() {
    	super();
    }

    /**
     * The superclass receives impl, but this field is set only by setFcItfImpl, so calls fail
     * until that binding step happens.
     */
    public ContainerServiceFcItf(Component owner, String itf, org.objectweb.fractal.api.Type type, boolean isInternal, Object impl) {
    	super(owner, itf, type, isInternal, impl);
    }

    public Object getFcItfImpl() {
    	return this.impl;
    }

    public void setFcItfImpl(Object impl) {
    	// A non-ContainerService argument fails here with ClassCastException rather than at first
    	// use; null leaves the interface unbound.
    	this.impl = (org.ow2.petals.microkernel.api.container.ContainerService) impl;
    }

    /**
     * Returns whatever map the implementation returns, with no copy made here, so any change
     * through it is seen by the implementation.
     */
    public Map<SharedLibraryBean,SharedLibraryLifeCycle> getSharedLibraries() {
        // Each method checks the binding before delegating, so an unbound interface always fails
        // with this same NullPointerException and never reaches impl.
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        Map<SharedLibraryBean, SharedLibraryLifeCycle> $ret = impl.getSharedLibraries();
        return $ret;
    }

    public boolean startSharedLibraryLifeCycle(String name, String version) throws org.ow2.petals.microkernel.api.container.exception.SharedLibraryLifecycleNotFoundException, org.ow2.petals.microkernel.api.container.exception.ContainerServiceException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        // Name and version are passed in that order; swapping them would look up a different
        // shared library without any error here.
        boolean $ret = impl.startSharedLibraryLifeCycle(name,version);
        return $ret;
    }

    public void unregisterInstallerMBean(String installer) throws org.ow2.petals.microkernel.api.container.exception.InstallerNotFoundException, org.ow2.petals.microkernel.api.container.exception.ContainerServiceException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        impl.unregisterInstallerMBean(installer);
    }

    public Map<String,ComponentLifeCycle> getComponentLifecycles() {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        Map<String, ComponentLifeCycle> $ret = impl.getComponentLifecycles();
        return $ret;
    }

    public Installer createInstaller(org.ow2.petals.jbi.descriptor.original.generated.Component component) throws org.ow2.petals.microkernel.api.container.exception.ContainerServiceException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        Installer $ret = impl.createInstaller(component);
        return $ret;
    }

    public ComponentLifeCycle createComponentLifeCycle(org.ow2.petals.jbi.descriptor.original.generated.Component component) throws org.ow2.petals.microkernel.api.container.exception.ContainerServiceException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        ComponentLifeCycle $ret = impl.createComponentLifeCycle(component);
        return $ret;
    }

    public Collection<String> getServiceEnginesNames() {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        Collection<String> $ret = impl.getServiceEnginesNames();
        return $ret;
    }

    public Map<String,ServiceAssemblyLifeCycle> getServiceAssemblies() {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        Map<String, ServiceAssemblyLifeCycle> $ret = impl.getServiceAssemblies();
        return $ret;
    }

    public ServiceAssemblyLifeCycle createServiceAssemblyLifeCycle(ServiceAssembly assembly) throws org.ow2.petals.microkernel.api.container.exception.ContainerServiceException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        ServiceAssemblyLifeCycle $ret = impl.createServiceAssemblyLifeCycle(assembly);
        return $ret;
    }

    public boolean startInstaller(String installer) throws org.ow2.petals.microkernel.api.container.exception.InstallerNotFoundException, org.ow2.petals.microkernel.api.container.exception.ContainerServiceException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        boolean $ret = impl.startInstaller(installer);
        return $ret;
    }

    public SharedLibraryLifeCycle getSharedLibraryByName(String name, String version) {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        SharedLibraryLifeCycle $ret = impl.getSharedLibraryByName(name,version);
        return $ret;
    }

    /**
     * Checked exceptions from the implementation, such as PetalsException here, pass through
     * unchanged to the caller.
     */
    public void removeServiceAssemblyLifeCycle(String name) throws org.ow2.petals.basisapi.exception.PetalsException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        impl.removeServiceAssemblyLifeCycle(name);
    }

    public Map<String,Installer> getInstallers() {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        Map<String, Installer> $ret = impl.getInstallers();
        return $ret;
    }

    public void unregisterComponentLifeCycleMBean(String componentName) throws org.ow2.petals.microkernel.api.container.exception.ComponentLifecycleNotFoundException, org.ow2.petals.microkernel.api.container.exception.ContainerServiceException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        impl.unregisterComponentLifeCycleMBean(componentName);
    }

    public javax.management.ObjectName registerInstallerMBean(String installer) throws org.ow2.petals.microkernel.api.container.exception.InstallerNotFoundException, org.ow2.petals.microkernel.api.container.exception.ContainerServiceException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        javax.management.ObjectName $ret = impl.registerInstallerMBean(installer);
        return $ret;
    }

    /**
     * A missing name yields whatever the implementation returns for it; this wrapper adds no
     * not-found handling.
     */
    public ComponentLifeCycle getComponentLifecycleByName(String componentName) {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        ComponentLifeCycle $ret = impl.getComponentLifecycleByName(componentName);
        return $ret;
    }

    public Collection<String> getBindingComponentsNames() {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        Collection<String> $ret = impl.getBindingComponentsNames();
        return $ret;
    }

    public ServiceAssemblyLifeCycle getServiceAssemblyByName(String serviceAssemblyName) {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        ServiceAssemblyLifeCycle $ret = impl.getServiceAssemblyByName(serviceAssemblyName);
        return $ret;
    }

    public boolean isServiceEngine(String componentName) {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        boolean $ret = impl.isServiceEngine(componentName);
        return $ret;
    }

    /**
     * Jbi.SharedLibrary is the nested descriptor type, not the Fractal component type used by the
     * other create methods.
     */
    public SharedLibraryLifeCycle createSharedLibraryLifeCycle(Jbi.SharedLibrary library) throws org.ow2.petals.microkernel.api.container.exception.ContainerServiceException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        SharedLibraryLifeCycle $ret = impl.createSharedLibraryLifeCycle(library);
        return $ret;
    }

    public javax.management.ObjectName registerComponentLifeCycleMBean(String name) throws org.ow2.petals.microkernel.api.container.exception.ComponentLifecycleNotFoundException, org.ow2.petals.microkernel.api.container.exception.ContainerServiceException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        javax.management.ObjectName $ret = impl.registerComponentLifeCycleMBean(name);
        return $ret;
    }

    public void removeComponentLifeCycle(String name) throws org.ow2.petals.basisapi.exception.PetalsException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        impl.removeComponentLifeCycle(name);
    }

    public Installer getInstallerByName(String name) {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        Installer $ret = impl.getInstallerByName(name);
        return $ret;
    }

    public boolean startComponentLifeCycle(String name) throws org.ow2.petals.microkernel.api.container.exception.ComponentLifecycleNotFoundException, org.ow2.petals.microkernel.api.container.exception.ContainerServiceException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        boolean $ret = impl.startComponentLifeCycle(name);
        return $ret;
    }

    public boolean startServiceAssemblyLifeCycle(String name) throws org.ow2.petals.microkernel.api.container.exception.ServiceAssemblyLifecycleNotFoundException, org.ow2.petals.microkernel.api.container.exception.ContainerServiceException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        boolean $ret = impl.startServiceAssemblyLifeCycle(name);
        return $ret;
    }

    /**
     * The returned value is a Fractal Component, unlike the JBI component descriptors taken by
     * createInstaller and createComponentLifeCycle.
     */
    public org.objectweb.fractal.api.Component getParentContainer() {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        org.objectweb.fractal.api.Component $ret = impl.getParentContainer();
        return $ret;
    }

    public void removeInstaller(String name) throws org.ow2.petals.basisapi.exception.PetalsException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        impl.removeInstaller(name);
    }

    public boolean isBindingComponent(String componentName) {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        boolean $ret = impl.isBindingComponent(componentName);
        return $ret;
    }

    /**
     * Removal is keyed by both name and version, matching getSharedLibraryByName and
     * startSharedLibraryLifeCycle.
     */
    public void removeSharedLibraryLifeCycle(String name, String version) throws org.ow2.petals.basisapi.exception.PetalsException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        impl.removeSharedLibraryLifeCycle(name,version);
    }

}
