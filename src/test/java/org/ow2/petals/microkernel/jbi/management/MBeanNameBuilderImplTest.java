/*
 * Checks the JMX object names that the name builder produces. It covers binding, engine, custom
 * and installer names under one domain, each with type and name keys, and the round trip from an
 * MBean name back to its component name. It also checks a forwarding interface object that
 * delegates once it is given an implementation, and the refusal of component names that cannot
 * form an ObjectName.
 */
package org.ow2.petals.microkernel.jbi.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import javax.management.ObjectName;

import org.junit.Test;
import org.objectweb.fractal.jmx.agent.AdminAttributesFcItf;

import example.ExampleContainer;

public class MBeanNameBuilderImplTest {

    @Test
    public void theBuilderComponentGivesJsr208Names() throws Exception {
        // The builder comes from a fully assembled container rather than being constructed by
        // hand, so these assertions cover the wired instance.
        final MBeanNameBuilder names = new ExampleContainer("c1", java.util.Collections.<String, String> emptyMap()).mbeanNames;
        assertEquals(new ObjectName("org.ow2.petals:type=binding,name=bc"), names.createBindingComponentMBeanName("bc"));
        assertEquals(new ObjectName("org.ow2.petals:type=engine,name=se"), names.createEngineComponentMBeanName("se"));
        assertEquals(new ObjectName("org.ow2.petals:type=custom,name=x"), names.createCustomComponentMBeanName("x"));
        // Only the type key of the installer name is checked, and getNameFromMBeanName reads the
        // name key back, giving "bc".
        final ObjectName installer = names.createInstallerMBeanName("bc");
        assertEquals("installer", installer.getKeyProperty("type"));
        assertEquals("bc", names.getNameFromMBeanName(installer));
        assertEquals("org.ow2.petals", names.getJmxDomainName());
    }

    @Test
    public void anInterfaceObjectForwardsOnlyWhenBound() {
        final MBeanNameBuilderFcItf itf = new MBeanNameBuilderFcItf();
        itf.setFcItfImpl(new MBeanNameBuilderImpl());
        assertEquals("se", itf.getNameFromMBeanName(itf.createEngineComponentMBeanName("se")));
        try {
            // A fresh AdminAttributesFcItf has no implementation set, so any call throws a
            // NullPointerException with a fixed message. getPort is used only as a probe.
            new AdminAttributesFcItf().getPort();
            fail("unbound");
        } catch (final NullPointerException e) {
            assertEquals("Trying to invoke a method on a client or server interface whose complementary interface is not bound.", e.getMessage());
        }
    }

    @Test(expected = RuntimeException.class)
    public void aNameThatMakesNoObjectNameIsRefused() {
        // A comma separates key properties in an ObjectName, so "name=a,b" leaves "b" without a
        // value and the name is malformed. The test expects this to surface as an unchecked
        // RuntimeException.
        new MBeanNameBuilderImpl().createBindingComponentMBeanName("a,b");
    }
}
