/*
 * Checks that LocalTransporterMonitoringServiceErrorException can be caught as a
 * PetalsJMXClientException and keeps its message and the same cause object.
 */
package org.ow2.petals.jmx.api.api.monitoring.exception;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;
import org.ow2.petals.jmx.api.api.exception.PetalsJMXClientException;

public class LocalTransporterMonitoringServiceErrorExceptionTest {

    @Test
    public void itIsCaughtAsAJmxClientExceptionWithItsMessageAndCause() {
        final Throwable cause = new IllegalStateException("no transporter");
        try {
            // The throw always leaves the try block, so no fail() is needed after it.
            throw new LocalTransporterMonitoringServiceErrorException("monitoring failed", cause);
        } catch (final PetalsJMXClientException e) {
            assertEquals("monitoring failed", e.getMessage());
            // assertSame checks that the cause is the same instance, not just an equal one.
            assertSame(cause, e.getCause());
        }
    }
}
