/*
 * Forwards every ConfigurationService call through a Fractal component interface to one
 * implementation object held in a single field. setFcItfImpl fills that field. Each business
 * method first checks the field for null and throws NullPointerException with a fixed message when
 * nothing is bound; otherwise it calls the same-named method on the implementation with identical
 * arguments. No method wraps, caches or catches anything, so results and checked exceptions pass
 * back to the caller unchanged. An implementation must therefore be bound before any
 * configuration, subdomain, container, topology or listener method is called.
 */
package org.ow2.petals.microkernel.api.configuration;

import java.util.Map;
import java.util.Properties;
import java.util.Set;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;
import org.ow2.petals.clientserverapi.configuration.ContainerConfiguration;
import org.ow2.petals.microkernel.api.configuration.exception.ConfigurationException;
import org.ow2.petals.microkernel.api.configuration.exception.ContainerAlreadyExistException;
import org.ow2.petals.microkernel.api.configuration.exception.ContainerDoesNotExistException;
import org.ow2.petals.microkernel.api.configuration.exception.InvalidContainerConfigurationProvidedException;
import org.ow2.petals.microkernel.api.configuration.exception.InvalidSubdomainConfigurationProvidedException;
import org.ow2.petals.microkernel.api.configuration.exception.MissingServerPropertyException;
import org.ow2.petals.microkernel.api.configuration.exception.NoContainerConfigurationProvidedException;
import org.ow2.petals.microkernel.api.configuration.exception.NoDomainConfigurationProvidedException;
import org.ow2.petals.microkernel.api.configuration.exception.NoDomainNameProvidedException;
import org.ow2.petals.microkernel.api.configuration.exception.NoServerPropertiesProvidedException;
import org.ow2.petals.microkernel.api.configuration.exception.NoSubdomainConfigurationProvidedException;
import org.ow2.petals.microkernel.api.configuration.exception.NoSubdomainNameProvidedException;
import org.ow2.petals.microkernel.api.configuration.exception.NoTopologyProvidedException;
import org.ow2.petals.microkernel.api.configuration.exception.SubdomainAlreadyExistException;
import org.ow2.petals.microkernel.api.configuration.exception.SubdomainDoesNotExistException;
import org.ow2.petals.microkernel.api.configuration.exception.SubdomainUnknownException;
import org.ow2.petals.topology.generated.Topology;

/**
 * As a BasicComponentInterface it carries the owner component, interface name and type. As a
 * ConfigurationService it can be held by callers in place of the implementation it forwards to.
 */
public class ConfigurationServiceFcItf
    extends BasicComponentInterface
    implements ConfigurationService
{

    /**
     * Target of every delegated call. It starts null and changes in this class only in
     * setFcItfImpl, so between construction and binding every method except getFcItfImpl and
     * setFcItfImpl throws NullPointerException.
     */
    private ConfigurationService impl;

    /**
     * Leaves impl null, so a wrapper built this way cannot serve any configuration call until
     * setFcItfImpl binds an implementation.
     */
    public ConfigurationServiceFcItf ()
    {
    }

    public ConfigurationServiceFcItf ( final Component owner, final String fcItfName, final Type itfType,
            final boolean isFcItfOptional, final Object fcItfImpl )
    {
        // All five values go to the BasicComponentInterface constructor; this class does not
        // assign impl here.
        super ( owner, fcItfName, itfType, isFcItfOptional, fcItfImpl );
    }

    public Object getFcItfImpl ()
    {
        // Returns the field as it stands, without a null check, so an unbound wrapper yields null
        // rather than throwing.
        return this.impl;
    }

    public void setFcItfImpl ( final Object objImpl )
    {
        // For an object that does not implement ConfigurationService, the cast throws
        // ClassCastException and impl keeps its previous value. A null argument passes the cast
        // and unbinds the wrapper, after which calls throw NullPointerException again.
        this.impl = (org.ow2.petals.microkernel.api.configuration.ConfigurationService) objImpl;
    }

    public void registerContainerConfigurationListener ( ContainerConfigurationListener configurationListener )
    {
        // The guard runs before the argument is looked at. An unbound wrapper therefore fails here
        // even for a null listener, and when bound the listener reaches the implementation as
        // given.
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }
        this.impl.registerContainerConfigurationListener ( configurationListener );
        return;
    }

    public void removeContainerConfiguration ( ContainerConfiguration container )
            throws NoContainerConfigurationProvidedException, ContainerDoesNotExistException, InvalidContainerConfigurationProvidedException
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }
        // Any of the three declared checked exceptions comes from the implementation; the wrapper
        // adds no validation of the container argument.
        this.impl.removeContainerConfiguration ( container );
        return;
    }

    public Set<ContainerConfiguration> getContainersConfiguration ()
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }

        // The set is returned exactly as the implementation produced it, neither copied nor
        // wrapped.
        return this.impl.getContainersConfiguration ();
    }

    public ContainerConfiguration getContainerConfiguration ( final String domainContainerName )
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }

        // Forwards to the name-based overload on the implementation, kept separate from the
        // no-argument getContainerConfiguration further down.
        return this.impl.getContainerConfiguration ( domainContainerName );
    }

    public void reconfigureSubdomain ( SubDomainConfiguration subdomain )
            throws NoSubdomainConfigurationProvidedException, NoSubdomainNameProvidedException, SubdomainAlreadyExistException
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }
        // Declared exceptions such as SubdomainAlreadyExistException surface from the
        // implementation unchanged; nothing here inspects the subdomain.
        this.impl.reconfigureSubdomain ( subdomain );
        return;
    }

    public void removeSubdomainConfiguration ( SubDomainConfiguration subdomain )
            throws NoSubdomainConfigurationProvidedException, SubdomainDoesNotExistException, InvalidSubdomainConfigurationProvidedException
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }
        // Removal is a single forwarded call, and the three declared exceptions reach the caller
        // as the implementation throws them.
        this.impl.removeSubdomainConfiguration ( subdomain );
        return;
    }

    public Topology getInitialLocalTopology () throws ConfigurationException
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }

        // A ConfigurationException raised while the implementation builds the topology propagates
        // to the caller.
        return this.impl.getInitialLocalTopology ();
    }

    public void addContainerConfiguration ( ContainerConfiguration container )
            throws NoContainerConfigurationProvidedException, InvalidContainerConfigurationProvidedException, ContainerAlreadyExistException,
            SubdomainUnknownException
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }
        // Adding a container can fail with SubdomainUnknownException or the other declared
        // exceptions from the implementation; nothing is retried or undone here.
        this.impl.addContainerConfiguration ( container );
        return;
    }

    public void loadConfiguration ( Properties serverConfiguration, Topology configurationTopology )
            throws NoTopologyProvidedException, NoServerPropertiesProvidedException, MissingServerPropertyException, ConfigurationException
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }
        // The properties and the topology reach the implementation untouched. Missing-argument
        // exceptions such as NoTopologyProvidedException are raised there, not by this guard,
        // which only checks impl.
        this.impl.loadConfiguration ( serverConfiguration, configurationTopology );
        return;
    }

    public void addSubdomainConfiguration ( SubDomainConfiguration subdomain )
            throws SubdomainAlreadyExistException, NoSubdomainConfigurationProvidedException, InvalidSubdomainConfigurationProvidedException
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }
        // Mirrors removeSubdomainConfiguration: one forwarded call, with the implementation's
        // exceptions passed through.
        this.impl.addSubdomainConfiguration ( subdomain );
        return;
    }

    public void persistTopology ( Topology topology ) throws ConfigurationException
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }
        // A ConfigurationException from the implementation's persistence step reaches the caller
        // unchanged.
        this.impl.persistTopology ( topology );
        return;
    }

    public void updateTopology ( Topology newTopology ) throws NoTopologyProvidedException, InvalidSubdomainConfigurationProvidedException, ConfigurationException
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }
        // The new topology is forwarded as given; validation failures come from the
        // implementation's declared exceptions.
        this.impl.updateTopology ( newTopology );
        return;
    }

    public Properties getServerProperties ()
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }

        // The Properties object is the implementation's own result, returned without copying, so
        // the caller sees whatever object the implementation hands out.
        return this.impl.getServerProperties ();
    }

    public void setContainerState ( ContainerConfiguration.ContainerState newState )
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }
        // The state value is forwarded as is; a null state is not rejected here.
        this.impl.setContainerState ( newState );
        return;
    }

    public Set<SubDomainConfiguration> getSubDomainsConfiguration ()
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }

        // As with containers, the subdomain set comes straight from the implementation.
        return this.impl.getSubDomainsConfiguration ();
    }

    public ContainerConfiguration getContainerConfiguration ()
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }

        // Forwards to the no-argument overload, distinct from the name-based lookup above.
        return this.impl.getContainerConfiguration ();
    }

    public boolean isSecurityTopologyPassphraseOk ( String passphrase )
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }

        // The passphrase goes to the implementation as given, and its boolean answer is returned
        // unchanged; the wrapper neither inspects nor keeps the value.
        return this.impl.isSecurityTopologyPassphraseOk ( passphrase );
    }

    public void reconfigureContainer ( SubDomainConfiguration topologyToUpdate ) throws NoSubdomainConfigurationProvidedException, NoSubdomainNameProvidedException
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }
        // Despite the parameter type, this forwards to reconfigureContainer on the implementation,
        // not to reconfigureSubdomain.
        this.impl.reconfigureContainer ( topologyToUpdate );
        return;
    }

    public void deregisterContainerConfigurationListener ( ContainerConfigurationListener configurationListener )
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }
        // The same listener reference the caller supplies is passed on; what happens for a
        // listener that was never registered is decided by the implementation.
        this.impl.deregisterContainerConfigurationListener ( configurationListener );
        return;
    }

    public void reconfigureDomain ( DomainConfiguration newConfiguration ) throws NoDomainConfigurationProvidedException, NoDomainNameProvidedException
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }
        // NoDomainConfigurationProvidedException and NoDomainNameProvidedException come from the
        // implementation, not from this guard.
        this.impl.reconfigureDomain ( newConfiguration );
        return;
    }

    public SubDomainConfiguration getSubDomainConfiguration ( final String domainName )
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }

        // Forwards to the name-based overload; the parameter is passed through even when null.
        return this.impl.getSubDomainConfiguration ( domainName );
    }

    public Map<String, String> getAllServerProperties ()
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }

        // The map is returned as the implementation built it, separate from the Properties given
        // by getServerProperties.
        return this.impl.getAllServerProperties ();
    }

    public DomainConfiguration getDomainConfiguration ()
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }

        // Returns the implementation's domain configuration reference directly.
        return this.impl.getDomainConfiguration ();
    }

    public SubDomainConfiguration getSubDomainConfiguration ()
    {
        if ( this.impl == null )
        {
            throw new NullPointerException ( "Trying to invoke a method on a client or server interface whose complementary interface is not bound." );
        }

        // Forwards to the no-argument overload, distinct from the name-based
        // getSubDomainConfiguration above.
        return this.impl.getSubDomainConfiguration ();
    }

}
