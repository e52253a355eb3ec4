/*
 * Builds Fractal components for the Julia runtime whose content is a TransactionManagerImpl and
 * whose only business interface is "service" of type javax.transaction.TransactionManager. The
 * no-argument newFcInstance() creates the content through newFcContent() and hands it to
 * newFcInstance(Object), which checks its type and fills an InitializationContext with the
 * content, the "primitive" controller description and the full component type. Calls on "service"
 * pass through an interceptor that delegates to the content, and initFcController(ic) runs last,
 * once every interface and controller is in the context. getFcInstanceType, getFcControllerDesc
 * and getFcContentDesc only describe the component and create nothing.
 */
package org.ow2.petals.microkernel.system.transaction;

import javax.transaction.TransactionManager;

import juliac.generated.primitive;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.objectweb.fractal.julia.factory.ChainedInstantiationException;
import org.objectweb.fractal.julia.type.BasicComponentType;
import org.objectweb.fractal.julia.type.BasicInterfaceType;
import org.objectweb.fractal.juliac.runtime.Factory;

public class TransactionManagerImplFCprimitiveFC62c378d1
extends primitive
implements Factory
{
  public Type getFcInstanceType ()
  {
    // BasicComponentType's constructor declares the checked InstantiationException, which this
    // method cannot throw, so it is rethrown wrapped in an unchecked exception.
    try {
        return new BasicComponentType(new InterfaceType[] { 
new BasicInterfaceType("service", "javax.transaction.TransactionManager", false, false, false)});
    } catch (org.objectweb.fractal.api.factory.InstantiationException ie) {
    throw new org.objectweb.fractal.juliac.runtime.RuntimeException(ie);
    }
  }
  public Object getFcControllerDesc ()
  {
    return "primitive";
  }
  public Object getFcContentDesc ()
  {
    return "org.ow2.petals.microkernel.system.transaction.TransactionManagerImpl";
  }
  public Object newFcContent ()
  throws org.objectweb.fractal.api.factory.InstantiationException
  {
    try {
    // Any Throwable from the constructor, errors included, becomes a
    // ChainedInstantiationException, so callers deal with a single checked type.
    return new org.ow2.petals.microkernel.system.transaction.TransactionManagerImpl();
    } catch (Throwable t) {throw new ChainedInstantiationException(t, null, "");}
  }
  public org.objectweb.fractal.api.Component newFcInstance ()
  throws org.objectweb.fractal.api.factory.InstantiationException
  {
    return newFcInstance(newFcContent());
  }
  public org.objectweb.fractal.api.Component newFcInstance (Object content)
  throws org.objectweb.fractal.api.factory.InstantiationException
  {
    // A null content passes this check; only a non-null object that does not implement
    // TransactionManager is rejected.
    if (content != null
          && !(content instanceof TransactionManager)) {
      String msg = "org.ow2.petals.microkernel.system.transaction.TransactionManagerImpl should implement javax.transaction.TransactionManager";
      throw new org.objectweb.fractal.api.factory.InstantiationException(msg);
    }
    InitializationContext ic = newFcInitializationContext(content);
    ic.interfaces.put("/content", content);
    ic.interfaces.put("/controllerDesc" , "primitive");
    ic.content = content;
    // The "component" entry is read from the context rather than put here; only "/content" and
    // "/controllerDesc" are added above.
    Component proxyForCompCtrl = (Component)ic.interfaces.get("component");
    ic.type = new BasicComponentType(new InterfaceType[] { 
new BasicInterfaceType("component", "org.objectweb.fractal.api.Component", false, false, false), 
new BasicInterfaceType("binding-controller", "org.objectweb.fractal.api.control.BindingController", false, false, false), 
new BasicInterfaceType("super-controller", "org.objectweb.fractal.julia.control.content.SuperControllerNotifier", false, false, false), 
new BasicInterfaceType("lifecycle-controller", "org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator", false, false, false), 
new BasicInterfaceType("name-controller", "org.objectweb.fractal.api.control.NameController", false, false, false), 
new BasicInterfaceType("service", "javax.transaction.TransactionManager", false, false, false)});
    // The interceptor is registered as a controller before initFcController runs, and its delegate
    // is the content, so it forwards "service" calls to the TransactionManagerImpl.
    Object intercept = new juliac.generated.javax.transaction.TransactionManagerInterceptorLC1a2eb783();
    ic.controllers.add(intercept);
    ((Interceptor)intercept).setFcItfDelegate(content);
    // The interceptor is passed as the last argument, so calls on "service" reach it before the
    // content.
    juliac.generated.javax.transaction.TransactionManagerFcItf itf = new juliac.generated.javax.transaction.TransactionManagerFcItf(proxyForCompCtrl, "service"
    , new BasicInterfaceType("service", "javax.transaction.TransactionManager", false, false, false), false, intercept);
    ic.interfaces.put("service" , itf);
    // This must come after every put into ic, since it reads the interfaces, controllers and type
    // gathered there.
    initFcController(ic);
    return proxyForCompCtrl;
  }
}
