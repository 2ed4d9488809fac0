/*
 * Shows a help message about product totals in the shared message_dialog layout with its icon
 * hidden. The only button, OK, dismisses the dialog, and touches outside it do not close it.
 */
package com.dravotec.aglogic.ui

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.dravotec.aglogic.R

class ProductTotalMessageDialog : BaseDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        var builder = getBuilder()
        builder.setPositiveButton(getString(R.string.ok)) { _, _ -> dismiss() }
        val content = LayoutInflater.from(activity).inflate(R.layout.message_dialog, null)
        (content.findViewById<View>(R.id.text_title) as TextView).text = getString(R.string.id_help_product_total_title)
        (content.findViewById<View>(R.id.text_message) as TextView).text = getString(R.string.id_help_product_total_message)
        // The safe call skips hiding if the layout has no icon view, and GONE also removes the
        // space the icon would take.
        content.findViewById<View>(R.id.image_message_icon)?.visibility = View.GONE
        builder.setView(content)
        val alertDialog = builder.create()
        alertDialog.setCanceledOnTouchOutside(false)
        return alertDialog
    }

    companion object {
        val TAG = "ProductTotalMessageDialog"
    }
}
