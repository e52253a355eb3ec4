/*
 * Wraps an AdminService delegate so that each query or exchange check is bracketed by an increment
 * and a decrement of the lifecycle coordinator's invocation counter. setFcItfDelegate and
 * initFcController must both run before any business call; otherwise the first call throws
 * NullPointerException. Every interface method forwards its arguments unchanged inside try and
 * decrements in finally, so the counter returns to its earlier value whether the delegate returns
 * or throws.
 */
package org.ow2.petals.microkernel.api.jbi.management;

import java.util.List;

import javax.jbi.JBIException;
import javax.jbi.management.MBeanNames;
import javax.jbi.messaging.MessageExchange;
import javax.jbi.servicedesc.ServiceEndpoint;
import javax.management.MBeanServer;
import javax.management.ObjectName;

import juliac.generated.primitive;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.ow2.petals.microkernel.api.container.ServiceUnitLifeCycle;

/**
 * Lifecycle interceptor of the AdminService server interface: each call is counted as in progress
 * on the lifecycle controller of the component while it is forwarded to the delegate (the
 * content), so that stopFc can wait for the calls in progress.
 */
public class AdminServiceInterceptorLC1a2eb783 implements Interceptor, AdminService {

  /**
   * The delegate, set by the factory to the content.
   */
  private AdminService impl;

  /**
   * The lifecycle controller of the component, found in initFcController.
   */
  private primitive.LifeCycleCoordinatorImpl _lc;

  /**
   * Leaves the delegate and the coordinator null until setFcItfDelegate and initFcController fill
   * them.
   */
  public AdminServiceInterceptorLC1a2eb783() {
  }

  /**
   * Called only from clone. Routing through setFcItfDelegate applies the bind-time cast.
   */
  private AdminServiceInterceptorLC1a2eb783(Object impl) {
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
   * Creates a fresh instance that shares both the delegate and the coordinator, so calls through
   * either copy count on the same counter.
   */
  public Object clone() {
    AdminServiceInterceptorLC1a2eb783 clone = new AdminServiceInterceptorLC1a2eb783(impl);
    clone._lc = _lc;
    return clone;
  }

  public Object getFcItfDelegate() {
    return impl;
  }

  /**
   * Casting at bind time makes a delegate that is not an AdminService fail here rather than on the
   * first call.
   */
  public void setFcItfDelegate(Object delegate) {
    this.impl = (AdminService) delegate;
  }

  // --------------------------------------------------------------------------
  // Implementation of the AdminService interface
  // --------------------------------------------------------------------------

  public boolean isEngine(String componentName) {
    // The increment happens before the try, so a failure inside it is never followed by a
    // decrement.
    _lc.incrementFcInvocationCounter();
    try {
      return impl.isEngine(componentName);
    } finally {
      // The decrement is in finally so that a runtime exception from the delegate cannot leave
      // this call counted as in progress.
      _lc.decrementFcInvocationCounter();
    }
  }

  public ObjectName[] getSystemServices() {
    _lc.incrementFcInvocationCounter();
    try {
      // The array is returned exactly as the delegate produced it; the interceptor makes no copy.
      return impl.getSystemServices();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public ObjectName[] getBindingComponents() {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.getBindingComponents();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public ObjectName getSystemService(String serviceName) {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.getSystemService(serviceName);
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public boolean isExchangeWithConsumerOkayForComponent(String componentName, ServiceEndpoint endpoint, MessageExchange exchange) throws JBIException {
    _lc.incrementFcInvocationCounter();
    try {
      // A JBIException from the delegate's check propagates only after the finally has decremented
      // the counter.
      return impl.isExchangeWithConsumerOkayForComponent(componentName, endpoint, exchange);
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public MBeanNames getMBeanNames() {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.getMBeanNames();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public boolean isExchangeWithProviderOkayForComponent(String componentName, ServiceEndpoint endpoint, MessageExchange exchange) throws JBIException {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.isExchangeWithProviderOkayForComponent(componentName, endpoint, exchange);
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public String getSystemInfo() {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.getSystemInfo();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public List<ServiceUnitLifeCycle> getServiceUnitsLifeCyclesForComponent(String componentName) {
    _lc.incrementFcInvocationCounter();
    try {
      // The count covers only the lookup; the caller's later use of the returned list is not
      // counted.
      return impl.getServiceUnitsLifeCyclesForComponent(componentName);
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public boolean isBinding(String componentName) {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.isBinding(componentName);
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public ObjectName getComponentByName(String componentName) {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.getComponentByName(componentName);
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public MBeanServer getMBeanServer() {
    _lc.incrementFcInvocationCounter();
    try {
      // Only obtaining the MBeanServer is counted, not the calls later made on it.
      return impl.getMBeanServer();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public ObjectName[] getEngineComponents() {
    _lc.incrementFcInvocationCounter();
    try {
      // The return value is evaluated before the finally runs, so the call stays counted until the
      // delegate has fully answered.
      return impl.getEngineComponents();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }
}
