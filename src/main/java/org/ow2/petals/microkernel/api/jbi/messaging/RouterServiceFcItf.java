/*
 * Forwards each RouterService call (sending, synchronous sending, receiving, adding and removing
 * components, stopping traffic and reporting service-unit life-cycle changes) to one RouterService
 * object held in the impl field, as a Fractal Julia component interface. The impl field is null
 * after construction and is filled only through setFcItfImpl. Until then every forwarding method
 * throws a NullPointerException instead of reaching a router. Once bound, arguments, return values
 * and RoutingExceptions pass through unchanged, so the behaviour of each call is that of the bound
 * object, and the only order this class needs is binding before use.
 */
package org.ow2.petals.microkernel.api.jbi.messaging;

 /**
 *  Implementation of the {@link RouterService} JBI component Interface
 **/
public class RouterServiceFcItf extends org.objectweb.fractal.julia.BasicComponentInterface implements RouterService {

    /**
     * Constructor
     */
    public RouterServiceFcItf() {
        // Does nothing beyond the no-argument base constructor, so impl stays null and every
        // forwarding call throws until setFcItfImpl stores a target.
        super ();
    }

    /**
     * Constructor
     */
    public RouterServiceFcItf(
        final org.objectweb.fractal.api.Component owner,
        final String name, final org.objectweb.fractal.api.Type type,
        final boolean client, final java.lang.Object sItf) {
        // Hands owner, name, type, client flag and sItf straight to the base class; impl is not
        // set here either, so binding still has to go through setFcItfImpl.
        super(owner, name, type, client, sItf);
    }

    /**
     * The implementation
     */
    private org.ow2.petals.microkernel.api.jbi.messaging.RouterService impl;

    /**
     * @return the implementation
     **/
    @Override
    public java.lang.Object getFcItfImpl() {
        // Returns the bound router as a plain Object, or null while nothing has been stored by
        // setFcItfImpl.
        return impl;
    }

    /**
     * @param _fcItfImpl the implementation to set
     **/
    @Override
    public void setFcItfImpl (final java.lang.Object _fcItfImpl) {
        // The cast makes binding fail at once with a ClassCastException if the object is not a
        // RouterService, rather than at the first forwarded call; a null argument passes the cast
        // and leaves the interface unbound again, so later calls throw.
        this.impl = ( org.ow2.petals.microkernel.api.jbi.messaging.RouterService) _fcItfImpl;
    }

    /* (non-Javadoc)
     * @see org.ow2.petals.microkernel.api.jbi.messaging.RouterService#send(org.ow2.petals.microkernel.api.jbi.ComponentContext, org.ow2.petals.jbi.messaging.exchange.MessageExchangeWrapper)
     */
    @Override
    public void send(
      org.ow2.petals.microkernel.api.jbi.ComponentContext componentID,
      org.ow2.petals.jbi.messaging.exchange.MessageExchangeWrapper exchange)
      throws org.ow2.petals.microkernel.api.jbi.messaging.RoutingException
     {
        // Guard repeated in each forwarding method: without it the call below would still fail on
        // null, but with a bare NullPointerException that gives no hint the binding is missing.
        if (impl == null) {
            throw new java.lang.NullPointerException(
                "Trying to invoke a method on a client or server interface " + 
                "whose complementary interface is not bound."
            );
        }
        // The exchange reaches the bound router unchanged, and any RoutingException it throws goes
        // to the caller as is.
        this.impl.send(componentID, exchange);
    }

    /* (non-Javadoc)
     * @see org.ow2.petals.microkernel.api.jbi.messaging.RouterService#stopTraffic()
     */
    @Override
    public void stopTraffic() {
        if (impl == null) {
            throw new java.lang.NullPointerException(
                "Trying to invoke a method on a client or server interface " + 
                "whose complementary interface is not bound."
            );
        }
        // Unlike send, this call declares no checked exception, so only unchecked failures from
        // the router can surface here.
        this.impl.stopTraffic();
    }

    /* (non-Javadoc)
     * @see org.ow2.petals.microkernel.api.jbi.messaging.RouterService#addComponent(org.ow2.petals.microkernel.api.jbi.ComponentContext)
     */
    @Override
    public void addComponent(
      org.ow2.petals.microkernel.api.jbi.ComponentContext componentID)
      throws org.ow2.petals.microkernel.api.jbi.messaging.RoutingException
     {
        if (impl == null) {
            throw new java.lang.NullPointerException(
                "Trying to invoke a method on a client or server interface " + 
                "whose complementary interface is not bound."
            );
        }
        // The component context is forwarded without any check of its own, so how a null or
        // repeated context is handled is decided by the bound router.
        this.impl.addComponent(componentID);
    }

    /* (non-Javadoc)
     * @see org.ow2.petals.microkernel.api.jbi.messaging.RouterService#sendSync(org.ow2.petals.microkernel.api.jbi.ComponentContext, org.ow2.petals.jbi.messaging.exchange.MessageExchangeWrapper, long)
     */
    @Override
    public void sendSync(
      org.ow2.petals.microkernel.api.jbi.ComponentContext componentID,
      org.ow2.petals.jbi.messaging.exchange.MessageExchangeWrapper exchange,
      final long timeout)
      throws org.ow2.petals.microkernel.api.jbi.messaging.RoutingException
     {
        if (impl == null) {
            throw new java.lang.NullPointerException(
                "Trying to invoke a method on a client or server interface " + 
                "whose complementary interface is not bound."
            );
        }
        // The timeout value is passed on untouched; what zero or a negative number means is left
        // to the bound router.
        this.impl.sendSync(componentID, exchange, timeout);
    }

    /* (non-Javadoc)
     * @see org.ow2.petals.microkernel.api.jbi.messaging.RouterService#removeComponent(org.ow2.petals.microkernel.api.jbi.ComponentContext)
     */
    @Override
    public void removeComponent(
      org.ow2.petals.microkernel.api.jbi.ComponentContext componentID)
      throws org.ow2.petals.microkernel.api.jbi.messaging.RoutingException
     {
        if (impl == null) {
            throw new java.lang.NullPointerException(
                "Trying to invoke a method on a client or server interface " + 
                "whose complementary interface is not bound."
            );
        }
        this.impl.removeComponent(componentID);
    }

    /* (non-Javadoc)
     * @see org.ow2.petals.microkernel.api.jbi.messaging.RouterService#receive(org.ow2.petals.microkernel.api.jbi.ComponentContext, long)
     */
    @Override
    public org.ow2.petals.jbi.messaging.exchange.MessageExchangeWrapper receive(
      org.ow2.petals.microkernel.api.jbi.ComponentContext componentID,
      final long timeout)
      throws org.ow2.petals.microkernel.api.jbi.messaging.RoutingException
     {
        if (impl == null) {
            throw new java.lang.NullPointerException(
                "Trying to invoke a method on a client or server interface " + 
                "whose complementary interface is not bound."
            );
        }
        // Hands back whatever exchange the router returns for this component and timeout, null
        // included, without wrapping it.
        return
		this.impl.receive(componentID, timeout);
    }

    /* (non-Javadoc)
     * @see org.ow2.petals.microkernel.api.jbi.messaging.RouterService#modifiedSALifeCycle(java.util.List)
     */
    @Override
    public void modifiedSALifeCycle(
      java.util.List<org.ow2.petals.microkernel.api.container.ServiceUnitLifeCycle> lifeCycle)
     {
        if (impl == null) {
            throw new java.lang.NullPointerException(
                "Trying to invoke a method on a client or server interface " + 
                "whose complementary interface is not bound."
            );
        }
        // The list reference itself is passed on, not a copy, so the router works on the caller's
        // own list.
        this.impl.modifiedSALifeCycle(lifeCycle);
    }


}
