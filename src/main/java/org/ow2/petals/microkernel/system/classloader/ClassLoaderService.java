package org.ow2.petals.microkernel.system.classloader;

/**
 * The ClassLoaderService service, a client interface of the installer. {@link ClassLoaderServiceFcItf} forwards to it.
 */
public interface ClassLoaderService {
}
