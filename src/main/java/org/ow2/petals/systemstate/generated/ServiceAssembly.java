/*
 * Binds the service-assembly XML element to four string attributes by JAXB field access, and gives
 * that record value semantics. toString, equals and hashCode each come as a pair: a public entry
 * point picks the shared JAXB strategy instance and a null locator, then hands off to the
 * locator-aware overload. That overload walks name, installURL, lifecycleState and archiveName in
 * that fixed order. clone and copyTo get a target from createNewInstance or the caller and fill it
 * one field at a time through the copy strategy. Instances share no state of their own; only the
 * singleton strategies are shared.
 */
package org.ow2.petals.systemstate.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import org.jvnet.jaxb2_commons.lang.CopyStrategy;
import org.jvnet.jaxb2_commons.lang.CopyTo;
import org.jvnet.jaxb2_commons.lang.Equals;
import org.jvnet.jaxb2_commons.lang.EqualsStrategy;
import org.jvnet.jaxb2_commons.lang.HashCode;
import org.jvnet.jaxb2_commons.lang.HashCodeStrategy;
import org.jvnet.jaxb2_commons.lang.JAXBCopyStrategy;
import org.jvnet.jaxb2_commons.lang.JAXBEqualsStrategy;
import org.jvnet.jaxb2_commons.lang.JAXBHashCodeStrategy;
import org.jvnet.jaxb2_commons.lang.JAXBToStringStrategy;
import org.jvnet.jaxb2_commons.lang.ToString;
import org.jvnet.jaxb2_commons.lang.ToStringStrategy;
import org.jvnet.jaxb2_commons.locator.ObjectLocator;
import org.jvnet.jaxb2_commons.locator.util.LocatorUtils;

/**
 * 
 *         <p>
 *         This element represents one service assembly
 *         </p>
 *       
 * 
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
 *       &lt;attribute name="name" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="install-URL" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="lifecycle-state" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *       &lt;attribute name="archive-name" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "service-assembly")
@SuppressWarnings("all")
public class ServiceAssembly implements Cloneable, CopyTo, Equals, HashCode, ToString {

    /**
     * This is the name of the service assembly
     * 
     */
    @XmlAttribute(name = "name", required = true)
    protected String name;
    /**
     * This is the URL of the saved service assembly of the container that is installed
     * 
     */
    @XmlAttribute(name = "install-URL", required = true)
    protected String installURL;
    /**
     * This represents the lifecycle state of service assembly
     * 
     */
    @XmlAttribute(name = "lifecycle-state", required = true)
    protected String lifecycleState;
    /**
     * This is the name that was used to deploy the service assembly
     * 
     */
    @XmlAttribute(name = "archive-name")
    protected String archiveName;

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        // Stores whatever it is given, including null or an empty string; nothing in this class
        // enforces the required flag on the attribute.
        this.name = value;
    }

    /**
     * Gets the value of the installURL property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInstallURL() {
        return installURL;
    }

    /**
     * Sets the value of the installURL property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setInstallURL(String value) {
        // Takes the value as is, with no URL parsing or checks, so a malformed location is only
        // found by whatever code later uses it.
        this.installURL = value;
    }

    /**
     * Gets the value of the lifecycleState property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLifecycleState() {
        return lifecycleState;
    }

    /**
     * Sets the value of the lifecycleState property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setLifecycleState(String value) {
        // The state is a free string; this class neither restricts it to known values nor checks
        // transitions between them.
        this.lifecycleState = value;
    }

    /**
     * Gets the value of the archiveName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getArchiveName() {
        return archiveName;
    }

    /**
     * Sets the value of the archiveName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setArchiveName(String value) {
        // archiveName is the only attribute not marked required, so null here is a normal value,
        // and JAXB leaves a null attribute out when it writes the element.
        this.archiveName = value;
    }

    /**
     * The null locator makes this object the root of the description; the strategy decides the
     * exact layout of the text.
     */
    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        append(null, buffer, strategy);
        return buffer.toString();
    }

    /**
     * appendStart and appendEnd bracket the field list. A parent object can call this with its own
     * locator and buffer so this text nests inside the parent's output instead of becoming a
     * separate string.
     */
    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    /**
     * Values are read through the getters in declaration order. The labels are Java property names
     * such as installURL, not the XML attribute names such as install-URL, and null values go to
     * the strategy unchanged.
     */
    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        {
            String theName;
            theName = this.getName();
            strategy.appendField(locator, this, "name", buffer, theName);
        }
        {
            String theInstallURL;
            theInstallURL = this.getInstallURL();
            strategy.appendField(locator, this, "installURL", buffer, theInstallURL);
        }
        {
            String theLifecycleState;
            theLifecycleState = this.getLifecycleState();
            strategy.appendField(locator, this, "lifecycleState", buffer, theLifecycleState);
        }
        {
            String theArchiveName;
            theArchiveName = this.getArchiveName();
            strategy.appendField(locator, this, "archiveName", buffer, theArchiveName);
        }
        return buffer;
    }

    /**
     * The type test comes before the identity shortcut, so a null argument or an object of another
     * class returns false at once, while a subclass instance passes. Attributes are then compared
     * in order and the first mismatch returns false without checking the rest: with equal names
     * but install URLs "a" and "b", the method stops in the second block.
     */
    public boolean equals(ObjectLocator thisLocator, ObjectLocator thatLocator, Object object, EqualsStrategy strategy) {
        if (!(object instanceof ServiceAssembly)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        final ServiceAssembly that = ((ServiceAssembly) object);
        {
            String lhsName;
            lhsName = this.getName();
            String rhsName;
            rhsName = that.getName();
            // Each property locator adds the property name to the given path, so the strategy
            // knows which attribute it is comparing.
            if (!strategy.equals(LocatorUtils.property(thisLocator, "name", lhsName), LocatorUtils.property(thatLocator,
                    "name", rhsName), lhsName, rhsName)) {
                return false;
            }
        }
        {
            String lhsInstallURL;
            lhsInstallURL = this.getInstallURL();
            String rhsInstallURL;
            rhsInstallURL = that.getInstallURL();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "installURL", lhsInstallURL), LocatorUtils.property(
                    thatLocator, "installURL", rhsInstallURL), lhsInstallURL, rhsInstallURL)) {
                return false;
            }
        }
        {
            String lhsLifecycleState;
            lhsLifecycleState = this.getLifecycleState();
            String rhsLifecycleState;
            rhsLifecycleState = that.getLifecycleState();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "lifecycleState", lhsLifecycleState),
                    LocatorUtils.property(thatLocator, "lifecycleState", rhsLifecycleState), lhsLifecycleState,
                    rhsLifecycleState)) {
                return false;
            }
        }
        {
            String lhsArchiveName;
            lhsArchiveName = this.getArchiveName();
            String rhsArchiveName;
            rhsArchiveName = that.getArchiveName();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "archiveName", lhsArchiveName), LocatorUtils.property(
                    thatLocator, "archiveName", rhsArchiveName), lhsArchiveName, rhsArchiveName)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Supplies the JAXB equals strategy and null locators. The hashCode pair below must read the
     * same four attributes as this method, or equal objects could hash differently in sets and
     * maps.
     */
    public boolean equals(Object object) {
        final EqualsStrategy strategy = JAXBEqualsStrategy.INSTANCE;
        return equals(null, null, object, strategy);
    }

    /**
     * Starts from 1 and passes the running value plus each attribute to the strategy, which
     * returns the new running value; the attributes are taken in the same order as in equals.
     */
    public int hashCode(ObjectLocator locator, HashCodeStrategy strategy) {
        int currentHashCode = 1;
        {
            String theName;
            theName = this.getName();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "name", theName), currentHashCode,
                    theName);
        }
        {
            String theInstallURL;
            theInstallURL = this.getInstallURL();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "installURL", theInstallURL),
                    currentHashCode, theInstallURL);
        }
        {
            String theLifecycleState;
            theLifecycleState = this.getLifecycleState();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "lifecycleState", theLifecycleState),
                    currentHashCode, theLifecycleState);
        }
        {
            String theArchiveName;
            theArchiveName = this.getArchiveName();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "archiveName", theArchiveName),
                    currentHashCode, theArchiveName);
        }
        return currentHashCode;
    }

    public int hashCode() {
        final HashCodeStrategy strategy = JAXBHashCodeStrategy.INSTANCE;
        // Fixes the JAXB hash strategy and a null root locator, so the result depends only on the
        // four attribute values.
        return hashCode(null, strategy);
    }

    /**
     * Fills a blank instance from createNewInstance rather than calling Object.clone. No
     * CloneNotSupportedException can arise, and the result is whatever type createNewInstance
     * returns.
     */
    public Object clone() {
        return copyTo(createNewInstance());
    }

    /**
     * Passes the default copy strategy and a null locator; a null target makes the three-argument
     * form allocate the copy.
     */
    public Object copyTo(Object target) {
        final CopyStrategy strategy = JAXBCopyStrategy.INSTANCE;
        return copyTo(null, target, strategy);
    }

    /**
     * A target that is not a ServiceAssembly is returned unchanged with nothing copied, so a
     * caller that casts the result must pass null or a compatible object.
     */
    public Object copyTo(ObjectLocator locator, Object target, CopyStrategy strategy) {
        final Object draftCopy = ((target == null) ? createNewInstance() : target);
        if (draftCopy instanceof ServiceAssembly) {
            final ServiceAssembly copy = ((ServiceAssembly) draftCopy);
            // Fields are read directly for the null test. A null source field is written as null
            // on the copy, so copying into a reused target clears the value it held instead of
            // leaving it stale.
            if (this.name!= null) {
                String sourceName;
                sourceName = this.getName();
                // strategy.copy returns Object, so the result is cast back to String before the
                // setter stores it.
                String copyName = ((String) strategy.copy(LocatorUtils.property(locator, "name", sourceName), sourceName));
                copy.setName(copyName);
            } else {
                copy.name = null;
            }
            if (this.installURL!= null) {
                String sourceInstallURL;
                sourceInstallURL = this.getInstallURL();
                String copyInstallURL = ((String) strategy.copy(LocatorUtils.property(locator, "installURL",
                        sourceInstallURL), sourceInstallURL));
                copy.setInstallURL(copyInstallURL);
            } else {
                copy.installURL = null;
            }
            if (this.lifecycleState!= null) {
                String sourceLifecycleState;
                sourceLifecycleState = this.getLifecycleState();
                String copyLifecycleState = ((String) strategy.copy(LocatorUtils.property(locator, "lifecycleState",
                        sourceLifecycleState), sourceLifecycleState));
                copy.setLifecycleState(copyLifecycleState);
            } else {
                copy.lifecycleState = null;
            }
            if (this.archiveName!= null) {
                String sourceArchiveName;
                sourceArchiveName = this.getArchiveName();
                String copyArchiveName = ((String) strategy.copy(LocatorUtils.property(locator, "archiveName",
                        sourceArchiveName), sourceArchiveName));
                copy.setArchiveName(copyArchiveName);
            } else {
                copy.archiveName = null;
            }
        }
        return draftCopy;
    }

    /**
     * clone and copyTo with a null target both get their fresh object from here, so a subclass
     * overriding it changes the type those methods produce.
     */
    public Object createNewInstance() {
        return new ServiceAssembly();
    }

}
