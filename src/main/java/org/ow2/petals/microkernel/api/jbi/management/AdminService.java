/*
 * Declares management queries over installed components. These cover whether a named component is
 * an engine or a binding, the MBean object names of engines, bindings and system services, and
 * lookups of a single name. They also return the MBeanServer, the MBeanNames, a system-info string
 * and a component's service-unit life cycles.
 */
package org.ow2.petals.microkernel.api.jbi.management;

import java.util.List;
import javax.jbi.JBIException;
import javax.jbi.management.MBeanNames;
import javax.jbi.messaging.MessageExchange;
import javax.jbi.servicedesc.ServiceEndpoint;
import javax.management.MBeanServer;
import javax.management.ObjectName;
import org.ow2.petals.microkernel.api.container.ServiceUnitLifeCycle;

/**
 * The AdminService service. {@link AdminServiceFcItf} forwards each of these calls to the bound object.
 */
public interface AdminService {

    boolean isEngine(final String componentName);

    ObjectName[] getSystemServices();

    ObjectName[] getBindingComponents();

    ObjectName getSystemService(final String serviceName);

    /**
     * Only the two exchange checks declare JBIException, so a failed check arrives as an exception
     * rather than as a false result.
     */
    boolean isExchangeWithConsumerOkayForComponent(final String componentName, final ServiceEndpoint endpoint, final MessageExchange exchange) throws JBIException;

    MBeanNames getMBeanNames();

    boolean isExchangeWithProviderOkayForComponent(final String componentName, final ServiceEndpoint endpoint, final MessageExchange exchange) throws JBIException;

    String getSystemInfo();

    List<ServiceUnitLifeCycle> getServiceUnitsLifeCyclesForComponent(final String componentName);

    boolean isBinding(final String componentName);

    ObjectName getComponentByName(final String componentName);

    MBeanServer getMBeanServer();

    ObjectName[] getEngineComponents();
}
