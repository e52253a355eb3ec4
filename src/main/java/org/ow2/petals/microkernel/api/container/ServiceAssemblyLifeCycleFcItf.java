/*
 * Forwards each service-assembly lifecycle call (init, start, stop, shutDown, state queries and
 * service-unit registration) to the ServiceAssemblyLifeCycle object bound as the interface's
 * implementation. That target lives in the private impl field. It is set through setFcItfImpl and
 * read back through getFcItfImpl, so a binding must be in place before any lifecycle method is
 * used. Every forwarding method first runs the same null check and throws NullPointerException
 * with a fixed message when nothing is bound. Otherwise it passes its arguments through unchanged
 * and returns the delegate's result, and any JBIException from the delegate reaches the caller.
 */
package org.ow2.petals.microkernel.api.container;

import java.util.Collection;

import javax.jbi.JBIException;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;
import org.ow2.petals.jbi.descriptor.original.generated.ServiceAssembly;

public class ServiceAssemblyLifeCycleFcItf extends BasicComponentInterface
	implements ServiceAssemblyLifeCycle 
{

  /**
   * Delegate that receives every forwarded call. It stays null until setFcItfImpl stores an
   * object, and becomes null again if setFcItfImpl is given null.
   */
  @SuppressWarnings("unused")
  private ServiceAssemblyLifeCycle impl;
  
  /**
   * The no-argument form leaves impl unset, so setFcItfImpl must run before any lifecycle method,
   * or each one throws NullPointerException.
   */
  @SuppressWarnings("unused")
  public ServiceAssemblyLifeCycleFcItf ()
  {
	super();
  }
  
  /**
   * Owner, name, type, internal flag and implementation all go to the superclass; within this
   * class, impl is written only through setFcItfImpl.
   */
  @SuppressWarnings("unused")
  public ServiceAssemblyLifeCycleFcItf (final Component owner,
		  								final String name,
		  								final Type type,
		  								final boolean isInternal,
		  								final Object impl)
  {
    super(owner, name, type, isInternal, impl);
  }
  
  /**
   * Returns the stored delegate, or null when none has been bound.
   */
  public Object getFcItfImpl ()
  {
    return impl;
  }
  
  /**
   * The cast makes any object that is not a ServiceAssemblyLifeCycle fail with ClassCastException
   * and leaves the previous binding in place. Null is accepted and unbinds, so later calls throw
   * NullPointerException.
   */
  public void setFcItfImpl (final Object impl)
  {
    this.impl = (ServiceAssemblyLifeCycle)impl;
  }

  public void shutDown() 
  		throws JBIException {
    	// Guard repeated in every forwarding method: an unbound interface fails here with a
    	// descriptive NullPointerException rather than an anonymous one from the dereference
    	// below.
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        impl.shutDown();
  }

  public boolean isStoppedState() {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.isStoppedState();
  }

  public boolean isShutdownState() {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.isShutdownState();
  }

  public void registerSU(
  		final ServiceUnitLifeCycle serviceUnitLifeCycle) 
  		throws JBIException {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        // The service unit is handed to the delegate as is; how a null or repeated registration is
        // treated is up to the bound implementation.
        impl.registerSU(serviceUnitLifeCycle);
  }

  public String getCurrentState() {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getCurrentState();
  }

  public Collection<ServiceUnitLifeCycle> getServiceUnitLifeCycles() {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        // The delegate's collection is returned without wrapping or copying here.
        return impl.getServiceUnitLifeCycles();
  }

  public void stop() 
  		throws JBIException {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        impl.stop();
  }

  public void unregisterSU(
  		final ServiceUnitLifeCycle serviceUnitLifeCycle) {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        impl.unregisterSU(serviceUnitLifeCycle);
  }

  public void setForcedState(
  		final boolean forced) {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        // The flag is passed straight through; its effect on later state transitions is decided by
        // the delegate.
        impl.setForcedState(forced);
  }

  public void start() 
  		throws JBIException {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        impl.start();
  }

  public boolean isStartedState() {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.isStartedState();
  }

  public ServiceAssembly getServiceAssembly() {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getServiceAssembly();
  }

  public boolean isUnknownState() {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.isUnknownState();
  }

  public void init(
  		final ServiceAssembly serviceAssembly) 
  		throws JBIException {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        // Passes the assembly descriptor to the delegate unchanged; a JBIException thrown during
        // init reaches the caller as is.
        impl.init(serviceAssembly);
  }

}
