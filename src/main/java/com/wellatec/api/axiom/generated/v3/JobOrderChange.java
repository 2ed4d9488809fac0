/*
 * Maps the jobOrderChange XML type, which extends Resource and carries one jobToBeMovedDate value;
 * JAXB fills and writes that field directly, and the getter and setter read and store it.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "jobOrderChange", propOrder = {
    "jobToBeMovedDate"
})
public class JobOrderChange
  extends Resource
{

    private static final long serialVersionUID = 1L;
    // JAXB binds this field as a string element and converts it through Adapter1, so a change to
    // the field's type needs an adapter with matching types.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime jobToBeMovedDate;

    /**
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getJobToBeMovedDate() {
        return jobToBeMovedDate;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setJobToBeMovedDate(DateTime value) {
        // Stores the value with no checks, so null is accepted.
        this.jobToBeMovedDate = value;
    }

}
