/*
 * Shows the dashboard settings menu as a dialog whose entries change the machine, operator or
 * organisation, open support, or sign out. onCreateDialog creates the window and keeps it in a
 * field, and onCreateView inflates the menu. onViewCreated wires every entry through initView, and
 * onStart sizes the window: it fills the screen on phones and is centred elsewhere. Actions report
 * to the dashboard through activityCallback, and those that need a network check for one first,
 * showing a no-internet dialog when it is missing. Location sync is stopped before machine,
 * organisation and sign-out steps, and is started again on the paths that abandon sign-out.
 */
package com.dravotec.aglogic.dashboard.tender.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageButton
import androidx.annotation.Keep
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.tender.DeviceConfiguration
import com.dravotec.aglogic.dashboard.tender.dashboard.MenuSettingCallbacks
import com.dravotec.aglogic.dashboard.tender.support.SupportActivity
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils
import network.NetworkUtils

/**
 * Every constructor parameter has a default, so the class also gets the no-argument constructor
 * the framework uses to re-create it.
 */
@Keep
class DashboardSettingsDialogFragment(activityCallback: MenuSettingCallbacks? = null) :
    DialogFragment() {

    // Re-created by the framework without it, the dialog takes it from its host, the dashboard, which implements it.
    val activityCallback: MenuSettingCallbacks by lazy { activityCallback ?: requireActivity() as MenuSettingCallbacks }
    /**
     * Assigned in onCreateDialog; the click handlers and onStart use it, so they must not run
     * before the dialog exists.
     */
    private lateinit var dialog: Dialog

    private fun initView(view: View?) {
        view?.apply {
            // Phones open the machine picker in place of this menu and hand it the same callback;
            // other devices first confirm with the user, then let the dashboard change the
            // machine.
            findViewById<View>(R.id.tv_change_machine).setOnClickListener {
                dialog.dismiss()
                if (DeviceConfiguration.mDeviceType == DeviceConfiguration.DeviceType.PHONE) {
                    val dialog = ChangeMachineDialogFragment(activityCallback = activityCallback)
                    dialog.show(parentFragmentManager, DashboardSettingsDialogFragment::class.java.simpleName)
                    dismiss()
                } else {
                    // An expired refresh token is checked before the network, so the dashboard is
                    // only asked for its expiry popup and nothing else happens.
                    if (AgLogicApplication.sessionProvider.isRefreshTokenExpired())
                        activityCallback.presentSessionExpiryPopup()
                    else {
                        if (NetworkUtils.isNetworkAvailable(AgLogicApplication.context)) {
                            DialogPresenter.showChangeOrgConfirmationDialog(object : YesNoListener{
                                override fun confirmationDialogNoOption() {

                                }

                                override fun confirmationDialogYesOption() {
                                    // This is the settings dialog field, because the local
                                    // declared in the phone branch is not in scope here.
                                    dialog.dismiss()
                                    AppUtils.stopLocationSyncComponent()
                                    // Location sync is stopped before the callback, and nothing in
                                    // this class starts it again on this path.
                                    activityCallback.machineChanged(false,true)
                                }

                            }, DialogConfiguration(null,R.string.do_you_want_to_change_machine,R.string.teradine_customer_support_content, R.string.admin_pwd_btn_cancel), requireActivity().supportFragmentManager, ShowChangeOrgConfirmationPopup.TAG)
                        } else {
                            DialogPresenter.showNoInternetDialog(
                                null,
                                DialogConfiguration(
                                     null,
                                    R.string.no_internet_title,
                                    R.string.no_internet_info_text,
                                    null
                                ),requireActivity().supportFragmentManager,NoInternetPopup.TAG)
                        }

                    }
                }
            }
            findViewById<View>(R.id.tv_change_operator).setOnClickListener {
                // Dismisses the field before the local declared next shadows the name in this
                // handler.
                dialog.dismiss()
                val dialog = ChangeOperatorDialogFragment(activityCallback = activityCallback)
                dialog.show(parentFragmentManager, DashboardSettingsDialogFragment::class.java.simpleName)
                dismiss()
            }
            // Unlike the machine change on non-phone devices, this entry checks only the network,
            // not the refresh token.
            findViewById<View>(R.id.tv_change_organization).setOnClickListener {
                if (NetworkUtils.isNetworkAvailable(AgLogicApplication.context)) {
                    DialogPresenter.showChangeOrgConfirmationDialog(object: YesNoListener{
                        override fun confirmationDialogNoOption() {

                        }

                        override fun confirmationDialogYesOption() {
                            dialog.dismiss()
                            AppUtils.stopLocationSyncComponent()
                            activityCallback.onOrgChange()
                        }

                    },
                    DialogConfiguration(null,R.string.do_you_want_to_change_org,R.string.teradine_customer_support_content,R.string.admin_pwd_btn_cancel),
                    requireActivity().supportFragmentManager,
                        ShowChangeOrgConfirmationPopup.TAG )
                } else {
                    DialogPresenter.showNoInternetDialog(
                        null,
                        DialogConfiguration(
                             null,
                            R.string.no_internet_title,
                            R.string.no_internet_info_text,
                            null
                            ),
                        requireActivity().supportFragmentManager,
                        NoInternetPopup.TAG
                    )
                }
            }
            // Opens support and leaves this menu open.
            findViewById<View>(R.id.tv_support).setOnClickListener {
                startActivity(Intent(requireActivity(), SupportActivity::class.java))
            }
            findViewById<View>(R.id.tv_log_out).setOnClickListener {
                // Sync is stopped before the sign-out prompt appears; showSignOutDialog restarts
                // it on every way out except a confirmed sign-out with a network. Offline, the
                // menu closes and the no-internet dialog shows instead.
                if (NetworkUtils.isNetworkAvailable(AgLogicApplication.context)) {
                    AppUtils.stopLocationSyncComponent()
                    showSignOutDialog()
                }
                else{
                    dismiss()
                    showNoNetworkDialog()
                }
            }
            findViewById<ImageButton>(R.id.iv_close_settings).setOnClickListener { dismiss() }
        }
    }


    interface LogoutRequestListener {
        fun onFail()

        fun onSuccess()

        fun onStart()
    }


    /**
     * Used by the log-out entry both before the prompt and after an offline confirmation, with no
     * listener attached.
     */
    fun showNoNetworkDialog(){
        DialogPresenter.showNoInternetDialog(
            null,
            DialogConfiguration(
                null,
                R.string.no_internet_title,
                R.string.no_internet_info_text,
                null
            ),
            requireActivity().supportFragmentManager,
            NoInternetPopup.TAG
        )
    }

    /**
     * The prompt is the framework AlertDialog themed with the app theme, and one listener serves
     * both buttons by switching on which.
     */
    fun showSignOutDialog(){
        // The stored user name fills the placeholder in the sign-out message.
        val message = requireContext().resources.getString(R.string.signout_message, PreferencesUtils.userName)
        val listener = DialogInterface.OnClickListener { di, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    // The network is checked again, since it may have dropped while the prompt was
                    // open.
                    if (NetworkUtils.isNetworkAvailable(AgLogicApplication.context)) {
                        activityCallback.userSignOut()
                        di.dismiss()
                        // Closes the settings menu as well as the prompt.
                        dismiss()
                    }
                    else{
                        di.dismiss()
                        dismiss()
                        showNoNetworkDialog()
                        AppUtils.startLocationSyncComponent()
                    }
                }
                // Declining keeps the menu open and restarts sync, as does cancelling the prompt
                // through the cancel listener below.
                DialogInterface.BUTTON_NEGATIVE -> {
                    di.dismiss()
                    AppUtils.startLocationSyncComponent()
                }
            }
        }
        AlertDialog.Builder(ContextThemeWrapper(context, R.style.AppTheme))
            .setMessage(message)
            .setPositiveButton(
                requireContext().resources.getString(R.string.admin_pwd_btn_ok),
                listener
            )
            .setNegativeButton(
                requireContext().resources.getString(R.string.admin_pwd_btn_cancel),
                listener
            ).setOnCancelListener { AppUtils.startLocationSyncComponent() }.show()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses the full-screen style; onStart then sets the window layout by device type.
        dialog = Dialog(requireActivity(), R.style.FullScreenDialogStyle)
        dialog.window?.apply {
            // The title feature has to be requested before the fragment sets the dialog's content,
            // which happens after this method returns.
            requestFeature(Window.FEATURE_NO_TITLE)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching; the fragment places this view into the dialog created above.
        return inflater.inflate(R.layout.fragment_dashboard_dialog, container, false)

    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun onStart() {
        super.onStart()
        if (DeviceConfiguration.mDeviceType == DeviceConfiguration.DeviceType.PHONE) {
            dialog.window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        } else {
            // Changing the returned attributes alone does not reach the window; assigning them
            // back below makes it apply the centre gravity.
            val window = dialog.window
            window?.attributes?.apply {
                gravity = Gravity.CENTER
            }
            dialog.window?.attributes = window?.attributes
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wiring happens here because the entries exist only once the view is inflated.
        initView(view)
    }
}
