/*
 * Builds breadcrumb request bodies from stored work records. One path gathers other assigned
 * machines for a last-known-location query, and the other gathers one record's applicator machines
 * for a location-history query. Each body's start time is read from a new MachineDataRepository,
 * keyed by the machine VIN.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.breadcrumb

import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.tender.dashboard.map.MachineDataRepository
import com.dravotec.aglogic.data.Asset
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.utils.PreferencesUtils

object BreadcrumbHelper {

    fun getBreadcrumbRequestBodyForLastKnownLocation(): List<BreadcrumbRequestBody> {
        val allRetrievedWorkRecords = AgLogicDatabase.getInstance(AgLogicApplication.context).retrieveWorkRecords()
        // Keeps only records whose isWorkOrderNull is non-null and whose work order has at least
        // one assigned asset.
        val filteredSpreaderRecords =
            allRetrievedWorkRecords.filter { it.isWorkOrderNull != null && it.workOrder.assignedAssets.isNotEmpty() }

        // A set is used because BreadcrumbRequestBody equality compares only machineId, so a
        // machine assigned in several work records yields one body, the first one added.
        val allSpreaderSet = mutableSetOf<BreadcrumbRequestBody>()

        for (record in filteredSpreaderRecords) {
            val assetsSpreaderList = record.workOrder.assignedAssets

            for (item in assetsSpreaderList) {
                // Skips the device's own asset, matched against PreferencesUtils.assetId, and any
                // asset with no VIN, since the VIN keys both the request and the start-time
                // lookup.
                if (item.id != PreferencesUtils.assetId && item.opsCenterMachineVin != null) {
                    allSpreaderSet.add(
                        BreadcrumbRequestBody(
                            machineId = item.id,
                            machineVin = item.opsCenterMachineVin!!,
                            machineWorkRecordId = null,
                            workPlanId = null,
                            startTime = MachineDataRepository()
                                .getLastKnownLocationUpdatedTime(item.opsCenterMachineVin!!)
                        )
                    )

                }
            }
        }

        // mutableSetOf keeps insertion order, so the list follows record order, then asset order.
        return allSpreaderSet.toList()
    }

    fun getBreadcrumbRequestBodyForLocationHistory(record: WorkRecord): List<BreadcrumbRequestBody> {
        val assetsSpreaderList = record.workOrder.assignedAssets

        val allSpreaderList = arrayListOf<BreadcrumbRequestBody>()
        for (item in assetsSpreaderList) {
            // Only applicators with a VIN are included. The device's own asset is not excluded
            // here, and a plain list keeps duplicates.
            if (item.assetType == Asset.AssetType.APPLICATOR && item.opsCenterMachineVin != null) {
                allSpreaderList.add(
                    BreadcrumbRequestBody(
                        machineId = item.id,
                        machineVin = item.opsCenterMachineVin!!,
                        machineWorkRecordId = item.machineWorkRecordID,
                        workPlanId = record.workOrder.id,
                        startTime = MachineDataRepository()
                            .getLastBreadcrumbFetchedTime(item.opsCenterMachineVin!!)
                    )
                )
            }
        }
        return allSpreaderList
    }
}
