package org.ow2.petals.jbi.descriptor.original.generated;

import javax.xml.bind.annotation.XmlEnum;
import javax.xml.bind.annotation.XmlEnumValue;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for LinkType.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * 
 * <pre>
 * &lt;simpleType name="LinkType">
 *   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 *     &lt;enumeration value="standard"/>
 *     &lt;enumeration value="hard"/>
 *     &lt;enumeration value="soft"/>
 *   &lt;/restriction>
 * &lt;/simpleType>
 * </pre>
 * 
 */
@XmlType(name = "LinkType")
@XmlEnum
public enum LinkType {

    @XmlEnumValue("standard")
    STANDARD("standard"),
    @XmlEnumValue("hard")
    HARD("hard"),
    @XmlEnumValue("soft")
    SOFT("soft");
    private final String value;

    LinkType(String v) {
        value = v;
    }

    public String value() {
        return value;
    }

    /**
     * Lookup uses the XML spelling, not the constant name: fromValue("hard") returns HARD, while
     * fromValue("HARD") throws IllegalArgumentException. A null argument matches nothing and also
     * throws.
     */
    public static LinkType fromValue(String v) {
        for (LinkType c : LinkType.values()) {
            if (c.value.equals(v)) {
                return c;
            }
        }
        throw new IllegalArgumentException(v);
    }

}
