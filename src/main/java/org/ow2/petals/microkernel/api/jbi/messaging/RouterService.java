/*
 * Declares message routing between components, each identified by its ComponentContext: components
 * are added and removed, exchanges are sent without waiting or synchronously with a timeout, and
 * are received with a timeout. Every method that takes a component declares RoutingException;
 * stopTraffic and modifiedSALifeCycle declare none.
 */
package org.ow2.petals.microkernel.api.jbi.messaging;

/**
 * The RouterService service. {@link RouterServiceFcItf} forwards each of these calls to the bound object.
 */
public interface RouterService {

    void send(org.ow2.petals.microkernel.api.jbi.ComponentContext componentID, org.ow2.petals.jbi.messaging.exchange.MessageExchangeWrapper exchange) throws org.ow2.petals.microkernel.api.jbi.messaging.RoutingException;

    void stopTraffic();

    void addComponent(org.ow2.petals.microkernel.api.jbi.ComponentContext componentID) throws org.ow2.petals.microkernel.api.jbi.messaging.RoutingException;

    /**
     * Unlike send, this takes a timeout as a long; receive takes one the same way and returns the
     * exchange it got.
     */
    void sendSync(org.ow2.petals.microkernel.api.jbi.ComponentContext componentID, org.ow2.petals.jbi.messaging.exchange.MessageExchangeWrapper exchange, final long timeout) throws org.ow2.petals.microkernel.api.jbi.messaging.RoutingException;

    void removeComponent(org.ow2.petals.microkernel.api.jbi.ComponentContext componentID) throws org.ow2.petals.microkernel.api.jbi.messaging.RoutingException;

    org.ow2.petals.jbi.messaging.exchange.MessageExchangeWrapper receive(org.ow2.petals.microkernel.api.jbi.ComponentContext componentID, final long timeout) throws org.ow2.petals.microkernel.api.jbi.messaging.RoutingException;

    void modifiedSALifeCycle(java.util.List<org.ow2.petals.microkernel.api.container.ServiceUnitLifeCycle> lifeCycle);
}
