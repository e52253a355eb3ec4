/*
 * Wraps a TransactionManager delegate so that each of the nine TransactionManager methods runs
 * between an increment and a decrement of the invocation counter in primitive's
 * LifeCycleCoordinatorImpl. Every method dereferences both impl and _lc, so the factory must
 * supply the delegate and call initFcController before any call goes through. The counter is state
 * shared with the lifecycle controller: setFcStopping blocks while it is above zero, and
 * decrementFcInvocationCounter wakes it when it reaches zero.
 */
package juliac.generated.javax.transaction;

import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.InvalidTransactionException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;

import juliac.generated.primitive;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;

/**
 * Lifecycle interceptor of the TransactionManager server interface: each call is counted as in
 * progress on the lifecycle controller of the component while it is forwarded to the delegate (the
 * content), so that stopFc can wait for the calls in progress.
 */
public class TransactionManagerInterceptorLC1a2eb783 implements Interceptor, TransactionManager {

  /**
   * The delegate, set by the factory to the content.
   */
  private TransactionManager impl;

  /**
   * The lifecycle controller of the component, found in initFcController.
   */
  private primitive.LifeCycleCoordinatorImpl _lc;

  /**
   * Leaves impl and _lc null, so setFcItfDelegate and initFcController must both run before the
   * interceptor is used.
   */
  public TransactionManagerInterceptorLC1a2eb783() {
  }

  /**
   * Used only by clone, which then copies the lifecycle controller itself.
   */
  private TransactionManagerInterceptorLC1a2eb783(Object impl) {
    setFcItfDelegate(impl);
  }

  public void initFcController(InitializationContext ic) throws org.objectweb.fractal.api.factory.InstantiationException {
    // The cast requires the context entry to be primitive's LifeCycleCoordinatorImpl, because only
    // that class has the counter methods called below; any other class throws ClassCastException
    // here.
    _lc = (primitive.LifeCycleCoordinatorImpl) ic.interfaces.get("lifecycle-controller");
  }

  public Object clone() {
    // The clone shares the same delegate and lifecycle controller, so calls through either object
    // are counted on the same counter that stopFc waits on.
    TransactionManagerInterceptorLC1a2eb783 clone = new TransactionManagerInterceptorLC1a2eb783(impl);
    clone._lc = _lc;
    return clone;
  }

  public Object getFcItfDelegate() {
    return impl;
  }

  public void setFcItfDelegate(Object delegate) {
    // A delegate that is not a TransactionManager fails here with ClassCastException; null passes
    // the cast.
    this.impl = (TransactionManager) delegate;
  }

  // --------------------------------------------------------------------------
  // Implementation of the TransactionManager interface
  // --------------------------------------------------------------------------

  public int getStatus() throws SystemException {
    // The decrement sits in finally so that a delegate that throws still lowers the counter. With
    // two calls running, the counter is 2 and a stopFc in setFcStopping waits; the first return
    // makes it 1, the second makes it 0, and notifyAll releases the stop.
    _lc.incrementFcInvocationCounter();
    try {
      return impl.getStatus();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public Transaction getTransaction() throws SystemException {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.getTransaction();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public void begin() throws NotSupportedException, SystemException {
    _lc.incrementFcInvocationCounter();
    try {
      impl.begin();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public Transaction suspend() throws SystemException {
    _lc.incrementFcInvocationCounter();
    try {
      return impl.suspend();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public void setTransactionTimeout(int _arg0) throws SystemException {
    _lc.incrementFcInvocationCounter();
    try {
      impl.setTransactionTimeout(_arg0);
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public void setRollbackOnly() throws IllegalStateException, SystemException {
    _lc.incrementFcInvocationCounter();
    try {
      impl.setRollbackOnly();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public void rollback() throws IllegalStateException, SecurityException, SystemException {
    _lc.incrementFcInvocationCounter();
    try {
      impl.rollback();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public void commit() throws HeuristicMixedException, HeuristicRollbackException, IllegalStateException, RollbackException, SecurityException, SystemException {
    _lc.incrementFcInvocationCounter();
    try {
      // commit declares six exception types, and the finally lowers the counter on every one of
      // them as well as on unchecked ones.
      impl.commit();
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }

  public void resume(Transaction _arg0) throws IllegalStateException, InvalidTransactionException, SystemException {
    _lc.incrementFcInvocationCounter();
    try {
      impl.resume(_arg0);
    } finally {
      _lc.decrementFcInvocationCounter();
    }
  }
}
