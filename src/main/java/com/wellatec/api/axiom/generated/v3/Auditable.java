/*
 * Abstract base that adds creation and last-modified timestamps to a Resource. The XmlSeeAlso list
 * pulls the named subclasses into any JAXB context built for this type, so they can be marshalled
 * and unmarshalled polymorphically. Both timestamps are Joda DateTime values converted through
 * Adapter1.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;

import org.joda.time.DateTime;

/**
 *
 * Adds creation and last modification dates to a resource.
 *
 *
 *
 * <p>
 * Java class for auditable complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "auditable", propOrder = { "createdDate", "lastModifiedDate" })
@XmlSeeAlso({ OperationPlan.class, CropPlan.class, SeasonalFieldPlan.class, Flag.class, FlagCategory.class,
              FlagCategoryPreference.class, AdviceRequest.class, AdviceResponse.class })
public abstract class Auditable extends Resource implements Serializable {

    private static final long serialVersionUID = 1L;
    // The type attribute tells JAXB that the XML form is a string, and Adapter1 converts between
    // that string and DateTime in both directions.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTime       createdDate;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1.class)
    protected DateTime       lastModifiedDate;

    /**
     *
     * Date and time when the resource was created
     *
     *
     * @return possible object is {@link DateTime }
     *
     */
    public DateTime getCreatedDate() {
        return createdDate;
    }

    /**
     *
     * Date and time when the resource was last modified
     *
     *
     * @return possible object is {@link DateTime }
     *
     */
    public DateTime getLastModifiedDate() {
        return lastModifiedDate;
    }

    /**
     * Sets the value of the createdDate property.
     *
     * @param value allowed object is {@link DateTime }
     *
     */
    public void setCreatedDate(DateTime value) {
        // Nothing here sets either date automatically, so the code that creates or updates the
        // resource must call these setters. The class also never checks that the created date
        // comes before the last-modified date.
        this.createdDate = value;
    }

    /**
     * Sets the value of the lastModifiedDate property.
     *
     * @param value allowed object is {@link DateTime }
     *
     */
    public void setLastModifiedDate(DateTime value) {
        this.lastModifiedDate = value;
    }

}
