/*
 * Returns a LiveData that the caller observes for the organization list fetched through
 * OrgSelectionManager. When offline, the value is set at once to null. Otherwise the callback
 * later posts null on failure, or the list shaped by device type: tablets keep the org with id
 * "-1" but strip the legacy text from its name, and other devices drop that org.
 */
package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.org

import androidx.lifecycle.MutableLiveData

import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.tender.DeviceConfiguration
import com.dravotec.aglogic.organization.OrgSelectionManager
import com.dravotec.aglogic.organization.Organization

import network.NetworkUtils

/**
 * Repository for retrieving Org List
 *@param  orgSelectionManager providing an orgSelectionManagerInstance
 */
class OrgSelectionRepository(private val orgSelectionManager: OrgSelectionManager) {

    /**
     * Retrieve the List of Organization. Without a network connection the
     * result is null.
     *@return  retrieved organization List
     */
    fun retrieveOrganization(): MutableLiveData<List<Organization>?> {
        // A new LiveData is made on each call, so callers must observe the returned instance.
        val organizations = MutableLiveData<List<Organization>?>()

        if (!NetworkUtils.isConnected(AgLogicApplication.Companion.getContext())) {
            // This uses value rather than postValue, so it runs on the calling thread, which
            // LiveData requires to be the main thread.
            organizations.value = null
        } else {
            orgSelectionManager.fetchOrganizations(object : OrgSelectionManager.OrganizationResponseHandler {
                override fun onResponse(
                    success: Boolean,
                    code: Int,
                    organizationArray: Array<Organization>?
                ) {
                    if (success) {
                        val orgsList: ArrayList<Organization>?
                        if (DeviceConfiguration.mDeviceType === DeviceConfiguration.DeviceType.TABLET) {
                            // orEmpty turns a null array into no entries, so a successful response
                            // with no data posts an empty list.
                            for (organization in organizationArray.orEmpty()) {
                                if (organization.orgId == "-1") {
                                    // This renames the Organization objects in place, so anyone
                                    // holding them sees the shortened name.
                                    organization.name =
                                        organization.name?.replace(
                                            "(View Locations in Legacy)",
                                            ""
                                        )
                                }
                            }
                            organizations.postValue(organizationArray.orEmpty().toList())
                        } else {
                            // For ids ["-1", "7"], only the org with id "7" is kept.
                            orgsList = organizationArray?.let {
                                val filteredArray = it.filter { organization ->
                                    !organization.orgId.equals("-1", ignoreCase = true)
                                }
                                ArrayList(filteredArray)
                            }

                            // Convert to List for LiveData so udpateList can consume it.
                            organizations.postValue(orgsList?.toList().orEmpty())
                        }
                    } else {
                        // Failure posts null, the same value as offline, so observers cannot tell
                        // the two apart.
                        organizations.postValue(null)
                    }
                }
            })
        }
        return organizations
    }
}
