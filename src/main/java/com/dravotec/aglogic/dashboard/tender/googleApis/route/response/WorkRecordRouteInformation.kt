/*
 * Holds the latest route response as observable LiveData, which any thread can set or clear
 * through postValue.
 */
package com.dravotec.aglogic.dashboard.tender.googleApis.route.response

import androidx.lifecycle.MutableLiveData

object WorkRecordRouteInformation {

    val workRecordRouteInformation = MutableLiveData<RouteResponse?>()

    fun updateRouteInformation(newInfo: RouteResponse) {
        workRecordRouteInformation.postValue(newInfo)
    }

    fun clearRouteInformation() {
        workRecordRouteInformation.postValue(null)
    }
}
