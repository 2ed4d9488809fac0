/*
 * Collects a name for the device being activated, sends the device record to the server, and then
 * moves to the results screen. When the view is created, the MobileDevice argument is read and its
 * name, or a generated one, is prefilled. submitName validates the text, stores it on the device
 * and calls toggleProgressOverlay for a POST or toggleProgressOverlayPut for a PUT on the shared
 * manager. When the listener's onAppVersionPostReportSuccess runs, the results fragment replaces
 * this one. The manager listener lives from onCreateView to onDestroyView, and the app-update
 * listener lives from onStart to onStop.
 */
package com.dravotec.aglogic.login.ui

import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener

import androidx.fragment.app.Fragment

import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.appupdate.AppUpdateDialogListener
import com.dravotec.aglogic.appupdate.AppUpdateListener
import com.dravotec.aglogic.appupdate.AppUpdateManager
import com.dravotec.aglogic.data.MobileDevice
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.login.listener.ActivationDeviceNameEntryFragmentListener
import com.dravotec.aglogic.login.manager.ActivationDeviceNameEntryFragmentManager
import com.dravotec.aglogic.okta.AppState
import com.dravotec.aglogic.okta.AppStateManager
import com.dravotec.aglogic.ui.AppUpdateDialogFragment
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils
import com.dravotec.aglogic.utils.Workflow

import rum.RumLoggerProvider
import viewutils.ViewUtils

class ActivationDeviceNameEntryFragment : Fragment() {
    private lateinit var mActivationDeviceNameEntryFragmentManager: ActivationDeviceNameEntryFragmentManager
    private lateinit var mAppUpdateManager: AppUpdateManager
    private var appUpdateDialogFragment: AppUpdateDialogFragment? = null
    private var device: MobileDevice? = null
    private lateinit var deviceNameField: EditText
    private lateinit var nameDeviceFormView: View
    private lateinit var nameDeviceStatusView: View
    private lateinit var nameDeviceStatusMessageView: TextView
    private lateinit var devicePreviouslyNamedView: View
    /**
     * Both toggle callbacks return early once the fragment is detached, so no views are touched
     * and no request is sent. The show flag only drives the overlay; a request goes out whenever
     * device is non-null.
     */
    private val mActivationDeviceNameEntryFragmentListener: ActivationDeviceNameEntryFragmentListener =
        object : ActivationDeviceNameEntryFragmentListener {
            override fun toggleProgressOverlay(show: Boolean) {
                if (activity == null) {
                    return
                }
                AppUtils.showProgressOverlay(show, nameDeviceFormView, nameDeviceStatusView)
                // Stamps build and app details onto the same MobileDevice instance held in device,
                // so the results screen later receives these values too.
                device?.let {
                    it.deviceOSVersion = Build.VERSION.RELEASE
                    it.deviceManufacturer = Build.MANUFACTURER
                    it.appVersion = AppUtils.getAppVersionName()
                    it.applicationType = "Work Dispatcher Mobile"

                    // With an ops-center connection the device goes to the ops-center POST
                    // endpoint; otherwise it goes to the plain POST.
                    if (PreferencesUtils.isConnectedWithOpsCenter)
                        mActivationDeviceNameEntryFragmentManager.executeMobileDeviceOpCenterPost(it)
                    else
                        mActivationDeviceNameEntryFragmentManager.executeMobileDevicePost(it)
                }

            }

            // Same stamping as the POST path, but it always issues a PUT; submitName uses this
            // only for ops-center devices that already have an id.
            override fun toggleProgressOverlayPut(show: Boolean) {
                if (activity == null) {
                    return
                }
                AppUtils.showProgressOverlay(show, nameDeviceFormView, nameDeviceStatusView)
                device?.let {
                    it.deviceOSVersion = Build.VERSION.RELEASE
                    it.deviceManufacturer = Build.MANUFACTURER
                    it.appVersion = AppUtils.getAppVersionName()
                    it.applicationType = "Work Dispatcher Mobile"
                    mActivationDeviceNameEntryFragmentManager.executeMobileDevicePut(it)
                }

            }

            // Nothing happens if the activity is gone. ActivationResultsFragment.createFragment
            // throws IllegalArgumentException if device is null.
            override fun onAppVersionPostReportSuccess() {
                //Move to finish activation fragment.
                activity?.supportFragmentManager?.run {
                    beginTransaction().run {
                        replace(
                            R.id.activation_container,
                            ActivationResultsFragment.createFragment(device)
                        )
                        commit()
                    }
                }
            }
        }
    private val mAppUpdateListener = object : AppUpdateListener {
        override fun isAppUpdateAvailable(show: Boolean) {
            // A dialog is created only when show is true, none is already held and the database
            // flag isIgnoreUpdatePopUp is true. The null check stops repeated callbacks from
            // stacking dialogs.
            if (show && appUpdateDialogFragment == null && AgLogicDatabase.getInstance(
                    AgLogicApplication.getContext()
                ).isIgnoreUpdatePopUp
            ) {
                appUpdateDialogFragment = Workflow.getAppUpdatePopUp(
                    appUpdateDialogListener,
                    this@ActivationDeviceNameEntryFragment.childFragmentManager
                )
            }
        }
    }

    private val appUpdateDialogListener: AppUpdateDialogListener = object : AppUpdateDialogListener {
        override fun onAppUpdateIgnore() {
            // Records the user's choice through the update manager.
            mAppUpdateManager.updateIsIgnore(true)
        }
    }

    // Returns true (and shows an error) when the entered name is blank.
    private fun checkValidationDeviceName(deviceNameString: String): Boolean {
        var valid = false
        // The trim check catches whitespace-only input, so "   " is rejected while "  Tractor "
        // passes. The name is then saved untrimmed.
        if (TextUtils.isEmpty(deviceNameString) || deviceNameString.trim().isEmpty()) {
            deviceNameField.error = getString(R.string.This_field_is_required)
            deviceNameField.requestFocus()
            valid = true
        }
        return valid
    }

    private fun initManager() {
        // The manager is a shared instance, and callbacks reach this screen only through the
        // registered listener.
        mActivationDeviceNameEntryFragmentManager = ActivationDeviceNameEntryFragmentManager.instance
        mActivationDeviceNameEntryFragmentManager.registerListener(mActivationDeviceNameEntryFragmentListener)
    }

    private fun initUI(view: View) {
        val postDeviceButton = view.findViewById<Button>(R.id.post_device_button)
        deviceNameField = view.findViewById(R.id.device_name)
        postDeviceButton.setOnClickListener { submitName() }
        // Submits on IME_NULL (a hardware Enter) or on the custom activation action, returning
        // true to consume the event. Other actions return false for default handling.
        deviceNameField.setOnEditorActionListener(OnEditorActionListener { textView: TextView?, id: Int, keyEvent: KeyEvent? ->
            if (id == EditorInfo.IME_NULL || id == R.id.activation) {
                submitName()
                return@OnEditorActionListener true
            }
            false
        })
        nameDeviceFormView = view.findViewById(R.id.device_name_form)
        nameDeviceStatusView = view.findViewById(R.id.device_name_status)
        nameDeviceStatusMessageView = view.findViewById(R.id.status_message)
        devicePreviouslyNamedView = view.findViewById<View>(R.id.device_previously_named_message)
    }

    private fun submitName() {
        activity?.let {
            AppUtils.hideSoftKeyboard(it)
            // Clears any earlier error first, so a corrected entry does not keep the old message.
            deviceNameField.error = null
            val deviceNameString = deviceNameField.text.toString()
            if (checkValidationDeviceName(deviceNameString)) {
                return
            }
            // If no device argument was supplied, submitting does nothing.
            device?.let {
                it.name = deviceNameString
                nameDeviceStatusMessageView.setText(R.string.activation_progress_activating)
                // Ops-center devices with a null or empty id are created with a POST, and those
                // with an id are updated with a PUT. Without ops center it is always a POST,
                // whatever the id.
                if (PreferencesUtils.isConnectedWithOpsCenter) {
                    if (it.id.isNullOrEmpty())
                        mActivationDeviceNameEntryFragmentListener.toggleProgressOverlay(true)
                    else
                        mActivationDeviceNameEntryFragmentListener.toggleProgressOverlayPut(true)

                } else {
                    mActivationDeviceNameEntryFragmentListener.toggleProgressOverlay(true)
                }

            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_activation_device_name_entry, container, false)
        // Views are bound before the listener is registered because the callbacks use the lateinit
        // view fields.
        initUI(view)
        initManager()
        return view
    }

    override fun onDestroyView() {
        // Detaches the listener before the view goes away, so manager callbacks stop touching
        // released views.
        mActivationDeviceNameEntryFragmentManager.unRegisterListener()
        super.onDestroyView()
    }

    override fun onPause() {
        RumLoggerProvider.logger.stopView(emptyMap(), TAG)
        // Dropping the reference lets the next isAppUpdateAvailable call create a fresh dialog
        // after resume.
        appUpdateDialogFragment?.dismiss()
        appUpdateDialogFragment = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        RumLoggerProvider.logger.startView(TAG, TAG, emptyMap())
        // Relies on mAppUpdateManager being set in onStart, which always runs before onResume.
        mAppUpdateManager.checkForNewAppUpdate()
    }

    fun onSessionExpired() {
        // Only hides the overlay so the form is usable again; no request is cancelled here.
        AppUtils.showProgressOverlay(false, nameDeviceFormView, nameDeviceStatusView)
    }

    override fun onStart() {
        super.onStart()
        mAppUpdateManager = AppUpdateManager.instance
        mAppUpdateManager.register(mAppUpdateListener)
    }

    override fun onStop() {
        super.onStop()
        mAppUpdateManager.unRegisterListener(mAppUpdateListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = arguments

        if (arguments != null) {
            device =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    // API 33 and above use the typed getParcelable overload, and older versions
                    // use the deprecated untyped one.
                    arguments.getParcelable(ACTIVATION_DEVICE_NAME_ENTRY_ARG_MOBILE_DEVICE, MobileDevice::class.java)
                else
                    arguments.getParcelable<MobileDevice>(ACTIVATION_DEVICE_NAME_ENTRY_ARG_MOBILE_DEVICE)


            device?.let {
                val deviceName = it.name
                // An empty stored name is replaced by a generated one and the "previously named"
                // notice is hidden. A stored name is shown with the notice visible.
                deviceNameField.setText(if (TextUtils.isEmpty(deviceName)) AppUtils.generateDeviceNameFromBuild() else it.name)
                val show = !TextUtils.isEmpty(deviceName)
                ViewUtils.setVisible(show, devicePreviouslyNamedView)
            }
            // The app state is saved only when arguments exist.
            AppStateManager.storeAppState(AppState.DEVICE_NAME_ENTRY)
        }
    }

    companion object {
        private const val ACTIVATION_DEVICE_NAME_ENTRY_ARG_MOBILE_DEVICE = "arg.mobileDevice"
        val TAG = ActivationDeviceNameEntryFragment::class.java.simpleName

        /**
         * Rejects a null device up front, so the fragment never starts without its argument.
         */
        fun createFragment(device: MobileDevice?): ActivationDeviceNameEntryFragment {
            if (device == null) {
                throw IllegalArgumentException("Device is null")
            }
            val args = Bundle()
            args.putParcelable(ACTIVATION_DEVICE_NAME_ENTRY_ARG_MOBILE_DEVICE, device)

            val fragment = ActivationDeviceNameEntryFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
