/*
 * Forwards every ConfigurationService call made on a Fractal component interface to a delegate
 * object held in one field, so the object behind the interface can be replaced by calling
 * setFcItfImpl again. The delegate is installed through setFcItfImpl and read back through
 * getFcItfImpl, and each business method checks it before doing anything else. When the delegate
 * is null, each method throws NullPointerException with the same fixed message, so no call has any
 * effect until the interface is bound. Return values and checked exceptions from the delegate come
 * back unchanged, with no copying, caching or locking added here.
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

public class ConfigurationServiceFcItf extends BasicComponentInterface implements ConfigurationService {

    /**
     * Target of every forwarded call; null means the interface is unbound, and then each method
     * below throws instead of delegating.
     */
    private ConfigurationService impl;

    /**
     * Leaves the delegate null, so every call fails until setFcItfImpl supplies one.
     */
    public ConfigurationServiceFcItf() {
    }

    /**
     * Owner component, interface name, type and client flag go to the superclass; impl is handed
     * to the superclass too, while this class's own field is assigned only in setFcItfImpl.
     */
    public ConfigurationServiceFcItf(Component component, String name, Type type, boolean isFcClientItf, 
    		Object impl) {
        super(component, name, type, isFcClientItf, impl);
    }

    /**
     * Returns the current delegate, or null when unbound, typed as Object as the Fractal interface
     * contract requires.
     */
    public Object getFcItfImpl() {
        return impl;
    }

    public void setFcItfImpl(Object impl) {
        // The cast runs before the assignment, so an object that is not a ConfigurationService
        // fails with ClassCastException and the previous delegate stays in place; null passes the
        // cast and unbinds the interface.
        this.impl = (ConfigurationService) impl;
    }

    @Override
    public DomainConfiguration getDomainConfiguration() {
        // The explicit check gives a descriptive NullPointerException rather than a bare one from
        // dereferencing impl; the same pattern repeats in every method.
        if (impl != null) {
            DomainConfiguration ret = impl.getDomainConfiguration(
            );
            return ret;
        }
        // Same message in every method, so the text alone does not tell which operation was
        // attempted; the stack trace does.
        throw new NullPointerException(
            "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }

    @Override
    public void reconfigureDomain(DomainConfiguration domainConfiguration) throws NoDomainConfigurationProvidedException,
                                                                                 NoDomainNameProvidedException {
        // Checked exceptions for a missing configuration or domain name are raised by the delegate
        // and propagate untouched.
        if (impl != null) {
            impl.reconfigureDomain(
                domainConfiguration
            );
            return;
        }
        throw new NullPointerException(
            "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }

    @Override
    public SubDomainConfiguration getSubDomainConfiguration() {
        // The no-argument variant is forwarded as is; any choice of which subdomain it reports is
        // made by the delegate.
        if (impl != null) {
            SubDomainConfiguration ret = impl.getSubDomainConfiguration(
            );
            return ret;
        }
        throw new NullPointerException(
            "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }

    @Override
    public void registerContainerConfigurationListener(ContainerConfigurationListener l) {
        // The listener reference is passed on without a null check here, so any null handling or
        // duplicate registration rule belongs to the delegate.
        if (impl != null) {
            impl.registerContainerConfigurationListener(
                l
            );
            return;
        }
        throw new NullPointerException(
            "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }

    @Override
    public void addContainerConfiguration(ContainerConfiguration containerConfiguration) throws NoContainerConfigurationProvidedException,
                                                                                                InvalidContainerConfigurationProvidedException,
                                                                                                ContainerAlreadyExistException,
                                                                                                SubdomainUnknownException {
        // All four declared checked exceptions originate in the delegate; nothing is validated
        // before forwarding.
        if (impl != null) {
            impl.addContainerConfiguration(
                containerConfiguration
            );
            return;
        }
        throw new NullPointerException(
            "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }

    @Override
    public void reconfigureContainer(SubDomainConfiguration subDomainConfiguration) throws NoSubdomainConfigurationProvidedException,
                                                                                           NoSubdomainNameProvidedException {
        // Takes a subdomain configuration despite the method name; the argument goes through
        // unchanged.
        if (impl != null) {
            impl.reconfigureContainer(
                subDomainConfiguration
            );
            return;
        }
        throw new NullPointerException(
            "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }

    @Override
    public Topology getInitialLocalTopology() throws ConfigurationException {
        // ConfigurationException from the delegate propagates; on an unbound interface the
        // NullPointerException comes first and the delegate is never consulted.
        if (impl != null) {
            Topology ret = impl.getInitialLocalTopology(
            );
            return ret;
        }
        throw new NullPointerException(
            "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }

    @Override
    public Properties getServerProperties() {
        if (impl != null) {
            // The Properties object is returned by reference, so any change a caller makes reaches
            // whatever the delegate handed out.
            Properties ret = impl.getServerProperties(
            );
            return ret;
        }
        throw new NullPointerException(
            "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }

    @Override
    public SubDomainConfiguration getSubDomainConfiguration(String subdomainName) {
        if (impl != null) {
            // A null subdomainName is forwarded as is; whether a lookup miss yields null or not is
            // up to the delegate.
            SubDomainConfiguration ret = impl.getSubDomainConfiguration(
                subdomainName
            );
            return ret;
        }
        throw new NullPointerException(
            "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }

    @Override
    public void addSubdomainConfiguration(SubDomainConfiguration subdomainConfiguration) throws SubdomainAlreadyExistException,
                                                                                                NoSubdomainConfigurationProvidedException,
                                                                                                InvalidSubdomainConfigurationProvidedException {
        // No pre-check for duplicates: SubdomainAlreadyExistException, if thrown, comes from the
        // delegate.
        if (impl != null) {
            impl.addSubdomainConfiguration(
                subdomainConfiguration
            );
            return;
        }
        throw new NullPointerException(
            "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }

    @Override
    public void reconfigureSubdomain(SubDomainConfiguration subdomainConfiguration) throws NoSubdomainConfigurationProvidedException,
                                                                                           NoSubdomainNameProvidedException,
                                                                                           SubdomainAlreadyExistException {
        if (impl != null) {
            // Forwarded once; a failure midway leaves whatever partial state the delegate
            // produced, as nothing is rolled back here.
            impl.reconfigureSubdomain(
                subdomainConfiguration
            );
            return;
        }
        throw new NullPointerException(
            "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }

    @Override
    public void deregisterContainerConfigurationListener(ContainerConfigurationListener l) {
        if (impl != null) {
            // Mirror of registerContainerConfigurationListener, and it reaches the same delegate
            // only if no rebind happened between the two calls.
            impl.deregisterContainerConfigurationListener(
                l
            );
            return;
        }
        throw new NullPointerException(
            "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }

    @Override
    public void removeContainerConfiguration(ContainerConfiguration containerConfiguration) throws NoContainerConfigurationProvidedException,
                                                                                                   ContainerDoesNotExistException,
                                                                                                   InvalidContainerConfigurationProvidedException {
        if (impl != null) {
            // The same configuration object passed to the add call is what the delegate receives
            // here, with no identity or equality check in between.
            impl.removeContainerConfiguration(
                containerConfiguration
            );
            return;
        }
        throw new NullPointerException(
            "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }

    @Override
    public Set<ContainerConfiguration> getContainersConfiguration() {
        if (impl != null) {
            // Returns the delegate's set directly, so whether it is a live view or a copy depends
            // on the delegate.
            Set<ContainerConfiguration> ret = impl.getContainersConfiguration(
            );
            return ret;
        }
        throw new NullPointerException(
            "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }

    @Override
    public ContainerConfiguration getContainerConfiguration(String containerName) {
        if (impl != null) {
            // Lookup by name; the overload without an argument below is a separate delegate
            // method, not a default applied here.
            ContainerConfiguration ret = impl.getContainerConfiguration(
                containerName
            );
            return ret;
        }
        throw new NullPointerException(
            "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }

    @Override
    public ContainerConfiguration getContainerConfiguration() {
        if (impl != null) {
            // Delegates the no-argument form unchanged.
            ContainerConfiguration ret = impl.getContainerConfiguration(
            );
            return ret;
        }
        throw new NullPointerException(
            "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }

    @Override
    public Set<SubDomainConfiguration> getSubDomainsConfiguration() {
        if (impl != null) {
            // Same pass-through as getContainersConfiguration: the set reference is not wrapped or
            // copied.
            Set<SubDomainConfiguration> ret = impl.getSubDomainsConfiguration(
            );
            return ret;
        }
        throw new NullPointerException(
            "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }

    @Override
    public void updateTopology(Topology topology) throws NoTopologyProvidedException,
                                                         InvalidSubdomainConfigurationProvidedException,
                                                         ConfigurationException {
        if (impl != null) {
            // Three checked exception types may arrive from the delegate; none is caught or
            // translated here.
            impl.updateTopology(
                topology
            );
            return;
        }
        throw new NullPointerException(
            "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }

    @Override
    public void removeSubdomainConfiguration(SubDomainConfiguration subdomainConfiguration) throws NoSubdomainConfigurationProvidedException,
                                                                                                   SubdomainDoesNotExistException,
                                                                                                   InvalidSubdomainConfigurationProvidedException {
        if (impl != null) {
            // Argument passed unchanged; SubdomainDoesNotExistException is thrown by the delegate
            // when it applies.
            impl.removeSubdomainConfiguration(
                subdomainConfiguration
            );
            return;
        }
        throw new NullPointerException(
            "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }

    @Override
    public void setContainerState(ContainerConfiguration.ContainerState state) {
        if (impl != null) {
            // The state enum value, including null, is handed on without inspection.
            impl.setContainerState(
                state
            );
            return;
        }
        throw new NullPointerException(
            "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }

    @Override
    public boolean isSecurityTopologyPassphraseOk(String passphrase) {
        if (impl != null) {
            // The passphrase string goes straight to the delegate and the boolean verdict comes
            // straight back; this class neither stores nor logs it.
            boolean ret = impl.isSecurityTopologyPassphraseOk(
                passphrase
            );
            return ret;
        }
        throw new NullPointerException(
            "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }

    @Override
    public void loadConfiguration(Properties serverProperties, Topology topology) throws NoTopologyProvidedException,
                                                                                          NoServerPropertiesProvidedException,
                                                                                          MissingServerPropertyException,
                                                                                          ConfigurationException {
        if (impl != null) {
            // Both arguments are forwarded in their declared order, server properties first, then
            // topology; the checks behind the four declared exceptions run in the delegate.
            impl.loadConfiguration(
                serverProperties,
                topology
            );
            return;
        }
        throw new NullPointerException(
            "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }

    @Override
    public Map<String, String> getAllServerProperties() {
        if (impl != null) {
            // Unlike getServerProperties this returns a String-to-String map; both are fetched
            // separately from the delegate and not reconciled here.
            Map<String, String> ret = impl.getAllServerProperties(
            );
            return ret;
        }
        throw new NullPointerException(
            "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }

    @Override
    public void persistTopology(Topology topology) throws ConfigurationException {
        if (impl != null) {
            // Forwarded like updateTopology; what gets written and where is decided entirely by
            // the delegate.
            impl.persistTopology(
                topology
            );
            return;
        }
        throw new NullPointerException(
            "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }
}
