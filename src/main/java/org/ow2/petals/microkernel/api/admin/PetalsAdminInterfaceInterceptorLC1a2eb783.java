package org.ow2.petals.microkernel.api.admin;

import juliac.generated.primitive;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;

/**
 * Lifecycle interceptor of the PetalsAdminInterface server interface: each call is counted as in
 * progress on the lifecycle controller of the component while it is forwarded to the delegate (the
 * content), so that stopFc can wait for the calls in progress.
 */
public class PetalsAdminInterfaceInterceptorLC1a2eb783 implements Interceptor, PetalsAdminInterface {

  /**
   * The delegate, set by the factory to the content.
   */
  private PetalsAdminInterface impl;

  /**
   * The lifecycle controller of the component, found in initFcController.
   */
  private primitive.LifeCycleCoordinatorImpl _lc;

  /**
   * Leaves impl and _lc null. Both setFcItfDelegate and initFcController must run before any call,
   * otherwise the forwarding methods throw NullPointerException.
   */
  public PetalsAdminInterfaceInterceptorLC1a2eb783() {
  }

  /**
   * Only clone uses this constructor.
   */
  private PetalsAdminInterfaceInterceptorLC1a2eb783(Object impl) {
    setFcItfDelegate(impl);
  }

  public void initFcController(InitializationContext ic) throws org.objectweb.fractal.api.factory.InstantiationException {
    // The cast requires the component's lifecycle controller to be
    // primitive.LifeCycleCoordinatorImpl. Any other controller fails here with ClassCastException.
    _lc = (primitive.LifeCycleCoordinatorImpl) ic.interfaces.get("lifecycle-controller");
  }

  public Object clone() {
    PetalsAdminInterfaceInterceptorLC1a2eb783 clone = new PetalsAdminInterfaceInterceptorLC1a2eb783(impl);
    // The clone shares the lifecycle controller, so calls made through it are counted on the same
    // component.
    clone._lc = _lc;
    return clone;
  }

  public Object getFcItfDelegate() {
    return impl;
  }

  public void setFcItfDelegate(Object delegate) {
    // The cast happens when the delegate is set, so a delegate that does not implement
    // PetalsAdminInterface fails here rather than at call time. Null is accepted.
    this.impl = (PetalsAdminInterface) delegate;
  }

  // --------------------------------------------------------------------------
  // Implementation of the PetalsAdminInterface interface
  // --------------------------------------------------------------------------

  public boolean ping() throws org.ow2.petals.basisapi.exception.PetalsException {
    // The counter is raised before the call and lowered in finally. An exception from the delegate
    // therefore still leaves the count balanced.
    _lc.incrementFcInvocationCounter();
    try {
      return impl.ping();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public void setPetalsStopThread(org.ow2.petals.microkernel.api.server.PetalsStopThread petalsStopThread) {
    // Even this setter is counted, so stopFc also waits for it.
    _lc.incrementFcInvocationCounter();
    try {
      impl.setPetalsStopThread(petalsStopThread);
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public void stopContainer() throws org.ow2.petals.basisapi.exception.PetalsException {
    _lc.incrementFcInvocationCounter();
    try {
      impl.stopContainer();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public void shutdownContainer() throws org.ow2.petals.basisapi.exception.PetalsException {
    _lc.incrementFcInvocationCounter();
    try {
      impl.shutdownContainer();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public java.util.Properties retrieveServerProperties() throws org.ow2.petals.basisapi.exception.PetalsException {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.retrieveServerProperties();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }
}
