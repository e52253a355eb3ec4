/*
 * Forwards every EndpointRegistry call through a Fractal component interface to one implementation
 * object stored in the impl field. setFcItfImpl fills that field. Each registry method checks the
 * field for null and throws NullPointerException with a fixed message if nothing is bound;
 * otherwise it calls the same-named method with identical arguments. Endpoint activation and
 * lookup, connection registration, external endpoint handling and the dynamic topology lock all
 * pass straight through. Arrays, lists and documents therefore come back exactly as the
 * implementation returns them, and its checked exceptions reach the caller unchanged. The wrapper
 * keeps no state beyond the impl reference.
 */
package org.ow2.petals.microkernel.api.jbi.messaging.registry;

import java.util.List;
import java.util.Map;
import java.util.Properties;

import javax.jbi.servicedesc.ServiceEndpoint;
import javax.xml.namespace.QName;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;
import org.ow2.petals.clientserverapi.jbi.messaging.registry.exception.RegistryException;
import org.ow2.petals.jbi.descriptor.original.generated.LinkType;
import org.ow2.petals.microkernel.api.implementation.exception.MutableImplException;
import org.ow2.petals.microkernel.api.jbi.messaging.registry.exception.DynamicTopologyNotLockedByCurrentThreadException;
import org.ow2.petals.microkernel.api.jbi.messaging.registry.exception.DynamicTopologyNotLockedException;
import org.ow2.petals.topology.generated.Topology;
import org.w3c.dom.Document;

/**
 * 
 * EndpointRegistry Fractal Component Interface
 * 
 */

public class EndpointRegistryFcItf
    extends BasicComponentInterface
    implements EndpointRegistry
{

    /**
     * Target of every delegated registry call. It is null after the no-argument constructor and is
     * assigned in this class only by setFcItfImpl.
     */
    private EndpointRegistry impl;

    /**
     * Builds an unbound wrapper; every registry method throws NullPointerException until
     * setFcItfImpl supplies an implementation.
     */
    public EndpointRegistryFcItf ()
    {
    }

    public EndpointRegistryFcItf ( final Component owner, final String fcItfName, final Type itfType,
            final boolean isFcItfOptional, final Object fcItfImpl )
    {
        // Owner, interface name, type, optionality and implementation are handed to
        // BasicComponentInterface; impl is not written here.
        super ( owner, fcItfName, itfType, isFcItfOptional, fcItfImpl );
    }

    public Object getFcItfImpl ()
    {
        // Returns the stored reference without a null check, so an unbound wrapper yields null
        // rather than throwing.
        return this.impl;
    }

    public void setFcItfImpl ( final Object objImpl )
    {
        // For an object not implementing EndpointRegistry, the cast throws ClassCastException and
        // impl keeps its old value. Null is accepted and unbinds the wrapper.
        this.impl = (org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry) objImpl;
    }

    public Topology getDynamicTopology ()
    {
        // The guard runs before delegation in every registry method, so an unbound wrapper fails
        // here whatever arguments are given.
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }

        // The topology object is returned as the implementation holds it, with no lock taken by
        // the wrapper.
        return this.impl.getDynamicTopology ();
    }

    public List<Map<String, Object>> getAllEndpoints ()
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }

        // The list of maps is the implementation's own result, returned without copying or
        // filtering.
        return this.impl.getAllEndpoints ();
    }

    public void registerExternalEndpoint ( ServiceEndpoint endpoint ) throws RegistryException
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }
        // This parameter is the imported javax.jbi.servicedesc.ServiceEndpoint. The endpoint types
        // in other signatures are written out in full as
        // org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint, so the two same-named
        // types can coexist in one file.
        this.impl.registerExternalEndpoint ( endpoint );
        return;
    }

    public org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint [] getInternalEndpointsForService ( QName serviceName, LinkType linkType )
            throws RegistryException
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }

        // The link type travels with the service name to the implementation; the wrapper does not
        // interpret it.
        return this.impl.getInternalEndpointsForService ( serviceName, linkType );
    }

    public org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint [] getExternalEndpointsForService ( QName serviceName )
            throws RegistryException
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }

        // External lookup takes only the service name, and the returned array is passed back
        // without copying.
        return this.impl.getExternalEndpointsForService ( serviceName );
    }

    public Properties getConfiguration ( String name ) throws MutableImplException
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }

        // MutableImplException from the implementation passes through; the name argument is not
        // checked here.
        return this.impl.getConfiguration ( name );
    }

    public Document getEndpointDescriptorForEndpoint ( org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint endpoint ) throws RegistryException
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }

        // The descriptor Document comes straight from the implementation; a RegistryException
        // there reaches the caller unchanged.
        return this.impl.getEndpointDescriptorForEndpoint ( endpoint );
    }

    public String getDescription ( String serviceUnitId, String utilName ) throws RegistryException
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }

        // Both identifiers are forwarded as given, and the description string is returned as is,
        // null included.
        return this.impl.getDescription ( serviceUnitId, utilName );
    }

    public List<Map<String, Object>> getAllExternalEndpoints ()
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }

        return this.impl.getAllExternalEndpoints ();
    }

    public void deregisterExternalEndpoint ( String serviceUnitId, QName interfaceName ) throws RegistryException
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }
        // Deregistration is keyed by service unit id and interface name and forwarded as given;
        // any RegistryException comes from the implementation.
        this.impl.deregisterExternalEndpoint ( serviceUnitId, interfaceName );
        return;
    }

    public List<org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint> getEndpoints () throws RegistryException
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }

        return this.impl.getEndpoints ();
    }

    public void removeAllLocalEndpoints () throws RegistryException
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }
        // Bulk removal is a single forwarded call; if the implementation fails partway, the
        // wrapper does not restore anything.
        this.impl.removeAllLocalEndpoints ();
        return;
    }

    public void unlockDynamicTopology () throws DynamicTopologyNotLockedException, DynamicTopologyNotLockedByCurrentThreadException
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }
        // The wrapper holds no lock state, so the not-locked and not-locked-by-current-thread
        // exceptions can only arise in the implementation.
        this.impl.unlockDynamicTopology ();
        return;
    }

    public org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint getEndpoint ( QName serviceName, String locationUri ) throws RegistryException
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }

        // The endpoint is looked up by service name and location URI in the implementation, and
        // the result is returned unchanged.
        return this.impl.getEndpoint ( serviceName, locationUri );
    }

    public void registerConnection ( QName requestingServiceName, String requestingEndpointName, QName targetServiceName, String serviceEndpoint )
            throws RegistryException
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }
        // This four-argument overload takes the requesting service and endpoint plus the target
        // service and endpoint. The three-argument overload below forwards interface, service and
        // endpoint names instead.
        this.impl.registerConnection ( requestingServiceName, requestingEndpointName, targetServiceName, serviceEndpoint );
        return;
    }

    public List<org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint> getExternalEndpoints ()
            throws RegistryException
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }

        return this.impl.getExternalEndpoints ();
    }

    public org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint [] getExternalEndpointsForInterface ( QName interfaceName )
            throws RegistryException
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }

        return this.impl.getExternalEndpointsForInterface ( interfaceName );
    }

    public void registerConnection ( QName interfaceName, QName serviceName, String endpointName ) throws RegistryException
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }
        // Forwards to the three-argument overload of the implementation, keyed by interface name.
        this.impl.registerConnection ( interfaceName, serviceName, endpointName );
        return;
    }

    public void deactivateEndpoint ( String serviceUnitId, QName serviceName ) throws EndpointDoesNotExistsException, RegistryException
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }
        // EndpointDoesNotExistsException, declared alongside RegistryException, is raised by the
        // implementation, not by this guard.
        this.impl.deactivateEndpoint ( serviceUnitId, serviceName );
        return;
    }

    public void deregisterConnection ( QName requestingServiceName, String requestingEndpointName, QName targetServiceName, String serviceEndpoint )
            throws RegistryException
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }
        // Counterpart of the four-argument registerConnection, with the arguments passed in the
        // same order.
        this.impl.deregisterConnection ( requestingServiceName, requestingEndpointName, targetServiceName, serviceEndpoint );
        return;
    }

    public void deregisterConnection ( QName interfaceName, QName serviceName, String endpointName ) throws RegistryException
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }
        // Counterpart of the three-argument registerConnection, forwarded to the matching
        // overload.
        this.impl.deregisterConnection ( interfaceName, serviceName, endpointName );
        return;
    }

    public QName [] getInterfacesForEndpoint ( org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint endpoint )
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }

        // The interface names array is returned as the implementation built it; a null endpoint is
        // not rejected here.
        return this.impl.getInterfacesForEndpoint ( endpoint );
    }

    public void setDynamicTopology ( Topology dynamicTopology ) throws DynamicTopologyNotLockedException, DynamicTopologyNotLockedByCurrentThreadException
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }
        // No lock check happens here; the declared lock exceptions can only arise from the
        // implementation's setDynamicTopology.
        this.impl.setDynamicTopology ( dynamicTopology );
        return;
    }

    public List<Map<String, Object>> getAllInternalEndpoints ()
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }

        return this.impl.getAllInternalEndpoints ();
    }

    public List<org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint> getInternalEndpoints () throws RegistryException
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }

        // Returns the implementation's internal endpoint list; its RegistryException passes
        // through.
        return this.impl.getInternalEndpoints ();
    }

    public List<RegistryListener> getListeners ()
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }

        // The listener list is the implementation's own object, and changes a caller makes to it
        // are not intercepted by the wrapper.
        return this.impl.getListeners ();
    }

    public org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint activateEndpoint ( QName serviceId, String serviceUnitId, List<QName> interfaces,
            Document desc, org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint externEndpoint, boolean usePreviousServiceEndpoint )
            throws EndpointAlreadyExistsException, RegistryException
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }

        // All six arguments reach the implementation in the same order, including the descriptor
        // document, the external endpoint and the usePreviousServiceEndpoint flag.
        // EndpointAlreadyExistsException comes from there.
        return this.impl.activateEndpoint ( serviceId, serviceUnitId, interfaces, desc, externEndpoint, usePreviousServiceEndpoint );
    }

    public Document getTopologyPartConfiguration ( Properties containerProperties ) throws MutableImplException
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }

        // containerProperties are forwarded untouched, and the returned Document is not copied.
        return this.impl.getTopologyPartConfiguration ( containerProperties );
    }

    public boolean lockDynamicTopology () throws InterruptedException
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }

        // An InterruptedException from the implementation propagates, and its boolean result is
        // returned unchanged; the wrapper neither retries nor records whether the lock was
        // obtained.
        return this.impl.lockDynamicTopology ();
    }

    public org.ow2.petals.microkernel.api.jbi.messaging.ServiceEndpoint [] getInternalEndpointsForInterface ( QName interfaceName, LinkType localLinkType )
            throws RegistryException
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }

        // Like the service-based internal lookup but keyed by interface name; the link type is
        // passed through uninterpreted.
        return this.impl.getInternalEndpointsForInterface ( interfaceName, localLinkType );
    }

}
