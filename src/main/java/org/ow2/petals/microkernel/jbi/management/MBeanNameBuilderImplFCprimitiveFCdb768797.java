/*
 * Builds Fractal components that wrap an MBeanNameBuilderImpl and provide it on a single server
 * interface named service. newFcInstance() creates the content through newFcContent and hands it
 * to newFcInstance(Object). That method checks the content's type, records it in a fresh
 * initialization context, sets the full control type, routes the service interface through an
 * interceptor and then initializes the controllers. The Component returned is the
 * component-controller proxy taken from that context.
 */
package org.ow2.petals.microkernel.jbi.management;

import juliac.generated.primitive;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.api.factory.InstantiationException;
import org.objectweb.fractal.api.type.InterfaceType;
import org.objectweb.fractal.julia.InitializationContext;
import org.objectweb.fractal.julia.Interceptor;
import org.objectweb.fractal.julia.factory.ChainedInstantiationException;
import org.objectweb.fractal.julia.type.BasicComponentType;
import org.objectweb.fractal.julia.type.BasicInterfaceType;
import org.objectweb.fractal.juliac.runtime.Factory;

public class MBeanNameBuilderImplFCprimitiveFCdb768797 extends primitive implements Factory {
  public Type getFcInstanceType() {
    try {
      // External type: one interface named service, whose three false flags make it a server,
      // mandatory and single interface.
      return new BasicComponentType(new InterfaceType[] {
        new BasicInterfaceType("service", "org.ow2.petals.microkernel.jbi.management.MBeanNameBuilder", false, false, false), });
    } catch (InstantiationException e) {
      throw new org.objectweb.fractal.juliac.runtime.RuntimeException(e);
    }
  }

  public Object getFcControllerDesc() {
    return "primitive";
  }

  public Object getFcContentDesc() {
    return "org.ow2.petals.microkernel.jbi.management.MBeanNameBuilderImpl";
  }

  public Object newFcContent() throws InstantiationException {
    try {
      return new MBeanNameBuilderImpl();
    } catch (Throwable cause) {
      // Any Throwable from the constructor, errors included, is rethrown as an instantiation
      // failure that keeps the cause.
      throw new ChainedInstantiationException(cause, null, "");
    }
  }

  public Component newFcInstance() throws InstantiationException {
    return newFcInstance(newFcContent());
  }

  public Component newFcInstance(Object content) throws InstantiationException {
    // A null content passes this check; any other content must implement MBeanNameBuilder.
    if (content != null && !(content instanceof org.ow2.petals.microkernel.jbi.management.MBeanNameBuilder)) {
      String msg = "org.ow2.petals.microkernel.jbi.management.MBeanNameBuilderImpl should implement org.ow2.petals.microkernel.jbi.management.MBeanNameBuilder";
      throw new InstantiationException(msg);
    }
    InitializationContext initContext = newFcInitializationContext(content);
    initContext.interfaces.put("/content", content);
    initContext.interfaces.put("/controllerDesc", "primitive");
    initContext.content = content;
    Component proxyForCompCtrl = (Component)initContext.interfaces.get("component");
    // add mandatory controller's interface
    initContext.type = new BasicComponentType(new InterfaceType[] {
      new BasicInterfaceType("component", "org.objectweb.fractal.api.Component", false, false, false),
      new BasicInterfaceType("binding-controller", "org.objectweb.fractal.api.control.BindingController", false, false, false),
      new BasicInterfaceType("super-controller", "org.objectweb.fractal.julia.control.content.SuperControllerNotifier", false, false, false),
      new BasicInterfaceType("lifecycle-controller", "org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator", false, false, false),
      new BasicInterfaceType("name-controller", "org.objectweb.fractal.api.control.NameController", false, false, false),
      new BasicInterfaceType("service", "org.ow2.petals.microkernel.jbi.management.MBeanNameBuilder", false, false, false),
    });
    Object interceptor;
    // The interceptor gets the content as its delegate before the service interface wraps it, so a
    // call travels from the service interface through the interceptor into the content.
    interceptor = new org.ow2.petals.microkernel.jbi.management.MBeanNameBuilderInterceptorLC1a2eb783();
    initContext.controllers.add(interceptor);
    ((Interceptor)interceptor).setFcItfDelegate(content);
    MBeanNameBuilderFcItf itf = new MBeanNameBuilderFcItf(proxyForCompCtrl, "service", new BasicInterfaceType("service", "org.ow2.petals.microkernel.jbi.management.MBeanNameBuilder", false, false, false), false, interceptor);
    initContext.interfaces.put("service", itf);
    // Runs last, once the context already holds the content, the control type, the interceptor and
    // the service interface.
    initFcController(initContext);
    return proxyForCompCtrl;
  }
}
