/*
 * Tracks each service unit deployed to it as the state "Shutdown", "Stopped" or "Started" in a
 * synchronized map. deploy adds a unit as Shutdown once its root directory holds at least one
 * entry. init, start, stop and shutDown each move a unit from one fixed state to the next through
 * move, which throws if the unit is not in the expected state. undeploy accepts only a Shutdown
 * unit. As a provider, it accepts an exchange only when the endpoint's name is a Started unit; as
 * a consumer, it accepts only the WSDL 2.0 in-only pattern.
 */
package example.component;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.jbi.JBIException;
import javax.jbi.component.Component;
import javax.jbi.component.ComponentContext;
import javax.jbi.component.ComponentLifeCycle;
import javax.jbi.component.ServiceUnitManager;
import javax.jbi.management.DeploymentException;
import javax.jbi.messaging.MessageExchange;
import javax.jbi.servicedesc.ServiceEndpoint;
import javax.management.ObjectName;

import org.w3c.dom.Document;
import org.w3c.dom.DocumentFragment;

/**
 * A small JBI component of the example, which the example zips with its descriptor and installs.
 * It is its own life cycle and service unit manager: it keeps the state of each service unit
 * deployed to it. It takes part, as a consumer, in one-way exchanges only, and provides the
 * endpoints named after its started service units.
 */
public class ExampleComponent implements Component, ComponentLifeCycle, ServiceUnitManager {

    private static final String IN_ONLY = "http://www.w3.org/2004/08/wsdl/in-only";

    /**
     * Maps the unit name to its state and keeps the units in deploy order; every read and write
     * happens while holding this object's lock.
     */
    private final Map<String, String> serviceUnits = new LinkedHashMap<String, String>();

    public ComponentLifeCycle getLifeCycle() {
        return this;
    }

    public ServiceUnitManager getServiceUnitManager() {
        return this;
    }

    public Document getServiceDescription(final ServiceEndpoint endpoint) {
        return null;
    }

    public boolean isExchangeWithConsumerOkay(final ServiceEndpoint endpoint, final MessageExchange exchange) {
        // String.valueOf turns a null pattern into "null", which does not match, so no exception
        // is thrown.
        return IN_ONLY.equals(String.valueOf(exchange.getPattern()));
    }

    public synchronized boolean isExchangeWithProviderOkay(final ServiceEndpoint endpoint, final MessageExchange exchange) {
        // Endpoint names are matched against unit names: an endpoint is accepted only while the
        // unit of the same name is Started.
        return "Started".equals(this.serviceUnits.get(endpoint.getEndpointName()));
    }

    public ServiceEndpoint resolveEndpointReference(final DocumentFragment epr) {
        return null;
    }

    public ObjectName getExtensionMBeanName() {
        return null;
    }

    public void init(final ComponentContext context) throws JBIException {
    }

    public void start() throws JBIException {
    }

    public void stop() throws JBIException {
    }

    public void shutDown() throws JBIException {
    }

    /**
     * Takes the unit's artifacts from its root: the unit must have been unpacked there.
     */
    public synchronized String deploy(final String serviceUnitName, final String serviceUnitRootPath) throws DeploymentException {
        // list returns null when the path is not a readable directory, and that case is rejected
        // in the same way as an empty directory.
        final String[] artifacts = new File(serviceUnitRootPath).list();
        if (artifacts == null || artifacts.length == 0) {
            throw new DeploymentException("No artifact for the service unit " + serviceUnitName + " in " + serviceUnitRootPath);
        }
        // Deploying a name that is already present resets it to Shutdown.
        this.serviceUnits.put(serviceUnitName, "Shutdown");
        return "Deployed " + serviceUnitName + " (" + artifacts.length + " artifacts)";
    }

    public void init(final String serviceUnitName, final String serviceUnitRootPath) throws DeploymentException {
        // These four methods are not synchronized themselves: move takes the lock.
        this.move(serviceUnitName, "Shutdown", "Stopped");
    }

    public void start(final String serviceUnitName) throws DeploymentException {
        this.move(serviceUnitName, "Stopped", "Started");
    }

    public void stop(final String serviceUnitName) throws DeploymentException {
        this.move(serviceUnitName, "Started", "Stopped");
    }

    public void shutDown(final String serviceUnitName) throws DeploymentException {
        this.move(serviceUnitName, "Stopped", "Shutdown");
    }

    public synchronized String undeploy(final String serviceUnitName, final String serviceUnitRootPath) throws DeploymentException {
        // Moving from Shutdown to Shutdown only checks the state, so a unit in any other state, or
        // an unknown one, throws and stays in the map.
        this.move(serviceUnitName, "Shutdown", "Shutdown");
        this.serviceUnits.remove(serviceUnitName);
        return "Undeployed " + serviceUnitName;
    }

    /**
     * An unknown unit has a null state, which never equals from, so it throws with "is null". For
     * example, start("su") on a Stopped unit sets it to "Started", while a second start throws.
     */
    private synchronized void move(final String serviceUnitName, final String from, final String to) throws DeploymentException {
        final String state = this.serviceUnits.get(serviceUnitName);
        if (!from.equals(state)) {
            throw new DeploymentException("The service unit " + serviceUnitName + " is " + state + ", not " + from);
        }
        this.serviceUnits.put(serviceUnitName, to);
    }
}
