package com.dravotec.aglogic.dashboard.tender.googleApis.route.response

import androidx.lifecycle.Q_2

object WorkRecordRouteInformation {

    val workRecordRouteInformation = Q_2<RouteResponse?>()

    fun updateRouteInformation(newInfo: RouteResponse) {
        workRecordRouteInformation.l(newInfo)
    }

    fun clearRouteInformation() {
        workRecordRouteInformation.l(null)
    }
}
