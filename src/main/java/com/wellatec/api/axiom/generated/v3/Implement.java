/*
 * Describes one implement as Equipment with a make, model and category, a GUID, offsets, an owning
 * organization, and the machine it is attached to with the time of that association. JAXB binds it
 * field by field, in the order set by propOrder. The getters and setters only read and replace
 * fields and add no logic.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
 name = "implement",
 propOrder = {
  "make",
  "model",
  "category",
  "guid",
  "offsets",
  "owningOrganization",
  "machine",
  "machineAssociationTimeStamp"})
public class Implement extends Equipment implements Serializable {

 // Fixed serial version, so instances written with Java serialization stay readable only while the
 // field layout stays compatible.
 private static final long serialVersionUID = 1L;

 // Make, model and category all use MachineCategory, so the field name alone tells which role a
 // value plays.
 protected MachineCategory category;
 // The element is named GUID while the field is guid, and the accessors are getGUID/setGUID; under
 // FIELD access the XML name comes from this annotation, not from the accessors.
 @XmlElement(name = "GUID")
 protected String guid;
 protected Machine machine;
 // The Joda DateTime is written as a string-typed element, with Adapter1 converting between the
 // text and the DateTime in both directions.
 @XmlElement(type = java.lang.String.class)
 @XmlJavaTypeAdapter(Adapter1.class)
 protected org.joda.time.DateTime machineAssociationTimeStamp;
 protected MachineCategory make;
 protected MachineCategory model;
 protected Offsets offsets;
 protected Organization owningOrganization;

 public MachineCategory getCategory() {
  return category;
 }

 public String getGUID() {
  return guid;
 }

 public Machine getMachine() {
  return machine;
 }

 public org.joda.time.DateTime getMachineAssociationTimeStamp() {
  return machineAssociationTimeStamp;
 }

 public MachineCategory getMake() {
  return make;
 }

 public MachineCategory getModel() {
  return model;
 }

 public Offsets getOffsets() {
  return offsets;
 }

 public Organization getOwningOrganization() {
  return owningOrganization;
 }

 public void setCategory(MachineCategory value) {
  category = value;
 }

 public void setGUID(String value) {
  guid = value;
 }

 public void setMachine(Machine value) {
  machine = value;
 }

 public void setMachineAssociationTimeStamp(org.joda.time.DateTime value) {
  machineAssociationTimeStamp = value;
 }

 public void setMake(MachineCategory value) {
  make = value;
 }

 public void setModel(MachineCategory value) {
  model = value;
 }

 public void setOffsets(Offsets value) {
  offsets = value;
 }

 public void setOwningOrganization(Organization value) {
  owningOrganization = value;
 }
}
