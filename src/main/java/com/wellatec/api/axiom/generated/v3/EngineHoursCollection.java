package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "engineHoursCollection")
@XmlType(name = "engineHoursCollection", propOrder = {
    "engineHours"
})
public class EngineHoursCollection
    extends TypedCollection
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    protected List<EngineHours> engineHours;

    /**
     * Gets the value of the engineHours property.
     *
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the engineHours property.
     *
     * For example, to add a new item, do as follows:
     * <pre>
     *    getEngineHours().add(newItem);
     * </pre>
     *
     *
     * Objects of the following type(s) are allowed in the list
     * {@link EngineHours }
     *
     *
     */
    public List<EngineHours> getEngineHours() {
        if (engineHours == null) {
            engineHours = new ArrayList<EngineHours>();
        }
        return this.engineHours;
    }

}
