/*
 * Holds the shared-library children of a shared-libraries element in a list that is created on
 * first use, and gives the holder value semantics over that list. appendFields, equals, hashCode
 * and copyTo all read the field directly and treat it as null unless it has at least one entry. An
 * object whose list was created but never filled therefore reaches the strategies the same way as
 * one that never had a list. Entry points supply the shared JAXB strategies and hand off to
 * locator-aware overloads. Copying rebuilds the copy's list through the copy's own getter.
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
 *             This element contains the current shared libraries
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
 *         &lt;element ref="{}shared-library" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "sharedLibrary" })
@XmlRootElement(name = "shared-libraries")
@SuppressWarnings("all")
public class SharedLibraries implements Cloneable, CopyTo, Equals, HashCode, ToString {

    // Stays null until getSharedLibrary first runs or a copy fills it. The other methods test the
    // field itself so that merely inspecting the object never creates the list.
    @XmlElement(name = "shared-library")
    protected List<SharedLibrary> sharedLibrary;

    /**
     * Gets the value of the sharedLibrary property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the Jaxb object. This is why there is not a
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
     * Objects of the following type(s) are allowed in the list {@link SharedLibrary }
     * 
     * 
     */
    public List<SharedLibrary> getSharedLibrary() {
        // Creating the list here lets callers add entries without a null check. It also means this
        // getter writes the field, which is why the other methods test the field before calling
        // it.
        if (sharedLibrary == null) {
            sharedLibrary = new ArrayList<SharedLibrary>();
        }
        return this.sharedLibrary;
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
            List<SharedLibrary> theSharedLibrary;
            // An empty list is turned into null, so an object with an empty list and one with no
            // list give the strategy the same value.
            theSharedLibrary =(((this.sharedLibrary != null)&&(!this.sharedLibrary.isEmpty()))?this.getSharedLibrary():null);
            strategy.appendField(locator, this, "sharedLibrary", buffer, theSharedLibrary);
        }
        return buffer;
    }

    // The instanceof test runs first, so null or another type gives false. The single list
    // property is then compared after the same null-for-empty step on both sides.
    public boolean equals(ObjectLocator thisLocator, ObjectLocator thatLocator, Object object, EqualsStrategy strategy) {
        if (!(object instanceof SharedLibraries)) {
            return false;
        }
        if (this == object) {
            return true;
        }
        final SharedLibraries that = ((SharedLibraries) object);
        {
            List<SharedLibrary> lhsSharedLibrary;
            // Both sides go through the same rule: an empty list on one side and a missing list on
            // the other both reach the strategy as null.
            lhsSharedLibrary =(((this.sharedLibrary != null)&&(!this.sharedLibrary.isEmpty()))?this.getSharedLibrary():null);
            List<SharedLibrary> rhsSharedLibrary;
            rhsSharedLibrary =(((that.sharedLibrary != null)&&(!that.sharedLibrary.isEmpty()))?that.getSharedLibrary():null);
            if (!strategy.equals(LocatorUtils.property(thisLocator, "sharedLibrary", lhsSharedLibrary), LocatorUtils.property(
                    thatLocator, "sharedLibrary", rhsSharedLibrary), lhsSharedLibrary, rhsSharedLibrary)) {
                return false;
            }
        }
        return true;
    }

    public boolean equals(Object object) {
        final EqualsStrategy strategy = JAXBEqualsStrategy.INSTANCE;
        return equals(null, null, object, strategy);
    }

    // Applies the same null-for-empty rule as equals, so two objects that differ only by an empty
    // versus missing list get the same hash code.
    public int hashCode(ObjectLocator locator, HashCodeStrategy strategy) {
        int currentHashCode = 1;
        {
            List<SharedLibrary> theSharedLibrary;
            theSharedLibrary =(((this.sharedLibrary != null)&&(!this.sharedLibrary.isEmpty()))?this.getSharedLibrary():null);
            currentHashCode = strategy.hashCode(LocatorUtils.property(locator, "sharedLibrary", theSharedLibrary),
                    currentHashCode, theSharedLibrary);
        }
        return currentHashCode;
    }

    public int hashCode() {
        final HashCodeStrategy strategy = JAXBHashCodeStrategy.INSTANCE;
        // Supplies the JAXB hash strategy and a null root locator.
        return hashCode(null, strategy);
    }

    public Object clone() {
        // Copies into a blank instance instead of calling Object.clone, so no
        // CloneNotSupportedException is possible.
        return copyTo(createNewInstance());
    }

    public Object copyTo(Object target) {
        final CopyStrategy strategy = JAXBCopyStrategy.INSTANCE;
        return copyTo(null, target, strategy);
    }

    // A target that is not a SharedLibraries is returned unchanged and nothing is copied.
    public Object copyTo(ObjectLocator locator, Object target, CopyStrategy strategy) {
        final Object draftCopy = ((target == null) ? createNewInstance() : target);
        if (draftCopy instanceof SharedLibraries) {
            final SharedLibraries copy = ((SharedLibraries) draftCopy);
            // Only a non-empty source list is copied. In every other case the copy's field is set
            // to null, which drops any entries a reused target already had.
            if ((this.sharedLibrary != null)&&(!this.sharedLibrary.isEmpty())) {
                List<SharedLibrary> sourceSharedLibrary;
                sourceSharedLibrary =(((this.sharedLibrary != null)&&(!this.sharedLibrary.isEmpty()))?this.getSharedLibrary():null);
                // The list the strategy returns is not stored as the copy's field; only its
                // entries are used below.
                List<SharedLibrary> copySharedLibrary = ((List<SharedLibrary> ) strategy.copy(LocatorUtils.property(locator,
                        "sharedLibrary", sourceSharedLibrary), sourceSharedLibrary));
                // Clearing the field first makes copy.getSharedLibrary create a fresh ArrayList.
                // The copy then ends up with exactly the copied entries, even when the target
                // already held some, and never keeps the strategy's list object.
                copy.sharedLibrary = null;
                // If the strategy returns null, the copy's field stays null after the reset above.
                if (copySharedLibrary!= null) {
                    List<SharedLibrary> uniqueSharedLibraryl = copy.getSharedLibrary();
                    uniqueSharedLibraryl.addAll(copySharedLibrary);
                }
            } else {
                copy.sharedLibrary = null;
            }
        }
        return draftCopy;
    }

    // clone and copyTo with a null target get their blank object here.
    public Object createNewInstance() {
        return new SharedLibraries();
    }

}
