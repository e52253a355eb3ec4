/*
 * Declares the on-disk repository for components, service assemblies and shared libraries: adding
 * from a File returns a File, removing works by name, and getters return the repository root, the
 * per-kind directories, and each item's own, install and work directories. Top-level getters take
 * no argument and declare nothing; per-item getters take a name and declare IOException.
 */
package org.ow2.petals.microkernel.api.system.repository;

import java.io.File;
import java.io.IOException;
import org.ow2.petals.microkernel.api.system.repository.exception.ComponentAlreadyExistsException;
import org.ow2.petals.microkernel.api.system.repository.exception.ServiceAssemblyAlreadyExistsException;
import org.ow2.petals.microkernel.api.system.repository.exception.SharedLibraryAlreadyExistsException;

/**
 * The RepositoryService service. {@link RepositoryServiceFcItf} forwards each of these calls to the bound object.
 */
public interface RepositoryService {

    /**
     * Shared library add and remove take two Strings while the shared library directory getters
     * take one; each add also declares its matching AlreadyExists exception.
     */
    File addSharedLibrary(java.lang.String p0, java.lang.String p1, File p2) throws IOException, SharedLibraryAlreadyExistsException;

    File getServiceAssemblyWorkDirectory(java.lang.String p0) throws IOException;

    File getSharedLibrariesDirectory();

    File getComponentDirectory(java.lang.String p0) throws IOException;

    File getServiceAssembliesDirectory();

    File getSharedLibraryInstallDirectory(java.lang.String p0) throws IOException;

    File getServiceAssemblyDirectory(java.lang.String p0) throws IOException;

    /**
     * FileNotFoundException is a subclass of IOException, so one IOException handler covers both.
     */
    void removeServiceAssembly(java.lang.String p0) throws java.io.FileNotFoundException, IOException;

    File addServiceAssembly(java.lang.String p0,File p1) throws IOException, ServiceAssemblyAlreadyExistsException;

    File addComponent(java.lang.String p0, File p1) throws IOException, ComponentAlreadyExistsException;

    File getSharedLibraryWorkDirectory(java.lang.String p0) throws IOException;

    void removeComponent(java.lang.String p0) throws java.io.FileNotFoundException, IOException;

    File getRepositoryDirectory();

    File getComponentsDirectory();

    File getComponentWorkDirectory(java.lang.String p0) throws IOException;

    File getServiceAssemblyInstallDirectory(java.lang.String p0) throws IOException;

    File getLostPlusFoundDirectory();

    /**
     * The only repository method that takes a URL; it declares IOException like the per-item
     * getters.
     */
    File explodeSUIntoSAInstallDirectory(java.lang.String p0, java.net.URL p1, java.lang.String p2) throws IOException;

    File getSharedLibraryDirectory(java.lang.String p0) throws IOException;

    File getComponentInstallDirectory(java.lang.String p0) throws IOException;

    void removeSharedLibrary(java.lang.String p0, java.lang.String p1) throws java.io.FileNotFoundException, IOException;
}
