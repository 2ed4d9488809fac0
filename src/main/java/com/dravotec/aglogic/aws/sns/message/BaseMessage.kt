/*
 * Holds the identifying fields shared by all message types; subclasses must supply getTimeInMillis
 * from their own timestamp.
 */
package com.dravotec.aglogic.aws.sns.message

abstract class BaseMessage(
  private val username: String,
  private val orgId: Long,
  private val mobileDeviceId: Long,
  val workRecordId: String,
  private val machineId: Long,
  private val eventTime: String
) {
  abstract fun getTimeInMillis(): Long
}
