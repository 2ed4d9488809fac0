/*
 * Runs one schedule sync and reports the outcome as a State. start checks and sets the shared
 * ScheduleState, then on the IO dispatcher pulls work records, sets up auto partnership
 * (refreshing the session when it ran), re-sends order searches grouped by owning organization,
 * hands any work-site requests those searches produce to retrieveWorkSites, and finally starts
 * attachment downloads. Each network step wraps a callback request from
 * NetworkServiceRequestFactory in a coroutine that the success listener or the
 * AgLogicErrorListener resumes once. Each listener gets its request through setAgLogicRequest
 * before the request runs. Results are written into AgLogicDatabase as they arrive, and failures
 * surface as APIException, which start turns into a scheduleException state.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.globaldata

import android.content.Context
import android.util.Log
import com.android.volley.NetworkResponse
import com.android.volley.Response
import com.android.volley.VolleyError
import com.google.gson.Gson
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.attachments.WorkRecordAttachmentDownloadManager
import com.dravotec.aglogic.constants.Constants
import com.dravotec.aglogic.dashboard.tender.APIException
import com.dravotec.aglogic.dashboard.tender.ExceptionHandler
import com.dravotec.aglogic.dashboard.tender.ExceptionType
import com.dravotec.aglogic.dashboard.tender.factory.NetworkServiceRequestFactory
import com.dravotec.aglogic.data.ApplicationType
import com.dravotec.aglogic.data.WorkOrderPostRequest
import com.dravotec.aglogic.data.WorkOrderPostResponse
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.WorkSites
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.okta.OAuthTokens
import com.dravotec.aglogic.requests.AgLogicErrorListener
import com.dravotec.aglogic.requests.posts.opcenter.RefreshTokenResponse
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.Logger
import com.dravotec.aglogic.utils.PreferencesUtils
import java.net.HttpURLConnection.HTTP_CREATED
import java.net.HttpURLConnection.HTTP_FORBIDDEN
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import java.net.HttpURLConnection.HTTP_NOT_MODIFIED
import java.net.HttpURLConnection.HTTP_NO_CONTENT
import java.net.HttpURLConnection.HTTP_OK
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.HashMap
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Has no fields of its own; the state its steps share lives in ScheduleState, PreferencesUtils and
 * AgLogicDatabase.
 */
class ScheduleService {

    internal suspend fun addUserToOrganizations(organizationIds: MutableList<String>): Boolean {
        // Runs the closure on the IO dispatcher with the ids and this service; the Boolean it
        // yields is what setupPartnership returns to start, where true triggers a session refresh.
        return withContext(Dispatchers.IO, ScheduleServiceAddUserToOrganizationsClosure(organizationIds, this))
    }

    /**
     * Sends one work-order search for an owning organization. It returns whether any entry came
     * back 200 with a non-empty order id, plus the work-site fetches to follow up. The Boolean
     * turns true on the first such order even when no local work record exists for it.
     */
    suspend fun fetchOrders(
        context: Context,
        workOrderPostRequests: List<WorkOrderPostRequest>,
        owningOrgId: String
    ): Pair<Boolean, List<WorkSiteRequestAttributes>> {
        return suspendCoroutine { continuation ->
            var continuationResumed = false
            val errorListener = object : AgLogicErrorListener() {
                override fun onErrorResponse(error: VolleyError?) {
                    scheduleLog(" retrieveOrder - failed")
                    val networkResponse: NetworkResponse? = error?.networkResponse
                    // A 403 is reported as an ordinary empty result, (false, empty list), rather
                    // than as an exception, so the caller carries on as if nothing was retrieved.
                    if (networkResponse != null && networkResponse.statusCode == HTTP_FORBIDDEN) {
                        try {
                            if (!continuationResumed) {
                                continuation.resume(Pair<Boolean, List<WorkSiteRequestAttributes>>(false, emptyList()))
                                continuationResumed = true
                            }
                        } catch (e: IllegalStateException) {
                            Log.e(TAG, "Continuation already resumed", e)
                        }
                        return
                    }
                    // Every other error, including one with no network response at all, resumes
                    // with the APIException chosen by ExceptionHandler, which is thrown out of the
                    // suspension to the caller.
                    try {
                        if (!continuationResumed) {
                            continuation.resumeWithException(
                                ExceptionHandler.findException(error, "WorkOrderSearchRequest")
                            )
                            continuationResumed = true
                        }
                    } catch (e: IllegalStateException) {
                        Log.e(TAG, "Continuation already resumed", e)
                    }
                }
            }

            val post = NetworkServiceRequestFactory.createWorkOrderSearchRequest(
                context,
                workOrderPostRequests,
                owningOrgId,
                true,
                object : Response.Listener<Array<WorkOrderPostResponse>> {
                    // Only entries with status 200 or 304 are acted on; any other status is
                    // skipped silently. updateAssetMasterData runs once after the loop, even when
                    // no entry was usable.
                    override fun onResponse(orders: Array<WorkOrderPostResponse>) {
                        val responseJson = Gson().toJson(orders)
                        scheduleLog(responseJson)
                        val worksiteRequests: MutableList<WorkSiteRequestAttributes> = ArrayList<WorkSiteRequestAttributes>()
                        var isWorkOrdersAdded = false
                        for (workOrderPost in orders) {
                            if (workOrderPost.statusCode == HTTP_OK) {
                                val workOrder = workOrderPost.workOrderDetails
                                // An order with an empty id is not stored, but its WORK_SITE flag
                                // below is still checked.
                                if (workOrder != null && workOrder.id.length > 0) {
                                    if (!isWorkOrdersAdded) isWorkOrdersAdded = true
                                    // Update Order etags here
                                    workOrder.eTag = workOrderPost.etag

                                    // ANHYDROUS is rewritten to GAS on the in-memory order, so the
                                    // copies written below carry GAS.
                                    if (workOrder.applicationType != null && workOrder.applicationType == ApplicationType.ANHYDROUS) {
                                        workOrder.updateOrderApplicationType(ApplicationType.GAS)
                                    }
                                    // Only orders that already have local work records (those this
                                    // query returns) are written; an order with none sets the flag
                                    // above but stores nothing.
                                    val records: MutableList<WorkRecord>? = AgLogicDatabase.getInstance(context).retrieveWorkRecordFromOrderIdExcludeStatus(
                                        workOrder.id
                                    )
                                    if (records != null && !records.isEmpty()) {
                                        for (record in records) {
                                            // Per record, old line items are removed before the
                                            // order is replaced against that record, and the
                                            // applicator status is copied last.
                                            AgLogicDatabase.getInstance(context).deleteLineItemsByRecordIdAndOrderId(
                                                record.id, workOrder.id
                                            )
                                            // The current asset is not kept among the assigned assets
                                            val filteredAssets = workOrder.assignedAssets.filter { it.id != PreferencesUtils.assetId }.toMutableList()
                                            // Filtering again for each later record changes
                                            // nothing: assets [A, current, B] become [A, B] on the
                                            // first record and stay [A, B] after.
                                            workOrder.assignedAssets = filteredAssets
                                            AgLogicDatabase.getInstance(context).addOrReplaceWorkOrder(
                                                workOrder, record
                                            )
                                            AgLogicDatabase.getInstance(context).updateApplicatorStatus(
                                                record.id, workOrder.applicatorStatus
                                            )
                                        }
                                    }
                                }
                                // A work-site fetch is queued whenever the response lists
                                // WORK_SITE, even if workOrderDetails was null; an entry with a
                                // null workOrderId queues nothing.
                                if (workOrderPost.modifiedEntities.contains("WORK_SITE")) {
                                    scheduleLog(" retrieveOrder - success - worksite modified ")
                                    workOrderPost.workOrderId?.let {
                                        worksiteRequests.add(
                                            WorkSiteRequestAttributes(it, owningOrgId)
                                        )
                                    }
                                }
                            } else if (workOrderPost.statusCode == HTTP_NOT_MODIFIED) {
                                // 304 means the order is unchanged, but if no work site is stored
                                // for it locally a fetch is still queued so the missing site gets
                                // filled.
                                val workOrderId = workOrderPost.workOrderId
                                workOrderId?.let {
                                    val workSites = AgLogicDatabase.getInstance(
                                        AgLogicApplication.context
                                    ).retrieveWorkSite(it)
                                    if (workSites == null) {
                                        worksiteRequests.add(
                                            WorkSiteRequestAttributes(it, owningOrgId)
                                        )
                                    }
                                }
                            }
                        }
                        //update assetMaster data
                        AgLogicDatabase.getInstance(context).updateAssetMasterData()
                        scheduleLog(" retrieveOrder - success - $isWorkOrdersAdded")
                        try {
                            if (!continuationResumed) {
                                // Returns the flag and the queued fetches; the same order id can
                                // appear once per response entry that flags it.
                                continuation.resume(Pair<Boolean, List<WorkSiteRequestAttributes>>(isWorkOrdersAdded, worksiteRequests))
                                continuationResumed = true
                            }
                        } catch (e: IllegalStateException) {
                            Log.e(TAG, "Continuation already resumed", e)
                        }
                    }
                }, errorListener
            )
            // Request URL and body are logged only when DEV_MODE is on (see scheduleLog).
            scheduleLog(" retrieveOrder - request - " + post.url)
            val requestBody = post.body
            scheduleLog(
                " retrieveOrder - request - " + String(
                    requestBody,
                    Charsets.UTF_8
                )
            )
            // The listener receives the request before it is executed, the same order every
            // request in this class follows.
            errorListener.setAgLogicRequest(post)
            post.executeRequest(context)
        }
    }

    /**
     * Bridges getWorkSiteJobs into a cancellable coroutine; both callbacks are built around the
     * same isResumed flag and continuation.
     */
    suspend fun getJobSuspend(worksiteRequestAttributes: WorkSiteRequestAttributes): Boolean {
        return suspendCancellableCoroutine<Boolean> { continuation ->
            val isResumed = AtomicReference<Boolean?>(false)
            getWorkSiteJobs(
                worksiteRequestAttributes,
                ScheduleServiceGetJobResponseCallback(isResumed, continuation),
                ScheduleServiceGetJobErrorCallback(isResumed, continuation)
            )
        }
    }

    /**
     * Same bridge for the permissions check; both callbacks are also given the organization id.
     */
    suspend fun getJobSuspendForOrgUserPermissionsRequest(
        organizationId: String
    ): Pair<String, Int> {
        return suspendCancellableCoroutine<Pair<String, Int>> { continuation ->
            val isResumed = AtomicReference<Boolean?>(false)
            orgUserPermissionsRequestCall(
                organizationId,
                ScheduleServiceOrgUserPermissionsSuccessCallback(isResumed, continuation, organizationId),
                ScheduleServiceOrgUserPermissionsErrorCallback(isResumed, continuation, organizationId)
            )
        }
    }

    /**
     * Fetches and stores the work sites of one order. The success callback is only ever invoked
     * with true, so the error callback is the only way a failure is reported.
     */
    private fun getWorkSiteJobs(
        worksiteRequestAttributes: WorkSiteRequestAttributes,
        onResponseCallBack: (Boolean) -> Unit,
        errorCallBack: (APIException) -> Unit
    ) {
        val errorListener: AgLogicErrorListener = object : AgLogicErrorListener() {
            override fun onErrorResponse(error: VolleyError?) {
                val networkResponse: NetworkResponse? = error?.networkResponse
                if (networkResponse != null) {
                    // A 404 counts as success: the order no longer exists remotely, so its local
                    // work records are removed and true is reported.
                    if (networkResponse.statusCode == HTTP_NOT_FOUND) {
                        scheduleLog(" retrieveWorkSite - not found - " + worksiteRequestAttributes.orderId)
                        AgLogicDatabase.getInstance(AgLogicApplication.context)
                            .removeWorkRecordFromOrderId(worksiteRequestAttributes.orderId)
                        onResponseCallBack.invoke(true)
                    } else {
                        scheduleLog(" retrieveWorkSite - failed - " + worksiteRequestAttributes.orderId)
                        Logger.log(
                            Log.ERROR, TAG, "Problem retrieving work site: " + worksiteRequestAttributes.orderId, error
                        )
                        val exception = ExceptionHandler.findException(error, "WorkOrderSearchRequest")
                        errorCallBack.invoke(exception)
                    }
                    return
                }
                // An error with no network response, such as a timeout, takes the same path as a
                // non-404 status.
                scheduleLog(" retrieveWorkSite - failed - " + worksiteRequestAttributes.orderId)
                Logger.log(Log.ERROR, TAG, "Problem retrieving work site: " + worksiteRequestAttributes.orderId, error)
                val exception = ExceptionHandler.findException(error, "WorkOrderSearchRequest")
                errorCallBack.invoke(exception)
            }
        }
        val workSitePostRequest = NetworkServiceRequestFactory.createMultipleWorkSiteRequest(
            AgLogicApplication.context, worksiteRequestAttributes.orderId, worksiteRequestAttributes.owningOrgId,
            { workSites: WorkSites? ->
                if (workSites != null) {
                    scheduleLog(" retrieveWorkSite - success - " + worksiteRequestAttributes.orderId)
                    // The etag is set before deleteAndSave so the saved copy carries it; a null
                    // body stores nothing but still reports true.
                    workSites.updateWorkSiteEtag()
                    workSites.deleteAndSave()
                }
                onResponseCallBack.invoke(true)
            },
            errorListener
        )
        errorListener.setAgLogicRequest(workSitePostRequest)
        workSitePostRequest.executeRequest(AgLogicApplication.context)
    }

    /**
     * Tells whether the stored timestamp falls on a different calendar day than now, in the
     * default time zone. Only the leading yyyy-MM-dd is read, so a stored value naming yesterday
     * parses to yesterday's midnight and yields true, while one from earlier today yields false.
     * Null yields false.
     */
    private fun isDateChanged(timestamp: String?): Boolean {
        if (timestamp != null) {
            val df: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val lastRetrieved: Date? = df.parse(timestamp)

            val df2: DateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            // Formatting then parsing today strips the time of day, so both sides are midnight and
            // compare by day alone.
            return lastRetrieved != df2.parse(df2.format(Date()))
        }
        return false
    }

    /**
     * Reports the permissions check as a status code: a null body maps to 204 and any body to 201.
     * Errors become an APIException passed to errorCallBack.
     */
    private fun orgUserPermissionsRequestCall(
        organizationId: String,
        onSuccess: (Int) -> Unit,
        errorCallBack: (APIException) -> Unit
    ) {
        val errorListener: AgLogicErrorListener = object : AgLogicErrorListener() {
            override fun onErrorResponse(error: VolleyError?) {
                scheduleLog(" orgUserPermissionsRequestCall failed")
                val exception = ExceptionHandler.findException(error, "orgUserPermissionsRequestCall")
                errorCallBack.invoke(exception)
            }
        }
        val request = NetworkServiceRequestFactory.createCheckOrgUserPermissionsPostRequest(
            AgLogicApplication.context,
            organizationId,
            { response: RefreshTokenResponse? ->
                if (response == null) {
                    scheduleLog(" orgUserPermissionsRequestCall response is null - 204 ")
                    onSuccess.invoke(HTTP_NO_CONTENT)
                } else {
                    scheduleLog(" orgUserPermissionsRequestCall response 201 ")
                    onSuccess.invoke(HTTP_CREATED)
                }
            },
            errorListener
        )
        // Logs the stored last-request timestamp and the URL in DEV_MODE only.
        scheduleLog(" orgUserPermissionsRequestCall - " + PreferencesUtils.lastRequestTimeStamp)
        scheduleLog(" orgUserPermissionsRequestCall - " + request.url)
        errorListener.setAgLogicRequest(request)
        request.executeRequest(AgLogicApplication.context)
    }

    /**
     * Returns the given state unchanged; its only effect is starting prescription file downloads
     * for every work record that has an attachment, and nothing is started when there are none.
     */
    private fun retrieveAttachments(scheduleState: State): State {
        val records: MutableList<WorkRecord?>? = AgLogicDatabase.getInstance(
            AgLogicApplication.context
        ).retrieveAllWorkRecordsHavingAttachment()
        if (records != null && records.size > 0) {
            val workRecordAttachmentDownloadManager: WorkRecordAttachmentDownloadManager =
                WorkRecordAttachmentDownloadManager.getInstance()
            workRecordAttachmentDownloadManager.startPrescriptionFilesDownload(records)
        }
        return scheduleState
    }

    /**
     * Rebuilds order searches from the local work records, each carrying the order id and the etag
     * stored for it, grouped by owning organization.
     */
    private suspend fun retrieveOrders(): Pair<Boolean, List<WorkSiteRequestAttributes>> {
        return withContext(Dispatchers.IO) {
            suspendCoroutine<Pair<Boolean, List<WorkSiteRequestAttributes>>> { continuation ->
                val isResumed = AtomicReference<Boolean?>(false)
                val workRecords: MutableList<WorkRecord> = AgLogicDatabase.getInstance(
                    AgLogicApplication.context
                ).retrieveWorkRecordsForOrderSearchApi()
                // Order requests grouped by owning organization
                val postRequestHashMap: HashMap<String, MutableList<WorkOrderPostRequest>> =
                    HashMap<String, MutableList<WorkOrderPostRequest>>()
                // Records for orders O1 and O2 owned by org A and O3 owned by org B give {A: [O1,
                // O2], B: [O3]}.
                for (workRecord in workRecords) {
                    val id = workRecord.workOrderOwningOrgId
                    if (!postRequestHashMap.containsKey(id)) {
                        postRequestHashMap.put(id, ArrayList<WorkOrderPostRequest>())
                    }
                    val requests: MutableList<WorkOrderPostRequest>? =
                        postRequestHashMap.get(id)
                    requests?.add(
                        WorkOrderPostRequest(
                            workRecord.workOrderId, AgLogicDatabase.getInstance(AgLogicApplication.context)
                                .getETagFromOrderId(workRecord.workOrderId)
                        )
                    )
                }
                // launch resolves to the withContext scope, so the closure runs as its child and
                // receives the map, the shared isResumed flag and the continuation.
                if (postRequestHashMap.isNotEmpty()) {
                    launch(
                        block = ScheduleServiceFetchOrdersClosure(
                            isResumed, continuation, postRequestHashMap, this@ScheduleService
                        )
                    )
                } else {
                    // With no local orders there is nothing to send, so (false, empty list) is
                    // returned at once.
                    scheduleLog(" retrieveOrder - no order to retrieve")
                    try {
                        if (isResumed.get() != true) {
                            continuation.resume(Pair<Boolean, List<WorkSiteRequestAttributes>>(false, emptyList()))
                            isResumed.set(true)
                        }
                    } catch (e: IllegalStateException) {
                        Log.e(TAG, "Continuation already resumed", e)
                    }
                }
            }
        }
    }

    /**
     * Fetches work records and returns (changed, retrieved). On success the second value is always
     * true; the first is true when any records arrived, otherwise whether the day rolled over
     * since the last fetch. A failed request throws an APIException instead.
     */
    private suspend fun retrieveRecords(timestamp: String?): Pair<Boolean, Boolean> {
        return suspendCoroutine { continuation ->
            var continuationResumed = false
            val errorListener = object : AgLogicErrorListener() {
                override fun onErrorResponse(error: VolleyError?) {
                    scheduleLog(" retrieveRecords failed")
                    try {
                        if (!continuationResumed) {
                            continuation.resumeWithException(
                                ExceptionHandler.findException(error, "WorkRecordRequest")
                            )
                            continuationResumed = true
                        }
                    } catch (e: IllegalStateException) {
                        Log.e(ScheduleService.TAG, "Continuation already resumed", e)
                    }
                }
            }
            val workRecordRequest = NetworkServiceRequestFactory.createWorkRecordRequest(
                AgLogicApplication.context,
                object : Response.Listener<Array<WorkRecord>?> {
                    override fun onResponse(response: Array<WorkRecord>?) {
                        scheduleLog(" retrieveRecords success")
                        // The day comparison must read the old timestamp before it is overwritten
                        // with this run's timestamp, or it would compare today with itself and
                        // always be false.
                        val dateChanged = isDateChanged(PreferencesUtils.lastRequestTimeStamp)
                        PreferencesUtils.lastRequestTimeStamp = timestamp
                        // A non-empty response goes through ScheduleListProcessor into the
                        // database before resuming, so later steps see the new records.
                        if (response != null && !response.isEmpty()) {
                            val json = Gson().toJson(response)
                            scheduleLog(json)
                            val processor = ScheduleListProcessor.newInstance()
                            val agLogicDatabase = AgLogicDatabase.getInstance(
                                AgLogicApplication.context
                            )
                            processor.processWorkOrderResponse(agLogicDatabase, response)
                            try {
                                if (!continuationResumed) {
                                    continuation.resume(Pair(java.lang.Boolean.TRUE, java.lang.Boolean.TRUE))
                                    continuationResumed = true
                                }
                            } catch (e: IllegalStateException) {
                                Log.e(TAG, "Continuation already resumed", e)
                            }
                        } else {
                            try {
                                if (!continuationResumed) {
                                    // An empty response still counts as a change when the day
                                    // rolled over since the last fetch.
                                    continuation.resume(Pair(dateChanged, java.lang.Boolean.TRUE))
                                    continuationResumed = true
                                }
                            } catch (e: IllegalStateException) {
                                Log.e(TAG, "Continuation already resumed", e)
                            }
                        }
                    }
                },
                errorListener
            )
            scheduleLog(" retrieveRecords - " + PreferencesUtils.lastRequestTimeStamp)
            scheduleLog(" retrieveRecords - " + workRecordRequest.url)
            // The logged timestamp is the value from before this request; it is only replaced in
            // the success listener.
            errorListener.setAgLogicRequest(workRecordRequest)
            workRecordRequest.executeRequest(AgLogicApplication.context)
        }
    }

    private suspend fun retrieveWorkSites(worksiteRequestAttributes: List<WorkSiteRequestAttributes>): Boolean {
        // Runs the work-site closure on the IO dispatcher with the collected requests and this
        // service.
        return withContext(Dispatchers.IO, ScheduleServiceRetrieveWorkSitesClosure(worksiteRequestAttributes, this))
    }

    /**
     * Logs at error level so the output stays visible in DEV_MODE; otherwise nothing is logged.
     */
    private fun scheduleLog(message: String) {
        if (Constants.DEV_MODE) {
            Log.e(TAG + " - ", message)
        }
    }

    /**
     * Returns false without any network call when no work record needs auto partnership; otherwise
     * returns the result of adding the user to those organizations.
     */
    private suspend fun setupPartnership(): Boolean {
        val workRecordsForAutoPartnerShip: MutableList<String> =
            AgLogicDatabase.getInstance(AgLogicApplication.context).retrieveWorkRecordsForAutoPartnerShip()
        return if (workRecordsForAutoPartnerShip.isEmpty()) {
            false
        } else {
            addUserToOrganizations(workRecordsForAutoPartnerShip)
        }
    }

    /**
     * Won't start a run while one is loading or after a stop, returning those states as they are.
     * A prior scheduleException blocks new runs and is returned again, unless its error is null,
     * has no type, or is UNKNOWN or GENERIC_EXCEPTION; those let a fresh run start.
     */
    public suspend fun start(): State {
        if (ScheduleState.scheduleState.value == State.loading) {
            scheduleLog(" returning loading")
            return State.loading
        } else if (ScheduleState.scheduleState.value == State.stop) {
            scheduleLog(" returning stopped")
            return State.stop
        } else if (ScheduleState.scheduleState.value is State.scheduleException) {
            val scheduleException = ScheduleState.scheduleState.value as State.scheduleException
            val error: APIException? = scheduleException.errorMessage
            if (error != null && error.type != null && error.type != ExceptionType.UNKNOWN && error.type != ExceptionType.GENERIC_EXCEPTION) {
                scheduleLog(" returning due to previous exception")
                return ScheduleState.scheduleState.value as State
            }
        }

        // Only loading is written here; the State returned at the end is not stored by this
        // method.
        ScheduleState.updateScheduleState(State.loading)
        return withContext(Dispatchers.IO) {
            try {
                // This run's current time is passed in, and retrieveRecords saves it as the new
                // last-request timestamp on success.
                val orderTuple: Pair<Boolean, Boolean> = retrieveRecords(AppUtils.convertDateToTimestamp(Date()))
                val scheduleState = orderTuple.first
                val areWorkRecordsRetrieved = orderTuple.second
                scheduleLog(" Access token: , old token: [redacted]")

                // Handling auto partnership
                val isPartnershipSetupDone: Boolean = setupPartnership()
                if (isPartnershipSetupDone) {
                    scheduleLog(" Access token: , setup partnership: true")
                    // Getting new token
                    AgLogicApplication.sessionProvider.refreshSession()
                }
                scheduleLog(" Access token: , new token: [redacted]")
                if (!areWorkRecordsRetrieved) {
                    return@withContext retrieveAttachments(
                        if (scheduleState) State.scheduleChanged else State.noChange
                    )
                }

                // Order searches are built from the work records now in the database.
                val pair: Pair<Boolean, List<WorkSiteRequestAttributes>> = retrieveOrders()
                val isOrderRetrieved = pair.first
                val worksiteRequestAttributes = pair.second
                // With no work sites to fetch, orders or records decide the state: orders
                // retrieved gives scheduleChanged, records changed alone gives scheduleChanged,
                // and neither gives noChange.
                if (worksiteRequestAttributes.isEmpty()) {
                    return@withContext if (isOrderRetrieved) {
                        retrieveAttachments(State.scheduleChanged)
                    } else if (scheduleState) {
                        retrieveAttachments(State.scheduleChanged)
                    } else {
                        retrieveAttachments(State.noChange)
                    }
                }
                // Once any work site had to be fetched, the run always reports scheduleChanged.
                retrieveWorkSites(worksiteRequestAttributes)
                retrieveAttachments(State.scheduleChanged)
            } catch (e: APIException) {
                State.scheduleException(e)
            } catch (e: Exception) {
                Logger.log(Log.ERROR, TAG, "Error in fetching schedule data", e)
                State.noChange
            }
        }
    }

    companion object {
        /**
         * Tag for this class's log output; scheduleLog appends " - " to it.
         */
        private const val TAG: String = "ScheduleService"
    }
}
