package org.ow2.petals.microkernel.communication.jndi.client;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;

/**
 * Fractal interface object for JNDIService. The interface has no method, so there is nothing to forward:
 * it only holds the bound implementation.
 */
public class JNDIServiceFcItf extends BasicComponentInterface implements JNDIService {

    private JNDIService impl;

    /**
     * Leaves impl null until setFcItfImpl is called.
     */
    public JNDIServiceFcItf() {
    }

    public JNDIServiceFcItf(Component owner, String itfName, Type itfType,
            boolean isFcClientItf, Object itfRef) {
        super(owner, itfName, itfType, isFcClientItf, itfRef);
    }

    @Override
    public Object getFcItfImpl() {
        return this.impl;
    }

    @Override
    public void setFcItfImpl(Object impl) {
        // A bound object that is not a JNDIService makes this cast throw ClassCastException; null
        // is accepted and leaves impl unbound.
        this.impl = (JNDIService) impl;
    }
}
