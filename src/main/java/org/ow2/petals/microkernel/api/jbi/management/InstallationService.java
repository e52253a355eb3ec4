/*
 * Declares the installation operations on installers, components and shared libraries: loading and
 * unloading installers, installing and uninstalling shared libraries, and starting, stopping,
 * shutting down or uninstalling components one at a time or all together. Its methods are those of
 * InstallationServiceMBean plus shutdown().
 */
package org.ow2.petals.microkernel.api.jbi.management;

/**
 * The InstallationService service. {@link InstallationServiceFcItf} forwards each of these calls to the bound object.
 */
public interface InstallationService {

    java.lang.String[] getInstalledComponentsForSharedLibrary(java.lang.String value0, java.lang.String value1) throws java.lang.Exception;

    java.lang.String[] unloadAllInstallers(boolean value0);

    /**
     * Per-component operations such as this one return a boolean and declare JBIException, while
     * the matching all-components operations return a String array and declare no checked
     * exception.
     */
    boolean uninstallComponent(java.lang.String value0) throws javax.jbi.JBIException;

    java.lang.String[][] getInstalledSharedLibraries();

    boolean uninstallSharedLibrary(java.lang.String value0, java.lang.String value1);

    boolean unloadInstaller(java.lang.String value0, boolean value1);

    /**
     * Present only here, not in InstallationServiceMBean, and declares the broad
     * java.lang.Exception, as getInstalledComponentsForSharedLibrary does.
     */
    void shutdown() throws java.lang.Exception;

    boolean uninstallSharedLibrary(java.lang.String value0);

    java.lang.String[] stopAllComponents();

    java.lang.String[] startAllComponents();

    java.lang.String[] uninstallAllNoMoreUsedComponents();

    javax.management.ObjectName loadNewInstaller(java.lang.String value0);

    java.lang.String[] uninstallAllSharedLibraries();

    java.lang.String[] shutdownAllComponents();

    boolean stopComponent(java.lang.String value0) throws javax.jbi.JBIException;

    java.lang.String[] getInstallers();

    boolean shutdownComponent(java.lang.String value0) throws javax.jbi.JBIException;

    boolean startComponent(java.lang.String value0) throws javax.jbi.JBIException;

    java.lang.String installSharedLibrary(java.lang.String value0);

    boolean forceUnloadInstaller(java.lang.String value0);

    java.lang.String[] uninstallAllComponents();

    java.lang.String[] uninstallAllNoMoreUsedSharedLibraries();

    java.lang.String[] shutdownAllNoMoreUsedComponents();

    javax.management.ObjectName loadInstaller(java.lang.String value0);
}
