package org.ow2.petals.microkernel.jbi.management;

import juliac.generated.primitive;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;

/**
 * Lifecycle interceptor of the MBeanNameBuilder server interface: each call is counted as in
 * progress on the lifecycle controller of the component while it is forwarded to the delegate (the
 * content), so that stopFc can wait for the calls in progress.
 */
public class MBeanNameBuilderInterceptorLC1a2eb783 implements Interceptor, MBeanNameBuilder {

  /**
   * The delegate, set by the factory to the content.
   */
  private MBeanNameBuilder impl;

  /**
   * The lifecycle controller of the component, found in initFcController.
   */
  private primitive.LifeCycleCoordinatorImpl _lc;

  /**
   * Used by the factory, which sets the delegate afterwards through setFcItfDelegate.
   */
  public MBeanNameBuilderInterceptorLC1a2eb783() {
  }

  private MBeanNameBuilderInterceptorLC1a2eb783(Object impl) {
    setFcItfDelegate(impl);
  }

  /**
   * Must run before any call is forwarded. Until it does, _lc is null and every method below
   * throws NullPointerException.
   */
  public void initFcController(InitializationContext ic) throws org.objectweb.fractal.api.factory.InstantiationException {
    _lc = (primitive.LifeCycleCoordinatorImpl) ic.interfaces.get("lifecycle-controller");
  }

  /**
   * The copy shares the delegate and the lifecycle controller, so calls through either copy are
   * counted on the same controller.
   */
  public Object clone() {
    MBeanNameBuilderInterceptorLC1a2eb783 clone = new MBeanNameBuilderInterceptorLC1a2eb783(impl);
    clone._lc = _lc;
    return clone;
  }

  public Object getFcItfDelegate() {
    return impl;
  }

  public void setFcItfDelegate(Object delegate) {
    // Throws ClassCastException for a delegate that is not an MBeanNameBuilder. Null is accepted,
    // and later calls then throw NullPointerException.
    this.impl = (MBeanNameBuilder) delegate;
  }

  // --------------------------------------------------------------------------
  // Implementation of the MBeanNameBuilder interface
  // --------------------------------------------------------------------------

  public javax.management.ObjectName createInstallerMBeanName(String arg0) {
    // Incremented before the try, so the finally never lowers a count that was not raised. If the
    // delegate throws, the count is still decremented.
    _lc.incrementFcInvocationCounter();
    try {
      return impl.createInstallerMBeanName(arg0);
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public javax.management.ObjectName createBindingComponentMBeanName(String arg0) {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.createBindingComponentMBeanName(arg0);
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public javax.management.ObjectName createEngineComponentMBeanName(String arg0) {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.createEngineComponentMBeanName(arg0);
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public String getNameFromMBeanName(javax.management.ObjectName arg0) {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.getNameFromMBeanName(arg0);
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public String getJmxDomainName() {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.getJmxDomainName();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public javax.management.ObjectName createCustomComponentMBeanName(String arg0) {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.createCustomComponentMBeanName(arg0);
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }
}
