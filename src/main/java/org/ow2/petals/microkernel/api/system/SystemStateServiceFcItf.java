/*
 * Forwards every SystemStateService call made on a Fractal component interface to one
 * implementation object held in a single field. setFcItfImpl binds that object by casting it to
 * SystemStateService. Each service method then checks that the field is bound and throws a
 * NullPointerException with a fixed message if it is not. Otherwise it passes its arguments
 * unchanged, in the same order, to the same method on the bound object and returns that result.
 * SystemStateException and runtime exceptions from the bound object reach the caller as they are,
 * so binding must happen before the first service call.
 */
package org.ow2.petals.microkernel.api.system;

import java.util.List;

import org.ow2.petals.systemstate.SystemStateException;
import org.ow2.petals.systemstate.generated.ServiceAssembly;
import org.ow2.petals.systemstate.generated.SharedLibrary;

public class SystemStateServiceFcItf extends org.objectweb.fractal.julia.BasicComponentInterface implements SystemStateService {

    /**
     * The delegate read by every forwarding method. It stays null until setFcItfImpl stores a
     * value, and a later rebind replaces it for all following calls.
     */
    private SystemStateService impl;

    /**
     * Leaves the delegate unbound, so any service method called before setFcItfImpl throws
     * NullPointerException.
     */
    public SystemStateServiceFcItf() {}

    /**
     * Hands all five values to the BasicComponentInterface constructor; in this class the delegate
     * field is set only through setFcItfImpl.
     */
    public SystemStateServiceFcItf (org.objectweb.fractal.api.Component owner, String name, org.objectweb.fractal.api.Type type, boolean isInternal, Object implementation) {
        super(owner, name, type, isInternal, implementation);
    }

    /**
     * Returns the bound delegate, or null when none has been bound yet.
     */
    public Object getFcItfImpl() {
        return this.impl;
    }

    /**
     * An object that is not a SystemStateService makes the cast throw ClassCastException before
     * the assignment, so the previous delegate stays in place. Passing null is accepted and
     * unbinds the delegate.
     */
    public void setFcItfImpl(final Object itfImpl) {
        this.impl = (org.ow2.petals.microkernel.api.system.SystemStateService)itfImpl;
    }

    /**
     * This overload takes one string and forwards to the one-argument form on the delegate. It
     * differs from the no-argument getSharedLibraryStateHolders further down.
     */
    public List<SharedLibrary> getSharedLibraryStateHolders(java.lang.String p0) {
        // Every forwarding method repeats this guard, so an unbound delegate yields a
        // NullPointerException with this explanatory message instead of failing on the call
        // itself.
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getSharedLibraryStateHolders(p0);
    }

    /**
     * The first string, the URL and the second string go to the delegate's
     * createComponentStateHolder in the same positions. A SystemStateException from the delegate
     * propagates.
     */
    public org.ow2.petals.systemstate.generated.Component createComponentStateHolder(java.lang.String p0, java.net.URL p1, java.lang.String p2) throws SystemStateException{
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.createComponentStateHolder(p0 , p1 , p2);
    }

    public org.ow2.petals.systemstate.generated.Component getComponentStateHolder(java.lang.String p0) {
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getComponentStateHolder(p0);
    }

    public ServiceAssembly deleteServiceAssemblyStateHolder(java.lang.String p0) throws SystemStateException{
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.deleteServiceAssemblyStateHolder(p0);
    }

    public void updateComponentLifeCycleState(java.lang.String p0, java.lang.String p1) throws SystemStateException{
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        impl.updateComponentLifeCycleState(p0 , p1);
    }

    public List<ServiceAssembly> getServiceAssemblyStateHolders() {
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getServiceAssemblyStateHolders();
    }

    public ServiceAssembly getServiceAssemblyStateHolder(java.lang.String p0) {
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getServiceAssemblyStateHolder(p0);
    }

    /**
     * Takes two strings, the same shape as the getSharedLibraryStateHolder lookup, and forwards
     * both in order.
     */
    public SharedLibrary deleteSharedLibraryStateHolder(java.lang.String p0 , java.lang.String p1) throws SystemStateException{
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.deleteSharedLibraryStateHolder(p0 , p1);
    }

    public void updateComponentInstallationState(java.lang.String p0, java.lang.String p1) throws SystemStateException{
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        impl.updateComponentInstallationState(p0 , p1);
    }

    /**
     * No-argument overload; the list returned is whatever object the delegate returns, with no
     * copy made here.
     */
    public List<SharedLibrary> getSharedLibraryStateHolders() {
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getSharedLibraryStateHolders();
    }

    public SharedLibrary getSharedLibraryStateHolder(java.lang.String p0 , java.lang.String p1) {
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getSharedLibraryStateHolder(p0 , p1);
    }

    public void updateServiceAssemblyState(java.lang.String p0, java.lang.String p1) throws SystemStateException{
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        impl.updateServiceAssemblyState(p0 , p1);
    }

    /**
     * The boolean comes straight from the delegate, and nothing is cached here, so each call
     * queries the delegate again.
     */
    public boolean isComponentInstalled(java.lang.String p0) {
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.isComponentInstalled(p0);
    }

    public List<org.ow2.petals.systemstate.generated.Component> getComponentStateHolders() {
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getComponentStateHolders();
    }

    public ServiceAssembly createServiceAssemblyStateHolder(java.lang.String p0, java.net.URL p1, java.lang.String p2) throws SystemStateException{
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.createServiceAssemblyStateHolder(p0 , p1 , p2);
    }

    /**
     * Forwards all four arguments by position, with the URL third, to the delegate's
     * createSharedLibraryStateHolder.
     */
    public SharedLibrary createSharedLibraryStateHolder(java.lang.String p0, java.lang.String p1, java.net.URL p2, java.lang.String p3) throws SystemStateException{
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.createSharedLibraryStateHolder(p0 , p1 , p2 , p3);
    }

    public org.ow2.petals.systemstate.generated.Component deleteComponentStateHolder(java.lang.String p0) throws SystemStateException{
        if(impl == null)
            throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.deleteComponentStateHolder(p0);
    }
}
