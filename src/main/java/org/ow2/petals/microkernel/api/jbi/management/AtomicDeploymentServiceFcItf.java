/*
 * Forwards atomic deployment operations to the bound AtomicDeploymentService. Deploy takes a URL,
 * while start, stop, shutdown and undeploy take a path string. Each method throws
 * NullPointerException with a fixed message when no delegate is bound; otherwise it returns the
 * delegate's boolean and lets PetalsException propagate.
 */
package org.ow2.petals.microkernel.api.jbi.management;

import java.net.URL;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;
import org.ow2.petals.basisapi.exception.PetalsException;

public class AtomicDeploymentServiceFcItf extends BasicComponentInterface
	implements AtomicDeploymentService 
{

  /**
   * Delegate set by setFcItfImpl; while it is null, every operation below throws
   * NullPointerException.
   */
  @SuppressWarnings("unused")
  private AtomicDeploymentService impl;
  
  @SuppressWarnings("unused")
  public AtomicDeploymentServiceFcItf ()
  {
	super();
  }
  
  @SuppressWarnings("unused")
  public AtomicDeploymentServiceFcItf (final Component owner,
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
   * An argument that is not an AtomicDeploymentService fails the cast with ClassCastException and
   * keeps the old binding.
   */
  public void setFcItfImpl (final Object impl)
  {
    this.impl = (AtomicDeploymentService)impl;
  }

  public boolean stop(
  		final String path) 
  		throws PetalsException {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.stop(path);
  }

  public boolean deploy(
  		final URL path) 
  		throws PetalsException {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        // The URL is forwarded unchanged; a false return and a PetalsException both come straight
        // from the delegate.
        return impl.deploy(path);
  }

  public boolean start(
  		final String path) 
  		throws PetalsException {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.start(path);
  }

  public boolean undeploy(
  		final String path) 
  		throws PetalsException {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        // Undeploy names its target by a String path rather than the URL that deploy accepts, and
        // that string goes to the delegate unchanged.
        return impl.undeploy(path);
  }

  public boolean shutdown(
  		final String path) 
  		throws PetalsException {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.shutdown(path);
  }

}
