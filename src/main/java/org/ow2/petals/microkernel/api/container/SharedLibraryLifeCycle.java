/*
 * Declares the life cycle of one shared library: init from its descriptor and classpath URLs,
 * loading and unloading, registration of the component names that use it, and state queries.
 */
package org.ow2.petals.microkernel.api.container;

import java.net.URL;
import java.util.List;
import org.ow2.petals.basisapi.exception.PetalsException;
import org.ow2.petals.jbi.descriptor.original.generated.Jbi;

/**
 * The SharedLibraryLifeCycle service. {@link SharedLibraryLifeCycleFcItf} forwards each of these calls to the bound object.
 */
public interface SharedLibraryLifeCycle {

    void loadSharedLibrary() throws PetalsException;

    boolean isLoaded();

    List<String> getRegisteredComponents();

    /**
     * init declares no checked exception, unlike loadSharedLibrary, which can throw
     * PetalsException.
     */
    void init(final Jbi.SharedLibrary sharedLibraryDescriptor, final URL[] classpaths, final boolean cleanDir);

    void unLoadSharedLibrary();

    void unregisterComponent(final String component);

    void registerComponent(final String component);

    SharedLibraryBean getSharedLibraryBean();

    String getState();
}
