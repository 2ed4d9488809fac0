/*
 * Fetches the mobile device record through one shared singleton. request() builds the request with
 * ApiRequestFactory.createMobileDeviceRequest and runs it. On success it stores the device id and
 * number through AppUtils and then forwards the device to the registered
 * MobileDeviceRequestManagerCallbacks. Errors go through a single error listener that forwards
 * only those the base class did not consume. Only one callbacks object is held at a time, so the
 * last registrant receives the results.
 */
package com.dravotec.aglogic.login.manager

import com.android.volley.VolleyError
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.MobileDevice
import com.dravotec.aglogic.login.listener.MobileDeviceRequestManagerCallbacks
import com.dravotec.aglogic.requests.AgLogicErrorListener
import com.dravotec.aglogic.requests.AgLogicNetworkRequest
import com.dravotec.aglogic.utils.ApiRequestFactory
import com.dravotec.aglogic.utils.AppUtils

/**
 * The MobileDeviceRequestManager wraps the execution of the Mobile Device request
 */
class MobileDeviceRequestManager private constructor() {

    /**
     * Nullable: with nothing registered, results are still stored but no one is notified.
     */
    private var mMobileDeviceRequestManagerCallbacks: MobileDeviceRequestManagerCallbacks? = null

    fun registerListener(mobileDeviceRequestManagerCallbacks: MobileDeviceRequestManagerCallbacks?) {
        mMobileDeviceRequestManagerCallbacks = mobileDeviceRequestManagerCallbacks
    }

    /**
     * Unregister the registered listener
     */
    fun unRegisterListener() {
        mMobileDeviceRequestManagerCallbacks = null
    }

    /**
     * Execute the Mobile Device request.
     */
    fun request() {
        val agLogicNetworkRequest: AgLogicNetworkRequest<MobileDevice> = ApiRequestFactory.createMobileDeviceRequest(
                AgLogicApplication.getContext(),
                { mobileDevice ->
                    AppUtils.setMobileDeviceId(AgLogicApplication.getContext(), mobileDevice.id)
                    // The id and number are saved before the callback runs, so receivers can
                    // already read them from AppUtils.
                    AppUtils.setMobileDeviceNumber(AgLogicApplication.getContext(), mobileDevice.number)

                    mMobileDeviceRequestManagerCallbacks?.onMobileDeviceRequestResponse(mobileDevice)
                },
                mAgLogicErrorListener)
        // One listener serves every call, so it is handed each new request before that request
        // runs.
        mAgLogicErrorListener.setAgLogicRequest(agLogicNetworkRequest)
        agLogicNetworkRequest.executeRequest(AgLogicApplication.getContext())
    }

    /**
     * Local error listener forwarding request errors to the registered callbacks
     */
    private val mAgLogicErrorListener = object : AgLogicErrorListener() {
        override fun onErrorResponse(error: VolleyError?) {
            super.onErrorResponse(error)
            // The error is forwarded only when callbacks are registered and the base handler has
            // not consumed its code.
            mMobileDeviceRequestManagerCallbacks?.let {
                if (!isErrorCodeConsumed) {
                    it.onMobileDeviceRequestError(error)
                }
            }
        }
    }

    companion object {

        /**
         * Created on first access to instance; the callbacks field lives on this one object.
         */
        private var mMobileDeviceRequestManager: MobileDeviceRequestManager? = null

        val instance: MobileDeviceRequestManager
            get() {
                if (mMobileDeviceRequestManager == null) {
                    mMobileDeviceRequestManager = MobileDeviceRequestManager()
                }

                return mMobileDeviceRequestManager as MobileDeviceRequestManager
            }
    }


}
