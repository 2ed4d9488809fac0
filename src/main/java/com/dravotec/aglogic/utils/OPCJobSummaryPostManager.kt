/*
 * Sends the parts of a completed job summary to the sync queue as a chain of publish requests, and
 * then lets a full sync start. startJobSummarySubmission starts the chain with line-item
 * adjustments. The chain then moves through field assessment, observations, signatures, statistics
 * and comment, and ends with the asset status update. Each step is queued only after the previous
 * step's callback has run. A step with no message is skipped, and a failed publish still moves on
 * to the next step. Successful publishes mark the matching local records as synced. A shared set
 * of pending retry keys lets SyncManager start only when the set is empty and the device is
 * online.
 */
package com.dravotec.aglogic.utils

import android.content.Context

import com.amazonaws.handlers.AsyncHandler
import com.amazonaws.services.sns.model.PublishRequest
import com.amazonaws.services.sns.model.PublishResult
import com.datadog.android.rum.RumErrorSource
import com.datadog.android.rum.RumResourceKind
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.aws.AWSMessage
import com.dravotec.aglogic.aws.ProRunDataSyncManager
import com.dravotec.aglogic.aws.sns.SNSRequest
import com.dravotec.aglogic.aws.sns.message.StatusMessage
import com.dravotec.aglogic.data.OPCJobSummary
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.data.db.WorkTrackerDatabase
import com.dravotec.aglogic.sync.SyncManager

import java.util.HashSet

import network.NetworkUtils
import rum.RumLoggerProvider
import tracking.RequestTracker

class OPCJobSummaryPostManager private constructor() {
    companion object {
        private var INSTANCE: OPCJobSummaryPostManager? = null

        @JvmStatic
        val instance: OPCJobSummaryPostManager
            /**
             * The object is created on first access. Both instance and getInstance return this
             * same object.
             */
            @JvmName("instanceValue") get() {
                if (INSTANCE == null) {
                    INSTANCE = OPCJobSummaryPostManager()
                }
                return INSTANCE as OPCJobSummaryPostManager
            }

        @JvmStatic
        fun getInstance(): OPCJobSummaryPostManager = instance
    }

    /**
     * Holds the keys of retry requests that are still waiting for a result.
     * markRetryPendingRequestInProgress adds keys, and the publish callbacks below remove their
     * own key. An empty set is the condition for starting SyncManager. Every access locks on the
     * set itself.
     */
    private val retryPendingRequestsInProgress: MutableSet<Any> = HashSet()

    /**
     * Registers a key, so isRetryPendingRequestsComplete reports false until that same key is
     * removed. For the Any() keys created in this class, equality is object identity.
     */
    fun markRetryPendingRequestInProgress(key: Any) {
        synchronized(retryPendingRequestsInProgress) {
            retryPendingRequestsInProgress.add(key)
        }
    }

    /**
     * Removing a key that is absent, including null, leaves the set unchanged.
     */
    private fun markRetryPendingRequestComplete(requestKey: Any?) {
        synchronized(retryPendingRequestsInProgress) {
            retryPendingRequestsInProgress.remove(requestKey)
        }
    }

    /**
     * Every end of the chain checks this before it starts SyncManager.
     */
    fun isRetryPendingRequestsComplete(): Boolean {
        synchronized(retryPendingRequestsInProgress) { return retryPendingRequestsInProgress.isEmpty() }
    }

    /**
     * Drops all outstanding keys at once. After this, the next completion check reports true, even
     * if those requests are still running.
     */
    fun clearPendingRequest() {
        synchronized(retryPendingRequestsInProgress) {
            retryPendingRequestsInProgress.clear()
        }
    }

    /**
     * Start OPC Job Summary Submission; returns false when offline.
     */
    fun startJobSummarySubmission(context: Context?, jobSummary: OPCJobSummary): Boolean {
        // Offline returns false and changes no state. Online starts the chain as the root, so each
        // step forwards to the next one. It returns true right away, while the chain runs on
        // through callbacks.
        if (NetworkUtils.isOnline(context)) {
            postLineItemUpdateAndAdd(context, true, jobSummary)
            return true
        }

        return false
    }

    /**
     * following calls are chained recursively to make them run synchronously one by one.
     */
    private fun postLineItemUpdateAndAdd(
        context: Context?,
        isRootTreeNode: Boolean,
        value: OPCJobSummary?
    ) {
        // A null context or summary skips the line-item publish. Only a root call forwards to the
        // next step; a non-root call stops here.
        if (context == null || value == null) {
            if (isRootTreeNode) {
                postJobSummaryFieldAssessmentAnswer(context, isRootTreeNode, value)
            }
            return
        }
        // A new object is made for each publish. It links the queue entry, the RequestTracker
        // entry (through toString) and the RUM stop calls in the callbacks.
        val requestKey = Any()
        val snsMessage = value.productSyncMessage
        if(snsMessage != null) {
            ProRunDataSyncManager.addRequestInQueue(SNSRequest(
                AWSMessage("LINEITEMADJUSTMENTS_UPDATE", snsMessage),
                object : AsyncHandler<PublishRequest, PublishResult> {
                    override fun onSuccess(request: PublishRequest, publishResult: PublishResult) {
                        markRetryPendingRequestComplete(requestKey)
                        RumLoggerProvider.logger.stopResource(
                            requestKey.toString(),
                            RumResourceKind.NATIVE,
                            emptyMap()
                        )
                        // Every product actual in the published message is marked synced under
                        // that message's work record and work order. For example, three products
                        // give three database updates.
                        for (productActual in snsMessage.productActuals) {
                            AgLogicDatabase.getInstance(context).markLineItemSynced(productActual.productId, snsMessage.workRecordId, snsMessage.workOrderId)
                        }
                        // Forwarding from inside the callback is what keeps the chain in order:
                        // the next part is not queued until this publish has a result.
                        if (isRootTreeNode) {
                            postJobSummaryFieldAssessmentAnswer(context, isRootTreeNode, value)
                        }
                    }

                    // A failed publish leaves the line items unsynced, but the chain still goes
                    // on, so one failing part does not block the parts after it.
                    override fun onError(e: Exception) {
                        markRetryPendingRequestComplete(requestKey)
                        // The error goes to RUM with status 500 and the exception message, or a
                        // single space when the exception has no message. The other steps report
                        // errors the same way.
                        RumLoggerProvider.logger.stopResourceWithError(requestKey.toString(), 500, (e.message?: " ") , RumErrorSource.NETWORK, e, emptyMap())
                        if (isRootTreeNode) {
                            postJobSummaryFieldAssessmentAnswer(context, isRootTreeNode, value)
                        }
                    }
                }
            ), requestKey
            )
            // Tracked under the same key string that the callbacks later pass to stopResource or
            // stopResourceWithError.
            RequestTracker.track(RumLoggerProvider.logger, requestKey.toString(), "POST",
                "LINEITEMADJUSTMENTS_UPDATE"
            )
        } else {
            markRetryPendingRequestComplete(requestKey)
            if (isRootTreeNode) {
                postJobSummaryFieldAssessmentAnswer(context, isRootTreeNode, value)
            }
        }
    }

    private fun postJobSummaryFieldAssessmentAnswer(
        context: Context?,
        isRootTreeNode: Boolean,
        value: OPCJobSummary?
    ) {
        // Here the guard also covers a missing field-assessment message, so a summary without one
        // goes straight to observations.
        if (context == null || value == null || value.fieldAssessmentMessage == null) {
            if (isRootTreeNode) {
                postJobSummaryObservations(context, isRootTreeNode, value)
            }
            return
        }
        val requestKey = Any()
        val snsMessage = value.fieldAssessmentMessage
        if(snsMessage != null) {
            ProRunDataSyncManager.addRequestInQueue(SNSRequest(
                AWSMessage("FIELD_ASSESSMENT_UPDATE", snsMessage),
                object : AsyncHandler<PublishRequest, PublishResult> {
                    override fun onSuccess(request: PublishRequest, publishResult: PublishResult) {
                        RumLoggerProvider.logger.stopResource(
                            requestKey.toString(),
                            RumResourceKind.NATIVE,
                            emptyMap()
                        )
                        // Answers are marked synced by work record alone. Unlike the other steps,
                        // this database update runs before the key is removed from the pending
                        // set.
                        AgLogicDatabase.getInstance(context).markAnswerAsSynced(snsMessage.workRecordId)
                        markRetryPendingRequestComplete(requestKey)
                        if (isRootTreeNode) {
                            postJobSummaryObservations(context, isRootTreeNode, value)
                        }
                    }

                    // The error path removes the key first and still forwards to observations.
                    override fun onError(e: Exception) {
                        markRetryPendingRequestComplete(requestKey)
                        RumLoggerProvider.logger.stopResourceWithError(requestKey.toString(), 500, (e.message?: " "), RumErrorSource.NETWORK, e, emptyMap())
                        if (isRootTreeNode) {
                            postJobSummaryObservations(context, isRootTreeNode, value)
                        }
                    }
                }), requestKey
            )
            RequestTracker.track(RumLoggerProvider.logger, requestKey.toString(), "POST",
                "FIELD_ASSESSMENT_UPDATE"
            )
        } else {
            markRetryPendingRequestComplete(requestKey)
            if (isRootTreeNode) {
                postJobSummaryObservations(context, isRootTreeNode, value)
            }
        }
    }

    private fun postJobSummaryObservations(
        context: Context?,
        isRootTreeNode: Boolean,
        value: OPCJobSummary?
    ) {
        // Observations travel as a single message taken from observationMessages. A summary
        // without it goes on to signatures.
        if (context == null || value == null || value.observationMessages == null) {
            if (isRootTreeNode) {
                postJobSummarySignatures(context, isRootTreeNode, value)
            }
            return
        }
        val requestKey = Any()
        val snsMessage = value.observationMessages
        if(snsMessage != null) {
            ProRunDataSyncManager.addRequestInQueue(SNSRequest(
                AWSMessage("OBSERVATION_UPDATE", snsMessage),
                object : AsyncHandler<PublishRequest, PublishResult> {
                    override fun onSuccess(request: PublishRequest, publishResult: PublishResult) {
                        markRetryPendingRequestComplete(requestKey)
                        RumLoggerProvider.logger.stopResource(
                            requestKey.toString(),
                            RumResourceKind.NATIVE,
                            emptyMap()
                        )
                        // On success, the observations of the message's work record are marked
                        // synced, and then signatures follow.
                        AgLogicDatabase.getInstance(context).markJobSummaryObservationsSynced(
                            snsMessage.workRecordId
                        )
                        if (isRootTreeNode) {
                            postJobSummarySignatures(context, isRootTreeNode, value)
                        }
                    }

                    override fun onError(e: Exception) {
                        markRetryPendingRequestComplete(requestKey)
                        RumLoggerProvider.logger.stopResourceWithError(requestKey.toString(), 500, (e.message?: " "), RumErrorSource.NETWORK, e, emptyMap())
                        if (isRootTreeNode) {
                            postJobSummarySignatures(context, isRootTreeNode, value)
                        }
                    }
                }
            ), requestKey)
            RequestTracker.track(RumLoggerProvider.logger, requestKey.toString(), "POST",
                "OBSERVATION_UPDATE"
            )
        } else {
            markRetryPendingRequestComplete(requestKey)
            if (isRootTreeNode) {
                postJobSummarySignatures(context, isRootTreeNode, value)
            }
        }
    }

    private fun postJobSummarySignatures(
        context: Context?,
        isRootTreeNode: Boolean,
        value: OPCJobSummary?
    ) {
        // A missing signature message, context or summary skips straight to statistics.
        if (context == null || value == null || value.signatureMessage == null) {
            if (isRootTreeNode) {
                postJobSummaryStatistics(context, isRootTreeNode, value)
            }
            return
        }
        val requestKey = Any()
        val snsMessage = value.signatureMessage
        if(snsMessage != null) {
            ProRunDataSyncManager.addRequestInQueue(SNSRequest(
                AWSMessage("SIGNATURE_UPDATE", snsMessage), object :
                    AsyncHandler<PublishRequest, PublishResult> {
                    override fun onSuccess(request: PublishRequest, publishResult: PublishResult) {
                        markRetryPendingRequestComplete(requestKey)
                        RumLoggerProvider.logger.stopResource(
                            requestKey.toString(),
                            RumResourceKind.NATIVE,
                            emptyMap()
                        )
                        // The signature is marked synced for the message's work record before
                        // statistics are queued.
                        AgLogicDatabase.getInstance(context).markJobSummarySignatureSynced(
                            snsMessage.workRecordId
                        )
                        if (isRootTreeNode) {
                            postJobSummaryStatistics(context, isRootTreeNode, value)
                        }
                    }

                    override fun onError(e: Exception) {
                        markRetryPendingRequestComplete(requestKey)
                        RumLoggerProvider.logger.stopResourceWithError(requestKey.toString(), 500, (e.message?: " "), RumErrorSource.NETWORK, e, emptyMap())
                        if (isRootTreeNode) {
                            postJobSummaryStatistics(context, isRootTreeNode, value)
                        }
                    }
                }), requestKey)
            RequestTracker.track(RumLoggerProvider.logger, requestKey.toString(), "POST",
                "SIGNATURE_UPDATE"
            )
        } else {
            markRetryPendingRequestComplete(requestKey)
            if (isRootTreeNode) {
                postJobSummaryStatistics(context, isRootTreeNode, value)
            }
        }
    }

    private fun postJobSummaryStatistics(
        context: Context?,
        isRootTreeNode: Boolean,
        value: OPCJobSummary?
    ) {
        // A missing statistic message skips to the comment step.
        if (context == null || value == null || value.statisticMessage == null) {
            if (isRootTreeNode) {
                postJobSummaryComment(context, isRootTreeNode, value)
            }
            return
        }
        val requestKey = Any()
        val snsMessage = value.statisticMessage
        if(snsMessage != null) {
            ProRunDataSyncManager.addRequestInQueue(SNSRequest(
                AWSMessage("STATISTICS_UPDATE", snsMessage), object :
                    AsyncHandler<PublishRequest, PublishResult> {
                    override fun onSuccess(request: PublishRequest, publishResult: PublishResult) {
                        markRetryPendingRequestComplete(requestKey)
                        RumLoggerProvider.logger.stopResource(
                            requestKey.toString(),
                            RumResourceKind.NATIVE,
                            emptyMap()
                        )
                        // On success, the statistics of the work record are marked synced, and
                        // then the comment step runs.
                        AgLogicDatabase.getInstance(context).markJobSummaryStatisticsSynced(
                            snsMessage.workRecordId
                        )
                        if (isRootTreeNode) {
                            postJobSummaryComment(context, isRootTreeNode, value)
                        }
                    }

                    override fun onError(e: Exception) {
                        markRetryPendingRequestComplete(requestKey)
                        RumLoggerProvider.logger.stopResourceWithError(requestKey.toString(), 500, (e.message?: " "), RumErrorSource.NETWORK, e, emptyMap())
                        if (isRootTreeNode) {
                            postJobSummaryComment(context, isRootTreeNode, value)
                        }
                    }
                }), requestKey)
            RequestTracker.track(RumLoggerProvider.logger, requestKey.toString(), "POST",
                "STATISTICS_UPDATE"
            )
        } else {
            markRetryPendingRequestComplete(requestKey)
            if (isRootTreeNode) {
                postJobSummaryComment(context, isRootTreeNode, value)
            }
        }
    }

    private fun postJobSummaryComment(
        context: Context?,
        isRootTreeNode: Boolean,
        value: OPCJobSummary?
    ) {
        // If the comment is missing, the chain goes on only when statusMessage is present. Without
        // it, the chain stops, and SyncManager is not started from this path.
        if (context == null || value == null || value.commentMessage == null) {
            if (isRootTreeNode) {
                value?.statusMessage?.let { postJobSummaryAssetStatus(context, it) }
            }
            return
        }
        val requestKey = Any()
        val snsMessage = value.commentMessage
        if(snsMessage != null) {
            ProRunDataSyncManager.addRequestInQueue(SNSRequest(
                AWSMessage("COMMENTS_UPDATE", snsMessage), object :
                    AsyncHandler<PublishRequest, PublishResult> {
                    override fun onSuccess(request: PublishRequest, publishResult: PublishResult) {
                        markRetryPendingRequestComplete(requestKey)
                        RumLoggerProvider.logger.stopResource(
                            requestKey.toString(),
                            RumResourceKind.NATIVE,
                            emptyMap()
                        )
                        // The comment is marked synced for its work record. Then the same
                        // statusMessage check decides whether the status update is sent.
                        AgLogicDatabase.getInstance(context).markJobSummaryCommentSynced(
                            snsMessage.workRecordId
                        )
                        if (isRootTreeNode) {
                            value.statusMessage?.let { postJobSummaryAssetStatus(context, it) }
                        }
                    }

                    override fun onError(e: Exception) {
                        markRetryPendingRequestComplete(requestKey)
                        RumLoggerProvider.logger.stopResourceWithError(requestKey.toString(), 500, (e.message?: " "), RumErrorSource.NETWORK, e, emptyMap())
                        if (isRootTreeNode) {
                            value.statusMessage?.let { postJobSummaryAssetStatus(context, it) }
                        }
                    }
                }), requestKey)
            RequestTracker.track(RumLoggerProvider.logger, requestKey.toString(), "POST",
                "COMMENTS_UPDATE"
            )
        } else {
            markRetryPendingRequestComplete(requestKey)
            if (isRootTreeNode) {
                value.statusMessage?.let { postJobSummaryAssetStatus(context, it) }
            }
        }
    }

    /**
     * Public, and also the last step of the chain. With both a context and a message, it publishes
     * the status. With either one missing, it sends nothing and only starts SyncManager when no
     * retry is pending and the device is online.
     */
    fun postJobSummaryAssetStatus(context: Context?, message: StatusMessage?) {
        if (context == null || message == null) {
            if (isRetryPendingRequestsComplete() && NetworkUtils.isOnline(
                    context
                )
            ) {
                SyncManager.getInstance().start()
            }
            return
        }
        postJobStatusUpdate(context, message)
    }

    private fun postJobStatusUpdate(context: Context?, value: StatusMessage?) {
        // When the session's refresh token has expired, nothing is published, markJobUpdateSynced
        // is not called, and SyncManager is not started.
        if (AgLogicApplication.sessionProvider.isRefreshTokenExpired()) {
            return
        }

        // The key is created before the null check, so the else branch below removes a key that is
        // not in the set.
        val requestKey = Any()
        if(value != null) {
            ProRunDataSyncManager.addRequestInQueue(SNSRequest(
                AWSMessage("STATUS_UPDATE", value),
                object : AsyncHandler<PublishRequest, PublishResult> {
                    override fun onSuccess(request: PublishRequest, publishResult: PublishResult) {
                        markRetryPendingRequestComplete(requestKey)
                        RumLoggerProvider.logger.stopResource(
                            requestKey.toString(),
                            RumResourceKind.NATIVE,
                            emptyMap()
                        )

                        // Status updates are matched in the work tracker by their timestamp, not
                        // by their work record.
                        WorkTrackerDatabase.getInstance(context).markJobUpdateSynced(value.timeStamp)
                        // An aborted order also loses its stored ETag, which is looked up by the
                        // status message's work record id.
                        if (value.status == "WO_ABORTED") {
                            AgLogicDatabase.getInstance(context)
                                .removeETagForOrder(value.workRecordId)
                        }
                        // Both success and failure end the submission the same way: SyncManager
                        // starts only when no marked retry is left and the device is online.
                        if (instance.isRetryPendingRequestsComplete() && NetworkUtils.isOnline(
                                context
                            )
                        ) {
                            SyncManager.getInstance().start()
                        }
                    }

                    override fun onError(e: Exception) {
                        markRetryPendingRequestComplete(requestKey)
                        RumLoggerProvider.logger.stopResourceWithError(requestKey.toString(), 500, (e.message?: " "), RumErrorSource.NETWORK, e, emptyMap())
                        if (instance.isRetryPendingRequestsComplete() && NetworkUtils.isOnline(
                                context
                            )
                        ) {
                            SyncManager.getInstance().start()
                        }
                    }
                }),
                requestKey)
            RequestTracker.track(RumLoggerProvider.logger, requestKey.toString(), "POST",
                "STATUS_UPDATE"
            )
        } else {
            markRetryPendingRequestComplete(requestKey)
            if (instance.isRetryPendingRequestsComplete() && NetworkUtils.isOnline(
                    context
                )
            ) {
                SyncManager.getInstance().start()
            }
        }
    }
}
