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

  public DeploymentServiceInterceptorLC1a2eb783() {
  }

  private DeploymentServiceInterceptorLC1a2eb783(Object impl) {
    setFcItfDelegate(impl);
  }

  public void initFcController(InitializationContext ic) throws org.objectweb.fractal.api.factory.InstantiationException {
    _lc = (primitive.LifeCycleCoordinatorImpl) ic.interfaces.get("lifecycle-controller");
  }

  public Object clone() {
    DeploymentServiceInterceptorLC1a2eb783 clone = new DeploymentServiceInterceptorLC1a2eb783(impl);
    clone._lc = _lc;
    return clone;
  }

  public Object getFcItfDelegate() {
    return impl;
  }

  public void setFcItfDelegate(Object delegate) {
    this.impl = (DeploymentService) delegate;
  }

  // --------------------------------------------------------------------------
  // Implementation of the DeploymentService interface
  // --------------------------------------------------------------------------

  public String[] getComponentsForDeployedServiceAssembly(String saName) throws Exception {
    _lc.incrementFcInvocationCounter();
    try {
      String[] ret = impl.getComponentsForDeployedServiceAssembly(saName);
      return ret;
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public String[] getDeployedServiceAssemblies() throws Exception {
    _lc.incrementFcInvocationCounter();
    try {
      String[] ret = impl.getDeployedServiceAssemblies();
      return ret;
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public String[] getDeployedServiceUnitList(String saName) throws Exception {
    _lc.incrementFcInvocationCounter();
    try {
      String[] ret = impl.getDeployedServiceUnitList(saName);
      return ret;
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public boolean canDeployToComponent(String componentName) {
    _lc.incrementFcInvocationCounter();
    try {
      boolean ret = impl.canDeployToComponent(componentName);
      return ret;
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public String deploy(String saZipURL) throws Exception {
    _lc.incrementFcInvocationCounter();
    try {
      String ret = impl.deploy(saZipURL);
      return ret;
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public boolean isDeployedServiceUnit(String componentName, String suName) throws Exception {
    _lc.incrementFcInvocationCounter();
    try {
      boolean ret = impl.isDeployedServiceUnit(componentName, suName);
      return ret;
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public String[] stopAllServiceAssemblies() {
    _lc.incrementFcInvocationCounter();
    try {
      String[] ret = impl.stopAllServiceAssemblies();
      return ret;
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public String getState(String saName) throws Exception {
    _lc.incrementFcInvocationCounter();
    try {
      String ret = impl.getState(saName);
      return ret;
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public String shutDown(String saName) throws Exception {
    _lc.incrementFcInvocationCounter();
    try {
      String ret = impl.shutDown(saName);
      return ret;
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public String stop(String saName) throws Exception {
    _lc.incrementFcInvocationCounter();
    try {
      String ret = impl.stop(saName);
      return ret;
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public String start(String saName) throws Exception {
    _lc.incrementFcInvocationCounter();
    try {
      String ret = impl.start(saName);
      return ret;
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public String getServiceAssemblyDescriptor(String saName) throws Exception {
    _lc.incrementFcInvocationCounter();
    try {
      String ret = impl.getServiceAssemblyDescriptor(saName);
      return ret;
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public String[] shutdownAllServiceAssemblies() {
    _lc.incrementFcInvocationCounter();
    try {
      String[] ret = impl.shutdownAllServiceAssemblies();
      return ret;
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public boolean forceUndeploy(String saName) {
    _lc.incrementFcInvocationCounter();
    try {
      boolean ret = impl.forceUndeploy(saName);
      return ret;
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public String[] getServiceUnitForServiceAssembly(String saName) throws Exception {
    _lc.incrementFcInvocationCounter();
    try {
      String[] ret = impl.getServiceUnitForServiceAssembly(saName);
      return ret;
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public void shutdown() throws Exception {
    _lc.incrementFcInvocationCounter();
    try {
      impl.shutdown();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public String[] getDeployedServiceAssembliesForComponent(String componentName) throws Exception {
    _lc.incrementFcInvocationCounter();
    try {
      String[] ret = impl.getDeployedServiceAssembliesForComponent(componentName);
      return ret;
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public String[] undeployAllServiceAssemblies(boolean force) {
    _lc.incrementFcInvocationCounter();
    try {
      String[] ret = impl.undeployAllServiceAssemblies(force);
      return ret;
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public String undeploy(String saName) throws Exception {
    _lc.incrementFcInvocationCounter();
    try {
      String ret = impl.undeploy(saName);
      return ret;
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public String[] startAllServiceAssemblies() {
    _lc.incrementFcInvocationCounter();
    try {
      String[] ret = impl.startAllServiceAssemblies();
      return ret;
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }
}
