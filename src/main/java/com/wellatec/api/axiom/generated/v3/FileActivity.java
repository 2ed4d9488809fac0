/*
 * Records one activity on a file: a type string, a source string and the time the activity
 * happened, as a Joda DateTime. FileBase keeps a list of these for each file. The time field
 * carries annotations that pair it with String and Adapter1, while its getter and setter deal only
 * in DateTime.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import org.joda.time.DateTime;

/**
 * <p>
 * Java class for fileActivity complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fileActivity", propOrder = {
    "type",
    "source",
    "activityTime"
})
public class FileActivity extends Resource
        implements Serializable {

    private static final long serialVersionUID = 1L;

    // ----------------- Properties ------------------------------------------
    // -----------------------------------------------------------------------
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTime activityTime;
    // Source and type are plain strings with no set of allowed values in this class, so any text,
    // or null, is kept.
    protected String source;
    protected String type;

    // ----------------- Getters ---------------------------------------------
    // -----------------------------------------------------------------------
    /**
     * Gets the value of the activityTime property.
     *
     * @return possible object is {@link DateTime }
     *
     */
    public DateTime getActivityTime() {
        // Returns the stored DateTime without conversion, or null if the activity time was never
        // set.
        return activityTime;
    }

    /**
     * Gets the value of the source property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getSource() {
        return source;
    }

    /**
     * Gets the value of the type property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getType() {
        return type;
    }

    // ----------------- Setters ---------------------------------------------
    // -----------------------------------------------------------------------
    /**
     * Sets the value of the activityTime property.
     *
     * @param value allowed object is {@link DateTime }
     *
     */
    public void setActivityTime(DateTime value) {
        // Joda DateTime values are immutable, so storing the reference without copying cannot let
        // the caller change it later.
        this.activityTime = value;
    }

    /**
     * Sets the value of the source property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setSource(String value) {
        this.source = value;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setType(String value) {
        this.type = value;
    }

}
