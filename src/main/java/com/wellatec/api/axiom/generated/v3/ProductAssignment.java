package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 *          Product assignments are the products that must be used on assigned fields.
 *        
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "productAssignment", propOrder = { "rate", "product", "fieldRates" })
public class ProductAssignment extends Resource implements Serializable {

	private final static long serialVersionUID = 1L;
	/**
	 * 
	 *          The field specific rates.
	 *        
	 *
	 */
	@XmlElement(name = "fieldRate")
	protected List<FieldRate> fieldRates;

	/**
	 * 
	 *          The product resource reference.
	 *        
	 *
	 */
	protected ReferenceProduct product;
	/**
	 * 
	 *          The rate of application.
	 *        
	 * 
	 */
	protected MeasurementAsString rate;

	/**
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is no set method
	 * for the fieldRates property.
	 * 
	 */

	public List<FieldRate> getFieldRates() {
		if (this.fieldRates == null) {
			this.fieldRates = new ArrayList<FieldRate>();
		}
		return this.fieldRates;
	}

	/**
	 * 
	 *          The product resource reference.
	 *        
	 * 
	 * @return possible object is {@link ReferenceProduct }
	 * 
	 */
	public ReferenceProduct getProduct() {
		return product;
	}

	/**
	 * Gets the value of the rate property.
	 * 
	 * 
	 *           The rate of application.
	 *         
	 * 
	 * 
	 */
	public MeasurementAsString getRate() {
		return rate;
	}

	/**
	 * Sets the value of the product property.
	 * 
	 *
	 * @param value
	 *            allowed object is {@link ReferenceProduct }
	 * 
	 */
	public void setProduct(ReferenceProduct value) {
		this.product = value;
	}

	/**
	 * Sets the value of the rate property.
	 * 
	 * 
	 */
	public void setRate(MeasurementAsString value) {
		this.rate = value;
	}

}
