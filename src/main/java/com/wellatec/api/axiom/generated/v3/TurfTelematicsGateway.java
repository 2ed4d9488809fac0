/*
 * Extends Terminal with an IMEI string and binds the result to the XML type turfTelematicsGateway.
 * The IMEI is stored and returned as given.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * No propOrder is set, so JAXB uses its default ordering for the imei element.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "turfTelematicsGateway")
public class TurfTelematicsGateway extends Terminal implements Serializable {

    private final static long serialVersionUID = 1L;
    protected String imei;

    public String getImei() {
        return imei;
    }

    public void setImei(String value) {
        this.imei = value;
    }


}
