/*
 * Stores one AppState value as its ordinal in a private SharedPreferences file, which is opened
 * lazily on first use. Logout clears every key in that file.
 */
package com.dravotec.aglogic.dashboard.tender.appstate

import android.content.Context
import android.content.SharedPreferences

import com.dravotec.aglogic.app.AgLogicApplication

object AppStateProvider {
    private const val APP_STATE_PREF = "app_state_storage"
    private const val APP_STATE_KEY = "app_state"
    private var sharedPreference: SharedPreferences? = null

    /**
     * Reads map the stored ordinal back through values(), defaulting to NONE when nothing is
     * stored, so reordering the enum changes what saved numbers mean.
     */
    var state: AppState
        get() = AppState.values().get(getPref().getInt(APP_STATE_KEY, AppState.NONE.ordinal))
        set(value) {
            getPref().edit().putInt(APP_STATE_KEY, value.ordinal).commit()
        }


    fun onUserLogout(){
        getPref().edit().clear().commit()
    }

    @JvmStatic
    fun getPref(): SharedPreferences {
        if(sharedPreference == null) {
            sharedPreference = AgLogicApplication.getContext()
                .getSharedPreferences(APP_STATE_PREF, Context.MODE_PRIVATE)
        }
        return sharedPreference!!
    }

}
