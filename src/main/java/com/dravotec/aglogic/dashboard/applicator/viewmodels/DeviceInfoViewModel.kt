/*
 * Fetches the registered mobile device record and exposes it as read-only LiveData.
 * getRegisterDeviceInfo checks connectivity first; when offline, it fails at once through
 * ExceptionHandler with no error object. When online, it builds and runs a request: a result is
 * posted to deviceInfo before onSuccess is called, and errors are reported through onFail.
 */
package com.dravotec.aglogic.dashboard.applicator.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.android.volley.VolleyError
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.common.interfaces.ResponseHandler
import com.dravotec.aglogic.dashboard.tender.APIException
import com.dravotec.aglogic.dashboard.tender.ExceptionHandler
import com.dravotec.aglogic.dashboard.tender.ExceptionType
import com.dravotec.aglogic.data.MobileDevice
import com.dravotec.aglogic.requests.AgLogicErrorListener
import com.dravotec.aglogic.utils.ApiRequestFactory
import java.net.HttpURLConnection
import network.NetworkUtils

class DeviceInfoViewModel : ViewModel() {
    private var deviceInfoMutableLiveData = MutableLiveData<MobileDevice>()
    val deviceInfo: LiveData<MobileDevice>
        get() = deviceInfoMutableLiveData

    fun getRegisterDeviceInfo(responseHandler: ResponseHandler) {
        val isConnected = NetworkUtils.isNetworkAvailable(AgLogicApplication.getContext())
        if (isConnected) {
            val request = ApiRequestFactory.createMobileDeviceRequest(
                AgLogicApplication.getContext(),
                { mobileDevice ->
                    deviceInfoMutableLiveData.postValue(mobileDevice)
                    // Because the value is posted, observers of deviceInfo may see it only after
                    // onSuccess returns.
                    responseHandler.onSuccess()
                },
                object : AgLogicErrorListener() {
                    override fun onErrorResponse(error: VolleyError?) {
                        // A missing error, a missing response and an HTTP 404 all become the same
                        // synthetic 404 APIException; any other status is classified by
                        // ExceptionHandler.
                        if (error?.networkResponse == null || HttpURLConnection.HTTP_NOT_FOUND == error.networkResponse.statusCode) {
                            responseHandler.onFail(
                                APIException(
                                    HttpURLConnection.HTTP_NOT_FOUND,
                                    "Not Found",
                                    ExceptionType.UNKNOWN
                                )
                            )
                        } else {
                            responseHandler.onFail(
                                ExceptionHandler.findException(
                                    error,
                                    "getRegisterDeviceInfo"
                                )
                            )
                        }
                    }
                })
            request.executeRequest(AgLogicApplication.getContext())
        } else {
            // With no network the request is never built, so deviceInfo keeps its previous value.
            responseHandler.onFail(ExceptionHandler.findException(null, "getRegisterDeviceInfo"))
        }
    }

}
