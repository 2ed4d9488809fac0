/*
 * Registers this handset with the server and then posts the app version. A lookup of the server's
 * device record decides the path. If the name matches the local configuration, the record is
 * accepted as is. If the name differs, the record is renamed and posted again. A 404 creates a new
 * record. Every successful path caches the device's name, id and number locally before the version
 * post, and only that post's success reaches onSuccess. Each failure reaches onFail through
 * ExceptionHandler with the tag "autoRegisterDevice".
 */
package com.dravotec.aglogic.dashboard.applicator.repository

import com.android.volley.VolleyError
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.common.abstracts.RegisterDeviceRepository
import com.dravotec.aglogic.dashboard.common.interfaces.ResponseHandler
import com.dravotec.aglogic.dashboard.tender.DeviceConfiguration
import com.dravotec.aglogic.dashboard.tender.ExceptionHandler
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.registerdevice.DeviceProvider
import com.dravotec.aglogic.data.MobileDevice
import com.dravotec.aglogic.requests.AgLogicErrorListener
import com.dravotec.aglogic.utils.ApiRequestFactory
import com.dravotec.aglogic.utils.AppUtils
import network.NetworkUtils

/**
 * Registers this mobile device against the legacy API and posts the app version afterwards.
 */
object LegacyDeviceRegistrationRepository :
    RegisterDeviceRepository() {

    /**
     * Entry point: with no network no request is sent at all, otherwise the device lookup below
     * picks one of the three registration paths.
     */
    override fun autoRegisterDevice(responseHandler: ResponseHandler) {
        if (NetworkUtils.isNetworkAvailable(AgLogicApplication.context)) {
            ApiRequestFactory.createMobileDeviceRequest(
                AgLogicApplication.context,
                { mobileDevice ->
                    if (DeviceConfiguration.deviceName.equals(
                            mobileDevice.name,
                            ignoreCase = false
                        )
                    ) {
                        // The names matched exactly (the comparison is case-sensitive), so the
                        // server record is reused and only cached locally before the version post.
                        AppUtils.setDeviceName(AgLogicApplication.context, mobileDevice.name)
                        AppUtils.setMobileDeviceId(AgLogicApplication.context, mobileDevice.id)
                        AppUtils.setMobileDeviceNumber(AgLogicApplication.context, mobileDevice.number)
                        executeAppVersionPostRequest(responseHandler)
                    } else {
                        // update the device name of the device
                        mobileDevice.name = DeviceConfiguration.deviceName
                        // Reached also when names differ only in case, e.g. server "Tractor 1"
                        // against configured "tractor 1". The record keeps its id and number but
                        // takes the configured name, then goes through DeviceProvider.updateDevice
                        // and the same post as a new device.
                        registerAsNewDevice(
                            DeviceProvider.updateDevice(mobileDevice),
                            responseHandler
                        )
                    }
                },
                object : AgLogicErrorListener() {
                    override fun onErrorResponse(error: VolleyError?) {
                        when {
                            // Only an HTTP 404 with a response leads to creating a new record; a
                            // null error, a missing network response or any other status is
                            // reported through onFail.
                            error?.networkResponse != null &&
                                    error.networkResponse.statusCode == 404 ->
                                // load device to server
                                registerAsNewDevice(
                                    DeviceProvider.createNewDevice(),
                                    responseHandler
                                )

                            else -> responseHandler.onFail(
                                ExceptionHandler.findException(
                                    error,
                                    "autoRegisterDevice"
                                )
                            )
                        }
                    }
                }).executeRequest(AgLogicApplication.context)
        } else {
            // findException receives a null error here, as no request was made.
            responseHandler.onFail(
                ExceptionHandler.findException(
                    null,
                    "autoRegisterDevice"
                )
            )
        }
    }

    /**
     * Posts the given device after marking it active. Success caches its values and continues with
     * the version post, so the caller's handler hears nothing until that post finishes.
     */
    fun registerAsNewDevice(
        device: MobileDevice,
        responseHandler: ResponseHandler
    ) {
        // make sure the mobile device is enabled
        device.setActive(true)
        // The listener is given the request at the step below before the request runs, so it
        // already holds that request when an error arrives.
        val listener: AgLogicErrorListener = object : AgLogicErrorListener() {
            override fun onErrorResponse(error: VolleyError?) {
                super.onErrorResponse(error)
                if (error != null) {
                    // When the base listener marks the error as consumed, no callback is made and
                    // the handler gets neither success nor failure.
                    if (!isErrorCodeConsumed) {
                        responseHandler.onFail(
                            ExceptionHandler.findException(
                                error,
                                "autoRegisterDevice"
                            )
                        )
                    }
                } else {
                    // A null error still ends the flow as a failure rather than being dropped.
                    responseHandler.onFail(ExceptionHandler.findException(error, "autoRegisterDevice"))
                }
            }
        }
        val agRequest = ApiRequestFactory.createMobileDevicePost(
            AgLogicApplication.context,
            device,
            {
                // The cached values come from the device object that was sent, not from the
                // server's response.
                AppUtils.setDeviceName(AgLogicApplication.context, device.name)
                AppUtils.setMobileDeviceId(AgLogicApplication.context, device.id)
                AppUtils.setMobileDeviceNumber(AgLogicApplication.context, device.number)
                executeAppVersionPostRequest(responseHandler)
            },
            listener
        )
        listener.setAgLogicRequest(agRequest)
        agRequest.executeRequest(AgLogicApplication.context)
    }

    /**
     * Final step of every registration path and the only place that calls onSuccess.
     */
    fun executeAppVersionPostRequest(responseHandler: ResponseHandler) {
        AppUtils.executeMobileDeviceVersionPost(
            {
                responseHandler.onSuccess()
            },
            object : AgLogicErrorListener() {
                override fun onErrorResponse(error: VolleyError?) {
                    super.onErrorResponse(error)
                    // Consumed errors end the flow without any callback to the handler.
                    if (!isErrorCodeConsumed) {
                        responseHandler.onFail(ExceptionHandler.findException(error, "autoRegisterDevice"))
                    }
                }
            })
    }
}
