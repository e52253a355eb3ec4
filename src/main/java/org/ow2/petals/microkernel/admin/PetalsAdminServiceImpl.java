/*
 * Handles container administration: it exposes server properties read from the configuration
 * service, stops or shuts down the container, and answers liveness pings through the topology
 * service. The container configuration is read once in start and kept for ping, so ping needs
 * start to have run first. Both stop operations hand their final step to the stop thread given
 * through setPetalsStopThread, so that thread must be set before either is called. Shutdown first
 * shuts down deployment and then installation. It logs their failures without rethrowing them, so
 * the stop still happens.
 */
package org.ow2.petals.microkernel.admin;

import java.util.Map;
import java.util.Properties;
import java.util.logging.Logger;

import org.objectweb.fractal.fraclet.annotations.Component;
import org.objectweb.fractal.fraclet.annotations.Interface;
import org.objectweb.fractal.fraclet.annotations.Lifecycle;
import org.objectweb.fractal.fraclet.annotations.Requires;
import org.objectweb.fractal.fraclet.types.Contingency;
import org.objectweb.fractal.fraclet.types.Step;
import org.ow2.petals.basisapi.exception.PetalsException;
import org.ow2.petals.clientserverapi.configuration.ContainerConfiguration;
import org.ow2.petals.microkernel.api.admin.PetalsAdminInterface;
import org.ow2.petals.microkernel.api.communication.topology.TopologyService;
import org.ow2.petals.microkernel.api.configuration.ConfigurationService;
import org.ow2.petals.microkernel.api.jbi.management.DeploymentService;
import org.ow2.petals.microkernel.api.jbi.management.InstallationService;
import org.ow2.petals.microkernel.api.jbi.messaging.registry.EndpointRegistry;
import org.ow2.petals.microkernel.api.server.PetalsStopThread;
import org.ow2.petals.microkernel.api.util.LoggingUtil;

/**
 * Implementation for the {@link PetalsAdminInterface} interface.
 */
@Component(provides = @Interface(name = "service", signature = PetalsAdminInterface.class))
public class PetalsAdminServiceImpl implements PetalsAdminInterface {

    /**
     * The logging tool.
     */
    protected final LoggingUtil log = new LoggingUtil(Logger.getLogger("Petals.PetalsAdminService"));

    /**
     * The Deployment Service interface.
     */
    @Requires(name = "deployment")
    protected DeploymentService deployment;

    /**
     * The Installation Service interface.
     */
    @Requires(name = "installation")
    protected InstallationService installation;

    /**
     * The Topology Service interface.
     */
    @Requires(name = "topology", contingency = Contingency.OPTIONAL)
    protected TopologyService topologyService;

    /**
     * The configuration service.
     */
    @Requires(name = "configuration")
    private ConfigurationService configurationService;

    /**
     * The endpoint registry.
     */
    @Requires(name = "endpoint")
    private EndpointRegistry registry;

    /**
     * The container configuration.
     */
    private ContainerConfiguration containerConfiguration;

    /**
     * Petals Stop thread who do the actual requested job.
     */
    private PetalsStopThread petalsStopThread;

    /**
     * {@inheritDoc}
     */
    @Override
    public Properties retrieveServerProperties() {
        // Properties extends Hashtable, which rejects null values, so null entries are stored as
        // empty strings instead; for example the map {a=null, b=x} gives a="" and b=x.
        final Properties properties = new Properties();
        final Map<String, String> propertiesMap = this.configurationService.getAllServerProperties();
        for (final Map.Entry<String, String> property : propertiesMap.entrySet()) {
            final String value = property.getValue();
            if (value != null) {
                properties.put(property.getKey(), value);
            } else {
                properties.put(property.getKey(), "");
            }
        }

        return properties;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void shutdownContainer() throws PetalsException {
        this.log.start();
        this.log.info("PEtALS is shutting down...");

        this.log.info("  1/3 Undeploy Service Assemblies...");
        try {
            // Runs first, as step 1/3; any exception is only logged, so a failing deployment
            // shutdown never prevents installation shutdown or the server stop.
            this.deployment.shutdown();
        } catch (final Exception e) {
            this.log.error("Can not shut down the Deployment service.", e);
        }

        this.log.info("  2/3 Uninstall Shared Libraries and Components...");
        try {
            // Same handling as step 1: errors are logged and swallowed, so step 3 always runs
            // after this try block.
            this.installation.shutdown();
        } catch (final Exception e) {
            this.log.error("Can not shut down the Installation service", e);
        }

        this.log.info("  3/3 Stopping the server...");
        // The real stop work is left to the stop thread supplied earlier through
        // setPetalsStopThread.
        this.petalsStopThread.start();
        this.log.end();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void stopContainer() throws PetalsException {
        this.log.start();
        this.log.info("PEtALS is stopping...");
        // Goes straight to the stop thread, skipping the undeploy and uninstall steps that
        // shutdownContainer runs first.
        this.petalsStopThread.start();
        this.log.end();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setPetalsStopThread(final PetalsStopThread petalsStopThread) {
        this.petalsStopThread = petalsStopThread;
    }

    /**
     * Component start method (process <i>lifecycle</i>).
     */
    @Lifecycle(step = Step.START)
    public void start() {
        this.log.start();
        // Cached so ping can pass the container name to the topology service without going back to
        // the configuration service.
        this.containerConfiguration = this.configurationService.getContainerConfiguration();
        this.log.end();
    }

    /**
     * Component stop method (process <i>lifecycle</i>).
     */
    @Lifecycle(step = Step.STOP)
    public void stop() {
        // Only logs the call; nothing acquired in start is released here.
        this.log.call();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean ping() {
        // The topology reference is declared optional: while it is unbound, ping answers false.
        // It needs the component to have started.
        return this.topologyService != null
                && this.topologyService.isContainerStarted(this.containerConfiguration.getName());
    }
}
