/*
 * Shows the welcome layout for a short delay, then routes the user and finishes the host activity.
 * Each onResume restarts a main-thread timer and onPause cancels it, so routing happens only after
 * the screen has stayed resumed for the whole interval. When the timer fires, the organization
 * type is set first. Then a logged-out user goes to login, and a logged-in user goes to the tender
 * or applicator dashboard depending on the stored asset type and the device type.
 */
package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.welcome

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.constants.Constants
import com.dravotec.aglogic.dashboard.applicator.landing.ui.JobListActivity
import com.dravotec.aglogic.dashboard.tender.DeviceConfiguration
import com.dravotec.aglogic.data.Asset
import com.dravotec.aglogic.login.common.ScreenProvider
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils

/**
 * AgLogic welcome fragment.
 */

class WelcomeFragment: Fragment() {

    companion object {
        /**
         * Passed to postDelayed as milliseconds, so the splash lasts 1.5 seconds.
         */
        private const val SHOW_SPLASH_INTERVAL = 1500

        fun newInstance(): WelcomeFragment {
            return WelcomeFragment()
        }
    }

    private val splashHandler = Handler(Looper.getMainLooper())
    /**
     * Kept as one instance so removeCallbacks can find and cancel the exact runnable that was
     * posted.
     */
    private val splashRunnable = Runnable { onSplashTimeout() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.welcome_screen, container, false)
    }

    override fun onResume() {
        super.onResume()
        setUpScreenExpiryTime()
    }

    override fun onPause() {
        // Cancelling here stops navigation from firing while the screen is in the background. The
        // timer starts over on the next resume.
        splashHandler.removeCallbacks(splashRunnable)
        super.onPause()
    }

    private fun launchApplicatorDashboardScreen() {
        val b =Bundle()
        // Passed to JobListActivity as the "arg.hideLoader" extra, set to true.
        b.putBoolean("arg.hideLoader",true)
        val activity:Activity? = activity
        startActivity(
            Intent(activity, JobListActivity::class.java).addFlags(
                Intent.FLAG_ACTIVITY_NO_ANIMATION
            ).putExtras(b))

        // activity may be null if the fragment was detached, in which case nothing is finished.
        activity?.finish()
    }

    private fun setUpScreenExpiryTime() {
        // Removing first keeps at most one pending runnable, even if onResume runs twice without
        // an onPause in between.
        splashHandler.removeCallbacks(splashRunnable)
        splashHandler.postDelayed(splashRunnable, SHOW_SPLASH_INTERVAL.toLong())
    }

    private fun onSplashTimeout() {
        // onAttach() must already be called
        if (isAdded) {
            if (Constants.DEV_MODE) {
                // Set before any routing so that every next screen sees the organization type
                // chosen by the build mode.
                PreferencesUtils.organizationType = resources.getString(R.string.dev_mode_org_type)
            } else {
                PreferencesUtils.organizationType = getString(R.string.org_type)
            }
            if (AppUtils.isLoggedIn()) {
                val loggedInAssetType = AppUtils.getLoggedInAssetType(AgLogicApplication.getContext())
                when (loggedInAssetType) {
                    // With no stored asset type, a phone goes to the tender dashboard and any
                    // other device type goes to the applicator job list.
                    null -> if(DeviceConfiguration.mDeviceType == DeviceConfiguration.DeviceType.PHONE){
                        val intent =
                            Intent(requireActivity(), ScreenProvider.getTenderDashboardActivity())
                        startActivity(intent)
                    }else {
                        launchApplicatorDashboardScreen()
                    }

                    Asset.AssetType.TENDER -> {
                        val startIntent =
                            Intent(context, ScreenProvider.getTenderDashboardActivity())
                        startActivity(startIntent)
                    }

                    else -> launchApplicatorDashboardScreen()
                }
            } else {
                val loginIntent = Intent(requireActivity(), ScreenProvider.getLoginActivity())
                startActivity(loginIntent)
            }
            // Runs on every branch, so the host activity is closed and the welcome screen does not
            // stay in the back stack behind the next screen.
            requireActivity().finish()
        }
    }
}
