package com.dravotec.aglogic.ui

import permissions.PermissionRequest

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper

import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.UIUtils

import java.util.concurrent.Executors

/**
 * Base class for the app's activities
 */
abstract class JDUIBaseActivity : JDAgLogicFragmentActivity() {

  init {
    AgLogicApplication.isLocationPermissionAccepted = AppUtils.hasLocationTrackerPermissions()
  }

  /**
   * Builds a permission request; the request code is not passed on.
   */
  private fun createPermission(permission: String, rationalMessage: String, requestCode: Int): PermissionRequest {
    return PermissionRequest(permission, rationalMessage)
  }

  /**
   * Function to decide the required permissions to display
   */
  private fun getListOfPermissions(): MutableList<PermissionRequest> {
    val locationRationalMessageResID =
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) R.string.location_permission_rationale_new else R.string.location_permission_rationale
    val rationalMessage = getString(locationRationalMessageResID)
    val permissionList: MutableList<PermissionRequest> = mutableListOf()
    permissionList.add(createPermission(
      Manifest.permission.ACCESS_FINE_LOCATION,
      rationalMessage,
      REQUEST_CODE_PERMISSION_LOCATION
    ))
    permissionList.add(createPermission(
      Manifest.permission.ACCESS_COARSE_LOCATION,
      rationalMessage,
      REQUEST_CODE_PERMISSION_COURSE_LOCATION
    ))
    permissionList.add(createPermission(
      Manifest.permission.READ_PHONE_STATE,
      getString(R.string.phone_state_permission_rationale),
      REQUEST_CODE_PERMISSION_READ_PHONE_STATE
    ))
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
      // Writing to External Storage required only on devices below API 33
      permissionList.add(createPermission(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        getString(R.string.read_external_storage_permission_rationale),
        REQUEST_CODE_PERMISSION_EXTERNAL_STORAGE
      ))
    } else {
      // Posting notification required only on devices on API 33 and above
      permissionList.add(createPermission(
        Manifest.permission.POST_NOTIFICATIONS,
        getString(R.string.post_notifications_rationale),
        REQUEST_CODE_PERMISSION_POST_NOTIFICATION
      ))
    }
    return permissionList
  }

  override fun getRequiredPermissions(): List<PermissionRequest> = getListOfPermissions()

  /**
   * Re-applies the font scale when the configuration changes
   */
  override fun onConfigurationChanged(newConfig: Configuration) {
    super.onConfigurationChanged(newConfig)
    UIUtils.adjustFontScale(this, Configuration(newConfig))
  }

  /**
   * Applies the font scale when the activity is created
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    UIUtils.adjustFontScale(this, Configuration(resources.configuration))
  }

  /**
   * On request permission result
   *
   * @param requestCode requestCode
   * @param permissions permissions
   * @param grantResults grantResults
   */
  override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    if (permissions.contains(Manifest.permission.ACCESS_FINE_LOCATION) && AppUtils.isLoggedIn()) {
      checkPermissionAndStartLocationService(grantResults)
    }
  }

  /**
   * Restarts the location service when the location permission has been newly granted
   */
  override fun onResume() {
    super.onResume()
    val hasLocationTrackerPermissions = AppUtils.hasLocationTrackerPermissions()
    if (AppUtils.hasLocationTrackerPermissions() && !AgLogicApplication.isLocationPermissionAccepted && AppUtils.isLoggedIn()) {
      restartLocationService()
    }
    AgLogicApplication.isLocationPermissionAccepted = hasLocationTrackerPermissions
  }

  /**
   * Check permission and start location service
   */
  private fun checkPermissionAndStartLocationService(grantResults: IntArray) {
    /**
     * When the permission is granted, stop the working tracker and restart it.
     */
    if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED && AppUtils.hasLocationTrackerPermissions()) {
      restartLocationService()
    }
  }

  /**
   * Restart location service: stops the tracker in the background, then starts it again on the main thread
   */
  private fun restartLocationService() {
    val singleThreadExecutor = Executors.newSingleThreadExecutor()
    val handler = Handler(Looper.getMainLooper())
    singleThreadExecutor.execute {
      AppUtils.stopLocationTracker(AgLogicApplication.context)
      handler.post {
        AppUtils.startLocationTracker(AgLogicApplication.context)
      }
    }
    singleThreadExecutor.shutdown()
  }

  companion object {

    private const val REQUEST_CODE_PERMISSION_COURSE_LOCATION: Int = 1113
    private const val REQUEST_CODE_PERMISSION_EXTERNAL_STORAGE: Int = 1110
    private const val REQUEST_CODE_PERMISSION_LOCATION: Int = 1111
    private const val REQUEST_CODE_PERMISSION_POST_NOTIFICATION: Int = 1114
    private const val REQUEST_CODE_PERMISSION_READ_PHONE_STATE: Int = 1112
  }
}
