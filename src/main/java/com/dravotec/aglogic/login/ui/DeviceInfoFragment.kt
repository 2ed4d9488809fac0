/*
 * Shows the registered device's name, id and app version, fetched through DeviceInfoViewModel. The
 * view model is created in onAttach; the views are found and the LiveData observer is registered
 * in onCreateView. The fetch starts in onViewCreated and runs again on each retry click. Success
 * shows the content; failure hides it and shows a connection error, and a 404 also tells
 * AppAuthManager that the device association is broken. The observer stores the device name, id
 * and number through AppUtils before binding the rows.
 */
package com.dravotec.aglogic.login.ui

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.applicator.viewmodels.DeviceInfoViewModel
import com.dravotec.aglogic.dashboard.common.interfaces.ResponseHandler
import com.dravotec.aglogic.dashboard.tender.APIException
import com.dravotec.aglogic.dashboard.tender.factory.ViewModelFactory
import com.dravotec.aglogic.data.MobileDevice
import com.dravotec.aglogic.okta.AppAuthManager
import com.dravotec.aglogic.utils.AppUtils
import viewutils.ViewUtils
import rum.RumLoggerProvider

class DeviceInfoFragment : Fragment(), View.OnClickListener {
    private lateinit var deviceInfoViewModel: DeviceInfoViewModel
    private lateinit var containerLayout: View
    private lateinit var errorView: View
    private lateinit var errorTitle: TextView
    private lateinit var errorMessage: TextView
    private lateinit var loginStatusView: View

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Created in onAttach so that it exists before onCreateView registers the observer on it.
        deviceInfoViewModel = ViewModelFactory.createDeviceInfoViewModel(this)
    }

    /**
     * Replaces the default creation extras with an empty set for any view model obtained through
     * this fragment.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getMobileDeviceInfo()
    }

    override fun onCreateView(inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_rental_info, container, false)
        initUI(view)
        return view
    }

    private fun initUI(view : View){
        errorView = view.findViewById(R.id.errorView3)
        errorTitle = errorView.findViewById(R.id.text_error_title)
        errorMessage = errorView.findViewById(R.id.text_error_message)
        val reTry = view.findViewById<Button>(R.id.fragment_rentalInfo_reTry)
        loginStatusView = view.findViewById(R.id.loginProgress)
        containerLayout = view.findViewById(R.id.container_layout)
        reTry.setOnClickListener(this)
        // Both the error view and the content start hidden until the first fetch result arrives.
        ViewUtils.setVisibility(View.GONE, errorView, containerLayout)
        // The observer is registered with the fragment as lifecycle owner, so updates are
        // delivered only while the fragment is at least started.
        observeMobileDeviceDataChange()
    }

    override fun onResume() {
        super.onResume()
        RumLoggerProvider.logger.startView(TAG, TAG, emptyMap())
    }

    override fun onPause() {
        super.onPause()
        RumLoggerProvider.logger.stopView(emptyMap(), TAG)
    }

    override fun onClick(buttonView: View) {
        when (buttonView.id) {
            R.id.fragment_rentalInfo_reTry -> getMobileDeviceInfo()
        }
    }

    private fun getMobileDeviceInfo() {
        // Each fetch first hides the error and shows the progress overlay; both callbacks turn the
        // overlay off again.
        clearError(false)
        toggleProgressOverlay(true)
        deviceInfoViewModel.getRegisterDeviceInfo( object :ResponseHandler{
            override fun onSuccess() {
                clearContainer(true)
                clearError(false)
                toggleProgressOverlay(false)

            }

            override fun onFail(apiException: APIException) {
                // 404 is the only status handled differently: along with the same error shown for
                // every other failure, it notifies AppAuthManager that the device association has
                // broken.
                if(apiException.statusCode == 404){
                    clearContainer(false)
                    toggleProgressOverlay(false)
                    showConnectionError()
                    AppAuthManager.getInstance().notifyMobileDeviceAssociationBreak()
                }else{
                    clearContainer(false)
                    toggleProgressOverlay(false)
                    showConnectionError()
                }

            }

        })

    }

    /**
     * Passing true shows the content container and false hides it; clearError does the same for
     * the error view.
     */
    fun clearContainer(show:Boolean){
        ViewUtils.setVisible(show, containerLayout)
    }
    fun clearError(show:Boolean){
        ViewUtils.setVisible(show, errorView)
    }

    fun toggleProgressOverlay(show: Boolean) {
        // Switches between the content container and the progress view; how the two are shown is
        // decided inside AppUtils.
        AppUtils.showProgressOverlay(show, containerLayout, loginStatusView)
    }

    fun showConnectionError(){
        ViewUtils.setVisible(true, errorView)
        // Both failure paths show the same title and no-connection message, whatever the status
        // code.
        errorTitle.setText(R.string.screen_dismiss_error_title)
        errorMessage.setText(R.string.no_connection_error_message)
    }

    private fun observeMobileDeviceDataChange() {
        // A null device name is stored as an empty string.
        deviceInfoViewModel.deviceInfo.observe(this) { mobileDevice: MobileDevice? ->
            AppUtils.setDeviceName(
                AgLogicApplication.context,
                mobileDevice?.name ?: ""
            )
            AppUtils.setMobileDeviceId(
                AgLogicApplication.context,
                mobileDevice!!.id
            )
            AppUtils.setMobileDeviceNumber(
                AgLogicApplication.context,
                mobileDevice.number
            )
            // bindData reads the name back through AppUtils.getDeviceName, so setDeviceName has to
            // run before it.
            activity?.runOnUiThread( Runnable { bindData() } )
        }
    }
    private fun bindData(){
        val context = activity
        val view = view
        // The container is made visible before the null checks, so it shows even when the view or
        // activity is gone and no rows get filled.
        ViewUtils.setVisible(true, containerLayout)
        if(view == null || context == null) return

        // The name row is filled only when a stored name exists; an empty string still counts and
        // is shown blank.
        AppUtils.getDeviceName(context)?.let {
            initDeviceInfoRow(view, R.id.device_name,
                R.string.device_name, it
            )
        }
        initDeviceInfoRow(view, R.id.device_id,
            R.string.device_id, AppUtils.getDeviceId(context)
        )
        initDeviceInfoRow(view, R.id.app_version,
            R.string.app_version,
            AgLogicApplication.context.resources.getString(R.string.model_and_version_format,
                getString(R.string.app_name_formal), AppUtils.getAppVersionName()))
    }

    /**
     * Each row is a group found by idResId that holds its own item_label and item_value TextViews,
     * so the same child ids are reused across rows.
     */
    private fun initDeviceInfoRow(view: View, idResId : Int, labelResId : Int, value: String) {
        var infoRowView = view.findViewById<ViewGroup>(idResId)
        infoRowView.findViewById<TextView>(R.id.item_label).setText(labelResId)
        infoRowView.findViewById<TextView>(R.id.item_value).text = value
    }

    companion object {
        val TAG: String = "DeviceInfoFragment"
    }
}
