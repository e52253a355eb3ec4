/*
 * Declares the DeploymentService operations with fully qualified types and positional parameter
 * names. Nineteen of the twenty DeploymentService methods appear, in a different order; the
 * no-argument shutdown() has no counterpart here. The interface does not extend DeploymentService,
 * so an object implementing one is not automatically usable as the other.
 */
package org.ow2.petals.microkernel.api.jbi.management;

/**
 * The DeploymentServiceMBean service. {@link DeploymentServiceMBeanFcItf} forwards each of these calls to the bound object.
 */
public interface DeploymentServiceMBean {

    boolean isDeployedServiceUnit(java.lang.String value0, java.lang.String value1) throws java.lang.Exception;

    /**
     * As in DeploymentService, the bulk AllServiceAssemblies methods declare no checked exception,
     * while single-assembly calls such as undeploy and deploy declare Exception.
     */
    java.lang.String[] undeployAllServiceAssemblies(boolean value0);

    java.lang.String getServiceAssemblyDescriptor(java.lang.String value0) throws java.lang.Exception;

    boolean forceUndeploy(java.lang.String value0);

    java.lang.String[] getDeployedServiceAssembliesForComponent(java.lang.String value0) throws java.lang.Exception;

    boolean canDeployToComponent(java.lang.String value0);

    java.lang.String[] stopAllServiceAssemblies();

    java.lang.String undeploy(java.lang.String value0) throws java.lang.Exception;

    java.lang.String deploy(java.lang.String value0) throws java.lang.Exception;

    java.lang.String shutDown(java.lang.String value0) throws java.lang.Exception;

    java.lang.String[] getDeployedServiceAssemblies() throws java.lang.Exception;

    java.lang.String[] shutdownAllServiceAssemblies();

    java.lang.String start(java.lang.String value0) throws java.lang.Exception;

    java.lang.String getState(java.lang.String value0) throws java.lang.Exception;

    java.lang.String[] startAllServiceAssemblies();

    java.lang.String[] getDeployedServiceUnitList(java.lang.String value0) throws java.lang.Exception;

    java.lang.String[] getServiceUnitForServiceAssembly(java.lang.String value0) throws java.lang.Exception;

    java.lang.String[] getComponentsForDeployedServiceAssembly(java.lang.String value0) throws java.lang.Exception;

    java.lang.String stop(java.lang.String value0) throws java.lang.Exception;
}
