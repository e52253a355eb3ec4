/*
 * Builds a Fractal component on the Julia runtime whose content is a
 * ComponentInstallationServiceImpl, exposing the server interface 'service' and the client
 * interfaces 'installation' and 'jmx', none optional or a collection. getFcInstanceType reports
 * these three, while newFcInstance(Object) stores a membrane type with five control interfaces
 * ahead of the same three. newFcInstance() makes the content through newFcContent and passes it
 * on. newFcInstance(Object) checks the content, fills a fresh InitializationContext, puts a
 * lifecycle interceptor between 'service' and the content, and gives both client interfaces no
 * target. It then calls the inherited initFcController and returns the 'component' entry.
 */
package org.ow2.petals.microkernel.jbi.management.installation;

import juliac.generated.primitive;

/**
 * Relies on the primitive base class for newFcInitializationContext and initFcController, which
 * are called here but not defined. No fields are declared in this class, and each method works
 * only on locals or on the context it creates.
 */
public class ComponentInstallationServiceImplFCprimitiveFC10fbb237 extends primitive
   implements org.objectweb.fractal.juliac.runtime.Factory {

    /**
     * @see org.objectweb.fractal.api.factory.GeneratedFactory#getFcInstanceType()
     */
    public org.objectweb.fractal.api.Type getFcInstanceType() {
        // The catch compiles only because a type constructor in the try body declares the checked
        // InstantiationException.
        try {
            // A fresh type is built per call. 'service' has isClient false while 'installation'
            // and 'jmx' have true, and the optional and collection flags are false for all three.
            // The same triples appear twice more in newFcInstance(Object), in ic.type and in each
            // interface's own type, and all three copies must change together.
            return
                new org.objectweb.fractal.julia.type.BasicComponentType(
new org.objectweb.fractal.api.type.InterfaceType[] {new org.objectweb.fractal.julia.type.BasicInterfaceType("service",
                                                                                                                          "org.ow2.petals.microkernel.api.jbi.management.ComponentInstallationService",
                                                                                                                          false,
                                                                                                                          false,
                                                                                                                          false), new org.objectweb.fractal.julia.type.BasicInterfaceType("installation",
                                                                                                                                                                                          "org.ow2.petals.microkernel.api.jbi.management.InstallationServiceMBean",
                                                                                                                                                                                          true,
                                                                                                                                                                                          false,
                                                                                                                                                                                          false), new org.objectweb.fractal.julia.type.BasicInterfaceType("jmx",
                                                                                                                                                                                                                                                          "org.ow2.petals.microkernel.api.communication.JMXService",
                                                                                                                                                                                                                                                          true,
                                                                                                                                                                                                                                                          false,
                                                                                                                                                                                                                                                          false)});
        } catch ( org.objectweb.fractal.api.factory.InstantiationException ie ) {
            // Wraps the failure in the juliac RuntimeException, which must be unchecked because
            // this method has no throws clause; the original exception is kept as its cause.
            throw new org.objectweb.fractal.juliac.runtime.RuntimeException(ie);
        }
    }

    /**
     * @see org.objectweb.fractal.api.factory.GeneratedFactory#getFcControllerDesc()
     */
    public Object getFcControllerDesc () {
        // Same string as the '/controllerDesc' value set in newFcInstance(Object); the two must
        // stay equal.
        return "primitive";
    }

    /**
     * @see org.objectweb.fractal.api.factory.GeneratedFactory#getFcContentDesc()
     */
    public Object getFcContentDesc () {
        // Must name the class that newFcContent instantiates, which is also the class named in the
        // rejection message.
        return "org.ow2.petals.microkernel.jbi.management.installation.ComponentInstallationServiceImpl";
    }

    /**
     * @see org.objectweb.fractal.api.factory.GeneratedFactory#newFcContent()
     */
    public Object newFcContent() throws org.objectweb.fractal.api.factory.InstantiationException {
        // Catching Throwable wraps Errors as well as exceptions from the constructor or from
        // loading the class.
        try {
            // A new content object per call. Its field initializer builds a LoggingUtil, so any
            // failure there also comes out through the catch below.
            return new org.ow2.petals.microkernel.jbi.management.installation.ComponentInstallationServiceImpl();
        } catch ( Throwable t ) {
            // The caught Throwable is kept as the cause; no component exists yet, hence the null
            // second argument.
            throw new org.objectweb.fractal.julia.factory.ChainedInstantiationException(
                t,
                null,
                ""
            );
        }
    }

    /**
     * @see org.objectweb.fractal.api.factory.GeneratedFactory#newFcInstance()
     */
    public org.objectweb.fractal.api.Component newFcInstance() throws org.objectweb.fractal.api.factory.InstantiationException {
        // newFcContent runs first, so if it throws, the exception leaves this method before
        // newFcInstance(Object) is entered and no context is ever created.
        return newFcInstance( newFcContent() );
    }

    /**
     * @see org.objectweb.fractal.api.factory.GeneratedFactory#newFcInstance(Object)
     */
    public org.objectweb.fractal.api.Component newFcInstance(
        Object content
    ) throws org.objectweb.fractal.api.factory.InstantiationException {

        // Null passes and continues as a null content; any other object must implement
        // ComponentInstallationService. Example: a ComponentInstallationServiceImpl passes, since
        // it declares that interface, while an Integer is rejected with the message below.
        if ( ( content != null )
             && ( ! ( content instanceof org.ow2.petals.microkernel.api.jbi.management.ComponentInstallationService ) ) ) {
            String msg = "org.ow2.petals.microkernel.jbi.management.installation.ComponentInstallationServiceImpl should implement org.ow2.petals.microkernel.api.jbi.management.ComponentInstallationService";
            // Thrown before the context exists, so a rejected content leaves nothing half built.
            throw new org.objectweb.fractal.api.factory.InstantiationException( msg );
        }

        // The context starts with whatever the inherited helper puts in it; this method then adds
        // to its interfaces map and controllers list and sets its content and type.
        org.objectweb.fractal.julia.InitializationContext ic = newFcInitializationContext( content );

        // The slash-prefixed keys share this map with interface names, so no interface here may be
        // named '/content' or '/controllerDesc'.
        ic.interfaces.put("/content", content);
        ic.interfaces.put("/controllerDesc", "primitive");
        // The content is kept both in the map and in ic.content, and both are in place before
        // initFcController(ic) runs.
        ic.content = content;
        // Fetched before any interface is built, because each interface takes it as owner. It is
        // null if the helper put no 'component' entry, and a value there that is not a Component
        // fails the cast.
        org.objectweb.fractal.api.Component proxyForCompCtrl = (org.objectweb.fractal.api.Component)ic.interfaces.get("component");

        // Eight entries: the five control interfaces, then 'service', 'installation' and 'jmx' in
        // the order and with the flags that getFcInstanceType uses. There is no try here, so an
        // InstantiationException from these constructors propagates to the caller.
        ic.type = new org.objectweb.fractal.julia.type.BasicComponentType(
new org.objectweb.fractal.api.type.InterfaceType[] {new org.objectweb.fractal.julia.type.BasicInterfaceType("component",
                                                                                                                                                                          "org.objectweb.fractal.api.Component",
                                                                                                                                                                          false,
                                                                                                                                                                          false,
                                                                                                                                                                          false), new org.objectweb.fractal.julia.type.BasicInterfaceType("binding-controller",
                                                                                                                                                                                                                                          "org.objectweb.fractal.api.control.BindingController",
                                                                                                                                                                                                                                          false,
                                                                                                                                                                                                                                          false,
                                                                                                                                                                                                                                          false), new org.objectweb.fractal.julia.type.BasicInterfaceType("super-controller",
                                                                                                                                                                                                                                                                                                                          "org.objectweb.fractal.julia.control.content.SuperControllerNotifier",
                                                                                                                                                                                                                                                                                                                          false,
                                                                                                                                                                                                                                                                                                                          false,
                                                                                                                                                                                                                                                                                                                          false), new org.objectweb.fractal.julia.type.BasicInterfaceType("lifecycle-controller",
                                                                                                                                                                                                                                                                                                                                                                                                          "org.objectweb.fractal.julia.control.lifecycle.LifeCycleCoordinator",
                                                                                                                                                                                                                                                                                                                                                                                                          false,
                                                                                                                                                                                                                                                                                                                                                                                                          false,
                                                                                                                                                                                                                                                                                                                                                                                                          false), new org.objectweb.fractal.julia.type.BasicInterfaceType("name-controller",
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                          "org.objectweb.fractal.api.control.NameController",
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                          false,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                          false,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                          false), new org.objectweb.fractal.julia.type.BasicInterfaceType("service",
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                          "org.ow2.petals.microkernel.api.jbi.management.ComponentInstallationService",
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                          false,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                          false,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                          false), new org.objectweb.fractal.julia.type.BasicInterfaceType("installation",
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                          "org.ow2.petals.microkernel.api.jbi.management.InstallationServiceMBean",
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                          true,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                          false,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                          false), new org.objectweb.fractal.julia.type.BasicInterfaceType("jmx",
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                          "org.ow2.petals.microkernel.api.communication.JMXService",
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                          true,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                          false,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                          false)});

        // Creation of the interceptor for controller 'LifeCycleCoordinator'
        Object intercept;
        // The only interceptor created in this method; it is given to 'service' alone.
        intercept = new org.ow2.petals.microkernel.api.jbi.management.ComponentInstallationServiceInterceptorLC1a2eb783();
        // Registered as a controller, then given the content as its delegate; both happen before
        // 'service' wraps it.
        ic.controllers.add( intercept );
        ((org.objectweb.fractal.julia.Interceptor) intercept).setFcItfDelegate( content );

        // Creation of the server interface for external interface 'service'
        org.ow2.petals.microkernel.api.jbi.management.ComponentInstallationServiceFcItf itf =
            new org.ow2.petals.microkernel.api.jbi.management.ComponentInstallationServiceFcItf(
                proxyForCompCtrl,
                "service",
                new org.objectweb.fractal.julia.type.BasicInterfaceType(
"service","org.ow2.petals.microkernel.api.jbi.management.ComponentInstallationService",false,false,false
                ),
                false,
                intercept
            );
        // A call on 'service' passes through ComponentInstallationServiceFcItf, then the
        // interceptor, then the content. The map key, the constructor's name and the type's name
        // are the same string.
        ic.interfaces.put( "service", itf );
        // Makes sure the two client interfaces below get null, not the interceptor, as their last
        // constructor argument.
        intercept = null;

        // Creation of the client interface for external interface 'installation'
        org.ow2.petals.microkernel.api.jbi.management.InstallationServiceMBeanFcItf itf1 =
            new org.ow2.petals.microkernel.api.jbi.management.InstallationServiceMBeanFcItf(
                proxyForCompCtrl,
                "installation",
                new org.objectweb.fractal.julia.type.BasicInterfaceType(
"installation","org.ow2.petals.microkernel.api.jbi.management.InstallationServiceMBean",true,false,false
                ),
                false,
                intercept
            );
        // 'installation' has the same name and type, InstallationServiceMBean, as the @Requires
        // field in ComponentInstallationServiceImpl.
        ic.interfaces.put( "installation", itf1 );
        intercept = null;

        // Creation of the client interface for external interface 'jmx'
        org.ow2.petals.microkernel.api.communication.JMXServiceFcItf itf2 =
            new org.ow2.petals.microkernel.api.communication.JMXServiceFcItf(
                proxyForCompCtrl,
                "jmx",
                new org.objectweb.fractal.julia.type.BasicInterfaceType(
"jmx","org.ow2.petals.microkernel.api.communication.JMXService",true,false,false
                ),
                false,
                intercept
            );
        // 'jmx' likewise matches the @Requires(name = "jmx") JMXService field of the content
        // class. Map.put replaces the value for a repeated key, so the three names must stay
        // distinct.
        ic.interfaces.put( "jmx", itf2 );

        // Creation of the controllers and binding with internal interfaces
        initFcController( ic );

        // Returns the 'component' entry read earlier, which is null if the helper put none.
        // Exceptions from initFcController propagate with the context already filled.
        return proxyForCompCtrl;
    }
}
