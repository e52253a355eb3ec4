/*
 * Forwards every TopologyService call to a delegate held in impl, letting a component interface
 * object front the real topology service. setFcItfImpl must run before any service method. Each
 * method first checks impl and throws NullPointerException with a fixed message when it is null.
 * Otherwise it passes its arguments through unchanged and returns exactly what the delegate
 * returns. The wrapper itself throws none of the declared checked exceptions; they can only come
 * from the delegate.
 */
package org.ow2.petals.microkernel.api.communication.topology;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;
import org.ow2.petals.clientserverapi.configuration.ContainerConfiguration;
import org.ow2.petals.microkernel.api.configuration.DomainConfiguration;

public class TopologyServiceFcItf extends BasicComponentInterface implements TopologyService {

    /**
     * Delegate that receives every forwarded call; it starts null and is changed only by
     * setFcItfImpl.
     */
    private TopologyService impl ;

    /**
     * Leaves impl null, so service calls fail until setFcItfImpl is called.
     */
    public TopologyServiceFcItf() {
    }

    /**
     * Hands the owner, name, type, client flag and reference to BasicComponentInterface; impl is
     * not among them and stays null here.
     */
    public TopologyServiceFcItf(Component owner, String itfName, Type itfType,
            boolean isFcClientItf, Object itfRef) {
        super(owner, itfName, itfType, isFcClientItf, itfRef);
    }

    /**
     * Returns the raw delegate, which is null when nothing is bound.
     */
    @Override
    public Object getFcItfImpl() {
            return this.impl ;
    }
    /**
     * Casting here makes a delegate of the wrong type fail at binding time with ClassCastException
     * rather than on the first forwarded call; passing null is accepted and unbinds.
     */
    @Override
    public void setFcItfImpl(Object impl) {
            this.impl = (TopologyService) impl ;
    }

    @Override
	public org.ow2.petals.clientserverapi.configuration.ContainerConfiguration getContainerConfiguration(String containerName) {
        // The null check comes first, so an unbound interface reports its fixed message instead of
        // failing with no context.
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        final org.ow2.petals.clientserverapi.configuration.ContainerConfiguration $result;
		$result = this.impl.getContainerConfiguration(containerName);
		return $result;
    }

    /**
     * Void method: the container configuration is passed on unchanged, and any
     * RemoveContainerException raised by the delegate propagates to the caller.
     */
    @Override
	public void removeContainerConfiguration(org.ow2.petals.clientserverapi.configuration.ContainerConfiguration containerConfiguration) throws org.ow2.petals.microkernel.api.communication.topology.exception.RemoveContainerException {
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
		this.impl.removeContainerConfiguration(containerConfiguration);
    }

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

    @Override
	public void addSubdomainConfiguration(org.ow2.petals.microkernel.api.configuration.SubDomainConfiguration subDomainConfiguration) throws org.ow2.petals.microkernel.api.communication.topology.exception.AddSubDomainException {
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
		this.impl.addSubdomainConfiguration(subDomainConfiguration);
    }

    /**
     * The registry implementation string is returned as the delegate supplies it; a
     * PetalsException thrown by the delegate reaches the caller unchanged.
     */
    @Override
	public java.lang.String retrieveRegistryImplementation() throws org.ow2.petals.basisapi.exception.PetalsException {
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        final java.lang.String $result;
		$result = this.impl.retrieveRegistryImplementation();
		return $result;
    }

    /**
     * The containerState filter, null included, reaches the delegate as given; the returned set is
     * the delegate's own object, not a copy made here.
     */
    @Override
	public java.util.Set<ContainerConfiguration> getContainersConfiguration(ContainerConfiguration.ContainerState containerState) {
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        final java.util.Set<ContainerConfiguration> $result;
		$result = this.impl.getContainersConfiguration(containerState);
		return $result;
    }

    /**
     * The boolean result is produced entirely by the delegate; this wrapper adds no default, so an
     * unbound interface throws rather than answering false.
     */
    @Override
	public boolean isContainerStarted(String containerName) {
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        final boolean $result;
		$result = this.impl.isContainerStarted(containerName);
		return $result;
    }

    /**
     * Takes no arguments, so the delegate alone decides which container is detached; both declared
     * exceptions come from it.
     */
    @Override
	public void detachContainer() throws org.ow2.petals.clientserverapi.topology.exception.SubdomainIsNotDynamicException, org.ow2.petals.clientserverapi.topology.exception.DetachContainerException {
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
		this.impl.detachContainer();
    }

    /**
     * Returns the delegate's set of subdomain configurations with no filtering, unlike
     * getContainersConfiguration, which forwards a state filter.
     */
    @Override
	public java.util.Set<org.ow2.petals.microkernel.api.configuration.SubDomainConfiguration> getSubDomainsConfiguration() {
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        final java.util.Set<org.ow2.petals.microkernel.api.configuration.SubDomainConfiguration> $result;
		$result = this.impl.getSubDomainsConfiguration();
		return $result;
    }

    /**
     * Five checked exceptions are declared, all raised only by the delegate; the wrapper itself
     * can throw just the NullPointerException for an unbound delegate.
     */
    @Override
	public void addContainerConfiguration(org.ow2.petals.clientserverapi.configuration.ContainerConfiguration containerConfiguration) throws org.ow2.petals.clientserverapi.topology.exception.NoContainerConfigurationProvidedException, org.ow2.petals.clientserverapi.topology.exception.NoSubdomainConfigurationProvidedException, org.ow2.petals.clientserverapi.topology.exception.SubDomainNotFoundException, org.ow2.petals.clientserverapi.topology.exception.SubdomainIsNotDynamicException, org.ow2.petals.clientserverapi.topology.exception.AddContainerException {
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
		this.impl.addContainerConfiguration(containerConfiguration);
    }

    /**
     * No subdomain name is passed; the delegate decides which subdomain counts as local.
     */
    @Override
	public java.util.Set<org.ow2.petals.clientserverapi.configuration.ContainerConfiguration> getContainersConfigurationsForLocalSubdomain() {
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        final java.util.Set<org.ow2.petals.clientserverapi.configuration.ContainerConfiguration> $result;
		$result = this.impl.getContainersConfigurationsForLocalSubdomain();
		return $result;
    }

    /**
     * Both arguments are forwarded in the same order, name first and then state.
     */
    @Override
	public void setContainerState(java.lang.String containerName ,ContainerConfiguration.ContainerState containerState) {
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        this.impl.setContainerState(containerName, containerState);
    }

    /**
     * LockAlreadyAcquiredException and TopologyException pass through untouched, so callers
     * handling a held lock see the delegate's exception directly.
     */
    @Override
	public void loadTopology() throws org.ow2.petals.microkernel.api.communication.topology.exception.LockAlreadyAcquiredException, org.ow2.petals.microkernel.api.communication.topology.exception.TopologyException {
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
		this.impl.loadTopology();
    }

    /**
     * The container configuration and subdomain name go to the delegate in that order; the seven
     * declared exceptions, such as InconsistencyException, all originate there.
     */
    @Override
	public void attachContainerTo(org.ow2.petals.clientserverapi.configuration.ContainerConfiguration containerConfiguration ,java.lang.String subDomainName) throws org.ow2.petals.clientserverapi.topology.exception.NoContainerConfigurationProvidedException, org.ow2.petals.clientserverapi.topology.exception.NoContainerNameProvidedException, org.ow2.petals.clientserverapi.topology.exception.NoSubdomainConfigurationProvidedException, org.ow2.petals.clientserverapi.topology.exception.SubdomainIsNotDynamicException, org.ow2.petals.clientserverapi.topology.exception.InconsistencyException, org.ow2.petals.clientserverapi.topology.exception.NoSecurityPassPhraseProvidedException, org.ow2.petals.clientserverapi.topology.exception.AttachContainerException {
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
		this.impl.attachContainerTo(containerConfiguration, subDomainName);
    }

    /**
     * Mirrors addSubdomainConfiguration: the same argument type is passed straight on, and
     * RemoveSubDomainException propagates from the delegate.
     */
    @Override
	public void removeSubdomainConfiguration(org.ow2.petals.microkernel.api.configuration.SubDomainConfiguration subDomainConfiguration) throws org.ow2.petals.microkernel.api.communication.topology.exception.RemoveSubDomainException {
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
		this.impl.removeSubdomainConfiguration(subDomainConfiguration);
    }

    /**
     * The pivot registry URL is neither checked nor parsed here; whatever set the delegate returns
     * is handed back as is.
     */
    @Override
	public java.util.Set<java.util.Map<String, String>> retrieveTopology(java.lang.String pivotRegistryUrl) throws org.ow2.petals.basisapi.exception.PetalsException {
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        final java.util.Set<java.util.Map<String, String>> $result;
		$result = this.impl.retrieveTopology(pivotRegistryUrl);
		return $result;
    }

}
