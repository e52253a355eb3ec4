package org.ow2.petals.jbi.descriptor.original.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ServiceAssembly complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ServiceAssembly">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="identification" type="{http://java.sun.com/xml/ns/jbi}Identification"/>
 *         &lt;element name="service-unit" type="{http://java.sun.com/xml/ns/jbi}ServiceUnit" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServiceAssembly", propOrder = { "identification", "serviceUnit" })
public class ServiceAssembly {

    // The identification is required by the schema, but it is not checked when set or unmarshalled
    // without validation, so it may be null.
    @XmlElement(required = true)
    protected Identification identification;
    // Service units are optional. An assembly with none unmarshals with this field null, which
    // getServiceUnit turns into an empty list.
    @XmlElement(name = "service-unit")
    protected List<ServiceUnit> serviceUnit;

    /**
     * Gets the value of the identification property.
     * 
     * @return possible object is {@link Identification }
     * 
     */
    public Identification getIdentification() {
        return identification;
    }

    /**
     * Sets the value of the identification property.
     * 
     * @param value allowed object is {@link Identification }
     * 
     */
    public void setIdentification(Identification value) {
        this.identification = value;
    }

    /**
     * Gets the value of the serviceUnit property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the serviceUnit property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getServiceUnit().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ServiceUnit }
     * 
     * 
     */
    public List<ServiceUnit> getServiceUnit() {
        // The list is created on first access so callers can add units through the returned live
        // list. Its order is the order the service-unit elements are marshalled.
        if (serviceUnit == null) {
            serviceUnit = new ArrayList<ServiceUnit>();
        }
        return this.serviceUnit;
    }

}
