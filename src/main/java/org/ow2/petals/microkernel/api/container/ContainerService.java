/*
 * Declares a registry of four kinds of lifecycle objects: installers, component lifecycles,
 * service assembly lifecycles and shared library lifecycles. Each kind follows the same cycle: it
 * is created from a JBI descriptor type, looked up by name (shared libraries by name and version),
 * started and removed. Each kind also has a getter that returns all of its objects as a Map.
 * Installers and component lifecycles can also be registered and unregistered as MBeans by name.
 * Start and registration calls declare a kind-specific not-found exception plus
 * ContainerServiceException, while removal declares PetalsException.
 */
package org.ow2.petals.microkernel.api.container;

import java.util.Collection;
import java.util.Map;
import org.ow2.petals.jbi.descriptor.original.generated.Jbi;
import org.ow2.petals.jbi.descriptor.original.generated.ServiceAssembly;

/**
 * The ContainerService service. {@link ContainerServiceFcItf} forwards each of these calls to the bound object.
 */
public interface ContainerService {

    /**
     * Keyed by SharedLibraryBean, unlike the other three maps, whose keys are Strings; single
     * lookups need both name and version.
     */
    Map<SharedLibraryBean,SharedLibraryLifeCycle> getSharedLibraries();

    boolean startSharedLibraryLifeCycle(String name, String version) throws org.ow2.petals.microkernel.api.container.exception.SharedLibraryLifecycleNotFoundException, org.ow2.petals.microkernel.api.container.exception.ContainerServiceException;

    void unregisterInstallerMBean(String installer) throws org.ow2.petals.microkernel.api.container.exception.InstallerNotFoundException, org.ow2.petals.microkernel.api.container.exception.ContainerServiceException;

    Map<String,ComponentLifeCycle> getComponentLifecycles();

    Installer createInstaller(org.ow2.petals.jbi.descriptor.original.generated.Component component) throws org.ow2.petals.microkernel.api.container.exception.ContainerServiceException;

    ComponentLifeCycle createComponentLifeCycle(org.ow2.petals.jbi.descriptor.original.generated.Component component) throws org.ow2.petals.microkernel.api.container.exception.ContainerServiceException;

    /**
     * Pairs with getBindingComponentsNames and with the per-name checks isServiceEngine and
     * isBindingComponent.
     */
    Collection<String> getServiceEnginesNames();

    Map<String,ServiceAssemblyLifeCycle> getServiceAssemblies();

    ServiceAssemblyLifeCycle createServiceAssemblyLifeCycle(ServiceAssembly assembly) throws org.ow2.petals.microkernel.api.container.exception.ContainerServiceException;

    boolean startInstaller(String installer) throws org.ow2.petals.microkernel.api.container.exception.InstallerNotFoundException, org.ow2.petals.microkernel.api.container.exception.ContainerServiceException;

    SharedLibraryLifeCycle getSharedLibraryByName(String name, String version);

    void removeServiceAssemblyLifeCycle(String name) throws org.ow2.petals.basisapi.exception.PetalsException;

    Map<String,Installer> getInstallers();

    void unregisterComponentLifeCycleMBean(String componentName) throws org.ow2.petals.microkernel.api.container.exception.ComponentLifecycleNotFoundException, org.ow2.petals.microkernel.api.container.exception.ContainerServiceException;

    /**
     * Returns a javax.management ObjectName, while unregisterInstallerMBean takes the installer
     * name String, not this ObjectName.
     */
    javax.management.ObjectName registerInstallerMBean(String installer) throws org.ow2.petals.microkernel.api.container.exception.InstallerNotFoundException, org.ow2.petals.microkernel.api.container.exception.ContainerServiceException;

    ComponentLifeCycle getComponentLifecycleByName(String componentName);

    Collection<String> getBindingComponentsNames();

    ServiceAssemblyLifeCycle getServiceAssemblyByName(String serviceAssemblyName);

    boolean isServiceEngine(String componentName);

    SharedLibraryLifeCycle createSharedLibraryLifeCycle(Jbi.SharedLibrary library) throws org.ow2.petals.microkernel.api.container.exception.ContainerServiceException;

    javax.management.ObjectName registerComponentLifeCycleMBean(String name) throws org.ow2.petals.microkernel.api.container.exception.ComponentLifecycleNotFoundException, org.ow2.petals.microkernel.api.container.exception.ContainerServiceException;

    void removeComponentLifeCycle(String name) throws org.ow2.petals.basisapi.exception.PetalsException;

    Installer getInstallerByName(String name);

    boolean startComponentLifeCycle(String name) throws org.ow2.petals.microkernel.api.container.exception.ComponentLifecycleNotFoundException, org.ow2.petals.microkernel.api.container.exception.ContainerServiceException;

    boolean startServiceAssemblyLifeCycle(String name) throws org.ow2.petals.microkernel.api.container.exception.ServiceAssemblyLifecycleNotFoundException, org.ow2.petals.microkernel.api.container.exception.ContainerServiceException;

    /**
     * Returns an org.objectweb.fractal.api.Component, the only method here that exposes a Fractal
     * type.
     */
    org.objectweb.fractal.api.Component getParentContainer();

    void removeInstaller(String name) throws org.ow2.petals.basisapi.exception.PetalsException;

    boolean isBindingComponent(String componentName);

    /**
     * Like getSharedLibraryByName and startSharedLibraryLifeCycle, this needs both name and
     * version, while the other remove methods take a name alone.
     */
    void removeSharedLibraryLifeCycle(String name, String version) throws org.ow2.petals.basisapi.exception.PetalsException;
}
