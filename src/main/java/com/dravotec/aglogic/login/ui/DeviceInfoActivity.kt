/*
 * Hosts the device information screen. It applies the font scale, inflates the layout, sets up the
 * action bar and status views, and on first creation adds a DeviceInfoFragment to the container.
 * Resume and pause start and stop a RUM logger view under TAG, and resume also registers the
 * activity with AppAuthManager's event bus. The up arrow in the action bar is routed through
 * onBackPressed.
 */
package com.dravotec.aglogic.login.ui

import android.app.ActionBar
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.dravotec.aglogic.R
import com.dravotec.aglogic.dashboard.applicator.ui.AppEventActivity
import com.dravotec.aglogic.okta.AppAuthManager
import com.dravotec.aglogic.utils.UIUtils
import viewutils.ViewUtils
import rum.RumLoggerProvider

class DeviceInfoActivity : AppEventActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Passes a copy of the current configuration rather than the live object.
        UIUtils.adjustFontScale(this, Configuration(this.resources.configuration))
        setContentView(R.layout.fragment_device_info)
        // When initActionBar reports no action bar, onCreate returns before the views are looked
        // up and before any fragment is added.
        if(initActionBar()) return

        initView()
        // A non-null state means the activity is being recreated and the system restores the
        // fragment that was already added; adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, DeviceInfoFragment())
                .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onAssociationBreak() {
        TODO("Not yet implemented")
    }

    override fun sessionRestored() {
        TODO("Not yet implemented")
    }

    /**
     * Re-applies the font scale on every configuration change the activity handles itself.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        UIUtils.adjustFontScale(
            this, Configuration(
                newConfig
            )
        )
    }

    // Returns true when there is no action bar, which stops the screen setup
    private fun initActionBar():Boolean{
        if(actionBar == null) return true
        // Shows the title and the up arrow; a tap on the up arrow arrives as android.R.id.home in
        // onOptionsItemSelected.
        actionBar?.displayOptions = ActionBar.DISPLAY_SHOW_TITLE or ActionBar.DISPLAY_HOME_AS_UP
        return false
    }

    override fun onResume() {
        // TAG is passed as both of the first two arguments, and onPause passes the same TAG to
        // stopView.
        RumLoggerProvider.logger.startView(TAG, TAG, emptyMap())
        super.onResume()
        AppAuthManager.getInstance().registerForEventBus(this)
    }

    override fun onPause() {
        super.onPause()
        RumLoggerProvider.logger.stopView(emptyMap(), TAG)
    }

    /**
     * These fields aren't declared in this class, so they come from the superclass. The error and
     * progress views start hidden.
     */
    private fun initView(){
        activationStatus = findViewById(R.id.activationError)
        activationStatus.visibility = View.GONE
        progressContainer = findViewById(R.id.progress_container)
        errorMessageContainer = findViewById(R.id.error_message_container)
        ViewUtils.setVisibility(View.GONE, progressContainer)
        ViewUtils.setVisibility(View.GONE, errorMessageContainer)
        errorTitle = findViewById(R.id.text_error_title)
        errorMessage = findViewById(R.id.text_error_message)
    }

    companion object{
        val TAG: String = "DeviceInfoActivity"
    }

}
