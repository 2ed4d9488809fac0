/*
 * Sends a finished job's data to the server as a chain of posts: line items, field-assessment
 * answer, observations, signature, statistics, comment, attachment, then a job status update. Each
 * link posts its part if present, and on success marks the matching local database rows synced.
 * When executeNextCall is true, a link calls the next one after success, failure or skip. Keys for
 * posts in flight sit in one shared set, and SyncManager is started only when that set is empty.
 * postUnSyncedLineItems reuses the first link alone, with chaining turned off.
 */
package com.dravotec.aglogic.utils

import android.content.Context
import com.android.volley.VolleyError
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.JobSummary
import com.dravotec.aglogic.data.JobUpdate
import com.dravotec.aglogic.data.LineItem
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.data.db.WorkTrackerDatabase
import com.dravotec.aglogic.requests.AgLogicErrorListener
import com.dravotec.aglogic.requests.posts.WorkRecordAttachmentPostListener
import com.dravotec.aglogic.sync.SyncManager
import network.isNetworkAvailable
import java.util.Date

/**
 * Submits job summaries to the server
 */
class JobSummaryPostManager private constructor() {
    // keys of all the posts which are in progress
    private val retryPendingRequestsInProgress = hashSetOf<Any>()

    /**
     * Removes every tracked key under the set's lock, so isRetryPendingRequestsComplete reports
     * true afterwards even while posts are still running. Their later completions then remove keys
     * that are already gone, which the set ignores.
     */
    fun clearPendingRequest() {
        synchronized(retryPendingRequestsInProgress) {
            retryPendingRequestsInProgress.clear()
        }
    }

    /**
     * @return true - if all the pending requests are complete, false otherwise.
     */
    fun isRetryPendingRequestsComplete(): Boolean {
        // Reads under the same lock the mark methods use, because those are called from response
        // callbacks, not from the caller's thread.
        synchronized(retryPendingRequestsInProgress) {
            return retryPendingRequestsInProgress.isEmpty()
        }
    }

    /**
     * Groups items by workRecordId into one JobSummary per record and sets each item's guid in
     * place on the passed objects. Example: items with records A, A, B give two entries, and A
     * holds two items. An id of "tab_tab_x1" gets guid "x1", while id "7" with record "A" and
     * order "W" gets "A_W_7".
     */
    private fun convertLineItemListToHashMap(lineItems: List<LineItem>): HashMap<String, JobSummary> {
        val jobSummaryListHashMap = HashMap<String, JobSummary>()
        for (lineItem in lineItems) {
            if (jobSummaryListHashMap[lineItem.workRecordId] == null) {
                jobSummaryListHashMap[lineItem.workRecordId] = JobSummary()
            }
            val jobSummary = jobSummaryListHashMap[lineItem.workRecordId]
            // Creates the list when it is null, because the safe-call add below would otherwise do
            // nothing.
            if (jobSummary?.lineItems == null) {
                jobSummary?.lineItems = arrayListOf()
            }
            // contains matches the prefix anywhere in the id, and replace removes every
            // occurrence, not just a leading one.
            if (lineItem.id.contains("tab_tab_")) {
                // seems like an observation, its GUID is the id without the prefix
                lineItem.guid = lineItem.id.replace("tab_tab_", "")
            } else {
                lineItem.guid = "${lineItem.workRecordId}_${lineItem.workOrderId}_${lineItem.id}"
            }
            jobSummary?.lineItems?.add(lineItem)
        }
        return jobSummaryListHashMap
    }

    /**
     * Returns false and posts nothing when the network check fails. Otherwise it stores the given
     * time on the summary and starts the full chain. The signature and comment links skip their
     * posts when this timestamp is null. true means only that the chain started, not that any post
     * succeeded.
     */
    fun startJobSummarySubmission(context: Context?, jobSummary: JobSummary, timeInMilliSeconds: Long?): Boolean {
        if (!context.isNetworkAvailable()) {
            return false
        }

        jobSummary.timestamp = timeInMilliSeconds
        postLineItemUpdateAndAdd(context, true, jobSummary)
        return true
    }

    /**
     * Posts only line items, one request per record id. executeNextCall false stops each summary
     * after its first link. An empty list sends nothing.
     */
    fun postUnSyncedLineItems(context: Context?, lineItems: List<LineItem>) {
        val jobSummaryMapByRecordId = convertLineItemListToHashMap(lineItems)

        for ((key , jobSummary) in jobSummaryMapByRecordId) {
            // The summaries built by convertLineItemListToHashMap carry no recordId, and
            // createProductLineItem needs one, so the map key is copied in here.
            jobSummary?.recordId = key
            postLineItemUpdateAndAdd(context, false, jobSummary)
        }
    }

    /**
     * First link. It posts only when there is a context and a non-empty lineItems list; otherwise,
     * when chaining, it moves straight on to the field-assessment answer.
     */
    private fun postLineItemUpdateAndAdd(context: Context?, executeNextCall: Boolean, jobSummary: JobSummary?) {
        if (context != null && jobSummary?.lineItems != null && jobSummary.lineItems?.isNotEmpty() == true) {
            // A fresh Object is the key, so each post is tracked by identity, and two posts for
            // the same record never share an entry.
            val requestKey = Object()
            markRetryPendingRequestInProgress(requestKey)

            val errorListener = JobSummaryPostManagerPostLineItemUpdateAndAddErrorListenerClosure(this, requestKey, executeNextCall, context, jobSummary)
            val request = ApiRequestFactory.createProductLineItem(
                jobSummary.recordId,
                jobSummary.lineItems!!,
                context,
                {
                    // On success each item is marked synced. An item with a null id is looked up
                    // as "tab_tab_" plus its guid, which rebuilds the prefixed id that
                    // convertLineItemListToHashMap stripped.
                    for (lineItem in jobSummary.lineItems!!) {
                        if (lineItem.id == null) {
                            // sync the observation
                            AgLogicDatabase.getInstance(context).markLineItemSynced("tab_tab_${lineItem.guid}", lineItem.workRecordId, lineItem.workOrderId)
                        } else {
                            AgLogicDatabase.getInstance(context).markLineItemSynced(lineItem.id, lineItem.workRecordId, lineItem.workOrderId)
                        }
                    }
                    // The key is released before the next link runs, and the next link adds its
                    // own key.
                    markRetryPendingRequestComplete(requestKey)
                    // call next method if executeNextCall is true
                    if (executeNextCall) {
                        postJobSummaryFieldAssessmentAnswer(context, executeNextCall, jobSummary)
                    }
                },
                errorListener
            )
            // The listener has to exist before the request that takes it, so the request is handed
            // to the listener only after it is built.
            errorListener.setAgLogicRequest(request)
            request.executeRequest(context)
        } else {
            // go with the rest of the call
            if (executeNextCall) {
                postJobSummaryFieldAssessmentAnswer(context, executeNextCall, jobSummary)
            }
        }
    }

    //job status update
    fun postJobSummaryAssetStatus(context: Context?, jobUpdate: JobUpdate?) {
        // Final link and also a public entry point. With both arguments present it posts the
        // status. Otherwise it starts SyncManager only if no tracked post is pending and the
        // network is up.
        if (context != null && jobUpdate != null) {
            postJobStatusUpdate(context, jobUpdate)
        } else {
            if (isRetryPendingRequestsComplete() && context.isNetworkAvailable()) {
                SyncManager.getInstance().start()
            }
        }
    }

    private fun postJobStatusUpdate(context: Context, jobUpdate: JobUpdate?) {

        // A null asset status or an expired refresh token means nothing is posted. No key is
        // added, so this path never starts SyncManager.
        val assetStatus = jobUpdate?.convertToAssetStatus(context)

        if (assetStatus != null && !AgLogicApplication.getSessionProvider().isRefreshTokenExpired()) {
            val requestKey = Object()
            markRetryPendingRequestInProgress(requestKey)

            val errorHandler = object : AgLogicErrorListener() {
                override fun onErrorResponse(e: VolleyError?) {
                    super.onErrorResponse(e)
                    markRetryPendingRequestComplete(requestKey)
                    // An error removes the key but leaves the job update unmarked. Like success,
                    // it starts SyncManager only when no other tracked post is still in progress.
                    if (instance.isRetryPendingRequestsComplete() && context.isNetworkAvailable()) {
                        SyncManager.getInstance().start()
                    }
                }
            }
            val request = ApiRequestFactory.createAssetStatusPost(context, assetStatus, {
                markRetryPendingRequestComplete(requestKey)

                // Only a successful post marks the job update synced.
                WorkTrackerDatabase.getInstance(context).markJobUpdateSynced(jobUpdate)
                if (instance.isRetryPendingRequestsComplete() && context.isNetworkAvailable()) {
                    SyncManager.getInstance().start()
                }
            }, errorHandler)
            errorHandler.setAgLogicRequest(request)
            request.executeRequest(context)
        }
    }

    /**
     * Posts the field-assessment answer. Success and failure both continue to observations, so one
     * failed part does not hold back the rest. Only success marks the answer synced, keyed by its
     * workRecordId.
     */
    internal fun postJobSummaryFieldAssessmentAnswer(context: Context?, executeNextCall: Boolean, jobSummary: JobSummary?) {
        if (context != null && jobSummary?.fieldAssessmentAnswerDBModel != null) {
            val requestKey = Object()
            markRetryPendingRequestInProgress(requestKey)
            val errorListener = object : AgLogicErrorListener() {
                override fun onErrorResponse(jsonError: VolleyError?) {
                    super.onErrorResponse(jsonError)
                    markRetryPendingRequestComplete(requestKey)
                    if (executeNextCall) {
                        postJobSummaryObservations(context, executeNextCall, jobSummary)
                    }
                }
            }
            val request = ApiRequestFactory.createWorkRecordFieldAssessmentPost(jobSummary.fieldAssessmentAnswerDBModel, context, {
                AgLogicDatabase.getInstance(context).markAnswerAsSynced(jobSummary.fieldAssessmentAnswerDBModel?.workRecordId)
                markRetryPendingRequestComplete(requestKey)
                if (executeNextCall) {
                    postJobSummaryObservations(context, executeNextCall, jobSummary)
                }
            }, errorListener)
            errorListener.setAgLogicRequest(request)
            request.executeRequest(context)
        } else if (executeNextCall) {
            postJobSummaryObservations(context, executeNextCall, jobSummary)
        }
    }

    /**
     * Posts observations under the summary's recordId and continues to signatures either way. Only
     * success marks them synced.
     */
    internal fun postJobSummaryObservations(context: Context?, executeNextCall: Boolean, jobSummary: JobSummary?) {
        if (context != null && jobSummary?.observations != null) {
            val requestKey = Object()
            markRetryPendingRequestInProgress(requestKey)
            val errorListener = object : AgLogicErrorListener() {
                override fun onErrorResponse(jsonError: VolleyError?) {
                    super.onErrorResponse(jsonError)
                    markRetryPendingRequestComplete(requestKey)
                    if (executeNextCall) {
                        postJobSummarySignatures(context, executeNextCall, jobSummary)
                    }
                }
            }
            val request = ApiRequestFactory.createWorkRecordObservationsPost(jobSummary.recordId, jobSummary.observations, context, {
                AgLogicDatabase.getInstance(context).markJobSummaryObservationsSynced(jobSummary.recordId)
                markRetryPendingRequestComplete(requestKey)
                if (executeNextCall) {
                    postJobSummarySignatures(context, executeNextCall, jobSummary)
                }
            }, errorListener)
            errorListener.setAgLogicRequest(request)
            request.executeRequest(context)
        } else if (executeNextCall) {
            postJobSummarySignatures(context, executeNextCall, jobSummary)
        }
    }


    /**
     * Posts the signature bytes decoded as UTF-8 text, with the timestamp turned into a Date. A
     * timestamp of 0L, for example, gives the epoch. Success marks the signature synced for the
     * recordId.
     */
    internal fun postJobSummarySignatures(context: Context?, executeNextCall: Boolean, jobSummary: JobSummary?) {
        if (context != null && jobSummary?.signatureBytes != null) {
            val requestKey = Object()
            markRetryPendingRequestInProgress(requestKey)
            val errorListener = JobSummaryPostManagerPostJobSummarySignaturesErrorListenerClosure(this, requestKey, executeNextCall, context, jobSummary)
            jobSummary.timestamp?.let {
                val createDate = Date(it.toLong())
                val request = ApiRequestFactory.createWorkRecordSignaturePost(jobSummary.recordId, String(jobSummary.signatureBytes!!, Charsets.UTF_8), createDate, context, {
                    AgLogicDatabase.getInstance(context).markJobSummarySignatureSynced(jobSummary.recordId)
                    markRetryPendingRequestComplete(requestKey)
                    if (executeNextCall) {
                        postJobSummaryStatistics(context, executeNextCall, jobSummary)
                    }
                }, errorListener)
                errorListener.setAgLogicRequest(request)
                request.executeRequest(context)
            }
            // With no timestamp nothing was posted, so the key added above is removed here. If it
            // stayed, isRetryPendingRequestsComplete would report false for good. The chain then
            // continues to statistics.
            if (jobSummary.timestamp == null) {
                markRetryPendingRequestComplete(requestKey)
                if (executeNextCall) {
                    postJobSummaryStatistics(context, executeNextCall, jobSummary)
                }
            }
        } else if (executeNextCall) {
            postJobSummaryStatistics(context, executeNextCall, jobSummary)
        }
    }

    /**
     * Posts statistics and continues to the comment either way. On success the statistics object
     * itself, not the recordId, is passed to mark them synced.
     */
    internal fun postJobSummaryStatistics(context: Context?, executeNextCall: Boolean, jobSummary: JobSummary?) {
        if (context != null && jobSummary?.statistics != null) {
            val requestKey = Object()
            markRetryPendingRequestInProgress(requestKey)
            val errorListener = JobSummaryPostManagerPostJobSummaryStatisticsErrorListenerClosure(this, requestKey, executeNextCall, context, jobSummary)
            val request = ApiRequestFactory.createWorkRecordStatisticsPost(jobSummary.recordId, jobSummary.statistics, context, {
                AgLogicDatabase.getInstance(context).markJobSummaryStatisticsSynced(jobSummary.statistics)
                markRetryPendingRequestComplete(requestKey)
                if (executeNextCall) {
                    postJobSummaryComment(context, executeNextCall, jobSummary)
                }
            }, errorListener)
            errorListener.setAgLogicRequest(request)
            request.executeRequest(context)
        } else if (executeNextCall) {
            postJobSummaryComment(context, executeNextCall, jobSummary)
        }
    }

    /**
     * Posts the comment with the timestamp as a Long and continues to the attachment either way.
     * Success marks the comment synced for the recordId.
     */
    internal fun postJobSummaryComment(context: Context?, executeNextCall: Boolean, jobSummary: JobSummary?) {
        if (context != null && jobSummary?.comment != null) {
            val requestKey = Object()
            markRetryPendingRequestInProgress(requestKey)
            val errorListener = object : AgLogicErrorListener() {
                override fun onErrorResponse(jsonError: VolleyError?) {
                    super.onErrorResponse(jsonError)
                    markRetryPendingRequestComplete(requestKey)
                    if (executeNextCall) {
                        postJobAttachment(context, executeNextCall, jobSummary)
                    }
                }
            }
            jobSummary.timestamp?.let {
                val request = ApiRequestFactory.createWorkRecordCommentPost(jobSummary.recordId, jobSummary.comment, it.toLong(), context, {
                    AgLogicDatabase.getInstance(context).markJobSummaryCommentSynced(jobSummary.recordId)
                    markRetryPendingRequestComplete(requestKey)
                    if (executeNextCall) {
                        postJobAttachment(context, executeNextCall, jobSummary)
                    }
                }, errorListener)
                errorListener.setAgLogicRequest(request)
                request.executeRequest(context)
            }
            // Same as the signature link: with no timestamp there is no request, so the key is
            // released here and the chain moves on.
            if (jobSummary.timestamp == null) {
                markRetryPendingRequestComplete(requestKey)
                if (executeNextCall) {
                    postJobAttachment(context, executeNextCall, jobSummary)
                }
            }
        } else if (executeNextCall) {
            postJobAttachment(context, executeNextCall, jobSummary)
        }
    }

    /**
     * Posts the zipped as-applied file. Unlike the other links, it adds no key to the tracked set.
     * Success handling is left to WorkRecordAttachmentPostListener.
     */
    internal fun postJobAttachment(context: Context?, executeNextCall: Boolean, jobSummary: JobSummary?) {
        if (context != null && jobSummary?.asAppliedZipFile != null) {
            val errorListener = object : AgLogicErrorListener() {
                override fun onErrorResponse(jsonError: VolleyError?) {
                    super.onErrorResponse(jsonError)
                    if (executeNextCall) {
                        // After an error the chain reaches the status update only when both
                        // jobStatus and observations.areaCompleted are present, with areaCompleted
                        // copied into jobStatus as a Double. If either is missing, the chain ends
                        // with no status post.
                        jobSummary.jobStatus?.let { jobStatus ->
                            jobSummary.observations?.areaCompleted?.let { areaCompleted ->
                                jobStatus.areaCompleted = areaCompleted.toDouble()
                                postJobSummaryAssetStatus(context, jobStatus)
                            }
                        }
                    }
                }
            }
            // Reading the property again through let gives a non-null local value to pass to the
            // request.
            jobSummary.asAppliedZipFile?.let { asAppliedZipFile ->
                val request = ApiRequestFactory.createWorkRecordAttachmentPost(asAppliedZipFile, context, WorkRecordAttachmentPostListener(context, executeNextCall, jobSummary), errorListener)
                request.executeRequest(context)
            }
        } else {
            if (executeNextCall) {
                // The same rule applies when there is no attachment: a status update is sent only
                // when jobStatus and areaCompleted are both non-null.
                val jobStatus = jobSummary?.jobStatus
                if (jobStatus != null) {
                    jobSummary?.observations?.areaCompleted?.let { areaCompleted ->
                        jobStatus.areaCompleted = areaCompleted.toDouble()
                        postJobSummaryAssetStatus(context, jobStatus)
                    }
                }
            }
        }
    }

    /**
     * Mark current request as complete
     */
    internal fun markRetryPendingRequestComplete(requestReference: Any?) {
        // A null reference is ignored. Removing a key that is not present, for example after
        // clearPendingRequest, has no effect.
        if (requestReference == null) {
            return
        }
        synchronized(retryPendingRequestsInProgress) {
            retryPendingRequestsInProgress.remove(requestReference)
        }
    }

    /**
     * Mark current request as in progress
     */
    private fun markRetryPendingRequestInProgress(requestReference: Any?) {
        // Each caller passes a newly created Object, so an add never merges with another request's
        // key.
        if (requestReference == null) {
            return
        }
        synchronized(retryPendingRequestsInProgress) {
            retryPendingRequestsInProgress.add(requestReference)
        }
    }

    /**
     * The private constructor makes callers go through instance or getInstance, and both return
     * the same lazily created object.
     */
    companion object {
        private var INSTANCE: JobSummaryPostManager? = null

        @JvmStatic
        val instance: JobSummaryPostManager
            /**
             * The getter gets the Java name instanceValue so that it does not clash with the
             * static getInstance() declared below.
             */
            @JvmName("instanceValue") get() {
                if (INSTANCE == null) {
                    INSTANCE = JobSummaryPostManager()
                }
                return INSTANCE as JobSummaryPostManager
            }

        /**
         * Java callers use this method, and it returns the same object as the instance property.
         */
        @JvmStatic
        fun getInstance(): JobSummaryPostManager = instance
    }
}
