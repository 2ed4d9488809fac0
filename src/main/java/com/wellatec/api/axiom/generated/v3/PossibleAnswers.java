package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * Java class for possibleAnswers complex type.
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "possibleAnswers", propOrder = { "possibleAnswers" })
public class PossibleAnswers extends TypedCollection implements Serializable {

	private final static long serialVersionUID = 1L;
	@XmlElement(name = "possibleAnswer")
	protected List<PossibleAnswer> possibleAnswers;

	/**
	 * Gets the value of the possibleAnswers property.
	 * 
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is no set
	 * method for the possibleAnswers property.
	 * 
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getPossibleAnswers().add(newItem);
	 * </pre>
	 * 
	 * 
	 * Objects of the following type are allowed in the list {@link PossibleAnswer }
	 * 
	 * 
	 */

	public List<PossibleAnswer> getPossibleAnswers() {
		if (possibleAnswers == null) {
			possibleAnswers = new ArrayList<PossibleAnswer>();
		}
		return possibleAnswers;
	}

}
