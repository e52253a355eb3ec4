package org.ow2.petals.microkernel.api.container;

import javax.jbi.JBIException;

/**
 * The life cycle of one service unit of a service assembly, in the JBI states "Shutdown",
 * "Stopped", "Started" and "Unknown".
 */
public interface ServiceUnitLifeCycle {

    String getCurrentState();

    /**
     * init, start, stop and shutDown all declare JBIException, so any transition may fail.
     */
    void init() throws JBIException;

    void start() throws JBIException;

    void stop() throws JBIException;

    void shutDown() throws JBIException;

    String getSuName();

    String getTargetComponentName();
}
