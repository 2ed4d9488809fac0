package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.org

import androidx.lifecycle.L_2
import androidx.lifecycle.Q_2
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
    var _organisations: Q_2<List<Organization>?> = Q_2()
    val organisations : L_2<List<Organization>?> get() {return _organisations}

    /**
     * @return  retrieved organization List
     */
    val retrievedOrgList: List<Organization>
        get() {
            val list = organisations.d()
            return list?.toList().orEmpty()
        }

    /**
     * Retrieve the List of Organization
     */
    fun fetchOrganization() {
        val liveData: L_2<List<Organization>?>? = orgSelectionRepository.retrieveOrganization()
        liveData?.f { o: List<Organization>? ->
            _organisations.k(
                o
            )
        }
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
        PreferencesUtils.setConnectedWithOpsCenter(false)
        PreferencesUtils.setOpCenterOrgId(null)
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

        PreferencesUtils.setConnectedWithOpsCenter(selectedOrg != null && selectedOrg!!.getConnectToOpsCenter())
        if (selectedOrg!= null && selectedOrg!!.getConnectToOpsCenter()) {
            PreferencesUtils.setOpCenterOrgId(selectedOrg?.getOrgId())
        }

    }
    /**
     * Continues without an Ops Center connection.
     */
    internal fun connectToAgLogicFlow() {
        PreferencesUtils.setConnectedWithOpsCenter(false)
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
