/*
 * Gives tender activities a permission flow that ends in starting location sync. On each resume,
 * until a request has been made, it builds the list of permissions needed on the running Android
 * version. It then requests the ungranted ones under a single request code, or starts the sync
 * component right away if none are missing. The result handler either shows a dialog for the first
 * denied permission or, once every listed permission is granted, starts sync. Accepting the dialog
 * opens the app's system settings and clears permissionsRequested, so the next resume checks
 * again.
 */
package com.dravotec.aglogic.dashboard.tender.location

import permissions.PermissionRequest

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import com.dravotec.aglogic.R
import com.dravotec.aglogic.dashboard.tender.dialogs.AuthorizationConfirmationPopup
import com.dravotec.aglogic.dashboard.tender.dialogs.DialogConfiguration
import com.dravotec.aglogic.dashboard.tender.dialogs.YesNoListener
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth.AuthActivity
import com.dravotec.aglogic.utils.AppUtils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Abstract base class [PermissionActivity] handles location permissions and location tracking service.
 */
abstract class PermissionActivity : AuthActivity() {

    /**
     * Set true when a system request is sent, and reset only when the user accepts the settings
     * dialog; while it is true, onResume does not ask again. It stays false when nothing is
     * missing, so in that case every resume calls startLocationSyncComponent again.
     */
    private var permissionsRequested = false


    /**
     * Handles the results of the permission request.
     *
     * @param requestCode The request code passed in {@link #requestPermissions(String[], int)}.
     * @param permissions The requested permissions.
     * @param grantResults The grant results for the corresponding permissions.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Every permission is requested under REQUEST_CODE_PERMISSION_LOCATION, so this branch
        // handles the whole batch. Other request codes are left to the superclass.
        if (requestCode == REQUEST_CODE_PERMISSION_LOCATION) {
            // collect the permissions that were not granted
            val ungrantedPermission: MutableList<String> = ArrayList()
            // grantResults is indexed by position in permissions, so the two arrays are expected
            // to have the same length. If the request is interrupted, both arrays can be empty,
            // and then nothing is collected here.
            for (i in permissions.indices) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    ungrantedPermission.add(permissions[i])
                }
            }

            if (ungrantedPermission.isNotEmpty()) {
                showRequiredPermissionDialog(ungrantedPermission)
            } else {
                // Everything that came back was granted, but the full list is checked again
                // against the current grant state. A permission absent from the returned arrays,
                // as with an interrupted request, therefore still leads to the dialog instead of
                // starting sync.
                val requiredPermissions: MutableList<PermissionRequest> = listOfPermissions
                val filteredPermission: MutableList<PermissionRequest> = ArrayList()
                val iterator: MutableIterator<PermissionRequest> = requiredPermissions.iterator()
                while (iterator.hasNext()) {
                    val permissionRequest = iterator.next()
                    // Checks if the permission is not granted
                    if (ContextCompat.checkSelfPermission(this, permissionRequest.permission) != PackageManager.PERMISSION_GRANTED
                    ) {
                        filteredPermission.add(permissionRequest)
                    }
                }

                // Sync starts only when every permission in the list for this Android version is
                // granted.
                if (filteredPermission.isEmpty()) {
                    AppUtils.startLocationSyncComponent()
                } else {
                    val permissionList: List<String> = filteredPermission
                        .map { obj: PermissionRequest -> obj.permission }
                    showRequiredPermissionDialog(permissionList)
                }
            }
        }
    }

    /**
     * Resumes the activity and requests permissions required by the app on start
     */
    override fun onResume() {
        super.onResume()
        // Permission request is only required once
        if (!permissionsRequested) {
            // requestPermission either sets the flag and shows the system prompt, or starts sync
            // directly.
            requestPermission()
        }
    }

    /**
     * Based on whether there are ungranted permissions, an appropriate dialog is displayed for the
     * first of them.
     *
     * @param ungrantedPermissions A list of permissions not yet granted
     */
    private fun showRequiredPermissionDialog(ungrantedPermissions: List<String>) {
        // Only the first entry is used, because of the break, and an empty list shows no dialog.
        // Fine, coarse and foreground-service location share the location message; any other
        // permission, such as POST_NOTIFICATIONS, gets the notification message.
        for (permission in ungrantedPermissions) {
            if (Manifest.permission.ACCESS_FINE_LOCATION == permission
                || Manifest.permission.ACCESS_COARSE_LOCATION == permission
                || Manifest.permission.FOREGROUND_SERVICE_LOCATION == permission
            ) {
                // Android 10 and above use different location text from older versions.
                val messageId = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    R.string.popup_message_ACCESS_FINE_LOCATION
                } else {
                    R.string.popup_message_ACCESS_FINE_LOCATION_BEFORE_Q
                }
                showRequiredPermissionDialog(messageId)
            } else {
                showRequiredPermissionDialog(R.string.popup_message_NOTIFICATION_PERMISSION)
            }
            break
        }
    }

    /**
     * Shows a one-button confirmation popup with the given message.
     */
    private fun showRequiredPermissionDialog(messageId: Int) {
        DialogConfiguration(R.string.popup_title_permission, messageId, R.string.popup_confirm, null)
                .let {
                    AuthorizationConfirmationPopup(
                        object : YesNoListener {
                            // Clearing the flag after opening settings lets onResume check again
                            // and request again when the user comes back.
                            override fun confirmationDialogYesOption() {
                                openSettingActivity()
                                permissionsRequested = false
                            }
                            // Declining leaves permissionsRequested true, so later resumes of this
                            // instance make no new request.
                            override fun confirmationDialogNoOption() {
                            }
                        },
                        configuration = it
                    )
                }
                .show(supportFragmentManager, AuthorizationConfirmationPopup::class.simpleName)
    }

    /**
     * Creates a [PermissionRequest] object.
     *
     * @param permission The type of permission to be requested.
     * @param permissionDesc The description of the permission.
     * @param permissionCode The code associated with the permission.
     * @return The created [PermissionRequest] object.
     */
    private fun createPermission(
        permission: String,
        permissionDesc: String,
        permissionCode: Int
    ): PermissionRequest {
        return PermissionRequest(permission, permissionDesc)
    }

    /**
     * Retrieves a list of the permissions required by the app.
     *
     * @return The created list of permissions.
     */
    private val listOfPermissions: MutableList<PermissionRequest>
        /**
         * @return The list of permissions required by the app depending on the Android version
         */
        get() {
            // The location text depends on whether the device runs Android 10 or later. It is
            // shared by the fine, coarse and foreground-service location entries.
            val permissionDesc: String
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                permissionDesc = getString(R.string.popup_message_ACCESS_FINE_LOCATION)
            } else {
                permissionDesc = getString(R.string.popup_message_ACCESS_FINE_LOCATION_BEFORE_Q)
            }

            // A new list is built on every access and depends on the running SDK. On Android 14 it
            // holds fine, coarse, POST_NOTIFICATIONS and FOREGROUND_SERVICE_LOCATION, in that
            // order; on Android 12 it holds only the two location entries.
            val permissions: MutableList<PermissionRequest> = ArrayList()
            permissions.add(
                createPermission(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    permissionDesc,
                    REQUEST_CODE_PERMISSION_LOCATION
                )
            )
            permissions.add(
                createPermission(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    permissionDesc,
                    REQUEST_CODE_PERMISSION_COURSE_LOCATION
                )
            )

            // POST_NOTIFICATIONS is a runtime permission only from Android 13 onward.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                val notificationPermissionDesc: String =
                    getString(R.string.popup_message_NOTIFICATION_PERMISSION)
                permissions.add(
                    createPermission(
                        Manifest.permission.POST_NOTIFICATIONS,
                        notificationPermissionDesc,
                        REQUEST_CODE_PERMISSION_POST_NOTIFICATION
                    )
                )
            }

            // FOREGROUND_SERVICE_LOCATION is added only on Android 14 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                permissions.add(
                    createPermission(
                        Manifest.permission.FOREGROUND_SERVICE_LOCATION,
                        permissionDesc,
                        REQUEST_CODE_PERMISSION_FOREGROUND_SERVICE_LOCATION
                    )
                )
            }

            return permissions
        }

    /**
     * Requests permissions required for the app to function properly.
     */
    private fun requestPermission() {
        // Uses the same grant filter as the result handler, so both paths agree on what is still
        // missing.
        val permissions: MutableList<PermissionRequest> = listOfPermissions

        val filteredPermission: MutableList<PermissionRequest> = ArrayList()
        val iterator: MutableIterator<PermissionRequest> = permissions.iterator()
        while (iterator.hasNext()) {
            val permissionRequest = iterator.next()
            // Checks if the permission is not granted
            if (ContextCompat.checkSelfPermission(this, permissionRequest.permission) != PackageManager.PERMISSION_GRANTED
            ) {
                filteredPermission.add(permissionRequest)
            }
        }
        if (filteredPermission.isNotEmpty()) {
            // The flag is set before the system prompt appears, because the prompt pauses and
            // resumes this activity and would otherwise trigger another request.
            this.permissionsRequested = true
            val permissionList = filteredPermission
                .map { obj: PermissionRequest -> obj.permission }
                .toTypedArray()
            // All missing permissions go in one request under REQUEST_CODE_PERMISSION_LOCATION,
            // which onRequestPermissionsResult matches.
            ActivityCompat.requestPermissions(
                this,
                permissionList,
                REQUEST_CODE_PERMISSION_LOCATION
            )
        } else {
            AppUtils.startLocationSyncComponent()
        }
    }

    /**
     * Opens the app's settings page in the device's settings app.
     */
    private fun openSettingActivity() {
        // Opens this app's details page in system settings as a new task, kept out of history and
        // recents, where the user can grant permissions by hand.
        val intent = Intent()
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.data = Uri.parse("package:$packageName")
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
            .addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS)
        startActivity(intent)
    }



    /**
     * Initiates the restart of [LocationService]
     */
    fun restartLocationService() {
        // Does nothing unless the permission check passes.
        if(AppUtils.hasLocationTrackerPermissionsForTender()){
            // A new single-thread executor is created on each call. The stop runs on that thread,
            // and the start is posted to the main looper only after the stop returns, so the two
            // never overlap.
            val executor: ExecutorService = Executors.newSingleThreadExecutor()
            val mainHandler = Handler(Looper.getMainLooper())
            // Stop on a background thread, then start again on the main thread.
            executor.execute {
                AppUtils.stopLocationSyncComponent()
                mainHandler.post {
                    AppUtils.startLocationSyncComponent()
                }
            }
            executor.shutdown()
        }
    }

    /**
     * Only REQUEST_CODE_PERMISSION_LOCATION is sent with a system request and matched in the
     * result handler.
     */
    companion object {
        private const val REQUEST_CODE_PERMISSION_EXTERNAL_STORAGE = 1110
        private const val REQUEST_CODE_PERMISSION_LOCATION = 1111
        private const val REQUEST_CODE_PERMISSION_READ_PHONE_STATE = 1112
        private const val REQUEST_CODE_PERMISSION_COURSE_LOCATION = 1113
        private const val REQUEST_CODE_PERMISSION_POST_NOTIFICATION = 1114
        private const val REQUEST_CODE_PERMISSION_FOREGROUND_SERVICE_LOCATION = 1115
    }
}
