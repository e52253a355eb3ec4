/*
 * Wraps a list of Component entries bound to the components root element, with value semantics
 * from the jaxb2-basics strategies. The list field starts null and is created only by
 * getComponent, so the strategy methods read the field directly and map null and empty alike to
 * null before printing, comparing, hashing or copying. That mapping keeps an instance whose list
 * was never touched equal to one whose list was fetched and left empty. The no-argument overloads
 * supply the JAXB singleton strategies and a null locator.
 */
package org.ow2.petals.systemstate.generated;

import java.util.ArrayList;
import java.util.List;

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
 *             This element contains the current components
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
 *       &lt;sequence>
 *         &lt;element ref="{}component" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "component" })
@XmlRootElement(name = "components")
@SuppressWarnings("all")
public class Components implements Cloneable, CopyTo, Equals, HashCode, ToString {

    // Null until getComponent runs or copyTo fills it; the other methods read it directly so they
    // never allocate it themselves.
    @XmlElement(name = "component")
    protected List<Component> component;

    /**
     * Gets the value of the component property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the Jaxb object. This is why there is not a
     * <CODE>set</CODE> method for the component property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getComponent().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Component }
     * 
     * 
     */
    public List<Component> getComponent() {
        // Allocates an empty ArrayList on first call, so this getter never returns null and
        // callers add entries to the returned list itself.
        if (component == null) {
            component = new ArrayList<Component>();
        }
        return this.component;
    }

    public String toString() {
        final ToStringStrategy strategy = JAXBToStringStrategy.INSTANCE;
        final StringBuilder buffer = new StringBuilder();
        append(null, buffer, strategy);
        return buffer.toString();
    }

    public StringBuilder append(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        strategy.appendStart(locator, this, buffer);
        appendFields(locator, buffer, strategy);
        strategy.appendEnd(locator, this, buffer);
        return buffer;
    }

    public StringBuilder appendFields(ObjectLocator locator, StringBuilder buffer, ToStringStrategy strategy) {
        {
            List<Component> theComponent;
            // Tests the field rather than calling the getter first, so printing never allocates
            // the list; an empty list prints the same as no list.
            theComponent =(((this.component != null)&&(!this.component.isEmpty()))?this.getComponent():null);
            strategy.appendField(locator, this, "component", buffer, theComponent);
        }
        return buffer;
    }

    public boolean equals(ObjectLocator thisLocator, ObjectLocator thatLocator, Object object, EqualsStrategy strategy) {
        if (!(object instanceof Components)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        final Components that = ((Components) object);
        {
            List<Component> lhsComponent;
            // Both sides turn empty into null, so a fresh instance and one whose getComponent was
            // called with nothing added both reach the strategy as null.
            lhsComponent =(((this.component != null)&&(!this.component.isEmpty()))?this.getComponent():null);
            List<Component> rhsComponent;
            rhsComponent =(((that.component != null)&&(!that.component.isEmpty()))?that.getComponent():null);
            if (!strategy.equals(LocatorUtils.property(thisLocator, "component", lhsComponent), LocatorUtils.property(
                    thatLocator, "component", rhsComponent), lhsComponent, rhsComponent)) {
                return false;
            }
        }
        return true;
    }

    public boolean equals(Object object) {
        final EqualsStrategy strategy = JAXBEqualsStrategy.INSTANCE;
        return equals(null, null, object, strategy);
    }

    public int hashCode(ObjectLocator locator, HashCodeStrategy strategy) {
        int currentHashCode = 1;
        {
            List<Component> theComponent;
            // Hashes the same normalized value that equals compares, so null and empty lists give
            // the same hash.
            theComponent =(((this.component != null)&&(!this.component.isEmpty()))?this.getComponent():null);
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "component", theComponent),
                    currentHashCode, theComponent);
        }
        return currentHashCode;
    }

    public int hashCode() {
        final HashCodeStrategy strategy = JAXBHashCodeStrategy.INSTANCE;
        return hashCode(null, strategy);
    }

    public Object clone() {
        return copyTo(createNewInstance());
    }

    public Object copyTo(Object target) {
        final CopyStrategy strategy = JAXBCopyStrategy.INSTANCE;
        return copyTo(null, target, strategy);
    }

    public Object copyTo(ObjectLocator locator, Object target, CopyStrategy strategy) {
        // A null target yields a new instance; a target that is not a Components is returned
        // unchanged with nothing copied.
        final Object draftCopy = ((target == null) ? createNewInstance() : target);
        if (draftCopy instanceof Components) {
            final Components copy = ((Components) draftCopy);
            if ((this.component != null)&&(!this.component.isEmpty())) {
                List<Component> sourceComponent;
                sourceComponent =(((this.component != null)&&(!this.component.isEmpty()))?this.getComponent():null);
                // The strategy copies the normalized source list, and its result is not stored as
                // is but poured into a list owned by the copy.
                List<Component> copyComponent = ((List<Component> ) strategy.copy(LocatorUtils.property(locator,
                        "component", sourceComponent), sourceComponent));
                // Clearing the field and then calling getComponent gives the copy a new ArrayList
                // of its own, replacing any list a reused target held; if the strategy returned
                // null the field stays null.
                copy.component = null;
                if (copyComponent!= null) {
                    List<Component> uniqueComponentl = copy.getComponent();
                    uniqueComponentl.addAll(copyComponent);
                }
            } else {
                // An empty or absent source leaves the copy's list null, not empty, which equals
                // and hashCode treat the same way.
                copy.component = null;
            }
        }
        return draftCopy;
    }

    public Object createNewInstance() {
        return new Components();
    }

}
