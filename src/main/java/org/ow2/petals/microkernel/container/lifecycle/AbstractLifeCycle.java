/*
 * Keeps a string state that changes only through setState, so a subclass supplies the real work in
 * the do* hooks and a logger through log(). A new instance is in "Unknown", where start, stop and
 * shutDown are all refused, so something must call setState before the first transition.
 */
package org.ow2.petals.microkernel.container.lifecycle;

import javax.jbi.JBIException;

import org.ow2.petals.microkernel.api.util.LoggingUtil;

/**
 * The JBI life cycle of an artifact: "Shutdown", "Stopped", "Started", or "Unknown" until it is
 * initialised. start runs doInit from "Shutdown", then doStart; stop runs doStop; shutDown runs
 * doShutdown. Each step that succeeds goes through setState; a step asked from another state is
 * refused.
 */
public abstract class AbstractLifeCycle {

    protected String name;

    protected boolean forcedState;

    private String state = "Unknown";

    protected abstract LoggingUtil log();

    protected abstract String getJBIArtifactType();

    public abstract void doInit() throws JBIException;

    public abstract void doStart() throws JBIException;

    public abstract void doStop() throws JBIException;

    public abstract void doShutdown() throws JBIException;

    public void start() throws JBIException {
        this.log().start();
        // Only from "Shutdown" does start initialise first; if doInit throws, the state stays
        // "Shutdown".
        if (this.isShutdownState()) {
            this.doInit();
            this.setState("Stopped");
        }
        // After a successful init this check passes; from "Started" it throws, so a second start
        // is refused rather than repeated.
        this.checkState("Stopped", "start");
        this.doStart();
        // If doStart throws, the state stays "Stopped" and log().end() is skipped.
        this.setState("Started");
        this.log().end();
    }

    public void stop() throws JBIException {
        this.log().start();
        this.checkState("Started", "stop");
        this.doStop();
        this.setState("Stopped");
        this.log().end();
    }

    public void shutDown() throws JBIException {
        this.log().start();
        this.checkState("Stopped", "shut down");
        this.doShutdown();
        this.setState("Shutdown");
        this.log().end();
    }

    /**
     * Public, overridable and declared to throw JBIException, so a subclass can act on or refuse
     * each transition.
     */
    public void setState(final String state) throws JBIException {
        this.state = state;
    }

    public String getCurrentState() {
        return this.state;
    }

    public void setForcedState(final boolean forced) {
        this.forcedState = forced;
    }

    public boolean isStartedState() {
        return "Started".equals(this.state);
    }

    public boolean isStoppedState() {
        return "Stopped".equals(this.state);
    }

    public boolean isShutdownState() {
        return "Shutdown".equals(this.state);
    }

    public boolean isUnknownState() {
        return "Unknown".equals(this.state);
    }

    /**
     * Example: shutDown while "Started" gives "Can not shut down the <type> '<name>' in the state
     * 'Started'"; a null name prints as null.
     */
    private void checkState(final String expected, final String step) throws JBIException {
        if (!expected.equals(this.state)) {
            throw new JBIException("Can not " + step + " the " + this.getJBIArtifactType() + " '" + this.name
                    + "' in the state '" + this.state + "'");
        }
    }
}
