/*
 * Lets the user pick a machine from a list loaded by MachineSelectionViewModel, narrow it by
 * applicator or tender type and by search text, and then associate that machine with this device.
 * onAttach gets both view models from ViewModelFactory and registers the LiveData observers.
 * onViewCreated binds the views and starts the fetch, and the machinesFiltered observer then
 * drives updateMachineList. Pressing Next either shows a warning dialog or starts the association
 * right away. The apiRequestState observer then opens the right dashboard or restores the screen.
 * The observers use the fragment as lifecycle owner, so they deliver only once it is started,
 * which is after initView has set the lateinit views they touch.
 */
package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.machineselection

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.applicator.landing.ui.JobListActivity
import com.dravotec.aglogic.dashboard.tender.DeviceConfiguration
import com.dravotec.aglogic.dashboard.tender.appstate.AppState
import com.dravotec.aglogic.dashboard.tender.appstate.AppStateProvider
import com.dravotec.aglogic.dashboard.tender.dashboard.ErrorHandler
import com.dravotec.aglogic.dashboard.tender.dashboard.TenderPhoneDashboardActivity
import com.dravotec.aglogic.dashboard.tender.dashboard.TenderTabletDashboardActivity
import com.dravotec.aglogic.dashboard.tender.dialogs.AssetAssociationErrorPopup
import com.dravotec.aglogic.dashboard.tender.dialogs.DialogActionListener
import com.dravotec.aglogic.dashboard.tender.dialogs.DialogConfiguration
import com.dravotec.aglogic.dashboard.tender.dialogs.DialogPresenter
import com.dravotec.aglogic.dashboard.tender.dialogs.SignOutConfirmationPopup
import com.dravotec.aglogic.dashboard.tender.factory.ViewModelFactory
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth.ActivityMessage
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.auth.AuthenticationViewModel
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.operatorselection.OperatorSelectionFragment
import com.dravotec.aglogic.data.Asset
import com.dravotec.aglogic.login.listener.WarningAcknowledgeCallback
import com.dravotec.aglogic.login.ui.LoginWarningDialog
import com.dravotec.aglogic.login.ui.opcmachineselection.OpCenterMachineSelectionAdapter
import com.dravotec.aglogic.utils.PreferencesUtils
import com.dravotec.aglogic.utils.SortingUtils
import network.NetworkUtils

/**
 * Implements OpCenterMachineSelectionAdapter.AssetSelectedListener, so each adapter it builds
 * reports taps back through assetSelected.
 */
class MachineSelectionFragment : Fragment(),
    OpCenterMachineSelectionAdapter.AssetSelectedListener {
    /**
     * Bound in initView; reading any of these lateinit views before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recyclerView: RecyclerView
    private lateinit var nextButton: Button
    private lateinit var backButton: Button
    private lateinit var applicatorButton: Button
    private lateinit var tenderTruckButton: Button
    private lateinit var editTextSearchMachine: EditText
    private lateinit var noMachineAvailableText: TextView
    private lateinit var applicatorTenderView: LinearLayout

    /**
     * Set in onAttach only when an activity is present; every use goes through ?., so calls
     * quietly do nothing while it is null.
     */
    var machineSelectionViewModel: MachineSelectionViewModel? = null
    private var loginViewModel: AuthenticationViewModel? = null
    private var machineSelectionAdapter: OpCenterMachineSelectionAdapter? = null
    /**
     * Starts the association with the string "false" as its second argument. It runs either when
     * LoginWarningDialog is acknowledged or directly from showWarningAcknowledgement.
     * requireContext throws if the fragment is no longer attached when it fires.
     */
    private val warningAcknowledgeCallback =
        object : WarningAcknowledgeCallback {
            override fun onWarningAcknowledged() {
                machineSelectionViewModel?.performAssetAndDeviceAssociation(
                    requireContext(),
                    false.toString(),
                )
            }
        }

    /**
     * Inflates without attaching to container; views are looked up later in initView.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = inflater.inflate(R.layout.fragment_machine_selection, container, false)

    /**
     * The view models come from the factory keyed by the host activity, so they are shared with
     * that activity. Observers are registered here, before onViewCreated starts the first fetch,
     * so the first result cannot be missed.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        activity?.let { activity ->
            machineSelectionViewModel =
                ViewModelFactory.createMachineSelectionViewModel(activity)
            loginViewModel = ViewModelFactory.createAuthenticationViewModel(activity)
            observeMachineDataChange()
            observeAssetAssociationPost()
            observeActivityMessage()
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the global app state before any UI work on each view creation, including a return
        // from the back stack.
        AppStateProvider.state = AppState.OPERATOR_SELECTED
        initView(view)
        fetchMachineList()
    }

    override fun onDestroy() {
        super.onDestroy()
        removeObservers()
    }

    /**
     * Binds views and wires every listener; must finish before any code path touches the lateinit
     * fields.
     */
    private fun initView(view: View) {
        recyclerView = view.findViewById(R.id.rvSelectMachine)
        nextButton = view.findViewById(R.id.btnLayoutNext)
        backButton = view.findViewById(R.id.btnLayoutBack)
        applicatorButton = view.findViewById(R.id.btnMachine1)
        tenderTruckButton = view.findViewById(R.id.btnMachine2)
        noMachineAvailableText = view.findViewById(R.id.mNoMachineTxt)
        applicatorTenderView = view.findViewById(R.id.mapplicatorTender)
        // Decides whether the applicator/tender toggle is shown from the current preferences and
        // device type.
        applicatorTenderViewVisibility()
        val itemDecor = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // Fixed size lets the RecyclerView skip re-measuring itself when adapter contents change.
        recyclerView.setHasFixedSize(true)
        recyclerView.layoutManager = LinearLayoutManager(context)
        recyclerView.addItemDecoration(itemDecor)

        // Tapping the "no machines" message retries loading the list
        noMachineAvailableText.setOnClickListener {
            // Resets the view model through clearAllFields and hides the list, buttons and
            // message, so only the spinner shows while the retry runs.
            machineSelectionViewModel?.clearAllFields()
            toggleProgressIndicator(View.VISIBLE)
            toggleContent(View.GONE)
            toggleButtons(View.GONE)
            noMachineAvailableText.visibility = View.GONE
            fetchMachineList()
        }
        applicatorButton.setOnClickListener {
            setViewSelection(MachineSelectionViewModel.Machine.APPLICATOR)
        }
        tenderTruckButton.setOnClickListener {
            setViewSelection(MachineSelectionViewModel.Machine.TENDER)
        }
        nextButton.setOnClickListener {
            // When offline, shows a dialog and returns before anything is hidden, so the list
            // stays usable for another try.
            if (!NetworkUtils.isNetworkAvailable(AgLogicApplication.getContext())) {
                val message = getString(R.string.no_internet_connection)
                ConnectionErrorMessageDialog(message)
                    .show(childFragmentManager, ConnectionErrorMessageDialog.TAG)
                return@setOnClickListener
            }
            // Hides the whole selection UI behind the "logging into tablet" spinner.
            // showWarningAcknowledgement may call the association straight away, so setApplicator
            // runs only after that call has been made.
            applicatorTenderView.visibility = View.GONE
            toggleProgressIndicator(View.VISIBLE, R.string.logging_into_tablet)
            toggleContent(View.GONE)
            toggleButtons(View.GONE)
            showWarningAcknowledgement()
            machineSelectionViewModel?.setApplicator()
        }
        // Clears the view model's fields, then goes back. With an empty activity back stack it
        // replaces the container with a new OperatorSelectionFragment; otherwise it pops the
        // parent fragment manager.
        backButton.setOnClickListener {
            machineSelectionViewModel?.clearAllFields()
            val supportFragmentManager = requireActivity().supportFragmentManager
            if (supportFragmentManager.backStackEntryCount == 0) {
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, OperatorSelectionFragment.newInstance())
                    .commitNowAllowingStateLoss()
            } else {
                parentFragmentManager.popBackStack()
            }
        }
        editTextSearchMachine = view.findViewById(R.id.mEditTextSearchMachine)
        editTextSearchMachine.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int,
                ) {
                }

                // Trims leading and trailing characters with code at or below a space, then
                // filters. For "  abc  " (length 7), st moves from 0 to 2, matchStart becomes true
                // at 'a', and end drops from 6 to 4, which gives subSequence(2, 5) = "abc". For "
                // ", st runs to 3, past end = 2, and the query is "". For empty text, end is -1,
                // the loop is skipped and the query is "".
                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int,
                ) {
                    val text = s.toString()
                    var st = 0
                    var end = text.length - 1

                    var matchStart = false
                    while (st <= end) {
                        // Checks the front character until the first non-whitespace is found, then
                        // switches to checking from the back.
                        val whitespace = if (!matchStart) text[st].code <= ' '.code else text[end].code <= ' '.code
                        if (!matchStart) {
                            if (!whitespace) matchStart = true else st++
                        } else {
                            if (!whitespace) break
                            end--
                        }
                    }
                    val queryString = text.subSequence(st, end + 1).toString()
                    filterMachineData(queryString)
                }

                override fun afterTextChanged(s: Editable) {}
            },
        )
    }

    /**
     * The toggle is visible only when connected with the Ops Center and the device type is not
     * PHONE; otherwise it is GONE.
     */
    private fun applicatorTenderViewVisibility() {
        if (PreferencesUtils.isConnectedWithOpsCenter && (DeviceConfiguration.mDeviceType != DeviceConfiguration.DeviceType.PHONE)) {
            applicatorTenderView.visibility = View.VISIBLE
        } else {
            applicatorTenderView.visibility = View.GONE
        }
    }

    /**
     * Online, shows the spinner and leaves the result to the machinesFiltered observer. Offline,
     * passes null, which updateMachineList turns into the "no assigned machines" message.
     */
    private fun fetchMachineList() {
        if (NetworkUtils.isNetworkAvailable(AgLogicApplication.getContext())) {
            toggleProgressIndicator(View.VISIBLE)
            machineSelectionViewModel?.fetchMachineList()
        } else {
            toggleProgressIndicator(View.GONE)
            updateMachineList(null)
        }
    }

    /**
     * Shows no text of its own. It returns the screen to its selectable state (list, search,
     * Back/Next and the toggle when allowed) so the user can press Next again.
     */
    private fun showErrorMessage() {
        hideProgressIndicator()
        toggleContent(View.VISIBLE)
        toggleButtons(View.VISIBLE)
        applicatorTenderViewVisibility()
    }

    private fun observeAssetAssociationPost() {
        // One observer maps every association outcome to a screen change; the when covers each
        // listed state.
        machineSelectionViewModel?.apiRequestState?.observe(this) { apiRequestState ->
            when (apiRequestState) {
                is MachineSelectionViewModel.ApiRequestState.Success -> {
                    // On success it tells the view model about Next, then routes by the selected
                    // machine's asset type. TENDER opens the tablet or phone dashboard, depending
                    // on the is_tablet integer resource equalling 1. Any other type, or no
                    // selection, opens JobListActivity. The activity is then finished, so Back
                    // cannot return here.
                    machineSelectionViewModel?.onNextButton()
                    machineSelectionViewModel?.setApplicator()
                    if (machineSelectionViewModel?.getSelectedMachine()?.assetType == Asset.AssetType.TENDER) {
                        if (resources.getInteger(R.integer.is_tablet) == 1) {
                            startActivity(Intent(context, TenderTabletDashboardActivity::class.java))
                        } else {
                            startActivity(Intent(context, TenderPhoneDashboardActivity::class.java))
                        }
                    } else {
                        startActivity(Intent(context, JobListActivity::class.java))
                    }
                    activity?.finish()
                }

                is MachineSelectionViewModel.ApiRequestState.Failed -> {
                    showErrorMessage()
                }

                is MachineSelectionViewModel.ApiRequestState.AssetAlreadyInUse -> {
                    // Restores the list, then asks whether to continue with a machine already in
                    // use. Continue hands this fragment to AssetAssociationYesListener; Cancel
                    // leaves the screen as it is.
                    hideProgressIndicator()
                    DialogPresenter.showMachineWarningDialog(
                        object : DialogActionListener {
                            override fun onPositiveButtonClick() {
                                AssetAssociationYesListener(this@MachineSelectionFragment).confirmationDialogYesOption()
                            }

                            override fun onNegativeButtonClick() {}
                        },
                        DialogConfiguration(
                            R.string.machine_in_use_title,
                            R.string.machine_in_use_message,
                            R.string.continue_label,
                            R.string.cancel_label,
                        ),
                        requireActivity().supportFragmentManager,
                        SignOutConfirmationPopup.TAG,
                    )
                }

                is MachineSelectionViewModel.ApiRequestState.AssetNotFound -> {
                    hideProgressIndicator()
                    // Hides the spinner and hands the case to ErrorHandler.mobileDeviceNotFound
                    // with the host activity.
                    ErrorHandler.mobileDeviceNotFound(requireActivity())
                }

                MachineSelectionViewModel.ApiRequestState.LicenseFailed -> {
                    // Shows a license error with only an OK label (negative label null). Both
                    // callbacks do nothing, so the user stays on the restored list.
                    hideProgressIndicator()
                    DialogPresenter.showAssetAssociationErrorDialog(
                        object : DialogActionListener {
                            override fun onPositiveButtonClick() {}

                            override fun onNegativeButtonClick() {}
                        },
                        DialogConfiguration(
                            R.string.license_error_title,
                            R.string.license_error_message,
                            R.string.ok_label,
                            null,
                        ),
                        requireActivity().supportFragmentManager,
                        AssetAssociationErrorPopup.TAG,
                    )
                }

                // Machine detail and product fetch failures get the same treatment as a general
                // failure.
                MachineSelectionViewModel.ApiRequestState.OpsCenterMachineDetailedFetchingFailed -> {
                    showErrorMessage()
                }

                MachineSelectionViewModel.ApiRequestState.ProductFetchFailed -> {
                    showErrorMessage()
                }
            }
        }
    }

    private fun observeMachineDataChange() {
        // Every new filtered list from the view model rebuilds the displayed list.
        machineSelectionViewModel?.machinesFiltered?.observe(this) { machines ->
            updateMachineList(machines)
        }
    }

    /**
     * Three outcomes. null means nothing could be loaded: a message shows and both list and
     * buttons are hidden. An empty list shows a type-specific message but keeps Back/Next visible.
     * A non-empty list is sorted and shown with a fresh adapter.
     */
    private fun updateMachineList(machines: List<Asset>?) {
        if (machines == null) {
            toggleNoMachineAvailableMessage(View.VISIBLE, R.string.no_empl_assigned_machines)
            toggleProgressIndicator(View.GONE)
            toggleContent(View.GONE)
            toggleButtons(View.GONE)
        } else {
            if (machines.isEmpty()) {
                if (machineSelectionViewModel?.getMachineType() == MachineSelectionViewModel.Machine.APPLICATOR) {
                    toggleNoMachineAvailableMessage(View.VISIBLE, R.string.no_applicator_machines)
                } else {
                    toggleNoMachineAvailableMessage(
                        View.VISIBLE,
                        R.string.no_tender_machines,
                    )
                }
                toggleProgressIndicator(View.GONE)
                toggleContent(View.GONE)
                toggleButtons(View.VISIBLE)
            } else {
                // Mutates the Asset objects themselves, so the flag is also seen by anyone else
                // holding the same instances.
                machines.forEach { it.isIconDisplayed = true }

                val sortedMachineList =
                    machines.sortedWith { asset1: Asset, asset2: Asset ->
                        compareAssetsByName(asset1, asset2)
                    }
                // A new adapter per update loses any selection held by the previous one, which is
                // why showPreviousSelectedMachine follows.
                machineSelectionAdapter = OpCenterMachineSelectionAdapter(sortedMachineList.toMutableList(), this)
                // Runs before the adapter is attached, so the restored selection is already set
                // when rows first bind.
                showPreviousSelectedMachine()
                recyclerView.adapter = machineSelectionAdapter
                toggleProgressIndicator(View.GONE)
                noMachineAvailableText.visibility = View.GONE
                toggleContent(View.VISIBLE)
                toggleButtons(View.VISIBLE)
            }
        }
    }

    /**
     * Sorts by the string form of each asset's name, using SortingUtils for the ordering.
     */
    private fun compareAssetsByName(
        it: Asset,
        it1: Asset,
    ) = SortingUtils.sortListNamesInAlphabeticalOrder(
        it.getName().toString(),
        it1.getName().toString(),
    )

    /**
     * Both branches differ only in drawables and text colors. Each highlights the chosen button,
     * clears the selection, disables Next, empties the search and sets the type, then rebuilds the
     * list from filterMachines().
     */
    private fun setViewSelection(machine: MachineSelectionViewModel.Machine) {
        when (machine) {
            MachineSelectionViewModel.Machine.APPLICATOR -> {
                applicatorButton.setBackground(
                    ContextCompat.getDrawable(
                        AgLogicApplication.getContext(),
                        R.drawable.button_custom_blue_background,
                    ),
                )
                applicatorButton.setTextColor(
                    ContextCompat.getColor(
                        AgLogicApplication.getContext(),
                        R.color.white,
                    ),
                )
                tenderTruckButton.setBackground(
                    ContextCompat.getDrawable(
                        AgLogicApplication.getContext(),
                        R.drawable.button_custom_grey_background,
                    ),
                )
                tenderTruckButton.setTextColor(
                    ContextCompat.getColor(
                        AgLogicApplication.getContext(),
                        R.color.grey,
                    ),
                )
                // Clearing the selection keeps Next disabled until assetSelected is called again.
                machineSelectionViewModel?.onMachineSelected(null)
                nextButton.isEnabled = false
                // The text watcher runs from setText, so the empty-query path in filterMachineData
                // re-sorts the current list before the type changes.
                editTextSearchMachine.setText("")
                machineSelectionViewModel?.setMachineType(machine)
                updateMachineList(machineSelectionViewModel?.filterMachines())
            }

            MachineSelectionViewModel.Machine.TENDER -> {
                applicatorButton.setBackground(
                    ContextCompat.getDrawable(
                        AgLogicApplication.getContext(),
                        R.drawable.button_custom_grey_left_background,
                    ),
                )
                applicatorButton.setTextColor(
                    ContextCompat.getColor(
                        AgLogicApplication.getContext(),
                        R.color.grey,
                    ),
                )
                tenderTruckButton.setBackground(
                    ContextCompat.getDrawable(
                        AgLogicApplication.getContext(),
                        R.drawable.button_custom_blue_right_background,
                    ),
                )
                tenderTruckButton.setTextColor(
                    ContextCompat.getColor(
                        AgLogicApplication.getContext(),
                        R.color.white,
                    ),
                )
                machineSelectionViewModel?.onMachineSelected(null)
                nextButton.isEnabled = false
                editTextSearchMachine.setText("")
                machineSelectionViewModel?.setMachineType(machine)
                // Same sequence as the applicator branch: clear the selection, empty the search,
                // set the type, rebuild.
                updateMachineList(machineSelectionViewModel?.filterMachines())
            }
        }
    }

    /**
     * Asks the view model to restore its selection. If one exists, the adapter shows it and Next
     * is enabled; with none, Next keeps whatever state it had.
     */
    private fun showPreviousSelectedMachine() {
        machineSelectionViewModel?.restoreSelectedMachine()
        machineSelectionViewModel?.getSelectedMachine()?.let {
            machineSelectionAdapter?.selectedAsset = it
            nextButton.isEnabled = true
        }
    }

    /**
     * Only the machinesFiltered observers are removed here; the other two observers are dropped by
     * LiveData when this lifecycle owner is destroyed.
     */
    private fun removeObservers() {
        machineSelectionViewModel?.machinesFiltered?.removeObservers(this)
    }

    /**
     * A non-empty query is filtered inside the adapter. An empty query resets the flags and pushes
     * the full filtered list back to the adapter, sorted by name. Nothing happens while no adapter
     * exists yet.
     */
    private fun filterMachineData(queryString: String) {
        if (!TextUtils.isEmpty(queryString)) {
            machineSelectionAdapter?.filterDataFromSearch(queryString)
        } else {
            // toMutableList copies only the list, so the loop still sets the flag on the shared
            // Asset instances.
            machineSelectionViewModel?.machinesFiltered?.value?.toMutableList()?.forEach {
                it.isIconDisplayed = true
            }
            machineSelectionViewModel?.machinesFiltered?.value?.sortedWith { asset1: Asset, asset2: Asset ->
                compareAssetsByName(asset1, asset2)
            }?.toMutableList()
                ?.let { machineSelectionAdapter?.updateList(it) }
        }
    }

    /**
     * Records the tapped asset in the view model and enables Next; this is the only place a tap
     * enables it.
     */
    override fun assetSelected(asset: Asset) {
        machineSelectionViewModel?.onMachineSelected(asset)
        nextButton.isEnabled = true
    }

    /**
     * Shows or hides the search field and the list together.
     */
    fun toggleContent(visibility: Int) {
        editTextSearchMachine.visibility = visibility
        recyclerView.visibility = visibility
    }

    /**
     * Back and Next always share visibility.
     */
    fun toggleButtons(visibility: Int) {
        backButton.visibility = visibility
        nextButton.visibility = visibility
    }

    private fun toggleNoMachineAvailableMessage(
        visibility: Int,
        text: Int,
    ) {
        noMachineAvailableText.visibility = visibility
        noMachineAvailableText.setText(text)
    }

    /**
     * Looks views up through view?, so calls after the view is destroyed do nothing. This overload
     * leaves the heading text unchanged.
     */
    private fun toggleProgressIndicator(visibility: Int) {
        view?.findViewById<ProgressBar>(R.id.mprogressBar)?.visibility = visibility
        view?.findViewById<TextView>(R.id.mHeading)?.visibility = visibility
    }

    /**
     * Same as the one-argument overload, but also sets the heading text from resId.
     */
    fun toggleProgressIndicator(
        visibility: Int,
        resId: Int,
    ) {
        view?.findViewById<ProgressBar>(R.id.mprogressBar)?.visibility = visibility
        view?.findViewById<TextView>(R.id.mHeading)?.visibility = visibility
        view?.findViewById<TextView>(R.id.mHeading)?.setText(resId)
    }

    /**
     * Swaps the spinner for the list and buttons.
     */
    private fun hideProgressIndicator() {
        toggleProgressIndicator(View.GONE)
        toggleContent(View.VISIBLE)
        toggleButtons(View.VISIBLE)
    }

    /**
     * Reacts to login view model messages. Start-login and start-logout hide everything and show
     * the spinner with their own heading. Stop-login restores the list, buttons and toggle. Any
     * other message is ignored.
     */
    private fun handleActivityMessage(message: ActivityMessage) {
        if (message == ActivityMessage.startLoggingIndicator) {
            Log.e("OKTA Events ", "OKTA Events startLoadingIndicator")
            toggleContent(View.GONE)
            toggleButtons(View.GONE)
            applicatorTenderView.visibility = View.GONE
            noMachineAvailableText.visibility = View.GONE
            toggleProgressIndicator(View.VISIBLE, R.string.logging_into_tablet)
        } else if (message == ActivityMessage.stopLoggingIndicator) {
            Log.e("OKTA Events ", "OKTA Events stopLoadingIndicator")
            toggleProgressIndicator(View.GONE)
            toggleContent(View.VISIBLE)
            toggleButtons(View.VISIBLE)
            applicatorTenderViewVisibility()
            noMachineAvailableText.visibility = View.GONE
        } else if (message == ActivityMessage.startLoggoutIndicator) {
            Log.e("OKTA Events ", "OKTA Events startLoadingIndicator")
            toggleContent(View.GONE)
            toggleButtons(View.GONE)
            applicatorTenderView.visibility = View.GONE
            noMachineAvailableText.visibility = View.GONE
            toggleProgressIndicator(View.VISIBLE, R.string.logout_progress)
        }
    }

    private fun observeActivityMessage() {
        // Messages arrive only while this fragment is started, per its lifecycle.
        loginViewModel?.activityMessage?.observe(this) { handleActivityMessage(it) }
    }

    /**
     * If the view model allows the warning, LoginWarningDialog is shown on the activity's fragment
     * manager, and the association waits for its callback. Otherwise the callback runs at once.
     */
    private fun showWarningAcknowledgement() {
        if (machineSelectionViewModel?.canShowWarningAcknowledgement() == true) {
            if (activity == null && AgLogicApplication.sessionProvider.isRefreshTokenExpired) {
            } else {
                (activity as FragmentActivity?)?.let {
                    val warningAlert = LoginWarningDialog()
                    warningAlert.setWarningAcknowledgeCallback(warningAcknowledgeCallback)
                    warningAlert.show(it.supportFragmentManager, TAG_WARNING_DIALOG)
                }
            }
        } else {
            warningAcknowledgeCallback.onWarningAcknowledged()
        }
    }

    /**
     * Returns CreationExtras.Empty, so a view model built through the fragment's default factory
     * gets no extras such as arguments; this screen's view models come from ViewModelFactory.
     */
    override val defaultViewModelCreationExtras: CreationExtras get() = CreationExtras.Empty

    /**
     * newInstance takes no arguments; all state lives in the shared view models.
     */
    companion object {
        val TAG = "MachineSelectionFragment"
        private const val TAG_WARNING_DIALOG = "warning_dialog"

        fun newInstance() = MachineSelectionFragment()
    }
}
