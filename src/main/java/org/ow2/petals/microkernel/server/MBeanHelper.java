package org.ow2.petals.microkernel.server;

import java.util.Set;

import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

/**
 * Finds the MBeans of the container's system services.
 */
public final class MBeanHelper {

    private MBeanHelper() {
    }

    /**
     * Returns the name of the system service MBean registered as
     * org.ow2.petals:type=service,name=&lt;name&gt; in the server, or null when none is.
     */
    public static ObjectName retrieveServiceMBean(final String name, final MBeanServer server)
            throws MalformedObjectNameException {
        // The name is concatenated unescaped, so a comma or quote in it throws
        // MalformedObjectNameException, and a * or ? makes the query a pattern that can match
        // several MBeans.
        final Set<ObjectName> names = server.queryNames(new ObjectName("org.ow2.petals:type=service,name=" + name), null);
        // When several names match, the one returned depends on the set's iteration order.
        return names.isEmpty() ? null : names.iterator().next();
    }
}
