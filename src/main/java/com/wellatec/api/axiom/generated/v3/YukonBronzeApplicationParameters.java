/*
 * Wraps a list of YukonBronzeApplicationParameter items as a TypedCollection for XML binding.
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
@XmlType(name = "yukonBronzeApplicationParameters", propOrder = {
    "yukonBronzeApplicationParameters"
})
public class YukonBronzeApplicationParameters
    extends TypedCollection
    implements Serializable
{

    private final static long serialVersionUID = 1L;
    // Each item marshals as its own yukonBronzeApplicationParameter element, with no wrapper
    // element around the list.
    @XmlElement(name = "yukonBronzeApplicationParameter")
    protected List<YukonBronzeApplicationParameter> yukonBronzeApplicationParameters;

    // Creates the list on first call, so it never returns null. With no setter, callers add or
    // remove items through this live list.
    public List<YukonBronzeApplicationParameter> getYukonBronzeApplicationParameters() {
        if (this.yukonBronzeApplicationParameters == null) {
            this.yukonBronzeApplicationParameters = new ArrayList<YukonBronzeApplicationParameter>();
        }
        return this.yukonBronzeApplicationParameters;
    }

}
