package com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.breadcrumb

import com.dravotec.aglogic.data.UtcDate

data class BreadcrumbRequestBody(
    val machineId: String,
    val machineVin: String,
    val machineWorkRecordId: String?,
    val workPlanId: String?,
    val startTime: UtcDate?
){
    // Two request bodies are the same when they target the same machine
    override fun equals(other: Any?): Boolean {
        return other is BreadcrumbRequestBody && other.machineId == machineId
    }

    override fun hashCode(): Int {
        return machineId.hashCode()
    }

}
