/*
 * JAXB-bound pair of strings naming the contribution definition and machine alert that an ignore
 * rule targets. Field access binds the fields directly, in propOrder sequence.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ignoreBySpecificType", propOrder = {
    "contributionDefinition",
    "machineAlert"
})
public class IgnoreBySpecificType
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected String contributionDefinition;
    protected String machineAlert;

    public String getContributionDefinition() {
        return contributionDefinition;
    }

    public String getMachineAlert() {
        return machineAlert;
    }

    // Stored as given; the two values are not checked against each other, and either may stay
    // null.
    public void setContributionDefinition(String value) {
        this.contributionDefinition = value;
    }

    public void setMachineAlert(String value) {
        this.machineAlert = value;
    }

}
