/*
 * Shows a dialog asking the user to confirm a different organization and reports the answer as
 * true or false to a UserConfirmationListener. The owner must call setCallback with such a
 * listener before any button is pressed. onCreateDialog builds an AlertDialog from the base
 * class's builder around an inflated layout, and it hides the layout's left button in favour of
 * the dialog's own positive and negative buttons. Each button gets a ClickListener that forwards
 * the press to onPositiveClick or onNegativeClick.
 */
package com.dravotec.aglogic.okta

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.viewmodel.CreationExtras
import com.dravotec.aglogic.R
import com.dravotec.aglogic.dashboard.applicator.landing.listners.BaseInterface
import com.dravotec.aglogic.dashboard.applicator.landing.listners.UserConfirmationListener
import com.dravotec.aglogic.ui.BaseDialogFragment

class OrganizationConfirmationDialog : BaseDialogFragment() {
    /**
     * This is lateinit; a button pressed before setCallback has assigned it reports no answer.
     */
    private lateinit var userConfirmationListener: UserConfirmationListener

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The builder is provided by BaseDialogFragment.
        val builder = getBuilder()
        builder.setNegativeButton(R.string.okta_cancel_button, ClickListener(this, AlertDialog.BUTTON_NEGATIVE))
        builder.setPositiveButton(getString(R.string.okta_accept_button), ClickListener(this, AlertDialog.BUTTON_POSITIVE))
        // The layout is inflated with no parent because the AlertDialog becomes its container
        // through setView.
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_organization_confirmation, null)
        val title = view.findViewById<TextView>(R.id.dialog_title)
        val messageText = view.findViewById<TextView>(R.id.message_text)
        title.text = getString(R.string.please_confirm)
        messageText.text = getString(R.string.organization_different)
        val leftButton = view.findViewById<View>(R.id.left_button)

        // The layout's own button is hidden; the dialog's buttons are used instead
        listOf(leftButton).forEach { button ->
            button?.isVisible = false
        }
        builder.setView(view)
        val alertDialog = builder.create()
        // Touches outside the dialog do not dismiss it.
        alertDialog.setCanceledOnTouchOutside(false)
        return alertDialog
    }

    fun onPositiveClick(dialog: DialogInterface, whichButton: Int) {
        // The dialog and whichButton arguments are not used; only the fixed answer is passed on.
        if (this::userConfirmationListener.isInitialized) this.userConfirmationListener.onUserConfirmation(true)
    }

    fun onNegativeClick(dialog: DialogInterface?, whichButton: Int) {
        if (this::userConfirmationListener.isInitialized) this.userConfirmationListener.onUserConfirmation(false)
    }

    /**
     * Overrides the fragment's default, so view models created for this dialog receive no creation
     * extras.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    /**
     * A null value, or a BaseInterface that is not a UserConfirmationListener, is ignored and any
     * earlier listener stays in place.
     */
    fun setCallback(bi: BaseInterface?) {
        if (bi is UserConfirmationListener) this.userConfirmationListener = bi
    }

    /**
     * The button type is fixed when the listener is built, so the which argument of onClick is not
     * used to pick the handler.
     */
    private class ClickListener(
        alertDialogBuilder: OrganizationConfirmationDialog,
        private val buttonType: Int
    ) :
        DialogInterface.OnClickListener {
        private val orgDialog: OrganizationConfirmationDialog

        init {
            orgDialog = alertDialogBuilder
        }

        override fun onClick(dialog: DialogInterface, which: Int) {
            // Any button type other than positive or negative does nothing.
            when (buttonType) {
                AlertDialog.BUTTON_POSITIVE -> orgDialog.onPositiveClick(dialog, which)
                AlertDialog.BUTTON_NEGATIVE -> orgDialog.onNegativeClick(dialog, which)
            }
        }
    }

    companion object {
        /**
         * Used as the fragment-manager tag when the dialog is shown.
         */
        const val TAG = "OrganizationConfirmationDialog"
    }
}
