/*
 * Drives the worker-and-asset login screen. It fetches workers, then the applicator assets for a
 * chosen worker and that asset's license. It then posts the worker–asset association and, on
 * success, loads the product list. Every result goes back through the single registered
 * WorkerAssetSelectionFragmentListener, so calls made while no listener is registered still do
 * their storage work but notify nobody. Most network steps branch on
 * PreferencesUtils.isConnectedWithOpsCenter, choosing an Ops Center request or the other API. An
 * association post answered with HTTP 412 is handed back to the fragment, and the
 * multiple-applicator warning dialog, which calls back into this class, can lead to a second post
 * that allows the conflict before the same product load.
 */
package com.dravotec.aglogic.login.manager

import android.text.TextUtils
import android.util.Log

import com.android.volley.VolleyError
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.constants.Constants
import com.dravotec.aglogic.data.Asset
import com.dravotec.aglogic.data.LicenseResponse
import com.dravotec.aglogic.data.LineItemUom
import com.dravotec.aglogic.data.OPCProductsResponse
import com.dravotec.aglogic.data.OperatorMachineLogin
import com.dravotec.aglogic.data.Worker
import com.dravotec.aglogic.iot.pojo.OPCMachine
import com.dravotec.aglogic.login.PrepareProductList
import com.dravotec.aglogic.login.listener.WorkerAssetSelectionFragmentListener
import com.dravotec.aglogic.login.ui.MultipleApplicatorWarningDialog
import com.dravotec.aglogic.networking.NetworkRequestManager
import com.dravotec.aglogic.okta.AppAuthManager
import com.dravotec.aglogic.requests.AgLogicErrorListener
import com.dravotec.aglogic.requests.LineOfItemRequest
import com.dravotec.aglogic.requests.posts.AgLogicPost
import com.dravotec.aglogic.requests.posts.opcenter.ProductRequest
import com.dravotec.aglogic.utils.ApiRequestFactory
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils
import com.dravotec.aglogic.utils.UIUtils

import java.net.HttpURLConnection
import java.util.Arrays

/**
 * Manager class to communicate between API requests and the fragment.
 */
class WorkerAssetSelectionFragmentManager private constructor() : UIUtils.MultipleApplicatorWarningCallbacks {
    /**
     * Target of every callback, set by registerListener and cleared by unRegisterListener. Because
     * the manager is one shared instance, registering a new fragment replaces the previous one.
     * Each use is a null-safe call, so responses that arrive after unregistering are dropped.
     */
    private var mWorkerAssetSelectionFragmentListener: WorkerAssetSelectionFragmentListener? = null

    /**
     * Base error handling for association posts, open so each post can add its own follow-up. When
     * the base listener has not consumed the error, a missing network response becomes the
     * connection-error string. A 404 reports a broken device association to AppAuthManager without
     * notifying the fragment. Any other status passes the exception message, or an empty string
     * when it has none, to onAssociationErrorCallback.
     */
    open inner class AssociationErrorListener() : AgLogicErrorListener() {

        override fun onErrorResponse(e: VolleyError?) {
            super.onErrorResponse(e)

            if (!isErrorCodeConsumed) {
                var errorMessage: String = e?.message.orEmpty()

                if (e?.networkResponse == null) {
                    errorMessage = AgLogicApplication.context.getString(R.string.track_connection_error_message)
                } else {
                    if (e.networkResponse?.statusCode == 404) {
                        AppAuthManager.getInstance().notifyMobileDeviceAssociationBreak()
                        // Returning here skips only onAssociationErrorCallback; a subclass that
                        // overrides onErrorResponse still runs its own code after super returns.
                        return
                    }
                }

                mWorkerAssetSelectionFragmentListener?.onAssociationErrorCallback(errorMessage)
            }
        }
    }


    /**
     * Loads the product list that follows a successful association. One error listener is shared
     * by both sources; it logs only in debug mode and shows the progress error unless the error
     * was already consumed.
     */
    private fun callLineItemRequest(asset: Asset, worker: Worker) {
        val agLogicErrorListener: AgLogicErrorListener =
                object : AgLogicErrorListener() {

                    override fun onErrorResponse(error: VolleyError?) {
                        super.onErrorResponse(error)
                        if (Constants.DEBUG_MODE) Log.e(
                                "AgLogic",
                                "Problem retrieving line of Product Line of Item: ",
                                error)
                        if (!isErrorCodeConsumed) {
                            showProgressError()
                        }
                    }
                }

        // The setting is read on every call, so a change to the Ops Center connection applies to
        // the next product load.
        if (PreferencesUtils.isConnectedWithOpsCenter) {
            fetchProductsFromOPC(asset, worker, agLogicErrorListener)
                    .executeRequest(AgLogicApplication.context)
        } else {
            fetchProductsFromProDispatch(asset, worker, agLogicErrorListener)
                    .executeRequest(AgLogicApplication.context)
        }
    }

    /**
     * Builds, but does not send, the Ops Center product request. On success it deletes and then
     * rewrites the products stored under "LineOfItemObjOpCenter" and copies the asset's machine
     * VIN and telematics flag into preferences. It then logs the worker in on the asset and tells
     * the fragment the association is made. The error listener is given the request before it is
     * returned, so the link exists before the caller executes it.
     */
    private fun fetchProductsFromOPC(
            asset: Asset,
            worker: Worker,
            agLogicErrorListener: AgLogicErrorListener):
    ProductRequest {
        val productRequest: ProductRequest = ApiRequestFactory.createRequestToFetchOPCProductList(
                AgLogicApplication.context,
                { response: OPCProductsResponse ->
                    PreferencesUtils.deleteObject("LineOfItemObjOpCenter")

                    PreferencesUtils.putObject(
                            "LineOfItemObjOpCenter",
                            response.products
                    )

                    PreferencesUtils.opcMachineVin = asset.opsCenterMachineVin
                    PreferencesUtils.opcMachineIsTelematicEnabled =
                            asset.telematicsEnabled

                    AppUtils.logIn(AgLogicApplication.context, worker.id, asset.id)

                    mWorkerAssetSelectionFragmentListener?.onAssociationMade()
                }, agLogicErrorListener)
        agLogicErrorListener.setAgLogicRequest(productRequest)
        return productRequest
    }

    /**
     * Builds, but does not send, the request for line-item units of measure. The response array is
     * handed to a new PrepareProductList, whose callback object receives this manager, the worker
     * and the asset. What happens after preparation therefore depends on that callback, not on
     * code in this method.
     */
    private fun fetchProductsFromProDispatch(
            asset: Asset,
            worker: Worker,
            agLogicErrorListener: AgLogicErrorListener):
    LineOfItemRequest {
        val lineOfItemRequest: LineOfItemRequest = ApiRequestFactory.createLineItemUomRequest(
                AgLogicApplication.context,
                { lineItemUomList: Array<LineItemUom> ->
                    val prepareProductList = PrepareProductList(
                            AgLogicApplication.context
                    )
                    prepareProductList.setLineItemUom(lineItemUomList)
                    prepareProductList.setCallback(
                            WorkerAssetSelectionFragmentManagerFetchProductsFromProDispatchLineOfItemRequestClosure1x1(
                                    this, worker, asset))
                    prepareProductList.execute()
                }, agLogicErrorListener)
        agLogicErrorListener.setAgLogicRequest(lineOfItemRequest)
        return lineOfItemRequest
    }

    /**
     * Second association attempt, reached from onLogInMultipleApplicatorWarning once the user
     * accepts the warning; it posts the association with the conflict allowed, in the Ops Center
     * or the other form. On success it saves the worker's toString text as the last worker name
     * and loads products through callLineItemRequest. Like executeAssetAssociationPost, it queues
     * the post through NetworkRequestManager rather than calling executeRequest.
     */
    private fun getConflictAsset(asset: Asset, worker: Worker) {
        if (PreferencesUtils.isConnectedWithOpsCenter) {
            val request: AgLogicPost<OperatorMachineLogin> =
                    ApiRequestFactory
                            .createAssetAssociationPostWithApplicatorConflictInOpCenter(
                                    AgLogicApplication.context,
                                    worker,
                                    asset,
                                    { _: OperatorMachineLogin ->
                                        AppUtils.setLastWorkerName(AgLogicApplication.context, worker.toString())
                                        callLineItemRequest(asset, worker)
                                    },
                                    object : AssociationErrorListener() {
                                        // AssociationErrorListener runs first, so an unconsumed
                                        // error can reach both onAssociationErrorCallback and
                                        // showProgressError. A 404 still reaches showProgressError
                                        // after the association-break notice.
                                        override fun onErrorResponse(error: VolleyError?) {
                                            super.onErrorResponse(error)
                                            if (!super.isErrorCodeConsumed) {
                                                showProgressError();
                                            }
                                        }
                                    })
            NetworkRequestManager.getInstance().addRequest(request)
        } else {
            val request: AgLogicPost<String> =
                    ApiRequestFactory.createAssetAssociationPostWithApplicatorConflict(
                            AgLogicApplication.context,
                            worker,
                            asset,
                            { _: String ->
                                AppUtils.setLastWorkerName(AgLogicApplication.context, worker.toString())
                                callLineItemRequest(asset, worker)
                            },
                            object : AssociationErrorListener() {
                                // Same order as the Ops Center branch: base association handling
                                // first, then the progress error for any unconsumed error.
                                override fun onErrorResponse(error: VolleyError?) {
                                    super.onErrorResponse(error)
                                    if (!super.isErrorCodeConsumed) {
                                        showProgressError();
                                    }
                                }
                            })
            NetworkRequestManager.getInstance().addRequest(request)

        }

    }

    /**
     * Shows the fragment's progress error state, always passing true; with no listener registered
     * nothing happens.
     */
    fun showProgressError() {
        if (mWorkerAssetSelectionFragmentListener != null) {
            mWorkerAssetSelectionFragmentListener?.showProgressError(true)
        }
    }

    /**
     * Stores the ids of the given worker and asset as the last used ones and posts the
     * association between them, with a network error listener.
     *
     * @param asset selected asset.
     * @param worker selected worker.
     */
    fun executeAssetAssociationPost(asset: Asset, worker: Worker) {
        //Storing last worker and last asset id as string for future use.
        AppUtils.setLastWorkerId(AgLogicApplication.context, worker.id)
        AppUtils.setLastAssetId(AgLogicApplication.context, asset.id)

        // The ids above are saved before the post is sent, so they remain even when the
        // association fails, and getLastWorkerIndex and getLastAssetIndex will point at this pair
        // next time. The Ops Center post is typed to OperatorMachineLogin and the other post to
        // String, and both ignore the response body.
        if (PreferencesUtils.isConnectedWithOpsCenter) {
            val request: AgLogicPost<OperatorMachineLogin> = ApiRequestFactory
                    .createAssetAssociationPostWithoutApplicatorConflictOpCenter(
                            AgLogicApplication.context,
                            worker,
                            asset,
                            { _: OperatorMachineLogin ->
                                AppUtils.setLastWorkerName(AgLogicApplication.context, worker.toString())
                                callLineItemRequest(asset, worker)
                            },
                            object : AssociationErrorListener() {
                                // An HTTP 412 (HTTP_PRECON_FAILED) with a listener registered is
                                // not shown as a failure; the fragment instead receives the asset
                                // and worker through onAssetAssociationPost412Callback. Every
                                // other unconsumed error, including one with no network response,
                                // shows the progress error after AssociationErrorListener has
                                // already reported its message.
                                override fun onErrorResponse(error: VolleyError?) {
                                    super.onErrorResponse(error)
                                    if (!super.isErrorCodeConsumed) {
                                        if (error?.networkResponse != null) {
                                            if (HttpURLConnection.HTTP_PRECON_FAILED ==
                                                    error.networkResponse.statusCode &&
                                                    null != mWorkerAssetSelectionFragmentListener) {
                                                mWorkerAssetSelectionFragmentListener?.onAssetAssociationPost412Callback(asset, worker)
                                            } else {
                                                showProgressError();
                                            }
                                        } else {
                                            showProgressError();
                                        }
                                    }
                                }
                            })
            NetworkRequestManager.getInstance().addRequest(request)
        } else {
            val request: AgLogicPost<String> =
                    ApiRequestFactory.createAssetAssociationPostWithoutApplicatorConflict(
                            AgLogicApplication.context,
                            worker
                            , asset,
                            { _: String ->
                                AppUtils.setLastWorkerName(AgLogicApplication.context, worker.toString())
                                callLineItemRequest(asset, worker)
                            },
                            object : AssociationErrorListener() {
                                // Same handling as the Ops Center branch: 412 goes to
                                // onAssetAssociationPost412Callback, and every other unconsumed
                                // error goes to showProgressError.
                                override fun onErrorResponse(error: VolleyError?) {
                                    super.onErrorResponse(error)
                                    if (!super.isErrorCodeConsumed) {
                                        if (error?.networkResponse != null) {
                                            if (HttpURLConnection.HTTP_PRECON_FAILED ==
                                                    error.networkResponse.statusCode &&
                                                    null != mWorkerAssetSelectionFragmentListener) {
                                                mWorkerAssetSelectionFragmentListener?.onAssetAssociationPost412Callback(asset, worker)
                                            } else {
                                                showProgressError();
                                            }
                                        } else {
                                            showProgressError();
                                        }
                                    }
                                }
                            })
            NetworkRequestManager.getInstance().addRequest(request)
        }
    }

    /**
     * Fetches the APPLICATOR assets for the given worker. It sorts the array in place with the
     * comparator from WorkerAssetSelectionFragmentManagerExecuteAssetRequestRequestClosure1x1,
     * hides the progress overlay and passes the sorted array to the fragment's asset spinner.
     * Because sorting happens before the callback, an index computed by getLastAssetIndex on that
     * same array refers to the sorted order.
     */
    fun executeAssetRequest(workerId: String) {
        val agLogicErrorListener =
                object : AgLogicErrorListener() {
                    override fun onErrorResponse(error: VolleyError?) {
                        super.onErrorResponse(error)
                        if (!isErrorCodeConsumed) {
                            showProgressError()
                        }
                    }
                }

        val request =
                ApiRequestFactory.createAssetRequest(AgLogicApplication.context,
                        Asset.AssetType.APPLICATOR,
                        workerId,
                        { assets: Array<Asset> ->
                            val comparator: (Asset, Asset) -> Int =
                                    WorkerAssetSelectionFragmentManagerExecuteAssetRequestRequestClosure1x1
                            Arrays.sort(assets, comparator)

                            mWorkerAssetSelectionFragmentListener?.toggleProgressOverlay(false)

                            mWorkerAssetSelectionFragmentListener?.initAssetsSpinnerCallback(assets)
                        },
                        agLogicErrorListener
                )
        // The listener is linked to its request before the request is executed, so any error
        // response finds the link already in place.
        agLogicErrorListener.setAgLogicRequest(request)
        request.executeRequest(AgLogicApplication.context)
    }

    /**
     * Reports whether the asset's license is active. A 404 is read as having no license and
     * reported as false rather than as an error. Any other unconsumed error shows the progress
     * error, and the fragment then gets no license callback.
     */
    fun executeLicenseRequest(assetId: String) {
        ApiRequestFactory.createLicenseRequest(AgLogicApplication.context,
                assetId,
                { response: LicenseResponse ->
                    mWorkerAssetSelectionFragmentListener?.onLicenseAvailabilityCallback(
                            response.active
                    )
                },
                object : AgLogicErrorListener() {
                    override fun onErrorResponse(error: VolleyError?) {
                        super.onErrorResponse(error)
                        if (!isErrorCodeConsumed) {

                            if (error?.networkResponse?.statusCode == HttpURLConnection.HTTP_NOT_FOUND) {
                                if (null != mWorkerAssetSelectionFragmentListener) {
                                    mWorkerAssetSelectionFragmentListener?.onLicenseAvailabilityCallback(false)
                                }
                            } else {
                                showProgressError()
                            }
                        }
                    }
                }).executeRequest(AgLogicApplication.context)
    }

    /**
     * Fetches all workers, hides the progress overlay and passes the array unchanged to the worker
     * spinner; an unconsumed error shows the progress error instead.
     */
    fun executeWorkerRequest() {
        val networkErrorListener =
                object : AgLogicErrorListener() {
                    override fun onErrorResponse(error: VolleyError?) {
                        super.onErrorResponse(error)
                        if (!isErrorCodeConsumed) {
                            showProgressError()
                        }
                    }
                }
        val request =
                ApiRequestFactory.createWorkerRequest(AgLogicApplication.context,
                        { workers: Array<Worker> ->
                            mWorkerAssetSelectionFragmentListener?.toggleProgressOverlay(false)

                            mWorkerAssetSelectionFragmentListener?.initWorkersSpinnerCallback(workers)
                        },
                        networkErrorListener
                )
        networkErrorListener.setAgLogicRequest(request)
        request.executeRequest(AgLogicApplication.context)
    }

    /**
     * Returns the index of the last used asset in the array plus one, or 0 when no asset id
     * is stored.
     */
    fun getLastAssetIndex(assetsArray: Array<Asset>): Int {
        val lastAsset: String? = AppUtils.getLastAssetId(AgLogicApplication.context);
        return if (TextUtils.isEmpty(lastAsset)) {
            0
        } else {

            // indexOf compares with equals against an Asset built from the stored id alone, so a
            // match depends on how Asset defines equality. A stored id missing from the array
            // gives -1 + 1 = 0, the same as no stored id, while a match at index 2 gives 3.
            assetsArray.toList()
                    .indexOf(
                            lastAsset?.let { Asset(it) }
                    ) + 1;
        }
    }

    /**
     * Returns the index of the last used worker in the array plus one, or 0 when no worker id
     * is stored.
     */
    fun getLastWorkerIndex(workersArray: Array<Worker>): Int {
        val lastWorker: String? = AppUtils.getLastWorkerId(AgLogicApplication.context);
        return if (TextUtils.isEmpty(lastWorker)) {
            0
        } else {
            // Same lookup as for assets, using a Worker built from the stored id: a match at index
            // 0 yields 1, and no match yields 0.
            workersArray.toList()
                    .indexOf(lastWorker?.let { Worker(it) }
                    ) + 1;
        }
    }

    /**
     * Fetches the Ops Center machine for the asset. On success it stores the machine's org id, VIN
     * and telematics flag, logs the worker in on the asset and reports the association as made,
     * without loading products. Here the VIN and telematics flag come from the machine response,
     * whereas fetchProductsFromOPC takes them from the Asset.
     */
    fun getOPCMachineDetails(worker: Worker, asset: Asset) {
        val agLogicErrorListener: AgLogicErrorListener =
                object : AgLogicErrorListener() {
                    override fun onErrorResponse(error: VolleyError?) {
                        super.onErrorResponse(error)
                        if (Constants.DEBUG_MODE) Log.e(
                                "AgLogic", "Problem retrieving OPC Machine Details ",
                                error
                        )
                        if (!isErrorCodeConsumed) {
                            showProgressError();
                        }
                    }
                }
        val agLogicNetworkRequest = ApiRequestFactory.createOPCMachineRequest(
                AgLogicApplication.context, asset.id,
                { machine: OPCMachine ->
                    PreferencesUtils.opCenterOrgId = machine.opsCenterOrgId
                    PreferencesUtils.opcMachineVin = machine.opsCenterMachineVin
                    PreferencesUtils.opcMachineIsTelematicEnabled =
                            machine.telematicsEnabled

                    AppUtils.logIn(AgLogicApplication.context, worker.id, asset.id)

                    mWorkerAssetSelectionFragmentListener?.onAssociationMade()
                },
                agLogicErrorListener
        )
        agLogicErrorListener.setAgLogicRequest(agLogicNetworkRequest)

        agLogicNetworkRequest.executeRequest(AgLogicApplication.context)
    }

    /**
     * Called by the warning dialog on cancel. The fragment is told first, then the progress
     * overlay is hidden, and no association request is sent for the pair.
     */
    override fun onCancelMultipleApplicatorWarningDialog() {
        if (null != mWorkerAssetSelectionFragmentListener) {
            mWorkerAssetSelectionFragmentListener!!.onCancelMultipleApplicatorWarningDialog()
        }
        mWorkerAssetSelectionFragmentListener?.  toggleProgressOverlay(false)
    }

    /**
     * Called by the warning dialog when the user chooses to log in anyway. The fragment is told
     * even if the asset or worker is null, but the conflict post through getConflictAsset is sent
     * only when both are present.
     */
    override fun onLogInMultipleApplicatorWarning(selectedAsset: Asset?, selectedWorker: Worker?) {
        mWorkerAssetSelectionFragmentListener?.onLogInMultipleApplicatorWarningDialog(selectedAsset, selectedWorker)

        if (selectedAsset != null && selectedWorker != null) {
            getConflictAsset(selectedAsset, selectedWorker)
        }
    }

    /**
     * Register the fragment by passing instance of the fragment class. Needs to pass the
     * fragment class which is implementing the [WorkerAssetSelectionFragmentListener]
     *
     * @param workerAssetSelectionFragmentListener fragment class which is implementing the interface
     * [WorkerAssetSelectionFragmentListener]
     */
    fun registerListener(workerAssetSelectionFragmentListener: WorkerAssetSelectionFragmentListener?) {
        mWorkerAssetSelectionFragmentListener = workerAssetSelectionFragmentListener
    }

    /**
     * Shows the warning dialog with this manager as its callbacks and passes selectedAsset and
     * selectedWorker along. The dialog's cancel and log-in actions therefore come back to
     * onCancelMultipleApplicatorWarningDialog and onLogInMultipleApplicatorWarning.
     */
    fun showMultipleApplicatorWarningDialog(
            title: String?,
            message: String?,
            shouldOverridePreviousAsset: Boolean,
            selectedAsset: Asset?,
            selectedWorker: Worker?): MultipleApplicatorWarningDialog {

        return UIUtils.showMultipleApplicatorWarningDialog(
                title,
                message,
                shouldOverridePreviousAsset,
                this,
                selectedAsset,
                selectedWorker
        )
    }

    /**
     * Clears the listener. Requests still in flight then finish their preference and login steps
     * but reach no fragment.
     */
    fun unRegisterListener() {
        mWorkerAssetSelectionFragmentListener = null
    }

    companion object {
        /**
         * Kept in the companion, so the instance and its registered listener outlive any one
         * fragment.
         */
        private var mWorkerAssetSelectionFragmentManager: WorkerAssetSelectionFragmentManager? = null

        /**
         * Returns the single shared instance of WorkerAssetSelectionFragmentManager, creating it
         * on first use.
         *
         * @return WorkerAssetSelectionFragmentManager class.
         */
        val instance: WorkerAssetSelectionFragmentManager
            get() {
                // Created on first access and reused afterwards; with the constructor private,
                // this getter is the only way to obtain an instance.
                if (mWorkerAssetSelectionFragmentManager == null) {
                    mWorkerAssetSelectionFragmentManager =
                            WorkerAssetSelectionFragmentManager()
                }
                return mWorkerAssetSelectionFragmentManager!!
            }
    }
}
