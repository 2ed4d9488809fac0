/*
 * Models a tank mix for JAXB XML binding. It holds a name and org-scoped id, solution rate and
 * volume as MeasurementAsDouble, a carrier component plus a list of further TankMixComponent
 * entries, target crop names, timestamps and record metadata. Scalar properties go through plain
 * accessors. The two lists have only lazy getters, so callers build them by adding to the returned
 * list. Created and modified times travel as strings through Adapter1.
 */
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
 * propOrder fixes the XML element order from name through recordMetadata, independent of the
 * alphabetical field declarations. Every bound field must appear here.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "tankMix", propOrder = {
    "name",
    "orgUniqueId",
    "solutionRate",
    "volume",
    "carrier",
    "components",
    "notes",
    "sourceNode",
    "archived",
    "createdTime",
    "modifiedTime",
    "materialClassification",
    "targetCrops",
    "recordMetadata"
})
public class TankMix
    extends Resource implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Primitive, so a missing element leaves it false, and it is always written on marshalling,
    // unlike the nullable fields.
    protected boolean archived;
    // Kept apart from the components list, and no code here adds the carrier to that list.
    protected TankMixComponent carrier;
    // With no XmlElement name given, each component is written as a repeated element named
    // components.
    protected List<TankMixComponent> components;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime createdTime;
    protected String materialClassification;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime modifiedTime;
    protected String name;
    protected String notes;
    protected String orgUniqueId;
    protected RecordMetadata recordMetadata;
    protected MeasurementAsDouble solutionRate;
    protected String sourceNode;
    // Each crop name becomes its own repeated targetCrops element holding a string.
    protected List<String> targetCrops;
    protected MeasurementAsDouble volume;

    public TankMixComponent getCarrier() {
        return carrier;
    }

    // Creates the list on the first call and returns the stored list itself. Adding to it is the
    // only way to set components, since no setter exists.
    public List<TankMixComponent> getComponents() {
        if (components == null) {
            components = new ArrayList<TankMixComponent>();
        }
        return components;
    }

    public DateTime getCreatedTime() {
        return createdTime;
    }

    public String getMaterialClassification() {
        return materialClassification;
    }

    public DateTime getModifiedTime() {
        return modifiedTime;
    }

    public String getName() {
        return name;
    }

    public String getNotes() {
        return notes;
    }

    public String getOrgUniqueId() {
        return orgUniqueId;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link RecordMetadata }
     *     
     */
    public RecordMetadata getRecordMetadata() {
        return recordMetadata;
    }

    public MeasurementAsDouble getSolutionRate() {
        return solutionRate;
    }

    public String getSourceNode() {
        return sourceNode;
    }

    // Uses the same lazy pattern as getComponents: it never returns null and hands out the stored
    // list, not a copy.
    public List<String> getTargetCrops() {
        if (targetCrops == null) {
            targetCrops = new ArrayList<String>();
        }
        return targetCrops;
    }

    public MeasurementAsDouble getVolume() {
        return volume;
    }

    // Returns false both when the mix is not archived and when the element was absent on input.
    public boolean isArchived() {
        return archived;
    }

    public void setArchived(boolean archived) {
        this.archived = archived;
    }

    public void setCarrier(TankMixComponent carrier) {
        this.carrier = carrier;
    }

    public void setCreatedTime(DateTime createdTime) {
        this.createdTime = createdTime;
    }

    public void setMaterialClassification(String materialClassification) {
        this.materialClassification = materialClassification;
    }

    public void setModifiedTime(DateTime modifiedTime) {
        this.modifiedTime = modifiedTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setOrgUniqueId(String orgUniqueId) {
        this.orgUniqueId = orgUniqueId;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link RecordMetadata }
     *     
     */
    public void setRecordMetadata(RecordMetadata value) {
        this.recordMetadata = value;
    }

    public void setSolutionRate(MeasurementAsDouble solutionRate) {
        this.solutionRate = solutionRate;
    }

    public void setSourceNode(String sourceNode) {
        this.sourceNode = sourceNode;
    }

    public void setVolume(MeasurementAsDouble volume) {
        this.volume = volume;
    }

}
