/*
 * Sealed set of three singleton location states; MachineLocationInfo starts at none.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details

sealed class LocationInfo {
    object currentLocationAvailable : LocationInfo()
    object breadcrumbAvailable : LocationInfo()
    object none : LocationInfo()
}
