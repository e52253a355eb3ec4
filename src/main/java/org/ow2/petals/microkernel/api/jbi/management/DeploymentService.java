/*
 * Declares deployment management of service assemblies by name: deploy from a zip URL string, and
 * start, stop, shut down or undeploy one assembly or all of them. It also offers state and
 * descriptor queries and lookups that link assemblies, service units and components.
 */
package org.ow2.petals.microkernel.api.jbi.management;

/**
 * The DeploymentService service. {@link DeploymentServiceFcItf} forwards each of these calls to the bound object.
 */
public interface DeploymentService {

    String[] getComponentsForDeployedServiceAssembly(final String saName) throws Exception;

    String[] getDeployedServiceAssemblies() throws Exception;

    String[] getDeployedServiceUnitList(final String saName) throws Exception;

    boolean canDeployToComponent(final String componentName);

    String deploy(final String saZipURL) throws Exception;

    boolean isDeployedServiceUnit(final String componentName, final String suName) throws Exception;

    /**
     * The four bulk methods ending in AllServiceAssemblies declare no checked exception and return
     * String arrays, while deploy, start, stop, shutDown, undeploy and getState declare Exception.
     */
    String[] stopAllServiceAssemblies();

    String getState(final String saName) throws Exception;

    String shutDown(final String saName) throws Exception;

    String stop(final String saName) throws Exception;

    String start(final String saName) throws Exception;

    String getServiceAssemblyDescriptor(final String saName) throws Exception;

    String[] shutdownAllServiceAssemblies();

    /**
     * forceUndeploy, like canDeployToComponent, reports through a boolean and declares no checked
     * exception.
     */
    boolean forceUndeploy(final String saName);

    String[] getServiceUnitForServiceAssembly(final String saName) throws Exception;

    void shutdown() throws Exception;

    String[] getDeployedServiceAssembliesForComponent(final String componentName) throws Exception;

    String[] undeployAllServiceAssemblies(final boolean force);

    String undeploy(final String saName) throws Exception;

    String[] startAllServiceAssemblies();
}
