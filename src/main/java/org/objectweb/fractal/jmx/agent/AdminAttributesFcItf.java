/*
 * Exposes the AdminAttributes properties as a Fractal component interface that forwards each
 * getter and setter to a delegate kept in impl. setFcItfImpl casts and stores the delegate, and
 * getFcItfImpl returns it. Each method first checks that a delegate is present and throws a
 * NullPointerException describing the unbound interface otherwise. It then calls the same method
 * on the delegate with the same argument, so all property values and any set/unset bookkeeping
 * live in the delegate, not in this object.
 */
package org.objectweb.fractal.jmx.agent;

import javax.management.MBeanServer;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;

public class AdminAttributesFcItf extends BasicComponentInterface
  implements AdminAttributes { 
  /**
   * Holds the only reference this object uses; nothing is cached locally, so reads always reflect
   * the delegate's current values.
   */
  private AdminAttributes impl;
  public AdminAttributesFcItf() {
  }

  /**
   * The impl argument is passed to BasicComponentInterface; this constructor does not store it in
   * the field above.
   */
  public AdminAttributesFcItf(Component owner, String name, Type type, boolean isFcInternalItf, Object impl) {
    super(owner, name, type, isFcInternalItf, impl);
  }

  public Object getFcItfImpl() {
    return impl;
  }

  public void setFcItfImpl(Object impl) {
    // Throws ClassCastException for an object that does not implement AdminAttributes; null is
    // accepted and leaves every property method failing its check.
    this.impl = (AdminAttributes) impl;
  }

  public void setItfPatterns(String str) {
    // Guard shared by every method: with no delegate, nothing is forwarded and no value is
    // recorded anywhere.
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }
    // Null strings are forwarded as they are; whether they count as set is decided by the
    // delegate.
    impl.setItfPatterns(str);
  }

  /**
   * Getters return exactly what the delegate returns, including null for properties it has never
   * received.
   */
  public String getAdminId() {
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }
    return impl.getAdminId();
  }

  public String getCurrencyTimeLimit() {
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }
    return impl.getCurrencyTimeLimit();
  }

  public String getMonitorCounterPatterns() {
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }
    return impl.getMonitorCounterPatterns();
  }

  /**
   * The boolean is forwarded unchanged, so false reaches the delegate as an explicit value rather
   * than being skipped.
   */
  public void setConnectorStarted(boolean strb) {
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }
    impl.setConnectorStarted(strb);
  }

  public String getMonitorGaugePatterns() {
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }
    return impl.getMonitorGaugePatterns();
  }

  public String getAddress() {
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }
    return impl.getAddress();
  }

  public void setAddress(String str) {
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }
    impl.setAddress(str);
  }

  /**
   * The int goes through without range checks, so negative or out-of-range ports are the
   * delegate's concern.
   */
  public void setPort(int nb) {
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }
    impl.setPort(nb);
  }

  /**
   * An UnsupportedOperationException raised by the delegate propagates directly to the caller.
   */
  public void setRawMBeanServer(MBeanServer mbs) throws UnsupportedOperationException {
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }
    impl.setRawMBeanServer(mbs);
  }

  /**
   * Returns the delegate's int; a delegate that never received a port decides what default it
   * reports.
   */
  public int getPort() {
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }
    return impl.getPort();
  }

  public void setMonitorCounterPatterns(String str) {
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }
    impl.setMonitorCounterPatterns(str);
  }

  public void setCurrencyTimeLimit(String str) {
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }
    impl.setCurrencyTimeLimit(str);
  }

  public void setMonitorStringPatterns(String str) {
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }
    impl.setMonitorStringPatterns(str);
  }

  public void setAdminId(String str) {
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }
    impl.setAdminId(str);
  }

  public String getItfPatterns() {
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }
    return impl.getItfPatterns();
  }

  public String getMonitorStringPatterns() {
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }
    return impl.getMonitorStringPatterns();
  }

  /**
   * The unbound check runs before reading, so an unbound interface never reports a default false.
   */
  public boolean getConnectorStarted() {
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }
    return impl.getConnectorStarted();
  }

  /**
   * The delegate's MBeanServer reference is returned as is, so callers share the same server
   * object.
   */
  public MBeanServer getRawMBeanServer() {
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }
    return impl.getRawMBeanServer();
  }

  /**
   * Like every setter here, this returns only after the delegate's own setter completes, and its
   * exceptions pass through.
   */
  public void setMonitorGaugePatterns(String str) {
    if (impl == null) {
      throw new NullPointerException("Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
    }
    impl.setMonitorGaugePatterns(str);
  }
}
