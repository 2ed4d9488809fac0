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
@XmlType(name = "jobStream", propOrder = {
    "orgId",
    "creationTimeStamp",
    "lastEventLocation",
    "field",
    "client",
    "farm",
    "cropTypes",
    "cropYears",
    "varietyAssignments",
    "statistics",
    "sessionIdentifiers",
    "workingFunctionType",
    "cropWeight"
})
public class JobStream
  extends Resource
{

    private static final long serialVersionUID = 1L;
    protected Client client;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime creationTimeStamp;
    @XmlElement(name = "cropType")
    protected List<CropType> cropTypes;
    protected AbstractMeasurement cropWeight;
    @XmlElement(type = Integer.class)
    protected List<Integer> cropYears;
    protected Farm farm;
    protected Field field;
    protected ReportedLocation lastEventLocation;
    protected Long orgId;
    @XmlElement(name = "sessionIdentifier")
    protected List<String> sessionIdentifiers;
    protected Statistics statistics;
    protected List<VarietyAssignment> varietyAssignments;
    protected Integer workingFunctionType;

    /**
     * 
     * @return
     *     possible object is
     *     {@link Client }
     *     
     */
    public Client getClient() {
        return client;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getCreationTimeStamp() {
        return creationTimeStamp;
    }

    /**
     * Gets the value of the cropTypes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the cropTypes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCropTypes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CropType }
     * 
     * 
     */
    public List<CropType> getCropTypes() {
        if (cropTypes == null) {
            cropTypes = new ArrayList<CropType>();
        }
        return this.cropTypes;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link AbstractMeasurement }
     *     
     */
    public AbstractMeasurement getCropWeight() {
        return cropWeight;
    }

    /**
     * Gets the value of the cropYears property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the cropYears property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCropYears().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Integer }
     * 
     * 
     */
    public List<Integer> getCropYears() {
        if (cropYears == null) {
            cropYears = new ArrayList<Integer>();
        }
        return this.cropYears;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link Farm }
     *     
     */
    public Farm getFarm() {
        return farm;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link Field }
     *     
     */
    public Field getField() {
        return field;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link ReportedLocation }
     *     
     */
    public ReportedLocation getLastEventLocation() {
        return lastEventLocation;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getOrgId() {
        return orgId;
    }

    /**
     * Gets the value of the sessionIdentifiers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the sessionIdentifiers property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSessionIdentifiers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getSessionIdentifiers() {
        if (sessionIdentifiers == null) {
            sessionIdentifiers = new ArrayList<String>();
        }
        return this.sessionIdentifiers;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link Statistics }
     *     
     */
    public Statistics getStatistics() {
        return statistics;
    }

    /**
     * Gets the value of the varietyAssignments property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the varietyAssignments property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVarietyAssignments().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VarietyAssignment }
     * 
     * 
     */
    public List<VarietyAssignment> getVarietyAssignments() {
        if (varietyAssignments == null) {
            varietyAssignments = new ArrayList<VarietyAssignment>();
        }
        return this.varietyAssignments;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getWorkingFunctionType() {
        return workingFunctionType;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link Client }
     *     
     */
    public void setClient(Client value) {
        this.client = value;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setCreationTimeStamp(DateTime value) {
        this.creationTimeStamp = value;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link AbstractMeasurement }
     *     
     */
    public void setCropWeight(AbstractMeasurement value) {
        this.cropWeight = value;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link Farm }
     *     
     */
    public void setFarm(Farm value) {
        this.farm = value;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link Field }
     *     
     */
    public void setField(Field value) {
        this.field = value;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link ReportedLocation }
     *     
     */
    public void setLastEventLocation(ReportedLocation value) {
        this.lastEventLocation = value;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setOrgId(Long value) {
        this.orgId = value;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link Statistics }
     *     
     */
    public void setStatistics(Statistics value) {
        this.statistics = value;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setWorkingFunctionType(Integer value) {
        this.workingFunctionType = value;
    }

}
