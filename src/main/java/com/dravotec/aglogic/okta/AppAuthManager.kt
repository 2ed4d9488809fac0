package com.dravotec.aglogic.okta

import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.aws.ProRunDataSyncManager
import com.dravotec.aglogic.constants.ApiConstants

/**
 * Class which handles all app auth specific notifications or use cases
 */
class AppAuthManager {
    private var oktaEventBus: AppEventBus? = null

    fun notifyAccessTokenExpired() {
        ProRunDataSyncManager.stop()
        AgLogicApplication.sessionProvider.refreshSession()

        //Initialize further use case based on refresh token expiry
        if (AgLogicApplication.sessionProvider.isRefreshTokenExpired) {
            //user session has expired, notify the registered event bus
            oktaEventBus?.let { appEventBus ->
                oktaEventBus?.sessionExpired()
            }
        }
    }

    fun notifyAuthFailure(error: ApiConstants.REQUEST_ERROR_MESSAGE.AUTH_ERROR?) {
        if (error != null) {
            oktaEventBus?.authFailure(error)
        }
    }

    fun notifyLicenseExpiry() {
        this.oktaEventBus?.isLicenseExpired()
    }

    fun notifyMobileDeviceAssociationBreak() {
        this.oktaEventBus?.onMobileDeviceAssociationBreak()
    }

    fun notifySNSTokenFailure() {
        //SNS token retrieval failed, notify the registered event bus
        this.oktaEventBus?.snsTokenFailure()
    }

    fun notifySessionExpired() {
        ProRunDataSyncManager.stop()
        this.oktaEventBus?.sessionExpired()
    }

    fun registerForEventBus(oktaEventBus: AppEventBus?) {
        this.oktaEventBus = oktaEventBus
    }

    fun unRegisterForEventBus() {
        this.oktaEventBus = null
    }

    companion object {
        private var appAuthManager: AppAuthManager? = null

        @JvmStatic
        fun getInstance(): AppAuthManager {
            if (appAuthManager == null) {
                appAuthManager = AppAuthManager()
            }

            return appAuthManager as AppAuthManager
        }
    }
}
