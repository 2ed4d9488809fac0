/*
 * Handles the answer to a delete prompt for one line item. On yes it flags the item deleted,
 * disables its edit button and row view, zeroes its actual quantity and rate, reports it through
 * onLineItemChanged and shows the deleted label. On no nothing changes.
 */
package com.dravotec.aglogic.ui

import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import com.dravotec.aglogic.dashboard.applicator.landing.listners.UserConfirmationListener
import com.dravotec.aglogic.data.LineItem

class JobCompletionFormFragmentDeleteLineItemListener(
    private val lineItemToBeDeleted: LineItem,
    private val btnProdItemEdit: ImageButton,
    private val view: View,
    private val fragment: JobCompletionFormFragment,
    private val tvProductDeleted: TextView
) : UserConfirmationListener {

    override fun onUserConfirmation(confirmed: Boolean) {
        if (confirmed) {
            lineItemToBeDeleted.isDeleted = true
            btnProdItemEdit.isEnabled = false
            view.isEnabled = false

            // Zeroed before onLineItemChanged so the fragment sees the final values.
            lineItemToBeDeleted.actualQuantity = 0.0
            lineItemToBeDeleted.actualRate = 0.0

            fragment.onLineItemChanged(lineItemToBeDeleted)
            tvProductDeleted.visibility = View.VISIBLE
        }
    }
}
