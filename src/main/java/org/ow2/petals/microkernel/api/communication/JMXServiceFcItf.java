/*
 * Forwards every JMXService call to a delegate object stored in impl, so a component interface
 * object can stand in front of the real service. The delegate is installed through setFcItfImpl
 * and read back with getFcItfImpl. Until it is set, each service method throws
 * NullPointerException instead of forwarding.
 */
package org.ow2.petals.microkernel.api.communication;

import org.objectweb.fractal.api.Component;
import org.objectweb.fractal.api.Type;
import org.objectweb.fractal.julia.BasicComponentInterface;

public class JMXServiceFcItf extends BasicComponentInterface implements JMXService {

    /**
     * Null until setFcItfImpl runs; both service methods test it before forwarding.
     */
    private JMXService impl ;

    public JMXServiceFcItf() {
    }

    public JMXServiceFcItf(Component owner, String itfName, Type itfType,
            boolean isFcClientItf, Object itfRef) {
        super(owner, itfName, itfType, isFcClientItf, itfRef);
    }

    @Override
    public Object getFcItfImpl() {
            return this.impl ;
    }
    @Override
    public void setFcItfImpl(Object impl) {
            // The cast throws ClassCastException for an object that is not a JMXService; null
            // passes the cast and unbinds the delegate again.
            this.impl = (JMXService) impl ;
    }

    @Override
	public org.ow2.petals.jmx.api.api.JMXClient getJMXClient(String myPetalsServerJMXUrl) throws org.ow2.petals.basisapi.exception.PetalsException {
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        final org.ow2.petals.jmx.api.api.JMXClient $result;
		$result = this.impl.getJMXClient(myPetalsServerJMXUrl);
		return $result;
    }

    @Override
	public javax.management.MBeanServer getLocalJMXServer() {
        if (this.impl == null) {
            throw new NullPointerException(
                    "Trying to invoke a method on a client or server interface whose complementary interface is not bound.");
        }
        final javax.management.MBeanServer $result;
		$result = this.impl.getLocalJMXServer();
		return $result;
    }

}
