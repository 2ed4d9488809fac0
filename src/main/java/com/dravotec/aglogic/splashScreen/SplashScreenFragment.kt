package com.dravotec.aglogic.splashScreen

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.okta.AppState
import com.dravotec.aglogic.okta.AppStateManager
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils

class SplashScreenFragment : Fragment() {

    /**
     * Required interface for hosting activities.
     */
    interface Callbacks {
        fun beforeJobListLaunch()
        fun onSplashScreenTimerExpired()
    }

    companion object {
        private const val SHOW_SPLASH_INTERVAL = 1500
    }

    private val splashHandler = Handler(Looper.getMainLooper())

    private val splashTimerRunnable = Runnable {
        if (isAdded) {
            (requireActivity() as Callbacks).apply {
                onSplashScreenTimerExpired()
            }
        }
    }

    /**
     * Called when a fragment is first attached to its context.
     * This will verify that the hosting activity implements the splash screen fragment's callbacks.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        require(Callbacks::class.java.isAssignableFrom(context.javaClass)) {
            java.lang.String.format(
                "Activity %s must implement callbacks for %s",
                context.javaClass.name, SplashScreenFragment::class.java.name
            )
        }
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     *
     * @param inflater           The LayoutInflater object that can be used to inflate any views in the fragment,
     * @param parent             If non-null, this is the parent view that the fragment's UI should be attached to.  The fragment should not add the view itself.
     * @param savedInstanceState If non-null, this fragment is being re-constructed from a previous saved state.
     * @return The View for the fragment's UI, or null.
     */
    override fun onCreateView(
        inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?
    ): View? =
        inflater.inflate(R.layout.fragment_splash_screen, parent, false)

    /**
     * Called when the fragment is visible to the user.
     */
    override fun onStart() {
        super.onStart()
        // Users signed in before the update to the Operations Center app are logged out
        // and sent back to organization selection.
        if (!PreferencesUtils.isAppUpdatedToOpCenterApp()) {
            if (AppStateManager.getAppState() != AppState.NONE.ordinal) {
                AppUtils.logOut(AgLogicApplication.context)
                PreferencesUtils.clearOpsCenterOrgData()
                AppStateManager.storeAppState(AppState.ORGANIZATION)
            }
        }
        if (AppUtils.isLoggedIn()) {
            (requireActivity() as Callbacks).apply {
                beforeJobListLaunch()
            }
        } else {
            // Notify the hosting activity once the splash timer has expired,
            // unless the fragment has been detached meanwhile.
            splashHandler.postDelayed(splashTimerRunnable, SHOW_SPLASH_INTERVAL.toLong())
        }
    }

    /**
     * Called when the fragment is no longer visible to the user.
     */
    override fun onStop() {
        splashHandler.removeCallbacks(splashTimerRunnable)
        super.onStop()
    }

}
