package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;

/**
 * 
 *        Business Activities Resource
 *      
 *
 * <p>Java class for businessActivities complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "businessActivities", propOrder = {
    "businessActivityIds"
})
public class BusinessActivities
    extends Resource
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected List<String> businessActivityIds;

    /**
     * Gets the value of the businessActivityIds property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the businessActivityIds property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getBusinessActivityIds().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * @return
     *     Live  list of {@link String }
     */
    public List<String> getBusinessActivityIds() {
        if (businessActivityIds == null) {
            businessActivityIds = new ArrayList<String>();
        }
        return businessActivityIds;
    }

}
