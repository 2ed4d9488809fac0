package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "creators")
@XmlType(name = "creators", propOrder = {
        "createdBy"
})
public class Creators
extends TypedCollection
implements Serializable
{
	private static final long serialVersionUID = 1L;
	protected List<String> createdBy;

    /**
     * Gets the value of the createdBy property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the createdBy property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCreatedBy().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String}
     * 
     * 
     * @return
     *     The list of creators.
     */
    public List<String> getCreatedBy() {
        if (createdBy == null) {
            createdBy = new ArrayList<String>();
        }
        return this.createdBy;
    }
}
