package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "measurementTotal", propOrder = {
    "value",
    "uom",
    "workQuestion"
})
public class MeasurementTotal
  extends Resource
{

    private static final long serialVersionUID = 1L;
    protected String uom;
    protected Double value;
    protected WorkQuestion workQuestion;

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUom() {
        return uom;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link Double }
     *     
     */
    public Double getValue() {
        return value;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link WorkQuestion }
     *     
     */
    public WorkQuestion getWorkQuestion() {
        return workQuestion;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUom(String value) {
        this.uom = value;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link Double }
     *     
     */
    public void setValue(Double value) {
        this.value = value;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link WorkQuestion }
     *     
     */
    public void setWorkQuestion(WorkQuestion value) {
        this.workQuestion = value;
    }

}
