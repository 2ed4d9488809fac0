package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FlagCategory extends Auditable implements Serializable {

  private static final long serialVersionUID = 1L;
  protected Boolean archived;
  protected String categoryTitle;
  protected List<FlagCategoryPreference> preferences;
  protected Boolean preferred;
  protected RecordMetadata recordMetadata;
  protected String sourceNode;

  /**
   * Gets the value of the categoryTitle property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getCategoryTitle() {
    return categoryTitle;
  }

  /**
   * Gets the value of the preferences property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore
   * any modification you make to the returned list will be present inside the JAXB object.
   * This is why there is no {@code set} method for the preferences property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getPreferences().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link FlagCategoryPreference }
   * 
   * 
   */
  public List<FlagCategoryPreference> getPreferences() {
    if (preferences == null) {
      preferences = new ArrayList<FlagCategoryPreference>();
    }
    return this.preferences;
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
   * Gets the value of the sourceNode property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getSourceNode() {
    return sourceNode;
  }

  /**
   * Gets the value of the archived property.
   * 
   * @return possible object is {@link Boolean }
   * 
   */
  public Boolean isArchived() {
    return archived;
  }

  /**
   * Gets the value of the preferred property.
   * 
   * @return possible object is {@link Boolean }
   * 
   */
  public Boolean isPreferred() {
    return preferred;
  }

  /**
   * Sets the value of the archived property.
   * 
   * @param value
   *          allowed object is {@link Boolean }
   * 
   */
  public void setArchived(Boolean value) {
    this.archived = value;
  }

  /**
   * Sets the value of the categoryTitle property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setCategoryTitle(String value) {
    this.categoryTitle = value;
  }

  /**
   * Sets the value of the preferred property.
   * 
   * @param value
   *          allowed object is {@link Boolean }
   * 
   */
  public void setPreferred(Boolean value) {
    this.preferred = value;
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
   * Sets the value of the sourceNode property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setSourceNode(String value) {
    this.sourceNode = value;
  }

}
