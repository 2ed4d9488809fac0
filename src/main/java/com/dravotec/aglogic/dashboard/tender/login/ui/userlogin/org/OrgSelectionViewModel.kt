package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.org

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel

import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.tender.appstate.AppStateProvider
import com.dravotec.aglogic.organization.Organization
import com.dravotec.aglogic.utils.PreferencesUtils

import network.NetworkUtils

/**
 * OrgSelectionViewModel class to maintian State of views on OrgSelectionView
 * @param orgSelectionRepository providing an orgSelectionRepository instance
 */
class OrgSelectionViewModel(private val orgSelectionRepository: OrgSelectionRepository) : ViewModel() {
    var _organisations: MutableLiveData<List<Organization>?> = MutableLiveData()
    val organisations : LiveData<List<Organization>?> get() {return _organisations}

    /**
     * @return  retrieved organization List
     */
    val retrievedOrgList: List<Organization>
        get() {
            val list = organisations.value
            return list?.toList().orEmpty()
        }

    private var organisationsSource: LiveData<List<Organization>?>? = null
    private val organisationsObserver = Observer<List<Organization>?> { o -> _organisations.value = o }

    /**
     * Retrieve the List of Organization
     */
    fun fetchOrganization() {
        organisationsSource?.removeObserver(organisationsObserver)
        val liveData: LiveData<List<Organization>?>? = orgSelectionRepository.retrieveOrganization()
        liveData?.observeForever(organisationsObserver)
        organisationsSource = liveData
    }

    override fun onCleared() {
        organisationsSource?.removeObserver(organisationsObserver)
        organisationsSource = null
        super.onCleared()
    }

    /**
     * check Network is available or not
     */
    fun isNetworkAvailable(): Boolean {
        return NetworkUtils.isConnected(AgLogicApplication.Companion.getContext())
    }

    /** Clears the Ops Center connection and logs the user out.
     */
    fun signout() {
        PreferencesUtils.isConnectedWithOpsCenter = false
        PreferencesUtils.opCenterOrgId = null
        AppStateProvider.onUserLogout()
    }

    /**
     * Organization selected in the user interface.
     */
    var selectedOrg: Organization? = null
        set(value) {
            field = value
        }
        get() {return field}
    fun onNextButton() {
        // Flag to indicate that the user is connected with Ops Center.

        PreferencesUtils.isConnectedWithOpsCenter = selectedOrg != null && selectedOrg!!.connectToOpsCenter
        if (selectedOrg!= null && selectedOrg!!.connectToOpsCenter) {
            PreferencesUtils.opCenterOrgId = selectedOrg?.orgId
        }

    }
    /**
     * Continues without an Ops Center connection.
     */
    internal fun connectToAgLogicFlow() {
        PreferencesUtils.isConnectedWithOpsCenter = false
    }
    /**
     * Called from [OrganizationSelectionAdapter] when a user clicks on an item.
     *
     * @param organization Item that has been clicked on.
     */
    fun onOrgSelected(organization: Organization) {
        selectedOrg = organization
    }
}
