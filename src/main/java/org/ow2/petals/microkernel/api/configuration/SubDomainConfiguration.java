package org.ow2.petals.microkernel.api.configuration;

/**
 * The configuration of a sub-domain of the domain.
 */
public class SubDomainConfiguration {
}
