/*
 * Declares the management view of installation: loading and unloading installers, installing and
 * uninstalling shared libraries, and starting, stopping, shutting down and uninstalling
 * components, singly or in bulk. Its methods are exactly those of InstallationService except
 * shutdown(), which is absent here.
 */
package org.ow2.petals.microkernel.api.jbi.management;

/**
 * The InstallationServiceMBean service. {@link InstallationServiceMBeanFcItf} forwards each of these calls to the bound object.
 */
public interface InstallationServiceMBean {

    boolean stopComponent(java.lang.String value0) throws javax.jbi.JBIException;

    java.lang.String[] shutdownAllNoMoreUsedComponents();

    javax.management.ObjectName loadNewInstaller(java.lang.String value0);

    java.lang.String installSharedLibrary(java.lang.String value0);

    java.lang.String[] stopAllComponents();

    boolean uninstallSharedLibrary(java.lang.String value0);

    java.lang.String[] uninstallAllNoMoreUsedComponents();

    java.lang.String[] uninstallAllSharedLibraries();

    javax.management.ObjectName loadInstaller(java.lang.String value0);

    boolean shutdownComponent(java.lang.String value0) throws javax.jbi.JBIException;

    java.lang.String[] getInstallers();

    boolean startComponent(java.lang.String value0) throws javax.jbi.JBIException;

    java.lang.String[] shutdownAllComponents();

    boolean uninstallComponent(java.lang.String value0) throws javax.jbi.JBIException;

    /**
     * unloadAllInstallers also takes a single boolean, and it returns a String array where this
     * method returns a boolean.
     */
    boolean unloadInstaller(java.lang.String value0, boolean value1);

    java.lang.String[][] getInstalledSharedLibraries();

    java.lang.String[] startAllComponents();

    boolean forceUnloadInstaller(java.lang.String value0);

    java.lang.String[] getInstalledComponentsForSharedLibrary(java.lang.String value0, java.lang.String value1) throws java.lang.Exception;

    java.lang.String[] unloadAllInstallers(boolean value0);

    java.lang.String[] uninstallAllNoMoreUsedSharedLibraries();

    /**
     * Two-String overload of uninstallSharedLibrary; getInstalledComponentsForSharedLibrary also
     * takes two Strings.
     */
    boolean uninstallSharedLibrary(java.lang.String value0, java.lang.String value1);

    java.lang.String[] uninstallAllComponents();
}
