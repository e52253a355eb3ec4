package org.ow2.petals.microkernel.util;

import org.ow2.petals.microkernel.api.util.LoggingUtil;

/**
 * Checks of the parameters that services receive.
 */
public final class ParameterCheckHelper {

    /**
     * Private constructor: the class holds only static checks and is never instantiated.
     */
    private ParameterCheckHelper() {
    }

    /**
     * Refuses a null or empty value: the message is logged and thrown as an
     * IllegalArgumentException.
     */
    public static void isNullOrEmptyParameterWithLog(final String value, final String message, final LoggingUtil log) {
        // Null is tested before length() is read, so a null value fails with the message rather
        // than a NullPointerException.
        if (value == null || value.length() == 0) {
            // The log is used only when the value is refused.
            log.error(message);
            throw new IllegalArgumentException(message);
        }
    }
}
