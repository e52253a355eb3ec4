/*
 * Declares operations over one configuration model made of a domain, its subdomains, containers,
 * server properties and a topology document. loadConfiguration takes a Properties set and a
 * Topology together. The get methods read the parts back, the add, remove and reconfigure methods
 * change them, and persistTopology and updateTopology each take a new Topology. Failures come back
 * as checked exceptions, each naming a missing, invalid, duplicate or unknown input, so callers
 * handle them per method. Container configuration listeners are added and removed as a pair of
 * calls.
 */
package org.ow2.petals.microkernel.api.configuration;

import org.ow2.petals.clientserverapi.configuration.ContainerConfiguration;
import org.ow2.petals.microkernel.api.configuration.exception.ContainerAlreadyExistException;
import org.ow2.petals.microkernel.api.configuration.exception.InvalidContainerConfigurationProvidedException;
import org.ow2.petals.microkernel.api.configuration.exception.NoContainerConfigurationProvidedException;
import org.ow2.petals.microkernel.api.configuration.exception.NoDomainConfigurationProvidedException;
import org.ow2.petals.microkernel.api.configuration.exception.NoDomainNameProvidedException;
import org.ow2.petals.microkernel.api.configuration.exception.NoSubdomainConfigurationProvidedException;
import org.ow2.petals.microkernel.api.configuration.exception.NoSubdomainNameProvidedException;
import org.ow2.petals.microkernel.api.configuration.exception.SubdomainUnknownException;

/**
 * The ConfigurationService service. {@link ConfigurationServiceFcItf} forwards each of these calls to the bound object.
 */
public interface ConfigurationService {

    /**
     * Besides a missing or invalid argument, this can fail with ContainerAlreadyExistException or
     * with SubdomainUnknownException, so a caller can tell a duplicate container apart from an
     * unknown subdomain.
     */
    void addContainerConfiguration(ContainerConfiguration containerConfiguration) throws NoContainerConfigurationProvidedException, InvalidContainerConfigurationProvidedException, ContainerAlreadyExistException, SubdomainUnknownException;

    java.util.Set<SubDomainConfiguration> getSubDomainsConfiguration();

    /**
     * Pairs with deregisterContainerConfigurationListener, which takes the same listener type.
     */
    void registerContainerConfigurationListener(ContainerConfigurationListener listener);

    void reconfigureDomain(DomainConfiguration domainConfiguration) throws NoDomainConfigurationProvidedException, NoDomainNameProvidedException;

    /**
     * Declares only the general ConfigurationException, unlike updateTopology, which also declares
     * exceptions for a missing topology and an invalid subdomain configuration.
     */
    void persistTopology(org.ow2.petals.topology.generated.Topology topology) throws org.ow2.petals.microkernel.api.configuration.exception.ConfigurationException;

    DomainConfiguration getDomainConfiguration();

    void setContainerState(ContainerConfiguration.ContainerState containerState);

    org.ow2.petals.topology.generated.Topology getInitialLocalTopology() throws org.ow2.petals.microkernel.api.configuration.exception.ConfigurationException;

    void deregisterContainerConfigurationListener(ContainerConfigurationListener listener);

    void reconfigureContainer(SubDomainConfiguration subDomainConfiguration) throws NoSubdomainConfigurationProvidedException, NoSubdomainNameProvidedException;

    void updateTopology(org.ow2.petals.topology.generated.Topology topology) throws org.ow2.petals.microkernel.api.configuration.exception.NoTopologyProvidedException, org.ow2.petals.microkernel.api.configuration.exception.InvalidSubdomainConfigurationProvidedException, org.ow2.petals.microkernel.api.configuration.exception.ConfigurationException;

    /**
     * Answers with a boolean instead of throwing, so a wrong passphrase gives false rather than an
     * exception.
     */
    boolean isSecurityTopologyPassphraseOk(String passphrase);

    ContainerConfiguration getContainerConfiguration();

    /**
     * Returns the server properties as a Map of String to String, whereas getServerProperties
     * returns a java.util.Properties.
     */
    java.util.Map<String, String> getAllServerProperties();

    /**
     * Looks up one subdomain by name; the no-argument overload returns a single
     * SubDomainConfiguration without any name being given.
     */
    SubDomainConfiguration getSubDomainConfiguration(String subDomain);

    /**
     * Takes the same SubDomainConfiguration type as reconfigureContainer but additionally declares
     * SubdomainAlreadyExistException.
     */
    void reconfigureSubdomain(org.ow2.petals.microkernel.api.configuration.SubDomainConfiguration subDomainConfiguration) throws org.ow2.petals.microkernel.api.configuration.exception.NoSubdomainConfigurationProvidedException, org.ow2.petals.microkernel.api.configuration.exception.SubdomainAlreadyExistException, org.ow2.petals.microkernel.api.configuration.exception.NoSubdomainNameProvidedException;

    void addSubdomainConfiguration(org.ow2.petals.microkernel.api.configuration.SubDomainConfiguration subDomainConfiguration) throws org.ow2.petals.microkernel.api.configuration.exception.NoSubdomainConfigurationProvidedException, org.ow2.petals.microkernel.api.configuration.exception.InvalidSubdomainConfigurationProvidedException, org.ow2.petals.microkernel.api.configuration.exception.SubdomainAlreadyExistException;

    /**
     * Receives the server Properties and the Topology in one call, with separate exceptions for a
     * missing topology, missing properties and a single missing property, plus a general
     * ConfigurationException.
     */
    void loadConfiguration(java.util.Properties p ,org.ow2.petals.topology.generated.Topology t) throws org.ow2.petals.microkernel.api.configuration.exception.NoTopologyProvidedException, org.ow2.petals.microkernel.api.configuration.exception.NoServerPropertiesProvidedException, org.ow2.petals.microkernel.api.configuration.exception.MissingServerPropertyException, org.ow2.petals.microkernel.api.configuration.exception.ConfigurationException;

    void removeSubdomainConfiguration(org.ow2.petals.microkernel.api.configuration.SubDomainConfiguration subDomainConfiguration) throws org.ow2.petals.microkernel.api.configuration.exception.NoSubdomainConfigurationProvidedException, org.ow2.petals.microkernel.api.configuration.exception.InvalidSubdomainConfigurationProvidedException, org.ow2.petals.microkernel.api.configuration.exception.SubdomainDoesNotExistException;

    java.util.Set<ContainerConfiguration> getContainersConfiguration();

    java.util.Properties getServerProperties();

    SubDomainConfiguration getSubDomainConfiguration();

    void removeContainerConfiguration(org.ow2.petals.clientserverapi.configuration.ContainerConfiguration containerConfiguration) throws org.ow2.petals.microkernel.api.configuration.exception.NoContainerConfigurationProvidedException, org.ow2.petals.microkernel.api.configuration.exception.ContainerDoesNotExistException, org.ow2.petals.microkernel.api.configuration.exception.InvalidContainerConfigurationProvidedException;

    /**
     * Overload of the no-argument getContainerConfiguration that selects a container by its name.
     */
    org.ow2.petals.clientserverapi.configuration.ContainerConfiguration getContainerConfiguration(String containerName);
}
