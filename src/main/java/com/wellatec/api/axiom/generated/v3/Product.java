package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 *          The product conveys the type of product used and the rate of application.
 *        
 * 
 * <p>
 * Java class for product complex type.
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "product", propOrder = { "guid", "productType", "name", "brand", "tankMix", "rate", "carrier", "components", "agencyRegistrationNumber" })
public class Product implements Serializable {

	private final static long serialVersionUID = 1L;
	/**
	 * 
	 *          The registration number assigned to the product by the regulating agency.
	 *        
	 * 
	 */
	protected String agencyRegistrationNumber;
	/**
	 * 
	 *          The brand that is assigned to the product mixture.
	 *        
	 * 
	 */
	protected String brand;
	/**
	 * 
	 *          A component which is used as the carrier to deliver the product.
	 *        
	 *
	 */
	protected Component carrier;
	/**
	 * 
	 *          The components used in the product.
	 *        
	 * 
	 */
	protected List<Component> components;
	/**
	 * 
	 *          The identifier of the product.
	 *        
	 * 
	 */
	protected String guid;
	/**
	 * 
	 *          A name that is given to the product mixture (end product being applied).
	 *        
	 * 
	 */
	protected String name;
	/**
	 * 
	 *          The type of product used.
	 *        
	 * 
	 */
	protected String productType;
	/**
	 * 
	 *          The measurement of the amount of product applied.
	 *        
	 * 
	 */
	protected EventMeasurement rate;
	/**
	 *         Indicates whether or not the mix contains more than one base product.
	 */
	protected Boolean tankMix;

	/**
	 * Gets the value of the agencyRegistrationNumber property.
	 * 
	 * 
	 *           The registration number assigned to the product by the regulating agency.
	 *         
	 * 
	 * 
	 */
	public String getAgencyRegistrationNumber() {
		return agencyRegistrationNumber;
	}

	/**
	 * Gets the value of the brand property.
	 * 
	 * 
	 *           The brand that is assigned to the product mixture.
	 *         
	 * 
	 * 
	 */
	public String getBrand() {
		return brand;
	}

	/**
	 * Gets the value of the carrier property.
	 * 
	 * 
	 *           A component which is used as the carrier to deliver the product.
	 *         
	 *
	 * @return possible object is {@link Component }
	 * 
	 */
	public Component getCarrier() {
		return carrier;
	}

	/**
	 * Gets the value of the components property, creating an empty list on first access.
	 * 
	 */
	public List<Component> getComponents() {
		if (this.components == null) {
			this.components = new ArrayList<Component>();
		}
		return components;
	}

	/**
	 * Gets the value of the guid property.
	 * 
	 * 
	 *           The identifier of the product.
	 *         
	 * 
	 * 
	 */
	public String getGuid() {
		return guid;
	}

	/**
	 * Gets the value of the name property.
	 * 
	 * 
	 *           A name that is given to the product mixture (end product being applied).
	 *         
	 * 
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Gets the value of the productType property.
	 * 
	 * 
	 *           The type of product used.
	 *         
	 * 
	 * 
	 */
	public String getProductType() {
		return productType;
	}

	/**
	 * Gets the value of the rate property.
	 * 
	 * 
	 *           The measurement of the amount of product applied.
	 *         
	 *
	 * @return possible object is {@link EventMeasurement }
	 * 
	 */
	public EventMeasurement getRate() {
		return rate;
	}

	/**
	 * Gets the value of the tankMix property.
	 * 
	 * Indicates whether or not the mix contains more than one base product.
	 *
	 * @return possible object is {@link Boolean }
	 * 
	 */
	public Boolean isTankMix() {
		return tankMix;
	}

	/**
	 * Sets the value of the agencyRegistrationNumber property.
	 * 
	 * 
	 */
	public void setAgencyRegistrationNumber(String value) {
		this.agencyRegistrationNumber = value;
	}

	/**
	 * Sets the value of the brand property.
	 * 
	 * 
	 */
	public void setBrand(String value) {
		this.brand = value;
	}

	/**
	 * Sets the value of the carrier property.
	 * 
	 *
	 * @param value
	 *            allowed object is {@link Component }
	 * 
	 */
	public void setCarrier(Component value) {
		this.carrier = value;
	}

	/**
	 * Sets the value of the guid property.
	 * 
	 * 
	 */
	public void setGuid(String value) {
		this.guid = value;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Sets the value of the productType property.
	 * 
	 * 
	 */
	public void setProductType(String value) {
		this.productType = value;
	}

	/**
	 * Sets the value of the rate property.
	 * 
	 * 
	 */
	public void setRate(EventMeasurement value) {
		this.rate = value;
	}

	/**
	 * Sets the value of the tankMix property.
	 *
	 * @param value
	 *            allowed object is {@link Boolean }
	 * 
	 */
	public void setTankMix(Boolean value) {
		this.tankMix = value;
	}

}
