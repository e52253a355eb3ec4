/*
 * Exposes an MBeanNameBuilder as a Fractal component interface, forwarding every call unchanged to
 * the object held in impl and returning its result. The target arrives through setFcItfImpl. The
 * factories below give the constructor an interceptor for a provided interface and null for a
 * required one. Any call made while impl is null fails at once with a NullPointerException instead
 * of reaching a builder.
 */
package org.ow2.petals.microkernel.jbi.management;

import javax.management.ObjectName;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;

public class MBeanNameBuilderFcItf extends BasicComponentInterface implements MBeanNameBuilder {

  /**
   * The no-argument form leaves owner, name, type and impl unset, so setFcItfImpl must run before
   * any forwarding call.
   */
  public MBeanNameBuilderFcItf() {
  }

  /**
   * owner is the component this interface belongs to, name and type identify it there,
   * isFcInternal separates an internal view from the external one, and impl is the first call
   * target.
   */
  public MBeanNameBuilderFcItf(Component owner, String name, Type type, boolean isFcInternal, Object impl) {
    super(owner, name, type, isFcInternal, impl);
  }

  /**
   * Call target shared by every forwarding method; it can be an interceptor or a bound provider
   * rather than the builder itself.
   */
  private MBeanNameBuilder impl;

  public Object getFcItfImpl() {
    return impl;
  }

  /**
   * Throws ClassCastException if impl does not implement MBeanNameBuilder.
   */
  public void setFcItfImpl(Object impl) {
    this.impl = (MBeanNameBuilder) impl;
  }

  // --------------------------------------------------------------------------
  // Implementation of the org.ow2.petals.microkernel.jbi.management.MBeanNameBuilder interface
  // --------------------------------------------------------------------------

  public javax.management.ObjectName createInstallerMBeanName(String arg0) {
    // This guard gives an unbound interface a clear failure message instead of a bare dereference
    // error; each forwarder below repeats it before delegating.
    if (impl == null) throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");

    return impl.createInstallerMBeanName(arg0);
  }

  public javax.management.ObjectName createBindingComponentMBeanName(String arg0) {
    if (impl == null) throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");

    return impl.createBindingComponentMBeanName(arg0);
  }

  public javax.management.ObjectName createEngineComponentMBeanName(String arg0) {
    if (impl == null) throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");

    return impl.createEngineComponentMBeanName(arg0);
  }

  public String getNameFromMBeanName(javax.management.ObjectName arg0) {
    if (impl == null) throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");

    return impl.getNameFromMBeanName(arg0);
  }

  public String getJmxDomainName() {
    if (impl == null) throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");

    return impl.getJmxDomainName();
  }

  public javax.management.ObjectName createCustomComponentMBeanName(String arg0) {
    if (impl == null) throw new java.lang.NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");

    return impl.createCustomComponentMBeanName(arg0);
  }

}
