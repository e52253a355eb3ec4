/*
 * Declares the store of state holders for components, service assemblies and shared libraries:
 * each kind can be created, read, listed and deleted, and components and service assemblies also
 * take state updates. Every create, update and delete declares SystemStateException, while every
 * read and isComponentInstalled declare none. Each delete returns a holder of its kind.
 */
package org.ow2.petals.microkernel.api.system;

import java.util.List;
import org.ow2.petals.systemstate.SystemStateException;
import org.ow2.petals.systemstate.generated.ServiceAssembly;
import org.ow2.petals.systemstate.generated.SharedLibrary;

/**
 * The SystemStateService service. {@link SystemStateServiceFcItf} forwards each of these calls to the bound object.
 */
public interface SystemStateService {

    List<SharedLibrary> getSharedLibraryStateHolders(java.lang.String p0);

    /**
     * InstallerImpl.install calls this with the component name, the install root as a file URL and
     * the string "Installed"; InstallerImpl.uninstall later calls deleteComponentStateHolder with
     * the same name.
     */
    org.ow2.petals.systemstate.generated.Component createComponentStateHolder(java.lang.String p0, java.net.URL p1, java.lang.String p2) throws SystemStateException;

    org.ow2.petals.systemstate.generated.Component getComponentStateHolder(java.lang.String p0);

    ServiceAssembly deleteServiceAssemblyStateHolder(java.lang.String p0) throws SystemStateException;

    void updateComponentLifeCycleState(java.lang.String p0, java.lang.String p1) throws SystemStateException;

    List<ServiceAssembly> getServiceAssemblyStateHolders();

    ServiceAssembly getServiceAssemblyStateHolder(java.lang.String p0);

    /**
     * Shared library holders are addressed by two Strings, where component and service assembly
     * holders use one.
     */
    SharedLibrary deleteSharedLibraryStateHolder(java.lang.String p0 , java.lang.String p1) throws SystemStateException;

    void updateComponentInstallationState(java.lang.String p0, java.lang.String p1) throws SystemStateException;

    List<SharedLibrary> getSharedLibraryStateHolders();

    SharedLibrary getSharedLibraryStateHolder(java.lang.String p0 , java.lang.String p1);

    void updateServiceAssemblyState(java.lang.String p0, java.lang.String p1) throws SystemStateException;

    boolean isComponentInstalled(java.lang.String p0);

    List<org.ow2.petals.systemstate.generated.Component> getComponentStateHolders();

    ServiceAssembly createServiceAssemblyStateHolder(java.lang.String p0, java.net.URL p1, java.lang.String p2) throws SystemStateException;

    SharedLibrary createSharedLibraryStateHolder(java.lang.String p0, java.lang.String p1, java.net.URL p2, java.lang.String p3) throws SystemStateException;

    org.ow2.petals.systemstate.generated.Component deleteComponentStateHolder(java.lang.String p0) throws SystemStateException;
}
