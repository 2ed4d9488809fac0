/*
 * Tablet variant of the dashboard that adds no behaviour: both overrides only call through to
 * DashboardActivity.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard

import android.content.res.Configuration
import android.os.Bundle

class TenderTabletDashboardActivity : DashboardActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
    }
}
