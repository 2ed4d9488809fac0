/*
 * Models a note record: its text, note type, creator, three dates kept as plain strings, and a
 * nested PertainingTo object that links the note to a probe and a management zone. Every property
 * is a simple field with a getter and a setter, and there are no defaults, checks or conversions,
 * so any field can be null. The class annotation's propOrder fixes the order text, placedOnDate,
 * noteType, pertainingTo, dateModified, dateCreated, creator. That differs from the alphabetical
 * order in which the fields are declared.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * <p>
 * Java class for fieldconnectNote complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fieldconnectNote", propOrder = {
        "text",
        "placedOnDate",
        "noteType",
        "pertainingTo",
        "dateModified",
        "dateCreated",
        "creator"
})
public class FieldconnectNote extends Resource
        implements Serializable {

    // A fixed version for Java serialization of the note. The nested PertainingTo declares its
    // own, because a nested static class is serialized as a separate class.
    private static final long serialVersionUID = 1L;

    // ----------------- Properties ------------------------------------------
    // -----------------------------------------------------------------------
    protected String creator;
    // The dates are held as strings, not DateTime values. No format is checked when they are set,
    // and callers must parse them themselves.
    protected String dateCreated;
    protected String dateModified;
    protected String noteType;
    // Null unless setPertainingTo is called. Even when it is present, its probe and managementZone
    // may each be null, so a caller reading getPertainingTo().getProbe() must check both levels.
    protected PertainingTo pertainingTo;
    protected String placedOnDate;
    protected String text;

    // ----------------- Getters ---------------------------------------------
    // -----------------------------------------------------------------------
    /**
     * Gets the value of the creator property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCreator() {
        // The creator is a free-form string, and nothing here links it to another object.
        return creator;
    }

    /**
     * Gets the value of the dateCreated property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDateCreated() {
        return dateCreated;
    }

    /**
     * Gets the value of the dateModified property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDateModified() {
        return dateModified;
    }

    /**
     * Gets the value of the noteType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNoteType() {
        return noteType;
    }

    /**
     * Gets the value of the pertainingTo property.
     * 
     * @return possible object is {@link FieldconnectNote.PertainingTo }
     * 
     */
    public PertainingTo getPertainingTo() {
        // Returns the stored nested object itself, so changes made to it through its setters alter
        // this note.
        return pertainingTo;
    }

    /**
     * Gets the value of the placedOnDate property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPlacedOnDate() {
        return placedOnDate;
    }

    /**
     * Gets the value of the text property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getText() {
        return text;
    }

    // ----------------- Setters ---------------------------------------------
    // -----------------------------------------------------------------------
    /**
     * Sets the value of the creator property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCreator(String value) {
        this.creator = value;
    }

    /**
     * Sets the value of the dateCreated property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDateCreated(String value) {
        this.dateCreated = value;
    }

    /**
     * Sets the value of the dateModified property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDateModified(String value) {
        this.dateModified = value;
    }

    /**
     * Sets the value of the noteType property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setNoteType(String value) {
        this.noteType = value;
    }

    /**
     * Sets the value of the pertainingTo property.
     * 
     * @param value
     *            allowed object is {@link FieldconnectNote.PertainingTo }
     * 
     */
    public void setPertainingTo(PertainingTo value) {
        // Keeps the given reference, so one PertainingTo instance passed to two notes is shared by
        // both.
        this.pertainingTo = value;
    }

    /**
     * Sets the value of the placedOnDate property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPlacedOnDate(String value) {
        this.placedOnDate = value;
    }

    /**
     * Sets the value of the text property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setText(String value) {
        // No length or empty-text check is made; the value is stored as passed.
        this.text = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
            "probe",
            "managementZone"
    })
    public static class PertainingTo
            implements Serializable {

        // PertainingTo holds two independent references with no rule between them, so a note can
        // point at a probe, a management zone, both or neither. This constant fixes PertainingTo's
        // own serialization version.
        private static final long serialVersionUID = 1L;

        // ------------- Properties ----------------------------------------
        // -----------------------------------------------------------------
        protected ManagementZone managementZone;
        // Declared after managementZone, although the annotation's propOrder lists probe first.
        protected Probe probe;

        // ------------- Getters -------------------------------------------
        // -----------------------------------------------------------------
        /**
         * Gets the value of the managementZone property.
         * 
         * @return possible object is {@link ManagementZone }
         * 
         */
        public ManagementZone getManagementZone() {
            return managementZone;
        }

        /**
         * Gets the value of the probe property.
         * 
         * @return possible object is {@link Probe }
         * 
         */
        public Probe getProbe() {
            return probe;
        }

        // ------------- Setters -------------------------------------------
        // -----------------------------------------------------------------
        /**
         * Sets the value of the managementZone property.
         * 
         * @param value
         *            allowed object is {@link ManagementZone }
         * 
         */
        public void setManagementZone(ManagementZone value) {
            // Replaces only the zone and leaves the probe reference untouched.
            this.managementZone = value;
        }

        /**
         * Sets the value of the probe property.
         * 
         * @param value
         *            allowed object is {@link Probe }
         * 
         */
        public void setProbe(Probe value) {
            this.probe = value;
        }

    }
}
