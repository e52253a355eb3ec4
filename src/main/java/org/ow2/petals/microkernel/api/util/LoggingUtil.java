package org.ow2.petals.microkernel.api.util;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Wraps a java.util.logging Logger. start, end and call trace the calling method at the FINEST
 * level; the other methods log a message, with an optional Throwable.
 */
public class LoggingUtil {

    private final Logger logger;

    public LoggingUtil(final Logger logger) {
        this.logger = logger;
    }

    public void start() {
        this.trace("Start");
    }

    public void end() {
        this.trace("End");
    }

    public void call() {
        this.trace("Call");
    }

    public void debug(final String message) {
        // Logged at FINE, one level above the FINEST start, end and call traces.
        this.logger.fine(message);
    }

    public void info(final String message) {
        this.logger.info(message);
    }

    public void warning(final String message) {
        this.logger.warning(message);
    }

    public void warning(final String message, final Throwable throwable) {
        this.logger.log(Level.WARNING, message, throwable);
    }

    public void error(final String message) {
        this.logger.severe(message);
    }

    public void error(final String message, final Throwable throwable) {
        this.logger.log(Level.SEVERE, message, throwable);
    }

    // Element 0 is getStackTrace, 1 is this method, 2 is start/end/call, 3 is their caller.
    private void trace(final String step) {
        // Checking the level first skips the stack walk entirely when FINEST is off.
        if (this.logger.isLoggable(Level.FINEST)) {
            // Calling trace from any method other than start, end or call shifts the frames, so
            // index 3 would name the wrong caller.
            final StackTraceElement caller = Thread.currentThread().getStackTrace()[3];
            this.logger.finest(step + " " + caller.getClassName() + "." + caller.getMethodName() + "()");
        }
    }
}
