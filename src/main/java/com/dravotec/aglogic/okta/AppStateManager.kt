package com.dravotec.aglogic.okta

import android.content.Context
import android.content.SharedPreferences

import com.dravotec.aglogic.app.AgLogicApplication

/**
 * Manages the persistence of [AppState] value across app sessions
 */
object AppStateManager {

    private const val APP_STATE_PREF = "app_state_pref"
    private const val APP_STATE_KEY = "app_state"

    private var sharedPreference: SharedPreferences? = null

    /**
     * Function to clear the stored app state from shared preference
     */
    @JvmStatic
    fun clear(context: Context) {
        context.getSharedPreferences(APP_STATE_PREF, Context.MODE_PRIVATE).edit().remove(APP_STATE_KEY).apply()
    }

    /**
     * Current app state [AppState] ordinal
     */
    @JvmStatic
    val appState: Int
        get() {
            return pref.getInt(APP_STATE_KEY, AppState.NONE.ordinal)
        }

    /**
     * Shared preference instance
     */
    @JvmStatic
    val pref: SharedPreferences
        get() {
            if (sharedPreference == null) {
                sharedPreference = AgLogicApplication.context.getSharedPreferences(APP_STATE_PREF, Context.MODE_PRIVATE)
            }
            return sharedPreference as SharedPreferences
        }

    @JvmStatic
    fun isOrgSelectionDone(): Boolean {
        return appState != AppState.NONE.ordinal
                && appState != AppState.LICENSE_LOCATION.ordinal
                && appState != AppState.ORGANIZATION.ordinal
    }

    /**
     * Function to store latest app state [AppState] value in shared preference
     */
    @JvmStatic
    fun storeAppState(appState: AppState) {
        val editor = pref.edit()
        editor?.putInt(APP_STATE_KEY, appState.ordinal)?.apply()
    }
}
