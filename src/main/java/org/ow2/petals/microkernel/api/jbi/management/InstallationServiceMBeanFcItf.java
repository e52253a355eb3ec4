/*
 * Forwards each InstallationServiceMBean operation made through a Fractal component interface to a
 * delegate kept in the impl field. setFcItfImpl binds the delegate by casting it. After that, each
 * operation checks impl, passes its arguments unchanged and returns the delegate's result, with
 * the delegate's exceptions propagating. With no delegate bound, each operation throws
 * NullPointerException, so binding has to come first.
 */
package org.ow2.petals.microkernel.api.jbi.management;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;

public class InstallationServiceMBeanFcItf extends BasicComponentInterface
    implements InstallationServiceMBean
{
  /**
   * Holds the bound delegate. It is null until setFcItfImpl stores one and is checked by every
   * operation before use.
   */
  private InstallationServiceMBean impl;

  /**
   * Creates an unbound interface. impl stays null until setFcItfImpl is called, so earlier calls
   * throw NullPointerException.
   */
  public InstallationServiceMBeanFcItf()
  {
  }

  /**
   * All five arguments go to BasicComponentInterface; this class's impl field is assigned only
   * inside setFcItfImpl.
   */
  public InstallationServiceMBeanFcItf (Component owner, String name, 
    Type type, boolean isFcClientItf, Object impl)
  {
    super(owner, name, type, isFcClientItf, impl);
  }

  /**
   * Returns the delegate as Object, or null when unbound.
   */
  public Object getFcItfImpl()
  {
    return impl;
  }

  public void setFcItfImpl(Object impl)
  {
    // A delegate that is not an InstallationServiceMBean throws ClassCastException here, at
    // binding time. Passing null passes the cast and makes later calls fail again.
    this.impl = (InstallationServiceMBean) impl;
  }

  public boolean stopComponent (java.lang.String value0) 
    throws javax.jbi.JBIException
  {
    // The null check turns a missing binding into an unchecked exception with a fixed message, so
    // even methods that declare only JBIException, or nothing at all, can throw it.
    if (this.impl != null)
    {
      return this.impl.stopComponent(value0);
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

  /**
   * No-argument call; the array result is the delegate's own, returned without change.
   */
  public java.lang.String[] shutdownAllNoMoreUsedComponents()
  {
    if (this.impl != null)
    {
      return this.impl.shutdownAllNoMoreUsedComponents();
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

  /**
   * The delegate's ObjectName, null included, is returned without change.
   */
  public javax.management.ObjectName loadNewInstaller (
    java.lang.String value0)
  {
    if (this.impl != null)
    {
      return this.impl.loadNewInstaller(value0);
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

  public java.lang.String installSharedLibrary (java.lang.String value0)
  {
    if (this.impl != null)
    {
      return this.impl.installSharedLibrary(value0);
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

  public java.lang.String[] stopAllComponents()
  {
    if (this.impl != null)
    {
      return this.impl.stopAllComponents();
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

  /**
   * One-argument overload. The two-argument uninstallSharedLibrary near the end forwards
   * separately to the delegate's matching overload.
   */
  public boolean uninstallSharedLibrary (java.lang.String value0)
  {
    if (this.impl != null)
    {
      return this.impl.uninstallSharedLibrary(value0);
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

  public java.lang.String[] uninstallAllNoMoreUsedComponents()
  {
    if (this.impl != null)
    {
      return this.impl.uninstallAllNoMoreUsedComponents();
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

  public java.lang.String[] uninstallAllSharedLibraries()
  {
    if (this.impl != null)
    {
      return this.impl.uninstallAllSharedLibraries();
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

  public javax.management.ObjectName loadInstaller (
    java.lang.String value0)
  {
    if (this.impl != null)
    {
      return this.impl.loadInstaller(value0);
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

  public boolean shutdownComponent (java.lang.String value0) 
    throws javax.jbi.JBIException
  {
    if (this.impl != null)
    {
      return this.impl.shutdownComponent(value0);
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

  /**
   * Returns the delegate's array directly, so callers see exactly what the delegate builds, empty
   * or null included.
   */
  public java.lang.String[] getInstallers()
  {
    if (this.impl != null)
    {
      return this.impl.getInstallers();
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

  public boolean startComponent (java.lang.String value0) 
    throws javax.jbi.JBIException
  {
    if (this.impl != null)
    {
      return this.impl.startComponent(value0);
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

  public java.lang.String[] shutdownAllComponents()
  {
    if (this.impl != null)
    {
      return this.impl.shutdownAllComponents();
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

  /**
   * Declares JBIException, which only the delegate can raise; the wrapper adds nothing checked.
   */
  public boolean uninstallComponent (java.lang.String value0) 
    throws javax.jbi.JBIException
  {
    if (this.impl != null)
    {
      return this.impl.uninstallComponent(value0);
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

  /**
   * The name and the boolean flag are forwarded in that order, and no default applies here.
   */
  public boolean unloadInstaller (java.lang.String value0, 
    boolean value1)
  {
    if (this.impl != null)
    {
      return this.impl.unloadInstaller(value0,value1);
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

  /**
   * Returns the delegate's two-dimensional array untouched; its layout is set by the delegate.
   */
  public java.lang.String[][] getInstalledSharedLibraries()
  {
    if (this.impl != null)
    {
      return this.impl.getInstalledSharedLibraries();
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

  public java.lang.String[] startAllComponents()
  {
    if (this.impl != null)
    {
      return this.impl.startAllComponents();
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

  public boolean forceUnloadInstaller (java.lang.String value0)
  {
    if (this.impl != null)
    {
      return this.impl.forceUnloadInstaller(value0);
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

  /**
   * The only method here that declares java.lang.Exception. Any checked exception from the
   * delegate propagates, since nothing is caught.
   */
  public java.lang.String[] getInstalledComponentsForSharedLibrary (
    java.lang.String value0, java.lang.String value1) 
    throws java.lang.Exception
  {
    if (this.impl != null)
    {
      return
        this.impl.getInstalledComponentsForSharedLibrary(value0,value1);
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

  /**
   * The boolean flag is passed straight through, and the returned array comes from the delegate as
   * is.
   */
  public java.lang.String[] unloadAllInstallers (boolean value0)
  {
    if (this.impl != null)
    {
      return this.impl.unloadAllInstallers(value0);
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

  public java.lang.String[] uninstallAllNoMoreUsedSharedLibraries()
  {
    if (this.impl != null)
    {
      return this.impl.uninstallAllNoMoreUsedSharedLibraries();
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

  /**
   * Forwards both strings in order to the delegate's two-argument overload.
   */
  public boolean uninstallSharedLibrary (java.lang.String value0, 
    java.lang.String value1)
  {
    if (this.impl != null)
    {
      return this.impl.uninstallSharedLibrary(value0,value1);
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

  /**
   * Last forwarding method. Since the class implements InstallationServiceMBean and is not
   * abstract, a new operation on that interface needs a matching null-check-and-forward method
   * here.
   */
  public java.lang.String[] uninstallAllComponents()
  {
    if (this.impl != null)
    {
      return this.impl.uninstallAllComponents();
    }
    else
      throw new NullPointerException("Trying to invoke a method on a client or server interface "
        + "whose complementary interface is not bound.");
  }

}
