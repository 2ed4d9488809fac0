/*
 * Resource describing a classification category by numeric id and name, with its own record
 * metadata.
 */
package com.wellatec.api.axiom.generated.v3;

public class OrganizationClassificationCategory
    extends Resource
{

    private static final long serialVersionUID = 1L;
    
    private Integer orgClassificationCategoryId;
    private String orgClassificationCategoryName;
    /**
     * Spelled recordMetaData, with accessors named to match, so bean-based tools see that property
     * name; other classes here use recordMetadata.
     */
    private RecordMetadata recordMetaData;
  
    public Integer getOrgClassificationCategoryId() {
        return orgClassificationCategoryId;
    }

    public String getOrgClassificationCategoryName() {
        return orgClassificationCategoryName;
    }

  
    public RecordMetadata getRecordMetaData() {
        return recordMetaData;
    }

    public void setOrgClassificationCategoryId(Integer value) {
        this.orgClassificationCategoryId = value;
    }

  
    public void setOrgClassificationCategoryName(String value) {
        this.orgClassificationCategoryName = value;
    }

  
    public void setRecordMetaData(RecordMetadata value) {
        this.recordMetaData = value;
    }

}
