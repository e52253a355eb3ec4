package org.ow2.petals.microkernel.container.lifecycle;

import javax.jbi.JBIException;
import javax.jbi.component.ServiceUnitManager;

import org.ow2.petals.microkernel.api.container.ServiceUnitLifeCycle;

/**
 * The life cycle of a service unit deployed to a component: each step goes to the component's
 * ServiceUnitManager, and the JBI state changes only when the step succeeds. A deployed unit starts
 * in the "Shutdown" state.
 */
public class ServiceUnitLifeCycleImpl implements ServiceUnitLifeCycle {

    private final String suName;

    private final String targetComponentName;

    private final String rootPath;

    private final ServiceUnitManager serviceUnitManager;

    /**
     * A new unit counts as deployed but not initialized, so it must go through init before start.
     */
    private String state = "Shutdown";

    public ServiceUnitLifeCycleImpl(final String suName, final String targetComponentName, final String rootPath,
            final ServiceUnitManager serviceUnitManager) {
        this.suName = suName;
        this.targetComponentName = targetComponentName;
        this.rootPath = rootPath;
        this.serviceUnitManager = serviceUnitManager;
    }

    /**
     * Synchronized with the transitions, so a reader waits for a running manager call and only
     * sees a state set after that call has returned.
     */
    public synchronized String getCurrentState() {
        return this.state;
    }

    /**
     * No current state is checked. The caller decides from getCurrentState whether this step is
     * allowed.
     */
    public synchronized void init() throws JBIException {
        this.serviceUnitManager.init(this.suName, this.rootPath);
        this.state = "Stopped";
    }

    public synchronized void start() throws JBIException {
        this.serviceUnitManager.start(this.suName);
        this.state = "Started";
    }

    public synchronized void stop() throws JBIException {
        this.serviceUnitManager.stop(this.suName);
        this.state = "Stopped";
    }

    public synchronized void shutDown() throws JBIException {
        this.serviceUnitManager.shutDown(this.suName);
        this.state = "Shutdown";
    }

    /**
     * Undeploys the unit from its component, and gives the component's result.
     */
    public String undeploy() throws JBIException {
        // Not synchronized, and the state is left as it is whatever the manager returns.
        return this.serviceUnitManager.undeploy(this.suName, this.rootPath);
    }

    public String getSuName() {
        return this.suName;
    }

    public String getTargetComponentName() {
        return this.targetComponentName;
    }

    @Override
    public String toString() {
        // Gives the unit name and the component name, for example "a->b" for unit "a" on component
        // "b".
        return this.suName + "->" + this.targetComponentName;
    }
}
