/*
 * Extends TelematicsGateway with an IMEI, a make, a model and a universal type, all held as
 * strings, and binds the result to the XML type universalTelematicsGateway. The accessors store
 * and return the values unchanged.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * The fields are written in the XML in the order imei, make, model, universalType, after whatever
 * the TelematicsGateway base type adds.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "universalTelematicsGateway", propOrder = { "imei", "make", "model", "universalType" })
public class UniversalTelematicsGateway
    extends TelematicsGateway
    implements Serializable {

    private final static long serialVersionUID = 1L;
    protected String imei;
    protected String make;
    protected String model;
    protected String universalType;

    public String getImei() {
        return imei;
    }

    public String getMake() {
        return make;
    }

    public String getModel() {
        return model;
    }

    public String getUniversalType() {
        return universalType;
    }

    public void setImei(String value) {
        this.imei = value;
    }

    public void setMake(String value) {
        this.make = value;
    }

    public void setModel(String value) {
        this.model = value;
    }

    public void setUniversalType(String value) {
        this.universalType = value;
    }

}
