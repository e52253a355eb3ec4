/*
 * Builds a small system state with two components, one shared library and one service assembly,
 * writes it to XML with JAXB and reads it back. The generated classes must give equal values and
 * matching hash codes after that round trip. Their toString must list field values. Their clone
 * must be deep enough that changing a library version in the copy leaves the original untouched.
 */
package org.ow2.petals.systemstate.generated;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.JAXBContext;

import org.junit.Test;

public class SystemStateTest {

    @Test
    public void aSystemStateIsWrittenAndReadBackEqual() throws Exception {
        final SystemState state = new SystemState();
        state.setComponents(new Components());
        for (final String name : new String[] { "bc-http", "se-rules" }) {
            final Component component = new Component();
            component.setName(name);
            component.setLifecycleState("Started");
            state.getComponents().getComponent().add(component);
        }
        state.setSharedLibraries(new SharedLibraries());
        final SharedLibrary library = new SharedLibrary();
        library.setName("sl");
        library.setVersion("1.0");
        state.getSharedLibraries().getSharedLibrary().add(library);
        state.setServiceAssemblies(new ServiceAssemblies());
        final ServiceAssembly assembly = new ServiceAssembly();
        assembly.setName("sa");
        state.getServiceAssemblies().getServiceAssembly().add(assembly);

        final JAXBContext jaxb = JAXBContext.newInstance(SystemState.class);
        final StringWriter xml = new StringWriter();
        jaxb.createMarshaller().marshal(state, xml);
        final Object read = jaxb.createUnmarshaller().unmarshal(new StringReader(xml.toString()));
        // The unmarshalled object is a new instance, so this equality holds by field values rather
        // than by identity.
        assertEquals(state, read);
        assertEquals(state.hashCode(), read.hashCode());
        assertTrue(state.toString().contains("name=se-rules"));

        final SystemState copy = (SystemState) state.clone();
        assertEquals(state, copy);
        // Changing the copied library's version makes the two states differ while the original
        // library keeps "1.0". This shows that the nested lists and library objects were copied,
        // not shared.
        copy.getSharedLibraries().getSharedLibrary().get(0).setVersion("2.0");
        assertNotEquals(state, copy);
        assertEquals("1.0", library.getVersion());
    }
}
