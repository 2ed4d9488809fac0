/*
 * Describes one entry of an address layout: its class, name, row and column, whether it is
 * mandatory, and an optional list of DropDownElement choices. JAXB binds it field by field in
 * propOrder. The drop-down list has no setter and is created on first read.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for addressFormatElement complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "addressFormatElement", propOrder = { "addressFormatElementClass", "name", "row", "column",
        "mandatory", "dropDownElements" })
public class AddressFormatElement extends Resource implements Serializable {

    /** Constant <code>serialVersionUID=1L</code> */
    private static final long serialVersionUID = 1L;
    protected String addressFormatElementClass;
    protected String name;
    // row and column are nullable Integers, so an unset position stays null instead of reading as
    // zero; nothing here checks their range.
    protected Integer row;
    protected Integer column;
    // A primitive boolean defaults to false and can never be null, so it is always written on
    // output, and a missing element reads as false.
    protected boolean mandatory;
    // The name given here makes the items marshal as repeated dropDownElement elements with no
    // wrapping element.
    @XmlElement(name = "dropDownElement")
    protected List<DropDownElement> dropDownElements;

    /**
     * Gets the value of the addressFormatElementClass property.
     *
     * @return addressFormatElementClass
     */
    public String getAddressFormatElementClass() {
        return addressFormatElementClass;
    }

    /**
     * Gets the value of the column property.
     *
     * @return column
     */
    public Integer getColumn() {
        return column;
    }

    /**
     * Gets the value of the dropDownElements property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot, creating it on first access.
     *
     * @return dropDownElements
     */
    public List<DropDownElement> getDropDownElements() {
        // Never returns null; editing the returned list is the only way to change the choices.
        if (dropDownElements == null) {
            dropDownElements = new ArrayList<DropDownElement>();
        }
        return this.dropDownElements;
    }

    /**
     * Gets the value of the name property.
     *
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * Gets the value of the row property.
     *
     * @return row
     */
    public Integer getRow() {
        return row;
    }

    /**
     * Gets the value of the mandatory property.
     *
     * @return mandatory
     */
    public boolean isMandatory() {
        return mandatory;
    }

    /**
     * Sets the value of the addressFormatElementClass property.
     */
    public void setAddressFormatElementClass(final String value) {
        this.addressFormatElementClass = value;
    }

    /**
     * Sets the value of the column property.
     */
    public void setColumn(final Integer value) {
        this.column = value;
    }

    /**
     * Sets the value of the mandatory property.
     */
    public void setMandatory(final boolean value) {
        this.mandatory = value;
    }

    /**
     * Sets the value of the name property.
     */
    public void setName(final String value) {
        this.name = value;
    }

    /**
     * Sets the value of the row property.
     */
    public void setRow(final Integer value) {
        this.row = value;
    }

}
