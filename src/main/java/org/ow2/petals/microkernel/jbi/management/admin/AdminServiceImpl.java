package org.ow2.petals.microkernel.jbi.management.admin;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Logger;

import javax.jbi.JBIException;
import javax.jbi.management.MBeanNames;
import javax.jbi.messaging.MessageExchange;
import javax.jbi.servicedesc.ServiceEndpoint;
import javax.management.MBeanServer;
import javax.management.MalformedObjectNameException;
import javax.management.ObjectName;

import org.objectweb.fractal.fraclet.annotations.Component;
import org.objectweb.fractal.fraclet.annotations.Interface;
import org.objectweb.fractal.fraclet.annotations.Lifecycle;
import org.objectweb.fractal.fraclet.annotations.Requires;
import org.objectweb.fractal.fraclet.types.Step;
import org.ow2.petals.microkernel.api.communication.JMXService;
import org.ow2.petals.microkernel.api.container.ComponentLifeCycle;
import org.ow2.petals.microkernel.api.container.ContainerService;
import org.ow2.petals.microkernel.api.container.Installer;
import org.ow2.petals.microkernel.api.container.ServiceAssemblyLifeCycle;
import org.ow2.petals.microkernel.api.container.ServiceUnitLifeCycle;
import org.ow2.petals.microkernel.api.jbi.management.AdminService;
import org.ow2.petals.microkernel.api.util.LoggingUtil;
import org.ow2.petals.microkernel.jbi.management.MBeanNameBuilder;
import org.ow2.petals.microkernel.server.MBeanHelper;
import org.ow2.petals.microkernel.util.ParameterCheckHelper;

/**
 * <p>
 * <b>Component this AdminServiceImpl</b>
 * </p>
 * <b>Client interface(s)</b>
 * <table border="1">
 * <tr>
 * <td><b>Role</b></td>
 * <td><b>Signature</b></td>
 * <td><b>Contingency</b></td>
 * <td><b>Cardinality</b></td>
 * <td><b>Picture</b></td>
 * <td><b>Description</b></td>
 * <td><b>Documentation</b></td>
 * </tr>
 * 
 * <tr>
 * <td>jmx</td>
 * <td>org.ow2.petals.microkernel.api.communication.JMXService</td>
 * <td>MANDATORY</td>
 * <td>SINGLE</td>
 * <td>
 * <TABLE>
 * <TR></TR>
 * </TABLE>
 * </td>
 * <td>Required to access the JMX Services of the component</td>
 * <td>
 * <TABLE>
 * <TR>
 * <TD>Required to access the JMX Services of the component</TD>
 * </TR>
 * </TABLE>
 * </td>
 * </tr>
 * 
 * <tr>
 * <td>mbean-name-builder</td>
 * <td>org.ow2.petals.microkernel.jbi.management.MBeanNameBuilder</td>
 * <td>MANDATORY</td>
 * <td>SINGLE</td>
 * <td>
 * <TABLE>
 * <TR></TR>
 * </TABLE>
 * </td>
 * <td>Build mbean names</td>
 * <td>
 * <TABLE>
 * <TR>
 * <TD>Build mbean names</TD>
 * </TR>
 * </TABLE>
 * </td>
 * </tr>
 * 
 * <tr>
 * <td>containerService</td>
 * <td>org.ow2.petals.microkernel.api.container.ContainerService</td>
 * <td>MANDATORY</td>
 * <td>SINGLE</td>
 * <td>
 * <TABLE>
 * <TR></TR>
 * </TABLE>
 * </td>
 * <td>Access to container informations</td>
 * <td>
 * <TABLE>
 * <TR>
 * <TD>Access to container informations</TD>
 * </TR>
 * </TABLE>
 * </td>
 * </tr>
 * </table>
 * <p>
 * <b>Server interface(s)</b>
 * <table border="1">
 * <tr>
 * <td><b>Role</b></td>
 * <td><b>Signature</b></td>
 * <td><b>Contingency</b></td>
 * <td><b>Cardinality</b></td>
 * <td><b>Picture</b></td>
 * <td><b>Description</b></td>
 * <td><b>Documentation</b></td>
 * </tr>
 * 
 * <tr>
 * <td>service</td>
 * <td>org.ow2.petals.microkernel.api.jbi.management.AdminService</td>
 * <td>MANDATORY</td>
 * <td>SINGLE</td>
 * <td>
 * <TABLE>
 * <TR></TR>
 * </TABLE>
 * </td>
 * <td>JBI AdminService</td>
 * <td>
 * <TABLE>
 * <TR>
 * <TD>JBI AdminService</TD>
 * </TR>
 * </TABLE>
 * </td>
 * </tr>
 * </table>
 * <p>
 * <b>Properties</b>
 * <table border="1">
 * <tr>
 * <td><b>Name</b></td>
 * <td><b>Despription</b></td>
 * <td><b>Type</b></td>
 * <td><b>Default value</b></td>
 * </tr>
 * </table>
 * <p>
 * <b>Service Description </b>
 * <TABLE>
 * <TR>
 * <TD>JBI AdminService Service</TD>
 * </TR>
 * </TABLE>
 * 
 */
@Component(provides = { @Interface(name = "service", signature = AdminService.class), })
public class AdminServiceImpl implements AdminService {

  /** I am the logger. */
  protected final LoggingUtil log;

  /** the communication JMXService of the container for this component */
  @Requires(name = "jmx")
  private JMXService jmxService;

  /** Build mbean names */
  @Requires(name = "mbean-name-builder")
  private MBeanNameBuilder mBeanNames;

  /**
   * The container service used for retrieving internal container informations.
   */
  @Requires(name = "containerService")
  private ContainerService containerService;

  /** The JMX Server */
  private MBeanServer mbeanServer;

  /**
   * Constructs a new AdminServiceImpl object.
   */
  public AdminServiceImpl() {
    super();
    // Every log line of this component goes to the logger named
    // Petals.JBI-Management.AdminService.
    this.log = new LoggingUtil(Logger.getLogger("Petals.JBI-Management.AdminService"));
  }

  /**
   * @see org.ow2.petals.microkernel.api.jbi.management.AdminService#getBindingComponents()
   */
  public ObjectName[] getBindingComponents() {
    // start and end are paired in finally, so end is logged even when the container call throws.
    this.log.start();
    try {
      final List<ObjectName> result = new ArrayList<ObjectName>();
      // get mbeans for binding components
      for (final String name : containerService.getBindingComponentsNames()) {
        // Names are built from the container's component names and keep their order. No binding
        // components gives an empty array, not null.
        result.add(mBeanNames.createBindingComponentMBeanName(name));
      }
      return result.toArray(new ObjectName[0]);
    }
    finally {
      this.log.end();
    }
  }

  /**
   * @see org.ow2.petals.microkernel.api.jbi.management.AdminService#getEngineComponents()
   */
  public ObjectName[] getEngineComponents() {
    this.log.start();
    try {
      final List<ObjectName> result = new ArrayList<ObjectName>();
      // get mbeans for service engine components
      for (final String name : containerService.getServiceEnginesNames()) {
        // Same scheme as getBindingComponents, using the engine type key.
        result.add(mBeanNames.createEngineComponentMBeanName(name));
      }
      return result.toArray(new ObjectName[0]);
    }
    finally {
      this.log.end();
    }
  }

  /**
   * @see org.ow2.petals.microkernel.api.jbi.management.AdminService#getComponentByName(java.lang.String)
   */
  public ObjectName getComponentByName(final String name) {
    this.log.call();
    ParameterCheckHelper.isNullOrEmptyParameterWithLog(name, "name cannot be null", this.log);
    // Returns null both for an unknown name and for a known component that is neither a binding
    // nor an engine.
    final ComponentLifeCycle componentLifeCycle = containerService.getComponentLifecycleByName(name);
    if (componentLifeCycle != null) {
      // Binding is checked before engine, so a component reported as both gets the binding name.
      if (containerService.isBindingComponent(name)) {
        return mBeanNames.createBindingComponentMBeanName(name);
      }
      if (containerService.isServiceEngine(name)) {
        return mBeanNames.createEngineComponentMBeanName(name);
      }
    }
    return null;
  }

  /**
   * @see org.ow2.petals.microkernel.api.jbi.management.AdminService#getSystemInfo()
   */
  public String getSystemInfo() {
    // The version comes from the package's Implementation-Version manifest entry and reads "null"
    // when that entry is absent. The result has three lines: container, JVM, OS.
    return "Petals JBI Container " + AdminServiceImpl.class.getPackage().getImplementationVersion() + "\n"
        + System.getProperty("java.runtime.name") + " " + System.getProperty("java.vm.version") + " "
        + System.getProperty("java.vm.vendor") + "\n" + System.getProperty("os.name") + " "
        + System.getProperty("os.version") + " " + System.getProperty("os.arch");
  }

  /**
   * @see org.ow2.petals.microkernel.api.jbi.management.AdminService#getSystemService(java.lang.String)
   */
  public ObjectName getSystemService(final String serviceName) {
    this.log.call();
    ParameterCheckHelper.isNullOrEmptyParameterWithLog(serviceName, "serviceName cannot be null", this.log);
    ObjectName result = null;
    // get services objectnames
    final ObjectName[] systemServices = getSystemServices();
    for (final ObjectName objectName : systemServices) {
      if (objectName.getCanonicalName().equals(serviceName)) {
        result = objectName;
        break;
      }
    }
    return result;
  }

  /**
   * @see org.ow2.petals.microkernel.api.jbi.management.AdminService#getSystemServices()
   */
  public ObjectName[] getSystemServices() {
    this.log.call();
    // Fixed slots in the order Admin, Deployment, Installation. If a lookup throws, that slot and
    // the ones after it stay null, and the array is still returned. mbeanServer is null until
    // start has run.
    final ObjectName result[] = new ObjectName[3];
    // TODO use constants or build table for listing system services names
    try {
      result[0] = MBeanHelper.retrieveServiceMBean("Admin", mbeanServer);

      result[1] = MBeanHelper.retrieveServiceMBean("Deployment", mbeanServer);

      result[2] = MBeanHelper.retrieveServiceMBean("Installation", mbeanServer);
    }
    catch (final MalformedObjectNameException e) {
      this.log.warning("A system service name can't be retrieved !", e);
    }
    return result;
  }

  /**
   * @see org.ow2.petals.microkernel.api.jbi.management.AdminService#isBinding(java.lang.String)
   */
  public boolean isBinding(final String componentName) {
    ParameterCheckHelper.isNullOrEmptyParameterWithLog(componentName, "componentName cannot be null", this.log);
    return containerService.isBindingComponent(componentName);
  }

  /**
   * @see org.ow2.petals.microkernel.api.jbi.management.AdminService#isEngine(java.lang.String)
   */
  public boolean isEngine(final String componentName) {
    ParameterCheckHelper.isNullOrEmptyParameterWithLog(componentName, "componentName cannot be null", this.log);
    return containerService.isServiceEngine(componentName);
  }

  /**
   * @see org.ow2.petals.microkernel.api.jbi.management.AdminService#isExchangeWithConsumerOkayForComponent(java.lang.String,
   *      javax.jbi.servicedesc.ServiceEndpoint, javax.jbi.messaging.MessageExchange)
   */
  public boolean isExchangeWithConsumerOkayForComponent(final String componentName, final ServiceEndpoint internalEndpoint,
      final MessageExchange exchange) throws JBIException {
    // The component is reached through its installer. An unknown name gives a JBIException, and
    // end is logged on both paths.
    this.log.start();
    try {
      // TODO check if the lifecycle is good instead of the installer
      final Installer installer = this.containerService.getInstallerByName(componentName);
      // TODO check if throws jbi exception right
      if (installer == null) {
        throw new JBIException("Cannot find a component '" + componentName + "' in the container");
      }
      return installer.getComponent().isExchangeWithConsumerOkay(internalEndpoint, exchange);
    }
    finally {
      this.log.end();
    }
  }

  /**
   * @see org.ow2.petals.microkernel.api.jbi.management.AdminService#isExchangeWithProviderOkayForComponent(java.lang.String,
   *      javax.jbi.servicedesc.ServiceEndpoint, javax.jbi.messaging.MessageExchange)
   */
  public boolean isExchangeWithProviderOkayForComponent(final String componentName, final ServiceEndpoint internalEndpoint,
      final MessageExchange exchange) throws JBIException {
    // Same lookup and failure rule as isExchangeWithConsumerOkayForComponent, asking the provider
    // side instead.
    this.log.start();
    try {
      // TODO check if the lifecycle is good instead of the installer
      final Installer installer = this.containerService.getInstallerByName(componentName);
      // TODO check if throws jbi exception right
      if (installer == null) {
        throw new JBIException("Cannot find a component '" + componentName + "' in the container");
      }
      return installer.getComponent().isExchangeWithProviderOkay(internalEndpoint, exchange);
    }
    finally {
      this.log.end();
    }
  }

  /**
   * return the mbeannames
   * 
   * @return the MBean name builder
   */
  public MBeanNames getMBeanNames() {
    // Hands out the bound builder itself, typed as the JBI MBeanNames interface.
    return mBeanNames;
  }

  /**
   * return the MBeanServer
   * 
   * @return the local JMX server
   */
  public MBeanServer getMBeanServer() {
    // Null before start has run.
    return mbeanServer;
  }

  // Returns an empty list when no service unit targets the component. Matching uses equals on each
  // unit's target name, so a null component matches nothing. Order follows the service assemblies
  // map, then each assembly's units.
  public List<ServiceUnitLifeCycle> getServiceUnitsLifeCyclesForComponent(final String component) {
    this.log.call();
    final List<ServiceUnitLifeCycle> serviceUnitLifeCycles = new ArrayList<ServiceUnitLifeCycle>();
    // collect the SUs of every SA that target the given component
    for (final ServiceAssemblyLifeCycle serviceAssemblyLifeCycle : this.containerService.getServiceAssemblies().values()) {
      for (final ServiceUnitLifeCycle serviceUnitLifeCycle : serviceAssemblyLifeCycle.getServiceUnitLifeCycles()) {
        if (serviceUnitLifeCycle.getTargetComponentName().equals(component)) {
          serviceUnitLifeCycles.add(serviceUnitLifeCycle);
        }
      }
    }
    return serviceUnitLifeCycles;
  }

  /**
   * Start the component: get the MBean server from the JMX service.
   */
  @Lifecycle(step = Step.START)
  public void start() {
    this.log.start();
    // Get the mbeanserver from the communication layer
    this.mbeanServer = this.jmxService.getLocalJMXServer();
    this.log.end();
  }

  /**
   * Stop the component.
   */
  @Lifecycle(step = Step.STOP)
  public void stop() {
    // Leaves mbeanServer set after STOP.
    this.log.call();
  }

}
