/*
 * Hosts GPSDiagnosticsFragment in a simple container, with an up button in the action bar that
 * acts like back. The font scale is adjusted from a copy of the configuration on creation and
 * again on every configuration change.
 */
package com.dravotec.aglogic.ui

import android.app.ActionBar
import android.content.res.Configuration
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.FragmentActivity
import com.dravotec.aglogic.R
import com.dravotec.aglogic.utils.UIUtils

class GPSDiagnosticsActivity : FragmentActivity() {

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        UIUtils.adjustFontScale(this, Configuration(newConfig))
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UIUtils.adjustFontScale(this, Configuration(resources.configuration))

        setContentView(R.layout.activity_simple)

        val actionBar = actionBar
        actionBar?.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP or ActionBar.DISPLAY_SHOW_TITLE)

        // On re-creation the fragment manager restores the fragment already added, so adding it
        // only on first creation avoids a second copy.
        if (savedInstanceState == null) {
            val manager = supportFragmentManager
            val transaction = manager.beginTransaction()
            transaction.add(R.id.main_content, GPSDiagnosticsFragment())
            transaction.commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (android.R.id.home == item.itemId) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }
}
