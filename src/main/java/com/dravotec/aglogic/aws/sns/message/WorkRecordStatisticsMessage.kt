/*
 * Carries timing statistics for a work record as strings: start and end time, resolution, and
 * durations for job, application, breakdown, load, wait and transport. Unlike the other message
 * types, both owning organization ids are private here, so code outside this class cannot read
 * them.
 */
package com.dravotec.aglogic.aws.sns.message

class WorkRecordStatisticsMessage(
  username: String,
  orgId: Long,
  mobileDeviceId: Long,
  workRecordId: String,
  machineId: Long,
  eventTime: String,
  @Transient var timeStamp: Long,
  private val startTime: String,
  private val endTime: String,
  private val resolution: String,
  private val jobDuration: String,
  private val applicationDuration: String,
  private val breakdownDuration: String,
  private val loadDuration: String,
  private val waitDuration: String,
  private val transportDuration: String,
  private val workOrderOwningOrgId: String?,
  private val machineOwningOrgId: String?
): BaseMessage(username, orgId, mobileDeviceId, workRecordId, machineId, eventTime) {
  override fun getTimeInMillis(): Long = timeStamp
}
