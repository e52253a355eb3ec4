/*
 * Keeps a message exchange's named properties in a per-instance HashMap and a transacted flag,
 * false until set.
 */
package org.ow2.petals.jbi.messaging.exchange;

import java.util.HashMap;
import java.util.Map;

/**
 * The microkernel's message exchange: its properties and whether it is transacted.
 */
public class MessageExchangeImpl implements MessageExchangeWrapper {

    /**
     * An unset name reads back as null, like one stored with null; setting a name twice keeps the
     * last value.
     */
    private final Map<String, Object> properties = new HashMap<String, Object>();

    private boolean transacted;

    public Object getProperty(final String name) {
        return this.properties.get(name);
    }

    public void setProperty(final String name, final Object value) {
        this.properties.put(name, value);
    }

    public boolean isTransacted() {
        return this.transacted;
    }

    public void setTransacted(final boolean transacted) {
        this.transacted = transacted;
    }
}
