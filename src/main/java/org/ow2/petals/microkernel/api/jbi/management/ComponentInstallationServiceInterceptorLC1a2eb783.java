package org.ow2.petals.microkernel.api.jbi.management;

import java.net.URL;

import juliac.generated.primitive;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;

/**
 * Lifecycle interceptor of the ComponentInstallationService server interface: each call is counted
 * as in progress on the lifecycle controller of the component while it is forwarded to the
 * delegate (the content), so that stopFc can wait for the calls in progress.
 */
public class ComponentInstallationServiceInterceptorLC1a2eb783 implements Interceptor, ComponentInstallationService {

  /**
   * The delegate, set by the factory to the content.
   */
  private ComponentInstallationService impl;

  /**
   * The lifecycle controller of the component, found in initFcController.
   */
  private primitive.LifeCycleCoordinatorImpl _lc;

  /**
   * Leaves impl and _lc null, so a call made before setFcItfDelegate and initFcController throws
   * NullPointerException.
   */
  public ComponentInstallationServiceInterceptorLC1a2eb783() {
  }

  private ComponentInstallationServiceInterceptorLC1a2eb783(Object impl) {
    setFcItfDelegate(impl);
  }

  public void initFcController(InitializationContext ic) throws org.objectweb.fractal.api.factory.InstantiationException {
    _lc = (primitive.LifeCycleCoordinatorImpl) ic.interfaces.get("lifecycle-controller");
  }

  /**
   * The copy shares this delegate and this controller, so calls through either copy count on the
   * same counter.
   */
  public Object clone() {
    ComponentInstallationServiceInterceptorLC1a2eb783 clone = new ComponentInstallationServiceInterceptorLC1a2eb783(impl);
    clone._lc = _lc;
    return clone;
  }

  public Object getFcItfDelegate() {
    return impl;
  }

  public void setFcItfDelegate(Object delegate) {
    this.impl = (ComponentInstallationService) delegate;
  }

  // --------------------------------------------------------------------------
  // Implementation of the ComponentInstallationService interface
  // --------------------------------------------------------------------------

  public boolean install(URL path) {
    // The increment sits outside the try. If it throws, no decrement runs, so the count stays
    // balanced.
    _lc.incrementFcInvocationCounter();
    try {
      return impl.install(path);
    } finally {
      // Runs whether install returns or throws, so a failing call never leaves the count raised
      // for stopFc to wait on.
      _lc.decrementFcInvocationCounter();
    }
  }

  public boolean uninstall(String componentName) {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.uninstall(componentName);
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }
}
