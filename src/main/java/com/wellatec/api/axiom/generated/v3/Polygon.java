package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 *          Conveys polygon information. A polygon is comprised of one or more rings.
 *        
 * 
 * <p>
 * Java class for polygon complex type.
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "polygon", propOrder = { "rings" })
public class Polygon implements Serializable {

	private final static long serialVersionUID = 1L;
	/**
	 * 1 : N rings
	 *
	 */
	protected List<Ring> rings;

	/**
	 * Gets the value of the rings property.
	 * 
	 * 
	 *           1 : N rings
	 *         This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is no set
	 *         method for the rings property.
	 * 
	 *         For example, to add a new item, do as follows:
	 * 
	 *         <pre>
	 * getRings().add(newItem);
	 * </pre>
	 * 
	 * 
	 */

	public List<Ring> getRings() {
		if (rings == null) {
			rings = new ArrayList<Ring>();
		}
		return rings;
	}

}
