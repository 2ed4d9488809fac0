/*
 * Hosts the privacy and legal screens by placing a top-level PrivacyLegalMenuFragment in
 * R.id.layout_menu and receiving every menu press through PrivacyLegalMenuFragment.Callbacks.
 * Depending on the label, a press opens the privacy page in an external viewer, swaps in a text
 * fragment, or pushes a nested menu of third-party labels. Every pushed fragment goes on the back
 * stack, and the action bar's home button performs a back press, so home and back both step out
 * one level at a time.
 */
package com.dravotec.aglogic.ui

import android.app.ActionBar
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.dravotec.aglogic.R

class PrivacyLegalActivity : FragmentActivity(), PrivacyLegalMenuFragment.Callbacks {
    private fun showFragment(fragment: Fragment) {
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        transaction.replace(R.id.layout_menu, fragment)
        // The back stack entry lets back return to the menu that was showing before.
        transaction.addToBackStack(null)
        transaction.commit()
    }

    private fun showLegalTextFragment(titleId: Int, contentId: Int) {
        val fragment = PrivacyLegalTextFragment.newInstance(titleId, contentId)
        showFragment(fragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.privacy_legal_menu)
        val actionBar = actionBar
        if (actionBar != null) {
            actionBar.setDisplayOptions(ActionBar.DISPLAY_HOME_AS_UP or ActionBar.DISPLAY_SHOW_TITLE)
        }
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        // The root menu is committed without a back stack entry, so pressing back while it is
        // showing finishes the activity.
        transaction.replace(R.id.layout_menu, PrivacyLegalMenuFragment.newInstance(MENU_LABEL_IDS))
        transaction.commit()
    }

    override fun onMenuButtonPressed(labelId: Int) {
        // A label without a branch here does nothing when pressed, for example
        // label_mirror_disclaimer from THIRD_PARTY_LABEL_IDS.
        when (labelId) {
            R.string.label_privacy -> {
                // ACTION_VIEW with this URI hands the page to whichever installed app handles it,
                // outside this activity.
                val privacyBrowser = Intent(Intent.ACTION_VIEW, Uri.parse(URL_PRIVACY))
                startActivity(privacyBrowser)
            }
            R.string.label_opensource -> showLegalTextFragment(R.string.title_opensource,
                    R.string.text_opensource)
            R.string.label_datastore -> showLegalTextFragment(R.string.label_datastore,
                    R.string.text_datastore)
            R.string.label_npci -> showLegalTextFragment(R.string.label_npci,
                    R.string.text_npci)
            // This reuses the menu fragment with a title, so a press inside the nested menu comes
            // back through onMenuButtonPressed.
            R.string.label_thirdparty ->
                showFragment(PrivacyLegalMenuFragment.newInstance(
                        R.string.label_thirdparty, THIRD_PARTY_LABEL_IDS))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home item is handled here, and every other item goes to the default handling.
        if (android.R.id.home != item.itemId) {
            return super.onOptionsItemSelected(item)
        }
        onBackPressed()
        return true
    }

    companion object {
        /**
         * The order of these ids sets the order of the buttons in the root menu.
         */
        private val MENU_LABEL_IDS = intArrayOf(R.string.label_opensource, R.string.label_privacy,
                R.string.label_datastore, R.string.label_thirdparty)

        private val THIRD_PARTY_LABEL_IDS = intArrayOf(R.string.label_mirror_disclaimer, R.string.label_npci)

        private const val URL_PRIVACY = "http://www.legal.example/en_US/docs/html/corporate/globallegal/index.html"
    }
}
