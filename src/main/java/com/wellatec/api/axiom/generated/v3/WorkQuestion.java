package com.wellatec.api.axiom.generated.v3;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "workQuestion", propOrder = {
    "questionType",
    "vrDomainId",
    "questionTexts",
    "operationTypes",
    "possibleAnswers"
})
public class WorkQuestion
  extends Resource
{

    private static final long serialVersionUID = 1L;
    @XmlElement(name = "operationType")
    protected List<String> operationTypes;
    @XmlElement(name = "possibleAnswer")
    protected List<PossibleAnswer> possibleAnswers;
    protected List<LocalizedText> questionTexts;
    protected String questionType;
    protected String vrDomainId;

    /**
     * Gets the value of the operationTypes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the operationTypes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getOperationTypes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link String }
     * 
     * 
     */
    public List<String> getOperationTypes() {
        if (operationTypes == null) {
            operationTypes = new ArrayList<String>();
        }
        return this.operationTypes;
    }

    /**
     * Gets the value of the possibleAnswers property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the possibleAnswers property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPossibleAnswers().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PossibleAnswer }
     * 
     * 
     */
    public List<PossibleAnswer> getPossibleAnswers() {
        if (possibleAnswers == null) {
            possibleAnswers = new ArrayList<PossibleAnswer>();
        }
        return this.possibleAnswers;
    }

    /**
     * Gets the value of the questionTexts property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the questionTexts property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getQuestionTexts().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link LocalizedText }
     * 
     * 
     */
    public List<LocalizedText> getQuestionTexts() {
        if (questionTexts == null) {
            questionTexts = new ArrayList<LocalizedText>();
        }
        return this.questionTexts;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getQuestionType() {
        return questionType;
    }

    /**
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVrDomainId() {
        return vrDomainId;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setQuestionType(String value) {
        this.questionType = value;
    }

    /**
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVrDomainId(String value) {
        this.vrDomainId = value;
    }

}
