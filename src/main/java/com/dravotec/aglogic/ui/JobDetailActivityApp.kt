package com.dravotec.aglogic.ui

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.drawerlayout.widget.DrawerLayout
import com.dravotec.aglogic.BaseActivity
import com.dravotec.aglogic.R
import com.dravotec.aglogic.constants.ApiConstants
import com.dravotec.aglogic.dashboard.applicator.landing.ui.JobDetailFragment
import com.dravotec.aglogic.dashboard.applicator.landing.ui.JobListActivity
import com.dravotec.aglogic.utils.PreferencesUtils

class JobDetailActivityApp : BaseActivity() {
    private lateinit var appDrawerLayout: DrawerLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_job_detail_app_base)

        appDrawerLayout = findViewById(R.id.app_drawer_layout)

        if (PreferencesUtils.isConnectedWithOpsCenter()) {
            appDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        }

        actionBar?.setDisplayHomeAsUpEnabled(true)

        // savedInstanceState is non-null when there is fragment state
        // saved from previous configurations of this activity
        // (e.g. when rotating the screen from portrait to landscape).
        // In this case, the fragment will automatically be re-added
        // to its container so we don't need to manually add it.
        if (savedInstanceState == null) {
            // Create the detail fragment and add it to the activity
            // using a fragment transaction.
            val arguments = Bundle()
            arguments.putString(
                "item_id",
                intent.getStringExtra("item_id")
            )
            val fragment = JobDetailFragment.newInstance().apply {
                setArguments(arguments)
            }
            supportFragmentManager.beginTransaction()
                .add(R.id.app_detail_container, fragment)
                .commit()
        }
    }

    override fun getDrawerLayout(): DrawerLayout {
        return appDrawerLayout
    }

    override fun onAssociationBreak() {
        TODO("Not yet implemented")
    }

    override fun onMobileDeviceAssociationBreak() {
    }

    override fun isLicenseExpired() {
    }

    override fun authFailure(errorCode: ApiConstants.REQUEST_ERROR_MESSAGE.AUTH_ERROR) {
    }

    override fun sessionRestored() {
        TODO("Not yet implemented")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // This ID represents the Home or Up button; navigate up to the job list.
                navigateUpTo(Intent(this, JobListActivity::class.java))
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
