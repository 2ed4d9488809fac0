/*
 * Base for dialog fragments shown as AlertDialogs. It provides a Holo-themed builder and a lookup
 * for the dialog's buttons, and on every resume it gives those buttons one shared text size.
 */
package com.dravotec.aglogic.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.widget.Button

import androidx.fragment.app.DialogFragment

import com.dravotec.aglogic.R

abstract class BaseDialogFragment : DialogFragment() {

    private fun setButtonTextSize(button: Button?, resources: Resources) {
        if (button == null) return;
        // getDimension returns pixels and setTextSize expects scaled pixels, so the value is
        // divided by density. Example: a 24 px dimension at density 2.0 gives 12.
        button.setTextSize(resources.getDimension(R.dimen.select_variety_dialog_action_label_text_size) / resources.displayMetrics.density);
    }

    fun getBuilder(): AlertDialog.Builder {
        return AlertDialog.Builder(ContextThemeWrapper(activity, android.R.style.Theme_Holo))
    }

    fun getButton(which: Int): Button? {
        // Returns null before the dialog exists; the cast assumes that any dialog here is an
        // AlertDialog.
        val dialog: AlertDialog? = getDialog() as AlertDialog?;
        return dialog?.getButton(which);
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alertDialog: AlertDialog = getBuilder().create();
        // Subclasses that use this version get a dialog that a tap outside does not close.
        alertDialog.setCanceledOnTouchOutside(false);
        return alertDialog;
    }

    override fun onResume() {
        super.onResume()
        val resources: Resources = getResources()
        // A button the dialog does not have comes back null and is skipped.
        setButtonTextSize(getButton(AlertDialog.BUTTON_POSITIVE), resources)
        setButtonTextSize(getButton(AlertDialog.BUTTON_NEUTRAL), resources)
        setButtonTextSize(getButton(AlertDialog.BUTTON_NEGATIVE), resources)
    }
}
