package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlElementWrapper;
import javax.xml.bind.annotation.XmlType;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "maintenancePlan", propOrder = {
    "title",
    "usedHours",
    "usedYears",
    "annualUsage",
    "startDate",
    "endDate",
    "planLength",
    "completedEngineHrsIntervals",
    "totalEngineHrsIntervals",
    "completedCalendarIntervals",
    "totalCalendarIntervals",
    "maintenanceOptionGroups",
    "state",
    "type",
    "productIdentityKey",
    "agreementId",
    "currency",
    "preferredConsumables",
    "maintenancePlanIntervals",
    "previousMaintenanceEvent",
    "mostDuePreviousMaintenanceEvent",
    "nextMaintenanceEvent",
    "mostDueNextMaintenanceEvent",
    "maintenanceLogs"
})
public class MaintenancePlan
    extends Resource
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    protected Long agreementId;
    protected Long annualUsage;
    protected Integer completedCalendarIntervals;
    protected Integer completedEngineHrsIntervals;
    protected String currency;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime endDate;
    @XmlElement(name = "maintenanceLog")
    protected List<MaintenanceLog> maintenanceLogs;
    @XmlElement(name = "maintenanceOptionGroup")
    protected List<MaintenanceOptionGroup> maintenanceOptionGroups;
    @XmlElement(name = "maintenancePlanInterval")
    protected List<MaintenancePlanInterval> maintenancePlanIntervals;
    protected MaintenanceEvent mostDueNextMaintenanceEvent;
    protected MaintenanceEvent mostDuePreviousMaintenanceEvent;
    protected MaintenanceEvent nextMaintenanceEvent;
    protected MeasurementAsDouble planLength;
    @XmlElement(name = "part")
    @XmlElementWrapper(name = "preferredConsumables")
    protected List<ConsumablePart> preferredConsumables;
    protected MaintenanceEvent previousMaintenanceEvent;
    protected Long productIdentityKey;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime startDate;
    protected String state;
    protected String title;
    protected Integer totalCalendarIntervals;
    protected Integer totalEngineHrsIntervals;
    protected String type;
    protected Integer usedHours;
    protected BigDecimal usedYears;

    /**
     * Gets the value of the agreementId property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getAgreementId() {
        return agreementId;
    }

    /**
     * Gets the value of the annualUsage property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getAnnualUsage() {
        return annualUsage;
    }

    /**
     * Gets the value of the completedCalendarIntervals property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCompletedCalendarIntervals() {
        return completedCalendarIntervals;
    }

    /**
     * Gets the value of the completedEngineHrsIntervals property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCompletedEngineHrsIntervals() {
        return completedEngineHrsIntervals;
    }

    /**
     * Gets the value of the currency property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCurrency() {
        return currency;
    }

    /**
     * Gets the value of the endDate property.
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
     * Gets the value of the maintenanceLogs property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the maintenanceLogs property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMaintenanceLogs().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MaintenanceLog }
     * 
     * 
     */
    public List<MaintenanceLog> getMaintenanceLogs() {
        if (maintenanceLogs == null) {
            maintenanceLogs = new ArrayList<MaintenanceLog>();
        }
        return this.maintenanceLogs;
    }

    /**
     * Gets the value of the maintenanceOptionGroups property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the maintenanceOptionGroups property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMaintenanceOptionGroups().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MaintenanceOptionGroup }
     * 
     * 
     */
    public List<MaintenanceOptionGroup> getMaintenanceOptionGroups() {
        if (maintenanceOptionGroups == null) {
            maintenanceOptionGroups = new ArrayList<MaintenanceOptionGroup>();
        }
        return this.maintenanceOptionGroups;
    }

    /**
     * Gets the value of the maintenancePlanIntervals property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the maintenancePlanIntervals property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getMaintenancePlanIntervals().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link MaintenancePlanInterval }
     * 
     * 
     */
    public List<MaintenancePlanInterval> getMaintenancePlanIntervals() {
        if (maintenancePlanIntervals == null) {
            maintenancePlanIntervals = new ArrayList<MaintenancePlanInterval>();
        }
        return this.maintenancePlanIntervals;
    }

    /**
     * Gets the value of the mostDueNextMaintenanceEvent property.
     * 
     * @return
     *     possible object is
     *     {@link MaintenanceEvent }
     *     
     */
    public MaintenanceEvent getMostDueNextMaintenanceEvent() {
        return mostDueNextMaintenanceEvent;
    }

    /**
     * Gets the value of the mostDuePreviousMaintenanceEvent property.
     * 
     * @return
     *     possible object is
     *     {@link MaintenanceEvent }
     *     
     */
    public MaintenanceEvent getMostDuePreviousMaintenanceEvent() {
        return mostDuePreviousMaintenanceEvent;
    }

    /**
     * Gets the value of the nextMaintenanceEvent property.
     * 
     * @return
     *     possible object is
     *     {@link MaintenanceEvent }
     *     
     */
    public MaintenanceEvent getNextMaintenanceEvent() {
        return nextMaintenanceEvent;
    }

    /**
     * Gets the value of the planLength property.
     * 
     * @return
     *     possible object is
     *     {@link MeasurementAsDouble }
     *     
     */
    public MeasurementAsDouble getPlanLength() {
        return planLength;
    }

    /**
     * Gets the value of the preferredConsumables property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPreferredConsumables().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ConsumablePart }
     * 
     * 
     */
    public List<ConsumablePart> getPreferredConsumables() {
        if (preferredConsumables == null) {
            preferredConsumables = new ArrayList<ConsumablePart>();
        }
        return this.preferredConsumables;
    }

    /**
     * Gets the value of the previousMaintenanceEvent property.
     * 
     * @return
     *     possible object is
     *     {@link MaintenanceEvent }
     *     
     */
    public MaintenanceEvent getPreviousMaintenanceEvent() {
        return previousMaintenanceEvent;
    }

    /**
     * Gets the value of the productIdentityKey property.
     * 
     * @return
     *     possible object is
     *     {@link Long }
     *     
     */
    public Long getProductIdentityKey() {
        return productIdentityKey;
    }

    /**
     * Gets the value of the startDate property.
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
     * Gets the value of the state property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getState() {
        return state;
    }

    /**
     * Gets the value of the title property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTitle() {
        return title;
    }

    /**
     * Gets the value of the totalCalendarIntervals property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getTotalCalendarIntervals() {
        return totalCalendarIntervals;
    }

    /**
     * Gets the value of the totalEngineHrsIntervals property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getTotalEngineHrsIntervals() {
        return totalEngineHrsIntervals;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Gets the value of the usedHours property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getUsedHours() {
        return usedHours;
    }

    /**
     * Gets the value of the usedYears property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getUsedYears() {
        return usedYears;
    }

    /**
     * Sets the value of the agreementId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setAgreementId(Long value) {
        this.agreementId = value;
    }

    /**
     * Sets the value of the annualUsage property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setAnnualUsage(Long value) {
        this.annualUsage = value;
    }

    /**
     * Sets the value of the completedCalendarIntervals property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setCompletedCalendarIntervals(Integer value) {
        this.completedCalendarIntervals = value;
    }

    /**
     * Sets the value of the completedEngineHrsIntervals property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setCompletedEngineHrsIntervals(Integer value) {
        this.completedEngineHrsIntervals = value;
    }

    /**
     * Sets the value of the currency property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCurrency(String value) {
        this.currency = value;
    }

    /**
     * Sets the value of the endDate property.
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
     * Sets the value of the mostDueNextMaintenanceEvent property.
     * 
     * @param value
     *     allowed object is
     *     {@link MaintenanceEvent }
     *     
     */
    public void setMostDueNextMaintenanceEvent(MaintenanceEvent value) {
        this.mostDueNextMaintenanceEvent = value;
    }

    /**
     * Sets the value of the mostDuePreviousMaintenanceEvent property.
     * 
     * @param value
     *     allowed object is
     *     {@link MaintenanceEvent }
     *     
     */
    public void setMostDuePreviousMaintenanceEvent(MaintenanceEvent value) {
        this.mostDuePreviousMaintenanceEvent = value;
    }

    /**
     * Sets the value of the nextMaintenanceEvent property.
     * 
     * @param value
     *     allowed object is
     *     {@link MaintenanceEvent }
     *     
     */
    public void setNextMaintenanceEvent(MaintenanceEvent value) {
        this.nextMaintenanceEvent = value;
    }

    /**
     * Sets the value of the planLength property.
     * 
     * @param value
     *     allowed object is
     *     {@link MeasurementAsDouble }
     *     
     */
    public void setPlanLength(MeasurementAsDouble value) {
        this.planLength = value;
    }

    /**
     * Sets the value of the preferredConsumables property.
     * 
     * @param value
     *     allowed object is
     *     {@link List } of {@link ConsumablePart }
     *     
     */
    public void setPreferredConsumables(List<ConsumablePart> value) {
        this.preferredConsumables = value;
    }

    /**
     * Sets the value of the previousMaintenanceEvent property.
     * 
     * @param value
     *     allowed object is
     *     {@link MaintenanceEvent }
     *     
     */
    public void setPreviousMaintenanceEvent(MaintenanceEvent value) {
        this.previousMaintenanceEvent = value;
    }

    /**
     * Sets the value of the productIdentityKey property.
     * 
     * @param value
     *     allowed object is
     *     {@link Long }
     *     
     */
    public void setProductIdentityKey(Long value) {
        this.productIdentityKey = value;
    }

    /**
     * Sets the value of the startDate property.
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
     * Sets the value of the state property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setState(String value) {
        this.state = value;
    }

    /**
     * Sets the value of the title property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTitle(String value) {
        this.title = value;
    }

    /**
     * Sets the value of the totalCalendarIntervals property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTotalCalendarIntervals(Integer value) {
        this.totalCalendarIntervals = value;
    }

    /**
     * Sets the value of the totalEngineHrsIntervals property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setTotalEngineHrsIntervals(Integer value) {
        this.totalEngineHrsIntervals = value;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Sets the value of the usedHours property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setUsedHours(Integer value) {
        this.usedHours = value;
    }

    /**
     * Sets the value of the usedYears property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setUsedYears(BigDecimal value) {
        this.usedYears = value;
    }

}
