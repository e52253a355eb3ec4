/*
 * Exposes a TransportListener as a Fractal interface that forwards onExchange and exchangeSent to
 * the object last set through setFcItfImpl; either call made before that object is set throws
 * NullPointerException.
 */
package org.ow2.petals.microkernel.transport;

public class TransportListenerFcItf
extends org.objectweb.fractal.julia.BasicComponentInterface
implements org.ow2.petals.microkernel.transport.TransportListener
{
  /**
   * Stays null until setFcItfImpl is called, and each forwarding method checks it first.
   */
  private org.ow2.petals.microkernel.transport.TransportListener impl;
  public TransportListenerFcItf ()
  {
  }
  public TransportListenerFcItf (org.objectweb.fractal.api.Component component, java.lang.String name, org.objectweb.fractal.api.Type type, boolean isInternal, java.lang.Object content)
  {
    super(component, name, type, isInternal, content);
  }
  public java.lang.Object getFcItfImpl ()
  {
    return impl;
  }
  public void setFcItfImpl (java.lang.Object itfImpl)
  {
    // An object that is not a TransportListener fails here with ClassCastException; null is
    // accepted and makes later calls throw again.
    impl = (org.ow2.petals.microkernel.transport.TransportListener)itfImpl;
  }
  public void onExchange (org.ow2.petals.jbi.messaging.exchange.MessageExchangeWrapper exchange)
  {
    if (impl == null) {
      throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }
    impl.onExchange(exchange);
  }
  public void exchangeSent (org.ow2.petals.jbi.messaging.exchange.MessageExchangeWrapper exchange)
  {
    if (impl == null) {
      throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }
    impl.exchangeSent(exchange);
  }
}
