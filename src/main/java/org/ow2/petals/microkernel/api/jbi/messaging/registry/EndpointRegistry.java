/*
 * Declares the endpoint registry: activating and deactivating internal endpoints, registering
 * external ones, recording connections, and querying endpoints in several forms.
 * setDynamicTopology and unlockDynamicTopology declare the not-locked exceptions while
 * lockDynamicTopology does not, which points to a lock, set, unlock order for the dynamic
 * topology. Most queries declare RegistryException; the getAll*Endpoints maps, getListeners,
 * getDynamicTopology and getInterfacesForEndpoint declare no checked exception, and the two
 * configuration getters declare MutableImplException instead.
 */
package org.ow2.petals.microkernel.api.jbi.messaging.registry;

import javax.xml.namespace.QName;
import org.ow2.petals.jbi.descriptor.original.generated.LinkType;

/**
 * The EndpointRegistry service. {@link EndpointRegistryFcItf} forwards each of these calls to the bound object.
 */
public interface EndpointRegistry {

    /**
     * Deregisters by endpoint name and interface QName, not by the service name that getEndpoint
     * uses; deactivateEndpoint takes the same pair.
     */
    void deregisterExternalEndpoint(final java.lang.String endpointName, final javax.xml.namespace.QName interfaceName) throws org.ow2.petals.clientserverapi.jbi.messaging.registry.exception.RegistryException;

    void removeAllLocalEndpoints() throws org.ow2.petals.clientserverapi.jbi.messaging.registry.exception.RegistryException;

    /**
     * RegistryListener declares no methods, so this interface puts no contract on the objects in
     * the list.
     */
    java.util.List<RegistryListener> getListeners();

    org.ow2.petals.topology.generated.Topology getDynamicTopology();

    /**
     * The connection is given as a consumer service and endpoint and a provider service and
     * endpoint; the three-argument overload names an interface, a service and an endpoint instead.
     */
    void deregisterConnection(final javax.xml.namespace.QName consumerServiceName, final java.lang.String consumerEndpointName, final javax.xml.namespace.QName providerServiceName, final java.lang.String providerEndpointName) throws org.ow2.petals.clientserverapi.jbi.messaging.registry.exception.RegistryException;

    /**
     * The internal lookups take a LinkType to filter with; the external ones take only the name.
     */
    org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint[] getInternalEndpointsForService(final javax.xml.namespace.QName name, final org.ow2.petals.jbi.descriptor.original.generated.LinkType linkType) throws org.ow2.petals.clientserverapi.jbi.messaging.registry.exception.RegistryException;

    org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint[] getExternalEndpointsForService(final javax.xml.namespace.QName name) throws org.ow2.petals.clientserverapi.jbi.messaging.registry.exception.RegistryException;

    /**
     * Takes the plain javax.jbi ServiceEndpoint, while the lookups return the microkernel subtype
     * that extends it.
     */
    void registerExternalEndpoint(final javax.jbi.servicedesc.ServiceEndpoint endpoint) throws org.ow2.petals.clientserverapi.jbi.messaging.registry.exception.RegistryException;

    org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint[] getExternalEndpointsForInterface(final javax.xml.namespace.QName name) throws org.ow2.petals.clientserverapi.jbi.messaging.registry.exception.RegistryException;

    java.util.Properties getConfiguration(final java.lang.String componentName) throws org.ow2.petals.microkernel.api.implementation.exception.MutableImplException;

    /**
     * Returns each endpoint as a Map of String keys to values rather than as a ServiceEndpoint,
     * and declares no checked exception.
     */
    java.util.List<java.util.Map<String, Object>> getAllExternalEndpoints();

    void deregisterConnection(final javax.xml.namespace.QName interfaceFQN, final javax.xml.namespace.QName serviceFQN, final java.lang.String endpointName) throws org.ow2.petals.clientserverapi.jbi.messaging.registry.exception.RegistryException;

    org.w3c.dom.Document getEndpointDescriptorForEndpoint(final org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint endpoint) throws org.ow2.petals.clientserverapi.jbi.messaging.registry.exception.RegistryException;

    java.util.List<org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint> getExternalEndpoints() throws org.ow2.petals.clientserverapi.jbi.messaging.registry.exception.RegistryException;

    /**
     * Declares both not-locked exceptions, as setDynamicTopology does, so callers must handle
     * each.
     */
    void unlockDynamicTopology() throws org.ow2.petals.microkernel.api.jbi.messaging.registry.exception.DynamicTopologyNotLockedException, org.ow2.petals.microkernel.api.jbi.messaging.registry.exception.DynamicTopologyNotLockedByCurrentThreadException;

    /**
     * Both arguments are Strings, including the interface name, unlike the QName interface
     * arguments elsewhere in this interface.
     */
    java.lang.String getDescription(final java.lang.String endpointName, final java.lang.String interfaceNameReferenced) throws org.ow2.petals.clientserverapi.jbi.messaging.registry.exception.RegistryException;

    org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint getEndpoint(final javax.xml.namespace.QName serviceName, final java.lang.String endpointName) throws org.ow2.petals.clientserverapi.jbi.messaging.registry.exception.RegistryException;

    java.util.List<org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint> getEndpoints() throws org.ow2.petals.clientserverapi.jbi.messaging.registry.exception.RegistryException;

    void setDynamicTopology(final org.ow2.petals.topology.generated.Topology topologyPart) throws org.ow2.petals.microkernel.api.jbi.messaging.registry.exception.DynamicTopologyNotLockedException, org.ow2.petals.microkernel.api.jbi.messaging.registry.exception.DynamicTopologyNotLockedByCurrentThreadException;

    void deactivateEndpoint(final java.lang.String endpointName, final javax.xml.namespace.QName interfaceName) throws org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointDoesNotExistsException, org.ow2.petals.clientserverapi.jbi.messaging.registry.exception.RegistryException;

    java.util.List<java.util.Map<String, Object>> getAllInternalEndpoints();

    org.w3c.dom.Document getTopologyPartConfiguration(final java.util.Properties criterias) throws org.ow2.petals.microkernel.api.implementation.exception.MutableImplException;

    /**
     * Takes the service name, endpoint name, interface names, descriptor Document, a
     * ServiceEndpoint and the installCall flag, and returns a ServiceEndpoint. Besides
     * RegistryException, its only declared failure is EndpointAlreadyExistsException.
     */
    org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint activateEndpoint(final javax.xml.namespace.QName serviceName, final java.lang.String endpointName, final java.util.List<javax.xml.namespace.QName> interfaceNames, final org.w3c.dom.Document endpointDescriptor, final org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint endpoint, final boolean installCall) throws org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointAlreadyExistsException, org.ow2.petals.clientserverapi.jbi.messaging.registry.exception.RegistryException;

    java.util.List<java.util.Map<String, Object>> getAllEndpoints();

    void registerConnection(final javax.xml.namespace.QName consumerServiceName, final java.lang.String consumerEndpointName, final javax.xml.namespace.QName providerServiceName, final java.lang.String providerEndpointName) throws org.ow2.petals.clientserverapi.jbi.messaging.registry.exception.RegistryException;

    org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint[] getInternalEndpointsForInterface(final QName name, final LinkType linkType) throws org.ow2.petals.clientserverapi.jbi.messaging.registry.exception.RegistryException;

    void registerConnection(final javax.xml.namespace.QName interfaceFQN, final javax.xml.namespace.QName serviceFQN, final java.lang.String endpointName) throws org.ow2.petals.clientserverapi.jbi.messaging.registry.exception.RegistryException;

    /**
     * Returns a boolean and declares InterruptedException, so the call can wait for the lock and
     * end early if the thread is interrupted.
     */
    boolean lockDynamicTopology() throws java.lang.InterruptedException;

    java.util.List<org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint> getInternalEndpoints() throws org.ow2.petals.clientserverapi.jbi.messaging.registry.exception.RegistryException;

    /**
     * Lists the interface QNames of one endpoint and, unlike most lookups here, declares no
     * checked exception.
     */
    javax.xml.namespace.QName[] getInterfacesForEndpoint(org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint endpoint);
}
