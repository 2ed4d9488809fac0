/*
 * JAXB root element listing the feature names enabled for an organization, with its organization
 * id and an enablement id, written in that order.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "organizationFeatures")
@XmlType(name = "organizationFeatures", propOrder = {
    "orgId",
    "enablementId",
    "features"
})
public class OrganizationFeatures
    extends Resource implements Serializable
{

    private static final long serialVersionUID = 1L;
    protected String enablementId;
    // No element name is given, so each feature string is written as a repeated element named
    // after this field.
    protected List<String> features;
    protected Long orgId;


    public String getEnablementId() {
        return enablementId;
    }


    public List<String> getFeatures() {
        // There is no setter, so features are added to the live list this returns, which is
        // created empty on the first call.
        if (features == null) {
            features = new ArrayList<String>();
        }
        return this.features;
    }


    public Long getOrgId() {
        return orgId;
    }


    public void setEnablementId(String value) {
        this.enablementId = value;
    }


    public void setOrgId(Long value) {
        this.orgId = value;
    }

}
