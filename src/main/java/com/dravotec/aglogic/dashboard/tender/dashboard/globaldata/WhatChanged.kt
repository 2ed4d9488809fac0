/*
 * Flags for whether measurement, current location or breadcrumb data changed; anyChange is true if
 * any flag is set.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.globaldata

data class WhatChanged(
    var measurementChanged: Boolean = false,
    var currentLocationChanged: Boolean = false,
    var breadcrumbChanged: Boolean = false
) {
    fun anyChange(): Boolean {
        return measurementChanged || currentLocationChanged || breadcrumbChanged
    }
}
