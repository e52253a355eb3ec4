/*
 * Tracks the lifecycle state of one service assembly and drives the service units registered with
 * it. Starting walks the units in registration order, first initializing every unit that is shut
 * down and then starting every unit that is stopped. Stopping and shutting down walk the units in
 * reverse order. The forcedState flag from AbstractLifeCycle turns errors there into logged
 * warnings. Every state change goes through setState, which tells the router about the unit list
 * and persists the new state through the system state service.
 */
package org.ow2.petals.microkernel.container.lifecycle;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.logging.Logger;

import javax.jbi.JBIException;

import org.objectweb.fractal.fraclet.annotations.Component;
import org.objectweb.fractal.fraclet.annotations.Interface;
import org.objectweb.fractal.fraclet.annotations.Lifecycle;
import org.objectweb.fractal.fraclet.annotations.Requires;
import org.objectweb.fractal.fraclet.types.Step;
import org.ow2.petals.jbi.descriptor.original.generated.ServiceAssembly;
import org.ow2.petals.microkernel.api.container.ServiceAssemblyLifeCycle;
import org.ow2.petals.microkernel.api.container.ServiceUnitLifeCycle;
import org.ow2.petals.microkernel.api.jbi.messaging.RouterService;
import org.ow2.petals.microkernel.api.system.SystemStateService;
import org.ow2.petals.microkernel.api.util.LoggingUtil;

/**
 * @see org.ow2.petals.microkernel.api.container.ServiceAssemblyLifeCycle
 */
@Component(provides = @Interface(name = "service", signature = ServiceAssemblyLifeCycle.class))
public class ServiceAssemblyLifeCycleImpl extends AbstractLifeCycle implements ServiceAssemblyLifeCycle {

    /**
     * Returned by log() so that AbstractLifeCycle writes under this assembly's logger category.
     */
    private final LoggingUtil log = new LoggingUtil(Logger.getLogger("Petals.Container.Lifecycle.ServiceAssemblyLifeCycle"));

    /**
     * Used only by setState to persist each state change under the assembly name.
     */
    @Requires(name = "systemstate")
    private SystemStateService systemState;

    /**
     * Receives the live unit list on every state change, including the one made by init.
     */
    @Requires(name = "router")
    private RouterService routerService;

    /**
     * The associated service assembly descriptor
     */
    private ServiceAssembly serviceAssembly;

    /**
     * Service units life cycle contained in this service assembly
     */
    private final List<ServiceUnitLifeCycle> serviceUnitsLifeCycles = new ArrayList<ServiceUnitLifeCycle>();

    /**
     * {@inheritDoc}
     * @see org.ow2.petals.microkernel.container.lifecycle.AbstractLifeCycle#log()
     */
    @Override
    protected LoggingUtil log() {
        return this.log;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void init(ServiceAssembly serviceAssembly) throws JBIException {
        this.serviceAssembly = serviceAssembly;
        this.name = serviceAssembly.getIdentification().getName();
        // setState is overridden below, so both required services must be bound before init is
        // called. A persistence failure surfaces here as a JBIException.
        this.setState("Shutdown");
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.ow2.petals.microkernel.container.lifecycle.AbstractLifeCycle#doInit()
     */
    @Override
    public void doInit() throws JBIException {
        
    }

    /**
     * Works on a reversed copy, so the registered order is kept: with units A, B, C registered, C
     * is shut down first and A last. Without forcedState, the first unit that is not "Stopped", or
     * that ends in "Unknown", throws, and the units after it are left untouched. With forcedState,
     * each failure is logged and the loop goes on.
     */
    @Override
    public void doShutdown() throws JBIException {
        List<ServiceUnitLifeCycle> reversedSuLifeCycles = new ArrayList<ServiceUnitLifeCycle>(
                this.serviceUnitsLifeCycles);
        Collections.reverse(reversedSuLifeCycles);
        for (ServiceUnitLifeCycle suLifeCycle : reversedSuLifeCycles) {
            try {
                if ("Stopped".equals(suLifeCycle.getCurrentState())) {
                    suLifeCycle.shutDown();
                } else if (!this.forcedState) {
                    throw new JBIException("Unable to shut down a service unit which is not stopped");
                }
                if ("Unknown".equals(suLifeCycle.getCurrentState()) && !this.forcedState) {
                    throw new JBIException("Unable to shutdown a service unit");                    
                }
            } catch (JBIException e) {
                if (this.forcedState) {
                    this.log.warning("An ignored error occurs shutdowing the service unit.", e);
                } else {
                    throw e;
                }                    
            }           
        }
    }

    /**
     * Two separate passes ensure that no unit starts before every unit has been initialized. Units
     * already "Started" are skipped by both passes. An "Unknown" unit aborts with an exception
     * even when forcedState is set, and units started before it stay started.
     */
    @Override
    public void doStart() throws JBIException {
        for (ServiceUnitLifeCycle suLifeCycle : this.serviceUnitsLifeCycles) {
            if ("Shutdown".equals(suLifeCycle.getCurrentState())) {
                suLifeCycle.init();
            }
            if ("Unknown".equals(suLifeCycle.getCurrentState())) {
                throw new JBIException("Unable to initialize a service unit");                    
            }
        }
        for (ServiceUnitLifeCycle suLifeCycle : this.serviceUnitsLifeCycles) {
            if ("Stopped".equals(suLifeCycle.getCurrentState())) {
                suLifeCycle.start();
            }
            if ("Unknown".equals(suLifeCycle.getCurrentState())) {
                throw new JBIException("Unable to start a service unit");                    
            }
        }
        
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.ow2.petals.microkernel.container.lifecycle.AbstractLifeCycle#doStop()
     */
    @Override
    public void doStop() throws JBIException {
        // Mirrors doShutdown: units are taken in reverse registration order, and each must be
        // "Started". Without forcedState, the first unit that is not started, or that ends in
        // "Unknown", throws and ends the loop.
        List<ServiceUnitLifeCycle> reversedSuLifeCycles = new ArrayList<ServiceUnitLifeCycle>(
                this.serviceUnitsLifeCycles);
        Collections.reverse(reversedSuLifeCycles);
        for (ServiceUnitLifeCycle suLifeCycle : reversedSuLifeCycles) {
            try {
                if ("Started".equals(suLifeCycle.getCurrentState())) {
                    suLifeCycle.stop();
                } else if (!this.forcedState) {
                    throw new JBIException("Unable to stop a service unit which is not started");
                }
                if ("Unknown".equals(suLifeCycle.getCurrentState()) && !this.forcedState) {
                    throw new JBIException("Unable to stop a service unit");
                }
            } catch (JBIException e) {
                if (this.forcedState) {
                    this.log.warning("An ignored error occurs stopping the service unit.", e);
                } else {
                    throw e;
                }
            }
        }
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.ow2.petals.microkernel.api.container.ServiceAssemblyLifeCycle#getServiceAssembly()
     */
    public ServiceAssembly getServiceAssembly() {
        return this.serviceAssembly;
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.ow2.petals.microkernel.api.container.ServiceAssemblyLifeCycle#getServiceUnitLifeCycles()
     */
    public Collection<ServiceUnitLifeCycle> getServiceUnitLifeCycles() {
        // Returns a read-only view, not a copy, so later registrations and removals show through
        // it.
        return Collections.unmodifiableCollection(this.serviceUnitsLifeCycles);
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.ow2.petals.microkernel.api.container.ServiceAssemblyLifeCycle#registerSU(org.ow2.petals.microkernel.api.container.ServiceUnitLifeCycle)
     */
    public void registerSU(ServiceUnitLifeCycle serviceUnitLifeCycle) throws JBIException {

        // Duplicate names are found by a linear scan over the units already registered. Nothing is
        // added when a duplicate is found, so the list never holds two units with one name.
        for (ServiceUnitLifeCycle suLifeCycle : this.serviceUnitsLifeCycles) {
            if (suLifeCycle.getSuName().equals(serviceUnitLifeCycle.getSuName())) {
                throw new JBIException("Duplicate service unit : same name");
            }
        }

        this.serviceUnitsLifeCycles.add(serviceUnitLifeCycle);        
    }

    /**
     * {@inheritDoc}
     * 
     * @see org.ow2.petals.microkernel.api.container.ServiceAssemblyLifeCycle#unregisterSU(org.ow2.petals.microkernel.api.container.ServiceUnitLifeCycle)
     */
    public void unregisterSU(ServiceUnitLifeCycle serviceUnitLifeCycle) {
        // Removes by equals and does nothing when the unit is not registered. Registration order
        // of the other units is kept.
        this.serviceUnitsLifeCycles.remove(serviceUnitLifeCycle);
    }

    /**
     * The in-memory state is set first and stays changed even when persistence then fails. Any
     * exception from the system state service becomes a JBIException carrying the assembly name.
     */
    @Override
    public void setState(String state) throws JBIException {
        super.setState(state);
        this.routerService.modifiedSALifeCycle(this.serviceUnitsLifeCycles);
        try {
            this.systemState.updateServiceAssemblyState(this.name, state);
        } catch (Exception e) {
            throw new JBIException("Failed to persist the state of the Service Assembly '"+this.name+"'", e);        
        }
    }

    @Lifecycle(step = Step.START)
    public void startComponentLifeCycle() {
        this.log.call();
    }

    /**
     * Neither doStop nor doShutdown changes this assembly's own state, so at most one branch runs.
     * "Started" leads to stop and then shutdown, and "Stopped" leads to shutdown only. Failures
     * are logged and never rethrown, so the component stop step always completes.
     */
    @Lifecycle(step = Step.STOP)
    public void stopComponentLifeCycle() {
        this.log.start();

        if ("Started".equals(this.getCurrentState())) {
            try {
                this.doStop();
                this.doShutdown();
            } catch (JBIException e) {
                this.log.warning("Failed to stop the Service Assembly '"+this.name+"'", e);
            }
        }
        
        if ("Stopped".equals(this.getCurrentState())) {
            try {
                this.doShutdown();
            } catch (JBIException e) {
                this.log.warning("Failed to shut down the Service Assembly '"+this.name+"'", e);
            }
        }
        this.log.end();
    }

    @Override
    protected String getJBIArtifactType() {
        return "Service Assembly";
    }
}
