package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * The field operation element stores field operation (ie harvest, application).
 * <p>
 * Java class for fieldOperation complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * <pre>
 * &lt;complexType name="fieldOperation">
 * &lt;complexContent>
 * &lt;extension base="resource">
 * &lt;sequence>
 * &lt;element name="fieldOperationType">
 * &lt;simpleType>
 * &lt;restriction base="{http://www.w3.org/2001/XMLSchema}string">
 * &lt;enumeration value="combined"/>
 * &lt;enumeration value="harvest"/>
 * &lt;enumeration value="seeding"/>
 * &lt;enumeration value="application"/>
 * &lt;enumeration value="tillage"/>
 * &lt;enumeration value="other"/>
 * &lt;enumeration value="remote_sensing"/>
 * &lt;/restriction>
 * &lt;/simpleType>
 * &lt;/element>
 * &lt;element name="adaptMachineType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * &lt;element name="cropSeason" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * &lt;element name="modifiedTime" type="date-time-custom" minOccurs="0"/>
 * &lt;element name="startDate" type="date-time-custom"/>
 * &lt;element name="endDate" type="date-time-custom" minOccurs="0"/>
 * &lt;element name="cropName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 * &lt;element name="product" type="product" minOccurs="0"/>
 * &lt;element ref="measurementType" maxOccurs="unbounded" minOccurs="0"/>
 * &lt;element name="client" type="client" minOccurs="0"/>
 * &lt;element name="farm" type="farm" minOccurs="0"/>
 * &lt;element name="field" type="field" minOccurs="0"/>
 * &lt;element name="fieldOperationMachines" type="fieldOperationMachine" maxOccurs="unbounded" minOccurs="0"/>
 * &lt;element name="operationStartPoint" type="point" minOccurs="0"/>
 * &lt;element name="orgId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 * &lt;element name="crops" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 * &lt;element name="refreshInProgress" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 * &lt;element name="fieldOperationWorkNotes" minOccurs="0">
 * &lt;complexType>
 * &lt;complexContent>
 * &lt;extension base="id">
 * &lt;sequence>
 * &lt;element name="fieldOperationWorkNote" type="fieldOperationWorkNote" maxOccurs="unbounded" minOccurs="0"/>
 * &lt;/sequence>
 * &lt;/extension>
 * &lt;/complexContent>
 * &lt;/complexType>
 * &lt;/element>
 * &lt;element name="varieties" type="product" maxOccurs="unbounded" minOccurs="0"/>
 * &lt;element name="statistics" type="fieldOperationLayerStatistics" maxOccurs="unbounded" minOccurs="0"/>
 * &lt;element name="alternateIds" type="alternateIds" minOccurs="0"/>
 * &lt;element name="operationLayers" type="fieldOperationLayer" maxOccurs="unbounded" minOccurs="0"/>
 * &lt;/sequence>
 * &lt;/extension>
 * &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@SuppressWarnings("java:S2160")
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "fieldOperation", propOrder = {"fieldOperationType", "adaptMachineType", "cropSeason", "modifiedTime", "startDate", "endDate", "cropName", "product", "measurementTypes", "client", "farm", "field", "fieldOperationMachines", "operationStartPoint", "orgId", "crops", "refreshInProgress", "fieldOperationWorkNotes", "varieties", "statistics", "alternateIds", "operationLayers"})
public class FieldOperation extends Resource implements Serializable {

    private static final long serialVersionUID = 1L;

    protected String adaptMachineType;
    protected AlternateIds alternateIds;
    protected Client client;
    protected String cropName;
    protected String cropSeason;
    private List<String> crops;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime endDate;
    protected Farm farm;
    protected Field field;
    protected List<FieldOperationMachine> fieldOperationMachines;
    protected String fieldOperationType;
    protected List<FieldOperationWorkNote> fieldOperationWorkNotes;
    @XmlElement(name = "measurementType")
    protected List<FieldOperationMeasurement> measurementTypes;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime modifiedTime;
    protected List<FieldOperationLayer> operationLayers;
    protected Point operationStartPoint;
    protected Long orgId;
    protected Product product;
    protected Boolean refreshInProgress;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime startDate;
    protected List<FieldOperationLayerStatistics> statistics;
    protected List<Product> varieties;

    /**
     * Gets the value of the adaptMachineType property.
     *
     * @return possible object is {@link String }
     */
    public String getAdaptMachineType() {
        return adaptMachineType;
    }

    /**
     * Gets the value of the alternateIds property.
     *
     * @return possible object is {@link AlternateIds }
     */
    public AlternateIds getAlternateIds() {
        return alternateIds;
    }

    /**
     * Gets the value of the client property.
     *
     * @return possible object is {@link Client }
     */
    public Client getClient() {
        return client;
    }

    /**
     * Gets the value of the cropName property.
     *
     * @return possible object is {@link String }
     */
    public String getCropName() {
        return cropName;
    }

    /**
     * Gets the value of the cropSeason property.
     *
     * @return possible object is {@link String }
     */
    public String getCropSeason() {
        return cropSeason;
    }

    /**
     * Gets the value of the crops property.
     *
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     *
     */
    public List<String> getCrops() {
        return crops;
    }

    /**
     * Gets the value of the endDate property.
     *
     * @return possible object is {@link DateTime }
     */
    public DateTime getEndDate() {
        return endDate;
    }

    /**
     * Gets the value of the farm property.
     *
     * @return possible object is {@link Farm }
     */
    public Farm getFarm() {
        return farm;
    }

    /**
     * Gets the value of the field property.
     *
     * @return possible object is {@link Field }
     */
    public Field getField() {
        return field;
    }

    /**
     * Gets the fieldOperationMachines property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is no {@code set} method for the fieldOperationMachines property.
     *
     * <p>
     *  For example, to add a new item, do as follows:
     * <pre>
     * getFieldOperationMachines().add(newItem);
     * </pre>
     *
     * Objects of the following type(s) are allowed in the list {@link FieldOperationMachine }
     *
     */
    public List<FieldOperationMachine> getFieldOperationMachines() {
        if (fieldOperationMachines == null) {
            fieldOperationMachines = new ArrayList<>();
        }
        return this.fieldOperationMachines;
    }

    /**
     * Gets the value of the fieldOperationType property.
     *
     * @return possible object is {@link String }
     */
    public String getFieldOperationType() {
        return fieldOperationType;
    }

    /**
     * Gets the value of the fieldOperationWorkNotes property.
     * <p>
     * List of work notes for this field operation
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be
     * present inside the JAXB object.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     * getFieldOperationWorkNotes().add(newItem);
     * </pre>
     *
     * Objects of the following type(s) are allowed in the list {@link FieldOperationWorkNote }
     */
    public List<FieldOperationWorkNote> getFieldOperationWorkNotes() {
        if (fieldOperationWorkNotes == null) {
            fieldOperationWorkNotes = new ArrayList<>();
        }
        return this.fieldOperationWorkNotes;
    }

    /**
     * Gets the measurementTypes property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is no {@code set} method for the measurementTypes property.
     *
     * <p>
     *  For example, to add a new item, do as follows:
     * <pre>
     * getMeasurementTypes().add(newItem);
     * </pre>
     *
     * Objects of the following type(s) are allowed in the list {@link FieldOperationMeasurement }
     *
     */
    public List<FieldOperationMeasurement> getMeasurementTypes() {
        if (measurementTypes == null) {
            measurementTypes = new ArrayList<>();
        }
        return this.measurementTypes;
    }

    /**
     * Gets the value of the modifiedTime property.
     *
     * @return possible object is {@link DateTime }
     */
    public DateTime getModifiedTime() {
        return modifiedTime;
    }

    /**
     * Gets the operationLayers property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     * <p>
     *  For example, to add a new item, do as follows:
     * <pre>
     * getOperationLayers().add(newItem);
     * </pre>
     *
     * Objects of the following type(s) are allowed in the
     * list {@link FieldOperationLayer }
     *
     */
    public List<FieldOperationLayer> getOperationLayers() {
        if (operationLayers == null) {
            operationLayers = new ArrayList<>();
        }
        return this.operationLayers;
    }

    /**
     * Gets the value of the operationStartPoint property.
     *
     * @return possible object is {@link Point }
     */
    public Point getOperationStartPoint() {
        return operationStartPoint;
    }

    /**
     * Gets the value of the orgId property.
     *
     * @return possible object is {@link Long }
     */
    public Long getOrgId() {
        return orgId;
    }

    /**
     * Gets the value of the product property.
     *
     * @return possible object is {@link Product }
     */
    public Product getProduct() {
        return product;
    }

    /**
     * Gets the value of the startDate property.
     *
     * @return possible object is {@link DateTime }
     */
    public DateTime getStartDate() {
        return startDate;
    }

    /**
     * Gets the statistics property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     *
     * <p>
     *  For example, to add a new item, do as follows:
     * <pre>
     * getStatistics().add(newItem);
     * </pre>
     *
     * Objects of the following type(s) are allowed in the list {@link FieldOperationLayerStatistics }
     *
     */
    public List<FieldOperationLayerStatistics> getStatistics() {
        if (statistics == null) {
            statistics = new ArrayList<>();
        }
        return this.statistics;
    }

    /**
     * Gets the varieties property.
     *
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is no {@code set} method for the varieties property.
     *
     * <p>
     *  For example, to add a new item, do as follows:
     * <pre>
     * getVarieties().add(newItem);
     * </pre>
     *
     * Objects of the following type(s) are allowed in the list {@link Product }
     *
     */
    public List<Product> getVarieties() {
        if (varieties == null) {
            varieties = new ArrayList<>();
        }
        return this.varieties;
    }

    /**
     * Gets the value of the refreshInProgress property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isRefreshInProgress() {
        return refreshInProgress;
    }

    /**
     * Sets the value of the adaptMachineType property.
     *
     * @param value allowed object is {@link String }
     */
    public void setAdaptMachineType(String value) {
        this.adaptMachineType = value;
    }

    /**
     * Sets the value of the alternateIds property.
     *
     * @param value allowed object is {@link AlternateIds }
     */
    public void setAlternateIds(AlternateIds value) {
        this.alternateIds = value;
    }

    /**
     * Sets the value of the client property.
     *
     * @param value allowed object is {@link Client }
     */
    public void setClient(Client value) {
        this.client = value;
    }

    /**
     * Sets the value of the cropName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCropName(String value) {
        this.cropName = value;
    }

    /**
     * Sets the value of the cropSeason property.
     *
     * @param value allowed object is {@link String }
     */
    public void setCropSeason(String value) {
        this.cropSeason = value;
    }

    /**
     * Sets the value of the crops property
     * @param crops list of cropnames to be set
     */
    public void setCrops(List<String> crops) {
        this.crops = crops;
    }

    /**
     * Sets the value of the endDate property.
     *
     * @param value allowed object is {@link DateTime }
     */
    public void setEndDate(DateTime value) {
        this.endDate = value;
    }

    /**
     * Sets the value of the farm property.
     *
     * @param value allowed object is {@link Farm }
     */
    public void setFarm(Farm value) {
        this.farm = value;
    }

    /**
     * Sets the value of the field property.
     *
     * @param value allowed object is {@link Field }
     */
    public void setField(Field value) {
        this.field = value;
    }

    /**
     * Sets the value of the fieldOperationType property.
     *
     * @param value allowed object is {@link String }
     */
    public void setFieldOperationType(String value) {
        this.fieldOperationType = value;
    }

    /**
     * Sets the value of the fieldOperationWorkNotes property.
     *
     * @param fieldOperationWorkNotes list of work notes to be set
     */
    public void setFieldOperationWorkNotes(List<FieldOperationWorkNote> fieldOperationWorkNotes) {
        this.fieldOperationWorkNotes = fieldOperationWorkNotes;
    }

    /**
     * Sets the value of the modifiedTime property.
     *
     * @param value allowed object is {@link DateTime }
     */
    public void setModifiedTime(DateTime value) {
        this.modifiedTime = value;
    }

    /**
     * Sets the value of the operationLayers property.
     *
     * @param operationLayers list of operation layers to be set
     */
    public void setOperationLayers(List<FieldOperationLayer> operationLayers) {
        this.operationLayers = operationLayers;
    }

    /**
     * Sets the value of the operationStartPoint property.
     *
     * @param value allowed object is {@link Point }
     */
    public void setOperationStartPoint(Point value) {
        this.operationStartPoint = value;
    }

    /**
     * Sets the value of the orgId property.
     *
     * @param value allowed object is {@link Long }
     */
    public void setOrgId(Long value) {
        this.orgId = value;
    }

    /**
     * Sets the value of the product property.
     *
     * @param value allowed object is {@link Product }
     */
    public void setProduct(Product value) {
        this.product = value;
    }

    /**
     * Sets the value of the refreshInProgress property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setRefreshInProgress(Boolean value) {
        this.refreshInProgress = value;
    }

    /**
     * Sets the value of the startDate property.
     *
     * @param value allowed object is {@link DateTime }
     */
    public void setStartDate(DateTime value) {
        this.startDate = value;
    }

    /**
     * Sets the value of the statistics property.
     *
     * @param statistics list of statistics to be set
     */
    public void setStatistics(List<FieldOperationLayerStatistics> statistics) {
        this.statistics = statistics;
    }

}
