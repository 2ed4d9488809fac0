package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;

/**
 * 
 *          The Product Company is the company that produced the product assigned.
 *        
 * 
 * <p>
 * Java class for productCompany complex type.
 * 
 **/

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "productCompany", propOrder = { "companyName" })
public class ProductCompany extends Resource implements Serializable {

	private final static long serialVersionUID = 1L;
	/**
	 * 
	 *          The company that produced the products in the assignment.
	 *        
	 *
	 */
	protected String companyName;

	/**
	 * Gets the value of the companyName property.
	 * 
	 * 
	 *           The company that produced the products in the assignment.
	 *        
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCompanyName() {
		return companyName;
	}

	/**
	 * Sets the value of the companyName property.
	 * 
	 * 
	 *           The company that produced the products in the assignment.
	 *        
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCompanyName(String value) {
		this.companyName = value;
	}

}
