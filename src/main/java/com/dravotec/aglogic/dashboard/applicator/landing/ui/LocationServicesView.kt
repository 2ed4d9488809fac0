/*
 * Shows a prompt that location or Wi-Fi is turned off and opens the matching system settings
 * screen. The host adds the fragment and, once its view exists, calls one of the two setters to
 * fill the title and description and record which setting the button should open. The button
 * listener reads that recorded choice only at click time, so whichever setter ran last decides the
 * target. Resume and pause open and close a RUM view named by TAG.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.ui

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dravotec.aglogic.R
import com.dravotec.aglogic.utils.AppUtils
import rum.RumLoggerProvider

class LocationServicesView : Fragment() {
    /**
     * Null until a setter runs; any value other than LOCATION, including null, makes the button
     * open Wi-Fi settings.
     */
    private var settingsType: AppUtils.SettingsLocationWifi? = null
    private lateinit var mTvTitle: TextView
    private lateinit var mTvDescription: TextView

    companion object {
        val TAG: String = "LocationServicesView"
    }

    /**
     * Must run after onCreateView, because the text views are lateinit and only assigned in
     * initUI; calling earlier throws UninitializedPropertyAccessException.
     */
    fun setLocationServiceData() {
        mTvTitle.setText(R.string.location_disabled_isoxml)
        mTvDescription.setText(R.string.location_disabled_isoxml_desc)
        settingsType = AppUtils.SettingsLocationWifi.LOCATION
    }

    fun setWifiServiceData() {
        mTvTitle.setText(R.string.wifi_disabled_isoxml)
        mTvDescription.setText(R.string.wifi_disabled_isoxml_desc)
        settingsType = AppUtils.SettingsLocationWifi.WIFI
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val v = inflater.inflate(R.layout.fragment_location_services, container, false)
        initUI(v)
        return v
    }

    private fun initUI(v: View) {
        mTvTitle = v.findViewById(R.id.lbl_title)
        mTvDescription = v.findViewById(R.id.description)
        val btnSettings = v.findViewById<Button>(R.id.button)
        btnSettings.setOnClickListener({
            if (settingsType == AppUtils.SettingsLocationWifi.LOCATION) openLocationSettings()
            else openWifiSettings()
        })
    }

    private fun openLocationSettings() {
        startActivityForResult(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), 0)
    }

    private fun openWifiSettings() {
        startActivityForResult(Intent(Settings.ACTION_WIFI_SETTINGS), 0)
    }

    override fun onPause() {
        super.onPause()
        RumLoggerProvider.rumLogger.stopView(emptyMap(), TAG)
    }

    override fun onResume() {
        super.onResume()
        RumLoggerProvider.rumLogger.startView(TAG, TAG, emptyMap())
    }
}
