package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 *          The productDetails resource describes the details of a product resource.
 *        
 * 
 * <p>
 * Java class for productDetails complex type.
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "productDetails", propOrder = { "name", "brand", "guid", "productValues" })
public class ProductDetails extends Resource implements Serializable {

	/**
	 * 
	 *          The brand of the product.
	 *        
	 * 
	 */
	protected String brand;
	/**
	 * 
	 *          The guid of the product.
	 *        
	 * 
	 */
	protected String guid;
	/**
	 * 
	 *          The name of the product.
	 *        
	 * 
	 */
	protected String name;
	/**
	 * 
	 *           The event values of the product.
	 *         
	 * 
	 */
	protected List<EventStats> productValues;

	/**
	 * Gets the value of the brand property.
	 * 
	 * 
	 *           The brand of the product.
	 *         
	 * 
	 * 
	 */
	public String getBrand() {
		return brand;
	}

	/**
	 * Gets the value of the guid property.
	 * 
	 * 
	 *           The guid of the product.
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
	 *           The name of the product.
	 *         
	 * 
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Gets the value of the productValues property.
	 * 
	 * 
	 *           The event values of the product.
	 *         
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is no set method
	 * for the productValues property.
	 * 
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getProductValues().add(newItem);
	 * </pre>
	 * 
	 * 
	 * Objects of the following type are allowed in the list {@link EventStats }
	 * 
	 * 
	 */

	public List<EventStats> getProductValues() {
		if (productValues == null) {
			productValues = new ArrayList<EventStats>();
		}
		return productValues;
	}

	/**
	 * Sets the value of the brand property.
	 * 
	 * 
	 *           The brand of the product.
	 *         
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBrand(String value) {
		this.brand = value;
	}

	/**
	 * Sets the value of the guid property.
	 * 
	 * 
	 *           The guid of the product.
	 *         
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setGuid(String value) {
		this.guid = value;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * 
	 *           The name of the product.
	 *         
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

}
