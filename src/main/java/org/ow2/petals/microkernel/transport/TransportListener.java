package org.ow2.petals.microkernel.transport;

/**
 * The TransportListener service. {@link TransportListenerFcItf} forwards each of these calls to the bound object.
 */
public interface TransportListener {

    /**
     * Both callbacks take the exchange wrapper, return nothing and declare no checked exception.
     */
    void onExchange(org.ow2.petals.jbi.messaging.exchange.MessageExchangeWrapper exchange);

    void exchangeSent(org.ow2.petals.jbi.messaging.exchange.MessageExchangeWrapper exchange);
}
