/*
 * Clears the job detail fragment's reference to its direction dialog once that dialog reports it
 * was dismissed.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.ui

import com.dravotec.aglogic.ui.GetDirectionDialogCallback

class DirectionDialogDismissCallback(private val jobDetailFragment: JobDetailFragment): GetDirectionDialogCallback {
    override fun onGetDirectionDialogDismiss() {
        jobDetailFragment.getDirectionDialogFragment = null
    }
}
