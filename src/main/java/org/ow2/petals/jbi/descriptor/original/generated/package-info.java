/**
 * Java classes for the JBI 1.0 deployment descriptor (the <code>META-INF/jbi.xml</code> file of a
 * component, shared library or service assembly archive), in the
 * <code>http://java.sun.com/xml/ns/jbi</code> namespace.
 */
@javax.xml.bind.annotation.XmlSchema(namespace = "http://java.sun.com/xml/ns/jbi", elementFormDefault = javax.xml.bind.annotation.XmlNsForm.QUALIFIED)
package org.ow2.petals.jbi.descriptor.original.generated;
