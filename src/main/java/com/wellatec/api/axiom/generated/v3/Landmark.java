/*
 * Describes a named landmark with a description, a tag color, a type, a postal address and a
 * geographic point. JAXB binds the fields in propOrder order, and the accessors only read and
 * replace them.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
 name = "landmark",
 propOrder = {"name", "description", "landmarkTagColor", "landmarkType", "address", "point"})
public class Landmark extends Resource implements Serializable {

 private static final long serialVersionUID = 1L;

 // Address and point are separate fields, and nothing here derives either one from the other, so
 // they can disagree or be null on their own.
 protected Address address;
 protected String description;
 // The tag color and the landmark type are free strings; no format or allowed set is enforced
 // here.
 protected String landmarkTagColor;
 protected String landmarkType;
 protected String name;
 protected Point point;

 public Address getAddress() {
  return address;
 }

 public String getDescription() {
  return description;
 }

 public String getLandmarkTagColor() {
  return landmarkTagColor;
 }

 public String getLandmarkType() {
  return landmarkType;
 }

 public String getName() {
  return name;
 }

 public Point getPoint() {
  return point;
 }

 public void setAddress(Address value) {
  address = value;
 }

 public void setDescription(String value) {
  description = value;
 }

 public void setLandmarkTagColor(String value) {
  landmarkTagColor = value;
 }

 public void setLandmarkType(String value) {
  landmarkType = value;
 }

 public void setName(String value) {
  name = value;
 }

 public void setPoint(Point value) {
  point = value;
 }
}
