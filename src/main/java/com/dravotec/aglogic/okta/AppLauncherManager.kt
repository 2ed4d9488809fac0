/*
 * Decides which screen follows from the stored app state and reports that screen through a
 * registered OKTACallback. For APP_INFO and DEVICE_NAME_ENTRY, nextStep first asks
 * MobileDeviceRequestManager to look up this device. It passes a single shared callbacks object
 * whose appState is set just before the request. That object sends the fetched device to the app
 * info or device name entry screen, or starts registering a new device when the server answers
 * 404. A listener must be registered beforehand, because every call goes through the nullable
 * oktaCallback and is skipped when none is set.
 */
package com.dravotec.aglogic.okta

import com.android.volley.VolleyError
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.MobileDevice
import com.dravotec.aglogic.login.listener.MobileDeviceRequestManagerCallbacks
import com.dravotec.aglogic.login.manager.MobileDeviceRequestManager
import com.dravotec.aglogic.utils.AppUtils
import java.net.HttpURLConnection

class AppLauncherManager private constructor() {
    /**
     * Set by registerListener and cleared by unRegisterListener; while it is null, screen changes
     * and error messages are dropped.
     */
    private var oktaCallback: OKTACallback? = null

    // callback listener for manager
    private val mMobileDeviceRequestManagerCallbacks: MobileDeviceRequestManagerCallbacks =
            object : MobileDeviceRequestManagerCallbacks {
                // Chooses the screen after a successful lookup; it starts as APP_INFO and keeps
                // the last non-null value passed to setAppState.
                private var appState: AppState =
                        AppState.APP_INFO

                override fun onMobileDeviceRequestError(e: VolleyError?) {
                    // A 404 status means no device record exists, so a new device is built for
                    // name entry. Any other failure, including one with no network response, shows
                    // a connection error.
                    if (e?.networkResponse != null &&
                            e.networkResponse.statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
                        /* Initialize new mobileDevice
                           render device name entry fragment to register device */
                        oktaCallback?.launchDeviceNameEntryFragment(createNewMobileDevice())
                    } else {
                        oktaCallback?.showErrorMessage(R.string.Connection_Error,
                                R.string.mobile_device_retrieval_connection_error_message, false)
                    }
                }

                override fun onMobileDeviceRequestResponse(device: MobileDevice) {
                    when(appState) {
                        AppState.DEVICE_NAME_ENTRY -> {
                            oktaCallback?.launchDeviceNameEntryFragment(device)
                        }
                        // render app info fragment
                        else -> {
                            oktaCallback?.launchAppInfoFragment(device)
                        }
                    }
                }

                // Returns itself so that nextStep can set the state and pass the object on in one
                // expression.
                override fun setAppState(appState: AppState?): MobileDeviceRequestManagerCallbacks {
                    appState?.let {
                        this.appState = it
                    }
                    return this
                }
            }

    // Initialize mobile device object
    private fun createNewMobileDevice(): MobileDevice {
        val device = MobileDevice(AppUtils.getDeviceId(AgLogicApplication.getContext()),
                AppUtils.getDeviceName(
                        AgLogicApplication.getContext()
                ))
        // A new device starts out active, available and typed as ANDROID, with its id and name
        // taken from AppUtils.
        device.setActive(true)
                .setAvailable(true)
                .setType("ANDROID")
        return device
    }

    // execute implicit mobile device looking (does one exist or not)
    private fun executeMobileDeviceRequest(callbacks: MobileDeviceRequestManagerCallbacks) {
        MobileDeviceRequestManager.instance.run {
            // The callbacks are registered before request() so that the result reaches them.
            registerListener(callbacks)
            request()
        }
    }

    fun nextStep() {
        // The stored state is an ordinal used as an index into AppState.values().
        val appState = AppState.values()[AppStateManager.appState]
        when(appState) {
            AppState.ORGANIZATION, AppState.LICENSE_LOCATION, AppState.NONE -> {
                oktaCallback?.launchOrganizationSelectionScreen()
            }
            AppState.APP_INFO -> executeMobileDeviceRequest(mMobileDeviceRequestManagerCallbacks.setAppState(AppState.APP_INFO))
            AppState.DEVICE_NAME_ENTRY -> {
                // Only this path shows the progress view before the device lookup.
                oktaCallback?.showProgressView()
                executeMobileDeviceRequest(
                        mMobileDeviceRequestManagerCallbacks.setAppState(
                                AppState.DEVICE_NAME_ENTRY
                        )
                ) }
            AppState.OPERATOR_ASSET_SELECTION -> {
                oktaCallback?.launchWorkerAssetFragment()
            }
            AppState.HOME -> {
                oktaCallback?.launchLandingScreen()
            }
            else -> return
        }
    }

    fun registerListener(oktaActivityCallback: OKTACallback) {
        oktaCallback = oktaActivityCallback
    }

    fun unRegisterListener() {
        oktaCallback = null
    }

    companion object {
        /*
             This Manager class is a singleton. This member holds the instance for all to use
        */
        private var appLauncherManager: AppLauncherManager? = null

        /*
             This member returns a singleton class instance
        */
        @JvmStatic
        val instance: AppLauncherManager
            get() {
                if (appLauncherManager == null) {
                    appLauncherManager =
                            AppLauncherManager()
                }
                return appLauncherManager as AppLauncherManager
            }
    }
}
