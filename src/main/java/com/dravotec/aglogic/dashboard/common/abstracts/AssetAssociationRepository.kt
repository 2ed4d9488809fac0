/*
 * Base for repositories that link a worker to a machine: subclasses implement startAssociation,
 * while the shared retrieveMachines fetches the machine list for a worker. retrieveMachines picks
 * which asset types to ask for from the device form and the login state, then queues one network
 * request. It returns a LiveData at once, which the response or error callback fills later. A null
 * value means there was no connection or the request failed, while an empty list means the server
 * returned no machines.
 */
package com.dravotec.aglogic.dashboard.common.abstracts

import androidx.lifecycle.MutableLiveData
import com.android.volley.VolleyError
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.constants.Constants
import com.dravotec.aglogic.dashboard.common.interfaces.MachineAssociationResponseHandler
import com.dravotec.aglogic.dashboard.tender.DeviceConfiguration
import com.dravotec.aglogic.dashboard.tender.DeviceConfiguration.DeviceType
import com.dravotec.aglogic.dashboard.tender.ExceptionHandler
import com.dravotec.aglogic.dashboard.tender.ExceptionType
import com.dravotec.aglogic.dashboard.tender.okta.session.SessionInfo
import com.dravotec.aglogic.data.Asset
import com.dravotec.aglogic.data.Asset.AssetType
import com.dravotec.aglogic.data.Worker
import com.dravotec.aglogic.networking.NetworkRequestManager
import com.dravotec.aglogic.requests.AgLogicErrorListener
import com.dravotec.aglogic.requests.AgLogicNetworkRequest
import com.dravotec.aglogic.utils.ApiRequestFactory
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils
import network.NetworkUtils
import android.util.Log

abstract class AssetAssociationRepository {

    abstract fun startAssociation(
        workerId: String, machine: Asset, worker: Worker,
        asyncResponseCallback: MachineAssociationResponseHandler
    )

    /**
     * Decides the asset type filter: a PHONE, OTHER or unset device type asks for TENDER; a tablet
     * where isConnectedWithOpsCenter is false asks for APPLICATOR; otherwise the tablet uses the
     * logged-in asset type, widened to ALL unless it is TENDER.
     */
    private fun getDeviceType(): AssetType? {
        var deviceType: AssetType?

        if (DeviceConfiguration.mDeviceType == DeviceType.TABLET) {
            if (PreferencesUtils.isConnectedWithOpsCenter()) {
                deviceType = AppUtils.getLoggedInAssetType(
                    AgLogicApplication.context
                )

                // Anything other than a tender login sees all asset types
                if (deviceType != AssetType.TENDER) {
                    deviceType = AssetType.ALL
                }
            } else {
                deviceType = AssetType.APPLICATOR
            }
        } else {
            deviceType = AssetType.TENDER
        }

        return deviceType
    }

    fun retrieveMachines(workerId: String): MutableLiveData<List<Asset>?> {
        val machineList = MutableLiveData<List<Asset>?>()

        // Offline callers get null and no request is queued; postValue delivers that null later on
        // the main thread, after the LiveData has been returned.
        if (!NetworkUtils.isConnected(AgLogicApplication.context)) {
            machineList.postValue(null)
            return machineList
        }
        val request: AgLogicNetworkRequest<Array<Asset>> = ApiRequestFactory.createAssetRequest(
            AgLogicApplication.context,
            getDeviceType(),
            workerId,
            {
                machineList.setValue(it.toMutableList())
            }, object : AgLogicErrorListener() {
                // Any error clears the list to null. An expired session also flips the app-wide
                // session state, and other errors are only logged, and only in debug mode.
                override fun onErrorResponse(error: VolleyError?) {
                    machineList.setValue(null)
                    var statusCode: Int? = null
                    if (ExceptionHandler.findException(error, "MachineSelectionRepository")
                            .type
                        == ExceptionType.SESSION_EXPIRED
                    ) {
                        AgLogicApplication.sessionState.setValue(SessionInfo.SESSION_EXPIRED)
                    } else if (Constants.DEBUG_MODE) {
                        if (error?.networkResponse != null) {
                            statusCode = error.networkResponse.statusCode
                        }
                        Log.d(
                            "AgLogic",
                            "Assets API Fail - statusCode $statusCode"
                        )
                    }
                }
            }
        )
        NetworkRequestManager.getInstance().addRequest(request)

        return machineList
    }
}
