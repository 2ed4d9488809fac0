/*
 * JAXB root collection of operators, written as an operators element whose children are repeated
 * operator elements.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for operators complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "operators")
@XmlType(name = "operators", propOrder = {
    "operators"
})
public class Operators
    extends TypedCollection implements Serializable
{

    private static final long serialVersionUID = 1L;
    @XmlElement(name = "operator")
    protected List<Operator> operators;

    public List<Operator> getOperators() {
        // Creates the list lazily and returns it live. Since there is no setter, this is the only
        // way to fill the collection, and the result is never null.
        if (operators == null) {
        	operators = new ArrayList<Operator>();
        }
        return this.operators;
    }

}
