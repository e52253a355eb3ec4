/*
 * Runs the example from start to end. main parses the container name and server properties, builds
 * one ExampleContainer and passes it through a fixed sequence of scenarios, each printing a titled
 * section. Container state carries over from one scenario to the next, so their order matters:
 * install creates the components that serviceAssembly, deployment and jbiAdmin use, and bc-soap is
 * uninstalled only after jbiAdmin has queried it. deployment leaves sa-rules deployed and started
 * for containerAdmin. attributes, interfaceObjects, exception and Transactions.run don't use the
 * container.
 */
package example;

import java.io.File;
import java.io.StringReader;
import java.io.StringWriter;
import java.net.URI;
import java.net.URL;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.jbi.JBIException;
import javax.jbi.messaging.MessageExchange;
import javax.jbi.servicedesc.ServiceEndpoint;
import javax.management.ObjectName;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.Marshaller;

import org.objectweb.fractal.jmx.agent.AdminAttributesAC;
import org.objectweb.fractal.jmx.agent.AdminAttributesFcItf;
import org.ow2.petals.clientserverapi.configuration.ContainerConfiguration.ContainerState;
import org.ow2.petals.jbi.descriptor.original.generated.Identification;
import org.ow2.petals.jbi.descriptor.original.generated.ServiceAssembly;
import org.ow2.petals.jmx.api.api.exception.PetalsJMXClientException;
import org.ow2.petals.jmx.api.api.monitoring.exception.LocalTransporterMonitoringServiceErrorException;
import org.ow2.petals.microkernel.api.container.Installer;
import org.ow2.petals.microkernel.api.container.ServiceAssemblyLifeCycle;
import org.ow2.petals.microkernel.jbi.management.MBeanNameBuilderFcItf;
import org.ow2.petals.microkernel.jbi.management.MBeanNameBuilderImpl;
import org.ow2.petals.systemstate.generated.Component;
import org.ow2.petals.systemstate.generated.SharedLibraries;
import org.ow2.petals.systemstate.generated.SharedLibrary;
import org.ow2.petals.systemstate.generated.SystemState;

import example.ContainerServices.StopThread;
import example.ContainerServices.Unit;

/**
 * Plays the container: creates and binds the components, calls each of them on its input and
 * prints what comes back.
 *
 * Arguments: [container-name [key=value | key ...]], the container's name and its server
 * properties (a key without "=" has a null value).
 */
public class Example {

    public static void main(final String[] args) throws Exception {
        // one line a log record, without the stack trace of its exception
        System.setProperty("java.util.logging.SimpleFormatter.format", "[%4$s] %3$s: %5$s%n");
        final String name = args.length > 0 ? args[0] : "container-0";
        final Map<String, String> properties = new LinkedHashMap<String, String>();
        // Three default properties are used when only a name, or nothing, is given. Each argument
        // is split at its first '=': "jmx.port=7700" gives jmx.port → 7700, "a=b=c" gives a → b=c,
        // and "description" gives a null value. A repeated key overwrites the earlier value but
        // keeps its first position.
        for (final String property : args.length > 1 ? Arrays.copyOfRange(args, 1, args.length)
                : new String[] { "host=localhost", "jmx.port=7700", "description" }) {
            final int equals = property.indexOf('=');
            properties.put(equals < 0 ? property : property.substring(0, equals),
                    equals < 0 ? null : property.substring(equals + 1));
        }
        final ExampleContainer container = new ExampleContainer(name, properties);

        mbeanNames(container);
        install(container);
        serviceAssembly(container);
        deployment(container);
        jbiAdmin(container);
        uninstall(container);
        systemState(container);
        attributes();
        interfaceObjects();
        exception();
        print("Transactions through the TransactionManager component");
        for (final String line : Transactions.run()) {
            System.out.println(line);
        }
        containerAdmin(container);
        // Ends the JVM without waiting for any non-daemon threads still running.
        System.exit(0);
    }

    static void print(final String title) {
        System.out.println();
        System.out.println("== " + title);
    }

    static void mbeanNames(final ExampleContainer c) {
        print("MBean names");
        System.out.println("binding   " + c.mbeanNames.createBindingComponentMBeanName("bc-http"));
        System.out.println("engine    " + c.mbeanNames.createEngineComponentMBeanName("se-rules"));
        System.out.println("custom    " + c.mbeanNames.createCustomComponentMBeanName("monitoring"));
        final ObjectName installer = c.mbeanNames.createInstallerMBeanName("bc-soap");
        // Prints what getNameFromMBeanName reads back from the installer's ObjectName, for
        // comparison with bc-soap.
        System.out.println("installer " + installer + ", name read back: " + c.mbeanNames.getNameFromMBeanName(installer));
        System.out.println("domain    " + c.mbeanNames.getJmxDomainName());
    }

    static void install(final ExampleContainer c) throws Exception {
        print("Component auto-install through the installer");
        // Four archives: the first three name example.component.ExampleComponent, while se-broken
        // names example.component.Missing, a class that is not among the two packed into the
        // archive.
        for (final String[] component : new String[][] { { "bc-http", "binding-component", "example.component.ExampleComponent" },
                { "bc-soap", "binding-component", "example.component.ExampleComponent" },
                { "se-rules", "service-engine", "example.component.ExampleComponent" },
                { "se-broken", "service-engine", "example.component.Missing" } }) {
            final URL zip = Archives.component(c.workDir, component[0], component[1], component[2]);
            System.out.println("install " + component[0] + " (" + component[2] + "): " + c.componentInstallation.install(zip));
            final Installer installer = c.container.getInstallerByName(component[0]);
            // installer is used without a null check, so getInstallerByName must have an entry for
            // every name, se-broken included. The state part is evaluated only when isInstalled is
            // true.
            System.out.println("  installer: installed " + installer.isInstalled() + ", component "
                    + (installer.getComponent() == null ? null : installer.getComponent().getClass().getSimpleName())
                    + ", state " + (installer.isInstalled() ? c.adminService.getComponentByName(component[0]) + " "
                            + c.container.getComponentLifecycleByName(component[0]).getCurrentState() : "-"));
            // Looks for a file named installed in the install root. If it is absent, "nothing" is
            // printed.
            final File marker = new File(installer.getInstallRoot(), "installed");
            System.out.println("  bootstrap wrote: " + (marker.exists() ? new String(Files.readAllBytes(marker.toPath()), "UTF-8") : "nothing"));
        }
    }

    static void uninstall(final ExampleContainer c) throws Exception {
        print("Uninstall");
        // The install root is read before the uninstall call, so the file named installed can
        // still be checked afterwards.
        final String root = c.container.getInstallerByName("bc-soap").getInstallRoot();
        System.out.println("uninstall bc-soap: " + c.componentInstallation.uninstall("bc-soap") + ", bootstrap's file left: "
                + new File(root, "installed").exists());
        System.out.println("binding components " + Arrays.toString(c.adminService.getBindingComponents()) + ", system state "
                + c.systemState.getSystemState().getComponents().getComponent().size() + " components");
        // Shows the result for a name that was already uninstalled just above.
        System.out.println("uninstall bc-soap again: " + c.componentInstallation.uninstall("bc-soap"));
    }

    /** A message exchange with only its pattern. */
    public static class Exchange {
        private final URI pattern;

        /**
         * URI.create throws IllegalArgumentException for a pattern that is not a valid URI.
         */
        public Exchange(final String pattern) {
            this.pattern = URI.create(pattern);
        }

        public URI getPattern() {
            return this.pattern;
        }
    }

    /** An endpoint with only its name. */
    public static class Endpoint {
        private final String name;

        public Endpoint(final String name) {
            this.name = name;
        }

        public String getEndpointName() {
            return this.name;
        }
    }

    static void serviceAssembly(final ExampleContainer c) throws Exception {
        print("Service assembly life cycle");
        final ServiceAssembly descriptor = new ServiceAssembly();
        descriptor.setIdentification(new Identification());
        descriptor.getIdentification().setName("sa-orders");
        // The descriptor names only the assembly. Units are added afterwards through registerSU.
        final ServiceAssemblyLifeCycle assembly = c.createServiceAssemblyLifeCycle(descriptor);
        System.out.println("init: " + assembly.getCurrentState());
        final Unit rules = new Unit("su-rules", "se-rules");
        final Unit http = new Unit("su-http", "bc-http");
        assembly.registerSU(rules);
        assembly.registerSU(http);
        try {
            // Registers a second unit named su-http with a different target. A JBIException from
            // that call is printed as a refusal.
            assembly.registerSU(new Unit("su-http", "bc-soap"));
        } catch (final JBIException e) {
            System.out.println("second su-http refused: " + e.getMessage());
        }
        assembly.start();
        System.out.println("start: " + assembly.getCurrentState() + ", router got " + c.router.getServiceUnits()
                + ", system state " + c.systemState.getServiceAssemblyStateHolder("sa-orders").getLifecycleState());
        assembly.stop();
        System.out.println("stop: " + assembly.getCurrentState() + ", router got " + c.router.getServiceUnits());
        assembly.shutDown();
        System.out.println("shut down: " + assembly.getCurrentState() + ", router got " + c.router.getServiceUnits());
        assembly.start();
        // http is stopped directly while the assembly is started. The following assembly.stop
        // therefore meets a unit in Stopped, from which Unit.stop throws, and the JBIException is
        // printed.
        http.stop();
        try {
            assembly.stop();
        } catch (final JBIException e) {
            System.out.println("stop with su-http not started refused: " + e.getMessage());
        }
        // setForcedState(true) surrounds just this one stop and is set back to false right after
        // it.
        assembly.setForcedState(true);
        assembly.stop();
        assembly.setForcedState(false);
        System.out.println("forced stop: " + assembly.getCurrentState() + ", router got " + c.router.getServiceUnits());
        assembly.shutDown();
        // removeServiceAssemblyLifeCycle does not touch the system state recorder, so the
        // sa-orders holder is still there to read afterwards.
        c.container.removeServiceAssemblyLifeCycle("sa-orders");
        System.out.println("shut down and removed: " + assembly.getCurrentState() + ", system state "
                + c.systemState.getServiceAssemblyStateHolder("sa-orders").getLifecycleState());
    }

    static void deployment(final ExampleContainer c) throws Exception {
        print("Service assembly deployment");
        // Two units, su-rules-a and su-rules-b, both target se-rules. The varargs come in name,
        // component pairs.
        final URL assembly = Archives.serviceAssembly(c.workDir, "sa-rules", "su-rules-a", "se-rules", "su-rules-b", "se-rules");
        // se-rules is checked against se-broken, whose descriptor names example.component.Missing.
        System.out.println("can deploy to se-rules: " + c.deployment.canDeployToComponent("se-rules") + ", to se-broken: "
                + c.deployment.canDeployToComponent("se-broken"));
        System.out.println(c.deployment.deploy(assembly.toString()));
        System.out.println("deployed " + Arrays.toString(c.deployment.getDeployedServiceAssemblies()) + ", its units "
                + Arrays.toString(c.deployment.getServiceUnitForServiceAssembly("sa-rules")) + " on "
                + Arrays.toString(c.deployment.getComponentsForDeployedServiceAssembly("sa-rules")) + ", state "
                + c.deployment.getState("sa-rules") + ", su-rules-a deployed on se-rules: "
                + c.deployment.isDeployedServiceUnit("se-rules", "su-rules-a"));
        System.out.println("start: " + c.deployment.start("sa-rules") + ", router got " + c.router.getServiceUnits());
        System.out.println("stop: " + c.deployment.stop("sa-rules") + ", router got " + c.router.getServiceUnits());
        // Undeploy is tried after stop but before shutDown, and an exception from it is printed.
        // shutDown then runs before undeploying again.
        try {
            c.deployment.undeploy("sa-rules");
        } catch (final Exception e) {
            System.out.println("undeploy refused: " + e.getMessage());
        }
        System.out.println("shut down: " + c.deployment.shutDown("sa-rules") + ", system state "
                + c.systemState.getServiceAssemblyStateHolder("sa-rules").getLifecycleState());
        System.out.println(c.deployment.undeploy("sa-rules"));
        System.out.println("deployed " + Arrays.toString(c.deployment.getDeployedServiceAssemblies()) + ", in the system state: "
                + (c.systemState.getServiceAssemblyStateHolder("sa-rules") != null));
        try {
            // sa-broken pairs su-ok with se-rules and su-lost with se-unknown, a component never
            // installed. The catch prints the deployed list left after the failure.
            c.deployment.deploy(Archives.serviceAssembly(c.workDir, "sa-broken", "su-ok", "se-rules", "su-lost", "se-unknown").toString());
        } catch (final Exception e) {
            System.out.println("sa-broken refused: " + e.getMessage() + "; deployed " + Arrays.toString(c.deployment.getDeployedServiceAssemblies()));
        }
        try {
            c.deployment.getState("sa-unknown");
        } catch (final Exception e) {
            System.out.println("unknown assembly refused: " + e.getMessage());
        }
        // The same archive URL is deployed again after undeploy, then started, and left running
        // for containerAdmin.
        c.deployment.deploy(assembly.toString());
        System.out.println("deployed again and started: " + c.deployment.start("sa-rules") + ", assemblies of se-rules "
                + Arrays.toString(c.deployment.getDeployedServiceAssembliesForComponent("se-rules")));
    }

    static void jbiAdmin(final ExampleContainer c) throws JBIException {
        print("JBI admin");
        System.out.println("binding components " + Arrays.toString(c.adminService.getBindingComponents()));
        System.out.println("engines            " + Arrays.toString(c.adminService.getEngineComponents()));
        for (final String component : new String[] { "bc-soap", "se-rules", "unknown" }) {
            System.out.println("component " + component + ": " + c.adminService.getComponentByName(component)
                    + ", binding " + c.adminService.isBinding(component) + ", engine " + c.adminService.isEngine(component));
        }
        System.out.println("system info:\n" + c.adminService.getSystemInfo());
        final ObjectName[] services = c.adminService.getSystemServices();
        System.out.println("system services " + Arrays.toString(services));
        // Reading services[1] needs getSystemServices to return at least two names; with fewer,
        // the array access throws.
        System.out.println("system service " + services[1].getCanonicalName() + ": "
                + c.adminService.getSystemService(services[1].getCanonicalName()));
        System.out.println("service units of se-rules: " + c.adminService.getServiceUnitsLifeCyclesForComponent("se-rules"));
        final ServiceEndpoint endpoint = Services.serve(ServiceEndpoint.class, new Endpoint("su-rules-a"));
        MessageExchange exchange = null;
        // Each pattern is tried against se-rules both as consumer and as provider. The label
        // printed is the part after the last '/', for example in-only.
        for (final String pattern : new String[] { "http://www.w3.org/2004/08/wsdl/in-only", "http://www.w3.org/2004/08/wsdl/in-out" }) {
            exchange = Services.serve(MessageExchange.class, new Exchange(pattern));
            System.out.println("se-rules with a " + pattern.substring(pattern.lastIndexOf('/') + 1) + " exchange: consumer okay "
                    + c.adminService.isExchangeWithConsumerOkayForComponent("se-rules", endpoint, exchange)
                    + ", provider okay for " + endpoint.getEndpointName() + " "
                    + c.adminService.isExchangeWithProviderOkayForComponent("se-rules", endpoint, exchange));
        }
        // After the loop, exchange holds the in-out exchange, which is reused for the unknown
        // component.
        try {
            c.adminService.isExchangeWithConsumerOkayForComponent("unknown", endpoint, exchange);
        } catch (final JBIException e) {
            System.out.println("unknown component refused: " + e.getMessage());
        }
        try {
            c.adminService.getComponentByName("");
        } catch (final IllegalArgumentException e) {
            System.out.println("empty name refused: " + e.getMessage());
        }
    }

    static void systemState(final ExampleContainer c) throws Exception {
        print("System state model");
        final SystemState state = c.systemState.getSystemState();
        // Every recorded component needs a life cycle in the container:
        // getComponentLifecycleByName returns null for any other name, and getCurrentState would
        // then be called on null.
        for (final Component component : state.getComponents().getComponent()) {
            component.setLifecycleState(c.container.getComponentLifecycleByName(component.getName()).getCurrentState());
        }
        state.setSharedLibraries(new SharedLibraries());
        final SharedLibrary library = new SharedLibrary();
        library.setName("sl-commons");
        library.setVersion("1.0");
        state.getSharedLibraries().getSharedLibrary().add(library);
        // One JAXBContext both writes and reads the XML. The object read back is compared with
        // equals and hashCode, and a clone is compared after it.
        final JAXBContext jaxb = JAXBContext.newInstance(SystemState.class);
        final Marshaller marshaller = jaxb.createMarshaller();
        marshaller.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, Boolean.TRUE);
        final StringWriter xml = new StringWriter();
        marshaller.marshal(state, xml);
        System.out.println(xml);
        final Object read = jaxb.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
        System.out.println("read back equal: " + state.equals(read) + ", same hash code: " + (state.hashCode() == read.hashCode()));
        System.out.println("copy equal: " + state.equals(state.clone()));
        System.out.println(state);
    }

    static void attributes() {
        print("Fractal JMX attributes");
        final AdminAttributesAC attributes = new AdminAttributesAC();
        attributes.setAddress("localhost");
        attributes.setPort(1099);
        System.out.println("set: address " + attributes.getAddress() + ", port " + attributes.getPort());
        // other has only its admin id set. cloneFcAttributes is given the AdminAttributesFcItf
        // wrapping other, and other's address, port and admin id are printed afterwards.
        final AdminAttributesAC other = new AdminAttributesAC();
        other.setAdminId("admin-2");
        final AdminAttributesFcItf itf = new AdminAttributesFcItf();
        itf.setFcItfImpl(other);
        attributes.cloneFcAttributes(itf);
        System.out.println("cloned through an AdminAttributesFcItf: address " + other.getAddress() + ", port "
                + other.getPort() + ", admin id kept " + other.getAdminId());
    }

    static void interfaceObjects() {
        print("Interface objects");
        final MBeanNameBuilderFcItf itf = new MBeanNameBuilderFcItf();
        // The first call is made before any implementation is set, and a NullPointerException from
        // it is printed. After setFcItfImpl, the call goes to an MBeanNameBuilderImpl.
        try {
            itf.getJmxDomainName();
        } catch (final NullPointerException e) {
            System.out.println("unbound: " + e.getMessage());
        }
        itf.setFcItfImpl(new MBeanNameBuilderImpl());
        System.out.println("bound: " + itf.createEngineComponentMBeanName("se-rules"));
    }

    static void exception() {
        print("JMX client exception");
        try {
            // The catch names the broader PetalsJMXClientException type, not the exception class
            // thrown.
            throw new LocalTransporterMonitoringServiceErrorException("monitoring failed", new IllegalStateException("no transporter"));
        } catch (final PetalsJMXClientException e) {
            System.out.println("caught as PetalsJMXClientException: " + e.getMessage() + ", cause " + e.getCause());
        }
    }

    static void containerAdmin(final ExampleContainer c) throws Exception {
        print("Container admin");
        System.out.println("server properties " + c.petalsAdmin.retrieveServerProperties());
        System.out.println("ping " + c.name + ": " + c.petalsAdmin.ping());
        // Each round uses a new StopThread, since a Java thread can be started only once. join
        // waits for it to finish if it was started; its run marks the container STOPPED before
        // ping is printed.
        StopThread stop = new StopThread(c.topology, c.name);
        c.petalsAdmin.setPetalsStopThread(stop);
        c.petalsAdmin.stopContainer();
        stop.join();
        System.out.println("stopContainer: ping " + c.petalsAdmin.ping());

        // The topology is set back to STARTED by hand, so the shutdownContainer round starts from
        // a started container.
        c.topology.setContainerState(c.name, ContainerState.STARTED);
        System.out.println("started again: ping " + c.petalsAdmin.ping() + ", assemblies "
                + Arrays.toString(c.deployment.getDeployedServiceAssemblies()) + ", components " + c.container.getBindingComponentsNames()
                + c.container.getServiceEnginesNames());
        stop = new StopThread(c.topology, c.name);
        c.petalsAdmin.setPetalsStopThread(stop);
        c.petalsAdmin.shutdownContainer();
        stop.join();
        System.out.println("shutdownContainer: ping " + c.petalsAdmin.ping() + ", assemblies "
                + Arrays.toString(c.deployment.getDeployedServiceAssemblies()) + ", components " + c.container.getBindingComponentsNames()
                + c.container.getServiceEnginesNames());
    }
}
