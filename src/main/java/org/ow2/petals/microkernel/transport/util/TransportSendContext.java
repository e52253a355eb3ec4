package org.ow2.petals.microkernel.transport.util;

/**
 * What the transporter needs to send one exchange.
 */
public class TransportSendContext {
}
