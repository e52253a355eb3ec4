/*
 * Keeps a marker file in the component's install root: onInstall writes it and onUninstall deletes
 * it. Both methods read the installation context that init stores, so init must come before them,
 * and after cleanUp clears it they can no longer be called.
 */
package example.component;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

import javax.jbi.JBIException;
import javax.jbi.component.Bootstrap;
import javax.jbi.component.InstallationContext;
import javax.management.ObjectName;

/**
 * The bootstrap of the example's component: installing writes the file "installed" in the install
 * root, with the component's name and class path; uninstalling deletes it.
 */
public class ExampleBootstrap implements Bootstrap {

    /**
     * Set by init and cleared by cleanUp.
     */
    private InstallationContext context;

    public void init(final InstallationContext installationContext) throws JBIException {
        this.context = installationContext;
    }

    public void cleanUp() throws JBIException {
        this.context = null;
    }

    public ObjectName getExtensionMBeanName() {
        return null;
    }

    public void onInstall() throws JBIException {
        try {
            // The class path elements are written in their list's toString form; an existing
            // marker is overwritten.
            Files.write(this.marker().toPath(), (this.context.getComponentName() + " " + this.context.getComponentClassName() + " "
                    + this.context.getClassPathElements()).getBytes("UTF-8"));
        } catch (final IOException e) {
            throw new JBIException(e);
        }
    }

    public void onUninstall() throws JBIException {
        // delete returns false when there is no marker, so a second uninstall, or one without an
        // install, fails.
        if (!this.marker().delete()) {
            throw new JBIException("The component " + this.context.getComponentName() + " was not installed");
        }
    }

    private File marker() {
        return new File(this.context.getInstallRoot(), "installed");
    }
}
