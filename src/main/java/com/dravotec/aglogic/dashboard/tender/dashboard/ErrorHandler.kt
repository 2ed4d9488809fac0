/*
 * Shows blocking dialogs for conditions that end the current session and, when the user confirms,
 * stops background work and returns to login. Each method pairs a YesNoListener with a
 * DialogConfiguration built from a title string and the continue label. It hands both to
 * DialogPresenter with ForceLogoutDialog.TAG, and the no option does nothing. The confirm paths
 * differ only in which AppState they set, which clients they stop, which logout they call and how
 * they navigate.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.dravotec.aglogic.R
import com.dravotec.aglogic.dashboard.tender.appstate.AppState
import com.dravotec.aglogic.dashboard.tender.appstate.AppStateProvider
import com.dravotec.aglogic.dashboard.tender.aws.LocationSyncClient
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.ScheduleState
import com.dravotec.aglogic.dashboard.tender.dialogs.DialogConfiguration
import com.dravotec.aglogic.dashboard.tender.dialogs.DialogPresenter
import com.dravotec.aglogic.dashboard.tender.dialogs.ForceLogoutDialog
import com.dravotec.aglogic.dashboard.tender.dialogs.YesNoListener
import com.dravotec.aglogic.dashboard.tender.ldm.LiveDataMonitorClient
import com.dravotec.aglogic.dashboard.tender.login.TenderLoginContainerActivity
import com.dravotec.aglogic.login.common.ScreenProvider
import com.dravotec.aglogic.utils.AppUtils

object ErrorHandler {


    /**
     * Called with a DashboardActivity. Confirming stops live data and schedule retrieval, sets the
     * app state back to ORG_SELECTED rather than NONE, and restarts at the login screen.
     */
    fun forceLogoutOccured(activity: DashboardActivity) {
        val yesNoListener = object : YesNoListener {

            override fun confirmationDialogNoOption() {
                // Do Nothing
            }

            override fun confirmationDialogYesOption() {
                LiveDataMonitorClient.stop()
                // ORG_SELECTED keeps the chosen organisation, unlike showUserNotPartOfOrg and
                // mobileDeviceNotFound, which reset to NONE.
                AppStateProvider.state = AppState.ORG_SELECTED
                ScheduleState.stopScheduleRetrieval()
                AppUtils.forceLogout()
                activity.startActivity(Intent(activity, ScreenProvider.getLoginActivity()))
                // Finishing after startActivity removes the dashboard from the back stack, so
                // pressing Back on the login screen does not return to it.
                activity.finish()
            }

        }
        // The first and last arguments are null, so only the title and the confirm label are
        // supplied.
        val dialogConfiguration = DialogConfiguration(
            null,
            R.string.force_logout_title,
            R.string.app_sync_dialog_continue_label,
            null
        )
        val fragmentManager = activity.supportFragmentManager
        DialogPresenter.showForceLogoutDialog(
            yesNoListener,
            dialogConfiguration,
            fragmentManager,
            ForceLogoutDialog.TAG
        )
    }

    /**
     * The confirm path is identical to forceLogoutOccured, including the ORG_SELECTED state; only
     * the title and the presenter method differ.
     */
    fun machineAssociationBreakOccured(activity: DashboardActivity) {
        val yesNoListener = object : YesNoListener {

            override fun confirmationDialogNoOption() {
                // Do Nothing
            }

            override fun confirmationDialogYesOption() {
                LiveDataMonitorClient.stop()
                AppStateProvider.state = AppState.ORG_SELECTED
                ScheduleState.stopScheduleRetrieval()
                AppUtils.forceLogout()
                activity.startActivity(Intent(activity, ScreenProvider.getLoginActivity()))
                activity.finish()
            }

        }
        val dialogConfiguration = DialogConfiguration(
            null,
            R.string.break_association,
            R.string.app_sync_dialog_continue_label,
            null
        )
        val fragmentManager = activity.supportFragmentManager
        DialogPresenter.showAssetAssociationBreakDialog(
            yesNoListener,
            dialogConfiguration,
            fragmentManager,
            ForceLogoutDialog.TAG
        )
    }

    /**
     * Takes any FragmentActivity so it can also be shown from the login container. It reuses the
     * break_association title and the association-break dialog.
     */
    fun mobileDeviceNotFound(activity: FragmentActivity) {
        val yesNoListener = object : YesNoListener {

            override fun confirmationDialogNoOption() {
                // Do Nothing
            }

            // Goes further than the other handlers: it also stops LocationSyncClient, resets state
            // to NONE and calls adminLogout instead of forceLogout.
            override fun confirmationDialogYesOption() {
                LiveDataMonitorClient.stop()
                LocationSyncClient.stop()
                ScheduleState.stopScheduleRetrieval()
                AppStateProvider.state = AppState.NONE
                AppUtils.adminLogout()

                // Inside TenderLoginContainerActivity, the container relaunches its own view
                // instead of starting a second login activity and finishing itself.
                if (activity is TenderLoginContainerActivity) {
                    activity.launchView()
                } else {
                    activity.startActivity(Intent(activity, ScreenProvider.getLoginActivity()))
                    activity.finish()
                }
            }
        }
        val dialogConfiguration = DialogConfiguration(
            null,
            R.string.break_association,
            R.string.app_sync_dialog_continue_label,
            null
        )
        val fragmentManager = activity.supportFragmentManager
        DialogPresenter.showAssetAssociationBreakDialog(
            yesNoListener,
            dialogConfiguration,
            fragmentManager,
            ForceLogoutDialog.TAG
        )
    }

    /**
     * Resets state to NONE because the user is no longer in the organisation, but it uses
     * forceLogout and does not stop LocationSyncClient.
     */
    fun showUserNotPartOfOrg(activity: DashboardActivity) {
        val yesNoListener = object : YesNoListener {

            override fun confirmationDialogNoOption() {
                // Do Nothing
            }

            override fun confirmationDialogYesOption() {
                LiveDataMonitorClient.stop()
                AppStateProvider.state = AppState.NONE
                ScheduleState.stopScheduleRetrieval()
                AppUtils.forceLogout()
                activity.startActivity(Intent(activity, ScreenProvider.getLoginActivity()))
                activity.finish()
            }

        }
        val dialogConfiguration = DialogConfiguration(
            null,
            R.string.user_not_in_org,
            R.string.app_sync_dialog_continue_label,
            null
        )
        val fragmentManager = activity.supportFragmentManager
        DialogPresenter.showUserNotPartOfOrgDialog(
            yesNoListener,
            dialogConfiguration,
            fragmentManager,
            ForceLogoutDialog.TAG
        )
    }
}
