package org.ow2.petals.jbi.descriptor.original.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Target complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="Target">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="artifacts-zip" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="component-name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Target", propOrder = { "artifactsZip", "componentName" })
public class Target {

    // The XML names are hyphenated and the Java names camel case. propOrder lists the Java field
    // names, so a field rename must also be made in propOrder. The XML name stays fixed by this
    // annotation.
    @XmlElement(name = "artifacts-zip", required = true)
    protected String artifactsZip;
    // A plain string. Nothing here checks that it names an installed component.
    @XmlElement(name = "component-name", required = true)
    protected String componentName;

    /**
     * Gets the value of the artifactsZip property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getArtifactsZip() {
        // Null when the element was missing from an unmarshalled document, because required is
        // checked only with schema validation.
        return artifactsZip;
    }

    /**
     * Sets the value of the artifactsZip property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setArtifactsZip(String value) {
        this.artifactsZip = value;
    }

    /**
     * Gets the value of the componentName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getComponentName() {
        return componentName;
    }

    /**
     * Sets the value of the componentName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setComponentName(String value) {
        this.componentName = value;
    }

}
