package org.ow2.petals.jbi.descriptor.original.generated;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import org.w3c.dom.Element;

/**
 * <p>
 * Java class for Component complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="Component">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="identification" type="{http://java.sun.com/xml/ns/jbi}Identification"/>
 *         &lt;element name="component-class-name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="component-class-path" type="{http://java.sun.com/xml/ns/jbi}ClassPath"/>
 *         &lt;element name="bootstrap-class-name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="bootstrap-class-path" type="{http://java.sun.com/xml/ns/jbi}ClassPath"/>
 *         &lt;element name="shared-library" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;any processContents='skip' namespace='##other' maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="type" use="required">
 *         &lt;simpleType>
 *           &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *             &lt;enumeration value="service-engine"/>
 *             &lt;enumeration value="binding-component"/>
 *           &lt;/restriction>
 *         &lt;/simpleType>
 *       &lt;/attribute>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Component", propOrder = { "identification", "componentClassName", "componentClassPath",
        "bootstrapClassName", "bootstrapClassPath", "sharedLibrary", "any" })
public class Component {

    // Each field name must appear in the propOrder list above. Renaming a field without updating
    // that list makes JAXB context creation fail, and the list's order fixes the marshalled
    // element order.
    @XmlElement(required = true)
    protected Identification identification;
    @XmlElement(name = "component-class-name", required = true)
    protected String componentClassName;
    @XmlElement(name = "component-class-path", required = true)
    protected ClassPath componentClassPath;
    @XmlElement(name = "bootstrap-class-name", required = true)
    protected String bootstrapClassName;
    @XmlElement(name = "bootstrap-class-path", required = true)
    protected ClassPath bootstrapClassPath;
    @XmlElement(name = "shared-library")
    protected List<String> sharedLibrary;
    // Catches the trailing elements from other namespaces. They are kept as raw DOM elements and
    // are not bound to Java types.
    @XmlAnyElement
    protected List<Element> any;
    // Java does not restrict this to the two schema values. Any string set here is marshalled as
    // given, and a null leaves the required attribute out.
    @XmlAttribute(name = "type", required = true)
    protected String type;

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
     * Gets the value of the componentClassName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getComponentClassName() {
        return componentClassName;
    }

    /**
     * Sets the value of the componentClassName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setComponentClassName(String value) {
        this.componentClassName = value;
    }

    /**
     * Gets the value of the componentClassPath property.
     * 
     * @return possible object is {@link ClassPath }
     * 
     */
    public ClassPath getComponentClassPath() {
        return componentClassPath;
    }

    /**
     * Sets the value of the componentClassPath property.
     * 
     * @param value allowed object is {@link ClassPath }
     * 
     */
    public void setComponentClassPath(ClassPath value) {
        this.componentClassPath = value;
    }

    /**
     * Gets the value of the bootstrapClassName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBootstrapClassName() {
        return bootstrapClassName;
    }

    /**
     * Sets the value of the bootstrapClassName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setBootstrapClassName(String value) {
        this.bootstrapClassName = value;
    }

    /**
     * Gets the value of the bootstrapClassPath property.
     * 
     * @return possible object is {@link ClassPath }
     * 
     */
    public ClassPath getBootstrapClassPath() {
        return bootstrapClassPath;
    }

    /**
     * Sets the value of the bootstrapClassPath property.
     * 
     * @param value allowed object is {@link ClassPath }
     * 
     */
    public void setBootstrapClassPath(ClassPath value) {
        this.bootstrapClassPath = value;
    }

    /**
     * Gets the value of the sharedLibrary property: the names of the shared libraries the
     * component uses.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the sharedLibrary property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSharedLibrary().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getSharedLibrary() {
        // The list is created on first access, so a component with no shared-library entries gives
        // an empty list, never null. Adding to the returned list changes this object, and list
        // order is the marshalled order.
        if (sharedLibrary == null) {
            sharedLibrary = new ArrayList<String>();
        }
        return this.sharedLibrary;
    }

    /**
     * Gets the value of the any property: the installation extension elements of the
     * descriptor, from namespaces other than the JBI one.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the any property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAny().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Element }
     * 
     * 
     */
    public List<Element> getAny() {
        // The list is created on first access, so components without extension elements give an
        // empty list. Elements added here are written back in list order after the shared-library
        // entries.
        if (any == null) {
            any = new ArrayList<Element>();
        }
        return this.any;
    }

    /**
     * Gets the value of the type property: "service-engine" or "binding-component".
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getType() {
        // This returns exactly what was unmarshalled or set. It may be null, or a value other than
        // the two schema values, if no validation ran.
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setType(String value) {
        // The value is not checked against service-engine or binding-component here.
        this.type = value;
    }

}
