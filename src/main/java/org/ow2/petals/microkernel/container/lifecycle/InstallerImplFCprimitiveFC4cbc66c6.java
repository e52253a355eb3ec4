/*
 * Builds a Fractal primitive component whose content is an InstallerImpl, and describes its type.
 * The component offers one server interface, "service" of type Installer, and needs ten client
 * interfaces: admin, class loader, router, repository, endpoint registry, JNDI, container,
 * transaction manager, system state and configuration. newFcInstance() creates the content and
 * hands it to newFcInstance(Object). That method checks the content's type and fills an
 * InitializationContext with the content, the full internal type and one interface object per
 * name. Only the server interface is routed through an interceptor. It then calls initFcController
 * and returns the component proxy.
 */
package org.ow2.petals.microkernel.container.lifecycle;

import juliac.generated.javax.transaction.TransactionManagerFcItf;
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
import org.ow2.petals.microkernel.api.configuration.ConfigurationServiceFcItf;
import org.ow2.petals.microkernel.api.container.ContainerServiceFcItf;
import org.ow2.petals.microkernel.api.container.Installer;
import org.ow2.petals.microkernel.api.container.InstallerFcItf;
import org.ow2.petals.microkernel.api.container.InstallerInterceptorLC1a2eb783;
import org.ow2.petals.microkernel.api.jbi.management.AdminServiceFcItf;
import org.ow2.petals.microkernel.api.jbi.messaging.RouterServiceFcItf;
import org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistryFcItf;
import org.ow2.petals.microkernel.api.system.SystemStateServiceFcItf;
import org.ow2.petals.microkernel.api.system.repository.RepositoryServiceFcItf;
import org.ow2.petals.microkernel.communication.jndi.client.JNDIServiceFcItf;
import org.ow2.petals.microkernel.system.classloader.ClassLoaderServiceFcItf;

public class InstallerImplFCprimitiveFC4cbc66c6 extends primitive
  	implements Factory 
{


    /**
     * Describes the component as seen from outside. The BasicInterfaceType flags are client,
     * optional and collection, so "service" is the only server interface and each of the ten
     * client interfaces is mandatory and single.
     */
    public Type getFcInstanceType () {
    	try {
      return new BasicComponentType(
        new InterfaceType[] {
            new BasicInterfaceType("service", "org.ow2.petals.microkernel.api.container.Installer", false, false, false), 
            new BasicInterfaceType("admin", "org.ow2.petals.microkernel.api.jbi.management.AdminService", true, false, false), 
            new BasicInterfaceType("classloader", "org.ow2.petals.microkernel.system.classloader.ClassLoaderService", true, false, false), 
            new BasicInterfaceType("router", "org.ow2.petals.microkernel.api.jbi.messaging.RouterService", true, false, false), 
            new BasicInterfaceType("repository", "org.ow2.petals.microkernel.api.system.repository.RepositoryService", true, false, false), 
            new BasicInterfaceType("endpoint", "org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry", true, false, false), 
            new BasicInterfaceType("jndi", "org.ow2.petals.microkernel.communication.jndi.client.JNDIService", true, false, false), 
            new BasicInterfaceType("container", "org.ow2.petals.microkernel.api.container.ContainerService", true, false, false), 
            new BasicInterfaceType("transactionManager", "javax.transaction.TransactionManager", true, false, false), 
            new BasicInterfaceType("systemstate", "org.ow2.petals.microkernel.api.system.SystemStateService", true, false, false), 
            new BasicInterfaceType("configuration", "org.ow2.petals.microkernel.api.configuration.ConfigurationService", true, false, false)}
        
      );
    		} catch (org.objectweb.fractal.api.factory.InstantiationException ie) {
    				// The BasicComponentType constructor declares the checked
    				// InstantiationException, which this method cannot throw, so the exception is
    				// rethrown unchecked with the original as its cause.
    				throw new org.objectweb.fractal.juliac.runtime.RuntimeException(ie);
    			}
    }


    /**
     * The same "primitive" descriptor is stored under "/controllerDesc" in newFcInstance(Object),
     * so the two values must stay equal.
     */
    public Object getFcControllerDesc () {
      return "primitive";
    }


    public Object getFcContentDesc () {
      return "org.ow2.petals.microkernel.container.lifecycle.InstallerImpl";
    }

    /**
     * Any Throwable from the InstallerImpl constructor, errors included, is wrapped, so callers
     * only ever see InstantiationException. The chained exception carries no component and an
     * empty message.
     */
    public Object newFcContent () throws org.objectweb.fractal.api.factory.InstantiationException {
      try {
        return new org.ow2.petals.microkernel.container.lifecycle.InstallerImpl();
      } catch (Throwable t) {
        throw new ChainedInstantiationException(t, null, "");
      }
  
    }
    
    /**
     * Builds fresh content first, so a failing constructor aborts before any controller or
     * interface object is made.
     */
    public Component newFcInstance () throws org.objectweb.fractal.api.factory.InstantiationException {
      return newFcInstance(newFcContent());
    }
    
    
    public Component newFcInstance (Object content) throws org.objectweb.fractal.api.factory.InstantiationException {
      // Content that is not an Installer is rejected before any context exists. Null passes this
      // check and is stored as the content unchanged.
      if (content != null && !(content instanceof Installer)) {
        String msg = "org.ow2.petals.microkernel.container.lifecycle.InstallerImpl should implement " +
                  "org.ow2.petals.microkernel.api.container.Installer";
        throw new org.objectweb.fractal.api.factory.InstantiationException(msg);
      }
            
        InitializationContext ic = newFcInitializationContext(content);
        ic.interfaces.put("/content", content);
        ic.interfaces.put("/controllerDesc", "primitive");
  
        ic.content = content;
        
      			// This proxy is the value returned to the caller and the owner passed to every
      			// interface object below, so it is read from the context's map before any of them
      			// is built.
      			Component proxyForCompCtrl = (Component)ic.interfaces.get("component");
            // The internal type puts five control interfaces in front of the eleven functional
            // ones from getFcInstanceType. The functional names and signatures here must match
            // that list and the keys put into the interface map below.
            ic.type = new BasicComponentType(
                new InterfaceType[] {
                    new BasicInterfaceType("component", "org.objectweb.fractal.api.Component", false, false, false), 
                    new BasicInterfaceType("binding-controller", "org.objectweb.fractal.api.control.BindingController", false, false, false), 
                    new BasicInterfaceType("super-controller", "org.objectweb.fractal.julia.control.content.SuperControllerNotifier", false, false, false), 
                    new BasicInterfaceType("lifecycle-controller", "org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator", false, false, false), 
                    new BasicInterfaceType("name-controller", "org.objectweb.fractal.api.control.NameController", false, false, false), 
                    new BasicInterfaceType("service", "org.ow2.petals.microkernel.api.container.Installer", false, false, false), 
                    new BasicInterfaceType("admin", "org.ow2.petals.microkernel.api.jbi.management.AdminService", true, false, false), 
                    new BasicInterfaceType("classloader", "org.ow2.petals.microkernel.system.classloader.ClassLoaderService", true, false, false), 
                    new BasicInterfaceType("router", "org.ow2.petals.microkernel.api.jbi.messaging.RouterService", true, false, false), 
                    new BasicInterfaceType("repository", "org.ow2.petals.microkernel.api.system.repository.RepositoryService", true, false, false), 
                    new BasicInterfaceType("endpoint", "org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry", true, false, false), 
                    new BasicInterfaceType("jndi", "org.ow2.petals.microkernel.communication.jndi.client.JNDIService", true, false, false), 
                    new BasicInterfaceType("container", "org.ow2.petals.microkernel.api.container.ContainerService", true, false, false), 
                    new BasicInterfaceType("transactionManager", "javax.transaction.TransactionManager", true, false, false), 
                    new BasicInterfaceType("systemstate", "org.ow2.petals.microkernel.api.system.SystemStateService", true, false, false), 
                    new BasicInterfaceType("configuration", "org.ow2.petals.microkernel.api.configuration.ConfigurationService", true, false, false)}
                
            );
			// only the server interface goes through the interceptor
			Object intercept = new InstallerInterceptorLC1a2eb783();
			// Listing the interceptor among the controllers hands it to initFcController together
			// with the rest. Its delegate is the content, so calls on "service" reach
			// InstallerImpl after passing through it.
			ic.controllers.add(intercept);
			((Interceptor)intercept).setFcItfDelegate(content);
			    
			 // The server interface object takes the interceptor as its target. The false argument
			 // before the target marks it as an external interface.
			 InstallerFcItf
  itf = new org.ow2.petals.microkernel.api.container.InstallerFcItf(
					proxyForCompCtrl,
					"service",
					new org.objectweb.fractal.julia.type.BasicInterfaceType(
	"service",
	"org.ow2.petals.microkernel.api.container.Installer",
		false,
									false,
	    false
    ),
    false,
					intercept
				);
			ic.interfaces.put("service", itf);
			// Resetting to null gives each client interface below a null target instead of the
			// interceptor. The reset must stay ahead of the next constructor, or that client
			// interface would share the server's interceptor.
			intercept = null;
    			// Every client interface object follows one pattern: the same name in the object,
    			// in its type and as the map key, with the client flag true and a null target.
    			AdminServiceFcItf
  itf1 = new org.ow2.petals.microkernel.api.jbi.management.AdminServiceFcItf(
					proxyForCompCtrl,
					"admin",
					new org.objectweb.fractal.julia.type.BasicInterfaceType(
	"admin",
	"org.ow2.petals.microkernel.api.jbi.management.AdminService",
		true,
									false,
	    false
    ),
    false,
					intercept
				);
			ic.interfaces.put("admin", itf1);
			intercept = null;
    			ClassLoaderServiceFcItf
  itf2 = new org.ow2.petals.microkernel.system.classloader.ClassLoaderServiceFcItf(
					proxyForCompCtrl,
					"classloader",
					new org.objectweb.fractal.julia.type.BasicInterfaceType(
	"classloader",
	"org.ow2.petals.microkernel.system.classloader.ClassLoaderService",
		true,
									false,
	    false
    ),
    false,
					intercept
				);
			ic.interfaces.put("classloader", itf2);
			intercept = null;
    			RouterServiceFcItf
  itf3 = new org.ow2.petals.microkernel.api.jbi.messaging.RouterServiceFcItf(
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
			ic.interfaces.put("router", itf3);
			intercept = null;
    			RepositoryServiceFcItf
  itf4 = new org.ow2.petals.microkernel.api.system.repository.RepositoryServiceFcItf(
					proxyForCompCtrl,
					"repository",
					new org.objectweb.fractal.julia.type.BasicInterfaceType(
	"repository",
	"org.ow2.petals.microkernel.api.system.repository.RepositoryService",
		true,
									false,
	    false
    ),
    false,
					intercept
				);
			ic.interfaces.put("repository", itf4);
			intercept = null;
    			EndpointRegistryFcItf
  itf5 = new org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistryFcItf(
					proxyForCompCtrl,
					"endpoint",
					new org.objectweb.fractal.julia.type.BasicInterfaceType(
	"endpoint",
	"org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry",
		true,
									false,
	    false
    ),
    false,
					intercept
				);
			ic.interfaces.put("endpoint", itf5);
			intercept = null;
    			JNDIServiceFcItf
  itf6 = new org.ow2.petals.microkernel.communication.jndi.client.JNDIServiceFcItf(
					proxyForCompCtrl,
					"jndi",
					new org.objectweb.fractal.julia.type.BasicInterfaceType(
	"jndi",
	"org.ow2.petals.microkernel.communication.jndi.client.JNDIService",
		true,
									false,
	    false
    ),
    false,
					intercept
				);
			ic.interfaces.put("jndi", itf6);
			intercept = null;
    			ContainerServiceFcItf
  itf7 = new org.ow2.petals.microkernel.api.container.ContainerServiceFcItf(
					proxyForCompCtrl,
					"container",
					new org.objectweb.fractal.julia.type.BasicInterfaceType(
	"container",
	"org.ow2.petals.microkernel.api.container.ContainerService",
		true,
									false,
	    false
    ),
    false,
					intercept
				);
			ic.interfaces.put("container", itf7);
			intercept = null;
    			// This client uses the standard javax.transaction.TransactionManager signature but
    			// is wired exactly like the microkernel clients around it.
    			TransactionManagerFcItf
  itf8 = new juliac.generated.javax.transaction.TransactionManagerFcItf(
					proxyForCompCtrl,
					"transactionManager",
					new org.objectweb.fractal.julia.type.BasicInterfaceType(
	"transactionManager",
	"javax.transaction.TransactionManager",
		true,
									false,
	    false
    ),
    false,
					intercept
				);
			ic.interfaces.put("transactionManager", itf8);
			intercept = null;
    			SystemStateServiceFcItf
  itf9 = new org.ow2.petals.microkernel.api.system.SystemStateServiceFcItf(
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
			ic.interfaces.put("systemstate", itf9);
			intercept = null;
    			ConfigurationServiceFcItf
  itf10 = new org.ow2.petals.microkernel.api.configuration.ConfigurationServiceFcItf(
					proxyForCompCtrl,
					"configuration",
					new org.objectweb.fractal.julia.type.BasicInterfaceType(
	"configuration",
	"org.ow2.petals.microkernel.api.configuration.ConfigurationService",
		true,
									false,
	    false
    ),
    false,
					intercept
				);
			// After this put, every functional name in ic.type has an entry in the interface map.
			ic.interfaces.put("configuration", itf10);
    
      // Controllers are initialized only once the type, content, interceptor and all interface
      // objects are in the context, so this call has to stay last before the return.
      initFcController(ic);
      return proxyForCompCtrl;
    }
     
}
