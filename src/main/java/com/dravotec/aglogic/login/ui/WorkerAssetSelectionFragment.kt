/*
 * Runs a login step where the user picks a worker, then an asset for that worker, then checks for
 * a license and posts the worker-asset association before opening the job list. Requests go
 * through the shared WorkerAssetSelectionFragmentManager, and results come back on the listener
 * object that is registered in onViewCreated and unregistered in onDestroyView. Both spinners get
 * a blank placeholder as their first row, so spinner position n matches index n-1 of the loaded
 * array. Picking a worker starts the asset request. Pressing start runs the license request, and a
 * positive answer leads through a warning dialog to the association post, whose success closes
 * this activity and opens the job list.
 */
package com.dravotec.aglogic.login.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.dravotec.aglogic.R
import com.dravotec.aglogic.constants.ApiConstants
import com.dravotec.aglogic.data.Asset
import com.dravotec.aglogic.data.Worker
import com.dravotec.aglogic.landing.ui.JobListActivity
import com.dravotec.aglogic.login.listener.WarningAcknowledgeCallback
import com.dravotec.aglogic.login.listener.WorkerAssetSelectionFragmentListener
import com.dravotec.aglogic.login.manager.WorkerAssetSelectionFragmentManager
import com.dravotec.aglogic.okta.AppState
import com.dravotec.aglogic.okta.AppStateManager
import com.dravotec.aglogic.okta.OKTALoginActivity
import com.dravotec.aglogic.okta.OktaActivationActivity
import com.dravotec.aglogic.okta.OktaAuthenticationManager
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils
import rum.RumLoggerProvider
import viewutils.ViewUtils
import java.util.Locale

class WorkerAssetSelectionFragment : Fragment() {

    /**
     * Assigned in initManager from onViewCreated. populateData and every click path call into it,
     * so it must be set before they run.
     */
    private lateinit var mWorkerAssetSelectionFragmentManager: WorkerAssetSelectionFragmentManager
    private lateinit var workersSpinner: Spinner
    private lateinit var assetsSpinner: Spinner
    /**
     * Holds the loaded workers without the placeholder row, so worker spinner position p reads
     * index p-1. It is replaced by an empty array when a load returns nothing.
     */
    private var workersArray: Array<Worker>? = null
    private lateinit var startButton: Button
    private lateinit var selectionFormView: View
    private lateinit var progressStatusContainer: View
    private lateinit var progressText: TextView
    private lateinit var errorContainer: View
    private lateinit var licenseErrorContainer: View
    /**
     * Set from the dialog the manager builds in showMultipleUserLoggedInDialogue. The listener
     * dismisses it on cancel or on login.
     */
    private lateinit var mMultipleApplicatorWarningDialog: MultipleApplicatorWarningDialog


    companion object {
        val TAG: String = WorkerAssetSelectionFragment::class.java.simpleName
        /**
         * Tag for the LoginWarningDialog in the host activity's fragment manager.
         */
        private const val TAG_WARNING_DIALOG = "warning_dialog"
    }

    /**
     * Casts the host to OktaActivationActivity and hides its logout action. When the menu is still
     * null, nothing changes, which is why onOptionsMenuCalled calls this again.
     */
    private fun hideLogout() {
        val activity = activity as OktaActivationActivity
        val menu: Menu? = activity.actionBarMenu
        val logoutItem = menu?.findItem(R.id.action_logout)
        logoutItem?.let { it.isVisible = false }

    }

    /**
     * Builds the asset rows as a blank Asset("") followed by the loaded assets. The spinner is
     * enabled only when at least one asset came back, so null or an empty array gives a disabled
     * spinner with just the placeholder row.
     */
    private fun initAssetsSpinner(assetsArray: Array<Asset>?) {
        // The adapter needs the host activity as its context, so nothing is rebuilt while the
        // fragment is detached.
        if (activity == null) return
        val assets = mutableListOf<Asset>().apply { add(Asset("")) }
        val areAssetsAvailable = assetsArray?.isNotEmpty() ?: false

        if (areAssetsAvailable) {
            assetsArray?.let { assets.addAll(it) }
        }
        assetsSpinner.isEnabled = areAssetsAvailable
        activity?.let {
            assetsSpinner.adapter = ArrayAdapter(it, android.R.layout.simple_spinner_item, assets).apply {
                setDropDownViewResource(R.layout.worker_asset_spinner_item)
            }
        }

        // The previous selection is looked up from the raw array, with null passed as an empty
        // array, and then applied to the list that starts with the placeholder.
        assetsSpinner.setSelection(mWorkerAssetSelectionFragmentManager.getLastAssetIndex(assetsArray ?: emptyArray()))
    }

    private fun initManager() {
        mWorkerAssetSelectionFragmentManager = WorkerAssetSelectionFragmentManager.instance
        mWorkerAssetSelectionFragmentManager.registerListener(mWorkerAssetSelectionFragmentListener)
    }

    private fun initRetryBtn(view: View) {
        val retryBtn: Button = view.findViewById(R.id.connection_error_retry_button)
        retryBtn.setOnClickListener(this::handleRetryButtonClick)
    }

    /**
     * Hides the license error first. With an expired refresh token, the host login activity shows
     * the token-expired error and nothing is reloaded. Otherwise the connection error layout is
     * hidden and both lists are loaded again.
     */
    private fun handleRetryButtonClick(view: View) {
        toggleNoLicenseAvailableMessage(View.GONE)
        if (OktaAuthenticationManager.getInstance().isRefreshTokenExpired) {
            (activity as OKTALoginActivity?)?.showAuthFailureErrorMessage(
                    ApiConstants.REQUEST_ERROR_MESSAGE.AUTH_ERROR.ERR_401_TOKEN_EXPIRED)
        } else {
            mWorkerAssetSelectionFragmentListener.showProgressError(false)
            populateData()
        }
    }

    private fun initViews(view: View) {
        assetsSpinner = view.findViewById(R.id.assetsSpinner)
        assetsSpinner.isEnabled = false
        workersSpinner = view.findViewById(R.id.workersSpinner)
        startButton = view.findViewById(R.id.startButton)
        selectionFormView = view.findViewById(R.id.selection_form)
        progressStatusContainer = view.findViewById(R.id.status_progress)
        progressText = view.findViewById(R.id.status_message)
        errorContainer = view.findViewById(R.id.connection_error_container)
        licenseErrorContainer = view.findViewById(R.id.license_error_container)
    }

    /**
     * Mirrors initAssetsSpinner for workers, and also caches the loaded array for the worker
     * selection listener.
     */
    private fun initWorkersSpinner(workersArray: Array<Worker>?) {
        if (activity == null) return
        val workers = mutableListOf<Worker>().apply { add(Worker("")) }
        val areWorkersAvailable = workersArray?.isNotEmpty() ?: false
        if (areWorkersAvailable) {
            workersArray?.let { workers.addAll(it) }
        }
        workersSpinner.isEnabled = areWorkersAvailable
        // Caches the array only when it is non-empty, so the p-1 lookup always reads the same list
        // the adapter shows after its placeholder.
        this.workersArray = if (areWorkersAvailable) workersArray else emptyArray()
        activity?.let {
            workersSpinner.adapter = ArrayAdapter(it, android.R.layout.simple_spinner_item, workers).apply {
                setDropDownViewResource(R.layout.worker_asset_spinner_item)
            }
        }
        // Restores the manager's remembered worker position within the cached array.
        this.workersArray?.let {
            workersSpinner.setSelection(mWorkerAssetSelectionFragmentManager.getLastWorkerIndex(
                    it))
        }
    }

    /**
     * Only wires the click handler. It is called once from onCreateView.
     */
    private fun onStartButtonClick() {
        startButton.setOnClickListener(this::handleStartButtonClick)
    }

    /**
     * Does nothing while detached or when the refresh token has expired. It shows the logging-in
     * overlay and disables start so the request cannot be sent twice. It then sends a license
     * request for the selected asset's id, and the answer arrives in
     * onLicenseAvailabilityCallback.
     */
    private fun handleStartButtonClick(view: View) {
        if (activity != null && !(OktaAuthenticationManager.getInstance().isRefreshTokenExpired)) {
            mWorkerAssetSelectionFragmentListener.showProgressError(false)
            progressText.setText(R.string.activation_progress_logging_in)
            AppUtils.showProgressOverlay(true, selectionFormView, progressStatusContainer)
            startButton.isEnabled = false
            toggleNoLicenseAvailableMessage(View.GONE)
            mWorkerAssetSelectionFragmentManager.executeLicenseRequest((assetsSpinner.selectedItem as Asset).id)
        }
    }

    /**
     * Clears the worker spinner before sending the worker request, whose result comes back through
     * initWorkersSpinnerCallback. It then clears the assets and rechecks the start button against
     * the reset selections.
     */
    private fun populateData() {
        initWorkersSpinner(null)
        mWorkerAssetSelectionFragmentManager.executeWorkerRequest()
        initAssetsSpinner(null)
        validateInput()
    }

    private fun showMultipleUserLoggedInDialogue(
            asset: Asset,
            worker: Worker) {
        // Reading resources and childFragmentManager needs the fragment to be attached, so the
        // dialog is skipped otherwise.
        if (isAdded) {
            mMultipleApplicatorWarningDialog =
                    mWorkerAssetSelectionFragmentManager.showMultipleApplicatorWarningDialog(
                            resources.getString(R.string.multipleApplicator_warning_title),
                            resources.getString(R.string.multipleApplicator_warning_content),
                            false, asset, worker)
            mMultipleApplicatorWarningDialog.show(childFragmentManager,
                    MultipleApplicatorWarningDialog.TAG)
        }

    }

    /**
     * A change in the asset spinner only rechecks the start button. A change in the worker spinner
     * loads assets for that worker, or clears them.
     */
    private fun spinnerSelection() {
        assetsSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
            ) {
                validateInput()
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
                validateInput()
            }
        }
        workersSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
            ) {
                // Position 0 is the placeholder, so no worker is chosen and the asset list is
                // emptied.
                if (position <= 0) {
                    initAssetsSpinner(null)
                    return
                }
                // The placeholder shifts positions by one. For example, position 2 requests assets
                // for workersArray[1].
                workersArray?.let { startAssetRequest(it[position - 1].id) }
            }

            override fun onNothingSelected(p0: AdapterView<*>?) {
                initAssetsSpinner(null)
            }
        }
    }

    /**
     * Saves the selected asset's text as the user's applicator, then shows the login warning.
     * Acknowledging the warning continues in mWarningAcknowledgeCallback.
     */
    private fun startAssetAssociation() {
        if (activity != null || !(OktaAuthenticationManager.getInstance().isRefreshTokenExpired)) {
            activity?.let {
                // Locale.ROOT keeps the upper-casing the same whatever the device language is.
                PreferencesUtils.setApplicatorToUser(assetsSpinner.selectedItem.toString()
                        .toUpperCase(Locale.ROOT))
                val loginWarningDialog = LoginWarningDialog()
                loginWarningDialog.setWarningAcknowledgeCallback(mWarningAcknowledgeCallback)
                loginWarningDialog.show(it.supportFragmentManager, TAG_WARNING_DIALOG)
            }
        }
    }

    /**
     * Clears and disables the asset spinner before the request, so an asset from the previous
     * worker cannot stay selected while the new list loads.
     */
    private fun startAssetRequest(id: String) {
        assetsSpinner.isEnabled = false
        initAssetsSpinner(null)
        mWorkerAssetSelectionFragmentManager.executeAssetRequest(id)
    }

    private fun toggleNoLicenseAvailableMessage(visibility: Int) {
        licenseErrorContainer.visibility = visibility
    }

    /**
     * Views are looked up before the listeners and the start handler are attached, because those
     * read the lateinit view fields.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_worker_asset_selection, container, false)
        initViews(view)
        spinnerSelection()
        initRetryBtn(view)
        onStartButtonClick()
        hideLogout()
        return view
    }

    override fun onDestroyView() {
        // Unregistering first stops manager results from reaching views that are being torn down.
        mWorkerAssetSelectionFragmentManager.unRegisterListener()
        super.onDestroyView()
    }

    /**
     * Called by the host after a token refresh. It hides the error layout and reloads both lists.
     */
    fun onNewTokenAvailable() {
        mWorkerAssetSelectionFragmentListener.showProgressError(false)
        populateData()
    }

    fun onOptionsMenuCalled() {
        hideLogout()
    }

    override fun onPause() {
        super.onPause()
        // Ends the monitoring view that onResume started under the same TAG.
        RumLoggerProvider.logger.stopView(emptyMap(), TAG)

    }

    override fun onResume() {
        super.onResume()
        RumLoggerProvider.logger.startView(TAG, TAG, emptyMap())
    }

    /**
     * Hides both the connection error layout and the progress overlay, leaving the form as it was.
     */
    fun onSessionExpired() {
        mWorkerAssetSelectionFragmentListener.showProgressError(false)
        mWorkerAssetSelectionFragmentListener.toggleProgressOverlay(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Records this step as the current app state before any data is requested.
        AppStateManager.storeAppState(AppState.OPERATOR_ASSET_SELECTION)
        initManager()
        populateData()
    }

    /**
     * Position 0 is the placeholder in both spinners, so start is enabled only when a real worker
     * and a real asset are both selected.
     */
    fun validateInput() {
        startButton.isEnabled = workersSpinner.selectedItemPosition > 0 &&
                assetsSpinner.selectedItemPosition > 0
    }

    /**
     * Carries manager results back into this fragment. Most callbacks only update the views or
     * forward to the spinner builders.
     */
    private val mWorkerAssetSelectionFragmentListener: WorkerAssetSelectionFragmentListener =
            object : WorkerAssetSelectionFragmentListener {
                override fun initAssetsSpinnerCallback(assetsArray: Array<Asset>?) {
                    initAssetsSpinner(assetsArray)
                }

                override fun initWorkersSpinnerCallback(workersArray: Array<Worker>?) {
                    initWorkersSpinner(workersArray)
                }

                override fun onAssetAssociationPost412Callback(
                        asset: Asset?,
                        worker: Worker?) {
                    // The multiple-applicator dialog is shown only when both the asset and the
                    // worker are present.
                    worker?.let { asset?.let { it1 -> showMultipleUserLoggedInDialogue(it1, it) } }
                }

                // After a failed association, start is re-enabled so the user can try again.
                // Nothing happens while detached.
                override fun onAssociationErrorCallback(errorCode: String?) {
                    if (activity == null) return
                    startButton.isEnabled = true
                }

                // Finishes the current activity and opens the job list once the association
                // succeeds.
                override fun onAssociationMade() {
                    activity?.finish()
                    startActivity(Intent(activity, JobListActivity::class.java))
                }

                override fun onCancelMultipleApplicatorWarningDialog() {
                    mMultipleApplicatorWarningDialog.dismiss()
                }

                // Whatever the answer, the progress view is hidden, the form is shown and start is
                // re-enabled. Only true continues to the association. False or null shows the
                // no-license message instead.
                override fun onLicenseAvailabilityCallback(isAvailable: Boolean?) {
                    ViewUtils.setVisible(false, progressStatusContainer)
                    ViewUtils.setVisible(true, selectionFormView)
                    startButton.isEnabled = true
                    if (isAvailable == true) {
                        startAssetAssociation()
                    } else {
                        toggleNoLicenseAvailableMessage(View.VISIBLE)
                    }
                }

                override fun onLogInMultipleApplicatorWarningDialog(
                        asset: Asset,
                        worker: Worker) {
                    mMultipleApplicatorWarningDialog.dismiss()
                }

                // The error layout and the progress container are always shown opposite each
                // other.
                override fun showProgressError(showErrorLayout: Boolean) {
                    ViewUtils.setVisible(showErrorLayout, errorContainer)
                    ViewUtils.setVisible(!showErrorLayout, progressStatusContainer)
                }

                override fun toggleProgressOverlay(show: Boolean) {
                    AppUtils.showProgressOverlay(show, selectionFormView, progressStatusContainer)
                }

                override fun toggleProgressOverlayPut(show: Boolean) {

                }

            }
    /**
     * Runs after the login warning is acknowledged. It shows the same overlay as the start button
     * and blocks repeat taps. It then posts the association for the assets and workers currently
     * selected, and the outcome returns through the listener's association callbacks.
     */
    private val mWarningAcknowledgeCallback: WarningAcknowledgeCallback =
            object : WarningAcknowledgeCallback {
                override fun onWarningAcknowledged() {
                    mWorkerAssetSelectionFragmentListener.showProgressError(false)
                    progressText.setText(R.string.activation_progress_logging_in)
                    AppUtils.showProgressOverlay(true, selectionFormView, progressStatusContainer)
                    startButton.isEnabled = false

                    val asset = assetsSpinner.selectedItem as Asset
                    val worker = workersSpinner.selectedItem as Worker
                    mWorkerAssetSelectionFragmentManager.executeAssetAssociationPost(asset, worker)
                }
            }

}
