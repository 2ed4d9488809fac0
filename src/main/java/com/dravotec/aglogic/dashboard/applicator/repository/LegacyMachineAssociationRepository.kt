/*
 * Runs machine association as a chain in which each network step starts the next only on success.
 * The steps are an optional license check, the asset association post, loading of line items and
 * preparation of the product list, then the mapped OpsCenter machine lookup. The last step stores
 * the OpsCenter org id, VIN and telematics flag in preferences and marks the schedule state
 * initialised before calling onSuccess. Because of this, onSuccess can only come after every step
 * has passed. A 404 on the license check maps to licenseCheckFailed and a 412 on association maps
 * to onAssetAlreadyInUse. Other errors go to onFail unless the error listener marks them as
 * consumed.
 */
package com.dravotec.aglogic.dashboard.applicator.repository

import android.util.Log
import com.android.volley.VolleyError
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.constants.Constants
import com.dravotec.aglogic.dashboard.common.abstracts.AssetAssociationRepository
import com.dravotec.aglogic.dashboard.common.interfaces.ILegacyDeviceAssociation
import com.dravotec.aglogic.dashboard.common.interfaces.MachineAssociationResponseHandler
import com.dravotec.aglogic.dashboard.tender.APIException
import com.dravotec.aglogic.dashboard.tender.ExceptionHandler
import com.dravotec.aglogic.dashboard.tender.ExceptionType
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.ScheduleState
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.State
import com.dravotec.aglogic.data.Asset
import com.dravotec.aglogic.data.Worker
import com.dravotec.aglogic.login.PrepareProductList
import com.dravotec.aglogic.login.PrepareProductListCallback
import com.dravotec.aglogic.networking.NetworkRequestManager
import com.dravotec.aglogic.requests.AgLogicErrorListener
import com.dravotec.aglogic.utils.ApiRequestFactory
import com.dravotec.aglogic.utils.PreferencesUtils
import network.NetworkUtils

/**
 * Legacy machine association: license check, asset association, then loading of the products
 * and of the mapped OpsCenter machine.
 */
class LegacyMachineAssociationRepository : AssetAssociationRepository(), ILegacyDeviceAssociation {

    override fun startAssociation(
        forceLogin: String,
        asset: Asset,
        worker: Worker,
        responseHandler: MachineAssociationResponseHandler
    ) {
        // Exact, case-sensitive string match: only "true" skips the license check; "TRUE", "false"
        // or an empty string all run the check first. The same string is still passed on to the
        // association post.
        if ("true" == forceLogin) {
            associateAsset(forceLogin, asset, worker, responseHandler)
        } else {
            licenseCheck(forceLogin, asset, worker, responseHandler)
        }
    }

    override fun licenseCheck(
        forceLogin: String,
        asset: Asset,
        worker: Worker,
        processCompletionCallback: MachineAssociationResponseHandler
    ) {
        // Both an inactive license in a successful response and a 404 error lead to
        // licenseCheckFailed, so callers cannot tell them apart.
        ApiRequestFactory.createLicenseRequest(
            AgLogicApplication.context,
            asset.id,
            { response ->
                if (response.active) {
                    // active license, continue with the association
                    associateAsset(forceLogin, asset, worker, processCompletionCallback)
                } else {
                    // not active, report the failed license check
                    processCompletionCallback.licenseCheckFailed()
                }
            },
            object : AgLogicErrorListener() {
                override fun onErrorResponse(error: VolleyError?) {
                    super.onErrorResponse(error)
                    // if the errors of consumed then do nothing
                    if (!isErrorCodeConsumed) {
                        // check the error code since the error code for license failed is 404
                        when (error?.networkResponse?.statusCode) {
                            // A null error or a missing network response gives a null status,
                            // which falls to the else branch and reaches onFail.
                            404 ->
                                processCompletionCallback.licenseCheckFailed()

                            else -> processCompletionCallback
                                .onFail(ExceptionHandler.findException(error, "licenseCheck"))
                        }
                    }
                }
            }
        ).executeRequest(AgLogicApplication.context)
    }

    /**
     * Posts the worker/asset association and, on success, moves on to loading products for the
     * same asset id.
     */
    override fun associateAsset(
        forceLogin: String,
        asset: Asset,
        worker: Worker,
        responseHandler: MachineAssociationResponseHandler
    ) {
        // The network check only covers this step; the license check above sends its request
        // without one.
        if (!NetworkUtils.isNetworkAvailable(AgLogicApplication.context)) {
            responseHandler.onFail(
                ExceptionHandler.findException(
                    null,
                    "executeAssetAssociationPost"
                )
            )
            // Returning here keeps the association post from being queued while offline.
            return
        }

        // Unlike the other steps, this request goes through the shared NetworkRequestManager queue
        // instead of being executed directly.
        NetworkRequestManager.getInstance().addRequest(
            ApiRequestFactory.createLegacyAssetAssociationPost(
                AgLogicApplication.context,
                forceLogin,
                worker,
                asset,
                {
                    fetchProducts(asset.id, responseHandler)
                },
                object : AgLogicErrorListener() {
                    override fun onErrorResponse(error: VolleyError?) {
                        // Consumed errors end the chain without any callback.
                        if (!isErrorCodeConsumed) {
                            when {
                                // Only a 412 with a network response is treated as the asset
                                // already being in use; every other case reports the same failure
                                // tag through onFail.
                                error?.networkResponse != null -> when {
                                    // assets in use
                                    412 == error.networkResponse.statusCode ->
                                        responseHandler.onAssetAlreadyInUse()

                                    else -> responseHandler.onFail(
                                        ExceptionHandler.findException(
                                            error,
                                            "executeAssetAssociationPost"
                                        )
                                    )
                                }

                                else -> responseHandler.onFail(
                                    ExceptionHandler.findException(
                                        error,
                                        "executeAssetAssociationPost"
                                    )
                                )
                            }
                        }
                    }
                }
            )
        )
    }

    /**
     * Last step of the chain, reached only after the product list has been prepared.
     */
    override fun fetchMappedOpsCenterMachineDetail(
        assetId: String,
        processCompletionCallback: MachineAssociationResponseHandler
    ) {
        val listener: AgLogicErrorListener = object : AgLogicErrorListener() {
            override fun onErrorResponse(error: VolleyError?) {
                super.onErrorResponse(error)
                if (Constants.DEBUG_MODE) {
                    Log.e("AgLogic", "Problem retrieving OPC Machine Details ", error)
                }
                if (!isErrorCodeConsumed) {
                    processCompletionCallback.onFail(
                        ExceptionHandler.findException(
                            error,
                            "failed to fetch OpsCenter machine from Pro Dispatch (Legacy)"
                        )
                    )
                }
            }
        }
        // The response fields are written to preferences before the state change and before
        // onSuccess, so code reacting to success finds them already stored.
        val agRequest = ApiRequestFactory.createOPCMachineRequest(
            AgLogicApplication.context,
            assetId,
            { opcMachine ->
                PreferencesUtils.setOpCenterOrgId(opcMachine.opsCenterOrgId)
                PreferencesUtils.setOpcMachineVin(opcMachine.opsCenterMachineVin)
                PreferencesUtils.setOpcMachineIsTelematicEnabled(opcMachine.telematicsEnabled)
                // The schedule state is set to initialised before onSuccess is called.
                ScheduleState.updateScheduleState(State.initialised)
                processCompletionCallback.onSuccess()
            },
            listener
        )
        // The listener gets the request before it runs, as in fetchProducts below.
        listener.setAgLogicRequest(agRequest)
        agRequest.executeRequest(AgLogicApplication.context)
    }

    /**
     * Loads the line items with their units, prepares the product list from them, and on success
     * continues with the OpsCenter machine lookup.
     */
    override fun fetchProducts(
        assetId: String,
        processCompletionCallback: MachineAssociationResponseHandler
    ) {
        val listener: AgLogicErrorListener = object : AgLogicErrorListener() {
            override fun onErrorResponse(error: VolleyError?) {
                super.onErrorResponse(error)
                if (Constants.DEBUG_MODE) {
                    Log.e("AgLogic", "Problem retrieving line of Product Line of Item: ", error)
                }
                // Only unconsumed errors are passed to the callback, tagged as a product fetch
                // failure.
                if (!isErrorCodeConsumed) {
                    processCompletionCallback.onFail(
                        ExceptionHandler.findException(
                            error,
                            "failed to fetch products from Pro Dispatch (Legacy)"
                        )
                    )
                }
            }
        }
        val agRequest = ApiRequestFactory.createLineItemUomRequest(
            AgLogicApplication.context,
            { result ->
                val prepareProductList = PrepareProductList(AgLogicApplication.context)
                // The result is asserted non-null; a null result throws inside this success
                // callback instead of reaching onFail.
                prepareProductList.setLineItemUom(result!!)
                prepareProductList.setCallback(object : PrepareProductListCallback {
                    override fun onError() {
                        // Preparation errors are not passed through ExceptionHandler; they are
                        // reported as a fixed APIException with status 400, an empty message and
                        // the generic exception type.
                        processCompletionCallback.onFail(
                            APIException(
                                400,
                                "",
                                ExceptionType.GENERIC_EXCEPTION
                            )
                        )
                    }

                    // Success of the preparation triggers the next network step,
                    // fetchMappedOpsCenterMachineDetail.
                    override fun onSuccess() {
                        // products are ready, now fetch the mapped OpsCenter machine
                        fetchMappedOpsCenterMachineDetail(
                            assetId,
                            processCompletionCallback
                        )
                    }
                })
                // The callback is set before the preparation starts, so its outcome cannot be
                // missed.
                prepareProductList.execute()
            },
            listener
        )
        // The listener is given the request before it runs, so the request is known to the
        // listener when an error comes in.
        listener.setAgLogicRequest(agRequest)
        agRequest.executeRequest(AgLogicApplication.context)
    }
}
