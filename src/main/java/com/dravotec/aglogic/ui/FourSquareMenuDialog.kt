/*
 * Builds a side menu dialog whose items report the chosen entry to a Callbacks object as a fixed
 * name string and then close the dialog. initUI wires every item to onClick and fills the header
 * texts from preferences, the app database and the package manager, and onStart moves the window
 * to the right edge with a fixed width. The support item is the exception, because it toggles a
 * sub-menu instead of closing. setOnMenuCallBack must be called before any other item is clicked,
 * since onMenuCallBack is lateinit.
 */
package com.dravotec.aglogic.ui

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils
import com.dravotec.aglogic.utils.Workflow

class FourSquareMenuDialog : BaseDialogFragment(), View.OnClickListener {

    interface Callbacks {

        fun onMenuSelected(menuItemName: String)
    }

    /**
     * Records whether the support sub-menu was last opened; only the support item changes it.
     */
    private var isSupportSubMenuVisible = false
    private lateinit var layoutSupportSubMenu: RelativeLayout
    /**
     * Reading this before setOnMenuCallBack has supplied a non-null value throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onMenuCallBack: Callbacks

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val activity = activity
        val dialogBuilder = getBuilder()
        val inflater = LayoutInflater.from(activity)
        val view = inflater.inflate(R.layout.frag_four_square_menu, null)

        dialogBuilder.setView(view)

        initUI(view)

        return dialogBuilder.create()
    }

    override fun onStart() {
        super.onStart()

        val alertDialog = dialog
        if (alertDialog != null) {
            val window = alertDialog.window
            if (window != null) {
                val params = window.attributes
                // Anchors the window to the right edge, and the negative y shifts it 75 px up.
                params.gravity = Gravity.RIGHT
                params.y = -75
            }
        }

        // Width is fixed at 700 pixels and the height follows the content.
        dialog?.window?.setLayout(700, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun initUI(view: View) {

        // Every item goes to the same onClick, which tells them apart by view id.
        view.run {
            findViewById<TextView>(R.id.txt_disclaimers).setOnClickListener(this@FourSquareMenuDialog)
            findViewById<TextView>(R.id.txt_whats_new).setOnClickListener(this@FourSquareMenuDialog)
            findViewById<TextView>(R.id.txt_info_and_declaration).setOnClickListener(this@FourSquareMenuDialog)
            findViewById<TextView>(R.id.txt_log_out).setOnClickListener(this@FourSquareMenuDialog)
            findViewById<TextView>(R.id.txt_diagnostics).setOnClickListener(this@FourSquareMenuDialog)
            findViewById<TextView>(R.id.txt_delete_account).setOnClickListener(this@FourSquareMenuDialog)
            findViewById<TextView>(R.id.txtSupport).setOnClickListener(this@FourSquareMenuDialog)
            findViewById<TextView>(R.id.txt_feedback).setOnClickListener(this@FourSquareMenuDialog)
            findViewById<TextView>(R.id.txt_change_machine_organization).setOnClickListener(this@FourSquareMenuDialog)
        }

        layoutSupportSubMenu = view.findViewById(R.id.layout_support_sub_menu)

        // set up Assigned applicator details
        val assignedApplicatorName = PreferencesUtils.getAssignedApplicator()

        // The header shows the organisation name and the applicator on two lines joined by CR LF,
        // and only when both are present; otherwise the layout's text stays.
        if (assignedApplicatorName != null) {
            val orgName = AppUtils.getLastWorkerName(context)
            if (orgName != null) {
                view.findViewById<TextView>(R.id.txt_org_name).text = "$orgName\r\n$assignedApplicatorName"
            }
        }

        val appUpateInfo = AgLogicDatabase.getInstance(AgLogicApplication.getContext()).retrieveAppVersionInfo()
        // When the stored version info reports an update, the update's version name is shown with
        // the update label in parentheses; otherwise the installed package's versionName is shown.
        if (appUpateInfo != null && Workflow.isAppUpdateAvailable(appUpateInfo)) {
            view.findViewById<TextView>(R.id.txt_version_number).text = getString(R.string.menu_version) + " " + appUpateInfo.versionName + " ( " + getString(R.string.menu_item_update) + " )"
        } else {
            view.findViewById<TextView>(R.id.txt_version_number).text = getString(R.string.menu_version) + " " +
                    AgLogicApplication.getContext().packageManager.getPackageInfo(AgLogicApplication.getContext().packageName, 0).versionName
        }

        // The tablet label is followed directly by the device id, with no separator.
        view.findViewById<TextView>(R.id.txt_drawer_name).text = getString(R.string.sign_in_tablet_id) + AppUtils.getDeviceId(AgLogicApplication.getContext())

        // While a work record is in progress, changing the machine/organization and logging out are disabled.
        val currentWorkRecord = AgLogicDatabase.getInstance(AgLogicApplication.getContext()).retrieveCurrentWorkRecord()

        if (currentWorkRecord != null) {
            // The two items are grayed out and stop responding to taps.
            disableChangeMachineOrgAndLogout(view)
        }
    }

    private fun disableChangeMachineOrgAndLogout(view: View) {
        // setOnClickListener in initUI made the view clickable, so this must run after it to take
        // effect.
        view.findViewById<TextView>(R.id.txt_change_machine_organization).isClickable = false
        view.findViewById<TextView>(R.id.txt_change_machine_organization).setTextColor(ContextCompat.getColor(AgLogicApplication.getContext(), R.color.lightGray))
        view.findViewById<TextView>(R.id.txt_log_out).isClickable = false
        view.findViewById<TextView>(R.id.txt_log_out).setTextColor(ContextCompat.getColor(AgLogicApplication.getContext(), R.color.lightGray))
    }

    private fun dismissLayoutSupportSubMenu() {
        layoutSupportSubMenu.visibility = View.GONE
    }

    override fun onClick(v: View?) {
        // Every click hides the sub-menu first, so the support branch only has to show it again
        // when the flag says it was closed.
        dismissLayoutSupportSubMenu()
        when (v?.id) {
            R.id.txt_log_out -> {

                // These strings are the names the callback receives, so changing one changes what
                // the host sees.
                onMenuCallBack.onMenuSelected("Logout")
                dismiss()
            }

            R.id.txt_diagnostics -> {

                onMenuCallBack.onMenuSelected("Diagnostics")
                dismiss()
            }

            R.id.txt_whats_new -> {

                onMenuCallBack.onMenuSelected("Whats New")
                dismiss()
            }

            R.id.txt_disclaimers -> {

                onMenuCallBack.onMenuSelected("FAQ")
                dismiss()
            }

            R.id.txt_info_and_declaration -> {
                // Only this item checks that the fragment is still attached before calling back,
                // and the dialog is dismissed either way.
                if (activity != null && requireActivity().supportFragmentManager != null) {

                    onMenuCallBack.onMenuSelected("Information and Declarations")
                }
                dismiss()
            }

            R.id.txt_feedback -> {

                onMenuCallBack.onMenuSelected("Feedback")
                dismiss()
            }

            R.id.txtSupport ->
                if (isSupportSubMenuVisible) {
                    dismissLayoutSupportSubMenu()
                    isSupportSubMenuVisible = false
                } else {
                    layoutSupportSubMenu.visibility = View.VISIBLE
                    isSupportSubMenuVisible = true
                }

            R.id.txt_delete_account -> {
                onMenuCallBack.onMenuSelected("Delete Account")
                dismiss()
            }

            R.id.txt_change_machine_organization -> {

                onMenuCallBack.onMenuSelected("Change Machine")
                dismiss()
            }

        }
    }

    /**
     * A null argument is ignored, so any callback set earlier is kept.
     */
    fun setOnMenuCallBack(onMenuCallBack: Callbacks?) {
        if (onMenuCallBack != null) {
            this.onMenuCallBack = onMenuCallBack
        }
    }

    companion object {

        val TAG: String = "FourSquareMenuDialog"
    }
}
