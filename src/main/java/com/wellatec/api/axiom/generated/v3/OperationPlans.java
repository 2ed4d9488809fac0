/*
 * JAXB collection wrapper holding operation plans, each written as a repeated operationPlan
 * element.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for operationPlans complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "operationPlans", propOrder = {
    "operationPlen"
})
public class OperationPlans
    extends TypedCollection implements Serializable
{

    private static final long serialVersionUID = 1L;
    // The propOrder entry must match this field name exactly; the element name in the XML comes
    // from this annotation.
    @XmlElement(name = "operationPlan")
    protected List<OperationPlan> operationPlen;

    
    public List<OperationPlan> getOperationPlen() {
        // Created on first access and returned live, so callers add plans to the returned list;
        // there is no setter.
        if (operationPlen == null) {
        	operationPlen = new ArrayList<OperationPlan>();
        }
        return this.operationPlen;
    }

}
