/*
 * Holds the machine-selection screen's state. It observes the repository's machine list for the
 * stored worker and keeps two copies: the full list and one filtered to the current machine type.
 * It also tracks the machine the user picked. Association runs through the repository with a
 * handler whose callbacks each map one outcome to an ApiRequestState value, except an expired
 * session, which goes to the application-wide session state. The selection is persisted as
 * PreferencesUtils.assetId, which onNextButton writes and restoreSelectedMachine reads back.
 */
package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.machineselection

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.common.abstracts.AssetAssociationRepository
import com.dravotec.aglogic.dashboard.common.interfaces.MachineAssociationResponseHandler
import com.dravotec.aglogic.dashboard.tender.APIException
import com.dravotec.aglogic.dashboard.tender.DeviceConfiguration
import com.dravotec.aglogic.dashboard.tender.ExceptionType
import com.dravotec.aglogic.dashboard.tender.okta.session.SessionInfo
import com.dravotec.aglogic.data.Asset
import com.dravotec.aglogic.data.Worker
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils
import network.NetworkUtils
import java.util.Locale

class MachineSelectionViewModel(private val machineSelectionRepository: AssetAssociationRepository) : ViewModel() {
    var _machines: MutableLiveData<List<Asset>?> = MutableLiveData()
    var _machinesFiltered: MutableLiveData<List<Asset>?> = MutableLiveData()

    private var selectedMachine: Asset? = null

    private var removeMachineListObserver: (() -> Unit)? = null

    /**
     * The default type comes from the device: phones start as TENDER and every other device type
     * as APPLICATOR. setMachineType can change it later, but the filtered list only follows on the
     * next filterMachines call or list emission.
     */
    private var machineType: Machine? = when (DeviceConfiguration.mDeviceType) {
        DeviceConfiguration.DeviceType.PHONE -> Machine.TENDER
        else -> Machine.APPLICATOR
    }

    var _apiRequestState: MutableLiveData<ApiRequestState> = MutableLiveData()
    val machines: LiveData<List<Asset>?>
        get() = _machines
    val machinesFiltered: LiveData<List<Asset>?>
        get() = _machinesFiltered

    val apiRequestState: LiveData<ApiRequestState>
        get() = _apiRequestState

    fun fetchMachineList() {
        // Detaching the previous observer first stops repeated calls from leaving several
        // forever-observers on old sources, all writing to the same LiveData.
        removeMachineListObserver?.invoke()
        val source = machineSelectionRepository.retrieveMachines(PreferencesUtils.workerId.toString())
        val observer = Observer<List<Asset>?> {
            // Matching compares enum names as strings, so an asset whose assetType name is
            // "TENDER" matches Machine.TENDER. A null list leaves the filtered value null while
            // the full list becomes empty.
            _machinesFiltered.value = it?.filter { value -> value.assetType?.name == machineType?.name }
            if (it != null) {
                _machines.value = it
            } else {
                _machines.value = emptyList()
            }
        }
        // observeForever is not tied to a lifecycle, so the removal lambda stored next is the only
        // way this observer is detached, either in a later fetch or in onCleared.
        source.observeForever(observer)
        removeMachineListObserver = { source.removeObserver(observer) }
    }

    override fun onCleared() {
        removeMachineListObserver?.invoke()
        removeMachineListObserver = null
        super.onCleared()
    }

    fun filterMachines(): List<Asset>? {
        // Re-filters the last full list, for example after setMachineType; it returns null if no
        // list has arrived yet.
        _machinesFiltered.value = machines.value?.filter { value -> value.assetType?.name == machineType?.name }
        return machinesFiltered.value
    }

    fun onMachineSelected(machine: Asset?) {
        selectedMachine = machine
    }

    fun onNextButton() {
        // Stores only the id; with no selection the stored asset id becomes null.
        PreferencesUtils.assetId = selectedMachine?.id
    }

    fun getMachineType(): Machine? {
        return machineType
    }

    fun setMachineType(machine: Machine) {
        machineType = machine
    }

    fun performAssetAndDeviceAssociation(
        context: Context,
        forceLogin: String
    ) {
        val worker = Worker(PreferencesUtils.workerId.toString())
        // With no selected machine nothing is sent and no state is set, so observers of
        // apiRequestState see no change.
        selectedMachine?.let { machine ->
            machineSelectionRepository.startAssociation(forceLogin, machine, worker, object :
                MachineAssociationResponseHandler {
                override fun onFail(apiException: APIException) {
                    when (apiException.type) {
                        ExceptionType.ASSET_NOT_ASSOCIATED -> {
                            _apiRequestState.value = ApiRequestState.AssetNotFound
                        }
                        ExceptionType.SESSION_EXPIRED -> {
                            // Session expiry is reported through the application's shared session
                            // state instead of this model's request state.
                            AgLogicApplication.sessionState.postValue(SessionInfo.SESSION_EXPIRED)
                        }
                        else -> {
                            _apiRequestState.value = ApiRequestState.Failed
                        }
                    }
                }

                override fun onSuccess() {
                    if (PreferencesUtils.isConnectedWithOpsCenter) {
                        // This reads selectedMachine again rather than the captured machine, so a
                        // selection changed while the request ran decides the stored VIN and
                        // telematics flag.
                        PreferencesUtils.opcMachineVin = selectedMachine?.opsCenterMachineVin
                        PreferencesUtils.opcMachineIsTelematicEnabled = selectedMachine?.telematicsEnabled
                    }
                    // machine is the asset captured when the association started.
                    AppUtils.logIn(context, PreferencesUtils.workerId, machine.id, machine.assetType)
                    _apiRequestState.value = ApiRequestState.Success
                }

                override fun onAssetAlreadyInUse() {
                    _apiRequestState.value = ApiRequestState.AssetAlreadyInUse
                }

                override fun licenseCheckFailed() {
                    _apiRequestState.value = ApiRequestState.LicenseFailed
                }

                override fun fetchOpsCenterMachineFailed() {
                    _apiRequestState.value = ApiRequestState.OpsCenterMachineDetailedFetchingFailed
                }

                override fun fetchProductFailed() {
                    _apiRequestState.value = ApiRequestState.ProductFetchFailed
                }
            })
        }
    }

    fun restoreSelectedMachine() {
        // If several assets share the stored id, the last one wins. An empty or missing list keeps
        // the current selection.
        val filteredList = machines.value?.filter { value -> value.id == PreferencesUtils.assetId }
        if (!filteredList.isNullOrEmpty()) {
            selectedMachine = filteredList.last()
        }
    }

    fun isNetworkAvailable(): Boolean {
        return NetworkUtils.isNetworkAvailable(AgLogicApplication.context)
    }

    fun clearAllFields() {
        PreferencesUtils.assetId = null
        PreferencesUtils.opcMachineIsTelematicEnabled = false
    }

    fun setApplicator() {
        // The name is upper-cased with Locale.ROOT, so the result does not depend on the device
        // language.
        PreferencesUtils.setApplicatorToUser(selectedMachine?.getName()?.uppercase(Locale.ROOT))
    }

    fun setLoggedInData() {
        AppUtils.logIn(
            AgLogicApplication.context,
            PreferencesUtils.workerId,
            selectedMachine?.id,
            selectedMachine?.assetType
        )
    }

    fun getSelectedMachine(): Asset? {
        return selectedMachine
    }

    fun setSelectedMachine(selectedMachine: Asset?) {
        this.selectedMachine = selectedMachine
    }

    fun getRetrievedMachineList(): List<Asset> {
        // Returns a new copy, so callers that change it do not alter the LiveData value.
        return (machines.value ?: emptyList()).toMutableList()
    }

    fun canShowWarningAcknowledgement(): Boolean {
        return false
    }

    /**
     * Outcomes of performAssetAndDeviceAssociation, one for each handler callback except session
     * expiry.
     */
    sealed class ApiRequestState {
        object OpsCenterMachineDetailedFetchingFailed : ApiRequestState()
        object AssetNotFound : ApiRequestState()
        object Failed : ApiRequestState()
        object Success : ApiRequestState()
        object LicenseFailed : ApiRequestState()
        object ProductFetchFailed : ApiRequestState()

        object AssetAlreadyInUse : ApiRequestState()
    }

    enum class Machine {
        APPLICATOR, TENDER
    }
}
