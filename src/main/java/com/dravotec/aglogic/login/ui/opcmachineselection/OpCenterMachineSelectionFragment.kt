/*
 * Lets the user pick one machine and one operator from two searchable lists, then links the pair
 * through a shared manager and moves on to the job list. In onViewCreated the fragment builds its
 * view model, registers its listener with the manager, wires the views, starts both list requests
 * and observes the results. Picking both a machine and an operator enables Next. Next leads to a
 * warning dialog, and acknowledging it posts the association. The manager reports the outcome back
 * through the listener: a 412 opens the multiple-applicator dialog, and success opens
 * JobListActivity.
 */
package com.dravotec.aglogic.login.ui.opcmachineselection

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import rum.RumLoggerProvider
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.constants.Constants
import com.dravotec.aglogic.data.Asset
import com.dravotec.aglogic.data.Worker
import com.dravotec.aglogic.landing.ui.JobListActivity
import com.dravotec.aglogic.login.listener.WarningAcknowledgeCallback
import com.dravotec.aglogic.login.listener.WorkerAssetSelectionFragmentListener
import com.dravotec.aglogic.login.manager.WorkerAssetSelectionFragmentManager
import com.dravotec.aglogic.login.ui.LoginWarningDialog
import com.dravotec.aglogic.login.ui.MultipleApplicatorWarningDialog
import com.dravotec.aglogic.okta.AppState
import com.dravotec.aglogic.okta.AppStateManager
import com.dravotec.aglogic.okta.OAuthTokens
import com.dravotec.aglogic.okta.OktaActivationActivity
import com.dravotec.aglogic.okta.OktaAuthenticationManager
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.OPCJobSummaryPostManager
import com.dravotec.aglogic.utils.PreferencesUtils
import network.NetworkUtils
import java.util.Locale
import viewutils.ViewUtils

/**
 * Implements three interfaces: onClick for Next, plus the selection callbacks that both list
 * adapters call when a row is chosen.
 */
class OpCenterMachineSelectionFragment : Fragment(), View.OnClickListener,
    OpCenterMachineSelectionAdapter.AssetSelectedListener,
    OpCenterOperatorSelectionAdapter.WorkerSelectedListener {

    /**
     * Created in onViewCreated through a factory that takes the AgLogicApplication, and scoped to
     * this fragment by ViewModelProvider(this).
     */
    private lateinit var opCenterMachineSelectionViewModel: OpCenterMachineSelectionViewModel

    private lateinit var recyclerView: RecyclerView
    private lateinit var recyclerViewOperator: RecyclerView
    private lateinit var nextButton: Button
    private lateinit var editTextSearch: EditText
    private lateinit var editTextSearchOperator: EditText
    /**
     * Null until the first non-empty machine list arrives, so the safe calls in filterData do
     * nothing before then.
     */
    private var opCenterMachineSelectionAdapter: OpCenterMachineSelectionAdapter? = null
    /**
     * Assigned at the end of observeData with the current operatorList, which is empty at first,
     * so the operator list has an adapter before any data comes in.
     */
    private var opCenterOperatorSelectionAdapter: OpCenterOperatorSelectionAdapter? = null

    private lateinit var loginStatusView: View
    private lateinit var progressText: TextView
    private lateinit var errorContainer: View
    private lateinit var progressStatusContainer: View
    private lateinit var activationErrorTitle: TextView
    private lateinit var activationErrorMessage: TextView
    private lateinit var retryButton: Button
    private lateinit var mainView: RelativeLayout

    /**
     * Set only by the adapter callbacks. Next is enabled only after both selections are non-null.
     */
    private var selectedMachine: Asset? = null
    private var selectedOperator: Worker? = null

    /**
     * Both flags are reset in fetchList, and each observer sets its own. The overlay is cleared by
     * whichever list arrives second. Example: 3 operators arrive first, the machine adapter is
     * still null, so its count is 0 and the overlay stays. Then 2 machines arrive, and with 3
     * operators already loaded the overlay is cleared.
     */
    private var isMachineCallDone: Boolean = false
    private var isOperatorCallDone: Boolean = false

    /**
     * Passed to LoginWarningDialog in startAssetAssociation. On acknowledgement it switches the
     * overlay to the logging-in text and disables Next.
     */
    private val mWarningAcknowledgeCallback: WarningAcknowledgeCallback =
        object : WarningAcknowledgeCallback {
            override fun onWarningAcknowledged() {
                progressText.setText(R.string.activation_progress_logging_in)
                AppUtils.showProgressOverlay(true, mainView, progressStatusContainer)
                AppUtils.showProgressOverlay(true, mainView, loginStatusView)
                nextButton.isEnabled = false
                // Posts the association only when an OAuth user exists and both selections are
                // set. Otherwise it shows the error container through the listener.
                if (OAuthTokens.isUserAvailable() && selectedOperator != null && selectedMachine != null) {
                    selectedMachine?.let { selectedOperator?.let { it1 ->
                        mWorkerAssetSelectionFragmentManager.executeAssetAssociationPost(
                            it, it1
                        )
                    } }
                } else {
                    mWorkerAssetSelectionFragmentListener.showProgressError(true)
                }
            }
        }

    /**
     * Assigned only in showMultipleUserLoggedInDialogue, after the manager reports a 412. The
     * listener's dismiss calls use it.
     */
    private lateinit var mMultipleApplicatorWarningDialog: MultipleApplicatorWarningDialog

    /**
     * Taken from the manager's shared instance in initManager. The listener is registered there
     * and removed in onDestroyView.
     */
    private lateinit var mWorkerAssetSelectionFragmentManager: WorkerAssetSelectionFragmentManager

    companion object {
        /**
         * Stores the given bundle, possibly null, as the fragment's arguments.
         */
        fun newInstance(bundle: Bundle?): Fragment {
            return OpCenterMachineSelectionFragment().apply { arguments = bundle }
        }
        /**
         * Tag used when the login warning dialog is shown in the activity's
         * supportFragmentManager.
         */
        private const val TAG_WARNING_DIALOG = "warning_dialog"
        /**
         * Used as the RUM view name, started in onResume and stopped in onPause.
         */
        val TAG = OpCenterMachineSelectionFragment::class.java.simpleName
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_op_center_machine_selection, container, false)

    /**
     * Order matters here. The view model must exist before fetchList and observeData. initView
     * must run before fetchList, because showProgress writes to the views.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Pans the window when the soft keyboard opens instead of resizing the layout under the
        // search fields.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        val factory = OpCenterMachineSelectionViewModelFactory(context?.applicationContext as AgLogicApplication)
        opCenterMachineSelectionViewModel = ViewModelProvider(this, factory)[OpCenterMachineSelectionViewModel::class.java]
        // Records that the app is now on the operator/asset selection step.
        AppStateManager.storeAppState(AppState.OPERATOR_ASSET_SELECTION)
        initManager()
        initView(view)
        fetchList()
        observeData()
        hideLogout()
    }

    override fun onResume() {
        super.onResume()
        RumLoggerProvider.logger.startView(TAG, TAG, emptyMap())
        // Keeps either search field from grabbing focus and opening the keyboard when the screen
        // returns to the foreground.
        removeFocusFromEditTextSearch()
    }

    /**
     * With no network it shows the connection error and sends no request. In that case the
     * completion flags are left unchanged.
     */
    private fun fetchList() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            showProgress()
            isMachineCallDone = false
            isOperatorCallDone = false;
            opCenterMachineSelectionViewModel.executeWorkerRequest()
            opCenterMachineSelectionViewModel.executeAssetRequest()
        } else {
            displayError(R.string.Connection_Error, R.string.machine_retrieval_connection_error_message)
        }
    }

    private fun observeData() {
        // Any emission shows the same connection error, whatever the message says.
        opCenterMachineSelectionViewModel.errorMessage.observe(viewLifecycleOwner) {
            displayError(R.string.Connection_Error, R.string.machine_retrieval_connection_error_message)
        }
        opCenterMachineSelectionViewModel.machines.observe(viewLifecycleOwner) { machines ->
            if (Constants.DEBUG_MODE) Log.d("AgLogic", "Machine API success")
            // Keeps a copy of the full list so filterData can restore it when the search text is
            // cleared. Each emission builds a new adapter.
            machineList = machines.toMutableList()
            if (machineList.isNotEmpty()) {
                opCenterMachineSelectionAdapter = OpCenterMachineSelectionAdapter(
                    machineList, this@OpCenterMachineSelectionFragment
                )
                recyclerView.adapter = opCenterMachineSelectionAdapter
                isMachineCallDone = true
                if (opCenterOperatorSelectionAdapter?.getListCount() ?: 0 > 0 && isOperatorCallDone){
                    AppUtils.showProgressOverlay(false, mainView, loginStatusView)
                }
            } else {
                // An empty machine list is treated as a missing association and shown as an error,
                // not as an empty list.
                displayError(R.string.machine_Association_Error, R.string.MACHINE_NOT_ASSOCIATED_ERROR_TEXT)
            }
        }
        opCenterMachineSelectionViewModel.operators.observe(viewLifecycleOwner) { operators ->
            if (Constants.DEBUG_MODE) Log.d("AgLogic", "Worker API success")
            operatorList = operators.toMutableList()
            if (operatorList.isNotEmpty()) {

                opCenterOperatorSelectionAdapter = OpCenterOperatorSelectionAdapter(
                    operatorList, this@OpCenterMachineSelectionFragment
                )
                recyclerViewOperator.adapter = opCenterOperatorSelectionAdapter
                isOperatorCallDone = true;
                // Mirrors the machine observer: the overlay is cleared only if machines have
                // already loaded with at least one row.
                if (opCenterMachineSelectionAdapter?.getListCount() ?: 0 > 0 && isMachineCallDone){
                    AppUtils.showProgressOverlay(false, mainView, loginStatusView)
                }
            } else {
                // An empty operator list is likewise shown as an association error.
                displayError(R.string.machine_Association_Error, R.string.OPERATOR_NOT_ASSOCIATED_ERROR_TEXT)
            }
        }
        opCenterOperatorSelectionAdapter = OpCenterOperatorSelectionAdapter(
            operatorList, this@OpCenterMachineSelectionFragment
        )
        recyclerViewOperator.adapter = opCenterOperatorSelectionAdapter
    }

    /**
     * Both lists are initialized when the fragment is constructed, so they are ready before
     * observeData reads operatorList.
     */
    private var machineList: MutableList<Asset> = ArrayList()
    private var operatorList: MutableList<Worker> = ArrayList()

    private fun showProgress() {
        // Sets the fetching text and disables Next until a selection pair exists again.
        progressText.setText(R.string.fetching_machine)
        nextButton.isEnabled = false
        AppUtils.showProgressOverlay(true, mainView, loginStatusView)
    }

    /**
     * Leaves the overlay on, shows the error box and hides the progress box inside it. The retry
     * button switches these back.
     */
    private fun displayError(title: Int, message: Int) {
        activationErrorTitle.setText(title)
        activationErrorMessage.setText(message)
        AppUtils.showProgressOverlay(true, mainView, loginStatusView)
        ViewUtils.setVisible(true, errorContainer)
        ViewUtils.setVisible(false, progressStatusContainer)
    }

    /**
     * Makes both search fields non-focusable and hides the keyboard. The touch listeners in
     * initView turn focus back on when a field is touched.
     */
    private fun removeFocusFromEditTextSearch() {
        editTextSearch.isFocusable = false
        editTextSearch.isFocusableInTouchMode = false
        editTextSearchOperator.isFocusable = false
        editTextSearchOperator.isFocusableInTouchMode = false
        AppUtils.hideSoftKeyboard(requireActivity())
    }

    private fun initRetryBtn() {
        // Swaps the error box for the progress box and fetches again. fetchList may show the error
        // again if the device is still offline.
        retryButton.setOnClickListener(View.OnClickListener { v: View? ->
            ViewUtils.setVisible(false, errorContainer)
            ViewUtils.setVisible(true, progressStatusContainer)
            fetchList()
        })
    }

    private fun initView(view: View) {
        recyclerView = view.findViewById<RecyclerView>(R.id.listView)
        recyclerViewOperator = view.findViewById<RecyclerView>(R.id.listViewOperator)
        nextButton = view.findViewById<Button>(R.id.next_btn)
        editTextSearch = view.findViewById<EditText>(R.id.editTextSearch)
        editTextSearchOperator = view.findViewById<EditText>(R.id.editTextSearchOperator)

        loginStatusView = view.findViewById<View>(R.id.activation_status)
        progressText = view.findViewById(R.id.status_message)
        errorContainer = view.findViewById<View>(R.id.connection_error_container)
        progressStatusContainer = view.findViewById<View>(R.id.status_progress)
        activationErrorTitle = view.findViewById(R.id.activation_error_title)
        activationErrorMessage = view.findViewById(R.id.activation_error_message)
        retryButton = view.findViewById<Button>(R.id.connection_error_retry_button)
        mainView = view.findViewById<RelativeLayout>(R.id.mainView)
        // Default error message. displayError replaces it with the text for each case.
        activationErrorMessage.setText(R.string.op_center_associate_connection_error_message)

        initRetryBtn()
        // Returns false so the touch still reaches the EditText after focus is turned back on.
        editTextSearch.setOnTouchListener { _, _ ->
            editTextSearch.isFocusable = true
            editTextSearch.isFocusableInTouchMode = true
            false
        }
        editTextSearchOperator.setOnTouchListener { _, _ ->
            editTextSearchOperator.isFocusable = true
            editTextSearchOperator.isFocusableInTouchMode = true
            false
        }
        nextButton.setOnClickListener(this)
        nextButton.isEnabled = false
        // One vertical divider decoration is shared by both lists.
        val dividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(dividerItemDecoration)

        recyclerViewOperator.setHasFixedSize(true)
        recyclerViewOperator.layoutManager = LinearLayoutManager(context)
        recyclerViewOperator.addItemDecoration(dividerItemDecoration)
        editTextSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                // Trims characters up to and including space from both ends. For example, "  ab "
                // filters on "ab", and all-blank text restores the full list.
                filterData(s.toString().trim { it <= ' ' })
            }

            override fun afterTextChanged(s: Editable) {}
        })
        editTextSearchOperator.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence,
                start: Int,
                before: Int,
                count: Int
            ) {
                filterOperatorData(s.toString().trim { it <= ' ' })
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    private fun hideLogout() {
        // Casting to OktaActivationActivity throws ClassCastException under any other host
        // activity. If the menu is not created yet nothing is hidden, and onOptionsMenuCalled
        // hides the item later.
        val optionsMenu: Menu? = (activity as OktaActivationActivity).getActionBarMenu()
        val actionMenuItem = optionsMenu?.findItem(R.id.action_logout)
        actionMenuItem?.isVisible = false
    }

    override fun assetSelected(asset: Asset) {
        selectedMachine = asset
        // Whichever selection completes the pair enables Next. Choosing again only replaces the
        // stored item.
        if (selectedOperator != null ) {
            nextButton.isEnabled = true
            removeFocusFromEditTextSearch()
        }
    }

    override fun workerSelected(worker: Worker) {
        selectedOperator = worker
        if (selectedMachine != null) {
            nextButton.isEnabled = true
            removeFocusFromEditTextSearch()
        }
    }

    private fun filterData(text: String) {
        // Non-empty text filters inside the adapter. Empty text hands back the full machineList
        // saved by the observer.
        if (!TextUtils.isEmpty(text)) {
            opCenterMachineSelectionAdapter?.filterDataFromSearch(text)
        } else {
            opCenterMachineSelectionAdapter?.updateList(machineList)
        }
    }

    private fun filterOperatorData(text: String) {
        // Same rule for operators, restoring the saved operatorList.
        if (!TextUtils.isEmpty(text)) {
            opCenterOperatorSelectionAdapter?.filterDataFromSearch(text)
        } else {
            opCenterOperatorSelectionAdapter?.updateList(operatorList)
        }
    }

    override fun onClick(v: View) {
        onNextButtonClick()
    }

    private fun onNextButtonClick() {
        if (activity != null) {
            // Returns silently when the refresh token has expired.
            if (OktaAuthenticationManager.getInstance().isRefreshTokenExpired) return

            progressText.setText(R.string.activation_progress_logging_in)
            AppUtils.showProgressOverlay(true, mainView, progressStatusContainer)
            AppUtils.showProgressOverlay(true, mainView, loginStatusView)
            nextButton.isEnabled = false
            // Calls the fragment's own listener directly. That handler hides the progress box,
            // enables Next again and starts the association flow.
            mWorkerAssetSelectionFragmentListener.onLicenseAvailabilityCallback(true)
        }
    }

    /**
     * Must run before any path that reaches the manager through the listener. onViewCreated calls
     * it first after setting up the view model.
     */
    private fun initManager() {
        mWorkerAssetSelectionFragmentManager = WorkerAssetSelectionFragmentManager.instance
        mWorkerAssetSelectionFragmentManager.registerListener(mWorkerAssetSelectionFragmentListener)
    }

    override fun onDestroyView() {
        // Unregisters before the view is torn down, so later manager callbacks do not reach this
        // fragment's views.
        mWorkerAssetSelectionFragmentManager.unRegisterListener()
        super.onDestroyView()
    }

    private fun startAssetAssociation() {
        if ((this.activity != null) && !OktaAuthenticationManager.getInstance()
                .isRefreshTokenExpired
        ) {
            val validatedActivity = activity
            validatedActivity?.let {
                // Stores whatever Asset.toString returns, uppercased with Locale.ROOT so the
                // result does not depend on the device language. For example, "tractor 7" becomes
                // "TRACTOR 7".
                val selectedApplicator = selectedMachine.toString().uppercase(Locale.ROOT)
                PreferencesUtils.setApplicatorToUser(selectedApplicator)
                val loginWarningDialog = LoginWarningDialog()
                loginWarningDialog.setWarningAcknowledgeCallback(mWarningAcknowledgeCallback)

                loginWarningDialog.show(
                    it.supportFragmentManager,
                    TAG_WARNING_DIALOG
                )
            }
        }
    }

    /**
     * The manager drives every outcome of the association through these callbacks. The spinner
     * callbacks are empty because the lists come from the view model instead.
     */
    private val mWorkerAssetSelectionFragmentListener: WorkerAssetSelectionFragmentListener =
        object : WorkerAssetSelectionFragmentListener {
            override fun initAssetsSpinnerCallback(assets: Array<Asset>?) {}

            override fun initWorkersSpinnerCallback(operatorsList: Array<Worker>?) {}

            override fun onAssetAssociationPost412Callback(
                asset: Asset?,
                worker: Worker?
            ) {
                // Opens the multiple-applicator dialog only when the manager passes back both the
                // asset and the worker.
                if (asset != null && worker != null) {
                    showMultipleUserLoggedInDialogue(asset, worker)
                }
            }

            override fun onAssociationErrorCallback(error: String?) {
                // Returns when the fragment is detached. Otherwise it enables Next again so the
                // user can retry.
                val validatedActivity = activity ?: return
                nextButton.isEnabled = true
            }

            override fun onAssociationMade() {
                // Finishes the host activity, then starts JobListActivity.
                activity?.finish()
                startActivity(Intent(activity, JobListActivity::class.java))
            }

            override fun onCancelMultipleApplicatorWarningDialog() {
                mMultipleApplicatorWarningDialog.dismiss()
            }

            override fun onLicenseAvailabilityCallback(licenseAvailable: Boolean?) {
                ViewUtils.setVisible(false, progressStatusContainer)
                ViewUtils.setVisible(true, mainView)
                nextButton.isEnabled = true
                // Clears pending job summary post requests before the association starts.
                OPCJobSummaryPostManager.instance.clearPendingRequest()
                startAssetAssociation()
            }

            override fun onLogInMultipleApplicatorWarningDialog(
                myAsset: Asset?,
                myWorker: Worker?
            ) {
                mMultipleApplicatorWarningDialog.dismiss()
            }

            override fun showProgressError(show: Boolean) {
                // true shows the error box and hides the progress box, and false does the reverse.
                ViewUtils.setVisible(show, errorContainer)
                ViewUtils.setVisible(!show, progressStatusContainer)
            }

            override fun toggleProgressOverlay(enabled: Boolean) {
                // Turns both overlay views on or off together.
                AppUtils.showProgressOverlay(enabled, mainView, progressStatusContainer)
                AppUtils.showProgressOverlay(enabled, mainView, loginStatusView)
            }

            override fun toggleProgressOverlayPut(enabled: Boolean) {}
        }


    private fun showMultipleUserLoggedInDialogue(localAsset: Asset, localWorker: Worker) {
        // Skips the dialog when the fragment is not attached, since resources and
        // childFragmentManager require attachment.
        if (isAdded) {
            val title =
                resources.getString(R.string.multipleApplicator_warning_title)
            val content =
                resources.getString(R.string.multipleApplicator_warning_content)
            // The manager builds the dialog from the title, content, false flag and the pair from
            // the 412.
            mMultipleApplicatorWarningDialog = mWorkerAssetSelectionFragmentManager
                .showMultipleApplicatorWarningDialog(
                    title, content,
                    false, localAsset, localWorker
                )
            mMultipleApplicatorWarningDialog.show(
                childFragmentManager,
                MultipleApplicatorWarningDialog.TAG
            )
        }
    }

    /**
     * Called by the host when the menu is created, so the logout item stays hidden on this screen.
     */
    fun onOptionsMenuCalled() {
        hideLogout()
    }

    fun onSessionExpired() {
        // On session expiry, clears the error box and the overlay together.
        mWorkerAssetSelectionFragmentListener.showProgressError(false)
        mWorkerAssetSelectionFragmentListener.toggleProgressOverlay(false)
    }

    fun onNewTokenAvailable() {
        // With a new token, hides the error and fetches both lists again.
        mWorkerAssetSelectionFragmentListener.showProgressError(false)
        fetchList()
    }

    override fun onPause() {
        super.onPause()
        // Ends the RUM view that onResume started under the same TAG.
        RumLoggerProvider.logger.stopView(emptyMap(), TAG)
    }
}
