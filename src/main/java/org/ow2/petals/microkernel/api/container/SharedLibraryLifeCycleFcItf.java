/*
 * Forwards shared-library lifecycle calls (init, load, unload, component registration and state
 * queries) to the SharedLibraryLifeCycle object bound through setFcItfImpl. Each forwarding method
 * first checks that a delegate is bound and throws NullPointerException with a fixed message if
 * not. It then passes arguments and return values through untouched, and a PetalsException from
 * loadSharedLibrary reaches the caller.
 */
package org.ow2.petals.microkernel.api.container;

import java.net.URL;
import java.util.List;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;
import org.ow2.petals.basisapi.exception.PetalsException;
import org.ow2.petals.jbi.descriptor.original.generated.Jbi;

public class SharedLibraryLifeCycleFcItf extends BasicComponentInterface
	implements SharedLibraryLifeCycle 
{

  /**
   * Delegate for all forwarded calls; it stays null until setFcItfImpl stores one.
   */
  @SuppressWarnings("unused")
  private SharedLibraryLifeCycle impl;
  
  @SuppressWarnings("unused")
  public SharedLibraryLifeCycleFcItf ()
  {
	super();
  }
  
  /**
   * Constructor arguments go only to the superclass; within this class, impl is written only
   * through setFcItfImpl.
   */
  @SuppressWarnings("unused")
  public SharedLibraryLifeCycleFcItf (final Component owner,
		  							  final String name,
		  							  final Type type,
		  							  final boolean isInternal,
		  							  final Object impl)
  {
    super(owner, name, type, isInternal, impl);
  }
  
  public Object getFcItfImpl ()
  {
    return impl;
  }
  
  /**
   * Because of the cast, an argument that is not a SharedLibraryLifeCycle throws
   * ClassCastException and keeps the old delegate, while null unbinds it.
   */
  public void setFcItfImpl (final Object impl)
  {
    this.impl = (SharedLibraryLifeCycle)impl;
  }

  public void loadSharedLibrary() 
  		throws PetalsException {
    	// Same unbound check as every method below: with no delegate, the call fails here with a
    	// descriptive NullPointerException.
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        impl.loadSharedLibrary();
  }

  public boolean isLoaded() {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.isLoaded();
  }

  public List<String> getRegisteredComponents() {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        // The delegate's list is returned as is, with no copy made here.
        return impl.getRegisteredComponents();
  }

  public void init(
  		final Jbi.SharedLibrary sharedLibraryDescriptor,
  		final URL[] classpaths,
  		final boolean cleanDir) {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        // The descriptor, the classpath URLs and the cleanDir flag are forwarded unchanged, so a
        // null array or descriptor reaches the delegate as null.
        impl.init(sharedLibraryDescriptor, classpaths, cleanDir);
  }

  public void unLoadSharedLibrary() {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        impl.unLoadSharedLibrary();
  }

  public void unregisterComponent(
  		final String component) {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        // Component names are forwarded without checks, both here and in registerComponent;
        // repeated or unknown names are handled entirely by the delegate.
        impl.unregisterComponent(component);
  }

  public void registerComponent(
  		final String component) {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        impl.registerComponent(component);
  }

  public SharedLibraryBean getSharedLibraryBean() {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getSharedLibraryBean();
  }

  public String getState() {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        // Returns the delegate's state string unchanged.
        return impl.getState();
  }

}
