/*
 * Carries a field id with a crop name and season as a plain bean with no XML mapping and no
 * Serializable marker; the season is an Integer here, whereas SetupBuilderCropNameAndSeason holds
 * it as a String, so moving a value between the two needs a conversion.
 */
package com.wellatec.api.axiom.generated.v3;

public class SetupBuilderVLRequest {

    private String cropName;
    private Integer cropSeason;
    private String fieldId;

    public String getCropName() {
        return cropName;
    }

    public Integer getCropSeason() {
        return cropSeason;
    }

    public String getFieldId() {
        return fieldId;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public void setCropSeason(Integer cropSeason) {
        this.cropSeason = cropSeason;
    }

    public void setFieldId(String fieldId) {
        this.fieldId = fieldId;
    }
}
