/*
 * Runs a fixed sequence of calls against a started TransactionManager component and returns one
 * line for each step, in order. A transaction is begun with a timeout and written into a message
 * exchange. Another thread decodes it, compares it with the transaction it now has and then
 * suspends it, and the main thread commits it. Next come suspend and resume followed by rollback,
 * a commit after setRollbackOnly, a commit with no transaction, and an encode with no transaction.
 * The transaction manager binds transactions to threads, so each step depends on what the main
 * thread holds at that point.
 */
package example;

import java.util.ArrayList;
import java.util.List;

import javax.jbi.messaging.MessageExchange;
import javax.transaction.Transaction;
import javax.transaction.TransactionManager;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.control.LifeCycleController;
import org.ow2.petals.jbi.messaging.exchange.MessageExchangeImpl;
import org.ow2.petals.microkernel.system.transaction.PetalsTransactionContext;
import org.ow2.petals.microkernel.system.transaction.TransactionManagerImpl;
import org.ow2.petals.microkernel.system.transaction.TransactionManagerImplFCprimitiveFC62c378d1;

/**
 * Transactions on JOTM through the TransactionManager component. Each step acts on the
 * calling thread's transaction, and one line tells the status that the step saw.
 */
public final class Transactions {

    /** The names of the javax.transaction.Status values, by value. */
    private static final String[] STATUS = { "ACTIVE", "MARKED_ROLLBACK", "PREPARED", "COMMITTED", "ROLLEDBACK",
            "UNKNOWN", "NO_TRANSACTION", "PREPARING", "COMMITTING", "ROLLING_BACK" };

    /**
     * Only the static run is offered.
     */
    private Transactions() {
    }

    /**
     * Steps that are expected to fail are run through outcome, so their exceptions become text.
     * Any other failure escapes from run.
     */
    public static List<String> run() throws Exception {
        final List<String> lines = new ArrayList<String>();
        final Component component = new TransactionManagerImplFCprimitiveFC62c378d1().newFcInstance();
        ((LifeCycleController) component.getFcInterface("lifecycle-controller")).startFc();
        // The component is started before its service interface is used.
        final TransactionManager tm = (TransactionManager) component.getFcInterface("service");

        // The timeout applies to the transactions begun after it: the exchange's context shows it.
        tm.setTransactionTimeout(45);
        tm.begin();
        // Kept so that the other thread can check that it sees the same transaction, and that the
        // exchange carries it.
        final Transaction transaction = tm.getTransaction();
        lines.add("setTransactionTimeout(45), begin: status " + status(tm) + ", getTransaction: "
                + (transaction != null ? "a transaction" : "none"));

        final MessageExchangeImpl exchange = new MessageExchangeImpl();
        // Encodes the transaction of the calling thread, which is the one just begun here.
        TransactionManagerImpl.encodeTransactionContext(exchange);
        final Object context = exchange.getProperty(MessageExchange.JTA_TRANSACTION_PROPERTY_NAME);
        lines.add("encode: transacted=" + exchange.isTransacted() + ", "
                + (context instanceof PetalsTransactionContext ? "context on the exchange (timeout "
                        + ((PetalsTransactionContext) context).timeOut + ")" : "no context"));

        // The exchange reaches another thread, which takes up the transaction it carries.
        final List<String> seen = new ArrayList<String>();
        // A Runnable cannot throw checked exceptions, so a failure is caught and recorded as a
        // line instead.
        final Thread other = new Thread(() -> {
            try {
                TransactionManagerImpl.decodeTransactionContext(exchange);
                seen.add("decode on another thread: status " + status(tm) + ", same transaction: "
                        + transaction.equals(tm.getTransaction()) + ", carried by the exchange: "
                        + transaction.equals(exchange.getProperty(MessageExchange.JTA_TRANSACTION_PROPERTY_NAME)));
                // The other thread is done with the transaction: it lets it go.
                tm.suspend();
            } catch (final Exception e) {
                seen.add("decode on another thread: " + e);
            }
        });
        other.start();
        // join orders the other thread's writes to seen before the read below, so addAll sees
        // every line that thread added.
        other.join();
        lines.addAll(seen);

        // The main thread is still associated with the transaction, since the other thread's
        // decode and suspend changed only that thread's association.
        tm.commit();
        lines.add("commit: status " + status(tm));

        tm.begin();
        // Under JTA, suspend returns the transaction and leaves the thread without one until
        // resume.
        final Transaction suspended = tm.suspend();
        lines.add("suspend: status " + status(tm));
        tm.resume(suspended);
        lines.add("resume: status " + status(tm));
        tm.rollback();
        lines.add("rollback: status " + status(tm));

        tm.begin();
        tm.setRollbackOnly();
        // String concatenation runs from left to right, so the first status is read before commit;
        // under JTA a commit of a rollback-only transaction rolls it back and throws, and outcome
        // names the exception.
        lines.add("rollback-only then commit: status " + status(tm) + ", commit " + outcome(() -> tm.commit())
                + ", then status " + status(tm));

        // The thread has no transaction left at this point, so outcome reports whatever exception
        // the commit raises.
        lines.add("commit without transaction: " + outcome(() -> tm.commit()));

        final MessageExchangeImpl plain = new MessageExchangeImpl();
        TransactionManagerImpl.encodeTransactionContext(plain);
        lines.add("encode without transaction: transacted=" + plain.isTransacted() + ", property "
                + plain.getProperty(MessageExchange.JTA_TRANSACTION_PROPERTY_NAME));
        return lines;
    }

    /**
     * Like Runnable but allowed to throw checked exceptions, so that lambdas such as () ->
     * tm.commit() fit it.
     */
    private interface Step {
        void run() throws Exception;
    }

    /** The simple name of what the step threw, or "done" if it threw nothing. */
    private static String outcome(final Step step) {
        try {
            step.run();
            return "done";
        } catch (final Exception e) {
            return e.getClass().getSimpleName();
        }
    }

    /**
     * Indexes STATUS by the javax.transaction.Status value, for example 6 gives "NO_TRANSACTION";
     * a value outside 0 to 9 would fall outside the array.
     */
    private static String status(final TransactionManager tm) throws Exception {
        return STATUS[tm.getStatus()];
    }
}
