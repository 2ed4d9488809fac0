/*
 * Holds attributes of a beacon-style auto-ID tag, adding to AutoIdTagAttributes: an identifier,
 * major and minor numbers, a device address, signal power, attachment type, hours in motion and
 * three status flags. The accessors only read and replace fields.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;

public class JDBeaconAttributes extends AutoIdTagAttributes implements Serializable {

 private static final long serialVersionUID = 1L;

 /**
  * The Integer fields are boxed, so each may be null when the value was never provided.
  */
 protected Integer attachmentType;
 /**
  * batteryLow, bumped and programmed are primitive booleans that default to false, so an unset
  * flag cannot be told apart from one explicitly set to false.
  */
 protected boolean batteryLow;
 protected boolean bumped;
 protected String deviceAddress;
 protected Integer hoursInMotion;
 protected String identifier;
 protected Integer initialSignalPower;
 /**
  * Major and minor are kept as separate numbers and are not combined with identifier here.
  */
 protected Integer major;
 protected Integer minor;
 protected boolean programmed;

 public Integer getAttachmentType() {
  return attachmentType;
 }

 public String getDeviceAddress() {
  return deviceAddress;
 }

 public Integer getHoursInMotion() {
  return hoursInMotion;
 }

 public String getIdentifier() {
  return identifier;
 }

 public Integer getInitialSignalPower() {
  return initialSignalPower;
 }

 public Integer getMajor() {
  return major;
 }

 public Integer getMinor() {
  return minor;
 }

 public boolean isBatteryLow() {
  return batteryLow;
 }

 public boolean isBumped() {
  return bumped;
 }

 public boolean isProgrammed() {
  return programmed;
 }

 public void setAttachmentType(Integer value) {
  attachmentType = value;
 }

 public void setBatteryLow(boolean value) {
  batteryLow = value;
 }

 public void setBumped(boolean value) {
  bumped = value;
 }

 public void setDeviceAddress(String value) {
  deviceAddress = value;
 }

 public void setHoursInMotion(Integer value) {
  hoursInMotion = value;
 }

 public void setIdentifier(String value) {
  identifier = value;
 }

 public void setInitialSignalPower(Integer value) {
  initialSignalPower = value;
 }

 public void setMajor(Integer value) {
  major = value;
 }

 public void setMinor(Integer value) {
  minor = value;
 }

 public void setProgrammed(boolean value) {
  programmed = value;
 }
}
