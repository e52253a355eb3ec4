package org.ow2.petals.jbi.descriptor.original.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ServiceUnit complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ServiceUnit">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="identification" type="{http://java.sun.com/xml/ns/jbi}Identification"/>
 *         &lt;element name="target" type="{http://java.sun.com/xml/ns/jbi}Target"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceUnit", propOrder = { "identification", "target" })
public class ServiceUnit {

    // With field access, JAXB reads and writes these fields directly, so unmarshalling never calls
    // the setters. Required is not enforced unless a schema is set on the unmarshaller, so a
    // document without identification leaves this null.
    @XmlElement(required = true)
    protected Identification identification;
    @XmlElement(required = true)
    protected Target target;

    /**
     * Gets the value of the identification property.
     * 
     * @return possible object is {@link Identification }
     * 
     */
    public Identification getIdentification() {
        // The stored instance is returned, so changes made through it change this unit.
        return identification;
    }

    /**
     * Sets the value of the identification property.
     * 
     * @param value allowed object is {@link Identification }
     * 
     */
    public void setIdentification(Identification value) {
        // Accepts null, which JAXB writes as no element even though the schema requires one.
        this.identification = value;
    }

    /**
     * Gets the value of the target property.
     * 
     * @return possible object is {@link Target }
     * 
     */
    public Target getTarget() {
        return target;
    }

    /**
     * Sets the value of the target property.
     * 
     * @param value allowed object is {@link Target }
     * 
     */
    public void setTarget(Target value) {
        this.target = value;
    }

}
