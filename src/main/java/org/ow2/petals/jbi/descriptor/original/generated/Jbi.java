package org.ow2.petals.jbi.descriptor.original.generated;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;choice>
 *         &lt;element name="component" type="{http://java.sun.com/xml/ns/jbi}Component"/>
 *         &lt;element name="shared-library">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="identification" type="{http://java.sun.com/xml/ns/jbi}Identification"/>
 *                   &lt;element name="shared-library-class-path" type="{http://java.sun.com/xml/ns/jbi}ClassPath"/>
 *                 &lt;/sequence>
 *                 &lt;attribute name="version" type="{http://www.w3.org/2001/XMLSchema}string" />
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *         &lt;element name="service-assembly" type="{http://java.sun.com/xml/ns/jbi}ServiceAssembly"/>
 *       &lt;/choice>
 *       &lt;attribute name="version" use="required" type="{http://www.w3.org/2001/XMLSchema}decimal" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "component", "sharedLibrary", "serviceAssembly" })
@XmlRootElement(name = "jbi")
public class Jbi {

    // The schema makes component, shared-library and service-assembly a choice, yet these are
    // three independent fields. Nothing here stops more than one from being set, or all three from
    // staying null. This field has no @XmlElement, so its element name defaults to the field name,
    // component.
    protected Component component;
    @XmlElement(name = "shared-library")
    protected Jbi.SharedLibrary sharedLibrary;
    @XmlElement(name = "service-assembly")
    protected ServiceAssembly serviceAssembly;
    // This is a required decimal attribute. BigDecimal keeps the written scale, so 1.0 and 1.00
    // are unequal under equals but equal under compareTo. Compare versions with compareTo.
    @XmlAttribute(name = "version", required = true)
    protected BigDecimal version;

    /**
     * Gets the value of the component property.
     * 
     * @return possible object is {@link Component }
     * 
     */
    public Component getComponent() {
        return component;
    }

    /**
     * Sets the value of the component property.
     * 
     * @param value allowed object is {@link Component }
     * 
     */
    public void setComponent(Component value) {
        // Setting this does not clear sharedLibrary or serviceAssembly. Each getter must be
        // checked separately to find which branch is present.
        this.component = value;
    }

    /**
     * Gets the value of the sharedLibrary property.
     * 
     * @return possible object is {@link Jbi.SharedLibrary }
     * 
     */
    public Jbi.SharedLibrary getSharedLibrary() {
        return sharedLibrary;
    }

    /**
     * Sets the value of the sharedLibrary property.
     * 
     * @param value allowed object is {@link Jbi.SharedLibrary }
     * 
     */
    public void setSharedLibrary(Jbi.SharedLibrary value) {
        this.sharedLibrary = value;
    }

    /**
     * Gets the value of the serviceAssembly property.
     * 
     * @return possible object is {@link ServiceAssembly }
     * 
     */
    public ServiceAssembly getServiceAssembly() {
        return serviceAssembly;
    }

    /**
     * Sets the value of the serviceAssembly property.
     * 
     * @param value allowed object is {@link ServiceAssembly }
     * 
     */
    public void setServiceAssembly(ServiceAssembly value) {
        this.serviceAssembly = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return possible object is {@link BigDecimal }
     * 
     */
    public BigDecimal getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value allowed object is {@link BigDecimal }
     * 
     */
    public void setVersion(BigDecimal value) {
        this.version = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained within
     * this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="identification" type="{http://java.sun.com/xml/ns/jbi}Identification"/>
     *         &lt;element name="shared-library-class-path" type="{http://java.sun.com/xml/ns/jbi}ClassPath"/>
     *       &lt;/sequence>
     *       &lt;attribute name="version" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "identification", "sharedLibraryClassPath" })
    public static class SharedLibrary {

        // The identification is marked required, but it remains null if the element was absent and
        // no validation ran.
        @XmlElement(required = true)
        protected Identification identification;
        @XmlElement(name = "shared-library-class-path", required = true)
        protected ClassPath sharedLibraryClassPath;
        // Unlike the outer required decimal version, this attribute is an optional plain string
        // and may be null.
        @XmlAttribute(name = "version")
        protected String version;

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
         * Gets the value of the sharedLibraryClassPath property.
         * 
         * @return possible object is {@link ClassPath }
         * 
         */
        public ClassPath getSharedLibraryClassPath() {
            return sharedLibraryClassPath;
        }

        /**
         * Sets the value of the sharedLibraryClassPath property.
         * 
         * @param value allowed object is {@link ClassPath }
         * 
         */
        public void setSharedLibraryClassPath(ClassPath value) {
            this.sharedLibraryClassPath = value;
        }

        /**
         * Gets the value of the version property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getVersion() {
            return version;
        }

        /**
         * Sets the value of the version property.
         * 
         * @param value allowed object is {@link String }
         * 
         */
        public void setVersion(String value) {
            this.version = value;
        }

    }

}
