/*
 * Wraps a DeploymentService delegate so that each deployment call is bracketed by an increment and
 * a decrement of the lifecycle coordinator's invocation counter. The delegate must be set through
 * setFcItfDelegate and the coordinator through initFcController before any business call; if
 * either is null, the first call throws NullPointerException. Every interface method forwards its
 * arguments unchanged inside try and decrements in finally, so long operations such as deploy stay
 * counted until the delegate returns or throws.
 */
package org.ow2.petals.microkernel.api.jbi.management;

import juliac.generated.primitive;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;

/**
 * Lifecycle interceptor of the DeploymentService server interface: each call is counted as in
 * progress on the lifecycle controller of the component while it is forwarded to the delegate (the
 * content), so that stopFc can wait for the calls in progress.
 */
public class DeploymentServiceInterceptorLC1a2eb783 implements Interceptor, DeploymentService {

  /**
   * The delegate, set by the factory to the content.
   */
  private DeploymentService impl;

  /**
   * The lifecycle controller of the component, found in initFcController.
   */
  private primitive.LifeCycleCoordinatorImpl _lc;

  /**
   * Leaves both fields null; setFcItfDelegate and initFcController must fill them before use.
   */
  public DeploymentServiceInterceptorLC1a2eb783() {
  }

  /**
   * Called only from clone. Passing through setFcItfDelegate keeps the same cast as normal
   * binding.
   */
  private DeploymentServiceInterceptorLC1a2eb783(Object impl) {
    setFcItfDelegate(impl);
  }

  /**
   * Reads the coordinator stored under "lifecycle-controller". If it is absent the field stays
   * null, and a value of another type throws ClassCastException here.
   */
  public void initFcController(InitializationContext ic) throws org.objectweb.fractal.api.factory.InstantiationException {
    _lc = (primitive.LifeCycleCoordinatorImpl) ic.interfaces.get("lifecycle-controller");
  }

  /**
   * The copy shares the delegate and the coordinator, so calls made through either instance are
   * counted on one counter.
   */
  public Object clone() {
    DeploymentServiceInterceptorLC1a2eb783 clone = new DeploymentServiceInterceptorLC1a2eb783(impl);
    clone._lc = _lc;
    return clone;
  }

  public Object getFcItfDelegate() {
    return impl;
  }

  /**
   * Casting at bind time makes a delegate that is not a DeploymentService fail here instead of on
   * the first call.
   */
  public void setFcItfDelegate(Object delegate) {
    this.impl = (DeploymentService) delegate;
  }

  // --------------------------------------------------------------------------
  // Implementation of the DeploymentService interface
  // --------------------------------------------------------------------------

  public String[] getComponentsForDeployedServiceAssembly(String saName) throws Exception {
    // Incrementing before the try means a failure in the increment itself is never matched by a
    // decrement.
    _lc.incrementFcInvocationCounter();
    try {
      return impl.getComponentsForDeployedServiceAssembly(saName);
    } finally {
      // The finally keeps the counter balanced when the delegate throws, which any method
      // declaring Exception may do.
      _lc.decrementFcInvocationCounter();
    }
  }

  public String[] getDeployedServiceAssemblies() throws Exception {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.getDeployedServiceAssemblies();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public String[] getDeployedServiceUnitList(String saName) throws Exception {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.getDeployedServiceUnitList(saName);
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public boolean canDeployToComponent(String componentName) {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.canDeployToComponent(componentName);
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public String deploy(String saZipURL) throws Exception {
    _lc.incrementFcInvocationCounter();
    try {
      // The whole deployment runs inside the counted section, so it counts as in progress until
      // the delegate returns or throws.
      return impl.deploy(saZipURL);
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public boolean isDeployedServiceUnit(String componentName, String suName) throws Exception {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.isDeployedServiceUnit(componentName, suName);
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public String[] stopAllServiceAssemblies() {
    _lc.incrementFcInvocationCounter();
    try {
      // A bulk call is counted once for its whole duration, however many assemblies the delegate
      // stops.
      return impl.stopAllServiceAssemblies();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public String getState(String saName) throws Exception {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.getState(saName);
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public String shutDown(String saName) throws Exception {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.shutDown(saName);
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public String stop(String saName) throws Exception {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.stop(saName);
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public String start(String saName) throws Exception {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.start(saName);
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public String getServiceAssemblyDescriptor(String saName) throws Exception {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.getServiceAssemblyDescriptor(saName);
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public String[] shutdownAllServiceAssemblies() {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.shutdownAllServiceAssemblies();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public boolean forceUndeploy(String saName) {
    _lc.incrementFcInvocationCounter();
    try {
      // forceUndeploy declares no checked exception, so only runtime exceptions from the delegate
      // pass through the finally.
      return impl.forceUndeploy(saName);
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public String[] getServiceUnitForServiceAssembly(String saName) throws Exception {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.getServiceUnitForServiceAssembly(saName);
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public void shutdown() throws Exception {
    _lc.incrementFcInvocationCounter();
    try {
      // The void shutdown still decrements in finally, so an Exception from the delegate leaves
      // the counter balanced.
      impl.shutdown();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public String[] getDeployedServiceAssembliesForComponent(String componentName) throws Exception {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.getDeployedServiceAssembliesForComponent(componentName);
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public String[] undeployAllServiceAssemblies(boolean force) {
    _lc.incrementFcInvocationCounter();
    try {
      // The force flag is passed to the delegate unchanged; this interceptor adds no behaviour of
      // its own.
      return impl.undeployAllServiceAssemblies(force);
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public String undeploy(String saName) throws Exception {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.undeploy(saName);
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public String[] startAllServiceAssemblies() {
    _lc.incrementFcInvocationCounter();
    try {
      // The array is returned as the delegate produced it, and the decrement runs before the
      // caller receives it.
      return impl.startAllServiceAssemblies();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }
}
