/*
 * Declares the life cycle of one service assembly: init from its ServiceAssembly descriptor,
 * start, stop, shut down, state checks and the current state as a String, and registering or
 * unregistering the ServiceUnitLifeCycle objects it holds.
 */
package org.ow2.petals.microkernel.api.container;

import java.util.Collection;
import javax.jbi.JBIException;
import org.ow2.petals.jbi.descriptor.original.generated.ServiceAssembly;

/**
 * The ServiceAssemblyLifeCycle service. {@link ServiceAssemblyLifeCycleFcItf} forwards each of these calls to the bound object.
 */
public interface ServiceAssemblyLifeCycle {

    void shutDown() throws JBIException;

    boolean isStoppedState();

    boolean isShutdownState();

    /**
     * registerSU declares JBIException while unregisterSU declares none, so only registration can
     * fail with a checked exception.
     */
    void registerSU(final ServiceUnitLifeCycle serviceUnitLifeCycle) throws JBIException;

    String getCurrentState();

    Collection<ServiceUnitLifeCycle> getServiceUnitLifeCycles();

    void stop() throws JBIException;

    void unregisterSU(final ServiceUnitLifeCycle serviceUnitLifeCycle);

    void setForcedState(final boolean forced);

    void start() throws JBIException;

    boolean isStartedState();

    ServiceAssembly getServiceAssembly();

    boolean isUnknownState();

    void init(final ServiceAssembly serviceAssembly) throws JBIException;
}
