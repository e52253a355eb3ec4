/*
 * Wraps an Installer delegate so that each of its methods runs between an increment and a
 * decrement on a lifecycle coordinator. Setup has a required order: the delegate is set through
 * setFcItfDelegate or the private constructor. initFcController must then fetch the coordinator
 * before any Installer method is called, since every method dereferences _lc first. Every
 * Installer method has the same shape and returns or throws exactly what the delegate does.
 */
package org.ow2.petals.microkernel.api.container;

import java.util.logging.Logger;

import javax.naming.InitialContext;
import javax.transaction.TransactionManager;

import juliac.generated.primitive;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.ow2.petals.jbi.descriptor.original.generated.Jbi;
import org.ow2.petals.microkernel.api.jbi.management.AdminService;
import org.ow2.petals.microkernel.api.jbi.management.Context;
import org.ow2.petals.microkernel.api.jbi.messaging.RouterService;
import org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint;
import org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry;

/**
 * Lifecycle interceptor of the Installer server interface: each call is counted as in progress on
 * the lifecycle controller of the component while it is forwarded to the delegate (the content),
 * so that stopFc can wait for the calls in progress.
 */
public class InstallerInterceptorLC1a2eb783 implements Interceptor, Installer {

  /**
   * The delegate, set by the factory to the content.
   */
  private Installer impl;

  /**
   * The lifecycle controller of the component, found in initFcController.
   */
  private primitive.LifeCycleCoordinatorImpl _lc;

  /**
   * Leaves impl and _lc null; both must be set before the first forwarded call.
   */
  public InstallerInterceptorLC1a2eb783() {
  }

  /**
   * Used only by clone, so the copy starts with the same delegate.
   */
  private InstallerInterceptorLC1a2eb783(Object impl) {
    setFcItfDelegate(impl);
  }

  public void initFcController(InitializationContext ic) throws org.objectweb.fractal.api.factory.InstantiationException {
    // The cast throws ClassCastException if the lifecycle-controller entry is not a
    // LifeCycleCoordinatorImpl, which aborts controller initialisation.
    _lc = (primitive.LifeCycleCoordinatorImpl) ic.interfaces.get("lifecycle-controller");
  }

  public Object clone() {
    // The copy shares the same delegate object and the same coordinator, so calls through either
    // instance are counted on one controller.
    InstallerInterceptorLC1a2eb783 clone = new InstallerInterceptorLC1a2eb783(impl);
    clone._lc = _lc;
    return clone;
  }

  public Object getFcItfDelegate() {
    return impl;
  }

  public void setFcItfDelegate(Object delegate) {
    // Casts to Installer, so a delegate of any other type fails here with ClassCastException
    // rather than at the first call; null passes the cast and leaves impl null.
    this.impl = (Installer) delegate;
  }

  // --------------------------------------------------------------------------
  // Implementation of the Installer interface
  // --------------------------------------------------------------------------

  public ServiceEndpoint getAddress() {
    // The increment sits before the try block, so if it throws, the finally block does not run and
    // no unmatched decrement follows.
    _lc.incrementFcInvocationCounter();
    try {
      return impl.getAddress();
    } finally {
      // Runs whether the delegate returns or throws, so each completed increment is matched by
      // exactly one decrement and the count goes back to its prior value.
      _lc.decrementFcInvocationCounter();
    }
  }

  public String getWorkspaceRoot() {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.getWorkspaceRoot();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public String getInstallRoot() {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.getInstallRoot();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public Logger getLogger() {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.getLogger();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public TransactionManager getTransactionManagerService() {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.getTransactionManagerService();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public ContainerService getContainerService() {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.getContainerService();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public RouterService getRouterService() {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.getRouterService();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public javax.jbi.component.Component getComponent() {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.getComponent();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public javax.management.ObjectName getInstallerConfigurationMBean() throws javax.jbi.JBIException {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.getInstallerConfigurationMBean();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public void init(Context jbiContext) throws java.io.IOException, javax.jbi.JBIException, javax.naming.NamingException {
    _lc.incrementFcInvocationCounter();
    try {
      // Checked IOException, JBIException and NamingException from the delegate pass through
      // unchanged, and the finally block still decrements before they reach the caller.
      impl.init(jbiContext);
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public InitialContext getInitialContext() {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.getInitialContext();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public AdminService getAdminService() {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.getAdminService();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public Jbi getJBIDescriptor() {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.getJBIDescriptor();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public boolean isInstalled() {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.isInstalled();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public javax.management.ObjectName install() throws javax.jbi.JBIException {
    _lc.incrementFcInvocationCounter();
    try {
      // The ObjectName from the delegate is passed back as is; the counter is decremented after
      // the return value is computed but before the caller receives it.
      return impl.install();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public void uninstall() throws javax.jbi.JBIException {
    _lc.incrementFcInvocationCounter();
    try {
      impl.uninstall();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public EndpointRegistry getEndpointRegistry() {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.getEndpointRegistry();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public String getInstallationRoot() {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.getInstallationRoot();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public void shutdown() throws javax.jbi.JBIException {
    _lc.incrementFcInvocationCounter();
    try {
      // shutdown is counted like any other call, so it stays in progress for the coordinator until
      // the delegate returns.
      impl.shutdown();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public String getComponentName() {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.getComponentName();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public void initBootstrap(boolean isBoot) throws javax.jbi.JBIException {
    _lc.incrementFcInvocationCounter();
    try {
      // The boolean flag is forwarded unchanged; this wrapper adds no checks of its own.
      impl.initBootstrap(isBoot);
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }
}
