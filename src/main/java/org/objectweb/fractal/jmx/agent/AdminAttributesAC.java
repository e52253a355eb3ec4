/*
 * Keeps each AdminAttributes property in a plain field paired with a boolean flag that the
 * property's setter raises. Getters read the fields directly without checking the flags, so a
 * property never set reads as null, 0 or false. The flags are never cleared. cloneFcAttributes
 * uses them to tell an explicit value apart from a default.
 */
package org.objectweb.fractal.jmx.agent;

import javax.management.MBeanServer;

import org.objectweb.fractal.api.control.AttributeController;
import org.objectweb.fractal.julia.control.attribute.CloneableAttributeController;

/** Stores the AdminAttributes values and records which of them have been
 *  set, so that only those are copied by cloneFcAttributes.
 */

public class AdminAttributesAC
  implements AdminAttributes, CloneableAttributeController {
  private String Address;
  /**
   * Raised by setAddress even when the value is null, so an explicitly set null is still copied;
   * the other underscore flags behave the same way.
   */
  private boolean _Address;
  /**
   * Reads as 0 until setPort is called; no range is enforced on the value.
   */
  private int Port;
  private boolean _Port;
  private String ItfPatterns;
  private boolean _ItfPatterns;
  private String MonitorStringPatterns;
  private MBeanServer RawMBeanServer;
  private boolean _MonitorStringPatterns;
  private String MonitorCounterPatterns;
  private boolean _MonitorCounterPatterns;
  private String MonitorGaugePatterns;
  private boolean _MonitorGaugePatterns;
  private boolean _RawMBeanServer;
  private String CurrencyTimeLimit;
  private boolean _CurrencyTimeLimit;
  private boolean ConnectorStarted;
  private boolean _ConnectorStarted;
  private String AdminId;
  private boolean _AdminId;
  public AdminAttributesAC() {
  }

  /**
   * Values are pushed in a fixed order. The cast happens only for flagged properties, so with
   * nothing set any controller is accepted. With Port set to 8080, for example, a target that is
   * not an AdminAttributes fails with ClassCastException on the Port step.
   */
  public void cloneFcAttributes(AttributeController ac) {
    if (_Address) {
      ((AdminAttributes) ac).setAddress(Address);
    }
    if (_Port) {
      ((AdminAttributes) ac).setPort(Port);
    }
    if (_ItfPatterns) {
      ((AdminAttributes) ac).setItfPatterns(ItfPatterns);
    }
    if (_MonitorStringPatterns) {
      ((AdminAttributes) ac).setMonitorStringPatterns(MonitorStringPatterns);
    }
    if (_MonitorCounterPatterns) {
      ((AdminAttributes) ac).setMonitorCounterPatterns(MonitorCounterPatterns);
    }
    if (_MonitorGaugePatterns) {
      ((AdminAttributes) ac).setMonitorGaugePatterns(MonitorGaugePatterns);
    }
    // If the target's setRawMBeanServer throws UnsupportedOperationException, the properties after
    // it (CurrencyTimeLimit, ConnectorStarted, AdminId) are not copied.
    if (_RawMBeanServer) {
      ((AdminAttributes) ac).setRawMBeanServer(RawMBeanServer);
    }
    if (_CurrencyTimeLimit) {
      ((AdminAttributes) ac).setCurrencyTimeLimit(CurrencyTimeLimit);
    }
    // An explicitly set false is copied; an unset flag leaves the target's own value untouched.
    if (_ConnectorStarted) {
      ((AdminAttributes) ac).setConnectorStarted(ConnectorStarted);
    }
    if (_AdminId) {
      ((AdminAttributes) ac).setAdminId(AdminId);
    }
  }

  public void setItfPatterns(String str) {
    this.ItfPatterns = str;
    _ItfPatterns = true;
  }

  public MBeanServer getRawMBeanServer() {
    return RawMBeanServer;
  }

  public void setAdminId(String str) {
    this.AdminId = str;
    _AdminId = true;
  }

  public void setConnectorStarted(boolean strb) {
    this.ConnectorStarted = strb;
    _ConnectorStarted = true;
  }

  public void setMonitorStringPatterns(String str) {
    this.MonitorStringPatterns = str;
    _MonitorStringPatterns = true;
  }

  public boolean getConnectorStarted() {
    return ConnectorStarted;
  }

  public String getMonitorCounterPatterns() {
    return MonitorCounterPatterns;
  }

  public void setMonitorCounterPatterns(String str) {
    this.MonitorCounterPatterns = str;
    _MonitorCounterPatterns = true;
  }

  public String getItfPatterns() {
    return ItfPatterns;
  }

  public void setAddress(String str) {
    this.Address = str;
    _Address = true;
  }

  public String getMonitorStringPatterns() {
    return MonitorStringPatterns;
  }

  public void setPort(int nb) {
    this.Port = nb;
    _Port = true;
  }

  public String getAdminId() {
    return AdminId;
  }

  public String getMonitorGaugePatterns() {
    return MonitorGaugePatterns;
  }

  public String getAddress() {
    return Address;
  }

  /**
   * Here the value is always stored; the declared exception is never thrown by this
   * implementation.
   */
  public void setRawMBeanServer(MBeanServer mbs) throws UnsupportedOperationException {
    this.RawMBeanServer = mbs;
    _RawMBeanServer = true;
  }

  public int getPort() {
    return Port;
  }

  public void setMonitorGaugePatterns(String str) {
    this.MonitorGaugePatterns = str;
    _MonitorGaugePatterns = true;
  }

  public void setCurrencyTimeLimit(String str) {
    this.CurrencyTimeLimit = str;
    _CurrencyTimeLimit = true;
  }

  public String getCurrencyTimeLimit() {
    return CurrencyTimeLimit;
  }
}
