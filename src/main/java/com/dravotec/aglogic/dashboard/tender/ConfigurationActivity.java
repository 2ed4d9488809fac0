/*
 * Base activity that locks the screen to landscape or portrait based on a resource integer, while
 * the sensor can still flip the screen within that orientation.
 */
package com.dravotec.aglogic.dashboard.tender;

import android.content.pm.ActivityInfo;

import androidx.fragment.app.FragmentActivity;

public abstract class ConfigurationActivity extends FragmentActivity {
    public final void setOrientation() {
        // A value of 1 means landscape, and any other value falls back to portrait.
        boolean isLandscape = getResources().getInteger(R.integer.orientation) == 1;
        setRequestedOrientation(isLandscape ? ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
    }
}
