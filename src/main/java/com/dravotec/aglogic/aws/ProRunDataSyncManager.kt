/*
 * Sends job status messages to SNS and asset location messages to SQS, each through its own
 * priority queue that is drained one request at a time. Configuration first requests temporary
 * session credentials, retrying up to a limit, and on success builds fresh queues and both async
 * clients, then starts SyncManager. Adding a request enqueues it and, when that queue's running
 * flag is false, polls the first item; each async completion callback then polls the next, so a
 * chain of callbacks drains the queue until it is empty or the device is offline. A 403 from
 * either service tears everything down and requests new credentials.
 */
package com.dravotec.aglogic.aws

import android.util.Log

import rum.RumLoggerProvider

import com.amazonaws.AmazonServiceException
import com.amazonaws.auth.BasicSessionCredentials
import com.amazonaws.handlers.AsyncHandler
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.amazonaws.services.sns.AmazonSNSAsyncClient
import com.amazonaws.services.sns.model.PublishRequest
import com.amazonaws.services.sns.model.PublishResult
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
import com.dravotec.aglogic.aws.sns.SNSRequest
import com.dravotec.aglogic.aws.sqs.ProRunLocationMessageRequest
import com.dravotec.aglogic.aws.sqs.message.AssetLocationMessage
import com.dravotec.aglogic.dashboard.tender.okta.session.SessionProvider
import com.dravotec.aglogic.data.db.WorkTrackerDatabase
import com.dravotec.aglogic.requests.AgLogicErrorListener
import com.dravotec.aglogic.requests.posts.SerialNetworkRequestManager.OnRequestCompletedListener
import com.dravotec.aglogic.sync.SyncManager
import com.dravotec.aglogic.utils.ApiRequestFactory
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.OPCJobSummaryPostManager
import com.dravotec.aglogic.viewmodel.joblistactivity.SNSManagerCallBacks

import network.NetworkUtils

import tracking.RequestTracker

import org.json.JSONObject

import java.net.HttpURLConnection
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.PriorityBlockingQueue

/**
 * A Kotlin object, so the clients, queues, flags and listeners are shared by the whole process;
 * queue and flag changes mostly run inside synchronized(this) on this object.
 */
object ProRunDataSyncManager {

    /**
     * Both stay null until a credential request succeeds, and stop() sets them back to null;
     * isInitialized() needs both to be non-null.
     */
    private var snsClient: AmazonSNSAsyncClient? = null
    private var sqsClient: AmazonSQSAsyncClient? = null

    /**
     * 20 is only the initial capacity, as PriorityBlockingQueue grows without bound. Items are
     * polled in the element type's priority order, not insertion order. Each successful credential
     * fetch replaces both queues with empty ones, which drops anything queued before.
     */
    internal var snsQueue = PriorityBlockingQueue<SNSRequest>(20)
    internal var sqsQueue = PriorityBlockingQueue<ProRunLocationMessageRequest>(20)

    private var callback: SNSManagerCallBacks? = null

    /**
     * True while a send chain is in flight, so a newly added request does not start a second
     * chain. The send methods set it, and it is cleared when a callback finds the queue empty,
     * when the device is offline, or by stop().
     */
    internal var locationQueueIsRunning = false
    internal var statusQueueIsRunning = false

    /**
     * Counts consecutive failed credential requests. It is reset to 0 on success and by stop().
     */
    internal var connectionRetryCount = 0

    /**
     * The check uses <=, so a 0 start allows five attempts, at counts 0 to 4. After the fifth
     * failure the count is 5 and onConnectionFailed is reported instead of another attempt.
     */
    private const val maxRetryLimit = 4

    /**
     * Notified after every successful status or location send. This is a plain ArrayList, and it
     * is read from async callback threads.
     */
    private val mListeners: MutableList<OnRequestCompletedListener> = ArrayList()

    /**
     * This is a public function.
     * This method will take callbacks as parameter and used for configuring the SNS client.
     */

    fun configureSNSClient(callback: SNSManagerCallBacks) {
        // Stored before configuring because a retry-limit failure is reported through this
        // callback.
        this.callback = callback
        configureSNSClient()
    }

    /**
     * This is a private function.
     * This method is used for configuring the SNS client.
     */

    private fun configureSNSClient() {
        if (connectionRetryCount <= maxRetryLimit) {
            initSNSClient()
        } else {
            callback?.onConnectionFailed(SNS_ERROR.RETRY_CONNECTION_WITH_MAX_COUNT)
        }

    }

    /**
     * This public function can be used to add requests in queue.
     * A non-null [requestData] is marked as a retry pending request in progress.
     **/

    fun addRequestInQueue(request: SNSRequest, requestData: Any?) {
        // When offline, the handler gets an error at once, and nothing is queued or marked
        // pending.
        if (!NetworkUtils.isOnline(AgLogicApplication.Companion.context)) {
            request.handler.onError(Exception("No Internet Connection"))
            return
        }
        synchronized(this) {
            // A request equal to one already queued is skipped, and its requestData is then not
            // marked as pending. The start check below still runs.
            if (!snsQueue.contains(request)) {
                if (requestData != null) {
                    OPCJobSummaryPostManager.instance.markRetryPendingRequestInProgress(requestData)
                }
                snsQueue.add(request)
            }
            // Starts a chain only when none is running; otherwise the running chain's completion
            // callback reaches this request by polling.
            if(!statusQueueIsRunning) {
                startExecutionForStatuses()
            }
        }
    }

    /**
     * This is a public function.
     * This method is used for initializing the SNS client.
     */

    fun initIfNotStarted(callback: SNSManagerCallBacks) {
        // Restarts when either client is null, and a restart clears queues, listeners and pending
        // requests.
        if (!isInitialized()) restart(callback)
    }

    /**
     * This is a public function.
     * Use this method to check the SNSClient is initialized or not
     */

    fun isInitialized(): Boolean {
        return snsClient != null && sqsClient != null
    }

    /**
     * This is a public function.
     * Use this method to register your listener to receive complete request callback
     */

    fun registerOnRequestCompletedListener(listener: OnRequestCompletedListener?) {
        // Null and duplicate listeners are ignored.
        if (listener != null && !mListeners.contains(listener)) mListeners.add(listener)
    }

    /**
     * This is a public function.
     * Use for restart the sns and sqs client
     */


    fun restart(callback: SNSManagerCallBacks) {
        // Stopping first releases the old clients and resets the retry count before the new
        // credential request. Listeners are cleared as well, so callers must register again.
        stop()
        configureSNSClient(callback)
    }

    /**
     * This is a public function.
     * This method is used for stop the sns and sqs client
     */

    fun stop() {
        clearRequestQueue()
        mListeners.clear()

        snsClient?.let {
            // shutdownNow on the client's executor tries to stop any running async send before the
            // client itself is shut down.
            it.executorService?.shutdownNow()
            it.shutdown()
        }
        snsClient = null

        sqsClient?.let {
            it.executorService?.shutdownNow()
            it.shutdown()
        }
        sqsClient = null

        locationQueueIsRunning = false
        statusQueueIsRunning = false

        connectionRetryCount = 0

        // Pending-request bookkeeping is reset together with the queues, so nothing stays marked
        // in progress.
        OPCJobSummaryPostManager.instance.clearPendingRequest()
    }

    /**
     * This is a public function.
     * Use this method to unregister your listener
     */

    fun unregisterOnRequestCompletedListener(listener: OnRequestCompletedListener?) {
        mListeners.remove(listener)
    }

    /**
     * This is a private function.
     * This method is used for initializing the SNS Client for sending requests to SNS
     */

    private fun initSNSClient() {
        // The request is asynchronous, so both clients stay null until the success lambda runs. A
        // status message sent in the meantime is skipped by the null check in sendStatusMessage.
        val sns3Request = ApiRequestFactory.createSNSTokenRequest(
            AgLogicApplication.Companion.context,
            { response ->
                // Credentials received: build fresh queues and clients with them
                connectionRetryCount = 0

                // The !! throws if the success response is null.
                val credentials1 = getBasicSessionCredentials(response!!)

                snsQueue = PriorityBlockingQueue(20)
                sqsQueue = PriorityBlockingQueue(20)

                // Both clients use US_EAST_1. Only SNS gets an endpoint override, and only when
                // the system property is set and not blank.
                snsClient = AmazonSNSAsyncClient(credentials1).apply {
                    setRegion(Region.getRegion(Regions.US_EAST_1))
                    // the server base setting points the messages at this machine
                    System.getProperty(AppUtils.SERVER_BASE_PROPERTY)?.takeIf { it.isNotBlank() }?.let { setEndpoint(it) }
                }

                sqsClient = AmazonSQSAsyncClient(credentials1).apply {
                    setRegion(Region.getRegion(Regions.US_EAST_1))
                }

                // SyncManager is started only after both clients exist.
                SyncManager.getInstance().start()
            },
            object: AgLogicErrorListener() {
                override fun onErrorResponse(error: VolleyError?) {
                    super.onErrorResponse(error)

                    // The retry happens only when the base listener has not consumed the error.
                    // Each retry increments the count and goes back through the limit check in
                    // configureSNSClient().
                    if(!isErrorCodeConsumed) {
                        connectionRetryCount++
                        configureSNSClient()
                    }
                }
            }
        )

        sns3Request.executeRequest(AgLogicApplication.context)
    }

    /**
     * This is a private function.
     * This method will take [SNSRequest] as parameter and send the request to SNS.
     */


    private fun sendStatusMessage(request: SNSRequest) {
        // With no client, nothing is published and the running flag stays as it was.
        snsClient?.let { sns ->
            statusQueueIsRunning = true
            val pr = PublishRequest(
                AppUtils.getSNSARNBasedOnOrganization(),
                request.message.jsonString
            ).apply {
                // Uses the device id as the message group, so all messages from one device share a
                // group.
                messageGroupId = AppUtils.getMobileDeviceId(AgLogicApplication.context)
            }

            sns.publishAsync(pr, object : AsyncHandler<PublishRequest?, PublishResult?> {
                override fun onSuccess(publishRequest: PublishRequest?, publishResult: PublishResult?) {

                    // Ends the RUM resource that RequestTracker.track starts below, keyed by the
                    // same request's toString().
                    RumLoggerProvider.rumLogger.stopResource(publishRequest.toString(), RumResourceKind.NATIVE, emptyMap())

                    request.handler?.onSuccess(publishRequest, publishResult)
                    // Listeners receive (null, true) whatever the request was.
                    dispatchOnRequestCompleted()

                    synchronized(this@ProRunDataSyncManager) {
                        if (NetworkUtils.isOnline(AgLogicApplication.context)) {
                            // Sending the next request from inside the callback is what continues
                            // the chain. Once poll returns null, the flag drops, so the next add
                            // starts a new chain.
                            snsQueue.poll()?.also { newRequest ->
                                sendStatusMessage(newRequest)
                            } ?: run {
                                snsQueue.clear()
                                statusQueueIsRunning = false
                            }
                        } else {
                            // When offline, every request still queued is discarded rather than
                            // kept for later.
                            snsQueue.clear()
                            statusQueueIsRunning = false
                        }
                    }
                }

                override fun onError(exception: Exception) {
                    Log.e("Data Sync", "Status message Failed"+exception.message)

                    RumLoggerProvider.rumLogger.addError(
                        pr.toString(),
                        HttpURLConnection.HTTP_INTERNAL_ERROR,
                        exception.message ?: " ",
                        RumErrorSource.NETWORK,
                        exception,
                        emptyMap()
                    )

                    // The handler learns of the failure before the token check, so it is told even
                    // when a 403 then tears everything down.
                    request.handler?.onError(exception)
                    // On a 403 the queue has already been cleared by stop() and new credentials
                    // are on the way, so the chain ends here.
                    if (checkForTokenExpiry(exception)) return
                    // Otherwise the failed request is not re-queued, and the chain moves on to the
                    // next one.
                    synchronized(this@ProRunDataSyncManager) {
                        if (NetworkUtils.isOnline(AgLogicApplication.context)) {
                            snsQueue.poll()?.also { newRequest ->
                                sendStatusMessage(newRequest)
                            } ?: run {
                                snsQueue.clear()
                                statusQueueIsRunning = false
                            }
                        } else {
                            snsQueue.clear()
                            statusQueueIsRunning = false
                        }
                    }
                }
            })

            // The tracking label is the message JSON's "type" field. getString throws a
            // JSONException if that field is missing.
            RequestTracker.track(RumLoggerProvider.rumLogger, pr.toString(), "POST",
                JSONObject(request.message.jsonString).getString("type"))
        }
    }

    /**
     * This is a public function.
     * Use this method to add asset location message into queue
     */

    fun addLocationMessagesToQueue(messages: List<AssetLocationMessage>) {

        // Unlike the single-message overload, this batch version also returns early when the
        // refresh token is expired, and it skips duplicates.
        if (!NetworkUtils.isOnline(AgLogicApplication.context) || SessionProvider.isRefreshTokenExpired()) {
            return
        }

        val locationSQSURLBasedOnOrganization: String = AppUtils.getLocationSQSURLBasedOnOrganization()
        for (message in messages) {
            val gson = Gson()
            try {
                // If the user token cannot be set, the whole location queue is cleared and the
                // rest of the batch is dropped. The start check below still runs and, on an empty
                // queue, just leaves the flag false.
                message.setUserToken(AgLogicApplication.getSessionProvider().userToken)
            } catch (e: Exception) {
                sqsQueue.clear()
                break
            }
            // Each request carries the message's uniqueId, which is later used to mark the
            // database row as synced.
            val request = setMessageAttribute(ProRunLocationMessageRequest(
                message.uniqueId,
                locationSQSURLBasedOnOrganization,
                gson.toJson(message)
            ))
            synchronized(this) {
                if (!sqsQueue.contains(request)) {
                    sqsQueue.add(request)
                }
            }
        }
        synchronized(this) {
            if (!locationQueueIsRunning) {
                startExecutionForLocations()
            }
        }
    }

    /**
     * This public function can be used to add asset location message into queue.
     **/

    fun addLocationMessagesToQueue(message: AssetLocationMessage) {

        // Checks only connectivity. It neither looks at refresh-token expiry nor skips a request
        // equal to one already queued.
        if (!NetworkUtils.isOnline(AgLogicApplication.context)) {
            return
        }

        val locationSQSURLBasedOnOrganization: String = AppUtils.getLocationSQSURLBasedOnOrganization()
        val gson = Gson()
        try {
            message.setUserToken(AgLogicApplication.getSessionProvider().userToken)
        } catch (e: Exception) {
            // A token failure here also empties the entire location queue, including messages
            // queued earlier.
            sqsQueue.clear()
            return
        }
        val request = setMessageAttribute(ProRunLocationMessageRequest(
            message.uniqueId,
            locationSQSURLBasedOnOrganization,
            gson.toJson(message)
        ))
        synchronized(this) {
            sqsQueue.add(request)
            if (!locationQueueIsRunning) {
                startExecutionForLocations()
            }
        }
    }

    /**
     * This is a private function.
     * Use this method for starting the process.
     */

    private fun startExecutionForLocations() {
        // Does not check the running flag itself; both callers check it under the lock first.
        val newRequest = sqsQueue.poll()
        if (newRequest != null) {
            sendLocationMessage(newRequest)
        } else {
            locationQueueIsRunning = false
        }
    }

    /**
     * This is a private function.
     * Use this method for starting the process for sending requests to SNS.
     */

    private fun startExecutionForStatuses() {
        // Called only when statusQueueIsRunning is false. An empty queue just keeps the flag
        // false.
        val newRequest = snsQueue.poll()
        if (newRequest != null) {
            sendStatusMessage(newRequest)
        } else {
            statusQueueIsRunning = false
        }
    }

    /**
     * This is a private function.
     * Use this method to send [ProRunLocationMessageRequest] via SQS Client
     */


    private fun sendLocationMessage(request: ProRunLocationMessageRequest) {
        // With no SQS client, nothing is sent and locationQueueIsRunning stays as it was.
        sqsClient?.let { sqs ->
            locationQueueIsRunning = true
            request.let { locationRequest ->
                sqs.sendMessageAsync(locationRequest, object : AsyncHandler<SendMessageRequest, SendMessageResult> {
                    override fun onSuccess(
                        request: SendMessageRequest?,
                        sendMessageResult: SendMessageResult
                    ) {


                        RumLoggerProvider.rumLogger.stopResource(locationRequest.toString(), RumResourceKind.NATIVE, emptyMap())

                        // Only a successful send marks the position synced, so failed positions
                        // stay unsynced in the database.
                        WorkTrackerDatabase.getInstance(AgLogicApplication.context)
                            .markWorkerPositionSynced(locationRequest.uniqueId)
                        dispatchOnRequestCompleted()
                        synchronized(this@ProRunDataSyncManager) {
                            if (NetworkUtils.isOnline(AgLogicApplication.context)) {
                                sqsQueue.poll()?.also { newRequest ->
                                    sendLocationMessage(newRequest)
                                }
                                    ?: run {
                                        sqsQueue.clear()
                                        locationQueueIsRunning = false
                                    }
                            } else {
                                sqsQueue.clear()
                                locationQueueIsRunning = false
                            }
                        }
                    }

                    // Location requests have no per-request handler. A failure is only reported to
                    // RUM before the chain moves on.
                    override fun onError(exception: Exception) {

                        RumLoggerProvider.rumLogger.addError(
                            locationRequest.toString(),
                            HttpURLConnection.HTTP_INTERNAL_ERROR,
                            exception.message ?: " ",
                            RumErrorSource.NETWORK,
                            exception,
                            emptyMap()
                        )

                        // A 403 ends the chain after stop() has cleared both queues.
                        if (checkForTokenExpiry(exception)) return
                        synchronized(this@ProRunDataSyncManager) {
                            if (NetworkUtils.isOnline(AgLogicApplication.context)) {
                                sqsQueue.poll()?.also { newRequest ->
                                    sendLocationMessage(newRequest)
                                } ?: run {
                                    sqsQueue.clear()
                                    locationQueueIsRunning = false
                                }
                            } else {
                                sqsQueue.clear()
                                locationQueueIsRunning = false
                            }
                        }
                    }
                })

                // Uses the fixed label "Location" instead of a field from the message body.
                RequestTracker.track(RumLoggerProvider.rumLogger, locationRequest.toString(),
                    "POST", "Location")
            }
        }
    }

    /**
     * This is a private function.
     * Use this method for dispatch Complete request.
     */

    private fun dispatchOnRequestCompleted() {
        // Runs on the async callback thread that finished the send, not on the thread that
        // registered the listener.
        mListeners.forEach {
            it.onRequestCompleted(null, true)
        }
    }

    /**
     * This is a private function.
     * Use this method to build a BasicSessionCredentials object from the credential response.
     */

    private fun getBasicSessionCredentials(creds: SNSCredentialResponse): BasicSessionCredentials {
        return BasicSessionCredentials(creds.accessKeyId, creds.secretAccessKey, creds.sessionToken)
    }


    /**
     * Adds an MTYPE string attribute with the value "mobile-location". It changes the given
     * request and returns that same instance.
     */
    private fun setMessageAttribute(request: ProRunLocationMessageRequest): ProRunLocationMessageRequest {
        val msgAttributes: MutableMap<String, MessageAttributeValue> = HashMap()
        val value = "mobile-location"
        msgAttributes["MTYPE"] = MessageAttributeValue().withDataType("String").withStringValue(value)
        request.withMessageAttributes(msgAttributes)
        return request
    }

    /**
     * Treats any AmazonServiceException with status 403 as expired session credentials.
     */
    private fun checkForTokenExpiry(exception: Exception): Boolean {
        // A 403 from AWS means the session credentials expired: stop everything and request new ones

        if (exception is AmazonServiceException) {
            val serviceException: AmazonServiceException = exception
            if (serviceException.statusCode == 403) {
                // stop() also clears the listeners and resets the retry count to 0. The new
                // credential request below goes straight to initSNSClient, without the retry-limit
                // check.
                stop()
                statusQueueIsRunning = false
                OPCJobSummaryPostManager.instance.clearPendingRequest()
                initSNSClient()
                return true
            }
        }

        return false
    }

    /**
     * Only empties the queues; the running flags and clients are left unchanged.
     */
    private fun clearRequestQueue() {
        snsQueue?.clear()
        sqsQueue?.clear()
    }
}
