/*
 * Describes a diagnostic trouble code alert definition with five string fields: suspect parameter
 * name, failure mode indicator, bus, source address and a three-letter acronym. Each is stored and
 * returned unchanged, with no format check. JAXB writes them in propOrder sequence after the
 * inherited content.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "diagnosticTroubleCodeAlertDefinition", propOrder = { "suspectParameterName", "failureModeIndicator", "bus", "sourceAddress", "threeLetterAcronym" })
public class DiagnosticTroubleCodeAlertDefinition extends AlertDefinition implements Serializable {
    private static final long serialVersionUID = 1L;
    protected String bus;
    protected String failureModeIndicator;
    protected String sourceAddress;
    protected String suspectParameterName;
    // threeLetterAcronym is a free String; no length check limits it to three characters.
    protected String threeLetterAcronym;

    public String getBus() {
        return this.bus;
    }

    public String getFailureModeIndicator() {
        return this.failureModeIndicator;
    }

    public String getSourceAddress() {
        return this.sourceAddress;
    }

    public String getSuspectParameterName() {
        return this.suspectParameterName;
    }

    public String getThreeLetterAcronym() {
        return this.threeLetterAcronym;
    }

    // Setters accept any string or null, and a null field is left out of the XML.
    public void setBus(String value) {
        this.bus = value;
    }

    public void setFailureModeIndicator(String value) {
        this.failureModeIndicator = value;
    }

    public void setSourceAddress(String value) {
        this.sourceAddress = value;
    }

    public void setSuspectParameterName(String value) {
        this.suspectParameterName = value;
    }

    public void setThreeLetterAcronym(String value) {
        this.threeLetterAcronym = value;
    }
}
