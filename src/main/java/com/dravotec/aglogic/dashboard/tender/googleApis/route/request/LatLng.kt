/*
 * Latitude and longitude pair at the innermost level of a request location.
 */
package com.dravotec.aglogic.dashboard.tender.googleApis.route.request

data class LatLng(
    val latitude: Double,
    val longitude: Double
)
