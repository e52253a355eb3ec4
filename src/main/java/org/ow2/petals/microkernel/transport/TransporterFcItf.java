/*
 * Exposes a Transporter as a Fractal interface whose stopTraffic, sendSync and send calls go to
 * the object last set through setFcItfImpl. Each method first checks that object and throws
 * NullPointerException when it is unset; otherwise it passes the arguments on unchanged. Any
 * TransportException from sendSync or send, like any other exception, reaches the caller as
 * thrown.
 */
package org.ow2.petals.microkernel.transport;

public class TransporterFcItf
extends org.objectweb.fractal.julia.BasicComponentInterface
implements org.ow2.petals.microkernel.transport.Transporter
{
  /**
   * Null until setFcItfImpl runs; the NullPointerException thrown below is the only guard against
   * calls made before it is set.
   */
  private org.ow2.petals.microkernel.transport.Transporter impl;
  public TransporterFcItf ()
  {
  }
  public TransporterFcItf (org.objectweb.fractal.api.Component component, java.lang.String name, org.objectweb.fractal.api.Type type, boolean isInternal, java.lang.Object content)
  {
    super(component, name, type, isInternal, content);
  }
  public java.lang.Object getFcItfImpl ()
  {
    return impl;
  }
  public void setFcItfImpl (java.lang.Object itfImpl)
  {
    // An object that is not a Transporter fails here with ClassCastException; passing null puts
    // the interface back into the unset state.
    impl = (org.ow2.petals.microkernel.transport.Transporter)itfImpl;
  }
  public void stopTraffic ()
  {
    if (impl == null) {
      throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }
    impl.stopTraffic();
  }
  public void sendSync (org.ow2.petals.jbi.messaging.exchange.MessageExchangeWrapper exchange, org.ow2.petals.microkernel.transport.util.TransportSendContext sendContext)
  throws org.ow2.petals.microkernel.transport.TransportException
  {
    if (impl == null) {
      throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }
    // The exchange and send context are handed on as given, with no checks of their own here.
    impl.sendSync(exchange, sendContext);
  }
  public void send (org.ow2.petals.jbi.messaging.exchange.MessageExchangeWrapper exchange, org.ow2.petals.microkernel.transport.util.TransportSendContext sendContext)
  throws org.ow2.petals.microkernel.transport.TransportException
  {
    if (impl == null) {
      throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }
    impl.send(exchange, sendContext);
  }
}
