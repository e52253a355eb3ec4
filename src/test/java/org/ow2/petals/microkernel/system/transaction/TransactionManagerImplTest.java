/*
 * Tests a transaction manager built as a Fractal component; each test makes a new instance, starts
 * its lifecycle controller and uses its "service" interface. The current transaction is bound to a
 * thread. encodeTransactionContext stores the caller's transaction on a message exchange as a
 * PetalsTransactionContext. decodeTransactionContext, called in another thread, makes that
 * transaction current there and leaves the Transaction itself in the exchange property. The
 * remaining checks follow JTA status rules for rollback-only, commit without a transaction, and
 * rollback.
 */
package org.ow2.petals.microkernel.system.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.concurrent.atomic.AtomicReference;

import javax.jbi.messaging.MessageExchange;
import javax.transaction.RollbackException;
import javax.transaction.Status;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;

import org.junit.Test;
import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.control.LifeCycleController;
import org.ow2.petals.jbi.messaging.exchange.MessageExchangeImpl;

public class TransactionManagerImplTest {

    /**
     * Each call builds a new component and starts it through its lifecycle controller before
     * returning the service interface, so tests share no transaction state.
     */
    private static TransactionManager startComponent() throws Exception {
        final Component component = new TransactionManagerImplFCprimitiveFC62c378d1().newFcInstance();
        ((LifeCycleController) component.getFcInterface("lifecycle-controller")).startFc();
        return (TransactionManager) component.getFcInterface("service");
    }

    @Test
    public void aTransactionGoesWithItsExchangeToAnotherThreadAndCommits() throws Exception {
        final TransactionManager tm = startComponent();
        tm.begin();
        assertEquals(Status.STATUS_ACTIVE, tm.getStatus());
        final Transaction transaction = tm.getTransaction();

        final MessageExchangeImpl exchange = new MessageExchangeImpl();
        TransactionManagerImpl.encodeTransactionContext(exchange);
        assertTrue(exchange.isTransacted());
        assertTrue(exchange.getProperty(MessageExchange.JTA_TRANSACTION_PROPERTY_NAME) instanceof PetalsTransactionContext);

        final AtomicReference<Object> seen = new AtomicReference<Object>();
        // The worker thread records the transaction it sees after decoding, a status string, or
        // the exception thrown. The main thread reads this result only after join.
        final Thread other = new Thread(() -> {
            try {
                TransactionManagerImpl.decodeTransactionContext(exchange);
                seen.set(tm.getStatus() == Status.STATUS_ACTIVE ? tm.getTransaction() : "status " + tm.getStatus());
                // suspend detaches the transaction from the worker thread only; the main thread
                // keeps its association, as the commit below shows.
                tm.suspend();
            } catch (final Exception e) {
                seen.set(e);
            }
        });
        other.start();
        other.join();
        // The worker saw the same Transaction object that the main thread began.
        assertEquals(transaction, seen.get());
        assertEquals(transaction, exchange.getProperty(MessageExchange.JTA_TRANSACTION_PROPERTY_NAME));

        tm.commit();
        assertEquals(Status.STATUS_NO_TRANSACTION, tm.getStatus());
    }

    @Test
    public void rollbackOnlyNoTransactionAndRollbackFollowJta() throws Exception {
        final TransactionManager tm = startComponent();
        tm.begin();
        tm.setRollbackOnly();
        assertEquals(Status.STATUS_MARKED_ROLLBACK, tm.getStatus());
        try {
            tm.commit();
            fail("commit of a rollback-only transaction");
        } catch (final RollbackException e) {
            assertEquals(Status.STATUS_NO_TRANSACTION, tm.getStatus());
        }

        try {
            tm.commit();
            fail("commit without a transaction");
        } catch (final IllegalStateException e) {
            // refused, as JTA says
        }

        final MessageExchangeImpl exchange = new MessageExchangeImpl();
        // With no transaction on the thread, encoding leaves the exchange untransacted and sets no
        // property.
        TransactionManagerImpl.encodeTransactionContext(exchange);
        assertFalse(exchange.isTransacted());
        assertNull(exchange.getProperty(MessageExchange.JTA_TRANSACTION_PROPERTY_NAME));

        tm.begin();
        tm.rollback();
        assertEquals(Status.STATUS_NO_TRANSACTION, tm.getStatus());
    }
}
