/*
 * Checks that Google Play services are usable on the device. If they are not, it shows the
 * library's error dialog inside a DialogFragment. The error request code is passed on with the
 * dialog.
 */
package com.dravotec.aglogic.utils

import android.app.Activity
import android.app.Dialog
import android.app.DialogFragment
import android.os.Bundle
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability

object GooglePlayUtils {
    fun checkGooglePlayServices(activity: Activity, errorRequestCode: Int): Boolean {
        val apiAvailability = GoogleApiAvailability.getInstance()
        val result = apiAvailability.isGooglePlayServicesAvailable(activity)
        val success = (result == ConnectionResult.SUCCESS)

        if (success)
            return true

        // If the library gives no dialog, nothing is shown, but the result is still false.
        apiAvailability.getErrorDialog(activity, result, errorRequestCode, null)?.let {
            ErrorDialogFragment(it).show(activity.fragmentManager, "googlePlayServices")
        }

        return false
    }

    /**
     * The dialog comes only through the constructor. An instance the system builds again has none.
     */
    class ErrorDialogFragment(private val dialog: Dialog? = null) : DialogFragment() {
        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // Re-created by the system: the ready-made dialog is gone with the old screen, so close.
            if (savedInstanceState != null && dialog == null) {
                showsDialog = false
                dismissAllowingStateLoss()
            }
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // This depends on the constructor dialog; the onCreate check turns off showsDialog
            // first when that dialog is missing.
            return dialog!!
        }
    }
}
