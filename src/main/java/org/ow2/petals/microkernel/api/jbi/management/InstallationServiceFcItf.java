/*
 * Forwards each InstallationService operation invoked on a Fractal component interface to a
 * delegate stored in the impl field. The operations cover component start, stop, shutdown and
 * uninstall, shared-library install and uninstall, and installer loading. setFcItfImpl sets the
 * delegate, and every operation then checks it, passes its arguments through unchanged and returns
 * the delegate's result, letting the delegate's own exceptions propagate. While no delegate is
 * set, each operation throws a NullPointerException with a fixed message, so a delegate must be
 * bound before use.
 */
package org.ow2.petals.microkernel.api.jbi.management;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;

public class InstallationServiceFcItf extends BasicComponentInterface
    implements InstallationService {
    /**
     * Target of every forwarded call; null means unbound. Only setFcItfImpl writes it.
     */
    private InstallationService impl;

    /**
     * Leaves impl null, so calls made before setFcItfImpl binds a delegate fail with
     * NullPointerException.
     */
    public InstallationServiceFcItf() {
    }

    /**
     * Passes the owner, name, type, client flag and impl object to BasicComponentInterface. The
     * local impl field is written only by setFcItfImpl.
     */
    public InstallationServiceFcItf(Component owner, String name, Type type,
            boolean isFcClientItf, Object impl) {
        super(owner, name, type, isFcClientItf, impl);
    }

    /**
     * Exposes the delegate as Object, or null when nothing is bound.
     */
    public Object getFcItfImpl() {
        return impl;
    }

    public void setFcItfImpl(Object impl) {
        // Casting on store rejects a delegate that is not an InstallationService with
        // ClassCastException at binding time. A null argument is accepted and unbinds the
        // interface.
        this.impl = (InstallationService) impl;
    }

    public java.lang.String[] getInstalledComponentsForSharedLibrary(
            java.lang.String value0, java.lang.String value1)
            throws java.lang.Exception {
        // Both strings are forwarded in their original order. A checked exception from the
        // delegate propagates, while an unbound interface gives the unchecked NullPointerException
        // below.
        if (this.impl != null) {
            return this.impl
                    .getInstalledComponentsForSharedLibrary(value0, value1);
        } else {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface "
                            + "whose complementary interface is not bound.");
        }
    }

    /**
     * The boolean is passed through and the delegate's array is returned as is, with no copying,
     * filtering or null handling by this wrapper.
     */
    public java.lang.String[] unloadAllInstallers(boolean value0) {
        if (this.impl != null) {
            return this.impl.unloadAllInstallers(value0);
        } else {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface "
                            + "whose complementary interface is not bound.");
        }
    }

    /**
     * Declares JBIException, which can come only from the delegate; the wrapper itself throws
     * nothing checked.
     */
    public boolean uninstallComponent(java.lang.String value0)
            throws javax.jbi.JBIException {
        if (this.impl != null) {
            return this.impl.uninstallComponent(value0);
        } else {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface "
                            + "whose complementary interface is not bound.");
        }
    }

    /**
     * Returns the delegate's two-dimensional array untouched. Its row and column layout is set by
     * the delegate, not here.
     */
    public java.lang.String[][] getInstalledSharedLibraries() {
        if (this.impl != null) {
            return this.impl.getInstalledSharedLibraries();
        } else {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface "
                            + "whose complementary interface is not bound.");
        }
    }

    /**
     * Two-argument overload. It and the one-argument uninstallSharedLibrary further down are
     * separate methods, each forwarding to the delegate's matching overload, so a change to one
     * does not affect the other.
     */
    public boolean uninstallSharedLibrary(java.lang.String value0,
            java.lang.String value1) {
        if (this.impl != null) {
            return this.impl.uninstallSharedLibrary(value0, value1);
        } else {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface "
                            + "whose complementary interface is not bound.");
        }
    }

    /**
     * The installer name and the boolean flag go to the delegate in that order, and its boolean is
     * returned with no interpretation here.
     */
    public boolean unloadInstaller(java.lang.String value0, boolean value1) {
        if (this.impl != null) {
            return this.impl.unloadInstaller(value0, value1);
        } else {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface "
                            + "whose complementary interface is not bound.");
        }
    }

    /**
     * The only operation with no result. After the null check it simply calls shutdown on the
     * delegate, and any exception from it propagates to the caller.
     */
    public void shutdown() throws java.lang.Exception {
        if (this.impl != null) {
            this.impl.shutdown();
        } else {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface "
                            + "whose complementary interface is not bound.");
        }
    }

    public boolean uninstallSharedLibrary(java.lang.String value0) {
        if (this.impl != null) {
            return this.impl.uninstallSharedLibrary(value0);
        } else {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface "
                            + "whose complementary interface is not bound.");
        }
    }

    /**
     * stopAllComponents, startAllComponents and shutdownAllComponents each take no arguments and
     * return whatever string array the delegate builds.
     */
    public java.lang.String[] stopAllComponents() {
        if (this.impl != null) {
            return this.impl.stopAllComponents();
        } else {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface "
                            + "whose complementary interface is not bound.");
        }
    }

    public java.lang.String[] startAllComponents() {
        if (this.impl != null) {
            return this.impl.startAllComponents();
        } else {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface "
                            + "whose complementary interface is not bound.");
        }
    }

    public java.lang.String[] uninstallAllNoMoreUsedComponents() {
        if (this.impl != null) {
            return this.impl.uninstallAllNoMoreUsedComponents();
        } else {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface "
                            + "whose complementary interface is not bound.");
        }
    }

    /**
     * Returns the delegate's ObjectName unchanged, null included; the wrapper does nothing else
     * with it.
     */
    public javax.management.ObjectName loadNewInstaller(java.lang.String value0) {
        if (this.impl != null) {
            return this.impl.loadNewInstaller(value0);
        } else {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface "
                            + "whose complementary interface is not bound.");
        }
    }

    public java.lang.String[] uninstallAllSharedLibraries() {
        if (this.impl != null) {
            return this.impl.uninstallAllSharedLibraries();
        } else {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface "
                            + "whose complementary interface is not bound.");
        }
    }

    public java.lang.String[] shutdownAllComponents() {
        if (this.impl != null) {
            return this.impl.shutdownAllComponents();
        } else {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface "
                            + "whose complementary interface is not bound.");
        }
    }

    /**
     * Unlike the bulk operations, the single-component start, stop, shutdown and uninstall methods
     * declare JBIException. The delegate may throw it, and this method lets it through.
     */
    public boolean stopComponent(java.lang.String value0)
            throws javax.jbi.JBIException {
        if (this.impl != null) {
            return this.impl.stopComponent(value0);
        } else {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface "
                            + "whose complementary interface is not bound.");
        }
    }

    public java.lang.String[] getInstallers() {
        if (this.impl != null) {
            return this.impl.getInstallers();
        } else {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface "
                            + "whose complementary interface is not bound.");
        }
    }

    public boolean shutdownComponent(java.lang.String value0)
            throws javax.jbi.JBIException {
        if (this.impl != null) {
            return this.impl.shutdownComponent(value0);
        } else {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface "
                            + "whose complementary interface is not bound.");
        }
    }

    public boolean startComponent(java.lang.String value0)
            throws javax.jbi.JBIException {
        if (this.impl != null) {
            return this.impl.startComponent(value0);
        } else {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface "
                            + "whose complementary interface is not bound.");
        }
    }

    /**
     * Returns the delegate's string result directly, null included.
     */
    public java.lang.String installSharedLibrary(java.lang.String value0) {
        if (this.impl != null) {
            return this.impl.installSharedLibrary(value0);
        } else {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface "
                            + "whose complementary interface is not bound.");
        }
    }

    /**
     * Forwards value0 as is, leaving all checks on the name to the delegate.
     */
    public boolean forceUnloadInstaller(java.lang.String value0) {
        if (this.impl != null) {
            return this.impl.forceUnloadInstaller(value0);
        } else {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface "
                            + "whose complementary interface is not bound.");
        }
    }

    public java.lang.String[] uninstallAllComponents() {
        if (this.impl != null) {
            return this.impl.uninstallAllComponents();
        } else {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface "
                            + "whose complementary interface is not bound.");
        }
    }

    /**
     * No-argument call forwarded to the delegate's method of the same name; its array result is
     * returned without change.
     */
    public java.lang.String[] uninstallAllNoMoreUsedSharedLibraries() {
        if (this.impl != null) {
            return this.impl
                    .uninstallAllNoMoreUsedSharedLibraries();
        } else {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface "
                            + "whose complementary interface is not bound.");
        }
    }

    public java.lang.String[] shutdownAllNoMoreUsedComponents() {
        if (this.impl != null) {
            return this.impl.shutdownAllNoMoreUsedComponents();
        } else {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface "
                            + "whose complementary interface is not bound.");
        }
    }

    /**
     * Last forwarding method. Because the class implements InstallationService and is not
     * abstract, every operation added to that interface needs a matching method of this same
     * null-check-and-forward shape.
     */
    public javax.management.ObjectName loadInstaller(java.lang.String value0) {
        if (this.impl != null) {
            return this.impl.loadInstaller(value0);
        } else {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface "
                            + "whose complementary interface is not bound.");
        }
    }

}
