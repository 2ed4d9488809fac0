/*
 * Reports a work record's status with an optional auto mode, reason and acreage completed.
 * acreageCompleted defaults to null, but the later parameters have no defaults, so callers can
 * omit it only by using named arguments.
 */
package com.dravotec.aglogic.aws.sns.message

class StatusMessage(
  username: String,
  orgId: Long,
  mobileDeviceId: Long,
  workRecordId: String,
  machineId: Long,
  eventTime: String,
  @Transient var timeStamp: Long,
  status: String,
  private var autoMode: Int?,
  private var statusReason: String?,
  private var acreageCompleted: Double? = null,
  val workOrderOwningOrgId: String?,
  val machineOwningOrgId: String?
): BaseMessage(username, orgId, mobileDeviceId, workRecordId, machineId, eventTime) {
  /**
   * Public to read, but set only from the constructor argument.
   */
  var status: String = status
    private set

  override fun getTimeInMillis(): Long = timeStamp

  /**
   * Two status messages stamped at 1000 ms are equal even if their statuses differ.
   */
  override fun equals(o: Any?): Boolean =
    o != null && (StatusMessage::class.java.isAssignableFrom(o.javaClass) && (o as StatusMessage).timeStamp == timeStamp)

  override fun hashCode(): Int = timeStamp.hashCode()
}
