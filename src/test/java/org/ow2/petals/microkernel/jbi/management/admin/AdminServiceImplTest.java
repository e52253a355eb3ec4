/*
 * Exercises the JBI admin service against a container that holds one binding component and one
 * service engine, both installed in setUp before each test. Queries by kind, by name and for
 * system services must match the names the builder produces. Service unit lookups are filtered by
 * the component that owns the unit. Unknown names give null, while null or empty names are
 * rejected with IllegalArgumentException.
 */
package org.ow2.petals.microkernel.jbi.management.admin;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Collections;

import javax.management.ObjectName;

import org.junit.Before;
import org.junit.Test;
import org.ow2.petals.jbi.descriptor.original.generated.Identification;
import org.ow2.petals.jbi.descriptor.original.generated.ServiceAssembly;
import org.ow2.petals.microkernel.api.container.ServiceAssemblyLifeCycle;
import org.ow2.petals.microkernel.api.jbi.management.AdminService;

import example.Archives;
import example.ContainerServices.Unit;
import example.ExampleContainer;

public class AdminServiceImplTest {

    /**
     * Implementation class named in every component archive built here, so both installed
     * components load the same class.
     */
    private static final String COMPONENT = "example.component.ExampleComponent";

    private ExampleContainer c;

    private AdminService admin;

    @Before
    public void setUp() throws Exception {
        this.c = new ExampleContainer("c1", Collections.<String, String> emptyMap());
        // install reports failure by returning false, so asserting true stops setUp as soon as an
        // archive cannot be installed.
        assertTrue(this.c.componentInstallation.install(Archives.component(this.c.workDir, "bc-http", "binding-component", COMPONENT)));
        assertTrue(this.c.componentInstallation.install(Archives.component(this.c.workDir, "se-rules", "service-engine", COMPONENT)));
        this.admin = this.c.adminService;
    }

    @Test
    public void theJbiAdminAnswersFromTheContainer() throws Exception {
        assertArrayEquals(new ObjectName[] { new ObjectName("org.ow2.petals:type=binding,name=bc-http") }, this.admin.getBindingComponents());
        assertArrayEquals(new ObjectName[] { new ObjectName("org.ow2.petals:type=engine,name=se-rules") }, this.admin.getEngineComponents());
        assertEquals(new ObjectName("org.ow2.petals:type=engine,name=se-rules"), this.admin.getComponentByName("se-rules"));
        assertTrue(this.admin.isBinding("bc-http"));
        assertFalse(this.admin.isEngine("bc-http"));
        final ObjectName deployment = new ObjectName("org.ow2.petals:type=service,name=Deployment");
        // The deployment service is expected at index 1 of the system services array, so this
        // assertion depends on the order of that array.
        assertEquals(deployment, this.admin.getSystemServices()[1]);
        // The lookup takes the canonical string form, which sorts keys, giving
        // "org.ow2.petals:name=Deployment,type=service".
        assertEquals(deployment, this.admin.getSystemService(deployment.getCanonicalName()));

        final ServiceAssembly descriptor = new ServiceAssembly();
        descriptor.setIdentification(new Identification());
        descriptor.getIdentification().setName("sa");
        // The assembly is created directly through the container without any deployment, with only
        // an identification name. Its two units are then registered against different components.
        final ServiceAssemblyLifeCycle assembly = this.c.createServiceAssemblyLifeCycle(descriptor);
        final Unit unit = new Unit("su-rules", "se-rules");
        assembly.registerSU(unit);
        assembly.registerSU(new Unit("su-http", "bc-http"));
        // Only su-rules targets se-rules, so filtering by component yields a one-element list
        // holding that same Unit instance.
        assertEquals(Collections.singletonList(unit), this.admin.getServiceUnitsLifeCyclesForComponent("se-rules"));
    }

    @Test
    public void unknownAndEmptyNames() throws Exception {
        assertNull(this.admin.getComponentByName("unknown"));
        // A well-formed canonical name for a service that does not exist gives null rather than an
        // exception.
        assertNull(this.admin.getSystemService("org.ow2.petals:name=Unknown,type=service"));
        // Both null and the empty string are refused with the same message, "name cannot be null".
        for (final String empty : new String[] { null, "" }) {
            try {
                this.admin.getComponentByName(empty);
                fail("empty name");
            } catch (final IllegalArgumentException e) {
                assertEquals("name cannot be null", e.getMessage());
            }
        }
    }
}
