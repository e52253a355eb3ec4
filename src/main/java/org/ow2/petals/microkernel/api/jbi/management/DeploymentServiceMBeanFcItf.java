/*
 * Forwards every DeploymentServiceMBean call made on a Fractal component interface to a delegate
 * object held in the impl field. setFcItfImpl stores the delegate. Each operation then checks it,
 * passes its arguments through unchanged and returns the delegate's result, so exceptions raised
 * by the delegate reach the caller as they are. Until a non-null delegate is set, every operation
 * throws NullPointerException instead of doing any work, so binding must happen before any call.
 */
package org.ow2.petals.microkernel.api.jbi.management;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;

public class DeploymentServiceMBeanFcItf extends BasicComponentInterface
    implements DeploymentServiceMBean
{
  /**
   * Delegate that receives all forwarded calls. It is assigned only in setFcItfImpl and is null
   * until then, which is the unbound state that every method checks.
   */
  private DeploymentServiceMBean impl;

  /**
   * The no-argument constructor leaves impl null, so the object is usable only after setFcItfImpl
   * supplies a delegate; any earlier call ends in NullPointerException.
   */
  public DeploymentServiceMBeanFcItf()
  {
  }

  /**
   * Hands ownership and typing details to BasicComponentInterface. The impl argument goes to the
   * superclass, and this class sets its own impl field only in setFcItfImpl.
   */
  public DeploymentServiceMBeanFcItf (Component owner, String name, Type type,
    boolean isFcClientItf, Object impl)
  {
    super(owner, name, type, isFcClientItf, impl);
  }

  /**
   * Returns the current delegate as a plain Object, or null when nothing has been bound.
   */
  public Object getFcItfImpl()
  {
    return impl;
  }

  public void setFcItfImpl(Object impl)
  {
    // Because of the cast, a delegate that does not implement DeploymentServiceMBean fails here
    // with ClassCastException rather than at the first call. A null argument passes the cast and
    // returns the interface to the unbound state.
    this.impl = (DeploymentServiceMBean) impl;
  }

  public boolean isDeployedServiceUnit (java.lang.String value0, 
    java.lang.String value1) throws java.lang.Exception
  {
    // Every operation starts with this null check. An unbound interface is reported as an
    // unchecked NullPointerException, so it can surface even from methods that declare no
    // exception. When bound, value0 and value1 are forwarded in the same order.
    if (this.impl != null)
    {
      return this.impl.isDeployedServiceUnit(value0,value1);
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

  /**
   * The boolean flag goes straight to the delegate, and whatever array it returns, including null
   * or an empty one, is handed back untouched.
   */
  public java.lang.String[] undeployAllServiceAssemblies (boolean value0)
  {
    if (this.impl != null)
    {
      return
        this.impl.undeployAllServiceAssemblies(value0);
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

  public java.lang.String getServiceAssemblyDescriptor (
    java.lang.String value0) throws java.lang.Exception
  {
    if (this.impl != null)
    {
      return
        this.impl.getServiceAssemblyDescriptor(value0);
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

  /**
   * Returns the delegate's boolean as is. This wrapper adds no check on value0, so null or unknown
   * names are left to the delegate.
   */
  public boolean forceUndeploy (java.lang.String value0)
  {
    if (this.impl != null)
    {
      return this.impl.forceUndeploy(value0);
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

  public java.lang.String[] getDeployedServiceAssembliesForComponent (
    java.lang.String value0) throws java.lang.Exception
  {
    if (this.impl != null)
    {
      return
        this.impl.getDeployedServiceAssembliesForComponent(value0);
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

  public boolean canDeployToComponent (java.lang.String value0)
  {
    if (this.impl != null)
    {
      return this.impl.canDeployToComponent(value0);
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

  public java.lang.String[] stopAllServiceAssemblies()
  {
    if (this.impl != null)
    {
      return this.impl.stopAllServiceAssemblies();
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

  public java.lang.String undeploy (java.lang.String value0) throws java.lang.Exception
  {
    if (this.impl != null)
    {
      return this.impl.undeploy(value0);
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

  /**
   * Checked exceptions thrown by the delegate's deploy pass through unchanged because the wrapper
   * catches nothing. Only the unbound case produces an exception of its own.
   */
  public java.lang.String deploy (java.lang.String value0) throws java.lang.Exception
  {
    if (this.impl != null)
    {
      return this.impl.deploy(value0);
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

  public java.lang.String shutDown (java.lang.String value0) throws java.lang.Exception
  {
    if (this.impl != null)
    {
      return this.impl.shutDown(value0);
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

  public java.lang.String[] getDeployedServiceAssemblies()
    throws java.lang.Exception
  {
    if (this.impl != null)
    {
      return
        this.impl.getDeployedServiceAssemblies();
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

  public java.lang.String[] shutdownAllServiceAssemblies()
  {
    if (this.impl != null)
    {
      return this.impl.shutdownAllServiceAssemblies();
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

  /**
   * start, stop, shutDown and getState each take one string and return the delegate's string
   * result with no change or caching. State reported here therefore comes from the delegate on
   * every call.
   */
  public java.lang.String start (java.lang.String value0) throws java.lang.Exception
  {
    if (this.impl != null)
    {
      return this.impl.start(value0);
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

  public java.lang.String getState (java.lang.String value0) throws java.lang.Exception
  {
    if (this.impl != null)
    {
      return this.impl.getState(value0);
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

  public java.lang.String[] startAllServiceAssemblies()
  {
    if (this.impl != null)
    {
      return this.impl.startAllServiceAssemblies();
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

  public java.lang.String[] getDeployedServiceUnitList (
    java.lang.String value0) throws java.lang.Exception
  {
    if (this.impl != null)
    {
      return
        this.impl.getDeployedServiceUnitList(value0);
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

  public java.lang.String[] getServiceUnitForServiceAssembly (
    java.lang.String value0) throws java.lang.Exception
  {
    if (this.impl != null)
    {
      return
        this.impl.getServiceUnitForServiceAssembly(value0);
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

  public java.lang.String[] getComponentsForDeployedServiceAssembly (
    java.lang.String value0) throws java.lang.Exception
  {
    if (this.impl != null)
    {
      return
        this.impl.getComponentsForDeployedServiceAssembly(value0);
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

  /**
   * Last forwarding method. Like the others it holds no state of its own beyond impl. Because the
   * class implements DeploymentServiceMBean and is not abstract, any operation added to that
   * interface needs a matching method of this same shape here.
   */
  public java.lang.String stop (java.lang.String value0) throws java.lang.Exception
  {
    if (this.impl != null)
    {
      return this.impl.stop(value0);
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

}
