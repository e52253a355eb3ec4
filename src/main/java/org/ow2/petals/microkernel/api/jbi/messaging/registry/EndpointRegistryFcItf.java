/*
 * Forwards each EndpointRegistry operation (activating and deactivating endpoints, registering
 * external endpoints and connections, endpoint, interface and description lookups, configuration
 * queries, listener access, and locking, reading or replacing the dynamic topology) to one
 * EndpointRegistry object kept in the impl field, as a Fractal Julia component interface. impl is
 * null after construction and is set only by setFcItfImpl; each forwarding method checks it first
 * and throws a NullPointerException with a fixed message while it is unset. Once bound, arguments,
 * results and declared exceptions pass through unchanged, so all lookup, locking and registration
 * logic lives in the bound object. The wrapper keeps no other state.
 */
package org.ow2.petals.microkernel.api.jbi.messaging.registry;

import javax.xml.namespace.QName;

import org.ow2.petals.jbi.descriptor.original.generated.LinkType;

 /**
 *  Implementation of the {@link EndpointRegistry} JBI component Interface
 **/
public class EndpointRegistryFcItf extends org.objectweb.fractal.julia.BasicComponentInterface implements EndpointRegistry {

    /**
     * Constructor
     */
    public EndpointRegistryFcItf() {
        // Adds nothing to the no-argument base constructor, so impl stays null and every
        // forwarding method throws until setFcItfImpl is called.
        super ();
    }

    /**
     * Constructor
     */
    public EndpointRegistryFcItf(
        final org.objectweb.fractal.api.Component owner,
        final String name, final org.objectweb.fractal.api.Type type,
        final boolean client, final java.lang.Object sItf) {
        // Passes owner, name, type, client flag and sItf to the base class unchanged; impl is not
        // set by this constructor, so a target must still be stored through setFcItfImpl before
        // any registry call.
        super(owner, name, type, client, sItf);
    }

    /**
     * The implementation
     */
    private org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry impl;

    /**
     * @return the implementation
     **/
    @Override
    public java.lang.Object getFcItfImpl() {
        // Gives back the stored registry as an Object, or null while the interface is unbound.
        return impl;
    }

    /**
     * @param _fcItfImpl the implementation to set
     **/
    @Override
    public void setFcItfImpl (final java.lang.Object _fcItfImpl) {
        // Casting here means an object that is not an EndpointRegistry is rejected with a
        // ClassCastException at binding time instead of at the first call; passing null is
        // accepted and makes the interface unbound again.
        this.impl = ( org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry) _fcItfImpl;
    }

    /* (non-Javadoc)
     * @see org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry#deregisterExternalEndpoint(java.lang.String, javax.xml.namespace.QName)
     */
    @Override
    public void deregisterExternalEndpoint(
      final java.lang.String endpointName,
      final javax.xml.namespace.QName interfaceName)
      throws org.ow2.petals.clientserverapi.jbi.messaging.registry.exception.RegistryException
     {
        // Same null check as in each forwarding method below; it turns a missing binding into a
        // NullPointerException with an explanatory message instead of one raised deep in the call.
        if (impl == null) {
            // The message text is identical in every method, so only the stack trace shows which
            // registry operation was invoked while unbound.
            throw new java.lang.NullPointerException(
                "Trying to invoke a method on a client or server interface " + 
                "whose complementary interface is not bound."
            );
        }
        // The endpoint is identified by its name and interface QName rather than by a
        // ServiceEndpoint object as registerExternalEndpoint takes, and any RegistryException from
        // the registry reaches the caller unchanged.
        this.impl.deregisterExternalEndpoint(endpointName, interfaceName);
    }

    /* (non-Javadoc)
     * @see org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry#removeAllLocalEndpoints()
     */
    @Override
    public void removeAllLocalEndpoints()
      throws org.ow2.petals.clientserverapi.jbi.messaging.registry.exception.RegistryException
     {
        if (impl == null) {
            throw new java.lang.NullPointerException(
                "Trying to invoke a method on a client or server interface " + 
                "whose complementary interface is not bound."
            );
        }
        // Takes no arguments, so which endpoints count as local and get removed is decided
        // entirely by the bound registry.
        this.impl.removeAllLocalEndpoints();
    }

    /* (non-Javadoc)
     * @see org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry#getListeners()
     */
    @Override
    public java.util.List<RegistryListener> getListeners() {
        if (impl == null) {
            throw new java.lang.NullPointerException(
                "Trying to invoke a method on a client or server interface " + 
                "whose complementary interface is not bound."
            );
        }
        // The list reference comes straight from the registry with no copy made here, so whether
        // changing it affects the registry depends on the bound object.
        return
		this.impl.getListeners();
    }

    /* (non-Javadoc)
     * @see org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry#getDynamicTopology()
     */
    @Override
    public org.ow2.petals.topology.generated.Topology getDynamicTopology() {
        if (impl == null) {
            throw new java.lang.NullPointerException(
                "Trying to invoke a method on a client or server interface " + 
                "whose complementary interface is not bound."
            );
        }
        // Reading the topology declares no checked exception and does not touch the lock methods
        // at this level; any locking around it is up to the bound registry.
        return
		this.impl.getDynamicTopology();
    }

    /* (non-Javadoc)
     * @see org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry#deregisterConnection(javax.xml.namespace.QName, java.lang.String, javax.xml.namespace.QName, java.lang.String)
     */
    @Override
    public void deregisterConnection(
      final javax.xml.namespace.QName consumerServiceName,
      final java.lang.String consumerEndpointName,
      final javax.xml.namespace.QName providerServiceName,
      final java.lang.String providerEndpointName)
      throws org.ow2.petals.clientserverapi.jbi.messaging.registry.exception.RegistryException
     {
        if (impl == null) {
            throw new java.lang.NullPointerException(
                "Trying to invoke a method on a client or server interface " + 
                "whose complementary interface is not bound."
            );
        }
        // This form names a connection by consumer service and endpoint plus provider service and
        // endpoint, in the same parameter order as the four-argument registerConnection, and the
        // four values are forwarded in that order.
        this.impl.deregisterConnection(consumerServiceName, consumerEndpointName, providerServiceName, providerEndpointName);
    }

    /* (non-Javadoc)
     * @see org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry#getInternalEndpointsForService(javax.xml.namespace.QName, org.ow2.petals.jbi.descriptor.original.generated.LinkType)
     */
    @Override
    public org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint[] getInternalEndpointsForService(
      final javax.xml.namespace.QName name,
      final org.ow2.petals.jbi.descriptor.original.generated.LinkType linkType)
      throws org.ow2.petals.clientserverapi.jbi.messaging.registry.exception.RegistryException
     {
        if (impl == null) {
            throw new java.lang.NullPointerException(
                "Trying to invoke a method on a client or server interface " + 
                "whose complementary interface is not bound."
            );
        }
        // The array built by the registry is returned as is, not copied, and the LinkType argument
        // is forwarded without inspection, so its effect on which endpoints match is the
        // registry's.
        return
		this.impl.getInternalEndpointsForService(name, linkType);
    }

    /* (non-Javadoc)
     * @see org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry#getExternalEndpointsForService(javax.xml.namespace.QName)
     */
    @Override
    public org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint[] getExternalEndpointsForService(
      final javax.xml.namespace.QName name)
      throws org.ow2.petals.clientserverapi.jbi.messaging.registry.exception.RegistryException
     {
        if (impl == null) {
            throw new java.lang.NullPointerException(
                "Trying to invoke a method on a client or server interface " + 
                "whose complementary interface is not bound."
            );
        }
        // Like the internal lookup, but takes only the service QName with no LinkType; the array
        // is returned without copying.
        return
		this.impl.getExternalEndpointsForService(name);
    }

    /* (non-Javadoc)
     * @see org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry#registerExternalEndpoint(javax.jbi.servicedesc.ServiceEndpoint)
     */
    @Override
    public void registerExternalEndpoint(
      final javax.jbi.servicedesc.ServiceEndpoint endpoint)
      throws org.ow2.petals.clientserverapi.jbi.messaging.registry.exception.RegistryException
     {
        if (impl == null) {
            throw new java.lang.NullPointerException(
                "Trying to invoke a method on a client or server interface " + 
                "whose complementary interface is not bound."
            );
        }
        // Accepts the javax.jbi.servicedesc ServiceEndpoint type, whereas the lookup methods here
        // return the Petals messaging ServiceEndpoint type, so callers registering and then
        // looking up an endpoint deal with two different declared types.
        this.impl.registerExternalEndpoint(endpoint);
    }

    /* (non-Javadoc)
     * @see org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry#getExternalEndpointsForInterface(javax.xml.namespace.QName)
     */
    @Override
    public org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint[] getExternalEndpointsForInterface(
      final javax.xml.namespace.QName name)
      throws org.ow2.petals.clientserverapi.jbi.messaging.registry.exception.RegistryException
     {
        if (impl == null) {
            throw new java.lang.NullPointerException(
                "Trying to invoke a method on a client or server interface " + 
                "whose complementary interface is not bound."
            );
        }
        // Lookup by interface QName rather than service QName; like the service variant it
        // declares only RegistryException and returns the registry's array unchanged.
        return
		this.impl.getExternalEndpointsForInterface(name);
    }

    /* (non-Javadoc)
     * @see org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry#getConfiguration(java.lang.String)
     */
    @Override
    public java.util.Properties getConfiguration(
      final java.lang.String componentName)
      throws org.ow2.petals.microkernel.api.implementation.exception.MutableImplException
     {
        if (impl == null) {
            throw new java.lang.NullPointerException(
                "Trying to invoke a method on a client or server interface " + 
                "whose complementary interface is not bound."
            );
        }
        // Unlike the endpoint lookups, declares MutableImplException rather than
        // RegistryException, so callers need a different catch; the component name is forwarded as
        // given.
        return
		this.impl.getConfiguration(componentName);
    }

    /* (non-Javadoc)
     * @see org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry#getAllExternalEndpoints()
     */
    @Override
    public java.util.List<java.util.Map<String, Object>> getAllExternalEndpoints() {
        if (impl == null) {
            throw new java.lang.NullPointerException(
                "Trying to invoke a method on a client or server interface " + 
                "whose complementary interface is not bound."
            );
        }
        // Describes endpoints as a list of string-keyed maps rather than ServiceEndpoint objects,
        // and declares no checked exception, unlike getExternalEndpoints further down.
        return
		this.impl.getAllExternalEndpoints();
    }

    /* (non-Javadoc)
     * @see org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry#deregisterConnection(javax.xml.namespace.QName, javax.xml.namespace.QName, java.lang.String)
     */
    @Override
    public void deregisterConnection(
      final javax.xml.namespace.QName interfaceFQN,
      final javax.xml.namespace.QName serviceFQN,
      final java.lang.String endpointName)
      throws org.ow2.petals.clientserverapi.jbi.messaging.registry.exception.RegistryException
     {
        if (impl == null) {
            throw new java.lang.NullPointerException(
                "Trying to invoke a method on a client or server interface " + 
                "whose complementary interface is not bound."
            );
        }
        // Overload of the four-argument deregisterConnection chosen by parameter count: with three
        // arguments Java selects this one, and since the first two are both QNames, swapping
        // interface and service still compiles but forwards the names in the wrong roles.
        this.impl.deregisterConnection(interfaceFQN, serviceFQN, endpointName);
    }

    /* (non-Javadoc)
     * @see org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry#getEndpointDescriptorForEndpoint(org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint)
     */
    @Override
    public org.w3c.dom.Document getEndpointDescriptorForEndpoint(
      final org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint endpoint)
      throws org.ow2.petals.clientserverapi.jbi.messaging.registry.exception.RegistryException
     {
        if (impl == null) {
            throw new java.lang.NullPointerException(
                "Trying to invoke a method on a client or server interface " + 
                "whose complementary interface is not bound."
            );
        }
        // The endpoint descriptor comes back as a DOM Document produced by the registry; this
        // wrapper neither parses nor copies it.
        return
		this.impl.getEndpointDescriptorForEndpoint(endpoint);
    }

    /* (non-Javadoc)
     * @see org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry#getExternalEndpoints()
     */
    @Override
    public java.util.List<org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint> getExternalEndpoints()
      throws org.ow2.petals.clientserverapi.jbi.messaging.registry.exception.RegistryException
     {
        if (impl == null) {
            throw new java.lang.NullPointerException(
                "Trying to invoke a method on a client or server interface " + 
                "whose complementary interface is not bound."
            );
        }
        // Returns ServiceEndpoint objects and may throw RegistryException, whereas
        // getAllExternalEndpoints returns maps and declares nothing.
        return
		this.impl.getExternalEndpoints();
    }

    /* (non-Javadoc)
     * @see org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry#unlockDynamicTopology()
     */
    @Override
    public void unlockDynamicTopology()
      throws org.ow2.petals.microkernel.api.jbi.messaging.registry.exception.DynamicTopologyNotLockedException,
             org.ow2.petals.microkernel.api.jbi.messaging.registry.exception.DynamicTopologyNotLockedByCurrentThreadException
     {
        if (impl == null) {
            throw new java.lang.NullPointerException(
                "Trying to invoke a method on a client or server interface " + 
                "whose complementary interface is not bound."
            );
        }
        // Both declared exceptions, one for a topology that is not locked and one for a lock not
        // held by the current thread, come from the bound registry and pass through untouched.
        this.impl.unlockDynamicTopology();
    }

    /* (non-Javadoc)
     * @see org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry#getDescription(java.lang.String, java.lang.String)
     */
    @Override
    public java.lang.String getDescription(
      final java.lang.String endpointName,
      final java.lang.String interfaceNameReferenced)
      throws org.ow2.petals.clientserverapi.jbi.messaging.registry.exception.RegistryException
     {
        if (impl == null) {
            throw new java.lang.NullPointerException(
                "Trying to invoke a method on a client or server interface " + 
                "whose complementary interface is not bound."
            );
        }
        // Both arguments are plain strings here, including the interface name, unlike the QName
        // parameters used by the other interface-based methods.
        return
		this.impl.getDescription(endpointName, interfaceNameReferenced);
    }

    /* (non-Javadoc)
     * @see org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry#getEndpoint(javax.xml.namespace.QName, java.lang.String)
     */
    @Override
    public org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint getEndpoint(
      final javax.xml.namespace.QName serviceName,
      final java.lang.String endpointName)
      throws org.ow2.petals.clientserverapi.jbi.messaging.registry.exception.RegistryException
     {
        if (impl == null) {
            throw new java.lang.NullPointerException(
                "Trying to invoke a method on a client or server interface " + 
                "whose complementary interface is not bound."
            );
        }
        // Looks up a single endpoint by service QName and endpoint name; what is returned when
        // none matches is decided by the bound registry.
        return
		this.impl.getEndpoint(serviceName, endpointName);
    }

    /* (non-Javadoc)
     * @see org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry#getEndpoints()
     */
    @Override
    public java.util.List<org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint> getEndpoints()
      throws org.ow2.petals.clientserverapi.jbi.messaging.registry.exception.RegistryException
     {
        if (impl == null) {
            throw new java.lang.NullPointerException(
                "Trying to invoke a method on a client or server interface " + 
                "whose complementary interface is not bound."
            );
        }
        // Returns the registry's list of ServiceEndpoint objects directly, with no copy taken
        // here.
        return
		this.impl.getEndpoints();
    }

    /* (non-Javadoc)
     * @see org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry#setDynamicTopology(org.ow2.petals.topology.generated.Topology)
     */
    @Override
    public void setDynamicTopology(
      final org.ow2.petals.topology.generated.Topology topologyPart)
      throws org.ow2.petals.microkernel.api.jbi.messaging.registry.exception.DynamicTopologyNotLockedException,
             org.ow2.petals.microkernel.api.jbi.messaging.registry.exception.DynamicTopologyNotLockedByCurrentThreadException
     {
        if (impl == null) {
            throw new java.lang.NullPointerException(
                "Trying to invoke a method on a client or server interface " + 
                "whose complementary interface is not bound."
            );
        }
        // Declares the same two lock-related exceptions as unlockDynamicTopology; the topology
        // part is forwarded by reference and any check on the lock happens in the bound registry.
        this.impl.setDynamicTopology(topologyPart);
    }

    /* (non-Javadoc)
     * @see org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry#deactivateEndpoint(java.lang.String, javax.xml.namespace.QName)
     */
    @Override
    public void deactivateEndpoint(
      final java.lang.String endpointName,
      final javax.xml.namespace.QName interfaceName)
      throws org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointDoesNotExistsException,
             org.ow2.petals.clientserverapi.jbi.messaging.registry.exception.RegistryException
     {
        if (impl == null) {
            throw new java.lang.NullPointerException(
                "Trying to invoke a method on a client or server interface " + 
                "whose complementary interface is not bound."
            );
        }
        // Declares EndpointDoesNotExistsException besides RegistryException, and identifies the
        // endpoint by name and interface QName, while activateEndpoint takes a service QName
        // instead.
        this.impl.deactivateEndpoint(endpointName, interfaceName);
    }

    /* (non-Javadoc)
     * @see org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry#getAllInternalEndpoints()
     */
    @Override
    public java.util.List<java.util.Map<String, Object>> getAllInternalEndpoints() {
        if (impl == null) {
            throw new java.lang.NullPointerException(
                "Trying to invoke a method on a client or server interface " + 
                "whose complementary interface is not bound."
            );
        }
        // Map-based view of internal endpoints, the counterpart of getAllExternalEndpoints; no
        // checked exception is declared.
        return
		this.impl.getAllInternalEndpoints();
    }

    /* (non-Javadoc)
     * @see org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry#getTopologyPartConfiguration(java.util.Properties)
     */
    @Override
    public org.w3c.dom.Document getTopologyPartConfiguration(
      final java.util.Properties criterias)
      throws org.ow2.petals.microkernel.api.implementation.exception.MutableImplException
     {
        if (impl == null) {
            throw new java.lang.NullPointerException(
                "Trying to invoke a method on a client or server interface " + 
                "whose complementary interface is not bound."
            );
        }
        // The criteria are passed on as a Properties object and the result is a DOM Document; like
        // getConfiguration it declares MutableImplException.
        return
		this.impl.getTopologyPartConfiguration(criterias);
    }

    /* (non-Javadoc)
     * @see org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry#activateEndpoint(javax.xml.namespace.QName, java.lang.String, java.util.List, org.w3c.dom.Document, org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint, boolean)
     */
    @Override
    public org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint activateEndpoint(
      final javax.xml.namespace.QName serviceName,
      final java.lang.String endpointName,
      final java.util.List<javax.xml.namespace.QName> interfaceNames,
      final org.w3c.dom.Document endpointDescriptor,
      final org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint endpoint,
      final boolean installCall)
      throws org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointAlreadyExistsException,
             org.ow2.petals.clientserverapi.jbi.messaging.registry.exception.RegistryException
     {
        if (impl == null) {
            throw new java.lang.NullPointerException(
                "Trying to invoke a method on a client or server interface " + 
                "whose complementary interface is not bound."
            );
        }
        // All six arguments, the installCall flag included, reach the registry in the same order,
        // and the ServiceEndpoint it returns is handed back untouched;
        // EndpointAlreadyExistsException and RegistryException both pass through.
        return
		this.impl.activateEndpoint(serviceName, endpointName, interfaceNames, endpointDescriptor, endpoint, installCall);
    }

    /* (non-Javadoc)
     * @see org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry#getAllEndpoints()
     */
    @Override
    public java.util.List<java.util.Map<String, Object>> getAllEndpoints() {
        if (impl == null) {
            throw new java.lang.NullPointerException(
                "Trying to invoke a method on a client or server interface " + 
                "whose complementary interface is not bound."
            );
        }
        // Map-based listing that declares no checked exception, so failures inside the registry
        // can only surface as unchecked exceptions.
        return
		this.impl.getAllEndpoints();
    }

    /* (non-Javadoc)
     * @see org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry#registerConnection(javax.xml.namespace.QName, java.lang.String, javax.xml.namespace.QName, java.lang.String)
     */
    @Override
    public void registerConnection(
      final javax.xml.namespace.QName consumerServiceName,
      final java.lang.String consumerEndpointName,
      final javax.xml.namespace.QName providerServiceName,
      final java.lang.String providerEndpointName)
      throws org.ow2.petals.clientserverapi.jbi.messaging.registry.exception.RegistryException
     {
        if (impl == null) {
            throw new java.lang.NullPointerException(
                "Trying to invoke a method on a client or server interface " + 
                "whose complementary interface is not bound."
            );
        }
        // Four-argument form taking consumer and provider service QNames and endpoint names; it is
        // distinguished from the three-argument overload by parameter count.
        this.impl.registerConnection(consumerServiceName, consumerEndpointName, providerServiceName, providerEndpointName);
    }

    /* (non-Javadoc)
     * @see org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry#getInternalEndpointsForInterface(javax.xml.namespace.QName, org.ow2.petals.jbi.descriptor.original.generated.LinkType)
     */
    @Override
    public org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint[] getInternalEndpointsForInterface(
      final QName name,
      final LinkType linkType)
      throws org.ow2.petals.clientserverapi.jbi.messaging.registry.exception.RegistryException
     {
        if (impl == null) {
            throw new java.lang.NullPointerException(
                "Trying to invoke a method on a client or server interface " + 
                "whose complementary interface is not bound."
            );
        }
        // QName and LinkType here are the imported short names of the same types that other
        // methods spell out in full; the array comes back from the registry uncopied.
        return
		this.impl.getInternalEndpointsForInterface(name, linkType);
    }

    /* (non-Javadoc)
     * @see org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry#registerConnection(javax.xml.namespace.QName, javax.xml.namespace.QName, java.lang.String)
     */
    @Override
    public void registerConnection(
      final javax.xml.namespace.QName interfaceFQN,
      final javax.xml.namespace.QName serviceFQN,
      final java.lang.String endpointName)
      throws org.ow2.petals.clientserverapi.jbi.messaging.registry.exception.RegistryException
     {
        if (impl == null) {
            throw new java.lang.NullPointerException(
                "Trying to invoke a method on a client or server interface " + 
                "whose complementary interface is not bound."
            );
        }
        // Three-argument form taking interface QName, service QName and endpoint name; as with the
        // matching deregisterConnection, the two QName arguments have the same type, so their
        // order is not checked by the compiler.
        this.impl.registerConnection(interfaceFQN, serviceFQN, endpointName);
    }

    /* (non-Javadoc)
     * @see org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry#lockDynamicTopology()
     */
    @Override
    public boolean lockDynamicTopology()
      throws java.lang.InterruptedException
     {
        if (impl == null) {
            throw new java.lang.NullPointerException(
                "Trying to invoke a method on a client or server interface " + 
                "whose complementary interface is not bound."
            );
        }
        // The boolean result is returned without being checked here, and callers have to handle
        // the declared InterruptedException, which the bound registry may throw.
        return
		this.impl.lockDynamicTopology();
    }

    /* (non-Javadoc)
     * @see org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry#getInternalEndpoints()
     */
    @Override
    public java.util.List<org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint> getInternalEndpoints()
      throws org.ow2.petals.clientserverapi.jbi.messaging.registry.exception.RegistryException
     {
        if (impl == null) {
            throw new java.lang.NullPointerException(
                "Trying to invoke a method on a client or server interface " + 
                "whose complementary interface is not bound."
            );
        }
        // Returns the registry's list of internal ServiceEndpoint objects as is, and
        // RegistryException passes through.
        return
		this.impl.getInternalEndpoints();
    }

    /* (non-Javadoc)
     * @see org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry#getInterfacesForEndpoint(org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint)
     */
    @Override
    public javax.xml.namespace.QName[] getInterfacesForEndpoint(
      org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint endpoint) {
        if (impl == null) {
            throw new java.lang.NullPointerException(
                "Trying to invoke a method on a client or server interface " + 
                "whose complementary interface is not bound."
            );
        }
        // Declares no checked exception and returns the registry's QName array directly, without
        // copying it.
        return
		this.impl.getInterfacesForEndpoint(endpoint);
    }


}
