/*
 * Fetches the latest app version details from the server, reconciles them with the copy stored in
 * the database, and tells registered listeners when an update should be offered.
 * checkForNewAppUpdate sends the request with the stored ETag. Its callback saves the result and
 * passes it to checkAppUpdateAvailable. That method calls callAppUpdateAvailableCallback only when
 * the version is not ignored, Workflow reports an update, and no work record is in progress.
 * updateIsIgnore writes the user's choice back, so later checks skip the offer.
 */
package com.dravotec.aglogic.appupdate

import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.appupdate.data.AppVersionInfo
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.requests.AgLogicErrorListener
import com.dravotec.aglogic.utils.ApiRequestFactory
import com.dravotec.aglogic.utils.Workflow

class AppUpdateManager private constructor() {

    /**
     * Listeners are kept in registration order, and register keeps out null and duplicates.
     */
    private val mAppUpdateListenerList: MutableList<AppUpdateListener> = ArrayList()

    /**
     * Calls the app update available callback to the listeners available
     */
    private fun callAppUpdateAvailableCallback() {
        for (listener in mAppUpdateListenerList) {
            listener.isAppUpdateAvailable(true)
        }
    }

    private fun checkAppUpdateAvailable(appVersionInfo: AppVersionInfo?) {
        // A null argument also fails this test, because null == false is false, so nothing is
        // sent.
        if (appVersionInfo?.isIgnore == false) {
            if (Workflow.isAppUpdateAvailable(appVersionInfo)) {
                // An update is never offered while a current work record exists. It can only be
                // offered on a later call, once no current work record exists.
                if (!checkForJobInProgress()) {
                    callAppUpdateAvailableCallback()
                }
            }
        }
    }

    private fun checkForJobInProgress(): Boolean {
        val db = AgLogicDatabase.getInstance(AgLogicApplication.getContext())
        return null != db.retrieveCurrentWorkRecord()
    }

    fun checkForNewAppUpdate() {
        // The stored ETag is sent with the request. When the callback gets null, the stored
        // details are checked instead.
        val appVersionRequest = ApiRequestFactory.createAppVersionRequest(
            AgLogicApplication.getContext(),
            AgLogicDatabase.getInstance(AgLogicApplication.getContext()).getETagForAppUpdate(),
            { webVersionInfo ->
                if (webVersionInfo != null) {
                    val dbVersionInfo = AgLogicDatabase.getInstance(AgLogicApplication.getContext())
                        .retrieveAppVersionInfo()
                    if (dbVersionInfo != null) {
                        // Compares server and stored version codes. For example, 42 against 41
                        // takes the middle branch and clears the ignore flag, 42 against 42 only
                        // saves, and 40 against 42 keeps the stored choice.
                        if (webVersionInfo.versionCode == dbVersionInfo.versionCode) {
                            // With equal codes the details are saved as received, and no listener
                            // is notified.
                            webVersionInfo.save(webVersionInfo)
                        } else if (webVersionInfo.versionCode > dbVersionInfo.versionCode) {
                            //new version is available
                            //need to ask the user whether to ignore or not
                            //whether to update or not.
                            webVersionInfo.isIgnore = false
                            webVersionInfo.save(webVersionInfo)
                            checkAppUpdateAvailable(webVersionInfo)
                        } else {
                            //keep the ignore choice stored in the database
                            webVersionInfo.isIgnore = dbVersionInfo.isIgnore
                            webVersionInfo.save(webVersionInfo)
                            checkAppUpdateAvailable(webVersionInfo)
                        }
                    } else {
                        //nothing stored yet, so store the received details
                        webVersionInfo.isIgnore = false
                        webVersionInfo.save(webVersionInfo)
                        checkAppUpdateAvailable(webVersionInfo)
                    }
                } else {
                    //nothing received, so take the details from the database
                    val dbVersionInfo = AgLogicDatabase.getInstance(AgLogicApplication.getContext())
                        .retrieveAppVersionInfo()
                    if (dbVersionInfo != null) {
                        checkAppUpdateAvailable(dbVersionInfo)
                    }
                }
            },
            object : AgLogicErrorListener() {}
        )
        appVersionRequest.executeRequest(AgLogicApplication.getContext())
    }

    fun register(listener: AppUpdateListener?) {
        if(listener == null)
            return
        if (!mAppUpdateListenerList.contains(listener)) {
            mAppUpdateListenerList.add(listener)
        }
    }

    fun unRegisterListener(appUpdateListener: AppUpdateListener) {
        mAppUpdateListenerList.remove(appUpdateListener)
    }

    /**
     * Only the stored row changes; listeners are not called.
     */
    fun updateIsIgnore(isIgnore: Boolean) {
        val db = AgLogicDatabase.getInstance(AgLogicApplication.getContext())
        db.updateIsIgnoreForAppVersion(isIgnore)
    }

    companion object {
        /**
         * Created on the first getInstance call and reused after that.
         */
        private var mAppUpdateManager: AppUpdateManager? = null

        @JvmStatic
        fun getInstance(): AppUpdateManager {
            if (mAppUpdateManager == null) {
                mAppUpdateManager = AppUpdateManager()
            }
            return mAppUpdateManager!!
        }
    }
}
