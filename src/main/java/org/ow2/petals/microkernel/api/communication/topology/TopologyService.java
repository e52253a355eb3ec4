/*
 * Declares the topology operations: reading and changing the configurations of containers and
 * subdomains, tracking each container's state by name, and attaching or detaching containers. The
 * checked exceptions each method lists are the failures a caller must handle, such as a subdomain
 * that is not dynamic.
 */
package org.ow2.petals.microkernel.api.communication.topology;

import org.ow2.petals.clientserverapi.configuration.ContainerConfiguration;
import org.ow2.petals.microkernel.api.configuration.DomainConfiguration;

/**
 * The TopologyService service. {@link TopologyServiceFcItf} forwards each of these calls to the bound object.
 */
public interface TopologyService {

    org.ow2.petals.clientserverapi.configuration.ContainerConfiguration getContainerConfiguration(String containerName);

    /**
     * Removal failure surfaces as RemoveContainerException, the only checked exception declared
     * here.
     */
    void removeContainerConfiguration(org.ow2.petals.clientserverapi.configuration.ContainerConfiguration containerConfiguration) throws org.ow2.petals.microkernel.api.communication.topology.exception.RemoveContainerException;

    DomainConfiguration getDomainConfiguration();

    void addSubdomainConfiguration(org.ow2.petals.microkernel.api.configuration.SubDomainConfiguration subDomainConfiguration) throws org.ow2.petals.microkernel.api.communication.topology.exception.AddSubDomainException;

    java.lang.String retrieveRegistryImplementation() throws org.ow2.petals.basisapi.exception.PetalsException;

    /**
     * Takes the same ContainerState type that setContainerState assigns to a container by name.
     */
    java.util.Set<ContainerConfiguration> getContainersConfiguration(ContainerConfiguration.ContainerState containerState);

    boolean isContainerStarted(String containerName);

    /**
     * Takes no argument, unlike attachContainerTo; its exceptions cover a subdomain that is not
     * dynamic and a failed detach.
     */
    void detachContainer() throws org.ow2.petals.clientserverapi.topology.exception.SubdomainIsNotDynamicException, org.ow2.petals.clientserverapi.topology.exception.DetachContainerException;

    java.util.Set<org.ow2.petals.microkernel.api.configuration.SubDomainConfiguration> getSubDomainsConfiguration();

    /**
     * Callers must handle five checked exceptions: missing container or subdomain configuration,
     * subdomain not found, subdomain not dynamic, and a failed add.
     */
    void addContainerConfiguration(org.ow2.petals.clientserverapi.configuration.ContainerConfiguration containerConfiguration) throws org.ow2.petals.clientserverapi.topology.exception.NoContainerConfigurationProvidedException, org.ow2.petals.clientserverapi.topology.exception.NoSubdomainConfigurationProvidedException, org.ow2.petals.clientserverapi.topology.exception.SubDomainNotFoundException, org.ow2.petals.clientserverapi.topology.exception.SubdomainIsNotDynamicException, org.ow2.petals.clientserverapi.topology.exception.AddContainerException;

    java.util.Set<org.ow2.petals.clientserverapi.configuration.ContainerConfiguration> getContainersConfigurationsForLocalSubdomain();

    void setContainerState(java.lang.String containerName ,ContainerConfiguration.ContainerState containerState);

    /**
     * Declares LockAlreadyAcquiredException apart from TopologyException, so a caller can tell a
     * held lock from other load failures.
     */
    void loadTopology() throws org.ow2.petals.microkernel.api.communication.topology.exception.LockAlreadyAcquiredException, org.ow2.petals.microkernel.api.communication.topology.exception.TopologyException;

    /**
     * Takes the target subdomain by name; besides missing inputs and a non-dynamic subdomain, the
     * exceptions include a missing security pass phrase and an inconsistency.
     */
    void attachContainerTo(org.ow2.petals.clientserverapi.configuration.ContainerConfiguration containerConfiguration ,java.lang.String subDomainName) throws org.ow2.petals.clientserverapi.topology.exception.NoContainerConfigurationProvidedException, org.ow2.petals.clientserverapi.topology.exception.NoContainerNameProvidedException, org.ow2.petals.clientserverapi.topology.exception.NoSubdomainConfigurationProvidedException, org.ow2.petals.clientserverapi.topology.exception.SubdomainIsNotDynamicException, org.ow2.petals.clientserverapi.topology.exception.InconsistencyException, org.ow2.petals.clientserverapi.topology.exception.NoSecurityPassPhraseProvidedException, org.ow2.petals.clientserverapi.topology.exception.AttachContainerException;

    void removeSubdomainConfiguration(org.ow2.petals.microkernel.api.configuration.SubDomainConfiguration subDomainConfiguration) throws org.ow2.petals.microkernel.api.communication.topology.exception.RemoveSubDomainException;

    /**
     * Returns a set of string maps rather than configuration objects, fetched through the given
     * pivot registry URL.
     */
    java.util.Set<java.util.Map<String, String>> retrieveTopology(java.lang.String pivotRegistryUrl) throws org.ow2.petals.basisapi.exception.PetalsException;
}
