package com.wellatec.api.axiom.generated.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "jobWorkOrder", propOrder = {
    "startDate",
    "status",
    "endDate",
    "priority",
    "location",
    "guidanceLines",
    "measurementTotals",
    "workRecords"
})
public class JobWorkOrder
  extends Resource
{

    private static final long serialVersionUID = 1L;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime endDate;
    protected List<GuidanceLine> guidanceLines;
    protected Field location;
    @XmlElement(name = "measurementTotal")
    protected List<MeasurementTotal> measurementTotals;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter2 .class)
    protected Integer priority;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime startDate;
    protected String status;
    @XmlElement(name = "workRecord")
    protected List<WorkRecord> workRecords;

    /**
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getEndDate() {
        return endDate;
    }

    /**
     * Gets the value of the guidanceLines property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the guidanceLines property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getGuidanceLines().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link GuidanceLine }
     * 
     * 
     */
    public List<GuidanceLine> getGuidanceLines() {
        if (guidanceLines == null) {
            guidanceLines = new ArrayList<GuidanceLine>();
        }
        return this.guidanceLines;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link Field }
     *     
     */
    public Field getLocation() {
        return location;
    }

    /**
     * Gets the value of the measurementTotals property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the measurementTotals property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMeasurementTotals().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MeasurementTotal }
     * 
     * 
     */
    public List<MeasurementTotal> getMeasurementTotals() {
        if (measurementTotals == null) {
            measurementTotals = new ArrayList<MeasurementTotal>();
        }
        return this.measurementTotals;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPriority() {
        return priority;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getStartDate() {
        return startDate;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatus() {
        return status;
    }

    /**
     * Gets the value of the workRecords property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the workRecords property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getWorkRecords().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WorkRecord }
     * 
     * 
     */
    public List<WorkRecord> getWorkRecords() {
        if (workRecords == null) {
            workRecords = new ArrayList<WorkRecord>();
        }
        return this.workRecords;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setEndDate(DateTime value) {
        this.endDate = value;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link Field }
     *     
     */
    public void setLocation(Field value) {
        this.location = value;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPriority(Integer value) {
        this.priority = value;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setStartDate(DateTime value) {
        this.startDate = value;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatus(String value) {
        this.status = value;
    }

}
