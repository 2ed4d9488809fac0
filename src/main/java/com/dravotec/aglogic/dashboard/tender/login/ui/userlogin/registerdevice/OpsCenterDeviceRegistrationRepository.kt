/*
 * Registers this handset with the server as a chain of asynchronous requests that each end in a
 * ResponseHandler call. autoRegisterDevice fetches the device record first. On success the record
 * is refreshed through DeviceProvider and sent back with a PUT, and updateDeviceCallback stores
 * its name, id and number. A 404 instead builds a new device and POSTs it, and
 * registerAsNewDeviceCallback stores the name and, if returned, the number. Any other error is
 * turned into an APIException by ExceptionHandler and passed to onFail.
 */
package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.registerdevice

import com.android.volley.VolleyError
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.common.abstracts.RegisterDeviceRepository
import com.dravotec.aglogic.dashboard.common.interfaces.ResponseHandler
import com.dravotec.aglogic.dashboard.tender.ExceptionHandler
import com.dravotec.aglogic.data.MobileDevice
import com.dravotec.aglogic.requests.AgLogicErrorListener
import com.dravotec.aglogic.utils.ApiRequestFactory
import com.dravotec.aglogic.utils.AppUtils
import java.net.HttpURLConnection
import network.NetworkUtils

object OpsCenterDeviceRegistrationRepository: RegisterDeviceRepository() {

    override fun autoRegisterDevice(responseHandler: ResponseHandler) {
        // With no network, no request is sent and the handler fails at once, with findException
        // given a null error.
        if (NetworkUtils.isNetworkAvailable(AgLogicApplication.getContext())) {
            val request = ApiRequestFactory.createMobileDeviceRequest(
                AgLogicApplication.getContext(),
                { device -> autoRegisterDeviceCallback(responseHandler, device!!) },
                object : AgLogicErrorListener() {
                    override fun onErrorResponse(error: VolleyError?) {
                        // An unknown device is registered as a new one
                        if (error?.networkResponse != null && HttpURLConnection.HTTP_NOT_FOUND == error.networkResponse.statusCode) {
                            val newDevice = DeviceProvider.createNewDevice()
                            registerAsNewDevice(newDevice, responseHandler)
                        } else {
                            responseHandler.onFail(ExceptionHandler.findException(error, "autoRegisterDevice"))
                        }
                    }
                }

            )
            request.executeRequest(AgLogicApplication.getContext())
        } else {
            responseHandler.onFail(ExceptionHandler.findException(null, "autoRegisterDevice"))
        }

    }

    fun registerAsNewDevice(newDevice: MobileDevice, responseHandler: ResponseHandler) {
        // The success lambda passes both the locally built device and the server's response body,
        // because the stored name is taken from the local one.
        val request = ApiRequestFactory.createMobileDeviceOpCenterPost(
            AgLogicApplication.getContext(),
            newDevice,
            { device -> registerAsNewDeviceCallback(newDevice, responseHandler, device) },
            object : AgLogicErrorListener() {
                override fun onErrorResponse(error: VolleyError?) {
                    // All three error paths report under the same "autoRegisterDevice" label,
                    // whichever request failed.
                    responseHandler.onFail(ExceptionHandler.findException(error, "autoRegisterDevice"))
                }
            }
        )
        request.executeRequest(AgLogicApplication.getContext())
    }

    /**
     * Success ignores the response body; updateDeviceCallback gets existingDevice, so the stored
     * values are those that were sent.
     */
    private fun updateDevice(existingDevice: MobileDevice, responseHandler: ResponseHandler) {
        val request = ApiRequestFactory.createMobileDevicePut(
            AgLogicApplication.getContext(),
            existingDevice,
            { device -> updateDeviceCallback(existingDevice, responseHandler, device) },
            object : AgLogicErrorListener() {
                override fun onErrorResponse(error: VolleyError?) {
                    responseHandler.onFail(ExceptionHandler.findException(error, "autoRegisterDevice"))
                }
            }
        )
        request.executeRequest(AgLogicApplication.getContext())
    }

    @JvmStatic
    fun autoRegisterDeviceCallback(
        responseHandler: ResponseHandler,
        device: MobileDevice
    ) {
        // Overwrites OS, manufacturer, app version and type on the fetched record before it is PUT
        // back, so the server sees this install's current values.
        val updatedDevice = DeviceProvider.updateDevice(device)
        updateDevice(updatedDevice, responseHandler)
    }

    @JvmStatic
    fun registerAsNewDeviceCallback(
        newDevice: MobileDevice,
        responseHandler: ResponseHandler,
        device: MobileDevice?,
    ) {
        // Unlike updateDeviceCallback, this path stores no device id. The number is stored only
        // when the server returns a device.
        AppUtils.setDeviceName(AgLogicApplication.getContext(), newDevice.name)
        if (device != null) {
            AppUtils.setMobileDeviceNumber(AgLogicApplication.getContext(), device.number)
        }
        responseHandler.onSuccess()
    }

    @JvmStatic
    fun updateDeviceCallback(
        updatedDevice: MobileDevice,
        responseHandler: ResponseHandler,
        device: MobileDevice?
    ) {
        AppUtils.setDeviceName(AgLogicApplication.getContext(), updatedDevice.name)
        AppUtils.setMobileDeviceId(AgLogicApplication.getContext(), updatedDevice.id)
        AppUtils.setMobileDeviceNumber(
            AgLogicApplication.getContext(),
            updatedDevice.number
        )
        responseHandler.onSuccess()
    }

}
