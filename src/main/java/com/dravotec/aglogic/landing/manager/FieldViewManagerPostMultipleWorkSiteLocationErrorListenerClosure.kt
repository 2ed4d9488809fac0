/*
 * Reports a failed post of work-site entry point changes. After the base error handling runs, and
 * unless isErrorCodeConsumed is then set, it shows a long toast that depends on whether the post
 * was an undo, and tells the optional field view callbacks that the change failed.
 */
package com.dravotec.aglogic.landing.manager

import android.widget.Toast
import com.android.volley.VolleyError
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.requests.AgLogicErrorListener
import com.dravotec.aglogic.ui.view.JobTabFieldView

class FieldViewManagerPostMultipleWorkSiteLocationErrorListenerClosure(private val isUndo: Boolean,
                                                private val callbacks: JobTabFieldView.Callbacks?) : AgLogicErrorListener() {

    override fun onErrorResponse(e: VolleyError) {
        // This runs before the check below, so anything the base handler does to
        // isErrorCodeConsumed is seen by that check.
        super.onErrorResponse(e)
        if (!isErrorCodeConsumed) {
            if (isUndo) {
                Toast.makeText(AgLogicApplication.context, R.string.undo_entrypoint_error_message, Toast.LENGTH_LONG)
                        .show()
            } else {
                Toast.makeText(AgLogicApplication.context, R.string.save_entrypoint_error_message, Toast.LENGTH_LONG)
                        .show()
            }
            callbacks?.onEntryPointChangedError()
        }
    }
}
