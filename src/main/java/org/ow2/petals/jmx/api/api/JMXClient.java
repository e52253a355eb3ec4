package org.ow2.petals.jmx.api.api;

/**
 * A client of a container's JMX server.
 */
public interface JMXClient {
}
