/*
 * Outermost nesting of a request origin or destination, holding the coordinate wrapper.
 */
package com.dravotec.aglogic.dashboard.tender.googleApis.route.request

data class LocationWrapper(
    val location: LatLngWrapper
)
