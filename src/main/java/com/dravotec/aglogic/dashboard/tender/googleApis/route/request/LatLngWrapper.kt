/*
 * Nests a coordinate pair one level deep inside a request location.
 */
package com.dravotec.aglogic.dashboard.tender.googleApis.route.request

data class LatLngWrapper(
    val latLng: LatLng
)
