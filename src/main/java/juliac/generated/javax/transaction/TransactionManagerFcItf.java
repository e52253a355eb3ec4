/*
 * Exposes the JTA TransactionManager operations as a Fractal component interface by forwarding
 * each call to a delegate kept in impl. setFcItfImpl casts the supplied object and stores it, and
 * getFcItfImpl hands the same reference back. Every operation first checks that a delegate is
 * present and otherwise throws a NullPointerException naming the unbound interface. It then passes
 * arguments, return values and checked exceptions through unchanged, so transaction state lives
 * only in the delegate.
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

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;

public class TransactionManagerFcItf extends BasicComponentInterface
  implements TransactionManager { 
  /**
   * Target of every forwarded call; while null, each operation fails before reaching any
   * transaction logic.
   */
  private TransactionManager impl;
  public TransactionManagerFcItf() {
  }

  /**
   * All arguments, impl included, go to BasicComponentInterface; this constructor does not assign
   * the impl field itself.
   */
  public TransactionManagerFcItf(Component owner, String name, Type type, boolean isFcInternalItf, Object impl) {
    super(owner, name, type, isFcInternalItf, impl);
  }

  public Object getFcItfImpl() {
    return impl;
  }

  public void setFcItfImpl(Object impl) {
    // An object that is not a TransactionManager fails here with ClassCastException; passing null
    // is accepted and makes every later call take the unbound branch.
    this.impl = (TransactionManager) impl;
  }

  public int getStatus() throws SystemException {
    // The explicit check replaces an anonymous dereference failure with a message saying the
    // complementary interface is not bound.
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }
    return impl.getStatus();
  }

  public Transaction getTransaction() throws SystemException {
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }
    return impl.getTransaction();
  }

  /**
   * begin and suspend act on the delegate's notion of the current transaction, so this object
   * keeps no state between calls.
   */
  public void begin() throws NotSupportedException, SystemException {
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }
    impl.begin();
  }

  public Transaction suspend() throws SystemException {
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }
    return impl.suspend();
  }

  public void setTransactionTimeout(int _arg0) throws SystemException {
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }
    impl.setTransactionTimeout(_arg0);
  }

  public void setRollbackOnly() throws IllegalStateException, SystemException {
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }
    impl.setRollbackOnly();
  }

  public void rollback() throws IllegalStateException, SecurityException, SystemException {
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }
    impl.rollback();
  }

  /**
   * Heuristic and rollback exceptions raised by the delegate's commit propagate to the caller
   * unwrapped.
   */
  public void commit() throws HeuristicMixedException, HeuristicRollbackException, IllegalStateException, RollbackException, SecurityException, SystemException {
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }
    impl.commit();
  }

  public void resume(Transaction _arg0) throws IllegalStateException, InvalidTransactionException, SystemException {
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }
    // The Transaction argument is handed over as is, including null; any validation belongs to the
    // delegate.
    impl.resume(_arg0);
  }
}
