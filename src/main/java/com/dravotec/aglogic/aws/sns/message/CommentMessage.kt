/*
 * Carries a free-text comment for a work record, plus the owning organization ids of the work
 * order and machine, either of which may be null.
 */
package com.dravotec.aglogic.aws.sns.message

class CommentMessage(
  username: String,
  orgId: Long,
  mobileDeviceId: Long,
  workRecordId: String,
  machineId: Long,
  eventTime: String,
  @Transient var timeStamp: Long,
  private val comments: String,
  val workOrderOwningOrgId: String?,
  val machineOwningOrgId: String?
): BaseMessage(username, orgId, mobileDeviceId, workRecordId, machineId, eventTime) {
  override fun getTimeInMillis(): Long = timeStamp
}
