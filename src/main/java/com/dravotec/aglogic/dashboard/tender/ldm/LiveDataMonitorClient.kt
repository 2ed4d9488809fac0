/*
 * Streams live machine monitor measurements from an AWS IoT MQTT connection into the shared
 * machine cache. start reads the org id and builds a new throttled queue. It then asks for
 * temporary IoT credentials on the main looper, retrying when a request fails. A successful
 * response opens the MQTT connection, and once connected, the matching topics from that response
 * are subscribed. Each message is parsed from UTF-8 JSON and queued on an IO coroutine, and the
 * queue, built with a ten-second duration, hands batches to handleBatchOfMachineMonitorData. stop
 * disconnects and cancels the queue, and restart, a regained network and an expired token while
 * reconnecting all run stop then start.
 */
package com.dravotec.aglogic.dashboard.tender.ldm

import android.os.Handler
import android.os.Looper
import android.util.Log

import com.amazonaws.auth.BasicSessionCredentials
import com.amazonaws.internal.StaticCredentialsProvider
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.android.volley.VolleyError
import com.fasterxml.jackson.core.JsonProcessingException
import com.google.gson.JsonParseException
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.GlobalMachineCache
import com.dravotec.aglogic.iot.AwsIoTAccessTokenRequest
import com.dravotec.aglogic.iot.AwsIoTAccessTokenResponse
import com.dravotec.aglogic.iot.pojo.MonitorMeasurements
import com.dravotec.aglogic.requests.AgLogicErrorListener
import com.dravotec.aglogic.utils.ApiRequestFactory
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils

import java.util.Date

import kotlin.time.Duration.Companion.seconds

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object LiveDataMonitorClient {
    private val TAG: String = javaClass.simpleName
    /**
     * Null until a credentials response arrives and again after stop; handleMessage drops every
     * message while it is null.
     */
    var iotManager: AWSIotMqttManager? = null
    /**
     * Sent as the business activities of every token request.
     */
    private val topics: List<String> = listOf("SUBSCRIBE_VIEW_BASE_MONITOR_STREAMS")
    var selectedOrg: String? = null
    private val gson = com.google.gson.Gson()
    /**
     * Counts failed token requests; start and each successful response set it back to 0.
     */
    var awsIoTAccessTokenRequestRetryCount = 0

    lateinit var machineDataQueueProcessor: ThrottledQueueProcessor<MonitorMeasurements>
    lateinit var dispatcherProvider: DispatcherProvider

    /**
     * Restarts only when the response has an expiry at or before the current epoch milliseconds;
     * with expiry 1000 and now 1500 it restarts, and a null expiry never does.
     */
    fun checkTokenExpiration(awsIoTAccessTokenResponse: AwsIoTAccessTokenResponse) {
        val tokenExpiryTimeStamp = awsIoTAccessTokenResponse.expiryTimeStamp
        if (tokenExpiryTimeStamp != null && tokenExpiryTimeStamp.toLong() <= Date().time) {
            restart()
        }
    }


    fun getBasicSessionCredentials(iotAccessResponse: AwsIoTAccessTokenResponse): BasicSessionCredentials {
        return BasicSessionCredentials(
            iotAccessResponse.accessKeyId,
            iotAccessResponse.secretKey,
            iotAccessResponse.sessionToken
        )
    }

    fun subscribeOnConnection(awsIoTAccessTokenResponse: AwsIoTAccessTokenResponse) {
        val topics = awsIoTAccessTokenResponse.subscribeTopics

        topics?.let {
            for (subscribeTopic in it) {
                // Throws if a listed topic entry has no topic string.
                val topic = subscribeTopic.topic!!
                // Only topics naming the monitor stream are subscribed, with QOS1, and their
                // messages go to handleMessage.
                if (topic.contains("SUBSCRIBE_VIEW_BASE_MONITOR_STREAMS")) {
                    val resolvedTopic =  topic.replace("#", "4")
                    iotManager?.subscribeToTopic(
                        resolvedTopic,
                        AWSIotMqttQos.QOS1
                    ) { messageTopic, data -> handleMessage(messageTopic, data) }
                }
            }
        }
    }

    /**
     * For MQTT Pipeline
     */
    fun connectToMqttManagerPipeline(credentials: BasicSessionCredentials, it: AwsIoTAccessTokenResponse) {
        // Client id and endpoint come from the token response, while the region is fixed.
        iotManager = AWSIotMqttManager.from(
            Region.getRegion(Regions.US_EAST_1),
            AWSIotMqttManager.ClientId.fromString(it.iotClientId),
            AWSIotMqttManager.Endpoint.fromString(it.iotClientEndPoint)
        )
        // The callback keeps this response, so subscribing on connect and the expiry check on
        // reconnect both use the data that came with these credentials.
        iotManager?.connect(StaticCredentialsProvider(credentials)) { status, _ ->
            if (status == AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Connected) {
                subscribeOnConnection(it)
            } else if (status == AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus.Reconnecting) {
                checkTokenExpiration(it)
            }
        }
    }

    fun getAWSIoTAccessTokenRequest(): AwsIoTAccessTokenRequest {
        val awsIoTAccessTokenRequest = AwsIoTAccessTokenRequest()
        awsIoTAccessTokenRequest.businessActivities = topics
        awsIoTAccessTokenRequest.guid = java.util.UUID.randomUUID().toString()
        // orgId stays null when no org is selected; a non-numeric org string throws here.
        awsIoTAccessTokenRequest.orgId = if (selectedOrg != null) selectedOrg!!.toLong() else null
        awsIoTAccessTokenRequest.duration = 3000
        awsIoTAccessTokenRequest.deviceUniqueId = AppUtils.getDeviceId(AgLogicApplication.context)
        return awsIoTAccessTokenRequest
    }


    fun handleBatchOfMachineMonitorData(batchOfMeasurements: List<MonitorMeasurements>) {
        // An empty batch leaves the cache untouched.
        if (batchOfMeasurements.isEmpty()) {
            return
        }

        GlobalMachineCache.updateMachineMeasurement(batchOfMeasurements)

    }

    fun handleMessage(topic: String?, data: ByteArray?) {
        // Messages are ignored after stop, on a topic without the stream name, or with no payload.
        if (iotManager != null && topic != null && topic.contains("SUBSCRIBE_VIEW_BASE_MONITOR_STREAMS") && data != null) {
            try {
                val machineMeasurement = gson.fromJson(String(data, Charsets.UTF_8), MonitorMeasurements::class.java)
                if (machineMeasurement != null) {
                    // Parsing runs on the callback thread, and only the enqueue moves to the IO
                    // dispatcher.
                    GlobalScope.launch(dispatcherProvider.io()) { machineDataQueueProcessor.enqueue(machineMeasurement) }
                }
            } catch (e: JsonProcessingException) {
                Log.e(TAG, "Error handling LDC payload from IoT ", e)
            } catch (e: JsonParseException) {
                Log.e(TAG, "Error handling LDC payload from IoT ", e)
            }
        }
    }

    /**
     * Runs on every start, so each start gets a new processor wired to
     * handleBatchOfMachineMonitorData and already processing in GlobalScope.
     */
    fun initialize() {
        this.selectedOrg = PreferencesUtils.opCenterOrgId
        dispatcherProvider = DefaultDispatcherProvider()

        val duration = 10.seconds
        machineDataQueueProcessor =  ThrottledQueueProcessor(
            duration,
            dispatcherProvider,
            ::handleBatchOfMachineMonitorData)

        machineDataQueueProcessor = machineDataQueueProcessor.apply {
            updateHandler(::handleBatchOfMachineMonitorData)
            beginProcessing(GlobalScope)
        }
    }


    fun onNetworkAvailable() {
        restart()
    }

    fun onNetworkLoss() {
        stop()
    }

    fun restart() {
        stop()
        start()
    }

    /**
     * The request and its random guid are built on the caller's thread, but it is sent from the
     * main looper; each retry builds a new request with a new guid.
     */
    fun retrieveFromMAT() {
        val awsIoTAccessTokenRequest = getAWSIoTAccessTokenRequest()
        val mainHandler = Handler(Looper.getMainLooper())
        val task = Runnable {
            val agLogicErrorListener: AgLogicErrorListener = object : AgLogicErrorListener() {
                override fun onErrorResponse(error: VolleyError?) {
                    // retry the token request at most three times
                    if (awsIoTAccessTokenRequestRetryCount < 3) {
                        // Because the count starts at 0, one first attempt plus three retries
                        // allows up to four requests; after that, failures are dropped with no
                        // further call.
                        awsIoTAccessTokenRequestRetryCount += 1
                        retrieveFromMAT()

                    }
                }
            }
            ApiRequestFactory.createAWSTokenPost(AgLogicApplication.context, awsIoTAccessTokenRequest, { response ->
                val awsCredentials = getBasicSessionCredentials(response!!)
                awsIoTAccessTokenRequestRetryCount = 0

                connectToMqttManagerPipeline(awsCredentials, response)
            }, agLogicErrorListener).executeRequest(AgLogicApplication.context)
        }
        mainHandler.post(task)
    }

    fun start() {
        initialize()
        awsIoTAccessTokenRequestRetryCount = 0
        retrieveFromMAT()
        machineDataQueueProcessor.beginProcessing(GlobalScope)
    }

    fun stop() {
        // The isInitialized check lets stop run before any start has built the queue.
        iotManager?.disconnect()
        if (::machineDataQueueProcessor.isInitialized) {
            machineDataQueueProcessor.cancel()
        }
        iotManager = null
    }
}
