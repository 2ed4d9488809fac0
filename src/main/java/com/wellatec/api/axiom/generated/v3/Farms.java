package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;

/**
 * <p>
 * Java class for farms complex type: a collection of farm elements.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlRootElement(name = "farms")
@XmlType(name = "farms", propOrder = { "farms" })
public class Farms extends TypedCollection implements Serializable {

	private static final long serialVersionUID = 1L;

	@XmlElement(name = "farm")
	protected List<Farm> farms;

	/**
	 * Gets the value of the farms property.
	 * <p>
	 * This accessor method returns a reference to the live list, not a
	 * snapshot. Therefore any modification you make to the returned list will
	 * be present inside the JAXB object. This is why there is not a
	 * <CODE>set</CODE> method for the farms property.
	 * <p>
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getFarms().add(newItem);
	 * </pre>
	 * 
	 * <p>
	 * Objects of the following type(s) are allowed in the list {@link Farm }
	 * 
	 * 
	 */
	public List<Farm> getFarms() {
		if (farms == null) {
			farms = new ArrayList<Farm>();
		}
		return this.farms;
	}

}
