/*
 * Describes an invitation sent to an email address: the sending organization and user, a token, a
 * type and a status. It also records the roles and permissions to grant, the resource shares, the
 * customers it covers and an expiry time. JAXB binds the fields in propOrder order. The three list
 * fields have no setters and are created empty on first access, while the other fields use plain
 * getters and setters.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

import org.joda.time.DateTime;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
 name = "invitation",
 propOrder = {
  "receiversEmail",
  "type",
  "token",
  "sendersOrganization",
  "status",
  "sentByUser",
  "assignedRoles",
  "assignedPermissions",
  "owningShare",
  "contactShare",
  "customers",
  "hasAccessToAllCustomers",
  "expirationDate"})
public class Invitation extends Resource implements Serializable {

 private static final long serialVersionUID = 1L;

 // Permission and role names are plain strings; their values are not checked here.
 protected List<String> assignedPermissions;
 protected List<String> assignedRoles;
 protected ResourceShare contactShare;
 protected List<Organization> customers;
 // Unlike Implement's timestamp, this DateTime has no adapter annotation in this class.
 protected DateTime expirationDate;
 // Boxed Boolean with three states: true, false or null when unset.
 protected Boolean hasAccessToAllCustomers;
 protected ResourceShare owningShare;
 protected String receiversEmail;
 protected Organization sendersOrganization;
 protected User sentByUser;
 protected String status;
 protected String token;
 protected String type;

 // Creates the list on first call when it is null, so the result is never null, and items are
 // added by changing the returned list.
 public List<String> getAssignedPermissions() {
  if (null == assignedPermissions) {
   assignedPermissions = new ArrayList<>();
  }
  return assignedPermissions;
 }

 public List<String> getAssignedRoles() {
  if (null == assignedRoles) {
   assignedRoles = new ArrayList<>();
  }
  return assignedRoles;
 }

 public ResourceShare getContactShare() {
  return contactShare;
 }

 // Same lazy creation as the other lists. The customer list and hasAccessToAllCustomers are
 // separate fields, and nothing here keeps them consistent with each other.
 public List<Organization> getCustomers() {
  if (null == customers) {
   customers = new ArrayList<>();
  }
  return customers;
 }

 public DateTime getExpirationDate() {
  return expirationDate;
 }

 public ResourceShare getOwningShare() {
  return owningShare;
 }

 public String getReceiversEmail() {
  return receiversEmail;
 }

 public Organization getSendersOrganization() {
  return sendersOrganization;
 }

 public User getSentByUser() {
  return sentByUser;
 }

 public String getStatus() {
  return status;
 }

 public String getToken() {
  return token;
 }

 public String getType() {
  return type;
 }

 // Returns the boxed Boolean, so unboxing it when unset throws a NullPointerException; the
 // JavaBeans is-prefix here names a method whose return type is Boolean.
 public Boolean isHasAccessToAllCustomers() {
  return hasAccessToAllCustomers;
 }

 public void setContactShare(ResourceShare value) {
  contactShare = value;
 }

 public void setExpirationDate(DateTime value) {
  expirationDate = value;
 }

 public void setHasAccessToAllCustomers(Boolean value) {
  hasAccessToAllCustomers = value;
 }

 public void setOwningShare(ResourceShare value) {
  owningShare = value;
 }

 public void setReceiversEmail(String value) {
  receiversEmail = value;
 }

 public void setSendersOrganization(Organization value) {
  sendersOrganization = value;
 }

 public void setSentByUser(User value) {
  sentByUser = value;
 }

 public void setStatus(String value) {
  status = value;
 }

 public void setToken(String value) {
  token = value;
 }

 public void setType(String value) {
  type = value;
 }
}
