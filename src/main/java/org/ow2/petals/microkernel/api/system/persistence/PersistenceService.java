/*
 * Declares storage of message exchanges in an SQL-backed store: add, update, read and delete by
 * id, id searches by filters, and a storage duration with its getter and setter. Most calls
 * declare SQLException.
 */
package org.ow2.petals.microkernel.api.system.persistence;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import org.ow2.petals.jbi.messaging.exchange.MessageExchangeImpl;

/**
 * The PersistenceService service. {@link PersistenceServiceFcItf} forwards each of these calls to the bound object.
 */
public interface PersistenceService {

    List<String> getMessageExchangeIds(javax.xml.namespace.QName p0 , javax.xml.namespace.QName p1 , java.lang.String p2 , javax.xml.namespace.QName p3 , long p4 , long p5) throws java.sql.SQLException;

    Map<String,Long> getMessageExchangeHistory(java.lang.String p0) throws java.sql.SQLException;

    /**
     * The second flag is a boxed Boolean, so it can be null, unlike the primitive boolean beside
     * it; updateMessageExchange has the same shape.
     */
    void addMessageExchange(MessageExchangeImpl p0, boolean p1, Boolean p2) throws java.sql.SQLException, IOException;

    void clearExchangeStorage();

    /**
     * Takes the same six filter arguments as the first getMessageExchangeIds but returns an int
     * instead of a list of ids.
     */
    int getMessageExchanges(javax.xml.namespace.QName p0, javax.xml.namespace.QName p1, java.lang.String p2, javax.xml.namespace.QName p3, long p4, long p5) throws java.sql.SQLException;

    MessageExchangeImpl getMessageExchange(java.lang.String p0) throws java.sql.SQLException, IOException, java.lang.ClassNotFoundException;

    void updateMessageExchange(MessageExchangeImpl p0, boolean p1, Boolean p2) throws java.sql.SQLException, IOException;

    List<String> getMessageExchangeIds(java.lang.String p0, java.lang.String p1) throws java.sql.SQLException, IOException;

    void setExchangeStorageDuration(long p0);

    void deleteMessageExchange(java.lang.String p0) throws java.sql.SQLException;

    long getExchangeStorageDuration();
}
