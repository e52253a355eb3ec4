/*
 * Forwards component life-cycle calls through a Julia component interface to the object bound
 * behind it. The single field impl holds that target: setFcItfImpl fills it and getFcItfImpl reads
 * it back. Every life-cycle method first checks that impl is set, then calls the same method on it
 * with the same arguments, returning its result and letting its exceptions pass through. A
 * non-null target must therefore be set before init, start, stop, shutDown, getCurrentState or
 * getExtensionMBeanName is called.
 */
package org.ow2.petals.microkernel.api.container;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.julia.BasicComponentInterface;

public class ComponentLifeCycleFcItf extends BasicComponentInterface implements ComponentLifeCycle {
    /**
     * Target of every forwarded call; it stays null until setFcItfImpl is given an object, so an
     * instance built with the no-argument constructor cannot serve calls until then.
     */
    private ComponentLifeCycle impl;

    public ComponentLifeCycleFcItf() {
    	super();
    }

    public ComponentLifeCycleFcItf(Component owner, String itf, org.objectweb.fractal.api.Type type, boolean isInternal, Object impl) {
    	super(owner, itf, type, isInternal, impl);
    }

    public Object getFcItfImpl() {
    	return this.impl;
    }

    /**
     * The cast throws ClassCastException for an object that is not a ComponentLifeCycle, while
     * null passes the cast and leaves the interface unbound.
     */
    public void setFcItfImpl(Object impl) {
    	this.impl = (org.ow2.petals.microkernel.api.container.ComponentLifeCycle) impl;
    }

    public void init(org.ow2.petals.microkernel.api.jbi.ComponentContext componentContext, org.ow2.petals.microkernel.api.container.thread.ComponentLifeCycleThread component, org.ow2.petals.microkernel.api.jbi.management.Context context) throws javax.jbi.JBIException {
        // An unbound interface fails here with a NullPointerException that carries a message,
        // before anything reaches the target; a JBIException thrown by the target is passed on
        // unwrapped.
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        impl.init(componentContext, component, context);
    }

    public javax.management.ObjectName getExtensionMBeanName() throws javax.jbi.JBIException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getExtensionMBeanName();
    }

    public String getCurrentState() {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getCurrentState();
    }

    public void shutDown() throws javax.jbi.JBIException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        impl.shutDown();
    }

    public void stop() throws javax.jbi.JBIException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        impl.stop();
    }

    public void start() throws javax.jbi.JBIException {
        if (this.impl == null) throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        impl.start();
    }

}
