/*
 * Builds Fractal components around an AdminServiceImpl with one provided interface, service, and
 * three required ones: jmx, mbean-name-builder and containerService. newFcInstance() makes the
 * content and passes it to newFcInstance(Object). That method checks that the content implements
 * AdminService, fills an initialization context with the content, the full control type and one
 * interface object per name, and finally initializes the controllers. Only the provided interface
 * goes through an interceptor; the required ones start without a target and receive one when they
 * are bound.
 */
package org.ow2.petals.microkernel.jbi.management.admin;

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
import org.ow2.petals.microkernel.api.communication.JMXServiceFcItf;
import org.ow2.petals.microkernel.api.container.ContainerServiceFcItf;
import org.ow2.petals.microkernel.api.jbi.management.AdminService;
import org.ow2.petals.microkernel.api.jbi.management.AdminServiceFcItf;
import org.ow2.petals.microkernel.api.jbi.management.AdminServiceInterceptorLC1a2eb783;
import org.ow2.petals.microkernel.jbi.management.MBeanNameBuilderFcItf;

public class AdminServiceImplFCprimitiveFCfcbff1ad extends primitive implements Factory {
  public Type getFcInstanceType() {
    try {
      // External type seen by other components: true as the third argument marks jmx,
      // mbean-name-builder and containerService as client interfaces, while all four stay
      // mandatory and single.
      return new BasicComponentType(new InterfaceType[] {
        new BasicInterfaceType("service", "org.ow2.petals.microkernel.api.jbi.management.AdminService", false, false, false), 
        new BasicInterfaceType("jmx", "org.ow2.petals.microkernel.api.communication.JMXService", true, false, false), 
        new BasicInterfaceType("mbean-name-builder", "org.ow2.petals.microkernel.jbi.management.MBeanNameBuilder", true, false, false), 
        new BasicInterfaceType("containerService", "org.ow2.petals.microkernel.api.container.ContainerService", true, false, false), });
    } catch (InstantiationException e) {
      throw new org.objectweb.fractal.juliac.runtime.RuntimeException(e);
    }
  }

  public Object getFcControllerDesc() {
    return "primitive";
  }

  public Object getFcContentDesc() {
    return "org.ow2.petals.microkernel.jbi.management.admin.AdminServiceImpl";
  }

  public Object newFcContent() throws InstantiationException {
    try {
      return new AdminServiceImpl();
    } catch (Throwable cause) {
      // Throwables from the AdminServiceImpl constructor are wrapped, so callers see an
      // InstantiationException carrying the cause.
      throw new ChainedInstantiationException(cause, null, "");
    }
  }

  public Component newFcInstance() throws InstantiationException {
    return newFcInstance(newFcContent());
  }

  public Component newFcInstance(Object content) throws InstantiationException {
    // Null content is let through; any other content must implement AdminService or instantiation
    // stops here.
    if (content != null && !(content instanceof AdminService)) {
      String msg = "org.ow2.petals.microkernel.jbi.management.admin.AdminServiceImpl should implement org.ow2.petals.microkernel.api.jbi.management.AdminService";
      throw new InstantiationException(msg);
    }
    InitializationContext initContext = newFcInitializationContext(content);
    initContext.interfaces.put("/content", content);
    initContext.interfaces.put("/controllerDesc", "primitive");
    initContext.content = content;
    // The proxy is read back from the context's interface map; it becomes the owner of every
    // interface created below and is the component returned.
    Component proxyForCompCtrl = (Component)initContext.interfaces.get("component");
    // add mandatory controller's interface
    initContext.type = new BasicComponentType(new InterfaceType[] {
      new BasicInterfaceType("component", "org.objectweb.fractal.api.Component", false, false, false),
      new BasicInterfaceType("binding-controller", "org.objectweb.fractal.api.control.BindingController", false, false, false),
      new BasicInterfaceType("super-controller", "org.objectweb.fractal.julia.control.content.SuperControllerNotifier", false, false, false),
      new BasicInterfaceType("lifecycle-controller", "org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator", false, false, false),
      new BasicInterfaceType("name-controller", "org.objectweb.fractal.api.control.NameController", false, false, false),
      new BasicInterfaceType("service", "org.ow2.petals.microkernel.api.jbi.management.AdminService", false, false, false),
      new BasicInterfaceType("jmx", "org.ow2.petals.microkernel.api.communication.JMXService", true, false, false),
      new BasicInterfaceType("mbean-name-builder", "org.ow2.petals.microkernel.jbi.management.MBeanNameBuilder", true, false, false),
      new BasicInterfaceType("containerService", "org.ow2.petals.microkernel.api.container.ContainerService", true, false, false), 
    });
    // One variable serves all four interfaces: it holds the interceptor only while service is
    // built and is reset to null before each required interface.
    Object interceptor;
    AdminServiceFcItf adminServiceItf;
    // The interceptor's delegate is the content, so calls on service pass through the interceptor
    // into AdminServiceImpl.
    interceptor = new AdminServiceInterceptorLC1a2eb783();
    initContext.controllers.add(interceptor);
    ((Interceptor)interceptor).setFcItfDelegate(content);
    adminServiceItf = new AdminServiceFcItf(proxyForCompCtrl, "service", new BasicInterfaceType("service", "org.ow2.petals.microkernel.api.jbi.management.AdminService", false, false, false), false, interceptor);
    initContext.interfaces.put("service", adminServiceItf);
    interceptor = null;
    JMXServiceFcItf jmxItf;
    // Required interfaces start with null as their implementation and get their target when bound
    // to a providing component.
    jmxItf = new JMXServiceFcItf(proxyForCompCtrl, "jmx", new BasicInterfaceType("jmx", "org.ow2.petals.microkernel.api.communication.JMXService", true, false, false), false, interceptor);
    initContext.interfaces.put("jmx", jmxItf);
    interceptor = null;
    MBeanNameBuilderFcItf mbeanNameBuilderItf;
    // With a null start, MBeanNameBuilderFcItf throws its not-bound NullPointerException on every
    // call until setFcItfImpl gives it a builder.
    mbeanNameBuilderItf = new MBeanNameBuilderFcItf(proxyForCompCtrl, "mbean-name-builder", new BasicInterfaceType("mbean-name-builder", "org.ow2.petals.microkernel.jbi.management.MBeanNameBuilder", true, false, false), false, interceptor);
    initContext.interfaces.put("mbean-name-builder", mbeanNameBuilderItf);
    interceptor = null;
    ContainerServiceFcItf containerServiceItf;
    containerServiceItf = new ContainerServiceFcItf(proxyForCompCtrl, "containerService", new BasicInterfaceType("containerService", "org.ow2.petals.microkernel.api.container.ContainerService", true, false, false), false, interceptor);
    initContext.interfaces.put("containerService", containerServiceItf);
    // Controllers are set up only after the context holds the content, the nine-entry control type
    // and all four functional interface objects.
    initFcController(initContext);
    return proxyForCompCtrl;
  }
}
