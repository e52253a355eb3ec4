/*
 * Stand-in for the Fractal JMX agent's attribute interface, which no package registry serves.
 * It holds only the getters and setters that AdminAttributesAC and AdminAttributesFcItf call.
 */
package org.objectweb.fractal.jmx.agent;

import javax.management.MBeanServer;

import org.objectweb.fractal.api.control.AttributeController;

/**
 * The attributes of the JMX administration component.
 */
public interface AdminAttributes extends AttributeController {

    void setItfPatterns(String str);

    String getAdminId();

    String getCurrencyTimeLimit();

    String getMonitorCounterPatterns();

    void setConnectorStarted(boolean strb);

    String getMonitorGaugePatterns();

    String getAddress();

    void setAddress(String str);

    void setPort(int nb);

    void setRawMBeanServer(MBeanServer mbs) throws UnsupportedOperationException;

    int getPort();

    void setMonitorCounterPatterns(String str);

    void setCurrencyTimeLimit(String str);

    void setMonitorStringPatterns(String str);

    void setAdminId(String str);

    String getItfPatterns();

    String getMonitorStringPatterns();

    boolean getConnectorStarted();

    MBeanServer getRawMBeanServer();

    void setMonitorGaugePatterns(String str);
}
