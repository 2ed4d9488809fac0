/*
 * Runs the network steps of the device-activation screen. Each of the three public methods marks
 * the given MobileDevice active, builds a PUT or POST through ApiRequestFactory, attaches an error
 * listener and executes it. On success the device name is stored through AppUtils and the
 * registered listener gets onAppVersionPostReportSuccess. The plain POST path first chains an
 * app-version POST, which reports that same callback on success and on an unconsumed failure. The
 * screen listener is the only shared state and lives on a singleton, so register it before
 * calling; responses that arrive after unRegisterListener are dropped by the null-safe calls.
 */
package com.dravotec.aglogic.login.manager

import com.android.volley.VolleyError
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.MobileDevice
import com.dravotec.aglogic.login.listener.ActivationDeviceNameEntryFragmentListener
import com.dravotec.aglogic.requests.AgLogicErrorListener
import com.dravotec.aglogic.utils.ApiRequestFactory
import com.dravotec.aglogic.utils.AppUtils

/**
 * ActivationDeviceNameEntryFragmentManager managing the request and state update
 */
class ActivationDeviceNameEntryFragmentManager private constructor() {

    /**
     * Every callback goes through ?. so a response that arrives while no screen is registered is
     * ignored rather than failing.
     */
    private var mActivationDeviceNameEntryFragmentListener: ActivationDeviceNameEntryFragmentListener? = null

    /**
     * Register the observer
     */
    fun registerListener(activationDeviceNameEntryFragmentListener: ActivationDeviceNameEntryFragmentListener?) {
        // Replaces any earlier listener, so only the most recently registered screen is notified.
        mActivationDeviceNameEntryFragmentListener = activationDeviceNameEntryFragmentListener
    }

    /**
     * Remove the observer
     */
    fun unRegisterListener() {
        mActivationDeviceNameEntryFragmentListener = null
    }

    /**
     * Execute the mobile PUT request.
     *
     * @param mobileDevice - the saved device
     */
    fun executeMobileDevicePut(mobileDevice: MobileDevice) {

        // Hides the PUT progress overlay when the error is null or its code was not consumed by
        // the base handler; a consumed code leaves the overlay as it is.
        val agLogicErrorListener = object : AgLogicErrorListener() {
            override fun onErrorResponse(error: VolleyError?) {
                // The base handler runs first so that isErrorCodeConsumed reflects its handling
                // before the overlay decision is made.
                super.onErrorResponse(error)
                if (error == null) {
                    mActivationDeviceNameEntryFragmentListener?.toggleProgressOverlayPut(false)
                } else if (!isErrorCodeConsumed) {
                    mActivationDeviceNameEntryFragmentListener?.toggleProgressOverlayPut(false)
                }
            }
        }

        // Set before the request is built so the active flag is part of the device that is sent.
        mobileDevice.setActive(true)

        val agLogicNetworkRequest = ApiRequestFactory.createMobileDevicePut(AgLogicApplication.getContext(),
                mobileDevice, {
                    // The name is saved only after the server accepts the PUT, so a failed request
                    // leaves the stored name unchanged.
                    AppUtils.setDeviceName(AgLogicApplication.getContext(), mobileDevice.name)

                    mActivationDeviceNameEntryFragmentListener?.onAppVersionPostReportSuccess()
                }, agLogicErrorListener)
        // The error listener exists before the request does, so it is handed the request here,
        // before executeRequest starts it.
        agLogicErrorListener.setAgLogicRequest(agLogicNetworkRequest)
        agLogicNetworkRequest.executeRequest(AgLogicApplication.getContext())
    }

    /**
     * Execute the mobile POST request.
     *
     * @param mobileDevice - the saved device
     */
    fun executeMobileDevicePost(mobileDevice: MobileDevice) {

        // Same error rule as the PUT path, but it drives toggleProgressOverlay instead of
        // toggleProgressOverlayPut.
        val agLogicErrorListener = object : AgLogicErrorListener() {
            override fun onErrorResponse(error: VolleyError?) {
                super.onErrorResponse(error)
                if (error == null) {
                    mActivationDeviceNameEntryFragmentListener?.toggleProgressOverlay(false)
                } else if (!isErrorCodeConsumed) {
                    mActivationDeviceNameEntryFragmentListener?.toggleProgressOverlay(false)
                }
            }
        }

        mobileDevice.setActive(true)

        val agLogicNetworkRequest = ApiRequestFactory.createMobileDevicePost(AgLogicApplication.getContext(),
                mobileDevice, { onRequestMobileDeviceSuccess(mobileDevice) }, agLogicErrorListener)
        agLogicErrorListener.setAgLogicRequest(agLogicNetworkRequest)
        agLogicNetworkRequest.executeRequest(AgLogicApplication.getContext())
    }

    /**
     * Execute the mobile op center POST
     *
     * @param mobileDevice - the MobileDevice instance
     */
    fun executeMobileDeviceOpCenterPost(mobileDevice: MobileDevice) {

        val agLogicErrorListener = object : AgLogicErrorListener() {
            override fun onErrorResponse(error: VolleyError?) {
                super.onErrorResponse(error)
                if (error == null) {
                    mActivationDeviceNameEntryFragmentListener?.toggleProgressOverlay(false)
                } else if (!isErrorCodeConsumed) {
                    mActivationDeviceNameEntryFragmentListener?.toggleProgressOverlay(false)
                }
            }
        }

        mobileDevice.setActive(true)

        // Success follows the PUT path: store the device name, then notify the screen.
        val agLogicNetworkRequest = ApiRequestFactory.createMobileDeviceOpCenterPost(AgLogicApplication.getContext(),
                mobileDevice, {
                    AppUtils.setDeviceName(AgLogicApplication.getContext(), mobileDevice.name)

                    mActivationDeviceNameEntryFragmentListener?.onAppVersionPostReportSuccess()
                }, agLogicErrorListener)
        agLogicErrorListener.setAgLogicRequest(agLogicNetworkRequest)
        agLogicNetworkRequest.executeRequest(AgLogicApplication.getContext())
    }

    /**
     * Perform the next steps on successful Mobile Device POST request.
     */
    private fun onRequestMobileDeviceSuccess(mobileDevice: MobileDevice) {
        // The name is stored before the version POST, so it stays saved even if that POST fails.
        AppUtils.setDeviceName(AgLogicApplication.getContext(), mobileDevice.name)
        executeAppVersionPostRequest()
    }

    /**
     * Execute the subsequent app version POST request
     */
    private fun executeAppVersionPostRequest() {
        val agLogicErrorListener = object : AgLogicErrorListener() {
            override fun onErrorResponse(error: VolleyError?) {
                super.onErrorResponse(error)
                // An unconsumed failure of the version POST still sends the success callback, so
                // this step does not stop the screen from moving on.
                if (!isErrorCodeConsumed && mActivationDeviceNameEntryFragmentListener != null) {
                    mActivationDeviceNameEntryFragmentListener?.onAppVersionPostReportSuccess()
                }
            }
        }
        // AppUtils builds and runs the version POST; the lambda is its success path and sends the
        // same callback as the error path above.
        AppUtils.executeMobileDeviceVersionPost(
                { mActivationDeviceNameEntryFragmentListener?.onAppVersionPostReportSuccess() }, agLogicErrorListener)
    }

    companion object {
        /**
         * Created on first access to instance; the listener field lives on this single object, so
         * every caller shares it.
         */
        private var mActivationDeviceNameEntryFragmentManager: ActivationDeviceNameEntryFragmentManager? = null
        val instance: ActivationDeviceNameEntryFragmentManager
            get() {
                if (mActivationDeviceNameEntryFragmentManager == null) {
                    mActivationDeviceNameEntryFragmentManager = ActivationDeviceNameEntryFragmentManager()
                }

                // The cast cannot fail because the field was assigned just above when it was null.
                return mActivationDeviceNameEntryFragmentManager as ActivationDeviceNameEntryFragmentManager
            }
    }

}
