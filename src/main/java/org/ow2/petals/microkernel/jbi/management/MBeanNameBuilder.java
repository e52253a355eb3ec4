package org.ow2.petals.microkernel.jbi.management;

import javax.management.ObjectName;

/**
 * The MBeanNameBuilder service. {@link MBeanNameBuilderFcItf} forwards each of these calls to the bound object.
 */
public interface MBeanNameBuilder extends javax.jbi.management.MBeanNames {

    /**
     * Gives org.ow2.petals:type=installer,name=<arg0> in MBeanNameBuilderImpl.
     */
    javax.management.ObjectName createInstallerMBeanName(String arg0);

    javax.management.ObjectName createBindingComponentMBeanName(String arg0);

    javax.management.ObjectName createEngineComponentMBeanName(String arg0);

    /**
     * Reads the name key back, so it inverts the create methods: the name part of a built name is
     * returned as it was given.
     */
    String getNameFromMBeanName(javax.management.ObjectName arg0);

    String getJmxDomainName();

    javax.management.ObjectName createCustomComponentMBeanName(String arg0);
}
