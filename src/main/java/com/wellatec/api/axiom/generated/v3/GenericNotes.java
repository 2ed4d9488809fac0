package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "genericNotes", propOrder = { "genericNotes" })
public class GenericNotes extends TypedCollection implements Serializable {

  private static final long serialVersionUID = 1L;
  @XmlElement(name = "genericNote")
  protected List<GenericNote> genericNotes;

  /**
   * Gets the value of the genericNotes property.
   * 
   * <p>
   * This accessor method returns a reference to the live list, not a snapshot. Therefore
   * any modification you make to the returned list will be present inside the JAXB object.
   * This is why there is no {@code set} method for the genericNotes property.
   * 
   * <p>
   * For example, to add a new item, do as follows:
   * <pre>
   *    getGenericNotes().add(newItem);
   * </pre>
   * 
   * 
   * <p>
   * Objects of the following type(s) are allowed in the list
   * {@link GenericNote }
   * 
   * 
   */
  public List<GenericNote> getGenericNotes() {
    if (genericNotes == null) {
      genericNotes = new ArrayList<GenericNote>();
    }
    return this.genericNotes;
  }

}
