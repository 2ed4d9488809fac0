/*
 * Resource that pairs a base station with a field by storing one link string for each. Neither
 * link is checked or resolved here.
 */
package com.wellatec.api.axiom.generated.v3;

public class BaseStationAssociation extends Resource {

    private String baseStationLink;

    private String fieldLink;

    public String getBaseStationLink() {
        return baseStationLink;
    }

    public String getFieldLink() {
        return fieldLink;
    }

    public void setBaseStationLink(String baseStationLink) {
        this.baseStationLink = baseStationLink;
    }

    public void setFieldLink(String fieldLink) {
        this.fieldLink = fieldLink;
    }
}
