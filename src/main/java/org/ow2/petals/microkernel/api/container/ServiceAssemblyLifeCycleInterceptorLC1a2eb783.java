/*
 * Wraps a ServiceAssemblyLifeCycle delegate so that each call is bracketed by an increment and a
 * decrement of the lifecycle coordinator's invocation counter. Before any business call,
 * setFcItfDelegate must have stored the delegate and initFcController the coordinator; if either
 * is still null, the first call throws NullPointerException. Every interface method has the same
 * shape: increment, forward inside try, decrement in finally. Results and exceptions pass through
 * unchanged.
 */
package org.ow2.petals.microkernel.api.container;

import java.util.Collection;

import javax.jbi.JBIException;

import juliac.generated.primitive;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.ow2.petals.jbi.descriptor.original.generated.ServiceAssembly;

/**
 * Lifecycle interceptor of the ServiceAssemblyLifeCycle server interface: each call is counted as
 * in progress on the lifecycle controller of the component while it is forwarded to the delegate
 * (the content), so that stopFc can wait for the calls in progress.
 */
public class ServiceAssemblyLifeCycleInterceptorLC1a2eb783 implements Interceptor, ServiceAssemblyLifeCycle {

  /**
   * The delegate, set by the factory to the content.
   */
  private ServiceAssemblyLifeCycle impl;

  /**
   * The lifecycle controller of the component, found in initFcController.
   */
  private primitive.LifeCycleCoordinatorImpl _lc;

  public ServiceAssemblyLifeCycleInterceptorLC1a2eb783() {
  }

  /**
   * Called only from clone. Going through setFcItfDelegate applies the same cast as normal
   * binding.
   */
  private ServiceAssemblyLifeCycleInterceptorLC1a2eb783(Object impl) {
    setFcItfDelegate(impl);
  }

  /**
   * Fetches the coordinator under the key "lifecycle-controller". A missing entry leaves the field
   * null, and an entry of another type throws ClassCastException here.
   */
  public void initFcController(InitializationContext ic) throws org.objectweb.fractal.api.factory.InstantiationException {
    _lc = (primitive.LifeCycleCoordinatorImpl) ic.interfaces.get("lifecycle-controller");
  }

  /**
   * Builds a new instance instead of using super.clone, and shares the delegate and the
   * coordinator, so calls through either copy count on one counter.
   */
  public Object clone() {
    ServiceAssemblyLifeCycleInterceptorLC1a2eb783 clone = new ServiceAssemblyLifeCycleInterceptorLC1a2eb783(impl);
    clone._lc = _lc;
    return clone;
  }

  public Object getFcItfDelegate() {
    return impl;
  }

  /**
   * The cast runs at bind time, so a delegate that is not a ServiceAssemblyLifeCycle fails here
   * rather than on the first call.
   */
  public void setFcItfDelegate(Object delegate) {
    this.impl = (ServiceAssemblyLifeCycle) delegate;
  }

  // --------------------------------------------------------------------------
  // Implementation of the ServiceAssemblyLifeCycle interface
  // --------------------------------------------------------------------------

  public void shutDown() throws JBIException {
    // The increment sits before the try, so a failure inside the increment itself is never paired
    // with a decrement.
    _lc.incrementFcInvocationCounter();
    try {
      impl.shutDown();
    } finally {
      // The finally runs on a normal return and on a thrown JBIException or runtime exception
      // alike; without it, a failed shutDown would stay counted as in progress.
      _lc.decrementFcInvocationCounter();
    }
  }

  public boolean isStoppedState() {
    _lc.incrementFcInvocationCounter();
    try {
      // The delegate's result is computed before the finally decrements, so the query counts as in
      // progress for its whole duration.
      return impl.isStoppedState();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public boolean isShutdownState() {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.isShutdownState();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public void registerSU(ServiceUnitLifeCycle serviceUnitLifeCycle) throws JBIException {
    _lc.incrementFcInvocationCounter();
    try {
      impl.registerSU(serviceUnitLifeCycle);
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public String getCurrentState() {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.getCurrentState();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public Collection<ServiceUnitLifeCycle> getServiceUnitLifeCycles() {
    _lc.incrementFcInvocationCounter();
    try {
      // The count covers only this call; the caller's later use of the returned collection is not
      // counted.
      return impl.getServiceUnitLifeCycles();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public void stop() throws JBIException {
    _lc.incrementFcInvocationCounter();
    try {
      impl.stop();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public void unregisterSU(ServiceUnitLifeCycle serviceUnitLifeCycle) {
    _lc.incrementFcInvocationCounter();
    try {
      impl.unregisterSU(serviceUnitLifeCycle);
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public void setForcedState(boolean forced) {
    _lc.incrementFcInvocationCounter();
    try {
      impl.setForcedState(forced);
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public void start() throws JBIException {
    _lc.incrementFcInvocationCounter();
    try {
      impl.start();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public boolean isStartedState() {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.isStartedState();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public ServiceAssembly getServiceAssembly() {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.getServiceAssembly();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public boolean isUnknownState() {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.isUnknownState();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public void init(ServiceAssembly serviceAssembly) throws JBIException {
    _lc.incrementFcInvocationCounter();
    try {
      // A JBIException from the delegate's init reaches the caller only after the decrement has
      // run.
      impl.init(serviceAssembly);
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }
}
