package org.ow2.petals.microkernel.api.container;

/**
 * The ComponentLifeCycle service. {@link ComponentLifeCycleFcItf} forwards each of these calls to the bound object.
 */
public interface ComponentLifeCycle {

    /**
     * init takes two context types: a ComponentContext from the jbi package and a Context from
     * jbi.management.
     */
    void init(org.ow2.petals.microkernel.api.jbi.ComponentContext componentContext, org.ow2.petals.microkernel.api.container.thread.ComponentLifeCycleThread component, org.ow2.petals.microkernel.api.jbi.management.Context context) throws javax.jbi.JBIException;

    javax.management.ObjectName getExtensionMBeanName() throws javax.jbi.JBIException;

    String getCurrentState();

    void shutDown() throws javax.jbi.JBIException;

    void stop() throws javax.jbi.JBIException;

    void start() throws javax.jbi.JBIException;
}
