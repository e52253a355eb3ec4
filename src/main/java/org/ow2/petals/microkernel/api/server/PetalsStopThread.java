package org.ow2.petals.microkernel.api.server;

/**
 * The thread that stops the container. The container sets its own one, with the job to run.
 */
public class PetalsStopThread extends Thread {
}
