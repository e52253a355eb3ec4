package org.ow2.petals.microkernel.system.transaction;

import java.io.Serializable;

import org.objectweb.jotm.Coordinator;

/**
 * The transaction context carried by a message exchange: the parts of the JOTM context that
 * TransactionManagerImpl copies on encoding and rebuilds on decoding.
 */
public class PetalsTransactionContext implements Serializable {

    /**
     * Fixed so both ends of an exchange agree on the class version. Changing the fields requires
     * updating both sides together.
     */
    private static final long serialVersionUID = 1L;

    public int formatID;

    public byte[] globalTransactionID;

    public byte[] branchQualifier;

    public Coordinator coordinator;

    public int timeOut;
}
