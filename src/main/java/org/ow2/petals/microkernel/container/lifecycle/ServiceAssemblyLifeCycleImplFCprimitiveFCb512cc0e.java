/*
 * Builds a Fractal primitive component whose content is a ServiceAssemblyLifeCycleImpl. Its type
 * has one server interface, "service", and two mandatory single client interfaces, "systemstate"
 * and "router", which match the @Requires names in that class. newFcInstance() creates the content
 * and passes it on. newFcInstance(Object) then checks the content type, fills an
 * InitializationContext with the content, the internal type and one interface object per name, and
 * calls initFcController. Only calls arriving on "service" pass through the interceptor, which
 * delegates to the content.
 */
package org.ow2.petals.microkernel.container.lifecycle;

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
import org.ow2.petals.microkernel.api.container.ServiceAssemblyLifeCycle;
import org.ow2.petals.microkernel.api.container.ServiceAssemblyLifeCycleFcItf;
import org.ow2.petals.microkernel.api.container.ServiceAssemblyLifeCycleInterceptorLC1a2eb783;
import org.ow2.petals.microkernel.api.jbi.messaging.RouterServiceFcItf;
import org.ow2.petals.microkernel.api.system.SystemStateServiceFcItf;

public class ServiceAssemblyLifeCycleImplFCprimitiveFCb512cc0e extends primitive
  	implements Factory 
{


    /**
     * The flags on each BasicInterfaceType are client, optional and collection. Any change to
     * these three entries must be mirrored in the internal type and in the interface objects built
     * in newFcInstance(Object).
     */
    public Type getFcInstanceType () {
    	try {
      return new BasicComponentType(
        new InterfaceType[] {
            new BasicInterfaceType("service", "org.ow2.petals.microkernel.api.container.ServiceAssemblyLifeCycle", false, false, false), 
            new BasicInterfaceType("systemstate", "org.ow2.petals.microkernel.api.system.SystemStateService", true, false, false), 
            new BasicInterfaceType("router", "org.ow2.petals.microkernel.api.jbi.messaging.RouterService", true, false, false)}
        
      );
    		} catch (org.objectweb.fractal.api.factory.InstantiationException ie) {
    				// Converts the checked exception the type constructor declares into an
    				// unchecked one, keeping it as the cause.
    				throw new org.objectweb.fractal.juliac.runtime.RuntimeException(ie);
    			}
    }


    public Object getFcControllerDesc () {
      return "primitive";
    }


    public Object getFcContentDesc () {
      return "org.ow2.petals.microkernel.container.lifecycle.ServiceAssemblyLifeCycleImpl";
    }

    /**
     * Wraps any Throwable from the content constructor, so callers only see
     * InstantiationException. The chained exception has no component and an empty message.
     */
    public Object newFcContent () throws org.objectweb.fractal.api.factory.InstantiationException {
      try {
        return new org.ow2.petals.microkernel.container.lifecycle.ServiceAssemblyLifeCycleImpl();
      } catch (Throwable t) {
        throw new ChainedInstantiationException(t, null, "");
      }
  
    }
    
    public Component newFcInstance () throws org.objectweb.fractal.api.factory.InstantiationException {
      return newFcInstance(newFcContent());
    }
    
    
    public Component newFcInstance (Object content) throws org.objectweb.fractal.api.factory.InstantiationException {
      // A non-null content of the wrong type fails here before any context is built. Null content
      // passes and is stored as is.
      if (content != null && !(content instanceof ServiceAssemblyLifeCycle)) {
        String msg = "org.ow2.petals.microkernel.container.lifecycle.ServiceAssemblyLifeCycleImpl should implement " +
                  "org.ow2.petals.microkernel.api.container.ServiceAssemblyLifeCycle";
        throw new org.objectweb.fractal.api.factory.InstantiationException(msg);
      }
            
        InitializationContext ic = newFcInitializationContext(content);
        ic.interfaces.put("/content", content);
        ic.interfaces.put("/controllerDesc", "primitive");
  
        ic.content = content;
        
      			// Read before the interface objects are built, because each of them takes this
      			// proxy as its owner and it is also the method's result.
      			Component proxyForCompCtrl = (Component)ic.interfaces.get("component");
            // Five control interfaces precede the three functional ones, and the functional
            // entries repeat getFcInstanceType exactly.
            ic.type = new BasicComponentType(
                new InterfaceType[] {
                    new BasicInterfaceType("component", "org.objectweb.fractal.api.Component", false, false, false), 
                    new BasicInterfaceType("binding-controller", "org.objectweb.fractal.api.control.BindingController", false, false, false), 
                    new BasicInterfaceType("super-controller", "org.objectweb.fractal.julia.control.content.SuperControllerNotifier", false, false, false), 
                    new BasicInterfaceType("lifecycle-controller", "org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator", false, false, false), 
                    new BasicInterfaceType("name-controller", "org.objectweb.fractal.api.control.NameController", false, false, false), 
                    new BasicInterfaceType("service", "org.ow2.petals.microkernel.api.container.ServiceAssemblyLifeCycle", false, false, false), 
                    new BasicInterfaceType("systemstate", "org.ow2.petals.microkernel.api.system.SystemStateService", true, false, false), 
                    new BasicInterfaceType("router", "org.ow2.petals.microkernel.api.jbi.messaging.RouterService", true, false, false)}
                
            );
			// only the server interface goes through the interceptor
			Object intercept = new ServiceAssemblyLifeCycleInterceptorLC1a2eb783();
			// The interceptor is added to the controllers so that initFcController sets it up with
			// the rest. Its delegate is the content, so "service" calls reach
			// ServiceAssemblyLifeCycleImpl through it.
			ic.controllers.add(intercept);
			((Interceptor)intercept).setFcItfDelegate(content);
			    
			 ServiceAssemblyLifeCycleFcItf
  itf = new org.ow2.petals.microkernel.api.container.ServiceAssemblyLifeCycleFcItf(
					proxyForCompCtrl,
					"service",
					new org.objectweb.fractal.julia.type.BasicInterfaceType(
	"service",
	"org.ow2.petals.microkernel.api.container.ServiceAssemblyLifeCycle",
		false,
									false,
	    false
    ),
    false,
					intercept
				);
			ic.interfaces.put("service", itf);
			// Clearing the reference makes both client interface objects below take a null target
			// rather than the interceptor.
			intercept = null;
    			SystemStateServiceFcItf
  itf1 = new org.ow2.petals.microkernel.api.system.SystemStateServiceFcItf(
					proxyForCompCtrl,
					"systemstate",
					new org.objectweb.fractal.julia.type.BasicInterfaceType(
	"systemstate",
	"org.ow2.petals.microkernel.api.system.SystemStateService",
		true,
									false,
	    false
    ),
    false,
					intercept
				);
			ic.interfaces.put("systemstate", itf1);
			intercept = null;
    			RouterServiceFcItf
  itf2 = new org.ow2.petals.microkernel.api.jbi.messaging.RouterServiceFcItf(
					proxyForCompCtrl,
					"router",
					new org.objectweb.fractal.julia.type.BasicInterfaceType(
	"router",
	"org.ow2.petals.microkernel.api.jbi.messaging.RouterService",
		true,
									false,
	    false
    ),
    false,
					intercept
				);
			ic.interfaces.put("router", itf2);
    
      // Must run after every interface object is in the context. The proxy returned is the one
      // read from the context earlier.
      initFcController(ic);
      return proxyForCompCtrl;
    }
     
}
