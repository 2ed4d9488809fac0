/*
 * Sends the asset-association request on the ops-center login path. startAssociation first stores
 * the asset's upper-cased text as the user's applicator, then associateAsset checks the network,
 * builds a POST through ApiRequestFactory and queues it with NetworkRequestManager. A successful
 * response sets the schedule state to initialised before telling the handler. Errors are split
 * into asset-in-use and general failures resolved by ExceptionHandler. With no network, the
 * handler gets a failure at once and no request is made.
 */
package com.dravotec.aglogic.dashboard.tender.login.ui.userlogin.machineselection

import com.android.volley.VolleyError
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.common.abstracts.AssetAssociationRepository
import com.dravotec.aglogic.dashboard.common.interfaces.IOpsCenterDeviceAssociation
import com.dravotec.aglogic.dashboard.common.interfaces.MachineAssociationResponseHandler
import com.dravotec.aglogic.dashboard.tender.ExceptionHandler
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.ScheduleState
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.State
import com.dravotec.aglogic.data.Asset
import com.dravotec.aglogic.data.Worker
import com.dravotec.aglogic.networking.NetworkRequestManager
import com.dravotec.aglogic.requests.AgLogicErrorListener
import com.dravotec.aglogic.utils.ApiRequestFactory
import com.dravotec.aglogic.utils.PreferencesUtils
import network.NetworkUtils
import java.util.Locale

class OPsCenterMachineAssociationRepository : AssetAssociationRepository(),
    IOpsCenterDeviceAssociation {
    override fun associateAsset(
        forceLogin: String,
        asset: Asset,
        worker: Worker,
        responseHandler: MachineAssociationResponseHandler
    ) {
        if (NetworkUtils.isNetworkAvailable(AgLogicApplication.context)) {
            val request = ApiRequestFactory.createAssetAssociationPost(
                AgLogicApplication.context,
                forceLogin,
                worker,
                asset,
                { _ ->
                    ScheduleState.updateScheduleState(State.initialised)
                    // The schedule state is set to initialised before the handler runs, so code
                    // reacting to onSuccess sees the new state.
                    responseHandler.onSuccess()
                },
                object : AgLogicErrorListener() {
                    override fun onErrorResponse(exception: VolleyError?) {
                        // isErrorCodeConsumed comes from AgLogicErrorListener; when it is set,
                        // this listener reports nothing and the handler gets no callback at all.
                        if (!isErrorCodeConsumed) {
                            if (exception?.networkResponse != null) {
                                // HTTP 412: the asset is already in use
                                if (412 == exception.networkResponse.statusCode) {
                                    responseHandler.onAssetAlreadyInUse()
                                } else {
                                    responseHandler.onFail(ExceptionHandler.findException(exception, "executeAssetAssociationPost"))
                                }
                            } else {
                                // With no network response, for example on a timeout, the error
                                // still goes through ExceptionHandler under the same tag.
                                responseHandler.onFail(ExceptionHandler.findException(exception, "executeAssetAssociationPost"))
                            }
                        }
                    }
                }
            )
            NetworkRequestManager.getInstance().addRequest(request)
        } else {
            // Passing null leaves ExceptionHandler to choose the failure type for the missing
            // network; no request is queued.
            responseHandler.onFail(ExceptionHandler.findException(null, "executeAssetAssociationPost"))
        }
    }

    override fun startAssociation(forceLogin: String, asset: Asset, worker: Worker, responseHandler: MachineAssociationResponseHandler) {
        // This uses the asset's toString, not getName as setApplicator does. It also runs before
        // the request, so the applicator is stored even when association fails.
        PreferencesUtils.setApplicatorToUser(asset.toString().uppercase(Locale.ROOT))
        associateAsset(forceLogin, asset, worker, responseHandler)
    }
}
