/*
 * Builds a confirmation dialog with a cancel action and a positive action, and reports both to an
 * optional Callbacks listener. Title and message come from the fragment arguments and are read in
 * onCreate, which runs before onCreateDialog, so the text is ready when the layout is inflated.
 * Without arguments, both stay null and the text views show empty text. The listener lives only in
 * this instance's field, not in the arguments, so the caller sets it through
 * setOnUpdateAppActionListener.
 */
package com.dravotec.aglogic.ui

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.viewmodel.CreationExtras
import com.dravotec.aglogic.R

class UpdateNotificationWarningDialog : BaseDialogFragment() {
    var onUpdateAppActionListener: Callbacks? = null
        private set

    var title: String? = null
    var content: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads the argument keys "title" and "content". A missing key leaves that field null.
        arguments?.let {
            title = it.getString("title")
            content = it.getString("content")
        }
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val context = activity
        val builder = getBuilder()
        // With no listener set, the click reports nothing.
        builder.setNegativeButton(R.string.txt_cancel) { _: DialogInterface?, _: Int ->
            onUpdateAppActionListener?.onCancelActionSelected()
        }
        // The positive and neutral buttons both report onLogInActionSelected; they differ only in
        // the label string.
        builder.setPositiveButton(getString(R.string.login_to_download)) { _: DialogInterface?, _: Int ->
            onUpdateAppActionListener?.onLogInActionSelected()
        }
        builder.setNeutralButton(getString(R.string.application_home)) { _: DialogInterface?, _: Int ->
            onUpdateAppActionListener?.onLogInActionSelected()
        }
        val rootView = LayoutInflater.from(context).inflate(R.layout.layout_dialog_log_in_to_update_app, null)
        val title = rootView.findViewById<TextView>(R.id.dialog_title)
        title.text = this.title

        val content = rootView.findViewById<TextView>(R.id.message)
        content.text = this.content

        val icon = rootView.findViewById<View>(R.id.dialog_icon)
        // Safe call, because a layout without this id makes findViewById return null.
        icon?.visibility = View.GONE
        builder.setView(rootView)
        val dialog = builder.create()
        // Outside touches do not dismiss, so the user has to pick one of the buttons.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    fun setOnUpdateAppActionListener(onUpdateAppActionListener: Callbacks?) {
        this.onUpdateAppActionListener = onUpdateAppActionListener
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    interface Callbacks {
        fun onCancelActionSelected()
        fun onLogInActionSelected()
    }

    companion object {
        val TAG: String = "UpdateNotificationWarningDialog"
    }
}
