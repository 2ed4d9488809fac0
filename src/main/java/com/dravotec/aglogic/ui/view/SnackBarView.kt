/*
 * Shows a message bar with one action button and hides it after a delay. configure sets the
 * message and button text, the duration and the listener, and returns the same view. show makes
 * the bar visible and posts the view itself as a Runnable, so run hides it once duration
 * milliseconds pass. A button click first dismisses the bar, which also cancels that pending hide,
 * then calls the listener only when a network connection exists; otherwise it shows a
 * no-connectivity toast.
 */
package com.dravotec.aglogic.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.applicator.landing.listners.SnackBarListener
import network.NetworkUtils

/**
 * A button which shows (Toast)Message with Duration and optional Action (with callback).
 *
 */
class SnackBarView : LinearLayout, View.OnClickListener, Runnable {


    /**
     * Milliseconds given to postDelayed in show; until configure sets it, 0 hides the bar on the
     * next message-loop pass.
     */
    var duration: Long = 0
    var snackBarListener: SnackBarListener? = null

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init(context)
    }

    /**
     * Apply layout
     */
    private fun init(context: Context) {

        // configure looks up the message and button ids that this layout provides.
        inflate(context, R.layout.snack_bar, this)

        //listener
        findViewById<View>(R.id.button).setOnClickListener(this)
    }


    override fun onClick(view: View) {

        //hide
        dismiss(this)

        // Without a connection the listener is never called.
        if (NetworkUtils.isConnected(AgLogicApplication.getContext())) {

            if (null != snackBarListener) {
                snackBarListener!!.onSnackBarAction()
            }
        } else {

            Toast.makeText(AgLogicApplication.getContext(), R.string.network_no_connectivity, Toast.LENGTH_LONG).show()
        }

    }

    override fun run() {
        visibility = View.GONE
    }

    /**
     * Apply duration to timer
     */
    fun show() {

        visibility = View.VISIBLE
        postDelayed(this, duration)

    }

    /**
     * Static methods
     */
    companion object {
        /**
         * Apply Message and action text
         */
        fun configure(snackBarView: SnackBarView, @StringRes messageId: Int, @StringRes buttonId: Int, duration: Long, listener: SnackBarListener?):SnackBarView {

            snackBarView.findViewById<TextView>(R.id.message).setText(messageId)
            snackBarView.findViewById<TextView>(R.id.button).setText(buttonId)
            snackBarView.duration = duration
            snackBarView.snackBarListener = listener

            return snackBarView
        }

        fun dismiss(snackBarView: SnackBarView?) {
            if (null != snackBarView) {
                // Removing this view as a callback drops a hide still pending from show.
                snackBarView.removeCallbacks(snackBarView)
                snackBarView.visibility = View.GONE
            }
        }
    }
}
