package checks

import androidx.fragment.app.FragmentActivity

object ActivityChecks {

    /** Tokens are refreshed for a screen that is still there: not finishing and not destroyed. */
    @JvmStatic
    fun canRefreshTokens(activity: FragmentActivity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed
}
