package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * Completion data of a work order.
 */

/**
 * <p>Java class for workOrderCompletionRecord complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workOrderCompletionRecord", propOrder = {
        "completedByUserId",
        "completedByUserName",
        "modificationTime"
})
public class WorkOrderCompletionRecord implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The ID of the user who completed the work order.
     */
    protected String completedByUserId;
    /**
     * The name of the user who completed the work order.
     */
    protected String completedByUserName;
    /**
     * The time the work order was updated as completed.
     */
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime modificationTime;

    /**
     * Gets the value of the completedByUserId property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCompletedByUserId() {
        return completedByUserId;
    }

    /**
     * Gets the value of the completedByUserName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCompletedByUserName() {
        return completedByUserName;
    }

    /**
     * Gets the value of the modificationTime property.
     *
     * @return possible object is {@link DateTime }
     *
     */
    public DateTime getModificationTime() {
        return modificationTime;
    }

    /**
     * Sets the value of the completedByUserId property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCompletedByUserId(String value) {
        this.completedByUserId = value;
    }

    /**
     * Sets the value of the completedByUserName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCompletedByUserName(String value) {
        this.completedByUserName = value;
    }

    /**
     * Sets the value of the modificationTime property.
     *
     * @param value allowed object is {@link DateTime }
     *
     */
    public void setModificationTime(DateTime value) {
        this.modificationTime = value;
    }

}
