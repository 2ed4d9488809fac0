/*
 * Shows a notice that location or Wi-Fi is off, with one button that opens the matching system
 * settings screen. The host first inflates the fragment and then calls setLocationServiceData or
 * setWifiServiceData. That call fills the title and description and records which settings screen
 * the button will open. Both calls use views bound in initUI, so they must run only after
 * onCreateView. Screen view and exit events go to the analytics tracker on resume and pause.
 */
package com.dravotec.aglogic.landing.ui

import analytics.ScreenAnalytics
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
import kotlin.collections.c0_2

class LocationServicesView : Fragment() {

    companion object{
        val TAG = "LocationServicesView"
    }

    /**
     * Stays null until one of the set...Data methods runs. Any value other than LOCATION, null
     * included, makes the button open Wi-Fi settings.
     */
    private var settingsType: AppUtils.SettingsLocationWifi? = null

    private lateinit var mTvTitle: TextView
    private lateinit var mTvDescription: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val rootView = inflater.inflate(R.layout.location_services_view, container, false)
        initUI(rootView)
        return rootView
    }

    private fun initUI(rootView: View){
        mTvTitle = rootView.findViewById(R.id.tv_title)
        mTvDescription = rootView.findViewById(R.id.tv_description)
        // The target is read when the button is clicked, so a later set...Data call still changes
        // where the button leads.
        rootView.findViewById<Button>(R.id.change_setting).setOnClickListener {
            if (settingsType == AppUtils.SettingsLocationWifi.LOCATION){
                openLocationSettings()
            } else {
                openWifiSettings()
            }
        }
    }

    private fun openLocationSettings() {
        val locationSettings = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
        // Both settings screens are launched with request code 0.
        startActivityForResult(locationSettings, 0)
    }

    private fun openWifiSettings() {
        val wifiSettings = Intent(Settings.ACTION_WIFI_SETTINGS)
        startActivityForResult(wifiSettings, 0)
    }


    override fun onPause() {
        super.onPause()
        ScreenAnalytics.tracker.trackScreenExit(c0_2.G0(), TAG)
    }

    override fun onResume() {
        super.onResume()
        ScreenAnalytics.tracker.trackScreenView(TAG, TAG, c0_2.G0())
    }

    fun setLocationServiceData() {
        // Throws if called before onCreateView, because mTvTitle and mTvDescription are lateinit
        // and bound only in initUI.
        mTvTitle.setText(R.string.location_services_disabled)
        mTvDescription.setText(R.string.location_service_description)
        settingsType = AppUtils.SettingsLocationWifi.LOCATION
    }

    fun setWifiServiceData() {
        mTvTitle.setText(R.string.wifi_services_disabled)
        mTvDescription.setText(R.string.wifi_services_description)
        settingsType = AppUtils.SettingsLocationWifi.WIFI
    }
}
