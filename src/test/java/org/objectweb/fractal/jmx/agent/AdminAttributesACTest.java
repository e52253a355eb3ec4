/*
 * Checks that cloneFcAttributes copies onto a target, reached here through an
 * AdminAttributesFcItf, only the attributes that were set on the source.
 */
package org.objectweb.fractal.jmx.agent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import org.junit.Test;

public class AdminAttributesACTest {

    @Test
    public void onlyTheAttributesThatWereSetAreCloned() {
        final AdminAttributesAC source = new AdminAttributesAC();
        source.setAddress("localhost");
        // Port 0 and null patterns are explicit set calls, so they must overwrite the target's
        // 1099 and "keep?". The source never sets adminId, so the target keeps "admin".
        source.setPort(0);
        source.setItfPatterns(null);
        final AdminAttributesAC target = new AdminAttributesAC();
        target.setPort(1099);
        target.setItfPatterns("keep?");
        target.setAdminId("admin");
        final AdminAttributesFcItf itf = new AdminAttributesFcItf();
        itf.setFcItfImpl(target);
        source.cloneFcAttributes(itf);
        assertEquals("localhost", itf.getAddress());
        assertEquals(0, target.getPort());
        assertNull(target.getItfPatterns());
        assertEquals("admin", target.getAdminId());
        assertFalse(target.getConnectorStarted());
    }
}
