package org.ow2.petals.microkernel.api.jbi.messaging;

/**
 * An endpoint known to the microkernel's endpoint registry.
 */
public interface ServiceEndpoint extends javax.jbi.servicedesc.ServiceEndpoint {
}
