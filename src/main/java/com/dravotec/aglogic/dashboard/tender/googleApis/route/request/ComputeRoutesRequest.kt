/*
 * Request body asking for a route between two locations, driving by default.
 */
package com.dravotec.aglogic.dashboard.tender.googleApis.route.request

data class ComputeRoutesRequest(
    val origin: LocationWrapper,
    val destination: LocationWrapper,
    val travelMode: String = "DRIVE"
)
