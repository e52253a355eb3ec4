/*
 * Forwards every ConfigurationService call to a delegate held in impl, so a component interface
 * object can front the real configuration service. The delegate is bound through setFcItfImpl and
 * read back through getFcItfImpl. Every service method checks it first and throws
 * NullPointerException with one fixed message while it is null. Otherwise arguments go through
 * unchanged and results come back as the delegate returned them. Checked exceptions such as
 * ContainerAlreadyExistException arise only in the delegate, and overloads like
 * getContainerConfiguration with and without a name each forward to their matching overload.
 */
package org.ow2.petals.microkernel.api.configuration;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;
import org.ow2.petals.clientserverapi.configuration.ContainerConfiguration;
import org.ow2.petals.microkernel.api.configuration.exception.ContainerAlreadyExistException;
import org.ow2.petals.microkernel.api.configuration.exception.InvalidContainerConfigurationProvidedException;
import org.ow2.petals.microkernel.api.configuration.exception.NoContainerConfigurationProvidedException;
import org.ow2.petals.microkernel.api.configuration.exception.NoDomainConfigurationProvidedException;
import org.ow2.petals.microkernel.api.configuration.exception.NoDomainNameProvidedException;
import org.ow2.petals.microkernel.api.configuration.exception.NoSubdomainConfigurationProvidedException;
import org.ow2.petals.microkernel.api.configuration.exception.NoSubdomainNameProvidedException;
import org.ow2.petals.microkernel.api.configuration.exception.SubdomainUnknownException;

public class ConfigurationServiceFcItf extends BasicComponentInterface implements ConfigurationService {

    /**
     * The delegate for all forwarded calls; it is null until bound and is the only state the
     * service methods read.
     */
    private ConfigurationService impl ;

    /**
     * Builds an unbound wrapper: impl stays null until setFcItfImpl supplies a delegate.
     */
    public ConfigurationServiceFcItf() {
    }

    /**
     * Passes the five interface attributes to BasicComponentInterface; none of them sets impl,
     * which remains null after construction.
     */
    public ConfigurationServiceFcItf(Component owner, String itfName, Type itfType,
            boolean isFcClientItf, Object itfRef) {
        super(owner, itfName, itfType, isFcClientItf, itfRef);
    }

    /**
     * May return null, which is also the state in which every service method throws.
     */
    @Override
    public Object getFcItfImpl() {
            return this.impl ;
    }
    /**
     * The cast rejects any object that is not a ConfigurationService with ClassCastException at
     * bind time; null is accepted and leaves the wrapper unbound again.
     */
    @Override
    public void setFcItfImpl(Object impl) {
            this.impl = (ConfigurationService) impl ;
    }

    /**
     * The check runs before the delegate sees the configuration, so with no delegate none of the
     * four declared exceptions can occur, only NullPointerException.
     */
    @Override
	public void addContainerConfiguration(ContainerConfiguration containerConfiguration) throws NoContainerConfigurationProvidedException, InvalidContainerConfigurationProvidedException, ContainerAlreadyExistException, SubdomainUnknownException {
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
		// Reached only with a delegate bound; the configuration object passes through without any
		// validation here.
		this.impl.addContainerConfiguration(containerConfiguration);
    }

    /**
     * Takes no arguments and returns the delegate's set reference directly, with no copy or filter
     * added here.
     */
    @Override
	public java.util.Set<SubDomainConfiguration> getSubDomainsConfiguration() {
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        final java.util.Set<SubDomainConfiguration> $result;
		$result = this.impl.getSubDomainsConfiguration();
		return $result;
    }

    /**
     * Listener registration is handled entirely by the delegate; the wrapper keeps no listener
     * list of its own, so registering twice behaves however the delegate decides.
     */
    @Override
	public void registerContainerConfigurationListener(ContainerConfigurationListener listener) {
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        this.impl.registerContainerConfigurationListener(listener);
    }

    /**
     * The domain configuration, null included, reaches the delegate as given; it is the delegate
     * that raises NoDomainConfigurationProvidedException or NoDomainNameProvidedException.
     */
    @Override
	public void reconfigureDomain(DomainConfiguration domainConfiguration) throws NoDomainConfigurationProvidedException, NoDomainNameProvidedException {
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
		this.impl.reconfigureDomain(domainConfiguration);
    }

    /**
     * Topology persistence errors surface as the delegate's ConfigurationException, not wrapped by
     * this method.
     */
    @Override
	public void persistTopology(org.ow2.petals.topology.generated.Topology topology) throws org.ow2.petals.microkernel.api.configuration.exception.ConfigurationException {
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
		this.impl.persistTopology(topology);
    }

    /**
     * Returns the delegate's DomainConfiguration; the wrapper holds no configuration of its own to
     * fall back on.
     */
    @Override
	public DomainConfiguration getDomainConfiguration() {
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        final DomainConfiguration $result;
		$result = this.impl.getDomainConfiguration();
		return $result;
    }

    /**
     * Unlike the topology service's version, this setContainerState takes only the state and no
     * container name.
     */
    @Override
	public void setContainerState(ContainerConfiguration.ContainerState containerState) {
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        this.impl.setContainerState(containerState);
    }

    /**
     * Returns the delegate's Topology object; a ConfigurationException from the delegate
     * propagates unchanged.
     */
    @Override
	public org.ow2.petals.topology.generated.Topology getInitialLocalTopology() throws org.ow2.petals.microkernel.api.configuration.exception.ConfigurationException {
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        final org.ow2.petals.topology.generated.Topology $result;
		$result = this.impl.getInitialLocalTopology();
		return $result;
    }

    /**
     * Counterpart of registerContainerConfigurationListener: the same listener reference is
     * forwarded, and the delegate decides what happens for one that was never registered.
     */
    @Override
	public void deregisterContainerConfigurationListener(ContainerConfigurationListener listener) {
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        this.impl.deregisterContainerConfigurationListener(listener);
    }

    /**
     * Forwards the subdomain configuration it receives to the delegate's reconfigureContainer;
     * both declared exceptions originate there.
     */
    @Override
	public void reconfigureContainer(SubDomainConfiguration subDomainConfiguration) throws NoSubdomainConfigurationProvidedException, NoSubdomainNameProvidedException {
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
		this.impl.reconfigureContainer(subDomainConfiguration);
    }

    /**
     * Three checked exceptions can come back from the delegate; the wrapper neither catches nor
     * translates any of them.
     */
    @Override
	public void updateTopology(org.ow2.petals.topology.generated.Topology topology) throws org.ow2.petals.microkernel.api.configuration.exception.NoTopologyProvidedException, org.ow2.petals.microkernel.api.configuration.exception.InvalidSubdomainConfigurationProvidedException, org.ow2.petals.microkernel.api.configuration.exception.ConfigurationException {
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
		this.impl.updateTopology(topology);
    }

    /**
     * The passphrase comparison happens only in the delegate; an unbound wrapper throws instead of
     * returning false, so a missing delegate is not mistaken for a rejected passphrase.
     */
    @Override
	public boolean isSecurityTopologyPassphraseOk(String passphrase) {
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        final boolean $result;
		$result = this.impl.isSecurityTopologyPassphraseOk(passphrase);
		return $result;
    }

    /**
     * No-argument overload that forwards to the delegate's parameterless
     * getContainerConfiguration, distinct from the named lookup at the end of the class.
     */
    @Override
	public ContainerConfiguration getContainerConfiguration() {
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        final ContainerConfiguration $result;
		$result = this.impl.getContainerConfiguration();
		return $result;
    }

    /**
     * The map is the delegate's own return value, handed back without copying.
     */
    @Override
	public java.util.Map<String, String> getAllServerProperties() {
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        final java.util.Map<String, String> $result;
		$result = this.impl.getAllServerProperties();
		return $result;
    }

    /**
     * The subDomain name goes through unchecked; for a name the delegate does not know, the caller
     * gets whatever the delegate returns.
     */
    @Override
    public SubDomainConfiguration getSubDomainConfiguration(String subDomain) {
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        final org.ow2.petals.microkernel.api.configuration.SubDomainConfiguration $result;
		$result = this.impl.getSubDomainConfiguration(subDomain);
		return $result;
    }

    /**
     * SubdomainAlreadyExistException and the other declared exceptions are thrown by the delegate,
     * not by this forwarding method.
     */
    @Override
	public void reconfigureSubdomain(org.ow2.petals.microkernel.api.configuration.SubDomainConfiguration subDomainConfiguration) throws org.ow2.petals.microkernel.api.configuration.exception.NoSubdomainConfigurationProvidedException, org.ow2.petals.microkernel.api.configuration.exception.SubdomainAlreadyExistException, org.ow2.petals.microkernel.api.configuration.exception.NoSubdomainNameProvidedException {
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
		this.impl.reconfigureSubdomain(subDomainConfiguration);
    }

    /**
     * Declares three subdomain exceptions, all raised by the delegate after the null check passes.
     */
    @Override
	public void addSubdomainConfiguration(org.ow2.petals.microkernel.api.configuration.SubDomainConfiguration subDomainConfiguration) throws org.ow2.petals.microkernel.api.configuration.exception.NoSubdomainConfigurationProvidedException, org.ow2.petals.microkernel.api.configuration.exception.InvalidSubdomainConfigurationProvidedException, org.ow2.petals.microkernel.api.configuration.exception.SubdomainAlreadyExistException {
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
		this.impl.addSubdomainConfiguration(subDomainConfiguration);
    }

    /**
     * Properties p and Topology t are forwarded in the same order; the delegate, not this method,
     * reports missing server properties or a missing topology.
     */
    @Override
	public void loadConfiguration(java.util.Properties p ,org.ow2.petals.topology.generated.Topology t) throws org.ow2.petals.microkernel.api.configuration.exception.NoTopologyProvidedException, org.ow2.petals.microkernel.api.configuration.exception.NoServerPropertiesProvidedException, org.ow2.petals.microkernel.api.configuration.exception.MissingServerPropertyException, org.ow2.petals.microkernel.api.configuration.exception.ConfigurationException {
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
		this.impl.loadConfiguration(p, t);
    }

    /**
     * SubdomainDoesNotExistException and the other two declared exceptions pass straight through
     * from the delegate.
     */
    @Override
	public void removeSubdomainConfiguration(org.ow2.petals.microkernel.api.configuration.SubDomainConfiguration subDomainConfiguration) throws org.ow2.petals.microkernel.api.configuration.exception.NoSubdomainConfigurationProvidedException, org.ow2.petals.microkernel.api.configuration.exception.InvalidSubdomainConfigurationProvidedException, org.ow2.petals.microkernel.api.configuration.exception.SubdomainDoesNotExistException {
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
		this.impl.removeSubdomainConfiguration(subDomainConfiguration);
    }

    /**
     * Takes no parameters, unlike the topology service's variant, which takes a container state
     * filter.
     */
    @Override
	public java.util.Set<ContainerConfiguration> getContainersConfiguration() {
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        final java.util.Set<ContainerConfiguration> $result;
		$result = this.impl.getContainersConfiguration();
		return $result;
    }

    /**
     * Returns the delegate's Properties object itself, so changes a caller makes act on whatever
     * object the delegate returned.
     */
    @Override
	public java.util.Properties getServerProperties() {
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        final java.util.Properties $result;
		$result = this.impl.getServerProperties();
		return $result;
    }

    /**
     * No-argument form, told apart from getSubDomainConfiguration(String) above only by its
     * parameter list.
     */
    @Override
	public SubDomainConfiguration getSubDomainConfiguration() {
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        final SubDomainConfiguration $result;
		$result = this.impl.getSubDomainConfiguration();
		return $result;
    }

    /**
     * The configuration reference is forwarded unchanged;
     * NoContainerConfigurationProvidedException, ContainerDoesNotExistException and
     * InvalidContainerConfigurationProvidedException all come from the delegate.
     */
    @Override
	public void removeContainerConfiguration(org.ow2.petals.clientserverapi.configuration.ContainerConfiguration containerConfiguration) throws org.ow2.petals.microkernel.api.configuration.exception.NoContainerConfigurationProvidedException, org.ow2.petals.microkernel.api.configuration.exception.ContainerDoesNotExistException, org.ow2.petals.microkernel.api.configuration.exception.InvalidContainerConfigurationProvidedException {
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
		this.impl.removeContainerConfiguration(containerConfiguration);
    }

    /**
     * Named lookup overload: containerName goes to the delegate's matching method, and its result
     * is returned as received.
     */
    @Override
	public org.ow2.petals.clientserverapi.configuration.ContainerConfiguration getContainerConfiguration(String containerName) {
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        final org.ow2.petals.clientserverapi.configuration.ContainerConfiguration $result;
		$result = this.impl.getContainerConfiguration(containerName);
		return $result;
    }

}
