/*
 * Records where and when a survey was taken: latitude, longitude and elevation, each held as a
 * VariableNumberRepresentation, plus the survey time as a Joda DateTime. The class only stores and
 * returns these values. No unit conversion or range check happens here, and any field may be null.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

/**
 * Elements appear in the order latitude, longitude, elevation, surveyedDate, whatever order the
 * fields are declared in.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "surveyInformation", propOrder = {
    "latitude",
    "longitude",
    "elevation",
    "surveyedDate"
})
public class SurveyInformation
    extends Resource
    implements Serializable
{

    protected VariableNumberRepresentation elevation;
    protected VariableNumberRepresentation latitude;
    protected VariableNumberRepresentation longitude;
    // Marshalled as a string element through Adapter1 rather than as a structured date, and left
    // out of the XML when null.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(Adapter1 .class)
    protected DateTime surveyedDate;

    public VariableNumberRepresentation getElevation() {
        return elevation;
    }

    public VariableNumberRepresentation getLatitude() {
        return latitude;
    }

    public VariableNumberRepresentation getLongitude() {
        return longitude;
    }

    public DateTime getSurveyedDate() {
        return surveyedDate;
    }

    public void setElevation(VariableNumberRepresentation elevation) {
        this.elevation = elevation;
    }

    public void setLatitude(VariableNumberRepresentation latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(VariableNumberRepresentation longitude) {
        this.longitude = longitude;
    }

    public void setSurveyedDate(DateTime surveyedDate) {
        this.surveyedDate = surveyedDate;
    }

}
