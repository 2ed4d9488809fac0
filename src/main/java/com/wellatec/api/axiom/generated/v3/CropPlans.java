package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "cropPlans", propOrder = {
        "cropPlen"
})
public class CropPlans
extends TypedCollection
implements Serializable
{
	private static final long serialVersionUID = 1L;
	@XmlElement(name = "cropPlan")
    protected List<CropPlan> cropPlen;

	 /**
     * Gets the value of the cropPlen property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the cropPlen property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCropPlen().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link CropPlan }
     * 
     * 
     * @return
     *     The list of crop plans.
     */
    public List<CropPlan> getCropPlen() {
        if (cropPlen == null) {
            cropPlen = new ArrayList<CropPlan>();
        }
        return this.cropPlen;
    }
}
