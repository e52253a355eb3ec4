package org.ow2.petals.jbi.messaging.exchange;

/**
 * A message exchange as the microkernel carries it: its properties and its transacted flag.
 */
public interface MessageExchangeWrapper {

    /**
     * Implementations return null for a property that was never set.
     */
    Object getProperty(String name);

    void setProperty(String name, Object value);

    boolean isTransacted();

    void setTransacted(boolean transacted);
}
