/*
 * Binds one field entry: a required field id and the list of crop name and season pairs recorded
 * for it, written as repeated cropTypeAndSeason elements.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetupBuilderVLFieldList", propOrder = {
        "fieldId",
        "cropTypeAndSeasons"
})
public class SetupBuilderVLFieldList
        extends Resource
        implements Serializable {

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "cropTypeAndSeason", required = true)
    protected List<SetupBuilderCropNameAndSeason> cropTypeAndSeasons;
    @XmlElement(required = true)
    protected String fieldId;

    
    // Lazily creates an empty list, so it never returns null; there is no setter, so entries are
    // added to the returned live list.
    public List<SetupBuilderCropNameAndSeason> getCropTypeAndSeasons() {
        if (this.cropTypeAndSeasons == null) {
            this.cropTypeAndSeasons = new ArrayList<SetupBuilderCropNameAndSeason>();
        }
        return this.cropTypeAndSeasons;
    }

    
    public String getFieldId() {
        return this.fieldId;
    }

    
    public void setFieldId(String value) {
        this.fieldId = value;
    }

}
