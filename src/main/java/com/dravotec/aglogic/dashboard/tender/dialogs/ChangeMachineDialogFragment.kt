/*
 * Shows a full-screen dialog where the user picks a machine from a searchable, name-sorted list
 * and associates it with the device. onAttach creates the view model and observes two LiveData
 * streams. The machine list goes through updateMachineList, which switches the list, buttons,
 * spinner and messages. The association result goes through handleAssetAssociationPost, which
 * either dismisses the dialog, shows an error or opens a warning dialog. onViewCreated must run
 * initView before fetchMachineList, because the list update uses the lateinit views. Saving either
 * starts a new association or re-applies the current machine, and both paths report to the host
 * through activityCallback.
 */
package com.dravotec.aglogic.dashboard.tender.dialogs

import android.annotation.SuppressLint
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
import android.widget.Button
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration

import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.tender.appstate.AppState
import com.dravotec.aglogic.dashboard.tender.appstate.AppStateProvider
import com.dravotec.aglogic.dashboard.tender.dashboard.ErrorHandler
import com.dravotec.aglogic.dashboard.tender.dashboard.MenuSettingCallbacks
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.ScheduleState
import com.dravotec.aglogic.dashboard.tender.factory.ViewModelFactory
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.machineselection.ConnectionErrorMessageDialog
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.machineselection.MachineSelectionViewModel
import com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.machineselection.MachineSelectionViewModel.ApiRequestState
import com.dravotec.aglogic.data.Asset
import com.dravotec.aglogic.login.ui.opcmachineselection.OpCenterMachineSelectionAdapter
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils
import com.dravotec.aglogic.utils.SortingUtils
import network.NetworkUtils

/**
 * The lazy activityCallback is only resolved when first used, in the save and success paths.
 * Without a constructor argument, that first use fails with a ClassCastException if the activity
 * does not implement MenuSettingCallbacks.
 */
class ChangeMachineDialogFragment(activityCallback: MenuSettingCallbacks? = null) : DialogFragment(),
	OpCenterMachineSelectionAdapter.AssetSelectedListener {
	
	// Re-created by the framework without it, the dialog takes it from its host, the dashboard, which implements it.
	private val activityCallback: MenuSettingCallbacks by lazy { activityCallback ?: requireActivity() as MenuSettingCallbacks }
	private lateinit var recyclerView: RecyclerView
	private lateinit var saveButton: Button
	private lateinit var cancelButton: Button
	/**
	 * Null until onAttach. Every use is null-safe, so calls made before attach do nothing.
	 */
	internal var machineSelectionViewModel: MachineSelectionViewModel? = null
	/**
	 * Rebuilt on each non-empty list update. Until then, searching does nothing and the selected
	 * id read on save is null.
	 */
	private var machineSelectionAdapter: OpCenterMachineSelectionAdapter? = null
	/**
	 * Assigned in onCreateDialog. onStart and the success path read it, so neither may run before
	 * the dialog exists.
	 */
	private lateinit var dialog: Dialog
	private lateinit var noMachineAvailableText: TextView
	private lateinit var editTextSearchMachine: EditText
	/**
	 * Only shows or hides the spinner and label, leaving the label's current text in place.
	 */
	private fun toggleProgressIndicator(show: Int) {
		view?.findViewById<ProgressBar>(R.id.pbOperation)?.visibility = show
		view?.findViewById<TextView>(R.id.tvOperation)?.visibility = show
	}
	
	/**
	 * Also replaces the label text with a string resource. Save uses this to show
	 * machine_changing.
	 */
	internal fun toggleProgressIndicator(show: Int, message: Int) {
		view?.findViewById<ProgressBar>(R.id.pbOperation)?.visibility = show
		view?.findViewById<TextView>(R.id.tvOperation)?.visibility = show
		view?.findViewById<TextView>(R.id.tvOperation)?.setText(message)
	}
	
	/**
	 * Offline, no request is made and null is passed on, so the user sees error_machine_loading
	 * with the list and buttons hidden, the same as a failed load.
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
	 * A non-empty query is filtered by the adapter. An empty query rebuilds the full list from the
	 * view model's latest value, so clearing the box restores every machine. If no value has
	 * arrived yet, nothing changes.
	 */
	private fun filterMachineData(queryString: String) {
		if (!TextUtils.isEmpty(queryString)) {
			machineSelectionAdapter?.filterDataFromSearch(queryString)
		} else {
			val assets = machineSelectionViewModel?.machines?.value?.sortedWith { asset1, asset2 ->
				SortingUtils.sortListNamesInAlphabeticalOrder(
					asset1.getName().toString(), asset2.getName().toString()
				)
			}?.toMutableList()
			// Sets the icon flag on every asset before handing the list over, as updateMachineList
			// does.
			assets?.iterator()?.forEach {
				it.isIconDisplayed = true
			}
			assets?.let { machineSelectionAdapter?.updateList(it) }
		}
	}
	
	@SuppressLint("UseRequireInsteadOfGet")
	private fun initView(view: View) {
		recyclerView = view.findViewById(R.id.recyclerView)
		saveButton = view.findViewById(R.id.save_change_button)
		cancelButton = view.findViewById(R.id.btnCancel)
		noMachineAvailableText = view.findViewById(R.id.no_machine_list_available)
		editTextSearchMachine = view.findViewById(R.id.edit_text_search_machine)
		val dividerItemDecoration = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
		dividerItemDecoration.setDrawable(requireContext().getDrawable(R.drawable.diveder_list_decoration)!!)
		
		recyclerView.setHasFixedSize(true)
		recyclerView.layoutManager = LinearLayoutManager(requireContext())
		recyclerView.addItemDecoration(dividerItemDecoration)
		// Tapping the error or not-found message acts as a retry.
		noMachineAvailableText.setOnClickListener{ onRetryClick(this, it) }
		saveButton.setOnClickListener{onSaveClick(this, it) }
		cancelButton.setOnClickListener{onCancelClick(this, it) }
		
		editTextSearchMachine.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(queryString: CharSequence, start: Int, count: Int, after: Int) {
			}
			
			// Filters on every keystroke, not after editing ends.
			override fun onTextChanged(queryString: CharSequence, start: Int, before: Int, count: Int) {
				// Strips leading and trailing control and space characters
				filterMachineData(queryString.toString().trim { it <= ' ' })
			}
			
			override fun afterTextChanged(queryString: Editable) {
			}
		})
	}
	
	/**
	 * Observed with the fragment as lifecycle owner, so results are delivered only while the
	 * fragment is at least started.
	 */
	private fun observeAssetAssociationPost() {
		machineSelectionViewModel?.apiRequestState?.observe(this, Observer { apiRequestState ->
			handleAssetAssociationPost(this, apiRequestState)
		})
	}
	
	private fun observeMachineDataChange() {
		machineSelectionViewModel?.machines?.observe(this, Observer { assets ->
			handleMachineDataChange(this, assets)
		})
		}
	
	@SuppressLint("UseRequireInsteadOfGet")
	private fun showPreviousSelectedMachine() {
		machineSelectionViewModel?.getSelectedMachine()
		machineSelectionAdapter?.selectedAsset = machineSelectionViewModel?.getSelectedMachine()
		saveButton.isEnabled = true
	}
	
	internal fun toggleButtons(show: Int) {
		cancelButton.visibility = show
		saveButton.visibility = show
	}
	
	internal fun toggleContent(show: Int) {
		editTextSearchMachine.visibility = show
		recyclerView.visibility = show
	}
	
	private fun toggleErrorMessageVisibility(show: Int) {
		view?.findViewById<TextView?>(R.id.txtError)?.visibility = show
	}
	
	private fun toggleNoMachineAvailableMessage(show: Int, message: Int) {
		noMachineAvailableText.visibility = show
		noMachineAvailableText.setText(message)
	}
	
	/**
	 * Chooses one of three states. With null, the loading error is shown with no buttons, and
	 * tapping the message is the only way on. With an empty list, the not-found message is shown
	 * but the buttons stay visible so the user can cancel. With a non-empty list, the assets are
	 * sorted by name and shown.
	 */
	private fun updateMachineList(assets: List<Asset>?) {
		if(assets == null) {
			toggleNoMachineAvailableMessage(View.VISIBLE, R.string.error_machine_loading)
			toggleProgressIndicator(View.GONE)
			toggleContent(View.GONE)
			toggleButtons(View.GONE)
		} else if (assets.isEmpty()) {
			toggleNoMachineAvailableMessage(View.VISIBLE, R.string.machine_not_found_message)
			toggleProgressIndicator(View.GONE)
			toggleContent(View.GONE)
			toggleButtons(View.VISIBLE)
		} else {
			assets.iterator().forEach{ asset ->
				asset.isIconDisplayed = true
			}
			val sortedAssetList = assets.sortedWith { asset1, asset2 ->
				SortingUtils.sortListNamesInAlphabeticalOrder(
					asset1.getName().toString(), asset2.getName().toString()
				)
			}.toMutableList()
			
			// A new adapter replaces the old one, so any earlier search filter is dropped. The
			// search box text is not cleared.
			machineSelectionAdapter = OpCenterMachineSelectionAdapter(sortedAssetList, this)
			showPreviousSelectedMachine()
			recyclerView.adapter = machineSelectionAdapter
			toggleProgressIndicator(View.GONE)
			toggleNoMachineAvailableMessage(View.GONE, R.string.machine_not_found_message)
			toggleContent(View.VISIBLE)
			toggleButtons(View.VISIBLE)
		}
	}
	
	/**
	 * Called by the adapter when a row is tapped. It records the choice in the view model and
	 * clears any earlier save error.
	 */
	override fun assetSelected(asset: Asset) {
		machineSelectionViewModel?.onMachineSelected(asset)
		saveButton.isEnabled = true
		toggleErrorMessageVisibility(View.GONE)
	}
	
	override fun onAttach(context: Context) {
		super.onAttach(context)
		// The view model must exist before the two observe calls, which skip silently on null.
		machineSelectionViewModel = ViewModelFactory.createMachineSelectionViewModel(this)
		observeMachineDataChange()
		observeAssetAssociationPost()
	}
	
	@SuppressLint("UseRequireInsteadOfGet")
	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		// Uses the custom theme and removes the title bar. onStart then stretches the window.
		dialog = Dialog(requireActivity() , R.style.MyDialogTheme)
		dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
		return dialog
	}
	
	override fun onCreateView(
		inflater: LayoutInflater, container: ViewGroup?,
		savedInstanceState: Bundle?
	): View? {
		val view = inflater.inflate(R.layout.dialog_change_machine_selection, container, false)
		return view
	}
	
	override fun onStart() {
		super.onStart()
		// Makes the dialog fill the screen on a white background each time it starts.
		dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
		dialog.window?.setBackgroundDrawable(ColorDrawable(Color.WHITE))
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Sets the global app state every time the view is created, including on re-creation.
		AppStateProvider.state = AppState.OPERATOR_SELECTED
		initView(view)
		fetchMachineList()
	}
	
	/**
	 * Returns empty extras, so view-model factories that read this fragment's default extras get
	 * no arguments from it.
	 */
	override val defaultViewModelCreationExtras: CreationExtras
		get() = CreationExtras.Empty
	companion object {
		private fun handleMachineDataChange(
			instance: ChangeMachineDialogFragment,
			assets: List<Asset>?
		) {
			instance.updateMachineList(assets)
		}
		
		private fun handleAssetAssociationPost(
			instance: ChangeMachineDialogFragment,
			apiRequestState: ApiRequestState
		) {
			// Every outcome first restores the content and buttons that save had hidden.
			instance.toggleProgressIndicator(View.GONE)
			instance.toggleContent(View.VISIBLE)
			instance.toggleButtons(View.VISIBLE)
			when(apiRequestState) {
				is ApiRequestState.Success -> {
					// Stops location sync and clears the stored tender machine data, then runs the
					// view model's follow-up steps. The host is told only after that, and the
					// dialog is dismissed last.
					AppUtils.stopLocationSyncComponent()
					AppUtils.clearTenderMachineData()
					instance.machineSelectionViewModel?.onNextButton()
					instance.machineSelectionViewModel?.setApplicator()
					instance.machineSelectionViewModel?.setLoggedInData()
					// Passes false as the first argument, where the same-machine save path passes
					// true.
					instance.activityCallback.machineChanged(false, false)
					instance.dialog.dismiss()
				}
				is ApiRequestState.Failed -> {
					instance.toggleErrorMessageVisibility(View.VISIBLE)
				}
				is ApiRequestState.AssetAlreadyInUse -> {
					// The yes listener receives the fragment, so it can act on it if the user
					// confirms using a machine already in use.
					var onDialogResponseCallback = ChangeMachineDialogFragmentAssociateOnYesListener(instance)
					val dialogConfiguration = DialogConfiguration(
						R.string.tv_warning_already_added_machine_title,
						R.string.warning_already_added_machine_description,
						R.string.yes_upper,
						R.string.cancel_upper
					)
					// The tag passed here is SignOutConfirmationPopup.TAG.
					DialogPresenter.showMachineWarningDialog(onDialogResponseCallback, dialogConfiguration,
						instance.requireActivity().supportFragmentManager, SignOutConfirmationPopup.TAG)
				}
				is ApiRequestState.AssetNotFound -> {
					// Hands off to ErrorHandler on the activity, and the dialog stays open.
					ErrorHandler.mobileDeviceNotFound(instance.requireActivity())
				}
				ApiRequestState.LicenseFailed -> {
					// Has a single OK button and a listener that does nothing, so the user can
					// only acknowledge.
					var onDialogResponseCallback = ChangeMachineDialogFragmentNoOpYesNoListener()
					val dialogConfiguration = DialogConfiguration(
						R.string.asset_licence_acquisition_failed_title,
						R.string.asset_licence_acquisition_failed_description,
						R.string.ok_upper, null
					)
					DialogPresenter.showAssetAssociationErrorDialog(onDialogResponseCallback, dialogConfiguration,
						instance.requireActivity().supportFragmentManager, AssetAssociationErrorPopup.TAG)
				}
				// The detailed-machine fetch failure and the product fetch failure show the same
				// generic error as Failed.
				ApiRequestState.OpsCenterMachineDetailedFetchingFailed -> {
					instance.toggleErrorMessageVisibility(View.VISIBLE)
				}
				ApiRequestState.ProductFetchFailed -> {
					instance.toggleErrorMessageVisibility(View.VISIBLE)
				}
			}
		}
		
		@SuppressLint("UseRequireInsteadOfGet")
		@JvmStatic
		fun onRetryClick(instance: ChangeMachineDialogFragment, view: View) {
			instance.toggleErrorMessageVisibility(View.GONE)
			instance.toggleProgressIndicator(View.VISIBLE)
			instance.toggleContent(View.GONE)
			instance.toggleButtons(View.GONE)
			instance.toggleNoMachineAvailableMessage(View.GONE, R.string.machine_not_found_message)
			instance.fetchMachineList()
		}
		
		@SuppressLint("UseRequireInsteadOfGet")
		@JvmStatic
		fun onSaveClick(instance: ChangeMachineDialogFragment, view: View) {
			if (NetworkUtils.isNetworkAvailable(AgLogicApplication.getContext())) {
				instance.toggleErrorMessageVisibility(View.GONE)
				val assetId: String? = instance.machineSelectionAdapter?.selectedAsset?.id
				if (assetId != PreferencesUtils.assetId) {
					ScheduleState.stopScheduleRetrieval()
					instance.toggleProgressIndicator(View.VISIBLE, R.string.machine_changing)
					instance.toggleContent(View.GONE)
					instance.toggleButtons(View.GONE)
					// The result arrives later through the apiRequestState observer.
					instance.machineSelectionViewModel?.performAssetAndDeviceAssociation(instance.requireContext(), "false")
				} else {
					// Same machine as before: no re-association needed
					instance.machineSelectionViewModel?.onMachineSelected(instance.machineSelectionAdapter?.selectedAsset)
					instance.machineSelectionViewModel?.setApplicator()
					instance.activityCallback.machineChanged(true, false)
					instance.dismiss()
				}
			} else {
				// Offline, the error popup opens in the child fragment manager and this dialog
				// stays open.
				val networkErrorMessage = instance.getString(R.string.error_message_no_network)
				val networkErrorPopUp = ConnectionErrorMessageDialog(networkErrorMessage)
				networkErrorPopUp.show(instance.childFragmentManager, ConnectionErrorMessageDialog.TAG)
			}
		}
		
		@JvmStatic
		fun onCancelClick(instance: ChangeMachineDialogFragment, view: View) {
			instance.dismiss()
		}
	}
}
