/*
 * Forwards service-assembly deployment management to the DeploymentService bound through
 * setFcItfImpl. This covers deploying from an archive location given as a String and per-assembly
 * start, stop, shutDown and undeploy. It also covers bulk start, stop, shutdown and undeploy of
 * all assemblies, and queries about deployed assemblies, units and components. All forwarding
 * methods begin with the same unbound check, which throws NullPointerException with a fixed
 * message, and then pass arguments and results through unchanged. Most declare throws Exception,
 * so whatever the delegate throws reaches the caller. canDeployToComponent, forceUndeploy and the
 * four bulk operations declare no checked exception.
 */
package org.ow2.petals.microkernel.api.jbi.management;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;

public class DeploymentServiceFcItf extends BasicComponentInterface 
	implements DeploymentService
{

  /**
   * Delegate for all deployment calls; null until setFcItfImpl binds one.
   */
  @SuppressWarnings("unused")
  private DeploymentService impl;
  
  @SuppressWarnings("unused")
  public DeploymentServiceFcItf ()
  {
	super();
  }
  
  /**
   * All arguments go to the superclass; within this class, impl is written only through
   * setFcItfImpl.
   */
  @SuppressWarnings("unused")
  public DeploymentServiceFcItf (final Component owner,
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
   * An argument that is not a DeploymentService throws ClassCastException and leaves the previous
   * delegate in place; null unbinds.
   */
  public void setFcItfImpl (final Object impl)
  {
    this.impl = (DeploymentService)impl;
  }

  public String[] getComponentsForDeployedServiceAssembly(
  		final String saName) 
  		throws Exception{
    	// Shared guard: with no delegate bound, the call fails here before anything is forwarded.
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getComponentsForDeployedServiceAssembly(saName);
  }

  public String[] getDeployedServiceAssemblies()
		throws Exception{
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getDeployedServiceAssemblies();
  }

  public String[] getDeployedServiceUnitList(
  		final String saName) 
		throws Exception{
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getDeployedServiceUnitList(saName);
  }

  public boolean canDeployToComponent(
  		final String componentName) {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.canDeployToComponent(componentName);
  }

  public String deploy(
  		final String saZipURL) 
		throws Exception{
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        // The archive location is a String here rather than a URL, and it is forwarded unchanged;
        // the returned String comes from the delegate.
        return impl.deploy(saZipURL);
  }

  public boolean isDeployedServiceUnit(
  		final String componentName,
  		final String suName) 
		throws Exception{
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        // Both names are forwarded in the order component first, then unit.
        return impl.isDeployedServiceUnit(componentName, suName);
  }

  public String[] stopAllServiceAssemblies() {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        // Bulk operations return the delegate's String array as is; no copy or filtering is
        // applied here.
        return impl.stopAllServiceAssemblies();
  }

  public String getState(
  		final String saName) 
		throws Exception{
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getState(saName);
  }

  public String shutDown(
  		final String saName) 
		throws Exception{
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        // Acts on one named assembly, unlike the no-argument shutdown further down.
        return impl.shutDown(saName);
  }

  public String stop(
  		final String saName) 
  		throws Exception{
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.stop(saName);
  }

  public String start(
  		final String saName) 
  		throws Exception{
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.start(saName);
  }

  public String getServiceAssemblyDescriptor(
  		final String saName) 
		throws Exception{
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getServiceAssemblyDescriptor(saName);
  }

  public String[] shutdownAllServiceAssemblies() {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.shutdownAllServiceAssemblies();
  }

  public boolean forceUndeploy(
  		final String saName) {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        // Unlike undeploy, this declares no checked exception and returns a boolean rather than a
        // String.
        return impl.forceUndeploy(saName);
  }

  public String[] getServiceUnitForServiceAssembly(
  		final String saName) 
		throws Exception{
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getServiceUnitForServiceAssembly(saName);
  }

  public void shutdown() 
		throws Exception{
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        // Forwards to the delegate's no-argument shutdown and returns nothing; any Exception it
        // throws propagates.
        impl.shutdown();
  }

  public String[] getDeployedServiceAssembliesForComponent(
  		final String componentName) 
		throws Exception{
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.getDeployedServiceAssembliesForComponent(componentName);
  }

  public String[] undeployAllServiceAssemblies(
  		final boolean force) {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        // The force flag is passed through unchanged; its effect is decided by the delegate.
        return impl.undeployAllServiceAssemblies(force);
  }

  public String undeploy(
  		final String saName) 
		throws Exception{
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        return impl.undeploy(saName);
  }

  public String[] startAllServiceAssemblies() {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        // Like the other bulk operations, this returns whatever array the delegate produces,
        // unmodified.
        return impl.startAllServiceAssemblies();
  }

}
