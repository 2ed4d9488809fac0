/*
 * Summarises a contributed map: title, text, map type, metadata entries, creation and modification
 * dates, the contributed map layers, a contribution definition and record metadata. It extends
 * Resource and is bound to the XML type contributedMapLayerSummary. The two lists have no setters
 * and are created on demand by their getters, so callers fill them by adding to the returned
 * lists. Of the scalar setters, only setRecordMetadata returns a value: it returns this so calls
 * can be chained. Output order is fixed by propOrder, which names fields by their Java names.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

import org.joda.time.DateTime;

/**
 * <p>Java class for contributedMapLayerSummary complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "contributedMapLayerSummary", propOrder = {"title", "text", "mapType", "metadata",
                                                           "dateCreated", "lastModifiedDate", "contributedMapLayers",
                                                           "contributionDefinition", "recordMetadata"})
public class ContributedMapLayerSummary
    extends Resource
    implements Serializable
{

    private final static long serialVersionUID = 1L;

    // Each layer is written as a repeated contributedMapLayer element with no wrapper, while
    // propOrder still refers to the field as contributedMapLayers.
    @XmlElement(name = "contributedMapLayer")
    protected List<ContributedMapLayer> contributedMapLayers;
    protected ContributionDefinition contributionDefinition;
    // Both dates are string elements in XML, each converted to and from Joda DateTime by Adapter1.
    // dateCreated precedes lastModifiedDate in the output.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime dateCreated;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime lastModifiedDate;
    // Stored as a plain string, with no check of its value.
    protected String mapType;
    // Entries are written as repeated metadatum elements, while the Java field and its propOrder
    // entry keep the name metadata.
    @XmlElement(name = "metadatum")
    protected List<Metadata> metadata;
    // Written last, after contributionDefinition, following propOrder.
    protected RecordMetadata recordMetadata;
    // Plain string, written after title and before mapType.
    protected String text;
    protected String title;

    /**
     * Gets the value of the contributedMapLayer property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the contributedMapLayer property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getContributedMapLayers().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ContributedMapLayer }
     * 
     * @return
     *     The value of the contributedMapLayer property.
     */
    public List<ContributedMapLayer> getContributedMapLayers() {
        // The first call on a summary with no layers stores a new empty list and returns it. The
        // result is therefore never null, and additions persist in this object.
        if (contributedMapLayers == null) {
            contributedMapLayers = new ArrayList<ContributedMapLayer>();
        }
        return this.contributedMapLayers;
    }

    /**
     * Gets the value of the contributionDefinition property.
     * 
     * @return
     *     possible object is
     *     {@link ContributionDefinition }
     *     
     */
    public ContributionDefinition getContributionDefinition() {
        // Returns the stored reference or null; no default definition is created.
        return contributionDefinition;
    }

    /**
     * Gets the value of the dateCreated property.
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getDateCreated() {
        return dateCreated;
    }

    /**
     * Gets the value of the lastModifiedDate property.
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getLastModifiedDate() {
        // Null when no lastModifiedDate element was present; there is no fallback to dateCreated.
        return lastModifiedDate;
    }

    /**
     * Gets the value of the mapType property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMapType() {
        return mapType;
    }

    /**
     * Gets the value of the metadata property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the metadata property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getMetadata().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link Metadata }
     * 
     * @return
     *     The value of the metadata property.
     */
    public List<Metadata> getMetadata() {
        // Same lazy creation as getContributedMapLayers. Marshalling an empty list writes no
        // metadatum elements.
        if (metadata == null) {
            metadata = new ArrayList<Metadata>();
        }
        return this.metadata;
    }

    /**
     * Gets the value of the recordMetadata property.
     * 
     * @return
     *     possible object is
     *     {@link RecordMetadata }
     *     
     */
    public RecordMetadata getRecordMetadata() {
        return recordMetadata;
    }

    /**
     * Gets the value of the text property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getText() {
        return text;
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
     * Sets the value of the contributionDefinition property.
     * 
     * @param value
     *     allowed object is
     *     {@link ContributionDefinition }
     *     
     */
    public void setContributionDefinition(ContributionDefinition value) {
        this.contributionDefinition = value;
    }

    /**
     * Sets the value of the dateCreated property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setDateCreated(DateTime value) {
        this.dateCreated = value;
    }

    /**
     * Sets the value of the lastModifiedDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setLastModifiedDate(DateTime value) {
        this.lastModifiedDate = value;
    }

    /**
     * Sets the value of the mapType property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMapType(String value) {
        this.mapType = value;
    }

    /**
     * Sets the value of the recordMetadata property.
     * 
     * @param value
     *     allowed object is
     *     {@link RecordMetadata }
     *     
     */
    public ContributedMapLayerSummary setRecordMetadata(RecordMetadata value) {
        // Unlike the other setters, this one returns the summary itself, so a caller can write
        // ContributedMapLayerSummary s = new ContributedMapLayerSummary().setRecordMetadata(meta)
        // in one expression.
        this.recordMetadata = value;
        // Changing the return type to void would break callers that use the returned summary.
        return this;
    }

    /**
     * Sets the value of the text property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setText(String value) {
        this.text = value;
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

}
