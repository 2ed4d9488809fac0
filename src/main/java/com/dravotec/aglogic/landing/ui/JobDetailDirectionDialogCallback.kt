/*
 * Clears the fragment's direction dialog reference once that dialog reports it was dismissed.
 */
package com.dravotec.aglogic.landing.ui

import com.dravotec.aglogic.ui.GetDirectionDialogCallback

class JobDetailDirectionDialogCallback(private val fragment: JobDetailFragment) :
    GetDirectionDialogCallback {
    override fun onGetDirectionDialogDismiss() {
        fragment.getDirectionDialogFragment = null
    }
}
