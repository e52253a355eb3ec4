/*
 * Exposes PersistenceService through a Fractal component interface by delegating to one bound
 * implementation object. setFcItfImpl casts and stores that object. Every service method then
 * checks that it is bound and throws a NullPointerException with a fixed message when it is not.
 * Otherwise it forwards its arguments in order and returns the delegate's result. SQLException,
 * IOException and ClassNotFoundException thrown by the delegate pass through untouched.
 */
package org.ow2.petals.microkernel.api.system.persistence;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import org.ow2.petals.jbi.messaging.exchange.MessageExchangeImpl;

public class PersistenceServiceFcItf extends org.objectweb.fractal.julia.BasicComponentInterface implements PersistenceService {

    /**
     * The single delegate read by all forwarding methods; it is null until setFcItfImpl runs.
     */
    private PersistenceService impl;

    public PersistenceServiceFcItf() {}

    public PersistenceServiceFcItf (org.objectweb.fractal.api.Component owner, String name, org.objectweb.fractal.api.Type type, boolean isInternal, Object implementation) {
        super(owner, name, type, isInternal, implementation);
    }

    public Object getFcItfImpl() {
        return this.impl;
    }

    /**
     * A value that is not a PersistenceService makes the cast throw ClassCastException before the
     * assignment. A null value unbinds the delegate.
     */
    public void setFcItfImpl(final Object itfImpl) {
        this.impl = (org.ow2.petals.microkernel.api.system.persistence.PersistenceService)itfImpl;
    }

    /**
     * This six-argument overload passes three QNames, a string and two longs to the delegate in
     * the same order. getMessageExchanges takes the same parameters but returns an int instead of
     * a list of ids.
     */
    public List<String> getMessageExchangeIds(javax.xml.namespace.QName p0 , javax.xml.namespace.QName p1 , java.lang.String p2 , javax.xml.namespace.QName p3 , long p4 , long p5) throws java.sql.SQLException{
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getMessageExchangeIds(p0 , p1 , p2 , p3 , p4 , p5);
    }

    public Map<String,Long> getMessageExchangeHistory(java.lang.String p0) throws java.sql.SQLException{
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getMessageExchangeHistory(p0);
    }

    /**
     * The primitive boolean and the boxed Boolean are forwarded as received, so a null third
     * argument reaches the delegate unchanged.
     */
    public void addMessageExchange(MessageExchangeImpl p0, boolean p1, Boolean p2) throws java.sql.SQLException, IOException {
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        impl.addMessageExchange(p0, p1, p2);
    }

    public void clearExchangeStorage() {
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        impl.clearExchangeStorage();
    }

    public int getMessageExchanges(javax.xml.namespace.QName p0, javax.xml.namespace.QName p1, java.lang.String p2, javax.xml.namespace.QName p3, long p4, long p5) throws java.sql.SQLException{
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getMessageExchanges(p0 , p1 , p2 , p3 , p4 , p5);
    }

    public MessageExchangeImpl getMessageExchange(java.lang.String p0) throws java.sql.SQLException, IOException, java.lang.ClassNotFoundException{
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getMessageExchange(p0);
    }

    public void updateMessageExchange(MessageExchangeImpl p0, boolean p1, Boolean p2) throws java.sql.SQLException, IOException {
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        impl.updateMessageExchange(p0, p1, p2);
    }

    /**
     * Two-string overload of getMessageExchangeIds. Unlike the six-argument form, it also declares
     * IOException.
     */
    public List<String> getMessageExchangeIds(java.lang.String p0, java.lang.String p1) throws java.sql.SQLException, IOException{
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getMessageExchangeIds(p0 , p1);
    }

    /**
     * The long is forwarded with no range check here, so zero or negative values reach the
     * delegate as given.
     */
    public void setExchangeStorageDuration(long p0) {
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        impl.setExchangeStorageDuration(p0);
    }

    public void deleteMessageExchange(java.lang.String p0) throws java.sql.SQLException{
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        impl.deleteMessageExchange(p0);
    }

    /**
     * Nothing is cached in this wrapper; the duration is read from the delegate on every call.
     */
    public long getExchangeStorageDuration() {
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getExchangeStorageDuration();
    }
}
