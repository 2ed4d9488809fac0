/*
 * Carries field assessment answers for a work record: the question list, an optional geo location
 * and nullable owning organization ids.
 */
package com.dravotec.aglogic.aws.sns.message

import com.dravotec.aglogic.data.fieldAssessment.WorkRecordFieldAssessmentLocation
import com.dravotec.aglogic.data.fieldAssessment.WorkRecordFieldAssessmentQuestion

class FieldAssessmentAnswerMessage(
  username: String,
  orgId: Long,
  mobileDeviceId: Long,
  workRecordId: String,
  machineId: Long,
  eventTime: String,
  @Transient var timeStamp: Long,
  private val geoLocation: WorkRecordFieldAssessmentLocation?,
  private val fieldAssessmentQuestionList: List<WorkRecordFieldAssessmentQuestion>,
  val workOrderOwningOrgId: String?,
  val machineOwningOrgId: String?

): BaseMessage(username, orgId, mobileDeviceId, workRecordId, machineId, eventTime) {
  /**
   * The time comes from the transient timeStamp, not from the eventTime string given to the base
   * class, so the two can differ.
   */
  override fun getTimeInMillis(): Long = timeStamp
}
