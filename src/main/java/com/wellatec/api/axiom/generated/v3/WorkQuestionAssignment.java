package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workQuestionAssignment", propOrder = {
    "question",
    "required"
})
public class WorkQuestionAssignment
  extends Resource
{

    private static final long serialVersionUID = 1L;
    protected WorkQuestion question;
    protected Boolean required;

    /**
     * 
     * @return
     *     possible object is
     *     {@link WorkQuestion }
     *     
     */
    public WorkQuestion getQuestion() {
        return question;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isRequired() {
        return required;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link WorkQuestion }
     *     
     */
    public void setQuestion(WorkQuestion value) {
        this.question = value;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setRequired(Boolean value) {
        this.required = value;
    }

}
