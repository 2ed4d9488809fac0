/*
 * Connects the device-info screen to the shared MobileDeviceRequestManager.
 * executeMobileDeviceRequest registers a callbacks object on that manager and starts the fetch. A
 * response clears the screen's error and container, hides the overlay, saves the device name and
 * re-renders. Errors pass to AuthenticationErrorListener, which treats HTTP 404 as a broken device
 * association and other unconsumed errors as connection errors. All screen updates go through a
 * nullable listener, so register it before the request.
 */
package com.dravotec.aglogic.login.manager

import com.android.volley.VolleyError
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.MobileDevice
import com.dravotec.aglogic.login.listener.DeviceInfoFragmentListener
import com.dravotec.aglogic.login.listener.MobileDeviceRequestManagerCallbacks
import com.dravotec.aglogic.okta.AppAuthManager
import com.dravotec.aglogic.okta.AppState
import com.dravotec.aglogic.requests.AgLogicErrorListener
import com.dravotec.aglogic.utils.AppUtils
import java.net.HttpURLConnection

/**
 * Responsible for serving a mobile device request to UI dependent on the Device Info Fragment.
 */
class DeviceInfoFragmentManager private constructor() {

    private var mDeviceInfoFragmentListener: DeviceInfoFragmentListener? = null

    /**
     * Registered on MobileDeviceRequestManager each time a request starts, replacing any callbacks
     * that manager held before.
     */
    private val mMobileDeviceRequestManagerCallbacks = object : MobileDeviceRequestManagerCallbacks {
        override fun setAppState(appState: AppState?): MobileDeviceRequestManagerCallbacks? {
            return null
        }

        override fun onMobileDeviceRequestError(error: VolleyError?) {
            error?.let {
                // A new listener is made for each error so the 404 and connection-error handling
                // below is reused.
                AuthenticationErrorListener().onErrorResponse(it)
            }
        }

        override fun onMobileDeviceRequestResponse(result: MobileDevice?) {
            mDeviceInfoFragmentListener?.let {
                it.clearError(false)
                it.clearContainer(false)
                it.toggleProgressOverlay(false)
                // A null result or a null name stores an empty string, e.g. result == null gives
                // "".
                AppUtils.setDeviceName(AgLogicApplication.getContext(), result?.name ?: "")
                it.renderUI()
            }
        }
    }

    inner class AuthenticationErrorListener : AgLogicErrorListener() {
        override fun onErrorResponse(error: VolleyError?) {
            super.onErrorResponse(error)
            mDeviceInfoFragmentListener?.let {
                if (!isErrorCodeConsumed) {
                    it.clearError(false)
                    // Example: a 404 notifies AppAuthManager and leaves the overlay shown; a 500
                    // or an error with no networkResponse hides the overlay and shows the
                    // connection error.
                    if (error?.networkResponse != null
                            && HttpURLConnection.HTTP_NOT_FOUND == error.networkResponse.statusCode) {
                        AppAuthManager.getInstance().notifyMobileDeviceAssociationBreak()
                    } else {
                        it.toggleProgressOverlay(false)
                        // Let the user know of the connection error
                        it.showConnectionError()
                    }
                }
            }
        }
    }

    /**
     * Execute the Mobile Device Request
     */
    fun executeMobileDeviceRequest() {
        // Execute the Mobile Device request
        val mobileDeviceRequestManager = MobileDeviceRequestManager.instance
        // Registration comes before request() so the response is delivered to these callbacks.
        mobileDeviceRequestManager.registerListener(mMobileDeviceRequestManagerCallbacks)
        mobileDeviceRequestManager.request()
    }

    /**
     * Register the observer
     */
    fun registerListener(deviceInfoFragmentListener: DeviceInfoFragmentListener?) {
        mDeviceInfoFragmentListener = deviceInfoFragmentListener
    }

    /**
     * Remove the observer
     */
    fun unRegisterListener() {
        mDeviceInfoFragmentListener = null
    }

    companion object {

        /**
         * Created on first access to instance and then reused; the screen listener field lives on
         * it.
         */
        private var mDeviceInfoFragmentManager: DeviceInfoFragmentManager? = null

        val instance: DeviceInfoFragmentManager
            get() {
                if (mDeviceInfoFragmentManager == null) {
                    mDeviceInfoFragmentManager = DeviceInfoFragmentManager()
                }

                return mDeviceInfoFragmentManager as DeviceInfoFragmentManager
            }
    }

}
