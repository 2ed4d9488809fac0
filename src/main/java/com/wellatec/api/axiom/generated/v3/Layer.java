/*
 * Describes one data layer: a name, a category, a system id string, a list of operation statistics
 * and a list of product details. JAXB binds the fields in propOrder order. The two lists have no
 * setters and are created empty on first access, while the strings use plain getters and setters.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
 name = "layer",
 propOrder = {"layerName", "layerCategory", "repSystemId", "operationValues", "products"})
public class Layer extends Resource implements Serializable {

 private static final long serialVersionUID = 1L;

 protected String layerCategory;
 protected String layerName;
 // The lists are null until their getters first run, so code inside the class must use the getters
 // rather than the fields to avoid null.
 protected List<EventStats> operationValues;
 protected List<ProductDetails> products;
 protected String repSystemId;

 public String getLayerCategory() {
  return layerCategory;
 }

 public String getLayerName() {
  return layerName;
 }

 // Creates an empty list on the first call when none exists and returns that same list afterwards,
 // so items are added through the returned list.
 public List<EventStats> getOperationValues() {
  if (null == operationValues) {
   operationValues = new ArrayList<>();
  }
  return operationValues;
 }

 public List<ProductDetails> getProducts() {
  if (null == products) {
   products = new ArrayList<>();
  }
  return products;
 }

 public String getRepSystemId() {
  return repSystemId;
 }

 public void setLayerCategory(String value) {
  layerCategory = value;
 }

 public void setLayerName(String value) {
  layerName = value;
 }

 public void setRepSystemId(String value) {
  repSystemId = value;
 }
}
