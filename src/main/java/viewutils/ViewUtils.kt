package viewutils

import android.view.View

/**
 * Shows and hides views.
 */
object ViewUtils {

    /** Makes the views visible, or removes them from the layout (GONE). */
    @JvmStatic
    fun setVisible(visible: Boolean, vararg views: View?) {
        setVisibility(if (visible) View.VISIBLE else View.GONE, *views)
    }

    /** Gives the views the visibility (View.VISIBLE, View.INVISIBLE or View.GONE). */
    @JvmStatic
    fun setVisibility(visibility: Int, vararg views: View?) {
        for (view in views) {
            view?.visibility = visibility
        }
    }
}
