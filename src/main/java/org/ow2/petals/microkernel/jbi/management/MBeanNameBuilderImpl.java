package org.ow2.petals.microkernel.jbi.management;

import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import org.objectweb.fractal.fraclet.annotations.Component;
import org.objectweb.fractal.fraclet.annotations.Interface;

/**
 * Factory object for creating MBeanNames. All MBeans registered with the MBean
 * server follow the JSR 208 rules 5.Registration of Components in the Container's
 * MBean server which will follow this structure:
 * 
 * Installer -<code><jmxdomain>:type=<type>,name=<name></code>
 * Component -<code><jmxdomain>:type=<type>,name=<name></code>
 * eg: <code>org.ow2.petals:type=engine,name=TestServiceEngine</code>
 * 
 */
@Component(provides = { @Interface(name = "service", signature = MBeanNameBuilder.class), })
public class MBeanNameBuilderImpl implements MBeanNameBuilder {

  private static final String BINDING = "binding";

  private static final String CUSTOM = "custom";

  private static final String ENGINE = "engine";

  private static final String INSTALLER = "installer";

  // type key for a system service component jbi mbean object name.
  private static final String SYSTEM = "system";

  // Static, so it is shared by all instances and never reassigned here. Every name built below
  // starts with it, and getJmxDomainName returns it.
  private static String domain = "org.ow2.petals";

  public ObjectName createBindingComponentMBeanName(final String name) {
    return createMBeanName(name, BINDING);
  }

  public ObjectName createCustomComponentMBeanName(final String customName) {
    return createMBeanName(customName, CUSTOM);
  }

  public ObjectName createEngineComponentMBeanName(final String name) {
    return createMBeanName(name, ENGINE);
  }

  public ObjectName createInstallerMBeanName(final String name) {
    return createMBeanName(name, INSTALLER);
  }

  // Builds "domain:type=<type>,name=<name>". For example, name "TestServiceEngine" and type
  // "engine" give org.ow2.petals:type=engine,name=TestServiceEngine. A null type drops the type
  // key. The name is not quoted, so a name such as "a,b" yields a malformed string.
  private ObjectName createMBeanName(final String name, final String type) {
    final String theType = (type != null) ? ("type=" + type + ",") : "";
    final String theName = "name=" + name;
    try {
      return new ObjectName(domain + ":" + theType + theName);
    }
    catch (final MalformedObjectNameException e) {
      // Rethrown unchecked, so callers see a RuntimeException rather than
      // MalformedObjectNameException.
      throw new RuntimeException(e);
    }
  }

  public ObjectName createSystemComponentMBeanName(final String name) {
    return createMBeanName(name, SYSTEM);
  }

  public String getJmxDomainName() {
    return domain;
  }

  // Returns null when the name has no "name" key.
  public String getNameFromMBeanName(final ObjectName objectName) {
    return objectName.getKeyProperty("name");
  }

}
