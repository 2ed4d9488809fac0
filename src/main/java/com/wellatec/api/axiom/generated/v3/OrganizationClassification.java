/*
 * Resource linking an organization to one classification option: the category the option belongs
 * to, plus the option's numeric id and display name, all stored as given.
 */
package com.wellatec.api.axiom.generated.v3;

public class OrganizationClassification
    extends Resource
{

    private static final long serialVersionUID = 1L;

    /**
     * Holds the whole category object, so its id and name are reached through it rather than kept
     * as fields here.
     */
    private OrganizationClassificationCategory orgClassificationCategory;
    private Integer orgClassificationOptionId;
    private String orgClassificationOptionName;

    public OrganizationClassificationCategory getOrgClassificationCategory() {
        return orgClassificationCategory;
    }
    public Integer getOrgClassificationOptionId() {
        return orgClassificationOptionId;
    }
    public String getOrgClassificationOptionName() {
        return orgClassificationOptionName;
    }
    public void setOrgClassificationCategory(OrganizationClassificationCategory value) {
        this.orgClassificationCategory = value;
    }
    public void setOrgClassificationOptionId(Integer value) {
        this.orgClassificationOptionId = value;
    }
    public void setOrgClassificationOptionName(String value) {
        this.orgClassificationOptionName = value;
    }

}
