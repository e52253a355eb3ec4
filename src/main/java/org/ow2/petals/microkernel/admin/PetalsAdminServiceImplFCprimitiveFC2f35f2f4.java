/*
 * Builds Fractal components whose content is a PetalsAdminServiceImpl. getFcInstanceType describes
 * the functional type alone. newFcInstance creates or accepts the content and checks that it
 * implements PetalsAdminInterface. It then fills an initialization context with the content, the
 * controller descriptor and one interface object per functional interface. The "service" server
 * interface forwards through an interceptor whose delegate is the content, while the five client
 * interfaces get no interceptor. The context also receives a full type that adds the control
 * interfaces, and initFcController then sets up the controllers before the component proxy is
 * returned.
 */
package org.ow2.petals.microkernel.admin;

/**
 * Fractal primitive component factory for org.ow2.petals.microkernel.admin.PetalsAdminServiceImpl
 **/
@SuppressWarnings({"rawtypes","unchecked"})
public class PetalsAdminServiceImplFCprimitiveFC2f35f2f4 extends juliac.generated.primitive implements org.objectweb.fractal.juliac.runtime.Factory {
  
  /** Constructor */
  public PetalsAdminServiceImplFCprimitiveFC2f35f2f4() {
    super();
  }
  
  /** Returns an object of type {@link org.objectweb.fractal.api.Type} which represents the component type of this type of components*/
  public org.objectweb.fractal.api.Type getFcInstanceType() {
    try {
      // Each BasicInterfaceType takes name, signature and the client, optional and collection
      // flags: "service" is the one server interface, the other five are client interfaces
      // matching the @Requires fields, and "topology" alone is optional, as its
      // Contingency.OPTIONAL declares; this list must stay in step with the type built in
      // newFcInstance.
      return new org.objectweb.fractal.julia.type.BasicComponentType(new org.objectweb.fractal.api.type.InterfaceType[]{new org.objectweb.fractal.julia.type.BasicInterfaceType("service","org.ow2.petals.microkernel.api.admin.PetalsAdminInterface",false,false,false),new org.objectweb.fractal.julia.type.BasicInterfaceType("deployment","org.ow2.petals.microkernel.api.jbi.management.DeploymentService",true,false,false),new org.objectweb.fractal.julia.type.BasicInterfaceType("installation","org.ow2.petals.microkernel.api.jbi.management.InstallationService",true,false,false),new org.objectweb.fractal.julia.type.BasicInterfaceType("topology","org.ow2.petals.microkernel.api.communication.topology.TopologyService",true,true,false),new org.objectweb.fractal.julia.type.BasicInterfaceType("configuration","org.ow2.petals.microkernel.api.configuration.ConfigurationService",true,false,false),new org.objectweb.fractal.julia.type.BasicInterfaceType("endpoint","org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry",true,false,false)});
    } catch (org.objectweb.fractal.api.factory.InstantiationException ie) {
      // Wraps the checked InstantiationException in an unchecked one, since this method declares
      // no checked exceptions.
      throw new org.objectweb.fractal.juliac.runtime.RuntimeException(ie);
    }
  }
  
  public Object getFcControllerDesc() {
    // The same descriptor is stored under "/controllerDesc" in newFcInstance.
    return "primitive";
  }
  
  public Object getFcContentDesc() {
    // Names the class that newFcContent instantiates.
    return "org.ow2.petals.microkernel.admin.PetalsAdminServiceImpl";
  }
  
  /** @return object content */
  public Object newFcContent() throws org.objectweb.fractal.api.factory.InstantiationException {
    try {
      // PetalsAdminServiceImpl must keep a public no-argument constructor for this call.
      return new org.ow2.petals.microkernel.admin.PetalsAdminServiceImpl();
    } catch (Throwable cause) {
      // Any Throwable from the constructor, errors included, is reported as an instantiation
      // failure with the cause chained.
      throw new org.objectweb.fractal.julia.factory.ChainedInstantiationException(cause,null,"");
    }
  }
  
  
  /** @return new component with default content */
  public org.objectweb.fractal.api.Component newFcInstance() throws org.objectweb.fractal.api.factory.InstantiationException {
    // Convenience path: makes fresh content and builds the component around it.
    return newFcInstance(newFcContent());
  }
  
  /** @return new component with given content */
  public org.objectweb.fractal.api.Component newFcInstance(Object content) throws org.objectweb.fractal.api.factory.InstantiationException {
    // Check signature of content class
    if (content != null && !(content instanceof org.ow2.petals.microkernel.api.admin.PetalsAdminInterface)) {
      // Null content passes this check, so a component can be built with no content; any other
      // object must implement PetalsAdminInterface or instantiation fails.
      String msg = "org.ow2.petals.microkernel.admin.PetalsAdminServiceImpl should implement org.ow2.petals.microkernel.api.admin.PetalsAdminInterface";
      throw new org.objectweb.fractal.api.factory.InstantiationException(msg);
    }
    // Initialize interface instances
    org.objectweb.fractal.julia.InitializationContext initContext = newFcInitializationContext(content);
    // Content and controller descriptor are stored under slash-prefixed keys, apart from the
    // interface entries added below under their plain names.
    initContext.interfaces.put("/content",content);
    initContext.interfaces.put("/controllerDesc","primitive");
    // Also stored directly on the context, besides the "/content" entry.
    initContext.content=content;
    // Retrieve proxy for component controller object
    org.objectweb.fractal.api.Component proxyForCompCtrl = (org.objectweb.fractal.api.Component)initContext.interfaces.get("component");
    // Construct the component type
    initContext.type=new org.objectweb.fractal.julia.type.BasicComponentType(new org.objectweb.fractal.api.type.InterfaceType[]{new org.objectweb.fractal.julia.type.BasicInterfaceType("component","org.objectweb.fractal.api.Component",false,false,false),new org.objectweb.fractal.julia.type.BasicInterfaceType("binding-controller","org.objectweb.fractal.api.control.BindingController",false,false,false),new org.objectweb.fractal.julia.type.BasicInterfaceType("super-controller","org.objectweb.fractal.julia.control.content.SuperControllerNotifier",false,false,false),new org.objectweb.fractal.julia.type.BasicInterfaceType("lifecycle-controller","org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator",false,false,false),new org.objectweb.fractal.julia.type.BasicInterfaceType("name-controller","org.objectweb.fractal.api.control.NameController",false,false,false),new org.objectweb.fractal.julia.type.BasicInterfaceType("service","org.ow2.petals.microkernel.api.admin.PetalsAdminInterface",false,false,false),new org.objectweb.fractal.julia.type.BasicInterfaceType("deployment","org.ow2.petals.microkernel.api.jbi.management.DeploymentService",true,false,false),new org.objectweb.fractal.julia.type.BasicInterfaceType("installation","org.ow2.petals.microkernel.api.jbi.management.InstallationService",true,false,false),new org.objectweb.fractal.julia.type.BasicInterfaceType("topology","org.ow2.petals.microkernel.api.communication.topology.TopologyService",true,true,false),new org.objectweb.fractal.julia.type.BasicInterfaceType("configuration","org.ow2.petals.microkernel.api.configuration.ConfigurationService",true,false,false),new org.objectweb.fractal.julia.type.BasicInterfaceType("endpoint","org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry",true,false,false)});
    // Instantiate the interceptor for the server interface
    Object interceptor = null;
    // Add a reference to the component interceptor
    interceptor = new org.ow2.petals.microkernel.api.admin.PetalsAdminInterfaceInterceptorLC1a2eb783();
    // The interceptor is added to the controller list and given the content as its delegate, so
    // calls on the service interface pass through it before reaching PetalsAdminServiceImpl.
    initContext.controllers.add(interceptor);
    ((org.objectweb.fractal.julia.Interceptor)interceptor).setFcItfDelegate(content);
    
    // The last two arguments mark this interface as external (isInternal false) and give it the
    // interceptor as delegate; its type repeats the "service" entry of the component type.
    org.ow2.petals.microkernel.api.admin.PetalsAdminInterfaceFcItf serviceItf = new org.ow2.petals.microkernel.api.admin.PetalsAdminInterfaceFcItf(proxyForCompCtrl,"service",new org.objectweb.fractal.julia.type.BasicInterfaceType("service","org.ow2.petals.microkernel.api.admin.PetalsAdminInterface",false,false,false),false,interceptor);
    initContext.interfaces.put("service",serviceItf);
    
    // Cleared so the client interfaces below are built with a null delegate, unlike the service
    // interface.
    interceptor = null;
    
    org.ow2.petals.microkernel.api.jbi.management.DeploymentServiceFcItf deploymentItf = new org.ow2.petals.microkernel.api.jbi.management.DeploymentServiceFcItf(proxyForCompCtrl,"deployment",new org.objectweb.fractal.julia.type.BasicInterfaceType("deployment","org.ow2.petals.microkernel.api.jbi.management.DeploymentService",true,false,false),false,interceptor);
    initContext.interfaces.put("deployment",deploymentItf);
    
    interceptor = null;
    
    org.ow2.petals.microkernel.api.jbi.management.InstallationServiceFcItf installationItf = new org.ow2.petals.microkernel.api.jbi.management.InstallationServiceFcItf(proxyForCompCtrl,"installation",new org.objectweb.fractal.julia.type.BasicInterfaceType("installation","org.ow2.petals.microkernel.api.jbi.management.InstallationService",true,false,false),false,interceptor);
    initContext.interfaces.put("installation",installationItf);
    
    interceptor = null;
    
    // Its type sets the optional flag, the only client interface here that does, so it may remain
    // unbound when the component starts.
    org.ow2.petals.microkernel.api.communication.topology.TopologyServiceFcItf topologyItf = new org.ow2.petals.microkernel.api.communication.topology.TopologyServiceFcItf(proxyForCompCtrl,"topology",new org.objectweb.fractal.julia.type.BasicInterfaceType("topology","org.ow2.petals.microkernel.api.communication.topology.TopologyService",true,true,false),false,interceptor);
    initContext.interfaces.put("topology",topologyItf);
    
    interceptor = null;
    
    org.ow2.petals.microkernel.api.configuration.ConfigurationServiceFcItf configurationItf = new org.ow2.petals.microkernel.api.configuration.ConfigurationServiceFcItf(proxyForCompCtrl,"configuration",new org.objectweb.fractal.julia.type.BasicInterfaceType("configuration","org.ow2.petals.microkernel.api.configuration.ConfigurationService",true,false,false),false,interceptor);
    initContext.interfaces.put("configuration",configurationItf);
    
    interceptor = null;
    
    org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistryFcItf endpointItf = new org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistryFcItf(proxyForCompCtrl,"endpoint",new org.objectweb.fractal.julia.type.BasicInterfaceType("endpoint","org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry",true,false,false),false,interceptor);
    initContext.interfaces.put("endpoint",endpointItf);
    
    // Start controller
    initFcController(initContext);
    // Callers receive the component proxy, not the content, and reach the service through its
    // interfaces.
    return proxyForCompCtrl;
  }
  
}
