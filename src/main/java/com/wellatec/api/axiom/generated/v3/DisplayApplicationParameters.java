package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "displayApplicationParameters", propOrder = {
    "displayApplicationParameters"
})
public class DisplayApplicationParameters
    extends TypedCollection
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    @XmlElement(name = "displayApplicationParameter")
    protected List<DisplayApplicationParameter> displayApplicationParameters;

    /**
     * Gets the value of the displayApplicationParameters property.
     *
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the displayApplicationParameters property.
     *
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDisplayApplicationParameters().add(newItem);
     * </pre>
     *
     *
     * Objects of the following type(s) are allowed in the list
     * {@link DisplayApplicationParameter }
     *
     *
     */
    public List<DisplayApplicationParameter> getDisplayApplicationParameters() {
        if (displayApplicationParameters == null) {
            displayApplicationParameters = new ArrayList<DisplayApplicationParameter>();
        }
        return this.displayApplicationParameters;
    }

}
