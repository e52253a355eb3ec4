package org.ow2.petals.microkernel.api.jbi.management;

import org.ow2.petals.jbi.descriptor.original.generated.Jbi;

/**
 * What an installer needs of the component it installs: the component's JBI descriptor, its
 * install root and its workspace root.
 */
public class Context {

    private final Jbi descriptor;

    private final String installRoot;

    private final String workspaceRoot;

    /**
     * All three fields are final and have no setters, so a Context never changes after this. Null
     * arguments are stored without any check.
     */
    public Context(final Jbi descriptor, final String installRoot, final String workspaceRoot) {
        this.descriptor = descriptor;
        this.installRoot = installRoot;
        this.workspaceRoot = workspaceRoot;
    }

    public Jbi getDescriptor() {
        return this.descriptor;
    }

    public String getInstallRoot() {
        return this.installRoot;
    }

    public String getWorkspaceRoot() {
        return this.workspaceRoot;
    }
}
