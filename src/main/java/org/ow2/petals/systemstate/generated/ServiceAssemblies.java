/*
 * Wraps a list of ServiceAssembly entries bound to the service-assemblies root element, with value
 * semantics from the jaxb2-basics strategies. The single list field is created lazily by
 * getServiceAssembly, and every strategy method reads the field directly, turning a null or empty
 * list into null before use. As a result an untouched instance and one whose list was fetched but
 * never filled print, compare and hash identically. The no-argument toString, equals, hashCode and
 * copyTo plug in the JAXB singleton strategies and a null locator, then defer to the strategy
 * overloads.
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
 *             This element contains the current service assemblies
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
 *         &lt;element ref="{}service-assembly" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "serviceAssembly" })
@XmlRootElement(name = "service-assemblies")
@SuppressWarnings("all")
public class ServiceAssemblies implements Cloneable, CopyTo, Equals, HashCode, ToString {

    // Stays null until getServiceAssembly or copyTo sets it, and the other methods read it without
    // allocating it.
    @XmlElement(name = "service-assembly")
    protected List<ServiceAssembly> serviceAssembly;

    /**
     * Gets the value of the serviceAssembly property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the Jaxb object. This is why there is not a
     * <CODE>set</CODE> method for the serviceAssembly property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getServiceAssembly().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ServiceAssembly }
     * 
     * 
     */
    public List<ServiceAssembly> getServiceAssembly() {
        // Creates an empty ArrayList the first time, so the getter never returns null and
        // additions go straight into the list this object holds.
        if (serviceAssembly == null) {
            serviceAssembly = new ArrayList<ServiceAssembly>();
        }
        return this.serviceAssembly;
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
            List<ServiceAssembly> theServiceAssembly;
            // Uses the field instead of the getter for the test so printing does not allocate; an
            // empty list and no list both print as null.
            theServiceAssembly =(((this.serviceAssembly != null)&&(!this.serviceAssembly.isEmpty()))?this.getServiceAssembly():null);
            strategy.appendField(locator, this, "serviceAssembly", buffer, theServiceAssembly);
        }
        return buffer;
    }

    // Rejects null and foreign types first, returns true for the same object, and otherwise
    // compares only the normalized lists, so entry order and contents decide equality as the
    // strategy sees them.
    public boolean equals(ObjectLocator thisLocator, ObjectLocator thatLocator, Object object, EqualsStrategy strategy) {
        if (!(object instanceof ServiceAssemblies)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        final ServiceAssemblies that = ((ServiceAssemblies) object);
        {
            List<ServiceAssembly> lhsServiceAssembly;
            // For example, a new instance and one where getServiceAssembly was called with nothing
            // added both yield null here and so compare equal.
            lhsServiceAssembly =(((this.serviceAssembly != null)&&(!this.serviceAssembly.isEmpty()))?this.getServiceAssembly():null);
            List<ServiceAssembly> rhsServiceAssembly;
            rhsServiceAssembly =(((that.serviceAssembly != null)&&(!that.serviceAssembly.isEmpty()))?that.getServiceAssembly():null);
            if (!strategy.equals(LocatorUtils.property(thisLocator, "serviceAssembly", lhsServiceAssembly), LocatorUtils.property(
                    thatLocator, "serviceAssembly", rhsServiceAssembly), lhsServiceAssembly, rhsServiceAssembly)) {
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
        // Starts from 1 and folds in the same normalized list that equals uses, so a null list and
        // an empty one produce the same hash.
        int currentHashCode = 1;
        {
            List<ServiceAssembly> theServiceAssembly;
            theServiceAssembly =(((this.serviceAssembly != null)&&(!this.serviceAssembly.isEmpty()))?this.getServiceAssembly():null);
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "serviceAssembly", theServiceAssembly),
                    currentHashCode, theServiceAssembly);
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
        // A null target gets a new instance from createNewInstance; a target of any other type is
        // returned as is with nothing copied.
        final Object draftCopy = ((target == null) ? createNewInstance() : target);
        if (draftCopy instanceof ServiceAssemblies) {
            final ServiceAssemblies copy = ((ServiceAssemblies) draftCopy);
            if ((this.serviceAssembly != null)&&(!this.serviceAssembly.isEmpty())) {
                List<ServiceAssembly> sourceServiceAssembly;
                sourceServiceAssembly =(((this.serviceAssembly != null)&&(!this.serviceAssembly.isEmpty()))?this.getServiceAssembly():null);
                // The strategy produces a copy of the normalized source list; the copy object
                // keeps only its entries, not that list object.
                List<ServiceAssembly> copyServiceAssembly = ((List<ServiceAssembly> ) strategy.copy(LocatorUtils.property(locator,
                        "serviceAssembly", sourceServiceAssembly), sourceServiceAssembly));
                // Nulling the field first makes getServiceAssembly allocate a fresh ArrayList for
                // the copy, so a reused target loses its old entries; a null strategy result
                // leaves the field null.
                copy.serviceAssembly = null;
                if (copyServiceAssembly!= null) {
                    List<ServiceAssembly> uniqueServiceAssemblyl = copy.getServiceAssembly();
                    uniqueServiceAssemblyl.addAll(copyServiceAssembly);
                }
            } else {
                // An empty or absent source list gives the copy a null list rather than an empty
                // one, consistent with how the other methods treat both.
                copy.serviceAssembly = null;
            }
        }
        return draftCopy;
    }

    // Used by clone and by copyTo without a target; since it is an overridable instance method, a
    // subclass that overrides it gets copies of its own type.
    public Object createNewInstance() {
        return new ServiceAssemblies();
    }

}
