package org.ow2.petals.microkernel.api.container;

/**
 * Identifies an installed shared library.
 */
public class SharedLibraryBean {
}
