/*
 * Represents the system-state root element, which groups three required children that may appear
 * in any order, hence the empty propOrder. The children are components, shared libraries and
 * service assemblies, each held as its own bound object. Setters store the reference they get and
 * getters return it, so changes made through a returned child alter this state. toString, equals,
 * hashCode and copying pass each child whole to the JAXB strategies rather than reading its
 * fields, and SharedLibraries implements the same locator-aware interfaces.
 */
package org.ow2.petals.systemstate.generated;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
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
 *       &lt;all>
 *         &lt;element ref="{}components"/>
 *         &lt;element ref="{}shared-libraries"/>
 *         &lt;element ref="{}service-assemblies"/>
 *       &lt;/all>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {})
@XmlRootElement(name = "system-state")
@SuppressWarnings("all")
public class SystemState implements Cloneable, CopyTo, Equals, HashCode, ToString {

    // Required by the schema, but the field starts null and nothing in this class fills it;
    // unmarshalling or setComponents must set it.
    @XmlElement(required = true)
    protected Components components;
    // The XML element name is shared-libraries, while the Java property is sharedLibraries.
    @XmlElement(name = "shared-libraries", required = true)
    protected SharedLibraries sharedLibraries;
    // Bound to the service-assemblies element; like the other two it is null on a newly
    // constructed object.
    @XmlElement(name = "service-assemblies", required = true)
    protected ServiceAssemblies serviceAssemblies;

    /**
     * Gets the value of the components property.
     * 
     * @return possible object is {@link Components }
     * 
     */
    public Components getComponents() {
        return components;
    }

    /**
     * Sets the value of the components property.
     * 
     * @param value allowed object is {@link Components }
     * 
     */
    public void setComponents(Components value) {
        // Stores the reference, not a copy, so one child object set on two states is shared by
        // both.
        this.components = value;
    }

    /**
     * Gets the value of the sharedLibraries property.
     * 
     * @return possible object is {@link SharedLibraries }
     * 
     */
    public SharedLibraries getSharedLibraries() {
        return sharedLibraries;
    }

    /**
     * Sets the value of the sharedLibraries property.
     * 
     * @param value allowed object is {@link SharedLibraries }
     * 
     */
    public void setSharedLibraries(SharedLibraries value) {
        // Accepts null, which later marshals as a missing required element; no check happens here.
        this.sharedLibraries = value;
    }

    /**
     * Gets the value of the serviceAssemblies property.
     * 
     * @return possible object is {@link ServiceAssemblies }
     * 
     */
    public ServiceAssemblies getServiceAssemblies() {
        return serviceAssemblies;
    }

    /**
     * Sets the value of the serviceAssemblies property.
     * 
     * @param value allowed object is {@link ServiceAssemblies }
     * 
     */
    public void setServiceAssemblies(ServiceAssemblies value) {
        // Keeps the given object as is; to make an independent child, copy it first.
        this.serviceAssemblies = value;
    }

    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        // The null locator makes this object the root of the printed tree.
        append(null, buffer, strategy);
        return buffer.toString();
    }

    // Can be called with a parent's locator and buffer so this element's text nests inside the
    // caller's output.
    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    // Each child is handed to the strategy as a whole object in the order components,
    // sharedLibraries, serviceAssemblies; a null child is passed on as null.
    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        {
            Components theComponents;
            theComponents = this.getComponents();
            strategy.appendField(locator, this, "components", buffer, theComponents);
        }
        {
            SharedLibraries theSharedLibraries;
            theSharedLibraries = this.getSharedLibraries();
            strategy.appendField(locator, this, "sharedLibraries", buffer, theSharedLibraries);
        }
        {
            ServiceAssemblies theServiceAssemblies;
            theServiceAssemblies = this.getServiceAssemblies();
            strategy.appendField(locator, this, "serviceAssemblies", buffer, theServiceAssemblies);
        }
        return buffer;
    }

    // A null or foreign-typed argument returns false before the identity check. Children are then
    // compared in the order components, sharedLibraries, serviceAssemblies, and the first
    // difference ends the method.
    public boolean equals(ObjectLocator thisLocator, ObjectLocator thatLocator, Object object, EqualsStrategy strategy) {
        if (!(object instanceof SystemState)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        final SystemState that = ((SystemState) object);
        {
            Components lhsComponents;
            lhsComponents = this.getComponents();
            Components rhsComponents;
            rhsComponents = that.getComponents();
            // The property locators add each child's name, so the strategy knows which child it is
            // comparing.
            if (!strategy.equals(LocatorUtils.property(thisLocator, "components", lhsComponents), LocatorUtils.property(
                    thatLocator, "components", rhsComponents), lhsComponents, rhsComponents)) {
                return false;
            }
        }
        {
            SharedLibraries lhsSharedLibraries;
            lhsSharedLibraries = this.getSharedLibraries();
            SharedLibraries rhsSharedLibraries;
            rhsSharedLibraries = that.getSharedLibraries();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "sharedLibraries", lhsSharedLibraries),
                    LocatorUtils.property(thatLocator, "sharedLibraries", rhsSharedLibraries), lhsSharedLibraries,
                    rhsSharedLibraries)) {
                return false;
            }
        }
        {
            ServiceAssemblies lhsServiceAssemblies;
            lhsServiceAssemblies = this.getServiceAssemblies();
            ServiceAssemblies rhsServiceAssemblies;
            rhsServiceAssemblies = that.getServiceAssemblies();
            if (!strategy.equals(LocatorUtils.property(thisLocator, "serviceAssemblies", lhsServiceAssemblies),
                    LocatorUtils.property(thatLocator, "serviceAssemblies", rhsServiceAssemblies), lhsServiceAssemblies,
                    rhsServiceAssemblies)) {
                return false;
            }
        }
        return true;
    }

    public boolean equals(Object object) {
        final EqualsStrategy strategy = JAXBEqualsStrategy.INSTANCE;
        // Fixes the JAXB equals strategy with null root locators on both sides.
        return equals(null, null, object, strategy);
    }

    public int hashCode(ObjectLocator locator, HashCodeStrategy strategy) {
        // Starts at 1 and lets the strategy fold in each child in the same order as equals. Equal
        // states must give equal hash codes, so any child added to equals must be added here too.
        int currentHashCode = 1;
        {
            Components theComponents;
            theComponents = this.getComponents();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "components", theComponents),
                    currentHashCode, theComponents);
        }
        {
            SharedLibraries theSharedLibraries;
            theSharedLibraries = this.getSharedLibraries();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "sharedLibraries", theSharedLibraries),
                    currentHashCode, theSharedLibraries);
        }
        {
            ServiceAssemblies theServiceAssemblies;
            theServiceAssemblies = this.getServiceAssemblies();
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "serviceAssemblies", theServiceAssemblies),
                    currentHashCode, theServiceAssemblies);
        }
        return currentHashCode;
    }

    public int hashCode() {
        final HashCodeStrategy strategy = JAXBHashCodeStrategy.INSTANCE;
        // Fixes the JAXB hash strategy and a null root locator.
        return hashCode(null, strategy);
    }

    public Object clone() {
        // Copies into a blank SystemState rather than calling Object.clone. Each child goes
        // through the copy strategy instead of being assigned directly, unlike what the setters
        // do.
        return copyTo(createNewInstance());
    }

    public Object copyTo(Object target) {
        final CopyStrategy strategy = JAXBCopyStrategy.INSTANCE;
        // A null target makes the three-argument form create the copy itself.
        return copyTo(null, target, strategy);
    }

    // Returns a target that is not a SystemState unchanged. For a SystemState target, every child
    // slot is overwritten, so nothing from the target's earlier state survives.
    public Object copyTo(ObjectLocator locator, Object target, CopyStrategy strategy) {
        final Object draftCopy = ((target == null) ? createNewInstance() : target);
        if (draftCopy instanceof SystemState) {
            final SystemState copy = ((SystemState) draftCopy);
            // A null source child sets the copy's field to null directly, so a reused target loses
            // its old child instead of keeping it.
            if (this.components!= null) {
                Components sourceComponents;
                sourceComponents = this.getComponents();
                // The strategy's result is cast back to the child type before the setter stores
                // it.
                Components copyComponents = ((Components) strategy.copy(LocatorUtils.property(locator, "components",
                        sourceComponents), sourceComponents));
                copy.setComponents(copyComponents);
            } else {
                copy.components = null;
            }
            if (this.sharedLibraries!= null) {
                SharedLibraries sourceSharedLibraries;
                sourceSharedLibraries = this.getSharedLibraries();
                SharedLibraries copySharedLibraries = ((SharedLibraries) strategy.copy(LocatorUtils.property(locator,
                        "sharedLibraries", sourceSharedLibraries), sourceSharedLibraries));
                copy.setSharedLibraries(copySharedLibraries);
            } else {
                copy.sharedLibraries = null;
            }
            if (this.serviceAssemblies!= null) {
                ServiceAssemblies sourceServiceAssemblies;
                sourceServiceAssemblies = this.getServiceAssemblies();
                ServiceAssemblies copyServiceAssemblies = ((ServiceAssemblies) strategy.copy(LocatorUtils.property(locator,
                        "serviceAssemblies", sourceServiceAssemblies), sourceServiceAssemblies));
                copy.setServiceAssemblies(copyServiceAssemblies);
            } else {
                copy.serviceAssemblies = null;
            }
        }
        return draftCopy;
    }

    // clone and copyTo with a null target get their blank object from here.
    public Object createNewInstance() {
        return new SystemState();
    }
}
