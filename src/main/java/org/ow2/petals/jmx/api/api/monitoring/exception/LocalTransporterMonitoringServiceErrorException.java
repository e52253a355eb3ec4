/*
 * Exception type that adds no state or behaviour of its own, passing a message, a cause or both
 * unchanged to the PetalsJMXClientException constructors.
 */
package org.ow2.petals.jmx.api.api.monitoring.exception;

import org.ow2.petals.jmx.api.api.exception.PetalsJMXClientException;

public class LocalTransporterMonitoringServiceErrorException extends PetalsJMXClientException {

    /**
     * Fixed serial version so serialized instances keep the same stream identity.
     */
    private static final long serialVersionUID = 5090883034222601833L;

    public LocalTransporterMonitoringServiceErrorException(final Throwable cause) {
        super(cause);
    }

    public LocalTransporterMonitoringServiceErrorException(final String message) {
        super(message);
    }

    public LocalTransporterMonitoringServiceErrorException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
