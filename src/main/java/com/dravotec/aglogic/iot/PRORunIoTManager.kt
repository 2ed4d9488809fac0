/*
 * Keeps one MQTT connection to AWS IoT and turns its field-operation and equipment messages into
 * time-remaining (ETR) and time-empty (ETE) updates on monitorMachineMeasurementsDataSource.
 * start() clears state and calls retrieveFromMAT, which posts a token request on the main looper.
 * On success, onAccessTokenResponse connects with the session credentials. Connected subscribes to
 * the topics in the response, and Reconnecting renews an expired token. handleMessage stores
 * readings with their arrival time in two maps keyed by field id and VIN, and readers treat
 * entries older than one minute as stale. All of this state lives in this single object, and
 * initialize() must run before start().
 */
package com.dravotec.aglogic.iot

import android.os.Handler
import android.os.Looper

import com.amazonaws.auth.BasicSessionCredentials
import com.amazonaws.internal.StaticCredentialsProvider
import com.amazonaws.mobileconnectors.iot.AWSIotMqttClientStatusCallback.AWSIotMqttClientStatus
import com.amazonaws.mobileconnectors.iot.AWSIotMqttManager
import com.amazonaws.mobileconnectors.iot.AWSIotMqttQos
import com.amazonaws.regions.Region
import com.amazonaws.regions.Regions
import com.android.volley.VolleyError
import com.wellatec.axiom.databind.jackson.AxiomBaseObjectMapper
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.WorkSite
import com.dravotec.aglogic.iot.etc_pojo.LDAFieldOperation
import com.dravotec.aglogic.iot.pojo.MonitorMachineMeasurementsDataSource
import com.dravotec.aglogic.iot.pojo.MonitorMeasurements
import com.dravotec.aglogic.requests.AgLogicErrorListener
import com.dravotec.aglogic.utils.ApiRequestFactory
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils

import java.util.Date
import java.util.UUID

import org.joda.time.DateTime

object PRORunIoTManager {
    /**
     * Sent as businessActivities in each token request. subscribeOnConnection and handleMessage
     * match topics against the same names.
     */
    private val topics = listOf(Constant.ACTIVITY_NAMED_SUBSCRIBE_FIELD_OPERATIONS, Constant.ACTIVITY_NAMED_VIEW_EQUIPMENT_LIST_API)
    /**
     * Set before connect and cleared by stop() or token expiry. isConnected() checks only this,
     * not the MQTT status.
     */
    private var iotManager: AWSIotMqttManager? = null
    private val gson = Gson()
    /**
     * Latest field operation per field id, with its arrival time. retrieveETR ignores entries
     * older than one minute.
     */
    private val estimatedTimeRemainingMap: MutableMap<String, Pair<DateTime, LDAFieldOperation>> = mutableMapOf()
    /**
     * Latest measurement per machine VIN, with its arrival time. It is read back through the vin
     * field.
     */
    private val estimatedTimeEmptyMap: MutableMap<String, Pair<DateTime, MonitorMeasurements>> = mutableMapOf()
    /**
     * Only operations for these field ids are stored. addFields never adds null, so a null fieldId
     * never matches.
     */
    private val scheduledFieldIds: MutableSet<String> = mutableSetOf()
    /**
     * The sites whose field ids updateETEAndETR checks, in list order.
     */
    private var selectedOrderFieldIds = ArrayList<WorkSite>()
    private var opCenterOrgId: String? = null
    private var vin: String? = null
    var monitorMachineMeasurementsDataSource = MonitorMachineMeasurementsDataSource()
    private val axiomMapper = AxiomBaseObjectMapper()
    /**
     * Counts failed token requests since the last success, start, stop or expiry, and caps the
     * retry chain in requestAccessToken.
     */
    internal var awsIoTAccessTokenRequestCount = 0

    @JvmStatic
    fun onConnectionStatusChanged(
        awsIoTAccessTokenResponse: AwsIoTAccessTokenResponse, status: AWSIotMqttClientStatus,
        throwable: Throwable?
    ) {
        // Only these two statuses lead to any action.
        if (status == AWSIotMqttClientStatus.Connected) {
            subscribeOnConnection(awsIoTAccessTokenResponse)
        } else if (status == AWSIotMqttClientStatus.Reconnecting) {
            // On a reconnect attempt, an expired token tears the manager down and starts a fresh
            // token request instead of reconnecting with the old credentials.
            checkTokenExpiration(awsIoTAccessTokenResponse)
        }
    }

    fun onMessageReceived(topic: String?, payload: ByteArray?) {
        handleMessage(topic, payload)
    }

    fun onAccessTokenResponse(awsIotAccessTokenResponse: AwsIoTAccessTokenResponse) {
        getBasicSessionCredentials(awsIotAccessTokenResponse).also {
            // A success resets the retry budget for later failures.
            awsIoTAccessTokenRequestCount = 0
            connectToMqttManagerPipeline(it, awsIotAccessTokenResponse)
        }
    }

    private fun checkTokenExpiration(response: AwsIoTAccessTokenResponse) {
        val now = Date()
        response.expiryTimeStamp?.let {
            // A null expiryTimeStamp never triggers renewal. Otherwise it is compared with the
            // current time in epoch milliseconds.
            if(it <= now.time) {
                iotManager?.disconnect()
                iotManager = null
                awsIoTAccessTokenRequestCount = 0
                retrieveFromMAT()
            }
        }
    }

    private fun connectToMqttManagerPipeline(basicSessionCredentials: BasicSessionCredentials,
                                             response: AwsIoTAccessTokenResponse) {
        // The region is fixed, while the client id and endpoint come from the token response.
        // iotManager is set before connect because handleMessage drops messages while it is null.
        AWSIotMqttManager.from(
            Region.getRegion(Regions.US_EAST_1),
            AWSIotMqttManager.ClientId.fromString(response.iotClientId),
            AWSIotMqttManager.Endpoint.fromString(response.iotClientEndPoint)
        ).also { mAWSIotMqttManager ->
            iotManager = mAWSIotMqttManager
            // The callback captures this response so that later reconnects can check its expiry.
            mAWSIotMqttManager?.connect(
                StaticCredentialsProvider(basicSessionCredentials)
            ) { status, throwable -> onConnectionStatusChanged(response, status, throwable) }
        }
    }

    @JvmStatic
    fun requestAccessToken(newTokenRequest: AwsIoTAccessTokenRequest) {
        val agLogicErrorListener = object : AgLogicErrorListener() {
            override fun onErrorResponse(error: VolleyError?) {
                super.onErrorResponse(error)
                // Retry fetching the access token up to three times
                if (awsIoTAccessTokenRequestCount < 3) {
                    awsIoTAccessTokenRequestCount++
                    retrieveFromMAT()
                }
            }
        }
        // On success the reply goes to onAccessTokenResponse, which connects.
        ApiRequestFactory.createAWSTokenPost(
            AgLogicApplication.context,
            newTokenRequest, { response -> onAccessTokenResponse(response) }, agLogicErrorListener
        ).executeRequest(AgLogicApplication.context)
    }

    private fun getAWSIoTAccessTokenRequest(): AwsIoTAccessTokenRequest {
        val awsIoTAccessTokenRequest = AwsIoTAccessTokenRequest()
        awsIoTAccessTokenRequest.businessActivities = topics
        awsIoTAccessTokenRequest.guid = UUID.randomUUID().toString()
        // Null until initialize() loads an org id. A non-numeric id throws NumberFormatException
        // here.
        awsIoTAccessTokenRequest.orgId = opCenterOrgId?.toLong()
        awsIoTAccessTokenRequest.duration = 3000
        awsIoTAccessTokenRequest.deviceUniqueId = AppUtils.getDeviceId(AgLogicApplication.context)
        return awsIoTAccessTokenRequest
    }

    private fun getBasicSessionCredentials(awsIoTAccessTokenResponse: AwsIoTAccessTokenResponse): BasicSessionCredentials {
        return BasicSessionCredentials(
            awsIoTAccessTokenResponse.accessKeyId,
            awsIoTAccessTokenResponse.secretKey,
            awsIoTAccessTokenResponse.sessionToken
        )
    }

    private fun handleMessage(topic: String?, payload: ByteArray?) {
        // Messages that arrive while iotManager is null, after stop() or expiry, are ignored.
        iotManager?.let {
            when {
                // Only /3 field-operation topics for scheduled fields are stored. Any other
                // suffix, or an unscheduled field, just republishes the current estimates.
                topic?.contains(Constant.ACTIVITY_NAMED_SUBSCRIBE_FIELD_OPERATIONS) == true -> {
                    payload?.let { notNullPayload ->
                        try {
                            if(topic.endsWith(Constant.SLASH3)) {
                                val fieldOperation = Gson().fromJson(String(notNullPayload), LDAFieldOperation::class.java)
                                if(fieldOperation.fieldId in scheduledFieldIds) {
                                    fieldOperation.fieldId?.let { fieldId ->
                                        estimatedTimeRemainingMap[fieldId] = Pair(DateTime.now(), fieldOperation)
                                        monitorMachineMeasurementsDataSource.updateEstimatedTimeRemaining(fieldOperation)
                                    }
                                } else {
                                    updateETEAndETR()
                                }
                            } else {
                                updateETEAndETR()
                            }
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                topic?.contains(Constant.ACTIVITY_NAMED_VIEW_EQUIPMENT_LIST_API) == true -> {
                    payload?.let { notNullPayload ->
                        try {
                            val monitorMeasurement = gson.fromJson(String(notNullPayload), MonitorMeasurements::class.java)
                            // Only measurements for the configured vin are used. Others just
                            // republish the current estimates.
                            if(monitorMeasurement.machine.vin == vin) {
                                // A /4 message replaces the stored entry unconditionally and
                                // publishes it. Other suffixes go through the staleness check in
                                // updateMachineMeasurementsWithEstimatedTimeEmpty.
                                if(topic.endsWith(Constant.SLASH4)) {
                                    estimatedTimeEmptyMap[monitorMeasurement.machine.vin] = Pair(DateTime.now(), monitorMeasurement)
                                    notifyETEChange()
                                } else {
                                    updateMachineMeasurementsWithEstimatedTimeEmpty(monitorMeasurement)
                                }
                            } else {
                                updateETEAndETR()
                            }
                        } catch (e: JsonSyntaxException) {
                            e.printStackTrace()
                        }
                    }
                }
                else -> {
                    // A null topic or any other topic also lands here.
                    updateETEAndETR()
                }
            }
        }
    }

    private fun notifyETEChange() {
        // Publishes the stored entry for vin whatever its age, unlike retrieveETE.
        estimatedTimeEmptyMap[vin]?.let {
            monitorMachineMeasurementsDataSource.updateMonitorMachineMeasurement(it.second)
        }
    }

    internal fun retrieveFromMAT() {

        // The request is built now, so it uses the opCenterOrgId in place at call time.
        val newTokenRequest = getAWSIoTAccessTokenRequest()
        // Posting to the main looper starts the token post on the main thread from any caller,
        // including the connection-status callback.
        Handler(Looper.getMainLooper()).post { requestAccessToken(newTokenRequest) }
    }

    private fun subscribeOnConnection(response: AwsIoTAccessTokenResponse) {
        // A null subscribeTopics subscribes to nothing. For example, "x/VIEW_EQUIPMENT_LIST_API/#"
        // becomes "x/VIEW_EQUIPMENT_LIST_API/4", so its messages match the SLASH4 check in
        // handleMessage.
        response.subscribeTopics?.forEach { mTopic ->
            val topic: String = when {
                mTopic.topic.contains(Constant.ACTIVITY_NAMED_VIEW_EQUIPMENT_LIST_API) -> {
                    mTopic.topic.replace(Constant.HASH, Constant.FOUR)
                }
                mTopic.topic.contains(Constant.ACTIVITY_NAMED_SUBSCRIBE_FIELD_OPERATIONS) -> {
                    mTopic.topic.replace(Constant.HASH, Constant.THREE)
                }
                else -> {
                    mTopic.topic
                }
            }
            // With QoS 1, a message may arrive more than once. A repeat only overwrites the same
            // map entry.
            iotManager?.subscribeToTopic(topic, AWSIotMqttQos.QOS1) { messageTopic: String?, data: ByteArray? ->
                onMessageReceived(messageTopic, data)
            }
        }
    }

    /**
     * Publishes the first fresh ETR among the selected sites, or null if there is none. It then
     * publishes the ETE entry for vin if it is under one minute old, or null if it is older. With
     * no ETE entry, the measurement is left untouched.
     */
    private fun updateETEAndETR() {
        monitorMachineMeasurementsDataSource.updateEstimatedTimeRemaining(
            retrieveETR(
                selectedOrderFieldIds
            )
        )
        estimatedTimeEmptyMap[vin]?.let {
            if(it.first.isAfter(DateTime.now().minusMinutes(1)))
                monitorMachineMeasurementsDataSource.updateMonitorMachineMeasurement(it.second)
            else
                monitorMachineMeasurementsDataSource.updateMonitorMachineMeasurement(null)
        }
    }

    private fun updateMachineMeasurementsWithEstimatedTimeEmpty(measurement: MonitorMeasurements) {
        // Ignores measurements that have no predicted time until empty, or whose vin has no
        // earlier /4 entry. An entry older than one minute is replaced by this measurement, and a
        // fresher one is kept; either way the stored entry is republished.
        measurement.machineMeasurements.vrProductPredictedTimeUntilEmpty?.let {
            estimatedTimeEmptyMap[measurement.machine.vin]?.let {mPair ->
                if(mPair.first.isBefore(DateTime.now().minusMinutes(1))) {
                    estimatedTimeEmptyMap[measurement.machine.vin] = Pair(DateTime.now(), measurement)
                    notifyETEChange()
                } else {
                    notifyETEChange()
                }
            }
        }
    }

    fun addFields(site: WorkSite) {
        if (site.opsCenterFieldId !in scheduledFieldIds) {
            // Null field ids are skipped.
            site.opsCenterFieldId?.let { scheduledFieldIds.add(it) }
        }
    }

    /**
     * Must run before start(): the token request reads opCenterOrgId, and message filtering and
     * ETE lookups read vin.
     */
    fun initialize() {
        opCenterOrgId = PreferencesUtils.getOpCenterOrgId()
        vin = PreferencesUtils.getOpcMachineVin()
    }

    fun isConnected() = iotManager != null

    fun removeFields(workSites: List<WorkSite>) {
        workSites.forEach {
            it.opsCenterFieldId?.let { fieldId ->
                scheduledFieldIds.remove(fieldId)
            }
        }
    }

    /**
     * Uses the same one-minute rule as updateETEAndETR. With no entry for vin, nothing is
     * published.
     */
    fun retrieveETE() {
        estimatedTimeEmptyMap[vin]?.let {
            if(it.first.isAfter(DateTime.now().minusMinutes(1)))
                monitorMachineMeasurementsDataSource.updateMonitorMachineMeasurement(it.second)
            else
                monitorMachineMeasurementsDataSource.updateMonitorMachineMeasurement(null)
        }
    }

    @Suppress("LocalVariableName")
    fun retrieveETR(selectedOrderFieldIds: List<WorkSite>?): LDAFieldOperation? {
        selectedOrderFieldIds?.forEach {
            estimatedTimeRemainingMap[it.opsCenterFieldId]?.let { (estimatedTime, etr) ->
                if (estimatedTime.isAfter(DateTime.now().minusMinutes(1))) {
                    return etr
                }
            }
        }
        return null
    }

    fun setSelectedOrderFieldIds(workSites: MutableList<WorkSite>) {
        // Casts rather than copies, so the list must really be an ArrayList or a
        // ClassCastException is thrown. Later changes made by the caller show through.
        selectedOrderFieldIds = workSites as ArrayList<WorkSite>
    }

    fun start() {
        // Scheduled fields and estimates from a previous session are dropped, so addFields must be
        // called after start().
        scheduledFieldIds.clear()
        estimatedTimeRemainingMap.clear()
        estimatedTimeEmptyMap.clear()
        awsIoTAccessTokenRequestCount = 0
        retrieveFromMAT()
    }

    fun stop() {
        // Drops the connection and all stored readings, but keeps selectedOrderFieldIds and
        // monitorMachineMeasurementsDataSource.
        iotManager?.disconnect()
        iotManager = null
        scheduledFieldIds.clear()
        estimatedTimeRemainingMap.clear()
        estimatedTimeEmptyMap.clear()
        awsIoTAccessTokenRequestCount = 0
    }
}
