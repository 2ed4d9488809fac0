package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * A free text comment made on a work order.
 */

/**
 * <p>Java class for workOrderComment complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workOrderComment", propOrder = {
        "comment",
        "commentedByUserName",
        "commentedTime"
})
public class WorkOrderComment implements Serializable {

    private static final long serialVersionUID = 1L;
    /**
     * The comment made on a work order.
     */
    protected String comment;
    /**
     * Name of the user that submitted the comment.
     */
    protected String commentedByUserName;
    /**
     * The time the comment was made.
     */
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime commentedTime;

    /**
     * Gets the value of the comment property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getComment() {
        return comment;
    }

    /**
     * Gets the value of the commentedByUserName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getCommentedByUserName() {
        return commentedByUserName;
    }

    /**
     * Gets the value of the commentedTime property.
     *
     * @return possible object is {@link DateTime }
     *
     */
    public DateTime getCommentedTime() {
        return commentedTime;
    }

    /**
     * Sets the value of the comment property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setComment(String value) {
        this.comment = value;
    }

    /**
     * Sets the value of the commentedByUserName property.
     *
     * @param value allowed object is {@link String }
     *
     */
    public void setCommentedByUserName(String value) {
        this.commentedByUserName = value;
    }

    /**
     * Sets the value of the commentedTime property.
     *
     * @param value allowed object is {@link DateTime }
     *
     */
    public void setCommentedTime(DateTime value) {
        this.commentedTime = value;
    }

}
