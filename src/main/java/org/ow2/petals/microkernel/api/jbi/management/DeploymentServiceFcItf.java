package org.ow2.petals.microkernel.api.jbi.management;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;

/**
 * Fractal interface object that forwards every DeploymentService call to the bound implementation,
 * with an unbound check before each one.
 */
public class DeploymentServiceFcItf extends BasicComponentInterface 
	implements DeploymentService
{

  /**
   * Null until setFcItfImpl runs. An unbound call throws NullPointerException, not the declared
   * Exception.
   */
  @SuppressWarnings("unused")
  private DeploymentService impl;
  
  @SuppressWarnings("unused")
  public DeploymentServiceFcItf ()
  {
	super();
  }
  
  /**
   * impl is handed only to the superclass, so the local field still needs binding afterwards.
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
   * The cast throws ClassCastException for objects that are not a DeploymentService. Null unbinds.
   */
  public void setFcItfImpl (final Object impl)
  {
    this.impl = (DeploymentService)impl;
  }

  /**
   * Most methods here declare a plain Exception, so callers must handle whatever checked exception
   * impl throws.
   */
  public String[] getComponentsForDeployedServiceAssembly(
  		final String saName) 
  		throws Exception{
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        String[] ret = impl.getComponentsForDeployedServiceAssembly(saName);
        return ret;
  }

  public String[] getDeployedServiceAssemblies()
		throws Exception{
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        String[] ret = impl.getDeployedServiceAssemblies();
        return ret;
  }

  public String[] getDeployedServiceUnitList(
  		final String saName) 
		throws Exception{
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        String[] ret = impl.getDeployedServiceUnitList(saName);
        return ret;
  }

  public boolean canDeployToComponent(
  		final String componentName) {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        boolean ret = impl.canDeployToComponent(componentName);
        return ret;
  }

  public String deploy(
  		final String saZipURL) 
		throws Exception{
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        String ret = impl.deploy(saZipURL);
        return ret;
  }

  public boolean isDeployedServiceUnit(
  		final String componentName,
  		final String suName) 
		throws Exception{
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        boolean ret = impl.isDeployedServiceUnit(componentName, suName);
        return ret;
  }

  /**
   * The bulk operations declare no checked exception, unlike the per-assembly ones. Their result
   * arrays come from impl unchanged.
   */
  public String[] stopAllServiceAssemblies() {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        String[] ret = impl.stopAllServiceAssemblies();
        return ret;
  }

  public String getState(
  		final String saName) 
		throws Exception{
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        String ret = impl.getState(saName);
        return ret;
  }

  public String shutDown(
  		final String saName) 
		throws Exception{
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        String ret = impl.shutDown(saName);
        return ret;
  }

  public String stop(
  		final String saName) 
  		throws Exception{
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        String ret = impl.stop(saName);
        return ret;
  }

  public String start(
  		final String saName) 
  		throws Exception{
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        String ret = impl.start(saName);
        return ret;
  }

  public String getServiceAssemblyDescriptor(
  		final String saName) 
		throws Exception{
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        String ret = impl.getServiceAssemblyDescriptor(saName);
        return ret;
  }

  public String[] shutdownAllServiceAssemblies() {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        String[] ret = impl.shutdownAllServiceAssemblies();
        return ret;
  }

  /**
   * forceUndeploy reports its outcome as a boolean, while undeploy returns a String and may throw.
   */
  public boolean forceUndeploy(
  		final String saName) {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        boolean ret = impl.forceUndeploy(saName);
        return ret;
  }

  public String[] getServiceUnitForServiceAssembly(
  		final String saName) 
		throws Exception{
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        String[] ret = impl.getServiceUnitForServiceAssembly(saName);
        return ret;
  }

  /**
   * The no-argument shutdown is separate from shutDown(saName) and shutdownAllServiceAssemblies;
   * each forwards to its own impl method.
   */
  public void shutdown() 
		throws Exception{
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        impl.shutdown();
  }

  public String[] getDeployedServiceAssembliesForComponent(
  		final String componentName) 
		throws Exception{
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        String[] ret = impl.getDeployedServiceAssembliesForComponent(componentName);
        return ret;
  }

  /**
   * The force flag is passed through unchanged; its effect is decided by impl.
   */
  public String[] undeployAllServiceAssemblies(
  		final boolean force) {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        String[] ret = impl.undeployAllServiceAssemblies(force);
        return ret;
  }

  public String undeploy(
  		final String saName) 
		throws Exception{
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        String ret = impl.undeploy(saName);
        return ret;
  }

  public String[] startAllServiceAssemblies() {
    	if (impl == null)
    		throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        String[] ret = impl.startAllServiceAssemblies();
        return ret;
  }

}
