/*
 * Holds one machine's latest monitor measurements, breadcrumb trail and current location, and
 * records which of these differ in a newer snapshot. The caller sets these fields, then calls
 * configureWhatChanged on the older instance with the newer one; that call only sets flags in the
 * private WhatChanged and does not copy any new values into this instance. The changed-flag
 * getters and anyChange read those flags, so they reflect the latest configureWhatChanged call.
 * Breadcrumb changes are only detected if updateBreadcrumbState(true) was called on the older
 * instance first.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.globaldata

import com.dravotec.aglogic.iot.pojo.MonitorMeasurements

class MachineDetail(val machineVin: String, val isTender: Boolean): Cloneable {

    var monitorMeasurements: MonitorMeasurements? = null

    var canShowBreadcrumb: Boolean = false
    var breadCrumb: ArrayList<MachineBreadcrumb>? = null
    var currentLocation: MachineBreadcrumb? = null

    /**
     * Written only by configureWhatChanged and read by the flag getters.
     */
    private val whatChanged = WhatChanged()

    /**
     * Make a shallow copy of "this".
     */
    public override fun clone(): MachineDetail {
        // Object.clone copies field references, so the copy shares the same measurements,
        // breadcrumb list and WhatChanged object as the original.
        return super.clone() as MachineDetail
    }

    fun anyChange(): Boolean {
        return whatChanged.anyChange()
    }

    fun breadcrumbChanged(): Boolean {
        return whatChanged.breadcrumbChanged
    }

    /**
     * Determine what changed between two sets of MachineDetail
     */
    fun configureWhatChanged(newDetails: MachineDetail) {

        // Set only when the new snapshot has measurements and this one has none or an older
        // timestamp; for example, an old value of 100 and a new one of 120 gives true, 120 and 120
        // gives false, and a null new value gives false.
        whatChanged.measurementChanged = false
        val newMonMeasurements = newDetails.monitorMeasurements
        if (newMonMeasurements != null) {
            val origMonMeasurements = monitorMeasurements
            if (origMonMeasurements != null) {
                if (newMonMeasurements.lastModifiedTimestamp > origMonMeasurements.lastModifiedTimestamp) {
                    whatChanged.measurementChanged = true
                }
            }
            else {
                whatChanged.measurementChanged = true
            }
        }


        whatChanged.currentLocationChanged = false
        val newCurrLocation = newDetails.currentLocation
        if (newCurrLocation != null) {
            val origCurrLocation = currentLocation
            if (origCurrLocation != null) {
                // Inequality is used here, so an earlier endTime also counts as a change.
                if (newCurrLocation.endTime != origCurrLocation.endTime) {
                    whatChanged.currentLocationChanged = true
                }
            }
            else {
                whatChanged.currentLocationChanged = true
            }
        }

        whatChanged.breadcrumbChanged = false
        // Only the list sizes are compared, so a list of the same length with different points
        // reads as unchanged.
        if (canShowBreadcrumb) {
            val newBreadcrumb = newDetails.breadCrumb
            if (newBreadcrumb != null) {
                val origBreadcrumb = breadCrumb
                if (origBreadcrumb != null) {
                    if (newBreadcrumb.size != origBreadcrumb.size) {
                        whatChanged.breadcrumbChanged = true
                    }
                } else {
                    whatChanged.breadcrumbChanged = true
                }
            }
        }

    }

    fun currentLocationChanged(): Boolean {
        return whatChanged.currentLocationChanged
    }

    fun measurementChanged(): Boolean {
        return whatChanged.measurementChanged
    }

    fun updateBreadcrumbState(canShowBreadcrumb: Boolean) {
        this.canShowBreadcrumb = canShowBreadcrumb
    }

}
