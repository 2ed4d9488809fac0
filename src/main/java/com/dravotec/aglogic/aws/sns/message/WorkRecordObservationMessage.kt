/*
 * Carries the observations selected for a work record, with its measurement system and area
 * completed. areaCompleted and timeStamp are both transient, so serializers that honor that flag
 * leave both out.
 */
package com.dravotec.aglogic.aws.sns.message

import com.dravotec.aglogic.data.SelectedObservation

class WorkRecordObservationMessage(
  username: String,
  orgId: Long,
  mobileDeviceId: Long,
  workRecordId: String,
  machineId: Long,
  eventTime: String,
  @Transient var timeStamp: Long,
  @Transient val areaCompleted: Double,
  private val measurementSystem: String,
  private val observations: List<SelectedObservation>,
  val workOrderOwningOrgId: String?,
  val machineOwningOrgId: String?
):BaseMessage(username, orgId, mobileDeviceId, workRecordId, machineId, eventTime) {
  override fun getTimeInMillis(): Long = timeStamp
}
