package org.ow2.petals.microkernel.transport;

/**
 * The Transporter service. {@link TransporterFcItf} forwards each of these calls to the bound object.
 */
public interface Transporter {

    /**
     * Unlike the two send methods, stopTraffic declares no checked exception.
     */
    void stopTraffic();

    void sendSync(org.ow2.petals.jbi.messaging.exchange.MessageExchangeWrapper exchange, org.ow2.petals.microkernel.transport.util.TransportSendContext sendContext) throws org.ow2.petals.microkernel.transport.TransportException;

    /**
     * Both send methods take the exchange plus its TransportSendContext and report failure only by
     * throwing TransportException.
     */
    void send(org.ow2.petals.jbi.messaging.exchange.MessageExchangeWrapper exchange, org.ow2.petals.microkernel.transport.util.TransportSendContext sendContext) throws org.ow2.petals.microkernel.transport.TransportException;
}
