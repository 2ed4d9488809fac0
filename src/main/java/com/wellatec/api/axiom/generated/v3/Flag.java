package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.geojson.GeoJsonObject;

public class Flag extends Auditable implements Serializable {

  private static final long serialVersionUID = 1L;
  protected boolean archived;
  protected Field field;
  protected List<FileResource> fileResources;
  protected FlagCategory flagCategory;
  protected GeoJsonObject geometry;
  protected List<Metadata> metadata;
  protected String notes;
  protected boolean proximityAlertEnabled;
  protected RecordMetadata recordMetadata;
  protected String shapeType;

  /**
   * Gets the value of the field property.
   * 
   * @return possible object is {@link Field }
   * 
   */
  public Field getField() {
    return field;
  }

  /**
   * Gets the value of the fileResources property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore
   * any modification you make to the returned list will be present inside the JAXB object.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getFileResources().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link FileResource }
   * 
   * 
   */
  public List<FileResource> getFileResources() {
    if (fileResources == null) {
      fileResources = new ArrayList<FileResource>();
    }
    return this.fileResources;
  }

  /**
   * Gets the value of the flagCategory property.
   * 
   * @return possible object is {@link FlagCategory }
   * 
   */
  public FlagCategory getFlagCategory() {
    return flagCategory;
  }

  /**
   * Gets the value of the geometry property.
   * 
   * @return possible object is {@link GeoJsonObject }
   * 
   */
  public GeoJsonObject getGeometry() {
    return geometry;
  }

  /**
   * Gets the value of the metadata property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore
   * any modification you make to the returned list will be present inside the JAXB object.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getMetadata().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link Metadata }
   * 
   * 
   */
  public List<Metadata> getMetadata() {
    if (metadata == null) {
      metadata = new ArrayList<Metadata>();
    }
    return this.metadata;
  }

  /**
   * Gets the value of the notes property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getNotes() {
    return notes;
  }

  /**
   * Gets the value of the recordMetadata property.
   * 
   * @return possible object is {@link RecordMetadata }
   * 
   */
  public RecordMetadata getRecordMetadata() {
    return recordMetadata;
  }

  /**
   * Gets the value of the shapeType property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getShapeType() {
    return shapeType;
  }

  /**
   * Gets the value of the archived property.
   * 
   */
  public boolean isArchived() {
    return archived;
  }

  /**
   * Gets the value of the proximityAlertEnabled property.
   * 
   */
  public boolean isProximityAlertEnabled() {
    return proximityAlertEnabled;
  }

  /**
   * Sets the value of the archived property.
   * 
   */
  public void setArchived(boolean value) {
    this.archived = value;
  }

  /**
   * Sets the value of the field property.
   * 
   * @param value
   *          allowed object is {@link Field }
   * 
   */
  public void setField(Field value) {
    this.field = value;
  }

  /**
   * Sets the value of the fileResources property.
   * 
   * @param value
   *          allowed object is {@link List } of {@link FileResource }
   * 
   */
  public void setFileResources(List<FileResource> value) {
    this.fileResources = value;
  }

  /**
   * Sets the value of the flagCategory property.
   * 
   * @param value
   *          allowed object is {@link FlagCategory }
   * 
   */
  public void setFlagCategory(FlagCategory value) {
    this.flagCategory = value;
  }

  /**
   * Sets the value of the geometry property.
   * 
   * @param value
   *          allowed object is {@link GeoJsonObject }
   * 
   */
  public void setGeometry(GeoJsonObject value) {
    this.geometry = value;
  }

  /**
   * Sets the value of the metadata property.
   * 
   * @param value
   *          allowed object is {@link List } of {@link Metadata }
   * 
   */
  public void setMetadata(List<Metadata> value) {
    this.metadata = value;
  }

  /**
   * Sets the value of the notes property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setNotes(String value) {
    this.notes = value;
  }

  /**
   * Sets the value of the proximityAlertEnabled property.
   * 
   */
  public void setProximityAlertEnabled(boolean value) {
    this.proximityAlertEnabled = value;
  }

  /**
   * Sets the value of the recordMetadata property.
   * 
   * @param value
   *          allowed object is {@link RecordMetadata }
   * 
   */
  public void setRecordMetadata(RecordMetadata value) {
    this.recordMetadata = value;
  }

  /**
   * Sets the value of the shapeType property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setShapeType(String value) {
    this.shapeType = value;
  }

}
