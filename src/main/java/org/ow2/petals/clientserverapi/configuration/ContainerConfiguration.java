package org.ow2.petals.clientserverapi.configuration;

/**
 * The configuration of one container of the domain.
 */
public class ContainerConfiguration {

    /**
     * The states of a container in the topology.
     */
    public enum ContainerState {
        STARTED, STOPPED
    }

    /**
     * The name is set once at construction; a null name is stored and returned as given.
     */
    private final String name;

    public ContainerConfiguration(final String name) {
        this.name = name;
    }

    public String getName() {
        return this.name;
    }
}
