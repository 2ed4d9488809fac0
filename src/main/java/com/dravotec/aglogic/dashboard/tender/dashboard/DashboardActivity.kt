/*
 * Runs the tender dashboard screen: a map fragment, a scheduled-job list in a resizable bottom
 * sheet, and a map-type picker shown above a dimming overlay. onCreate builds the views in a fixed
 * order, creates the schedule view model, then on the main scope subscribes to its error state
 * before handing further work to the IO dispatcher. Lifecycle and connectivity callbacks forward
 * network and GPS-service changes to LiveDataMonitorClient and to a GPS warning dialog. Settings
 * callbacks break the machine association through the view model and then either return to login
 * or reset schedule state. Authorization callbacks share one loading indicator and a re-authorize
 * label, whose visibility also records whether the session-expiry prompt has already been shown.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard

import com.dravotec.aglogic.R
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.tender.DeviceConfiguration
import com.dravotec.aglogic.dashboard.tender.ExceptionType
import com.dravotec.aglogic.dashboard.tender.appstate.AppState
import com.dravotec.aglogic.dashboard.tender.appstate.AppStateProvider
import com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.schedule.ScheduledJobView
import com.dravotec.aglogic.dashboard.tender.dashboard.connectivity.LocationCallbackManager
import com.dravotec.aglogic.dashboard.tender.dashboard.connectivity.NetworkCallbackManager
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.GlobalMachineCache
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.ScheduleState
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.ScheduleViewModel
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.State
import com.dravotec.aglogic.dashboard.tender.dashboard.map.MapContainerFragment
import com.dravotec.aglogic.dashboard.tender.dashboard.map.MapTypesBottomSheetFragment
import com.dravotec.aglogic.dashboard.tender.dialogs.AuthorizationConfirmationPopup
import com.dravotec.aglogic.dashboard.tender.dialogs.DashboardSettingsDialogFragment
import com.dravotec.aglogic.dashboard.tender.dialogs.DialogConfiguration
import com.dravotec.aglogic.dashboard.tender.dialogs.DialogPresenter
import com.dravotec.aglogic.dashboard.tender.dialogs.GPSLocationServiceOffPopUp
import com.dravotec.aglogic.dashboard.tender.dialogs.NoInternetPopup
import com.dravotec.aglogic.dashboard.tender.dialogs.YesNoListener
import com.dravotec.aglogic.dashboard.tender.factory.ViewModelFactory
import com.dravotec.aglogic.dashboard.tender.ldm.LiveDataMonitorClient
import com.dravotec.aglogic.dashboard.tender.location.PermissionActivity
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth.ActivityMessage
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth.AuthenticationViewModel
import com.dravotec.aglogic.dashboard.tender.okta.session.SessionInfo
import com.dravotec.aglogic.data.db.WorkTrackerDatabase
import com.dravotec.aglogic.login.common.ScreenProvider
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.DataDogUtils
import com.dravotec.aglogic.utils.PreferencesUtils
import network.NetworkUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The activity implements the settings callbacks and both connectivity listener interfaces, so the
 * managers and dialogs call back into it directly.
 */
open class DashboardActivity : PermissionActivity(), MenuSettingCallbacks, NetworkCallbackManager.NetworkChangeListener,
    LocationCallbackManager.LocationServiceChangeListener {

    /**
     * Nullable because resetScheduleOperations clears it and registerViewModels sets it again.
     * Every use goes through ?., so while it is null the settings button, exception observing and
     * association breaks do nothing.
     */
    internal var scheduleViewModel: ScheduleViewModel? = null

    /**
     * These three lateinit fields are assigned in initializeMapSettings. That call must come
     * before setupBottomSheetBehavior and setupClickListeners, or those throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var mapTypeSettingsCoordinatorLayout: View
    private lateinit var backgroundOverlay: View
    /**
     * Behaviour of the map-type settings sheet. It is separate from the schedule sheet configured
     * locally in setupBottomView.
     */
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<LinearLayout>
    /**
     * Assigned only in registerNetworkMonitoring, which must run before onDestroy reads it in
     * stopNetworkMonitoring.
     */
    private lateinit var networkCallbackManager: NetworkCallbackManager
    /**
     * Replaced with a new manager on every onResume and stopped on every onPause.
     */
    private lateinit var locationCallbackManager: LocationCallbackManager

    /**
     * Holds the GPS warning currently shown so onLocationServiceOn can dismiss it. It is null when
     * no warning is shown.
     */
    private var gpsWarningDialog: DialogFragment? = null

    /**
     * Records whether the schedule sheet's layout height is currently half the parent or
     * MATCH_PARENT, so onSlide resizes only once per return to half-expanded.
     */
    enum class BottomSheetHeight {
        HALF_EXPANDED, MATCH_PARENT
    }

    /**
     * A main-thread scope owned by the activity and cancelled in onDestroy, so coroutines launched
     * here end with the activity.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main)
    private var bottomSheetHeight = BottomSheetHeight.HALF_EXPANDED



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(2131492893)
        actionBar?.hide()
        setUpMapView()
        setUpDashboardHeader()
        setupBottomView()
        showScheduleView()
        // Must precede setupBottomSheetBehavior and setupClickListeners, which read the lateinit
        // fields it assigns.
        initializeMapSettings()
        setupBottomSheetBehavior()
        setupClickListeners()
        // Runs before the launch below, so observeScheduleExceptions finds a non-null view model.
        registerViewModels()

        // The observer is attached on the main thread first, because LiveData observe requires it.
        // withContext then suspends while the closure runs on IO, so the closure always starts
        // after the observer exists.
        mainScope.launch {
            observeScheduleExceptions()
            withContext(Dispatchers.IO, DashboardActivityStartMonitoringClosure(this@DashboardActivity))
        }

        initSessionExpiryView()
    }

    internal fun registerNetworkMonitoring() {
        // NetworkCallbackManager is used as a single shared object rather than constructed per
        // activity.
        networkCallbackManager = NetworkCallbackManager
        networkCallbackManager.startMonitoring(this)
    }

    /**
     * Finishing the activity keeps Back from returning to the dashboard after the login screen
     * opens.
     */
    fun launchRegistrationActivity() {
        val intent = Intent(this, ScreenProvider.getLoginActivity())
        startActivity(intent)
        finish()
    }

    private fun setupBottomView() {
        val bottomSheet = findViewById<LinearLayout>(R.id.sheetList)
        val behavior = BottomSheetBehavior.from(bottomSheet)
        // isFitToContents must be false for the half-expanded state and halfExpandedRatio to take
        // effect; the 250 px peek applies when collapsed.
        behavior.isFitToContents = false
        behavior.peekHeight = 250
        behavior.halfExpandedRatio = 0.5f

        behavior.isHideable = false

        behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED

        // The starting layout height is half the screen height, for example 1000 px on a 2000 px
        // display, which matches the half-expanded position.
        val params = bottomSheet.layoutParams
        val screenHeight = resources.displayMetrics.heightPixels
        params.height = screenHeight / 2
        bottomSheet.layoutParams = params

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                val params = bottomSheet.layoutParams
                // When the sheet settles back at half-expanded, its height returns to half of the
                // parent's current height, which can differ from the screen height used above. The
                // flag is reset so onSlide may grow the sheet again.
                if (newState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    bottomSheetHeight = BottomSheetHeight.HALF_EXPANDED
                    val screenHeight = (bottomSheet.parent as View).height
                    params.height = screenHeight / 2
                }
                bottomSheet.layoutParams = params
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Offsets run from -1 to 0 between hidden and collapsed and from 0 to 1 between
                // collapsed and expanded. Past 0.2 up or -0.3 down, the height becomes
                // MATCH_PARENT so a full expand can fill the parent. Example: at 0.25 it resizes,
                // at 0.1 it does not. The flag stops this from re-laying out on every later slide
                // event.
                if (bottomSheetHeight != BottomSheetHeight.MATCH_PARENT && (slideOffset > 0.2 || slideOffset < -0.3)) {
                    val params = bottomSheet.layoutParams
                    params.height = ViewGroup.LayoutParams.MATCH_PARENT
                    bottomSheet.layoutParams = params
                    bottomSheetHeight = BottomSheetHeight.MATCH_PARENT
                }
            }
        })
    }

    /**
     * Builds a fresh manager on each call. onResume calls it and onPause stops it, so the two stay
     * paired.
     */
    override fun registerLocationGPSMonitoring() {
        locationCallbackManager = LocationCallbackManager(this)
        locationCallbackManager.startMonitoringLocationService(this)
    }

    override fun onResume() {
        super.onResume()
        // Reports the current network state once on every resume, without waiting for a change
        // callback.
        if(NetworkUtils.isNetworkAvailable(this)) {
            onNetworkAvailable()
        } else {
            onNetworkUnavailable()
        }

        registerLocationGPSMonitoring()
        // Checked right after monitoring starts, so a GPS service already off at resume still
        // raises the warning.
        if (!locationCallbackManager.isLocationGPSConnected()) {
            onLocationServiceOff()
        }
        DataDogUtils.INSTANCE.sendUserInfoToDataDogTender()
    }

    override fun onPause() {
        super.onPause()
        // Only GPS monitoring is paused here. Network monitoring runs until onDestroy.
        stopLocationGPSMonitoring()
    }

    override fun onLocationServiceOn() {
        // Clearing the reference after dismissing means a later service-off event can show a new
        // warning.
        gpsWarningDialog?.dismiss()
        gpsWarningDialog = null
    }

    private fun gpsLocationServiceOff() {
        // Yes opens the system location settings. No leaves the state unchanged, and the dialog is
        // left to close itself.
        val positiveButton: YesNoListener = object : YesNoListener {
            override fun confirmationDialogYesOption() {
                val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                startActivityForResult(intent, 0, null)
            }

            override fun confirmationDialogNoOption() {
                // do nothing
            }
        }

        val dialogConfig = DialogConfiguration(
            2131887123,
            2131887124,
            2131886820,
            null
        )
        // The stored reference is what onLocationServiceOn dismisses once the GPS service comes
        // back.
        gpsWarningDialog =
            DialogPresenter.showGPSLocationServiceDialog(positiveButton, dialogConfig, supportFragmentManager, GPSLocationServiceOffPopUp.TAG)
    }

    override fun stopLocationGPSMonitoring() {
        locationCallbackManager.stopMonitoringLocationService()
    }

    override fun onLocationServiceOff() {
        gpsLocationServiceOff()
    }

    private fun stopNetworkMonitoring() {
        networkCallbackManager.stopMonitoring(this)
    }

    override fun onDestroy() {
        // Tears down location sync, network monitoring and the live data monitor, then cancels the
        // scope so pending launches stop.
        super.onDestroy()
        AppUtils.stopLocationSyncComponent()
        stopNetworkMonitoring()
        LiveDataMonitorClient.stop()
        mainScope.cancel()
    }

    private fun setupClickListeners() {
        // Each handler delegates to a companion helper and passes the activity explicitly.
        findViewById<ImageView>(R.id.btnOpenSettings).setOnClickListener { view -> openDashboardSettings(this, view) }
        findViewById<ImageView>(R.id.btnMapLayers).setOnClickListener { view -> openMapTypeSettings(this, view) }
        backgroundOverlay.setOnClickListener { view -> hideOverlayOnBackgroundClick(this, view) }
        findViewById<View>(R.id.btnCloseMapTypes).setOnClickListener { view -> hideOverlayOnCloseClick(this, view) }
    }

    private fun observeScheduleExceptions() {
        // Returns without observing when there is no view model or no error state. The observer is
        // bound to this activity's lifecycle and is attached again for each new view model after a
        // reset.
        val scheduleViewModel = scheduleViewModel ?: return
        val errorState = scheduleViewModel.errorState ?: return
        errorState.observe(this) { state ->
            handleScheduleException(this, state)
        }
    }

    /**
     * The coordinator and the overlay are always shown and hidden together. Closing the picker
     * from any path goes through here.
     */
    private fun hideOverlayAndCoordinator() {
        mapTypeSettingsCoordinatorLayout.visibility = View.GONE
        backgroundOverlay.visibility = View.GONE
    }

    private fun showOverlayAndCoordinator() {
        mapTypeSettingsCoordinatorLayout.visibility = View.VISIBLE
        backgroundOverlay.visibility = View.VISIBLE
    }

    /**
     * Reads the names from preferences. It is called again after a schedule reset, and
     * machineChanged and operatorChanged refresh single labels the same way.
     */
    private fun setUpDashboardHeader() {
        val tvApplicatorName = findViewById<TextView>(R.id.tvApplicatorName)
        tvApplicatorName.text = PreferencesUtils.getAssignedApplicator()
        findViewById<TextView>(R.id.id_username).text = PreferencesUtils.workerName
    }

    private fun setUpMapView() {
        val mapFragment = MapContainerFragment.newInstance()
        // replace swaps out whatever fragment already occupies the map container.
        supportFragmentManager.beginTransaction().apply {
            replace(R.id.map_container, mapFragment)
            commit()
        }
    }

    private fun setupBottomSheetBehavior() {
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // When the map-type sheet is hidden, the overlay and coordinator hide too, so they
                // stop covering the map.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    hideOverlayAndCoordinator()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    private fun initializeMapSettings() {
        val bottomSheet = findViewById<LinearLayout>(R.id.layoutMapTypeSettings)
        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        // The larger 300 px peek height is set only on tablets. Other devices keep the behaviour's
        // default.
        if(DeviceConfiguration.mDeviceType == DeviceConfiguration.DeviceType.TABLET) {
            bottomSheetBehavior.peekHeight = 300
        }
        mapTypeSettingsCoordinatorLayout = findViewById<View>(R.id.containerCoordinator)
        backgroundOverlay = findViewById(R.id.backgroundOverlay)
    }

    private fun registerViewModels() {
        scheduleViewModel = ViewModelFactory.createScheduleViewModel(this)
    }

    override fun onOrgChange() {
        val callback = object : DashboardSettingsDialogFragment.LogoutRequestListener {
            // Stops the monitors and sync and sets AppState to NONE before the association is
            // broken.
            override fun onStart() {
                loginViewModel?.notifySignOutInitiated(this@DashboardActivity)
                LiveDataMonitorClient.stop()
                AppStateProvider.state = AppState.NONE
                ScheduleState.stopScheduleRetrieval()
                AppUtils.stopLocationSyncComponent()
            }

            // Success and failure take the same path: clear org data and return to login. The org
            // change therefore completes even if breaking the association fails.
            override fun onSuccess() {
                AppUtils.clearOrganisationData()
                showLoadingIndicator(View.GONE, 2131887366)
                launchRegistrationActivity()
            }

            override fun onFail() {
                AppUtils.clearOrganisationData()
                showLoadingIndicator(View.GONE, 2131887366)
                launchRegistrationActivity()
            }
        }
        scheduleViewModel?.breakAssociation(callback)
    }

    override fun userSignOut() {
        val callback = object : DashboardSettingsDialogFragment.LogoutRequestListener {
            // Unlike the org-change flow, this clears the machine cache and leaves org data in
            // place.
            override fun onStart() {
                loginViewModel?.notifySignOutInitiated(this@DashboardActivity)
                LiveDataMonitorClient.stop()
                GlobalMachineCache.reset()
                AppUtils.stopLocationSyncComponent()
            }

            override fun onSuccess() {
                loginViewModel?.signOut(this@DashboardActivity)
            }

            override fun onFail() {
                // Sign out even when breaking the association failed.
                loginViewModel?.signOut(this@DashboardActivity)
            }
        }
        scheduleViewModel?.breakAssociation(callback)
    }

    override fun machineChanged(applicatorChange: Boolean, unassociated: Boolean) {
        // Branch priority: an unassociated machine is handled first, then an applicator-only
        // change, and any other machine change resets the tracker data and schedule.
        if(unassociated) {
            val callback = object : DashboardSettingsDialogFragment.LogoutRequestListener {
                override fun onStart() {
                    loginViewModel?.notifySignOutInitiated(this@DashboardActivity)
                    LiveDataMonitorClient.stop()
                    ScheduleState.stopScheduleRetrieval()
                    AppUtils.stopLocationSyncComponent()
                    GlobalMachineCache.reset()
                    // Moves the app state back to OPERATOR_SELECTED before the association break
                    // completes.
                    AppStateProvider.state = AppState.OPERATOR_SELECTED
                }

                override fun onSuccess() {
                    // Only tender machine data is cleared here, not organisation data, and it
                    // happens whether the break succeeds or fails.
                    AppUtils.clearTenderMachineData()
                    showLoadingIndicator(View.GONE, 2131887366)
                    launchRegistrationActivity()
                }

                override fun onFail() {
                    AppUtils.clearTenderMachineData()
                    showLoadingIndicator(View.GONE, 2131887366)
                    launchRegistrationActivity()
                }
            }
            scheduleViewModel?.breakAssociation(callback)
        } else if (applicatorChange) {
            // An applicator change only refreshes the header label. Schedule state is left
            // untouched.
            val tvApplicatorChange = findViewById<TextView>(R.id.tvApplicatorName)
            tvApplicatorChange.text = PreferencesUtils.getAssignedApplicator()
        } else {
            // Clear the stored tracker data, then restart location sync
            // and the schedule operations.
            WorkTrackerDatabase.getInstance(this).removeAllData()
            restartLocationService()
            LiveDataMonitorClient.stop()
            resetScheduleOperations()
        }
    }

    override fun operatorChanged(workerChange: Boolean) {
        if(workerChange) {
            // A worker change only refreshes the operator name.
            val tvOperatorChange = findViewById<TextView>(R.id.id_username)
            tvOperatorChange.text = PreferencesUtils.workerName
        } else {
            // Clear the stored tracker data, then restart location sync
            // and the schedule operations.
            WorkTrackerDatabase.getInstance(this).removeAllData()
            // Same reset as a plain machine change, except LiveDataMonitorClient is not stopped
            // here.
            restartLocationService()
            resetScheduleOperations()
        }
    }

    private fun resetScheduleOperations() {
        // The order matters: clear the cache, drop the old view model, refresh the header, restart
        // ScheduleState, then create a new view model that the launch below observes.
        GlobalMachineCache.reset()
        scheduleViewModel = null
        setUpDashboardHeader()
        ScheduleState.restart()
        registerViewModels()
        mainScope.launch {
            observeScheduleExceptions()
            // As in onCreate, the observer on the new view model is attached before the restart
            // closure runs on IO.
            withContext(Dispatchers.IO, DashboardActivityRestartScheduleClosure(this@DashboardActivity))
        }
    }

    override fun presentSessionExpiryPopup() {
        showSessionExpiry()
    }

    //region Authorization Callbacks

    override fun onAuthorizationStart() {
        // The authorization callbacks share one loading indicator and differ only in visibility
        // and message.
        showLoadingIndicator(View.VISIBLE, 2131886775)
    }

    override fun onLoginStart() {
        showLoadingIndicator(View.VISIBLE, 2131887365)
    }

    override fun onSignOutStart() {
        showLoadingIndicator(View.VISIBLE, 2131887366)
    }

    override fun onLoginFailed() {
        showLoadingIndicator(View.GONE, 2131887365)
    }

    override fun onSignOutFailed() {
        // Hides the indicator, then shows the no-internet dialog with no button listener.
        showLoadingIndicator(View.GONE, 2131887366)

        val dialogConfig = DialogConfiguration(
            2131887126,
            2131887127,
            2131886428,
            null
        )
        DialogPresenter.showNoInternetDialog(null, dialogConfig, supportFragmentManager, NoInternetPopup.TAG)
    }

    override fun onAuthorizationComplete() {
        // postValue is used so the session state update is delivered on the main thread whatever
        // thread this runs on.
        AgLogicApplication.sessionState.postValue(SessionInfo.TOKEN_AVAILABLE)
        loginViewModel?.sendMessageToChild(ActivityMessage.stopLoggingIndicator)
        // Hiding the label here also re-arms the session-expiry prompt in onSessionExpired.
        findViewById<TextView>(R.id.tvReAuthorize).visibility = View.GONE
        showLoadingIndicator(View.GONE, 2131887365)
        scheduleViewModel?.onSessionRestore()
        LiveDataMonitorClient.restart()
    }

    override fun onAuthorizationCompleteButDiffOrg(orgName: String?) {
        showAuthorizationConfirmation(orgName)
    }

    override fun onAuthorizationFailed() {
        showLoadingIndicator(View.GONE, 2131886775)
        // The visible label also marks the expiry prompt as shown, so a later onSessionExpired
        // will not open it again.
        findViewById<TextView>(R.id.tvReAuthorize).visibility = View.VISIBLE
    }

    override fun onNetworkAvailable() {
        LiveDataMonitorClient.onNetworkAvailable()
    }

    override fun onNetworkUnavailable() {
        LiveDataMonitorClient.onNetworkLoss()
    }

    override fun showAuthorizationConfirmation(orgName: String?) {
        val callback = object : YesNoListener{
            override fun confirmationDialogYesOption() {
                // Yes stops location sync, logs the app state out, then runs the full onOrgChange
                // flow. No expires the session.
                AppUtils.stopLocationSyncComponent()
                AppStateProvider.onUserLogout()
                onOrgChange()
            }

            override fun confirmationDialogNoOption() {
                loginViewModel?.expireSession(this@DashboardActivity)
            }
        }
        val dialogConfiguration = DialogConfiguration(
            null,
            2131886850,
            2131886717,
            2131886722
        )
        AuthorizationConfirmationPopup(callback, dialogConfiguration).show(supportFragmentManager, AuthorizationConfirmationPopup::class.simpleName)
    }

    override fun showAuthorizationFailure() {
        val callback = object : YesNoListener {
            override fun confirmationDialogYesOption() {
                // Yes retries authorization. No expires the session.
                performAuthorization()
            }

            override fun confirmationDialogNoOption() {
                loginViewModel?.expireSession(this@DashboardActivity)
            }
        }
        val dialogConfiguration = DialogConfiguration(
            null,
            2131886774,
            2131886884,
            2131886804
        )
        AuthorizationConfirmationPopup(callback, dialogConfiguration).show(supportFragmentManager, AuthorizationConfirmationPopup::class.simpleName)
    }

    override fun onSignOutComplete() {
        // The view model is notified before the login screen opens and this activity finishes.
        scheduleViewModel?.onSignoutComplete()
        startActivity(
            Intent(this, ScreenProvider.getLoginActivity())
        )
        finish()
    }

    override fun onSessionExpired() {
        // Stops the live monitor and marks the schedule session as expired before touching the
        // label.
        LiveDataMonitorClient.stop()
        loginViewModel?.sendMessageToChild(ActivityMessage.stopLoggingIndicator)
        scheduleViewModel?.updateSessionProviderState(SessionInfo.SESSION_EXPIRED)
        showLoadingIndicator(View.GONE, 2131887365)

        // Visibility is read before being forced to VISIBLE, so the prompt appears only on the
        // first expiry. Example: label GONE leads to the prompt; a second call with the label
        // VISIBLE leads to no prompt.
        val alreadyDisplayed = findViewById<TextView>(R.id.tvReAuthorize).visibility == View.VISIBLE
        findViewById<TextView>(R.id.tvReAuthorize).visibility = View.VISIBLE
        if(!alreadyDisplayed) {
            showSessionExpiry()
        }
    }

    //endregion

    /**
     * Sets the loading indicator's visibility and message.
     * @param visibility a View visibility value
     * @param msgRes string resource of the message
     */
    private fun showLoadingIndicator(visibility: Int, msgRes: Int) {
        // ?. makes each step a no-op if the layout lacks that view.
        findViewById<ConstraintLayout>(R.id.layoutProgressBar)?.visibility =

            visibility


        findViewById<TextView>(R.id.tvShowLoadingMsg)?.setText(
            msgRes
        )
    }

    private fun showScheduleView() {
        val scheduledJobFragment = ScheduledJobView.newInstance()
        supportFragmentManager.beginTransaction().apply {
            // Places the scheduled-job list fragment into the root container, replacing any
            // existing one.
            replace(R.id.root_container, scheduledJobFragment)
            commit()
        }
    }

    /**
     * These helpers take the activity as a parameter and, being nested in the class, can reach its
     * private members.
     */
    companion object {
        private fun openDashboardSettings(context: DashboardActivity, view: View?) {
            // Does nothing when there is no view model. The return inside the inline let exits the
            // whole function, so an expired session shows the expiry prompt instead of the
            // settings dialog.
            context.scheduleViewModel?.let {
                if(it.isSessionExpired()) {
                    context.showSessionExpiry()
                    return
                }

                DashboardSettingsDialogFragment(context).show(
                    context.supportFragmentManager,
                    "DashboardSettingsDialogFragment"
                )
            }
        }

        private fun openMapTypeSettings(context: DashboardActivity, view: View?) {
            with(context) {
                // The sheet is collapsed to its peek height, not hidden, and a new
                // MapTypesBottomSheetFragment is loaded on every open.
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                showOverlayAndCoordinator()
                supportFragmentManager.beginTransaction().apply {
                    replace(R.id.layoutMapTypes, MapTypesBottomSheetFragment.newInstance())
                    commit()
                }
            }
        }

        /**
         * The close button and a tap on the background both end in the same hide call.
         */
        private fun hideOverlayOnCloseClick(context: DashboardActivity, view: View?) {
            with(context) {
                hideOverlayAndCoordinator()
            }
        }

        private fun hideOverlayOnBackgroundClick(context: DashboardActivity, view: View?) {
            with(context) {
                hideOverlayAndCoordinator()
            }
        }

        private fun handleScheduleException(context: DashboardActivity, state: State) {
            // Ignores states other than scheduleException and exceptions with no message.
            val errorState = state as? State.scheduleException ?: return
            val errorDisplay = errorState.errorMessage ?: return
            when (errorDisplay.type) {
                ExceptionType.FORCE_LOGOUT -> {
                    ErrorHandler.forceLogoutOccured(context)
                }

                ExceptionType.ASSET_NOT_ASSOCIATED -> {
                    ErrorHandler.machineAssociationBreakOccured(context)
                }

                ExceptionType.SESSION_EXPIRED -> {
                    context.onSessionExpired()
                    // After expiry handling, the shared schedule state is set to noChange.
                    ScheduleState.updateScheduleState(State.noChange)
                }

                // All three account problems lead to the same not-part-of-org handling. Types not
                // listed fall through to the empty else.
                ExceptionType.USER_NOT_FOUND,
                ExceptionType.USER_DISABLED,
                ExceptionType.USER_ACCOUNT_LOCKED-> {
                    ErrorHandler.showUserNotPartOfOrg(context)
                }

                else -> {}
            }
        }

    }
}
