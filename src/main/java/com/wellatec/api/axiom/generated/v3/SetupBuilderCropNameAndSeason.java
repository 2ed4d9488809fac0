/*
 * Binds the SetupBuilderCropNameAndSeason XML type, a Resource subtype pairing a crop name with a
 * season, both as strings, with the season written first.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetupBuilderCropNameAndSeason", propOrder = {
        "cropSeason",
        "cropName"
})
public class SetupBuilderCropNameAndSeason
        extends Resource
        implements Serializable {

    private final static long serialVersionUID = 1L;
    // Both elements are marked required in the XML mapping, but the setters accept null and do not
    // check it.
    @XmlElement(required = true)
    protected String cropName;
    @XmlElement(required = true)
    protected String cropSeason;

    
    public String getCropName() {
        return this.cropName;
    }

    
    public String getCropSeason() {
        return this.cropSeason;
    }

    
    public void setCropName(String value) {
        this.cropName = value;
    }

    
    public void setCropSeason(String value) {
        this.cropSeason = value;
    }

}
