/*
 * Shows a full-screen dialog that lists operators, lets the user pick one and saves the choice for
 * the current machine. Operators are loaded through the operator view model once the view exists,
 * and its LiveData feeds onOperatorsChanged, which builds a sorted adapter that the search box
 * then filters. Saving either re-confirms an unchanged operator and closes at once, or starts an
 * asset and device association through the machine view model, whose request state returns to
 * onAssetAssociationStateChanged. Both view models and their observers are set up in onAttach,
 * before any view callback runs, and the toggle helpers switch among the progress, list, message
 * and error states.
 */
package com.dravotec.aglogic.dashboard.tender.dialogs

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.tender.dashboard.ErrorHandler
import com.dravotec.aglogic.dashboard.tender.dashboard.MenuSettingCallbacks
import com.dravotec.aglogic.dashboard.tender.factory.ViewModelFactory
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.machineselection.ConnectionErrorMessageDialog
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.machineselection.MachineSelectionViewModel
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.operatorselection.OperatorSelectionViewModel
import com.dravotec.aglogic.data.Asset
import com.dravotec.aglogic.data.Worker
import com.dravotec.aglogic.login.ui.opcmachineselection.OpCenterOperatorSelectionAdapter
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils
import com.dravotec.aglogic.utils.SortingUtils
import network.NetworkUtils

/**
 * Receives both the operator list and the user's pick: the adapter calls workerSelected on this
 * fragment when a row is chosen.
 */
class ChangeOperatorDialogFragment(activityCallback: MenuSettingCallbacks? = null) :
    DialogFragment(), OpCenterOperatorSelectionAdapter.WorkerSelectedListener {

    // Re-created by the framework without it, the dialog takes it from its host, the dashboard, which implements it.
    private val activityCallback: MenuSettingCallbacks by lazy { activityCallback ?: requireActivity() as MenuSettingCallbacks }
    /**
     * Set in onCreateDialog; onCancelClick and the success branch of
     * onAssetAssociationStateChanged dismiss through it, so both assume the dialog has been
     * created.
     */
    private lateinit var dialog: Dialog
    /**
     * These view references stay null until initView runs, so every toggle helper uses safe calls
     * and does nothing before the view exists.
     */
    private var recyclerView: RecyclerView? = null
    private var saveButton: Button? = null
    private var cancelButton: Button? = null
    private var searchEditText: EditText? = null
    private var noOperatorAvailable: TextView? = null

    private var operatorSelectionViewModel: OperatorSelectionViewModel? = null
    /**
     * Drives the association request started by onSaveClick; its apiRequestState is observed from
     * onAttach.
     */
    var machineSelectionViewModel: MachineSelectionViewModel? = null
    private var opCenterOperatorSelectionAdapter: OpCenterOperatorSelectionAdapter? = null

    /**
     * Looks both views up by id on each call, so it is a no-op while view is null.
     */
    private fun toggleProgressIndicator(visibility: Int) {
        view?.findViewById<ProgressBar>(R.id.progress_indicator)?.apply {
            this.visibility = visibility
        }
        view?.findViewById<TextView>(R.id.progress_text)?.apply {
            this.visibility = visibility
        }
    }

    /**
     * Same as the overload above but also sets the progress text, e.g. the fetching text on first
     * load or the license text during saving.
     */
    internal fun toggleProgressIndicator(visibility: Int, textId: Int) {
        view?.findViewById<ProgressBar>(R.id.progress_indicator)?.apply {
            this.visibility = visibility
        }
        view?.findViewById<TextView>(R.id.progress_text)?.apply {
            this.visibility = visibility
        }
        view?.findViewById<TextView>(R.id.progress_text)?.setText(textId)
    }

    /**
     * An empty query restores the full list kept by the view model instead of filtering, so
     * clearing the search box undoes any earlier filter.
     */
    private fun filterData(queryString: String) {
        if (!TextUtils.isEmpty(queryString)) {
            opCenterOperatorSelectionAdapter?.filterDataFromSearch(queryString)
        } else {
            (operatorSelectionViewModel?.getRetrievedOperatorList())?.let {
                opCenterOperatorSelectionAdapter?.updateList(
                    it
                )
            }
        }
    }

    /**
     * Calls toString on the first names, so a null name is compared as the text "null".
     */
    private fun compareByFirstName(firstName: Worker, secondWorker: Worker): Int {
        return SortingUtils.sortListNamesInAlphabeticalOrder(
            firstName.firstName.toString(),
            secondWorker.firstName.toString()
        )
    }

    private fun initView(view: View) {
        recyclerView = view.findViewById(R.id.operatorList)
        val dividerItemDecoration =
            DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val drawable = requireContext().getDrawable(R.drawable.divider)!!
        dividerItemDecoration.setDrawable(drawable)
        // The list size does not change when its content does, which lets the RecyclerView skip
        // re-measuring itself.
        recyclerView?.setHasFixedSize(true)
        recyclerView?.layoutManager = LinearLayoutManager(requireContext())
        recyclerView?.addItemDecoration(dividerItemDecoration)

        saveButton = view.findViewById(R.id.saveBtn)
        cancelButton = view.findViewById(R.id.cancelBtn)
        searchEditText = view.findViewById(R.id.searchEditText)
        noOperatorAvailable = view.findViewById(R.id.no_operators_available)

        saveButton?.setOnClickListener {
            onSaveClick()
        }
        cancelButton?.setOnClickListener {
            onCancelClick()
        }
        // The empty or failed message doubles as a retry control, since clicking it reloads the
        // operators.
        noOperatorAvailable?.setOnClickListener {
            onRefreshClick()
        }

        searchEditText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(queryString: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Filters on every keystroke after trimming characters up to the space code, so "  Ann
            // " searches "Ann" and a query of only spaces restores the full list.
            override fun onTextChanged(queryString: CharSequence, start: Int, before: Int, count: Int) {
                filterData(queryString.toString().trim { it <= ' ' })
            }

            override fun afterTextChanged(queryString: Editable) {
            }
        })
    }

    /**
     * The network check comes first; with no connection an error dialog is shown as a child
     * fragment and nothing else changes.
     */
    fun onSaveClick() {
        if (!NetworkUtils.isNetworkAvailable(AgLogicApplication.getContext())) {
            val connectionErrorMessageDialog =
                ConnectionErrorMessageDialog(
                    getString(R.string.label_the_internet_is_unavailable_or_in_low_signal)
                )
            connectionErrorMessageDialog.show(
                childFragmentManager,
                ConnectionErrorMessageDialog.TAG
            )
            return
        }
        val selectedOperatorId = operatorSelectionViewModel?.selectedOperator?.id
        val oldOperatorId = PreferencesUtils.workerId
        // An operator whose id matches the stored worker id needs no new association; when both
        // ids are null the else branch runs too.
        if (selectedOperatorId != oldOperatorId) {
            operatorSelectionViewModel?.onNextButton()

            toggleProgressIndicator(View.VISIBLE, R.string.label_verifying_machine_license)
            toggleContent(View.GONE)
            toggleButtons(View.GONE)

            // Rebuilds the current machine from stored preferences; with no stored asset id the
            // machine is null and is still passed on.
            val machine = PreferencesUtils.assetId?.let { Asset(it) }?.apply {
                setName(PreferencesUtils.getAssignedApplicator())
                assetType = AppUtils.getLoggedInAssetType(AgLogicApplication.getContext())
            }
            machineSelectionViewModel?.setSelectedMachine(machine)
            // The outcome is not returned here: it arrives later through the apiRequestState
            // observer registered in onAttach.
            machineSelectionViewModel?.performAssetAndDeviceAssociation(requireContext(), "true")

        } else {
            // With no selection this block is skipped and the dialog just closes without notifying
            // the host.
            operatorSelectionViewModel?.selectedOperator?.let {
                operatorSelectionViewModel?.onOperatorSelected(it)
                operatorSelectionViewModel?.onNextButton()
                activityCallback.operatorChanged(true)
            }
            dismiss()
        }
    }

    fun onCancelClick() {
        dialog.dismiss()
    }

    /**
     * Hides the message before loading, so a fresh result in onOperatorsChanged decides what is
     * shown next.
     */
    fun onRefreshClick() {
        toggleProgressIndicator(View.VISIBLE)
        toggleContent(View.GONE)
        toggleButtons(View.GONE)
        toggleNoOprAvailableMessage(View.GONE, R.string.no_operator_available)
        operatorSelectionViewModel?.loadOperators()
    }

    private fun observeAssetAssociationPost() {
        // Observes with the fragment itself as lifecycle owner, so updates follow the fragment's
        // lifecycle rather than its view's.
        machineSelectionViewModel?.apiRequestState?.observe(
            this,
            ChangeOperatorDialogFragmentFunctionObserver { apiRequestState ->
                onAssetAssociationStateChanged(apiRequestState as MachineSelectionViewModel.ApiRequestState)
            })
    }

    fun onAssetAssociationStateChanged(apiRequestState: MachineSelectionViewModel.ApiRequestState) {
        // Restores the list and buttons for every result, so failed states leave the user able to
        // pick again or retry.
        toggleProgressIndicator(View.GONE)
        toggleContent(View.VISIBLE)
        toggleButtons(View.VISIBLE)
        when (apiRequestState) {

            is MachineSelectionViewModel.ApiRequestState.Success -> {
                AppUtils.stopLocationSyncComponent()
                activityCallback.operatorChanged(false)
                dialog.dismiss()
            }

            is MachineSelectionViewModel.ApiRequestState.Failed -> {
                // Cleared again by workerSelected when the user picks another operator.
                toggleErrorMessageVisibility(View.VISIBLE)
            }

            is MachineSelectionViewModel.ApiRequestState.AssetAlreadyInUse -> {
                // The confirmation listener is handed this fragment, so any follow-up after the
                // user's answer runs back through it.
                DialogPresenter.showMachineWarningDialog(
                    ChangeOperatorDialogFragmentAssociateOnYesListener(this),
                    DialogConfiguration(
                        R.string.machine_is_already_active_title,
                        R.string.machine_selection_popup_body,
                        R.string.yes_continue_,
                        R.string.negative_button_text
                    ),
                    requireActivity().supportFragmentManager,
                    SignOutConfirmationPopup.TAG
                )

            }

            is MachineSelectionViewModel.ApiRequestState.AssetNotFound -> {
                ErrorHandler.mobileDeviceNotFound(requireActivity())
            }

            MachineSelectionViewModel.ApiRequestState.LicenseFailed -> {
                // Passes null for the negative text together with a listener built with no
                // arguments.
                DialogPresenter.showAssetAssociationErrorDialog(
                    ChangeOperatorDialogFragmentNoOpYesNoListener(),
                    DialogConfiguration(
                        R.string.we_were_unable_to_verify_your_software_license,
                        R.string.something_went_wrong,
                        R.string.try_again,
                        null
                    ),
                    requireActivity().supportFragmentManager,
                    AssetAssociationErrorPopup.TAG
                )
            }

            MachineSelectionViewModel.ApiRequestState.OpsCenterMachineDetailedFetchingFailed -> {
                toggleErrorMessageVisibility(View.VISIBLE)
            }

            MachineSelectionViewModel.ApiRequestState.ProductFetchFailed -> {
                toggleErrorMessageVisibility(View.VISIBLE)
            }
        }
    }

    private fun observeOperatorData() {
        // The cast assumes the LiveData carries a nullable list of workers; null is treated as a
        // failed load in onOperatorsChanged.
        operatorSelectionViewModel?.operators?.observe(
            this,
            ChangeOperatorDialogFragmentFunctionObserver { operators ->
                onOperatorsChanged(operators as List<Worker>?)
            })
    }

    fun onOperatorsChanged(operators: List<Worker>?) {
        when {
            operators == null -> {
                // Show Error
                toggleNoOprAvailableMessage(to = View.VISIBLE, R.string.connection_failed)
                toggleProgressIndicator(View.GONE)
                toggleContent(View.GONE)
                toggleButtons(View.GONE)
            }
            operators.isEmpty() -> {
                // Show Button
                toggleNoOprAvailableMessage(to = View.VISIBLE, R.string.no_operator_available)
                toggleProgressIndicator(View.GONE)
                toggleContent(View.GONE)
                toggleButtons(View.VISIBLE)
            }
            else -> {
                // Show List
                val sortedList = operators.sortedWith { o1, o2 -> compareByFirstName(o1, o2) }
                // A new adapter is built for each delivered list, so earlier search filtering is
                // dropped until the user types again.
                opCenterOperatorSelectionAdapter = OpCenterOperatorSelectionAdapter(sortedList.toMutableList(), this)
                // Restores the previous pick into the adapter before it is attached, so the first
                // drawing already shows it selected.
                showPreviousSelectedWorker()
                recyclerView?.adapter = opCenterOperatorSelectionAdapter
                toggleProgressIndicator(View.GONE)
                toggleNoOprAvailableMessage(
                    to = View.GONE, R.string.no_matches_to_your_search_criteria
                )
                toggleContent(View.VISIBLE)
                toggleButtons(View.VISIBLE)
            }
        }
    }

    private fun showPreviousSelectedWorker() {
        operatorSelectionViewModel?.restoreSelectedOperator()
        opCenterOperatorSelectionAdapter?.selectedWorker = operatorSelectionViewModel?.selectedOperator
        view?.findViewById<Button>(R.id.saveBtn)?.isEnabled = true
    }

    internal fun toggleButtons(to: Int) {
        cancelButton?.visibility = to
        saveButton?.visibility = to
    }

    /**
     * Also sets both buttons, so callers that want buttons to differ from the content call
     * toggleButtons afterwards.
     */
    internal fun toggleContent(to: Int) {
        searchEditText?.visibility = to
        recyclerView?.visibility = to
        cancelButton?.visibility = to
        saveButton?.visibility = to
    }

    private fun toggleErrorMessageVisibility(visibility: Int) {
        view?.findViewById<TextView>(R.id.error_message_text)?.visibility = visibility
    }

    private fun toggleNoOprAvailableMessage(to: Int, messageId: Int) {
        noOperatorAvailable?.visibility = to
        noOperatorAvailable?.setText(messageId)
    }

    /**
     * Overrides the fragment's default creation extras, so view models made for this fragment
     * receive none of them.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    /**
     * View models and observers are created here, before the dialog and view exist, so later view
     * callbacks can already use them.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        operatorSelectionViewModel =
            ViewModelFactory.createOperatorSelectionViewModal(this)
        machineSelectionViewModel=ViewModelFactory.createMachineSelectionViewModel(this)
        observeOperatorData()
        observeAssetAssociationPost()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        dialog = Dialog(requireActivity(), R.style.FullScreenDialogStyle)
        // Must run before the dialog's content is set, since a window feature cannot be requested
        // afterwards.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val rootView = inflater.inflate(R.layout.opcenter_operator_selection, container, false)
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // Applied in onStart because the window is only ready to take the full-size layout once
        // the dialog is being shown.
        dialog.window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        toggleContent(View.GONE)
        toggleNoOprAvailableMessage(View.GONE, R.string.no_operator_available)
        // The list stays hidden until the first load ends; onOperatorsChanged then switches to the
        // list or a message.
        toggleProgressIndicator(View.VISIBLE, R.string.fetching_operators)
        operatorSelectionViewModel?.loadOperators()
    }

    /**
     * Called by the adapter on a row pick; it only records the choice, and nothing is saved until
     * onSaveClick.
     */
    override fun workerSelected(worker: Worker) {
        toggleErrorMessageVisibility(View.GONE)
        operatorSelectionViewModel?.onOperatorSelected(worker)
        saveButton?.isEnabled = true
    }

}
