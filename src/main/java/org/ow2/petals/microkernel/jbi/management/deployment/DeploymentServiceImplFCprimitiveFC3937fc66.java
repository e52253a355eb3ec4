/*
 * Builds a Fractal component on the Julia runtime whose content is a DeploymentServiceImpl, with
 * one server interface named 'service' and seven client interfaces ('container', 'admin',
 * 'configuration', 'endpoint', 'installationExtensionManager', 'repository', 'systemstate'), none
 * of them optional or a collection. getFcInstanceType reports only these eight functional
 * interfaces, while newFcInstance(Object) lists them again after five control interfaces in the
 * membrane type it stores in the InitializationContext. newFcInstance() makes the content through
 * newFcContent and passes it on. newFcInstance(Object) checks the content's type, fills a fresh
 * context's interface map and controller list, and places a lifecycle interceptor between
 * 'service' and the content. It then hands the context to the inherited initFcController and
 * returns the 'component' entry; all per-component state lives in that context.
 */
package org.ow2.petals.microkernel.jbi.management.deployment;

import juliac.generated.primitive;

/**
 * Depends on the primitive base class for newFcInitializationContext and initFcController, since
 * both are called below without being defined here. The class declares no fields of its own, and
 * every method works only on locals or on the context it creates, so one factory instance can
 * build any number of components, each with its own content and interfaces.
 */
public class DeploymentServiceImplFCprimitiveFC3937fc66 extends primitive
   implements org.objectweb.fractal.juliac.runtime.Factory {

    /**
     * @see org.objectweb.fractal.api.factory.GeneratedFactory#getFcInstanceType()
     */
    public org.objectweb.fractal.api.Type getFcInstanceType() {
        // Java rejects a catch of a checked exception that the try body cannot throw, so one of
        // the type constructors in this body declares InstantiationException; the try exists to
        // deal with it because this method's signature has no throws clause.
        try {
            // A new type object is built on every call, so no two callers share an instance. The
            // array lists 'service' first with isClient false, then the seven client interfaces
            // with isClient true; the last two flags, optional and collection, are false for all
            // eight. The same name, signature and flag triples appear again in
            // newFcInstance(Object), once in ic.type and once in each per-interface
            // BasicInterfaceType, so changing or adding an interface means editing all three
            // places in step.
            return
                new org.objectweb.fractal.julia.type.BasicComponentType(
new org.objectweb.fractal.api.type.InterfaceType[] {new org.objectweb.fractal.julia.type.BasicInterfaceType("service",
                                                                                                                          "org.ow2.petals.microkernel.api.jbi.management.DeploymentService",
                                                                                                                          false,
                                                                                                                          false,
                                                                                                                          false), new org.objectweb.fractal.julia.type.BasicInterfaceType("container",
                                                                                                                                                                                          "org.ow2.petals.microkernel.api.container.ContainerService",
                                                                                                                                                                                          true,
                                                                                                                                                                                          false,
                                                                                                                                                                                          false), new org.objectweb.fractal.julia.type.BasicInterfaceType("admin",
                                                                                                                                                                                                                                                          "org.ow2.petals.microkernel.api.jbi.management.AdminService",
                                                                                                                                                                                                                                                          true,
                                                                                                                                                                                                                                                          false,
                                                                                                                                                                                                                                                          false), new org.objectweb.fractal.julia.type.BasicInterfaceType("configuration",
                                                                                                                                                                                                                                                                                                                          "org.ow2.petals.microkernel.api.configuration.ConfigurationService",
                                                                                                                                                                                                                                                                                                                          true,
                                                                                                                                                                                                                                                                                                                          false,
                                                                                                                                                                                                                                                                                                                          false), new org.objectweb.fractal.julia.type.BasicInterfaceType("endpoint",
                                                                                                                                                                                                                                                                                                                                                                                                          "org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry",
                                                                                                                                                                                                                                                                                                                                                                                                          true,
                                                                                                                                                                                                                                                                                                                                                                                                          false,
                                                                                                                                                                                                                                                                                                                                                                                                          false), new org.objectweb.fractal.julia.type.BasicInterfaceType("installationExtensionManager",
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                          "org.ow2.petals.microkernel.extension.InstallationExtensionsManager",
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                          true,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                          false,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                          false), new org.objectweb.fractal.julia.type.BasicInterfaceType("repository",
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                           "org.ow2.petals.microkernel.api.system.repository.RepositoryService",
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                           true,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                           false,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                           false), new org.objectweb.fractal.julia.type.BasicInterfaceType("systemstate",
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            "org.ow2.petals.microkernel.api.system.SystemStateService",
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            true,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            false,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            false)});
        } catch ( org.objectweb.fractal.api.factory.InstantiationException ie ) {
            // The juliac RuntimeException must be unchecked, because it is thrown from a method
            // with no throws clause; the original InstantiationException is passed in, so a
            // failure to build the type reaches the caller as an unchecked exception carrying that
            // cause, never as a null type.
            throw new org.objectweb.fractal.juliac.runtime.RuntimeException(ie);
        }
    }

    /**
     * @see org.objectweb.fractal.api.factory.GeneratedFactory#getFcControllerDesc()
     */
    public Object getFcControllerDesc () {
        // A fixed controller descriptor; newFcInstance(Object) stores the identical string under
        // '/controllerDesc', so changing one without the other would make the descriptor this
        // factory reports differ from the one the context carries.
        return "primitive";
    }

    /**
     * @see org.objectweb.fractal.api.factory.GeneratedFactory#getFcContentDesc()
     */
    public Object getFcContentDesc () {
        // Names the class that newFcContent instantiates. If the content class changes, this
        // string, the constructor call in newFcContent and the class named in the rejection
        // message of newFcInstance(Object) need to change together.
        return "org.ow2.petals.microkernel.jbi.management.deployment.DeploymentServiceImpl";
    }

    /**
     * @see org.objectweb.fractal.api.factory.GeneratedFactory#newFcContent()
     */
    public Object newFcContent() throws org.objectweb.fractal.api.factory.InstantiationException {
        // Catching Throwable rather than Exception means Errors raised by the constructor or while
        // loading the class are wrapped as well, so every failure to create the content leaves
        // this method as a ChainedInstantiationException.
        try {
            // Each call creates a new DeploymentServiceImpl through its no-argument constructor;
            // nothing is cached, so two components built by this factory never share a content
            // object.
            return new org.ow2.petals.microkernel.jbi.management.deployment.DeploymentServiceImpl();
        } catch ( Throwable t ) {
            // The caught Throwable is the first argument, so the original failure stays attached
            // to the exception callers see. No component exists yet at this point, which is why
            // the second argument is null.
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
        // Builds fresh content first and only then the membrane around it. If the content
        // constructor fails, no initialization context is created at all.
        // The content returned by newFcContent is never null, because it comes straight from a
        // constructor call. The null branch of the check in newFcInstance(Object) is only reached
        // through direct callers of that overload.
        return newFcInstance( newFcContent() );
    }

    /**
     * @see org.objectweb.fractal.api.factory.GeneratedFactory#newFcInstance(Object)
     */
    public org.objectweb.fractal.api.Component newFcInstance(
        Object content
    ) throws org.objectweb.fractal.api.factory.InstantiationException {

        // Null is let through, but any non-null object that does not implement DeploymentService
        // is rejected. Example: a new DeploymentServiceImpl passes; a String throws before any
        // context is created; null continues and ends up as the value under '/content', in
        // ic.content and as the interceptor's delegate. The test is against the interface, so any
        // DeploymentService implementation is accepted even though the message names
        // DeploymentServiceImpl.
        if ( ( content != null )
             && ( ! ( content instanceof org.ow2.petals.microkernel.api.jbi.management.DeploymentService ) ) ) {
            // The message is fixed text and does not include the runtime class of the rejected
            // object.
            String msg = "org.ow2.petals.microkernel.jbi.management.deployment.DeploymentServiceImpl should implement org.ow2.petals.microkernel.api.jbi.management.DeploymentService";
            // Thrown before newFcInitializationContext runs, so a rejected content leaves no
            // partly filled context behind.
            throw new org.objectweb.fractal.api.factory.InstantiationException( msg );
        }

        // Creates the per-call InitializationContext through the inherited helper. This method
        // only adds to the context's interfaces map and controllers list and sets its content and
        // type; it never stores a 'component' entry, so the entry read a few lines below can come
        // only from the map the helper returns.
        org.objectweb.fractal.julia.InitializationContext ic = newFcInitializationContext( content );

        // The slash-prefixed keys '/content' and '/controllerDesc' share this map with the
        // external interface names put below, so no interface of this component may use either of
        // those names. A null content is stored here as a null value.
        ic.interfaces.put("/content", content);
        // Must stay equal to the value returned by getFcControllerDesc.
        ic.interfaces.put("/controllerDesc", "primitive");
        // The content is kept both in the map and in ic.content, and both are in place before
        // initFcController(ic) receives the context.
        ic.content = content;
        // Read after the two puts above but before any interface is built, because every interface
        // constructor below takes this object as its owner. The cast throws ClassCastException if
        // the entry exists but is not a Component; if the entry is absent the value is null, and
        // null becomes the owner of all eight interfaces and the method's return value.
        org.objectweb.fractal.api.Component proxyForCompCtrl = (org.objectweb.fractal.api.Component)ic.interfaces.get("component");

        // The membrane type has thirteen entries: five control interfaces ('component',
        // 'binding-controller', 'super-controller', 'lifecycle-controller', 'name-controller'),
        // all server and non-optional, followed by the same eight functional interfaces that
        // getFcInstanceType reports, in the same order and with the same flags. Unlike
        // getFcInstanceType this call is not wrapped in a try, so an InstantiationException from
        // these constructors propagates through this method's throws clause.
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
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                          "org.ow2.petals.microkernel.api.jbi.management.DeploymentService",
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                          false,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                          false,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                          false), new org.objectweb.fractal.julia.type.BasicInterfaceType("container",
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                          "org.ow2.petals.microkernel.api.container.ContainerService",
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                          true,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                          false,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                          false), new org.objectweb.fractal.julia.type.BasicInterfaceType("admin",
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                       "org.ow2.petals.microkernel.api.jbi.management.AdminService",
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                       true,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                       false,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                       false), new org.objectweb.fractal.julia.type.BasicInterfaceType("configuration",
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                       "org.ow2.petals.microkernel.api.configuration.ConfigurationService",
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                       true,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                       false,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                       false), new org.objectweb.fractal.julia.type.BasicInterfaceType("endpoint",
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                             "org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry",
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                             true,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                             false,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                             false), new org.objectweb.fractal.julia.type.BasicInterfaceType("installationExtensionManager",
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                             "org.ow2.petals.microkernel.extension.InstallationExtensionsManager",
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                             true,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                             false,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                             false), new org.objectweb.fractal.julia.type.BasicInterfaceType("repository",
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                             "org.ow2.petals.microkernel.api.system.repository.RepositoryService",
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                             true,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                             false,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                             false), new org.objectweb.fractal.julia.type.BasicInterfaceType("systemstate",
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                             "org.ow2.petals.microkernel.api.system.SystemStateService",
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                             true,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                             false,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                             false)});

        // Creation of the interceptor for controller 'LifeCycleCoordinator'
        Object intercept;
        // This is the only interceptor created in the method, one per component, and only the
        // 'service' interface is given it.
        intercept = new org.ow2.petals.microkernel.api.jbi.management.DeploymentServiceInterceptorLC1a2eb783();
        // The interceptor joins ic.controllers, the controller set that initFcController(ic)
        // receives, and on the next line gets the content as its delegate; both happen before
        // 'service' is constructed, so the interceptor already points at the content when the
        // interface wraps it.
        ic.controllers.add( intercept );
        ((org.objectweb.fractal.julia.Interceptor) intercept).setFcItfDelegate( content );

        // Creation of the server interface for external interface 'service'
        org.ow2.petals.microkernel.api.jbi.management.DeploymentServiceFcItf itf =
            new org.ow2.petals.microkernel.api.jbi.management.DeploymentServiceFcItf(
                proxyForCompCtrl,
                "service",
                new org.objectweb.fractal.julia.type.BasicInterfaceType(
"service","org.ow2.petals.microkernel.api.jbi.management.DeploymentService",false,false,false
                ),
                false,
                intercept
            );
        // Registers the server interface. The map key, the name passed to the constructor and the
        // name inside its BasicInterfaceType are the same string and must stay equal. A call made
        // on this interface goes from DeploymentServiceFcItf to the interceptor and from there to
        // the content.
        ic.interfaces.put( "service", itf );
        // From here on intercept is null, so each client interface below is built with a null
        // final argument: none is given the interceptor or the content. Without this reset the
        // 'container' interface would receive the lifecycle interceptor, and through its delegate
        // the content, as its target.
        intercept = null;

        // Creation of the client interface for external interface 'container'
        org.ow2.petals.microkernel.api.container.ContainerServiceFcItf itf1 =
            new org.ow2.petals.microkernel.api.container.ContainerServiceFcItf(
                proxyForCompCtrl,
                "container",
                new org.objectweb.fractal.julia.type.BasicInterfaceType(
"container","org.ow2.petals.microkernel.api.container.ContainerService",true,false,false
                ),
                false,
                intercept
            );
        // Registers 'container', the first client interface; its type has isClient true and
        // matches the 'container' entries in ic.type and in getFcInstanceType.
        ic.interfaces.put( "container", itf1 );
        intercept = null;

        // Creation of the client interface for external interface 'admin'
        org.ow2.petals.microkernel.api.jbi.management.AdminServiceFcItf itf2 =
            new org.ow2.petals.microkernel.api.jbi.management.AdminServiceFcItf(
                proxyForCompCtrl,
                "admin",
                new org.objectweb.fractal.julia.type.BasicInterfaceType(
"admin","org.ow2.petals.microkernel.api.jbi.management.AdminService",true,false,false
                ),
                false,
                intercept
            );
        // Registers 'admin'. Like every client interface here it has proxyForCompCtrl as owner and
        // is passed the same false flag as 'service', but it receives null where 'service'
        // received the interceptor.
        ic.interfaces.put( "admin", itf2 );
        intercept = null;

        // Creation of the client interface for external interface 'configuration'
        org.ow2.petals.microkernel.api.configuration.ConfigurationServiceFcItf itf3 =
            new org.ow2.petals.microkernel.api.configuration.ConfigurationServiceFcItf(
                proxyForCompCtrl,
                "configuration",
                new org.objectweb.fractal.julia.type.BasicInterfaceType(
"configuration","org.ow2.petals.microkernel.api.configuration.ConfigurationService",true,false,false
                ),
                false,
                intercept
            );
        // Registers 'configuration'. Map.put replaces the value for an existing key, so the eight
        // interface names must stay distinct, or an earlier interface would be silently lost from
        // the context.
        ic.interfaces.put( "configuration", itf3 );
        intercept = null;

        // Creation of the client interface for external interface 'endpoint'
        org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistryFcItf itf4 =
            new org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistryFcItf(
                proxyForCompCtrl,
                "endpoint",
                new org.objectweb.fractal.julia.type.BasicInterfaceType(
"endpoint","org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry",true,false,false
                ),
                false,
                intercept
            );
        // Registers 'endpoint'; the FcItf class built for it and the signature in its type both
        // refer to EndpointRegistry, and these two are kept in step only by hand.
        ic.interfaces.put( "endpoint", itf4 );
        intercept = null;

        // Creation of the client interface for external interface 'installationExtensionManager'
        org.ow2.petals.microkernel.extension.InstallationExtensionsManagerFcItf itf5 =
            new org.ow2.petals.microkernel.extension.InstallationExtensionsManagerFcItf(
                proxyForCompCtrl,
                "installationExtensionManager",
                new org.objectweb.fractal.julia.type.BasicInterfaceType(
"installationExtensionManager","org.ow2.petals.microkernel.extension.InstallationExtensionsManager",true,false,false
                ),
                false,
                intercept
            );
        // Registers 'installationExtensionManager'. The interface name differs from its type name
        // InstallationExtensionsManager, which has an 's' after Extension, and the name, not the
        // type, is what serves as the map key.
        ic.interfaces.put( "installationExtensionManager", itf5 );
        intercept = null;

        // Creation of the client interface for external interface 'repository'
        org.ow2.petals.microkernel.api.system.repository.RepositoryServiceFcItf itf6 =
            new org.ow2.petals.microkernel.api.system.repository.RepositoryServiceFcItf(
                proxyForCompCtrl,
                "repository",
                new org.objectweb.fractal.julia.type.BasicInterfaceType(
"repository","org.ow2.petals.microkernel.api.system.repository.RepositoryService",true,false,false
                ),
                false,
                intercept
            );
        // Registers 'repository', typed as RepositoryService, with the same isClient true and
        // false optional and collection flags as the other client interfaces.
        ic.interfaces.put( "repository", itf6 );
        intercept = null;

        // Creation of the client interface for external interface 'systemstate'
        org.ow2.petals.microkernel.api.system.SystemStateServiceFcItf itf7 =
            new org.ow2.petals.microkernel.api.system.SystemStateServiceFcItf(
                proxyForCompCtrl,
                "systemstate",
                new org.objectweb.fractal.julia.type.BasicInterfaceType(
"systemstate","org.ow2.petals.microkernel.api.system.SystemStateService",true,false,false
                ),
                false,
                intercept
            );
        // Registers 'systemstate', the last of the eight functional interfaces. At this point the
        // map holds '/content', '/controllerDesc', whatever the helper put there including
        // 'component', and all eight interface names.
        ic.interfaces.put( "systemstate", itf7 );

        // Creation of the controllers and binding with internal interfaces
        initFcController( ic );

        // Returns the 'component' entry looked up before the interfaces were built, not the
        // 'service' interface. The method has no try, so an exception from initFcController
        // propagates to the caller after the context has already been filled.
        return proxyForCompCtrl;
    }
}
