package org.ow2.petals.microkernel.extension;

/**
 * The InstallationExtensionsManager service, a client interface of the installer. {@link InstallationExtensionsManagerFcItf} forwards to it.
 */
public interface InstallationExtensionsManager {
}
