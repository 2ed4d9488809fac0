/*
 * Reports the product actuals recorded for a work order of a work record, with the shared
 * identifying fields and nullable owning organization ids.
 */
package com.dravotec.aglogic.aws.sns.message

import com.dravotec.aglogic.data.ProductActual

class ProductSyncMessage(
    username: String,
    orgId: Long,
    mobileDeviceId: Long,
    workRecordId: String,
    machineId: Long,
    eventTime: String,
    @Transient var timeStamp: Long,
    val workOrderId: String,
    val productActuals: List<ProductActual>,
    val workOrderOwningOrgId: String?,
    val machineOwningOrgId: String?
) : BaseMessage(username, orgId, mobileDeviceId, workRecordId, machineId, eventTime) {
    override fun getTimeInMillis(): Long = timeStamp
}
