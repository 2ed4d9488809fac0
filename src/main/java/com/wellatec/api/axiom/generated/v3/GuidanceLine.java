package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlSeeAlso({
		AdaptiveCurve.class,
		ABLine.class,
		CircleTrack.class,
		ABCurve.class
})
@XmlType(name = "guidanceLine", propOrder = {
    "name",
    "lastModifiedTime",
    "archived",
    "fieldUri",
    "sourceNode",
    "spatialProjection",
    "recordMetadata"
})
public class GuidanceLine
    extends Resource
    implements Serializable
{


    private static final long serialVersionUID = 1L;
    @XmlElement(name = "archived")
    protected Boolean archived;
    protected String fieldUri;
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime lastModifiedTime;
    protected String name;
    protected RecordMetadata recordMetadata;
    protected String sourceNode;
    protected SpatialProjection spatialProjection;

    /**
     * The URI of the field this guidance line belongs to 
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFieldUri() {
        return fieldUri;
    }

    /**
     * DateTime of last change
     * 
     * @return
     *     possible object is
     *     {@link DateTime }
     *     
     */
    public DateTime getLastModifiedTime() {
        return lastModifiedTime;
    }

    /**
     * The name of the guidance line
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Meta information about this record provided by the recorder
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
     * The source node the guidance line was initiated from
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSourceNode() {
        return sourceNode;
    }

    /**
     * Contains a spatial projection for defining geospatial data.
     * 
     * @return
     *     possible object is
     *     {@link SpatialProjection }
     *     
     */
    public SpatialProjection getSpatialProjection() {
        return spatialProjection;
    }

    /**
     * Whether or not this resource is archived.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isArchived() {
        return archived;
    }

    public void setArchived(Boolean value) {
        this.archived = value;
    }

    /**
     * The URI of the field this guidance line belongs to 
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFieldUri(String value) {
        this.fieldUri = value;
    }

    /**
     * DateTime of last change
     * 
     * @param value
     *     allowed object is
     *     {@link DateTime }
     *     
     */
    public void setLastModifiedTime(DateTime value) {
        this.lastModifiedTime = value;
    }

    /**
     * The name of the guidance line
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Meta information about this record provided by the recorder
     * 
     * @param value
     *     allowed object is
     *     {@link RecordMetadata }
     *     
     */
    public void setRecordMetadata(RecordMetadata value) {
        this.recordMetadata = value;
    }

    /**
     * The source node the guidance line was initiated from
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSourceNode(String value) {
        this.sourceNode = value;
    }

    /**
     * Contains a spatial projection for defining geospatial data.
     * 
     * @param value
     *     allowed object is
     *     {@link SpatialProjection }
     *     
     */
    public void setSpatialProjection(SpatialProjection value) {
        this.spatialProjection = value;
    }

}
