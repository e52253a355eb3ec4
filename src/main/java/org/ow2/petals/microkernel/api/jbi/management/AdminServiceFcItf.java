/*
 * Forwards JBI administration queries to the AdminService bound through setFcItfImpl. These cover
 * looking up components by name as ObjectName values, classifying components as engine or binding,
 * and listing system services. They also cover the MBean server and names, system info, each
 * component's service-unit lifecycles, and exchange acceptance checks for the consumer and
 * provider sides. Every forwarding method shares one guard that throws NullPointerException with a
 * fixed message while no delegate is bound. Results such as ObjectName arrays and lists are
 * returned exactly as the delegate produced them, and JBIException from the two exchange checks
 * reaches the caller.
 */
package org.ow2.petals.microkernel.api.jbi.management;

import java.util.List;

import javax.jbi.JBIException;
import javax.jbi.management.MBeanNames;
import javax.jbi.messaging.MessageExchange;
import javax.jbi.servicedesc.ServiceEndpoint;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;
import org.ow2.petals.microkernel.api.container.ServiceUnitLifeCycle;

public class AdminServiceFcItf extends BasicComponentInterface
	implements AdminService 
{

  /**
   * Delegate for every query; null until setFcItfImpl binds one, and in that state every method
   * throws NullPointerException.
   */
  @SuppressWarnings("unused")
  private AdminService impl;
  
  @SuppressWarnings("unused")
  public AdminServiceFcItf ()
  {
	super();
  }
  
  /**
   * All five arguments go to the superclass; within this class, impl is set only through
   * setFcItfImpl.
   */
  @SuppressWarnings("unused")
  public AdminServiceFcItf (final Component owner,
		  					final String name,
		  					final Type type,
		  					final boolean isInternal,
		  					final Object impl)
  {
    super(owner, name, type, isInternal, impl);
  }
  
  public Object getFcItfImpl ()
  {
    return impl;
  }
  
  /**
   * A non-AdminService argument fails the cast with ClassCastException and leaves the previous
   * delegate bound; null unbinds.
   */
  public void setFcItfImpl (final Object impl)
  {
    this.impl = (AdminService)impl;
  }

  public boolean isEngine(
  		final String componentName) {
    	// Guard shared by all forwarding methods: it fails early with a message instead of
    	// dereferencing a null delegate.
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.isEngine(componentName);
  }

  public ObjectName[] getSystemServices() {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getSystemServices();
  }

  public ObjectName[] getBindingComponents() {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getBindingComponents();
  }

  public ObjectName getSystemService(
  		final String serviceName) {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getSystemService(serviceName);
  }

  public boolean isExchangeWithConsumerOkayForComponent(
  		final String componentName,
  		final ServiceEndpoint endpoint,
  		final MessageExchange exchange) 
  		throws JBIException {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        // Component name, endpoint and exchange are forwarded unchanged in that order; both the
        // boolean decision and any JBIException come from the delegate.
        return impl.isExchangeWithConsumerOkayForComponent(componentName, endpoint, exchange);
  }

  public MBeanNames getMBeanNames() {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getMBeanNames();
  }

  public boolean isExchangeWithProviderOkayForComponent(
  		final String componentName,
  		final ServiceEndpoint endpoint,
  		final MessageExchange exchange) 
  		throws JBIException {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        // Same argument order as the consumer-side check, but routed to the delegate's
        // provider-side method.
        return impl.isExchangeWithProviderOkayForComponent(componentName, endpoint, exchange);
  }

  public String getSystemInfo() {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getSystemInfo();
  }

  public List<ServiceUnitLifeCycle> getServiceUnitsLifeCyclesForComponent(
  		final String componentName) {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        // The list of ServiceUnitLifeCycle objects comes straight from the delegate; no copy is
        // made here.
        return impl.getServiceUnitsLifeCyclesForComponent(componentName);
  }

  public boolean isBinding(
  		final String componentName) {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.isBinding(componentName);
  }

  public ObjectName getComponentByName(
  		final String componentName) {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        // Null or unknown names are passed through, and what comes back for them depends on the
        // delegate.
        return impl.getComponentByName(componentName);
  }

  public MBeanServer getMBeanServer() {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        // Returns the delegate's MBeanServer reference itself.
        return impl.getMBeanServer();
  }

  public ObjectName[] getEngineComponents() {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        // Like getBindingComponents and getSystemServices, this returns the delegate's array
        // without copying.
        return impl.getEngineComponents();
  }

}
