package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 *          Possible Answer is a container for multiple <apiRef id="answerText" /> elements in different languages.
 *        
 * 
 * <p>
 * Java class for possibleAnswer complex type.
 * 
 * 
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "possibleAnswer", propOrder = { "answerTexts" })
public class PossibleAnswer extends Resource implements Serializable {

	private final static long serialVersionUID = 1L;
	protected List<LocalizedText> answerTexts;

	/**
	 * Gets the value of the answerTexts property.
	 * 
	 * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is no set
	 * method for the answerTexts property.
	 * 
	 * For example, to add a new item, do as follows:
	 * 
	 * <pre>
	 * getAnswerTexts().add(newItem);
	 * </pre>
	 * 
	 * 
	 * Objects of the following type are allowed in the list {@link LocalizedText }
	 * 
	 * 
	 */

	public List<LocalizedText> getAnswerTexts() {
		if (answerTexts == null) {
			answerTexts = new ArrayList<LocalizedText>();
		}
		return answerTexts;
	}

}
