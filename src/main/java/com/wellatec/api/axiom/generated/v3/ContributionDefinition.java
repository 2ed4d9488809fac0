package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "contributionDefinition", propOrder = {
        "name",
        "details",
        "actionDefinitions",
        "contributionProduct"
})
public class ContributionDefinition
extends Resource implements Serializable
{


	private static final long serialVersionUID = 1L;
	protected List<ActionDefinition> actionDefinitions;
    protected ContributionProduct contributionProduct;
    protected ContributionDefinitionDetails details;
    protected String name;

    /**
     * Gets the value of the actionDefinitions property.
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the actionDefinitions property.
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getActionDefinitions().add(newItem);
     * </pre>
     * @return list of {@link ActionDefinition}
     */
    public List<ActionDefinition> getActionDefinitions() {
        if (actionDefinitions == null) {
            actionDefinitions = new ArrayList<ActionDefinition>();
        }
        return this.actionDefinitions;
    }

    /**
     * Gets the value of the contributionProduct property.
     * @return
     *     possible object is
     *     {@link ContributionProduct}
     *     
     */
    public ContributionProduct getContributionProduct() {
        return contributionProduct;
    }

    /**
     * Gets the value of the details property.
     * <p>
     * Details about Contribution Definition. 
     * @return
     *     possible object is
     *     {@link ContributionDefinitionDetails}
     *     
     */
    public ContributionDefinitionDetails getDetails() {
        return details;
    }

    /**
     * Gets the value of the name property.
     * <p>
     * Name of Contribution Definition.
     * @return
     *  name of Contribution Definition
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the contributionProduct property.
     * @param value 
     *     {@link ContributionProduct}
     *     
     */
    public void setContributionProduct(ContributionProduct value) {
        this.contributionProduct = value;
    }


    /**
     * Sets the value of the details property.
     * <p>
     * Details about Contribution Definition. 
     * @param value
     *  Details about Contribution Definition.
     *     
     */
    public void setDetails(ContributionDefinitionDetails value) {
        this.details = value;
    }

    /**
     * Sets the value of the name property.
     * <p>
     * Name of Contribution Definition.
     * @param value
     *  Name of Contribution Definition.
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

}
