package org.ow2.petals.microkernel.api.container.thread;

/**
 * The thread that runs a component's life cycle.
 */
public class ComponentLifeCycleThread extends Thread {
}
