/*
 * Holds one work definition: creation and last-modified timestamps, instructions, a location, a
 * season, a status, work identifiers and three lists for mission plan files, operations and work
 * assignments. It adds these fields to what Resource holds. Each field has a plain getter and
 * setter. The only logic is in the three list getters, which create the list on first use.
 */
package com.wellatec.api.axiom.generated.v3;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.joda.time.DateTime;

/**
 * {@link Resource} describing a Work Definition.
 */

public class WorkDefinition extends Resource implements Serializable {


  private static final long serialVersionUID = 1;
  private DateTime createTime;
  private String erid;
  private String instructions;
  private DateTime lastModifiedTime;
  private WorkLocation location;
  private List<String> missionPlanFiles;
  private List<OperationSetup> operations;
  private Season season;
  /**
   * Boxed Double, so an unset sequence number reads as null rather than zero.
   */
  private Double sequenceNumber;
  private String status;
  private List<PlanWorkAssignment> workAssignments;
  private String workDescriptor;
  private String workOrderId;
  private DefinedType workType;

  public DateTime getCreateTime() {
    return createTime;
  }

  public String getErid() {
    return erid;
  }

  public String getInstructions() {
    return instructions;
  }

  public DateTime getLastModifiedTime() {
    return lastModifiedTime;
  }

  public WorkLocation getLocation() {
    return location;
  }

  /**
   * Never returns null: the first call on a null field stores a new empty ArrayList and returns
   * it. The list returned is the field itself, so items a caller adds become part of this object.
   */
  public List<String> getMissionPlanFiles() {
    if (missionPlanFiles == null) {
      missionPlanFiles = new ArrayList<>();
    }
    return missionPlanFiles;
  }

  /**
   * Same first-use creation as getMissionPlanFiles: the returned list is the live field and is
   * never null.
   */
  public List<OperationSetup> getOperations() {
    if (operations == null) {
      operations = new ArrayList<>();
    }
    return operations;
  }

  public Season getSeason() {
    return season;
  }

  public Double getSequenceNumber() {
    return sequenceNumber;
  }

  public String getStatus() {
    return status;
  }

  /**
   * Same first-use creation: work assignments can be added through the returned list without
   * calling the setter first.
   */
  public List<PlanWorkAssignment> getWorkAssignments() {
    if (workAssignments == null) {
      workAssignments = new ArrayList<>();
    }
    return workAssignments;
  }

  public String getWorkDescriptor() {
    return workDescriptor;
  }

  public String getWorkOrderId() {
    return workOrderId;
  }

  public DefinedType getWorkType() {
    return workType;
  }

  public void setCreateTime(DateTime value) {
    this.createTime = value;
  }

  public void setErid(String value) {
    this.erid = value;
  }

  public void setInstructions(String value) {
    this.instructions = value;
  }

  public void setLastModifiedTime(DateTime value) {
    this.lastModifiedTime = value;
  }

  public void setLocation(WorkLocation value) {
    this.location = value;
  }

  /**
   * Stores the caller's list reference as given, so later changes to that list show through here.
   * Passing null makes the next getMissionPlanFiles call start a fresh empty list.
   */
  public void setMissionPlanFiles(List<String> value) {
    this.missionPlanFiles = value;
  }

  public void setOperations(List<OperationSetup> value) {
    this.operations = value;
  }

  public void setSeason(Season value) {
    this.season = value;
  }

  public void setSequenceNumber(Double value) {
    this.sequenceNumber = value;
  }

  public void setStatus(String value) {
    this.status = value;
  }

  public void setWorkAssignments(List<PlanWorkAssignment> value) {
    this.workAssignments = value;
  }

  public void setWorkDescriptor(String value) {
    this.workDescriptor = value;
  }

  public void setWorkOrderId(String value) {
    this.workOrderId = value;
  }

  public void setWorkType(DefinedType value) {
    this.workType = value;
  }

}
