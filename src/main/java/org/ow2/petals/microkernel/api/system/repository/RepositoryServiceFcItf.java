/*
 * Routes RepositoryService calls made on a Fractal component interface to one bound implementation
 * object. The object arrives through setFcItfImpl, which casts it to RepositoryService. Each
 * service method checks that a delegate is present and throws a NullPointerException with a fixed
 * message when none is bound. Otherwise it forwards its arguments by position and returns the
 * delegate's File, or completes as the void call does. IOException, FileNotFoundException and the
 * already-exists exceptions for components, service assemblies and shared libraries propagate from
 * the delegate unchanged. The wrapper itself does no file-system work.
 */
package org.ow2.petals.microkernel.api.system.repository;

import java.io.File;
import java.io.IOException;

import org.ow2.petals.microkernel.api.system.repository.exception.ComponentAlreadyExistsException;
import org.ow2.petals.microkernel.api.system.repository.exception.ServiceAssemblyAlreadyExistsException;
import org.ow2.petals.microkernel.api.system.repository.exception.SharedLibraryAlreadyExistsException;

public class RepositoryServiceFcItf extends org.objectweb.fractal.julia.BasicComponentInterface implements RepositoryService {

    /**
     * The delegate target, null until bound. Every forwarding method reads it at call time, so a
     * rebind takes effect on the next call.
     */
    private RepositoryService impl;

    /**
     * Leaves the delegate null, so service calls fail until setFcItfImpl binds one.
     */
    public RepositoryServiceFcItf() {}

    /**
     * Passes the owner, name, type, internal flag and implementation to BasicComponentInterface;
     * the field here is set only through setFcItfImpl.
     */
    public RepositoryServiceFcItf (org.objectweb.fractal.api.Component owner, String name, org.objectweb.fractal.api.Type type, boolean isInternal, Object implementation) {
        super(owner, name, type, isInternal, implementation);
    }

    /**
     * Returns the current delegate, or null if none is bound.
     */
    public Object getFcItfImpl() {
        return this.impl;
    }

    /**
     * An object of another type makes the cast throw ClassCastException without changing the
     * current delegate. A null value unbinds it.
     */
    public void setFcItfImpl(final Object itfImpl) {
        this.impl = (org.ow2.petals.microkernel.api.system.repository.RepositoryService)itfImpl;
    }

    /**
     * Forwards the two strings and the archive File in order. A
     * SharedLibraryAlreadyExistsException from the delegate goes to the caller and is not handled
     * here.
     */
    public File addSharedLibrary(java.lang.String p0, java.lang.String p1, File p2) throws IOException, SharedLibraryAlreadyExistsException{
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.addSharedLibrary(p0 , p1 , p2);
    }

    public File getServiceAssemblyWorkDirectory(java.lang.String p0) throws IOException{
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getServiceAssemblyWorkDirectory(p0);
    }

    /**
     * Parameterless directory getters like this one still pass through the binding check and throw
     * NullPointerException when no delegate is bound.
     */
    public File getSharedLibrariesDirectory() {
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getSharedLibrariesDirectory();
    }

    public File getComponentDirectory(java.lang.String p0) throws IOException{
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getComponentDirectory(p0);
    }

    public File getServiceAssembliesDirectory() {
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getServiceAssembliesDirectory();
    }

    public File getSharedLibraryInstallDirectory(java.lang.String p0) throws IOException{
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getSharedLibraryInstallDirectory(p0);
    }

    public File getServiceAssemblyDirectory(java.lang.String p0) throws IOException{
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getServiceAssemblyDirectory(p0);
    }

    /**
     * Declares FileNotFoundException as well as its superclass IOException; both can come only
     * from the delegate, since this method just forwards.
     */
    public void removeServiceAssembly(java.lang.String p0) throws java.io.FileNotFoundException, IOException{
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        impl.removeServiceAssembly(p0);
    }

    /**
     * Forwards the name and then the archive File. A ServiceAssemblyAlreadyExistsException is
     * propagated, not caught.
     */
    public File addServiceAssembly(java.lang.String p0,File p1) throws IOException, ServiceAssemblyAlreadyExistsException{
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.addServiceAssembly(p0 , p1);
    }

    /**
     * Same shape as addServiceAssembly, and it likewise propagates ComponentAlreadyExistsException
     * from the delegate.
     */
    public File addComponent(java.lang.String p0, File p1) throws IOException, ComponentAlreadyExistsException{
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.addComponent(p0 , p1);
    }

    public File getSharedLibraryWorkDirectory(java.lang.String p0) throws IOException{
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getSharedLibraryWorkDirectory(p0);
    }

    public void removeComponent(java.lang.String p0) throws java.io.FileNotFoundException, IOException{
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        impl.removeComponent(p0);
    }

    public File getRepositoryDirectory() {
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getRepositoryDirectory();
    }

    public File getComponentsDirectory() {
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getComponentsDirectory();
    }

    public File getComponentWorkDirectory(java.lang.String p0) throws IOException{
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getComponentWorkDirectory(p0);
    }

    public File getServiceAssemblyInstallDirectory(java.lang.String p0) throws IOException{
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getServiceAssemblyInstallDirectory(p0);
    }

    public File getLostPlusFoundDirectory() {
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getLostPlusFoundDirectory();
    }

    /**
     * Passes the first string, the URL and the second string in that order to
     * explodeSUIntoSAInstallDirectory, then returns the delegate's File as it is.
     */
    public File explodeSUIntoSAInstallDirectory(java.lang.String p0, java.net.URL p1, java.lang.String p2) throws IOException{
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.explodeSUIntoSAInstallDirectory(p0 , p1 , p2);
    }

    public File getSharedLibraryDirectory(java.lang.String p0) throws IOException{
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getSharedLibraryDirectory(p0);
    }

    public File getComponentInstallDirectory(java.lang.String p0) throws IOException{
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getComponentInstallDirectory(p0);
    }

    /**
     * Takes two strings in the same order as the first two parameters of addSharedLibrary and
     * forwards both unchanged.
     */
    public void removeSharedLibrary(java.lang.String p0, java.lang.String p1) throws java.io.FileNotFoundException, IOException{
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        impl.removeSharedLibrary(p0 , p1);
    }
}
