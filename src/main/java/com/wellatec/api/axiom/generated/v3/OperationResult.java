/*
 * JAXB-bound base record of a field operation result: operation type, crop season, area worked,
 * start and end dates, and a type string. The XmlSeeAlso list adds the seeding, harvest and
 * application subclasses to the JAXB context, so instances bound through this type are written and
 * read with their own fields. Elements follow the propOrder list, not the order in which the
 * fields are declared.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlSeeAlso({SeedingOperationResult.class, HarvestOperationResult.class, ApplicationOperationResult.class })
@XmlType(
   name = "operationResult",
   propOrder = {
		   "fieldOperationType", "cropSeason", "areaWorked", "startDate", "endDate","type"
   }
)
public class OperationResult extends Resource implements Serializable  {

	private static final long serialVersionUID = 1L;
	
	
    protected Quantity areaWorked;
    protected String cropSeason;

    // JAXB does not bind Joda DateTime itself, so Adapter1 converts the value and the element is
    // declared as a string.
    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(value = Adapter1.class)
    protected DateTime endDate;
    protected String fieldOperationType;

    @XmlElement(type = String.class)
    @XmlJavaTypeAdapter(value = Adapter1.class)
    protected DateTime startDate;
    // Written last under propOrder. It is kept separate from fieldOperationType, and nothing here
    // links the two.
    protected String type;

    public Quantity getAreaWorked() {
		return areaWorked;
	}

	public String getCropSeason() {
		return cropSeason;
	}

	public DateTime getEndDate() {
		return endDate;
	}

	public String getFieldOperationType() {
		return fieldOperationType;
	}

	public DateTime getStartDate() {
		return startDate;
	}

	public String getType() {
		return type;
	}

	public void setAreaWorked(Quantity areaWorked) {
		this.areaWorked = areaWorked;
	}

	public void setCropSeason(String cropSeason) {
		this.cropSeason = cropSeason;
	}

	public void setEndDate(DateTime endDate) {
		this.endDate = endDate;
	}

	public void setFieldOperationType(String fieldOperationType) {
		this.fieldOperationType = fieldOperationType;
	}

	public void setStartDate(DateTime startDate) {
		this.startDate = startDate;
	}

	public void setType(String type) {
		this.type = type;
	}


}
