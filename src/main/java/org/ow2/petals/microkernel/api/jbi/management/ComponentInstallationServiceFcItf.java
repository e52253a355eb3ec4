/*
 * Forwards component install requests, given as a URL, and uninstall requests, given by component
 * name, to the bound ComponentInstallationService. Both methods throw NullPointerException with a
 * fixed message when no delegate is bound; otherwise they return the delegate's boolean result
 * unchanged.
 */
package org.ow2.petals.microkernel.api.jbi.management;

import java.net.URL;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;

public class ComponentInstallationServiceFcItf extends BasicComponentInterface
	implements ComponentInstallationService 
{

  @SuppressWarnings("unused")
  private ComponentInstallationService impl;
  
  @SuppressWarnings("unused")
  public ComponentInstallationServiceFcItf ()
  {
	super();
  }
  
  @SuppressWarnings("unused")
  public ComponentInstallationServiceFcItf (final Component owner,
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
   * The cast rejects other types with ClassCastException; null unbinds, after which both methods
   * throw NullPointerException.
   */
  public void setFcItfImpl (final Object impl)
  {
    this.impl = (ComponentInstallationService)impl;
  }

  public boolean install(
  		final URL path) {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.install(path);
  }

  public boolean uninstall(
  		final String componentName) {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.uninstall(componentName);
  }

}
