/*
 * When a broadcast arrives, checks the stored version pair: if its second entry is "6.0.0", it
 * clears ops center organization data, resets the app state and opens the login screen; otherwise
 * it posts the device version.
 */
package com.dravotec.aglogic.app

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.dravotec.aglogic.dashboard.tender.appstate.AppState
import com.dravotec.aglogic.dashboard.tender.appstate.AppStateProvider
import com.dravotec.aglogic.login.common.ScreenProvider
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils
import com.dravotec.aglogic.utils.Workflow

class ApplicationUpgradeReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val oldverisonNumber = Workflow.getCurrentVersion()
        // Only a two-element array whose second entry is "6.0.0" takes this branch. A null array
        // or any other shape falls through to the version post.
        if(oldverisonNumber != null && oldverisonNumber.size == 2 && oldverisonNumber[1] == "6.0.0") {
            PreferencesUtils.clearOpsCenterOrgData()
            navigateToOrgSelectionScreen(context)
        }else{
            AppUtils.executeMobileDeviceVersionPost()
        }
    }

    private fun navigateToOrgSelectionScreen(context: Context) {
        AppStateProvider.state = AppState.NONE
        navigateToScreen(context)
    }

    private fun navigateToScreen(context: Context) {
        val nextIntent = Intent(context, ScreenProvider.getLoginActivity())
        nextIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        // A receiver's context is not an Activity, so NEW_TASK is needed to start an activity from
        // it. When the context is an Activity, it is finished after the launch instead.
        if (context !is Activity) {
            nextIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        context.startActivity(nextIntent)
        if (context is Activity) {
            context.finish()
        }
    }
}
