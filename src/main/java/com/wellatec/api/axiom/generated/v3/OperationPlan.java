/*
 * JAXB-bound plan step with a description, a type string and an execution order, plus audit data
 * from the parent class. Fields are bound directly, so the annotations, not the accessors, decide
 * what is written.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for operationPlan complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "operationPlan", propOrder = {
    "operationDescription",
    "operationType",
    "executionOrder"
})
public class OperationPlan
    extends Auditable implements Serializable
{

    private static final long serialVersionUID = 1L;    
    // Boxed, so null means no order was set. It is declared first but written last, because
    // propOrder puts the description first, then the type, then this value.
    protected Double executionOrder;
    protected String operationDescription;
    protected String operationType;


    public Double getExecutionOrder() {
        return executionOrder;
    }


    public String getOperationDescription() {
        return operationDescription;
    }


    public String getOperationType() {
        return operationType;
    }


    public void setExecutionOrder(Double executionOrder) {
        this.executionOrder = executionOrder;
    }

   
    public void setOperationDescription(String operationDescription) {
        this.operationDescription = operationDescription;
    }

   
    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

}
