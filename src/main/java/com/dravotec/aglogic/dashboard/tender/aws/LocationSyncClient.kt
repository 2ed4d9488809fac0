/*
 * Sends location messages to an SQS queue one at a time, using temporary session credentials.
 * addLocationMessagesToQueue wraps each message in a request tagged with a string attribute, puts
 * it in a priority queue, and starts draining if no send is in flight. Each finished send polls
 * the next request from its async callback, so sends form a chain. On success it also marks the
 * position synced in the local database and notifies listeners. configureSNSClient fetches
 * credentials and replaces both the client and the queue, while a 403 from SQS tears everything
 * down through stop() and fetches credentials again.
 */
package com.dravotec.aglogic.dashboard.tender.aws

import rum.RumLoggerProvider

import com.amazonaws.AmazonServiceException
import com.amazonaws.auth.BasicSessionCredentials
import com.amazonaws.handlers.AsyncHandler
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.sqs.AmazonSQSAsyncClient
import com.amazonaws.services.sqs.model.MessageAttributeValue
import com.amazonaws.services.sqs.model.SendMessageRequest
import com.amazonaws.services.sqs.model.SendMessageResult
import com.android.volley.VolleyError
import com.datadog.android.rum.RumErrorSource
import com.datadog.android.rum.RumResourceKind
import com.google.gson.Gson
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.aws.auth.SNSCredentialResponse
import com.dravotec.aglogic.aws.sqs.ProRunLocationMessageRequest
import com.dravotec.aglogic.aws.sqs.message.AssetLocationMessage
import com.dravotec.aglogic.data.db.WorkTrackerDatabase
import com.dravotec.aglogic.dashboard.tender.okta.session.SessionInfo
import com.dravotec.aglogic.dashboard.tender.okta.session.SessionProvider
import com.dravotec.aglogic.requests.AgLogicErrorListener
import com.dravotec.aglogic.requests.posts.SerialNetworkRequestManager
import com.dravotec.aglogic.utils.ApiRequestFactory
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.OPCJobSummaryPostManager
import com.dravotec.aglogic.viewmodel.joblistactivity.SNSManagerCallBacks

import java.net.HttpURLConnection
import java.util.concurrent.PriorityBlockingQueue

import network.NetworkUtils
import tracking.RequestTracker

object LocationSyncClient {

    /**
     * Counts 0 through 4 pass the <= check in configureSNSClient, so a run of failures makes at
     * most five token requests before giving up until the count is reset.
     */
    private const val MAX_RETRY_LIMIT = 4
    private var mListeners: MutableList<SerialNetworkRequestManager.OnRequestCompletedListener> = ArrayList()
    private var sqsClient: AmazonSQSAsyncClient? = null
    private var callback: SNSManagerCallBacks? = null
    /**
     * True while a send chain is active. It stops addLocationMessagesToQueue from starting a
     * second, parallel chain.
     */
    var locationQueueIsRunning = false
    /**
     * The capacity of 20 is only an initial size, since PriorityBlockingQueue grows as needed.
     * With no comparator, poll order follows ProRunLocationMessageRequest's natural ordering, not
     * insertion order.
     */
    var sqsQueue: PriorityBlockingQueue<ProRunLocationMessageRequest> = PriorityBlockingQueue(20)
    /**
     * Counts unconsumed credential failures since the last successful fetch or stop().
     */
    var connectionRetryCount = 0

    // A 403 means the session credentials expired: reset and fetch new ones.
    private fun checkForTokenExpiry(exception: Exception): Boolean {
        // Returning true tells the send callback not to poll the next request. By then stop() has
        // emptied the queue and nulled the client, so everything queued before the 403 is dropped.
        if (exception is AmazonServiceException && exception.statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
            stop()
            OPCJobSummaryPostManager.instance.clearPendingRequest()
            initSNSClient()
            return true
        }
        return false
    }

    private fun clearRequestQueue() {
        sqsQueue.clear()
    }

    /**
     * Runs once per successful send, passing null and true to each registered listener.
     */
    private fun dispatchOnRequestCompleted() {
        for (listener in mListeners) {
            listener.onRequestCompleted(null, true)
        }
    }

    private fun getBasicSessionCredentials(response: SNSCredentialResponse): BasicSessionCredentials =
        BasicSessionCredentials(response.accessKeyId, response.secretAccessKey, response.sessionToken)

    private fun initSNSClient() {
        // Only errors that the base handler leaves unconsumed count toward the retry limit and
        // trigger another attempt through configureSNSClient.
        val agLogicErrorListener = object : AgLogicErrorListener() {
            override fun onErrorResponse(error: VolleyError?) {
                super.onErrorResponse(error)
                if (!isErrorCodeConsumed) {
                    connectionRetryCount++
                    configureSNSClient()
                }
            }
        }
        val request = ApiRequestFactory.createSNSTokenRequest(
            AgLogicApplication.getContext(),
            { response ->
                connectionRetryCount = 0
                val sessionCredentials = getBasicSessionCredentials(response!!)
                // Replacing the queue, rather than keeping it, discards any requests queued before
                // the new credentials arrived.
                sqsQueue = PriorityBlockingQueue(20)
                sqsClient = AmazonSQSAsyncClient(sessionCredentials)
                sqsClient?.setRegion(Region.getRegion(Regions.US_EAST_1))
            },
            agLogicErrorListener
        )
        request.executeRequest(AgLogicApplication.getContext())
    }

    /**
     * Does nothing when there is no client, leaving locationQueueIsRunning unchanged. Otherwise
     * the next send starts only from inside this send's callback.
     */
    private fun sendLocationMessage(sqsLocationRequest: ProRunLocationMessageRequest) {
        if (sqsClient != null) {
            locationQueueIsRunning = true
            sqsClient?.sendMessageAsync(sqsLocationRequest, object : AsyncHandler<SendMessageRequest, SendMessageResult> {
                override fun onSuccess(sendMessageRequest: SendMessageRequest?, sendMessageResult: SendMessageResult) {
                    RumLoggerProvider.logger.stopResource(
                        sqsLocationRequest.toString(),
                        RumResourceKind.NATIVE,
                        emptyMap()
                    )
                    WorkTrackerDatabase.getInstance(AgLogicApplication.getContext())
                        .markWorkerPositionSynced(sqsLocationRequest.uniqueId)
                    dispatchOnRequestCompleted()
                    // Locks the same monitor as the @Synchronized addLocationMessagesToQueue, so
                    // polling and flag updates cannot interleave with new items being added.
                    synchronized(this@LocationSyncClient) {
                    // When the network is lost, the rest of the backlog is dropped rather than
                    // kept. Those positions stay unmarked in the database.
                    if (NetworkUtils.isNetworkAvailable(AgLogicApplication.getContext())) {
                        val request = sqsQueue.poll()
                        if (request != null) {
                            sendLocationMessage(request)
                        } else {
                            sqsQueue.clear()
                            locationQueueIsRunning = false
                        }
                    } else {
                        sqsQueue.clear()
                        locationQueueIsRunning = false
                    }
                    }

                }

                override fun onError(e: Exception) {
                    RumLoggerProvider.logger.stopResourceWithError(
                        sqsLocationRequest.toString(),
                        500,
                        e.message ?: " ",
                        RumErrorSource.NETWORK,
                        e,
                        emptyMap()
                    )
                    // A non-403 error skips the failed message and moves on to the next one,
                    // without re-queuing it.
                    if (!checkForTokenExpiry(e)) {
                        synchronized(this@LocationSyncClient) {
                        if (NetworkUtils.isNetworkAvailable(AgLogicApplication.getContext())) {
                            val request = sqsQueue.poll()
                            if (request != null) {
                                sendLocationMessage(request)
                            } else {
                                sqsQueue.clear()
                                locationQueueIsRunning = false
                            }
                        } else {
                            sqsQueue.clear()
                            locationQueueIsRunning = false
                        }
                        }
                    }

                }
            })
            // The callbacks stop this resource using the same toString key.
            RequestTracker.track(
                RumLoggerProvider.logger,
                sqsLocationRequest.toString(),
                "POST",
                "LocationTender"
            )
        }
    }

    /**
     * Every request gets the attribute MTYPE with the String value "mobile-location".
     * withMessageAttributes sets the map on the same request object it returns.
     */
    private fun setMessageAttribute(request: ProRunLocationMessageRequest): ProRunLocationMessageRequest {
        val map = HashMap<String, MessageAttributeValue>()
        val attribute =
            MessageAttributeValue().withDataType("String").withStringValue("mobile-location")
        map["MTYPE"] = attribute
        request.withMessageAttributes(map)
        return request
    }

    private fun startExecutionForLocations() {
        val request = sqsQueue.poll()
        if (request != null) {
            sendLocationMessage(request)
        } else {
            // An empty queue only resets the flag, so the next batch can start a new chain.
            locationQueueIsRunning = false
        }
    }

    @Synchronized
    fun addLocationMessagesToQueue(messages: List<AssetLocationMessage>) {
        val context = AgLogicApplication.getContext()
        // Without a network or an available session token, the whole batch is ignored rather than
        // saved.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            return
        }

        if (SessionProvider.sessionState != SessionInfo.TOKEN_AVAILABLE) {
            return
        }

        val sqsURL = AppUtils.getLocationSQSURLBasedOnOrganization()
        for (message in messages) {
            // If reading the token throws, the queue is emptied, including requests already added
            // from this batch, and the rest of the batch is skipped.
            try {
                val token = AgLogicApplication.getSessionProvider().userToken
                message.setUserToken(token)
            } catch (e: Exception) {
                sqsQueue.clear()
                break
            }

            val messageId = message.uniqueId
            // The token is set before serialization, so it travels inside the JSON body.
            val messageBody = Gson().toJson(message)
            val sqsLocationRequest =
                setMessageAttribute(
                    ProRunLocationMessageRequest(
                        messageId,
                        sqsURL,
                        messageBody
                    )
                )
            // The duplicate check relies on ProRunLocationMessageRequest's equals and scans the
            // whole queue.
            if (!sqsQueue.contains(sqsLocationRequest)) {
                sqsQueue.add(sqsLocationRequest)
            }
        }

        // A chain that is already running picks up the new items through its own polling.
        if (!locationQueueIsRunning) {
            startExecutionForLocations()
        }
    }

    fun configureSNSClient() {
        if (connectionRetryCount <= MAX_RETRY_LIMIT) {
            initSNSClient()
        }
    }

    /**
     * Stays true from the first successful credential fetch until stop().
     */
    fun isInitialized(): Boolean = sqsClient != null

    /**
     * Resets the queue, client, running flag and retry count, so the next configureSNSClient
     * starts from scratch.
     */
    fun stop() {
        clearRequestQueue()
        with(sqsClient) {
            this?.executorService?.shutdownNow()
            this?.shutdown()
        }
        sqsClient = null
        locationQueueIsRunning = false
        connectionRetryCount = 0
        OPCJobSummaryPostManager.instance.clearPendingRequest()
    }


}
