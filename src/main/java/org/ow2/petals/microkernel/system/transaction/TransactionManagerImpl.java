package org.ow2.petals.microkernel.system.transaction;

import java.rmi.RemoteException;
import java.util.logging.Logger;

import javax.jbi.messaging.MessageExchange;
import javax.rmi.CORBA.Stub;
import javax.rmi.PortableRemoteObject;
import javax.transaction.HeuristicMixedException;
import javax.transaction.HeuristicRollbackException;
import javax.transaction.InvalidTransactionException;
import javax.transaction.NotSupportedException;
import javax.transaction.RollbackException;
import javax.transaction.Status;
import javax.transaction.SystemException;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;

import org.objectweb.fractal.fraclet.annotations.Component;
import org.objectweb.fractal.fraclet.annotations.Interface;
import org.objectweb.fractal.fraclet.annotations.Lifecycle;
import org.objectweb.fractal.fraclet.types.Step;
import org.objectweb.jotm.Coordinator;
import org.objectweb.jotm.Current;
import org.objectweb.jotm.InternalTransactionContext;
import org.objectweb.jotm.Terminator;
import org.objectweb.jotm.TransactionContext;
import org.objectweb.jotm.TransactionFactoryImpl;
import org.objectweb.jotm.TransactionImpl;
import org.objectweb.jotm.Xid;
import org.objectweb.jotm.XidImpl;
import org.omg.CORBA.ORB;
import org.ow2.petals.jbi.messaging.exchange.MessageExchangeWrapper;
import org.ow2.petals.microkernel.api.util.LoggingUtil;

/**
 * Petals Transaction service. Only a proxy in front of Jotm.
 */
@Component(provides = { @Interface(name = "service", signature = TransactionManager.class) })
public class TransactionManagerImpl implements TransactionManager {

    // Shared by every instance and by the static encode and decode helpers. It is assigned only in
    // start(), so all methods here require start() to have run first.
    private static Current current;

    // The ORB that serves the coordinators made in begin(), set in start() like current.
    private static ORB orb;

    protected final LoggingUtil log = new LoggingUtil(Logger.getLogger("Petals.System.TransactionManager"));

    /**
     * Restore transaction context from the jbi-transaction property to the thread-specific context, using the custom
     * PetalsTransactionContext.
     * 
     * @param messageExchangeDecorator
     */
    public static final void decodeTransactionContext(final MessageExchangeWrapper messageExchangeDecorator) {
	// When the exchange arrives transacted, the property holds the transport form,
	// PetalsTransactionContext. Any other non-null value makes this cast throw ClassCastException.
	final PetalsTransactionContext tctx = (PetalsTransactionContext) messageExchangeDecorator
			.getProperty(MessageExchange.JTA_TRANSACTION_PROPERTY_NAME);
	// With no property the exchange is not transacted, and the thread's transaction association is
	// left as it was.
	if (tctx != null) {
	    // Rebuilds the JOTM Xid and context from the plain fields written by
	    // encodeTransactionContext, keeping the same coordinator and timeout.
	    final XidImpl xid = new XidImpl(tctx.formatID, tctx.globalTransactionID, tctx.branchQualifier);
	    final TransactionContext localTC = new InternalTransactionContext(tctx.timeOut, tctx.coordinator, xid);
	    // Associate context to current thread
	    current.setPropagationContext(localTC, false);
	    // After decoding, the property holds a TransactionImpl instead of the transport form. That
	    // is the case encodeTransactionContext looks for when the exchange is sent back.
	    messageExchangeDecorator.setProperty(MessageExchange.JTA_TRANSACTION_PROPERTY_NAME, new TransactionImpl(
		    localTC));
	}
    }

    /**
     * Save the transaction context (of the exchange's transaction, or else of the current thread) to the
     * jbi-transaction property, using the custom PetalsTransactionContext.
     * 
     * @param messageExchangeDecorator
     * @throws SystemException
     */
    public static final void encodeTransactionContext(
	    final MessageExchangeWrapper messageExchangeDecorator)
	    throws SystemException {
	// Stays null unless an active transaction is found. In that case the exchange is left
	// untouched.
	TransactionContext currentTransactionContext = null;
	// A TransactionImpl on the exchange, as set by decodeTransactionContext, takes precedence. Any
	// other value, or no property, falls back to the calling thread's transaction.
	if (messageExchangeDecorator.getProperty(MessageExchange.JTA_TRANSACTION_PROPERTY_NAME) instanceof TransactionImpl) {
	    final TransactionImpl transaction = (TransactionImpl) messageExchangeDecorator
		    .getProperty(MessageExchange.JTA_TRANSACTION_PROPERTY_NAME);
	    if (transaction != null) {
		// Only an active transaction is propagated. A rollback-only, committing or finished one is
		// not encoded, and the property keeps its TransactionImpl.
		if (transaction.getStatus() == Status.STATUS_ACTIVE) {
		    currentTransactionContext = transaction.getPropagationContext(false);
		}
	    }
	} else {
	    if (current.getStatus() == Status.STATUS_ACTIVE) {
		currentTransactionContext = current.getPropagationContext(false);
	    }
	}
	// Copies the Xid parts, coordinator and timeout into the plain PetalsTransactionContext, which
	// decodeTransactionContext turns back into a JOTM context.
	if (currentTransactionContext != null) {
	    final PetalsTransactionContext tc = new PetalsTransactionContext();
	    final Xid xid = currentTransactionContext.getXid();
	    tc.formatID = xid.getFormatId();
	    tc.globalTransactionID = xid.getGlobalTransactionId();
	    tc.branchQualifier = xid.getBranchQualifier();
	    tc.coordinator = currentTransactionContext.getCoordinator();
	    tc.timeOut = currentTransactionContext.getTimeout();
	    messageExchangeDecorator.setProperty(MessageExchange.JTA_TRANSACTION_PROPERTY_NAME, tc);
	    // The exchange is flagged transacted only when a context was written.
	    messageExchangeDecorator.setTransacted(true);
	}

    }

    /**
     * @see javax.transaction.TransactionManager#begin()
     */
    public void begin()
	    throws NotSupportedException,
		SystemException {
	// Starts a transaction bound to the calling thread.
	current.begin();
	// Make a remote reference to local transaction context to avoid
	// problem in remote process
	final TransactionContext localTC = current.getPropagationContext(false);
	// Only when JOTM has not attached a coordinator. The recreated transaction's RMI stub serves
	// as both coordinator and terminator, and it is what encodeTransactionContext copies into
	// exchanges.
	if (localTC.getCoordinator() == null) {
	    Coordinator c;
	    try {
		c = (Coordinator) PortableRemoteObject.narrow
			(PortableRemoteObject.toStub(Current.getJTM().recreate(
				localTC)), Coordinator.class);
		// toStub gives a stub not yet connected to an ORB, which cannot be called until it is.
		((Stub) c).connect(orb);
	    } catch (final RemoteException e) {
		// Only the message of the RemoteException is kept, not the exception itself as a cause.
		throw new SystemException(e.getMessage());
	    }
	    localTC.setCoordinator(c);
	    localTC.setTerminator((Terminator) c);
	}

    }

    /**
     * @see javax.transaction.TransactionManager#commit()
     */
    public void commit()
	    throws RollbackException,
		HeuristicMixedException,
		HeuristicRollbackException,
		SecurityException,
		IllegalStateException,
		SystemException {
	// Like the other JTA methods here, this acts on the calling thread's transaction through the
	// shared Current.
	current.commit();
    }

    /**
     * @see javax.transaction.TransactionManager#getStatus()
     */
    public int getStatus()
	    throws SystemException {
	return current.getStatus();
    }

    /**
     * @see javax.transaction.TransactionManager#getTransaction()
     */
    public Transaction getTransaction()
	    throws SystemException {
	return current.getTransaction();
    }

    /**
     * @see javax.transaction.TransactionManager#resume(Transaction)
     */
    public void resume(
	    final Transaction t)
	    throws InvalidTransactionException,
		IllegalStateException,
		SystemException {
	current.resume(t);
    }

    /**
     * @see javax.transaction.TransactionManager#rollback()
     */
    public void rollback()
	    throws IllegalStateException,
		SecurityException,
		SystemException {
	current.rollback();
    }

    /**
     * @see javax.transaction.TransactionManager#setRollbackOnly()
     */
    public void setRollbackOnly()
	    throws IllegalStateException,
		SystemException {
	current.setRollbackOnly();
    }

    /**
     * @see javax.transaction.TransactionManager#setTransactionTimeout(int)
     */
    public void setTransactionTimeout(
	    final int timeout)
	    throws SystemException {
	current.setTransactionTimeout(timeout);
    }

    /**
     * @see javax.transaction.TransactionManager#suspend()
     */
    public Transaction suspend()
	    throws SystemException {
	return current.suspend();
    }

    /**
     * Fractal start() lifecycle.
     */
    @Lifecycle(step = Step.START)
    public void start()
	    throws RemoteException {
	log.start();
	try {
	    // The ORB's dynamic ties cannot serve JOTM's ControlImpl (two rollback() methods map to one
	    // IDL name), so JOTM's static ties are used: the ORB reads this once, when its classes load.
	    System.setProperty("com.sun.corba.ee.ORBUseDynamicStub", "false");
	    // CAROL, which ControlImpl reads on commit, would otherwise try to enable CMI, which is absent.
	    System.setProperty("cmi.disabled", "true");
	    orb = ORB.init(new String[0], null);
	    // Because the field is static, calling start() again replaces the Current for every
	    // instance.
	    current = new Current(new TransactionFactoryImpl());
	} catch (final RemoteException e) {
	    log.error("This shouldn't happen",e);
	    // Rethrown so the component fails to start.
	    throw e;
	}
	log.end();
    }

    /**
     * Fractal stop() lifecycle.
     */
    @Lifecycle(step = Step.STOP)
    public void stop() {
	log.call();
    }

}
