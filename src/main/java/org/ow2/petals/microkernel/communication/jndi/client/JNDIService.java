package org.ow2.petals.microkernel.communication.jndi.client;

/**
 * The JNDIService service, a client interface of the installer. {@link JNDIServiceFcItf} forwards to it.
 */
public interface JNDIService {
}
