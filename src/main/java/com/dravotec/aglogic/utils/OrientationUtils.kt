/*
 * Pins an activity to the orientation it is shown in now, so later device rotation does not change
 * it.
 */
package com.dravotec.aglogic.utils

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.view.Surface
import android.view.WindowManager

object OrientationUtils {

    /**
     * Locks screen to current orientation
     */
    fun lockOrientation(activity: Activity) {
        // The configuration gives portrait or landscape. Rotations 0 and 90 select the plain
        // variant, and rotations 180 and 270 select the reverse one.
        val orientation = activity.getResources().getConfiguration().orientation
        val rotation = (activity.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.rotation
        when (rotation) {
            Surface.ROTATION_0, Surface.ROTATION_90 -> when (orientation) {
                Configuration.ORIENTATION_PORTRAIT -> activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                Configuration.ORIENTATION_LANDSCAPE -> activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE)
            }

            // For example, landscape at rotation 270 requests REVERSE_LANDSCAPE, while landscape
            // at rotation 90 requests LANDSCAPE. Any orientation value other than portrait or
            // landscape leaves the request unchanged.
            Surface.ROTATION_180, Surface.ROTATION_270 -> when (orientation) {
                Configuration.ORIENTATION_PORTRAIT -> activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT)
                Configuration.ORIENTATION_LANDSCAPE -> activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE)
            }
            else -> {}
        }
    }

}
