/*
 * Turns locally stored job data for one work record into outgoing message objects.
 * convertToOPCSummary reads the signed-in user, org id, logged-in asset id and mobile device id
 * once. Only when all of these and the record id are present does it fill one OPCJobSummary with
 * whichever status, statistics, observation, comment, signature, product and field assessment
 * messages have source data. The builders for single messages are public too, so callers can make
 * one message without a whole summary. A StandardUom cached in the object and read from
 * preferences on first need lets getProductActual map rate units of newly added products.
 */
package com.dravotec.aglogic.aws

import com.google.gson.Gson
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.aws.sns.message.CommentMessage
import com.dravotec.aglogic.aws.sns.message.FieldAssessmentAnswerMessage
import com.dravotec.aglogic.aws.sns.message.ProductSyncMessage
import com.dravotec.aglogic.aws.sns.message.SignatureMessage
import com.dravotec.aglogic.aws.sns.message.StatusMessage
import com.dravotec.aglogic.aws.sns.message.WorkRecordObservationMessage
import com.dravotec.aglogic.aws.sns.message.WorkRecordStatisticsMessage
import com.dravotec.aglogic.data.JobSummary
import com.dravotec.aglogic.data.JobUpdate
import com.dravotec.aglogic.data.LineItem
import com.dravotec.aglogic.data.OPCJobSummary
import com.dravotec.aglogic.data.ProductActual
import com.dravotec.aglogic.data.WorkRecordStatistics
import com.dravotec.aglogic.data.fieldAssessment.WorkRecordFieldAssessment
import com.dravotec.aglogic.data.nonuom.StandardUom
import com.dravotec.aglogic.data.nonuom.Volume
import com.dravotec.aglogic.okta.OAuthTokens
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils
import java.util.Date

/**
 * Being an object, one instance holds the standardUom cache for every caller in the process.
 */
object ProRunMapper {

    /**
     * Stays null until initRateStandardUoM finds a stored value; if preferences hold nothing it
     * stays null and the lookup is repeated on every getProductActual call.
     */
    private var standardUom: StandardUom? = null

    /**
     * Calls operation with all six values smart-cast to non-null only when every one is non-null;
     * otherwise returns null without running it. So one missing value, such as a null device id,
     * skips the whole block. A null result can also mean the operation itself returned null.
     */
    private fun <A : Any, B : Any, C : Any, D : Any, E : Any, F : Any, RESULT> performOperationIfFieldsAreNotNull(
            a: A?,
            b: B?,
            c: C?,
            d: D?,
            e: E?,
            f: F?,
            operation: (A, B, C, D, E, F) -> RESULT): RESULT? {
        return if (a != null && b != null && c != null && d != null && e != null && f != null) {
            operation(a, b, c, d, e, f)
        } else {
            null
        }
    }

    /**
     * Two-value form of the same rule: operation runs only if both values are non-null.
     */
    private fun <A : Any, B : Any, RESULT> performOperationIfFieldsAreNotNull(
            a: A?,
            b: B?,
            operation: (A, B) -> RESULT
    ): RESULT? {
        return if (a != null && b != null ) {
            operation(a, b)
        } else {
            null
        }
    }

    /**
     * Three-value form: any null argument makes the call return null without running operation.
     */
    private fun <A : Any, B : Any, C : Any, RESULT> performOperationIfFieldsAreNotNull(
            a: A?,
            b: B?,
            c: C?,
            operation: (A, B, C) -> RESULT
    ): RESULT? {
        return if (a != null && b != null && c != null) {
            operation(a, b, c)
        } else {
            null
        }
    }

    /**
     * Four-value form, used for statistics, where record id, start, end and resolution must all be
     * present.
     */
    private fun <A : Any, B : Any, C : Any, D : Any, RESULT> performOperationIfFieldsAreNotNull(
            a: A?,
            b: B?,
            c: C?,
            d: D?,
            operation: (A, B, C, D) -> RESULT): RESULT? {
        return if (a != null && b != null && c != null && d != null) {
            operation(a, b, c, d)
        } else {
            null
        }
    }

    /**
     * Always returns a summary, but if the user, org id, asset id, device id or record id is null
     * it comes back with no message set. Even when they are present, each message field is set
     * only when its own source data exists, so callers must handle null fields.
     */
    fun convertToOPCSummary(summary: JobSummary): OPCJobSummary {
        val username = OAuthTokens.user
        val userId = PreferencesUtils.getOrgId()
        val machineId = AppUtils.getLoggedInAssetId(AgLogicApplication.getContext())
        val deviceId = AppUtils.getMobileDeviceId(AgLogicApplication.getContext())

        val opcSummary = OPCJobSummary()

        val workRecordId = summary.recordId
        val workOrderOwningOrgId = summary.workOrderOwningOrgId
        val machineOwningOrgId =  summary.machineOwningOrgId
        // The non-null summary is passed in only so it arrives as a lambda parameter beside the
        // checked session values.
        performOperationIfFieldsAreNotNull(
                username, userId, machineId, deviceId, workRecordId, summary
        ) { userName, orgId, machineIdStr, deviceIdStr, recordId, jobSummary ->
            val orgId1 = orgId.toLong()
            // The ids are held as strings. toLong turns "42" into 42L, but a non-numeric id throws
            // NumberFormatException, which is not caught here.
            val machineId = machineIdStr.toLong()
            val deviceId1 = deviceIdStr.toLong()

            // statusMessage stays unset when the job status converts to an asset status whose
            // status is null.
            jobSummary.jobStatus?.let { jobStatus ->
                getStatusMessageFromJobUpdate(userName, orgId1, machineId, deviceId1, jobStatus)?.let {
                    statusMessage ->
                    opcSummary.statusMessage = statusMessage
                }
            }

            // Each asset status update becomes a message; updates whose converted status is null
            // are dropped, and an empty list yields an empty statusMessages list.
            jobSummary.assetStatus?.let {assetStatus ->
                opcSummary.statusMessages = assetStatus.mapNotNull { activityStatusUpd ->
                    getStatusMessageFromJobUpdate(userName, orgId1, machineId, deviceId1, activityStatusUpd)
                }
            }


            // Statistics missing a record id, start, end or resolution give no message, so
            // statisticMessage stays unset.
            jobSummary.statistics?.let { workRecordStatistics ->
                getWorkRecordStatisticsMessage(userName, orgId1, machineId, deviceId1, workRecordStatistics)?.let { workRecordStatisticsMessage ->
                    opcSummary.statisticMessage = workRecordStatisticsMessage

                }
            }

            // Needs the completed area, the observation list and the summary timestamp.
            // Date(timestamp) reads the value as epoch milliseconds, and the !! throws if
            // convertDateToTimestamp gives null.
            jobSummary.observations?.let { workRecordObservation ->
                performOperationIfFieldsAreNotNull(
                        workRecordObservation.areaCompleted,
                        workRecordObservation.observations,
                        jobSummary.timestamp
                ) { area, obs, timestamp ->
                    opcSummary.observationMessages = WorkRecordObservationMessage(
                            userName,
                            orgId1,
                            deviceId1,
                            recordId,
                            machineId,
                            AppUtils.convertDateToTimestamp(Date(timestamp))!!,
                            timestamp,
                            area,
                            AppUtils.getMeasurementSystem(AgLogicApplication.getContext()).name,
                            obs,
                            workOrderOwningOrgId,
                            machineOwningOrgId
                    )
                }
            }

            // A comment without a summary timestamp is not sent; the owning org ids come straight
            // from the summary.
            performOperationIfFieldsAreNotNull(jobSummary.comment, jobSummary.timestamp) { comment, timestamp ->
                opcSummary.commentMessage = CommentMessage(
                        userName,
                        orgId1,
                        deviceId1,
                        recordId,
                        machineId,
                        AppUtils.convertDateToTimestamp(Date(timestamp))!!,
                        timestamp,
                        comment,
                        jobSummary.workOrderOwningOrgId,
                        jobSummary.machineOwningOrgId
                )
            }

            // The signature bytes are decoded into a String with Kotlin's default UTF-8 charset
            // before being put in the message.
            performOperationIfFieldsAreNotNull(jobSummary.signatureBytes, jobSummary.timestamp) { signatureBytes, timestamp ->
                opcSummary.signatureMessage = SignatureMessage(
                        userName,
                        orgId1,
                        deviceId1,
                        recordId,
                        machineId,
                        AppUtils.convertDateToTimestamp(Date(timestamp))!!,
                        timestamp,
                        String(signatureBytes), jobSummary.workOrderOwningOrgId,
                        jobSummary.machineOwningOrgId
                )
            }

            performOperationIfFieldsAreNotNull(jobSummary.lineItems, jobSummary.timestamp) { lineItems, timestamp ->
                if (lineItems.isNotEmpty()) {
                    val products = lineItems.map {
                        // getProductActual loads the cached standard unit on first use, so this
                        // map may read preferences once.
                        getProductActual(it)
                    }
                    // The work order id is taken from the first line item alone.
                    val lineItem = lineItems[0]
                    opcSummary.productSyncMessage = ProductSyncMessage(
                            userName,
                            orgId1,
                            deviceId1,
                            recordId,
                            machineId,
                            AppUtils.convertDateToTimestamp(Date(timestamp))!!,
                            timestamp,
                            lineItem.workOrderId, products, workOrderOwningOrgId, machineOwningOrgId

                    )
                }
            }

            // The stored answer is JSON parsed with Gson; malformed JSON makes fromJson throw.
            // This message uses the answer's own timestamp, not the summary's.
            jobSummary.fieldAssessmentAnswerDBModel?.let {
                val workRecordFieldAssessment = Gson().fromJson(it.answer, WorkRecordFieldAssessment::class.java)
                val answerList = workRecordFieldAssessment.fieldAssessmentAnswerList

                // No message is built when the parsed assessment has no answer list.
                if(null != answerList) {
                    opcSummary.fieldAssessmentMessage = FieldAssessmentAnswerMessage(
                            userName,
                            orgId1,
                            deviceId1,
                            recordId,
                            machineId,
                            AppUtils.convertDateToTimestamp(Date(it.timestamp))!!,
                            it.timestamp,
                            workRecordFieldAssessment.workRecordFieldAssessmentLocation,
                            answerList,
                            workOrderOwningOrgId,
                            machineOwningOrgId

                    )
                }

            }
        }

        return opcSummary
    }

    /**
     * Standalone variant: reads the session values itself and returns null if any of them, the
     * record id or the converted status is missing. The display timestamp comes from the converted
     * asset status, while the raw time comes from update.timestamp.
     */
    @JvmStatic
    fun getStatusMessage(jobUpdate: JobUpdate): StatusMessage? {
        val userName = OAuthTokens.user
        val orgId = PreferencesUtils.getOrgId()
        val activityId = AppUtils.getLoggedInAssetId(AgLogicApplication.getContext())
        val deviceId = AppUtils.getMobileDeviceId(AgLogicApplication.getContext())
        val workRecordId = jobUpdate.recordId
        val workOrderOwningOrgId = jobUpdate.workOrderOwningOrgId
        val machineOwningOrgId = jobUpdate.machineOwningOrgId
        return performOperationIfFieldsAreNotNull(
                userName, orgId, activityId, deviceId, workRecordId, jobUpdate
        ) { username, userOrgId, machineIdStr, deviceIdStr, recordId, update ->
            val machineId = machineIdStr.toLong()
            val deviceId1 = deviceIdStr.toLong()
            val orgId1 = userOrgId.toLong()
            // Conversion needs the application context, so this must run after the application is
            // set up.
            val assetStatus = update.convertToAssetStatus(AgLogicApplication.getContext())
            val status = assetStatus.status

            // A null status gives no message; a missing status reason becomes null, and a missing
            // completed area is sent as 0.0.
            if (status != null) {
                StatusMessage(
                    username,
                    orgId1,
                    deviceId1,
                    recordId,
                    machineId,
                    AppUtils.convertDateToTimestamp(assetStatus.timestamp)!!,
                    update.timestamp.time,
                    status.name,
                    null,
                    assetStatus.statusReason?.name,
                        assetStatus.areaCompleted ?: 0.0,
                        workOrderOwningOrgId, machineOwningOrgId
                )
            } else {
                null
            }
        }
    }

    /**
     * Same message as getStatusMessage, but the caller supplies user and ids already checked and
     * parsed, so only a null converted status returns null.
     */
    @JvmStatic
    fun getStatusMessageFromJobUpdate(username: String, orgId: Long, machineId: Long, deviceId: Long, update: JobUpdate): StatusMessage? {

        val assetStatus = update.convertToAssetStatus(AgLogicApplication.getContext())
        val status = assetStatus.status

        if (status != null) {
            return StatusMessage(
                username,
                orgId,
                deviceId,
                update.recordId,
                machineId,
                AppUtils.convertDateToTimestamp(assetStatus.timestamp)!!,
                update.timestamp.time,
                status.name,
                null,
                assetStatus.statusReason?.name,
                    assetStatus.areaCompleted ?: 0.0, update.workOrderOwningOrgId, update.machineOwningOrgId
            )
        }
        return null
    }

    /**
     * Returns null unless record id, start, end and resolution are all present. Each duration is
     * sent as its toString text, and both timestamps come from the statistics' own timestamp.
     */
    @JvmStatic
    fun getWorkRecordStatisticsMessage(username: String, orgId: Long, machineId: Long, deviceId: Long, workRecordStatistics: WorkRecordStatistics): WorkRecordStatisticsMessage? {
       return  performOperationIfFieldsAreNotNull(
            workRecordStatistics.recordId,
            workRecordStatistics.startTimestamp,
            workRecordStatistics.endTimestamp,
            workRecordStatistics.resolution
        ) {recordId, startTime, endTime, resolution ->
           WorkRecordStatisticsMessage(
                username,
                orgId,
                deviceId,
                recordId,
                machineId,
                AppUtils.convertDateToTimestamp(Date(workRecordStatistics.timestamp))!!,
                workRecordStatistics.timestamp,
                startTime,
                endTime,
                resolution.name,
                workRecordStatistics.totalDuration.toString(),
                workRecordStatistics.applicationDuration.toString(),
                workRecordStatistics.breakdownDuration.toString(),
                workRecordStatistics.loadDuration.toString(),
                workRecordStatistics.waitDuration.toString(),
                workRecordStatistics.transportDuration.toString(),
                workRecordStatistics.workOrderOwningOrgId,
                workRecordStatistics.machineOwningOrgId
            )
       }
    }

    /**
     * The quantity unit is the actual UOM's display name cut before the first "/", so "gal/ac"
     * becomes "gal" and "lb" stays "lb". It falls back to quantityUnits when there is no actual
     * UOM or display name.
     */
    @JvmStatic
    fun getProductActual(item: LineItem): ProductActual {
        val productActual = ProductActual()
        // Must run before standardUom is read below, or new items would never be mapped.
        initRateStandardUoM()
        val actualUOM = item.actualUOM
        var uom: String? = item.quantityUnits
        if (actualUOM != null) {
            var uomX = actualUOM.displayName
            if (uomX != null) {
               uomX = uomX.substringBefore("/", uomX)
            }
            if (uomX != null)
                uom = uomX
        }
        productActual.apply {
            productId = item.id
            deleted = item.isDeleted
            quantityUom = uom
            quantity = item.actualQuantity
            applicationRate = item.actualRate
            applicationRateUom =
                when {
                    // The `as Volume?` cast means the lookup must return a Volume or null. If
                    // standardUom is not loaded or the lookup finds nothing, the raw rateUnits are
                    // kept.
                    item.isNewAdd -> {
                        // Newly added items are mapped to the standard rate unit when one is known
                        (standardUom?.getStandardUoMFromDisplayName(item.rateUnits) as Volume?)?.unit
                                ?: item.rateUnits
                         }
                    else ->
                        item.rateUnits
                }
            vrDomainId = item.rateVrDomainId
            quantityVrDomainId = item.quantityVrDomainId
            // Carries the new-add flag through so the receiver can tell which products were added
            // during the run.
            addedFromProRun = item.isNewAdd
        }
        return productActual
    }

    /**
     * Lazy load under the "StandardUOMForRate" key. It reads preferences only while the cache is
     * null, so repeated calls are cheap once a value is stored.
     */
    @JvmStatic
    fun initRateStandardUoM() {
        if (standardUom == null)
            standardUom = PreferencesUtils.getObject("StandardUOMForRate", StandardUom::class.java)
    }
}
