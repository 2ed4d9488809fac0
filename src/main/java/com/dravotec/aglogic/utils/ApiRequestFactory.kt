/*
 * Builds the app's Volley requests: each method picks a URL or request class, attaches the
 * caller's success and error listeners, and returns the request unsent for the caller to queue.
 * Many methods read PreferencesUtils.isConnectedWithOpsCenter() at call time. They then choose
 * between the imported Ops Center classes from the opcenter package and the fully qualified legacy
 * classes with the same simple name, so a request built before the flag changes keeps its old
 * target. Some methods first read a stored eTag or timestamp from AgLogicDatabase and pass it into
 * the request. The object declares no fields; each call reads only its arguments, preferences and
 * the database.
 */
package com.dravotec.aglogic.utils

import com.android.volley.Response

import android.content.Context

import com.google.android.gms.maps.model.LatLng
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.aws.auth.GetSNSAccessToken
import com.dravotec.aglogic.aws.auth.SNSCredentialResponse
import com.dravotec.aglogic.appupdate.data.AppVersionInfo
import com.dravotec.aglogic.constants.Constants
import com.dravotec.aglogic.data.AsAppliedZipFile
import com.dravotec.aglogic.data.AttachmentMetadata
import com.dravotec.aglogic.data.LicenseResponse
import com.dravotec.aglogic.iot.AwsIoTAccessTokenResponse
import com.dravotec.aglogic.iot.pojo.OPCMachine
import com.dravotec.aglogic.data.Asset
import com.dravotec.aglogic.data.AssetStatus
import com.dravotec.aglogic.data.Landmark
import com.dravotec.aglogic.data.LineItem
import com.dravotec.aglogic.data.LineItemUom
import com.dravotec.aglogic.data.MobileDevice
import com.dravotec.aglogic.data.NextDayForecast
import com.dravotec.aglogic.data.OPCProductsResponse
import com.dravotec.aglogic.data.OperatorMachineLogin
import com.dravotec.aglogic.data.OrganizationPreferences
import com.dravotec.aglogic.data.TenderLocation
import com.dravotec.aglogic.data.WeatherInfo
import com.dravotec.aglogic.data.WorkOrder
import com.dravotec.aglogic.data.WorkOrderPostRequest
import com.dravotec.aglogic.data.WorkOrderPostResponse
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.WorkRecordObservations
import com.dravotec.aglogic.data.WorkRecordStatistics
import com.dravotec.aglogic.data.WorkSites
import com.dravotec.aglogic.data.Worker
import com.dravotec.aglogic.data.WorkerPosition
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.data.driftwatch.DriftWatchDataEntity
import com.dravotec.aglogic.data.fieldAssessment.FieldAssessmentAnswerDBModel
import com.dravotec.aglogic.data.fieldAssessment.FieldAssessmentQuestionResponse
import com.dravotec.aglogic.data.nonuom.StandardUomMap
import com.dravotec.aglogic.iot.AwsIoTAccessTokenRequest
import com.dravotec.aglogic.iot.CreateAWSIoTAccessToken
import com.dravotec.aglogic.organization.Organization
import com.dravotec.aglogic.requests.AgLogicErrorListener
import com.dravotec.aglogic.requests.AgLogicNetworkRequest
import com.dravotec.aglogic.requests.AppVersionRequest
import com.dravotec.aglogic.requests.AttachmentMetadataRequest
import com.dravotec.aglogic.requests.DriftWatchDataRequest
import com.dravotec.aglogic.requests.ETaggedDataRequest
import com.dravotec.aglogic.requests.FieldAssessmentQuestionRequest
import com.dravotec.aglogic.requests.LicenseRequest
import com.dravotec.aglogic.requests.LineOfItemRequest
import com.dravotec.aglogic.requests.NextDayForecastRequest
import com.dravotec.aglogic.requests.OPCMachineDetailRequest
import com.dravotec.aglogic.requests.OrganizationRequest
import com.dravotec.aglogic.requests.TendersLocationRequest
import com.dravotec.aglogic.requests.WeatherInfoRequest
import com.dravotec.aglogic.requests.WorkOrderRequest
import com.dravotec.aglogic.requests.posts.AgLogicPost
import com.dravotec.aglogic.requests.posts.AssetLocationPost
import com.dravotec.aglogic.requests.posts.AssetStatusPost
import com.dravotec.aglogic.requests.posts.MobileAppVersionInfoPost
import com.dravotec.aglogic.requests.posts.MultipartAttachmentPost
import com.dravotec.aglogic.requests.posts.OrgUserPermissionsRequest
import com.dravotec.aglogic.requests.posts.ProductLineItemPost
import com.dravotec.aglogic.requests.posts.RefreshTokenResponse
import com.dravotec.aglogic.requests.posts.WorkRecordAttachmentPost
import com.dravotec.aglogic.requests.posts.WorkRecordCommentsPost
import com.dravotec.aglogic.requests.posts.WorkRecordFieldAssessmentPost
import com.dravotec.aglogic.requests.posts.WorkRecordObservationsPost
import com.dravotec.aglogic.requests.posts.WorkRecordSignaturePost
import com.dravotec.aglogic.requests.posts.WorkRecordStatisticsPost
import com.dravotec.aglogic.requests.posts.entrypoint.EntryPointPostData
import com.dravotec.aglogic.requests.posts.entrypoint.MultipleWorkSiteEntryPointPost
import com.dravotec.aglogic.requests.posts.opcenter.AssetAssociationPost
import com.dravotec.aglogic.requests.posts.opcenter.AssetRequest
import com.dravotec.aglogic.requests.posts.opcenter.LogoutRequest
import com.dravotec.aglogic.requests.posts.opcenter.MobileDevicePost
import com.dravotec.aglogic.requests.posts.opcenter.MobileDevicePut
import com.dravotec.aglogic.requests.posts.opcenter.MultipleWorkSiteRequest
import com.dravotec.aglogic.requests.posts.opcenter.OPCFieldAssessmentQuestionRequest
import com.dravotec.aglogic.requests.posts.opcenter.OPCMultipleWorkSiteEntryPointPost
import com.dravotec.aglogic.requests.posts.opcenter.OPCWeatherInfoRequest
import com.dravotec.aglogic.requests.posts.opcenter.PeriodicLicenseCheck
import com.dravotec.aglogic.requests.posts.opcenter.ProductRequest
import com.dravotec.aglogic.requests.posts.opcenter.WorkOrderPost
import com.dravotec.aglogic.requests.posts.opcenter.WorkRecordRequest
import com.dravotec.aglogic.requests.posts.opcenter.WorkerRequest

import java.text.ParseException
import java.util.Date

/**
 * The object-wide suppression covers the repeated casts of listeners to nullable-element types and
 * of Ops Center requests to the declared return types; generic erasure makes these casts
 * unchecked, so none of them can fail at the cast itself.
 */
@Suppress("UNCHECKED_CAST")
object ApiRequestFactory {

    /**
     * Builds a String-typed GET against the ping endpoint. context!! throws NullPointerException
     * before anything is built if the caller passes null, while the two listeners may stay null
     * and are passed on as they are.
     */
    fun createCredentialsPingRequest(context: Context?, successListener: Response.Listener<String>?, errorListener: Response.ErrorListener?): AgLogicNetworkRequest<String> {
        return AgLogicNetworkRequest(
            context!!,
            0, // GET
            AppUtils.getCallingUrlBasedOnOrganization("https://dispatch.example/nulog/v3/ping"),
            String::class.java,
            successListener,
            errorListener
        )
    }

    fun createMobileDeviceRequest(context: Context, listener: Response.Listener<MobileDevice>, errorListener: AgLogicErrorListener): AgLogicNetworkRequest<MobileDevice> {
        val url: String = if (PreferencesUtils.isConnectedWithOpsCenter()) {
            // When connected, the Ops Center org id and this device's id are substituted into the
            // path template. The device id is read through AgLogicApplication.context, not the
            // context argument.
            AppUtils.getOpCenterCallingUrlBasedOnOrganization(
                String.format(
                    "https://work-dispatcher.example/organizations/%s/mobileDevices/%s",
                    PreferencesUtils.getOpCenterOrgId(), AppUtils.getDeviceId(
                        AgLogicApplication.context
                    )
                )
            )
        } else {
            // Without Ops Center the fixed legacy endpoint is used, and the device id is supplied
            // below through addMobileDeviceIdQueryParam instead of the path.
            AppUtils.getCallingUrlBasedOnOrganization("https://dispatch.example/nulog/v3/mobileDevice")
        }
        val request = AgLogicNetworkRequest(
            context,
            0, // GET
            url,
            MobileDevice::class.java,
            listener,
            errorListener
        )

        // Only the legacy URL gets the query parameter, because the Ops Center URL already carries
        // the device id in its path.
        if (!PreferencesUtils.isConnectedWithOpsCenter()) {
            request.addMobileDeviceIdQueryParam()
        }
        return request
    }

    @JvmStatic
    fun createLandmarksRequest(context: Context?, successListener: Response.Listener<Array<Landmark>>?, errorListener: AgLogicErrorListener?): AgLogicNetworkRequest<Array<Landmark>> {
        val landmarksUrl = AppUtils.getCallingUrlBasedOnOrganization("https://dispatch.example/nulog/v3/landmark")
        val request = AgLogicNetworkRequest(
            context!!,
            0, // GET
            landmarksUrl,
            Array<Landmark>::class.java,
            successListener,
            errorListener
        )
        request.addMobileDeviceIdQueryParam()
        return request
    }

    /**
     * Position and time zone are declared nullable but are unwrapped with !! when the request is
     * built, so a null value throws NullPointerException here instead of producing a request. The
     * listener uses an in-projection so a listener for a supertype is accepted; it is then cast,
     * unchecked, to the exact type NextDayForecastRequest expects.
     */
    fun createNext24HoursForecastRequest(
        context: Context,
        mobileDeviceId: String,
        position: WorkerPosition?,
        timeZone: String?,
        listener: Response.Listener<in NextDayForecast>,
        errorListener: Response.ErrorListener
    ): NextDayForecastRequest {
        // The forecast always uses the legacy endpoint, even when Ops Center is connected.
        val nextDayForecastUrl = AppUtils.getCallingUrlBasedOnOrganization("https://dispatch.example/nulog/v3/nextDayForecast")
        return NextDayForecastRequest(
            context, 0,
            nextDayForecastUrl, NextDayForecast::class.java, mobileDeviceId, position!!, timeZone!!,
            @Suppress("UNCHECKED_CAST") (listener as Response.Listener<NextDayForecast>),
            errorListener
        )
    }

    /**
     * With Ops Center connected, WorkerRequest supplies its own target and takes no URL from here.
     * Otherwise a plain GET to the legacy worker endpoint is returned, typed as an array of
     * Worker. The nullable listeners are passed through in both branches.
     */
    fun createWorkerRequest(
        context: Context,
        successListener: Response.Listener<Array<Worker>>?,
        errorListener: AgLogicErrorListener?
    ): AgLogicNetworkRequest<Array<Worker>> {

        return if (PreferencesUtils.isConnectedWithOpsCenter()) {
            WorkerRequest(context, successListener as Response.Listener<Array<Worker>?>?, errorListener)
        } else {
            // Legacy branch only; this URL is not used when connected to Ops Center.
            val workersUrl = AppUtils.getCallingUrlBasedOnOrganization("https://dispatch.example/nulog/v3/worker")
            AgLogicNetworkRequest(
                context,
                0, // GET
                workersUrl,
                Array<Worker>::class.java,
                successListener,
                errorListener
            )
        }
    }

    /**
     * workerId is used only on the legacy path; the Ops Center AssetRequest receives just the work
     * type, which may be null in either branch. Both classes are named AssetRequest, and the
     * import resolves to the opcenter one, so the legacy one must be written fully qualified.
     */
    fun createAssetRequest(
        context: Context,
        workType: Asset.AssetType?,
        workerId: String,
        listener: Response.Listener<Array<Asset>>,
        errorListener: AgLogicErrorListener
    ): AgLogicNetworkRequest<Array<Asset>> {

        @Suppress("UNCHECKED_CAST")
        return if (PreferencesUtils.isConnectedWithOpsCenter()) {
            AssetRequest(context, workType, listener as Response.Listener<Array<Asset>?>, errorListener) as AgLogicNetworkRequest<Array<Asset>>
        } else {
            com.dravotec.aglogic.requests.AssetRequest(
                context,
                workType,
                workerId,
                listener,
                errorListener
            )
        }
    }

    /**
     * The fetch mode depends on whether a last-request timestamp is stored. With one, the request
     * gets false plus the parsed start date; without one, it gets true and a null date. For
     * example, a stored timestamp that parses gives (false, thatDate), while a first run with
     * nothing stored gives (true, null). The Ops Center class takes an extra false argument in
     * both cases.
     */
    @JvmStatic
    fun createWorkRecordRequest(context: Context, listener: Response.Listener<Array<WorkRecord>>, errorListener: AgLogicErrorListener): AgLogicNetworkRequest<Array<WorkRecord>> {
        var request: AgLogicNetworkRequest<Array<WorkRecord>>
        if (PreferencesUtils.getLastRequestTimeStamp() != null) {
            var startDate: Date? = null
            // If the stored timestamp cannot be parsed, the exception is only printed and
            // startDate stays null. The request is still built with the false flag, so a parse
            // failure does not fall into the no-timestamp branch.
            try {
                startDate = AppUtils.convertTimestampToDate(PreferencesUtils.getLastRequestTimeStamp())
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            request = if (PreferencesUtils.isConnectedWithOpsCenter()) {
                WorkRecordRequest(
                    context, false, startDate, false,
                    listener as Response.Listener<Array<WorkRecord>?>, errorListener
                )
            } else {
                com.dravotec.aglogic.requests.WorkRecordRequest(
                    context, false, startDate, listener,
                    errorListener
                )
            }
        } else {
            request = if (PreferencesUtils.isConnectedWithOpsCenter()) {
                WorkRecordRequest(
                    context, true, null, false,
                    listener as Response.Listener<Array<WorkRecord>?>, errorListener
                )
            } else {
                com.dravotec.aglogic.requests.WorkRecordRequest(context, true, null, listener, errorListener)
            }
        }
        return request
    }

    /**
     * Sends the line items together with the work record's stored completion time from the
     * database, wrapped as a Date. Date(long) reads the value as milliseconds since the epoch, so
     * a stored 1000 becomes one second past it.
     */
    fun createProductLineItem(
        workrecordId: String?,
        updateLineItem: List<LineItem>,
        context: Context,
        listener: Response.Listener<String>, errorListener: AgLogicErrorListener
    ): ProductLineItemPost {
        val databaseHandler = AgLogicDatabase.getInstance(context)
        // workrecordId!! throws NullPointerException before the timestamp lookup runs, though
        // after the database instance has been fetched.
        val timeStamp = databaseHandler.getCompleteTimeStamp(workrecordId!!)
        val lastUpdateDate = Date(timeStamp)
        return ProductLineItemPost(
            context,
            workrecordId,
            updateLineItem, lastUpdateDate, listener, errorListener
        )
    }

    /**
     * Thin wrapper that builds the SNS credentials request, with no URL choice or branching of its
     * own.
     */
    @JvmStatic
    fun createSNSTokenRequest(
        context: Context,
        listener: Response.Listener<SNSCredentialResponse>,
        errorListener: AgLogicErrorListener
    ): GetSNSAccessToken {
        return GetSNSAccessToken(context, listener, errorListener)
    }

    /**
     * Builds the line item unit-of-measure request against the legacy endpoint whatever the Ops
     * Center flag. The null third argument is passed straight to LineOfItemRequest.
     */
    fun createLineItemUomRequest(context: Context, listener: Response.Listener<Array<LineItemUom>>, errorListener: AgLogicErrorListener): LineOfItemRequest {
        val lineItemUoMUrl = AppUtils.getCallingUrlBasedOnOrganization("https://dispatch.example/nulog/v3/lineItemUom")
        return LineOfItemRequest(
            context,
            lineItemUoMUrl, null,
            Array<LineItemUom>::class.java, listener, errorListener
        )
    }

    /**
     * When connected to Ops Center, the request goes to the Ops Center weather endpoint with the
     * name of AppUtils.getMeasurementSystem's result and the position; mobileDeviceId is not used.
     * Otherwise the legacy request carries mobileDeviceId and the position.
     */
    fun createWeatherInfoRequest(
        context: Context,
        mobileDeviceId: String,
        position: LatLng,
        weatherListener: Response.Listener<in WeatherInfo>,
        errorListener: Response.ErrorListener
    ): AgLogicNetworkRequest<WeatherInfo> {
        // The in-projected listener accepts any supertype listener; narrowing it to
        // Listener<WeatherInfo> is unchecked but lets one value serve both request classes.
        @Suppress("UNCHECKED_CAST")
        val listener = weatherListener as Response.Listener<WeatherInfo>
        return if (PreferencesUtils.isConnectedWithOpsCenter()) {
            OPCWeatherInfoRequest(
                context,
                0, // GET
                AppUtils.getOpCenterCallingUrlBasedOnOrganization("https://work-dispatcher.example/currentWeather"),
                WeatherInfo::class.java, AppUtils.getMeasurementSystem(context).name, position,
                listener, errorListener
            )
        } else {
            val weatherUrl = AppUtils.getCallingUrlBasedOnOrganization("https://dispatch.example/nulog/v3/currentWeather")
            WeatherInfoRequest(
                context,
                0, // GET
                weatherUrl,
                WeatherInfo::class.java,
                mobileDeviceId,
                position, listener, errorListener
            )
        }
    }

    /**
     * Every nullable parameter is unwrapped with !!, so a null context, position or error listener
     * throws NullPointerException when the post is built.
     */
    @JvmStatic
    fun createAssetLocationPost(
        context: Context?,
        position: WorkerPosition?,
        listener: Response.Listener<String>,
        errorListener: AgLogicErrorListener?,
    ): AssetLocationPost {
        return AssetLocationPost(
            context!!,
            position!!, listener, errorListener!!
        )
    }

    /**
     * Associates a worker with an asset through the Ops Center post, passing only the two ids and
     * the caller's forceLogin string. After construction the post is handed to
     * errorListener.setAgLogicRequest, so the same listener instance holds the post it serves. The
     * cast on return is unchecked.
     */
    @JvmStatic
    fun createAssetAssociationPost(
        context: Context,
        forceLogin: String,
        worker: Worker,
        asset: Asset,
        listener: Response.Listener<OperatorMachineLogin>,
        errorListener: AgLogicErrorListener
    ): AgLogicPost<OperatorMachineLogin> {
        val assetAssociationPost: AssetAssociationPost = AssetAssociationPost(
            context, worker.id, asset.id,
            forceLogin, listener as Response.Listener<OperatorMachineLogin?>, errorListener
        )
        errorListener.setAgLogicRequest(assetAssociationPost)
        return assetAssociationPost as AgLogicPost<OperatorMachineLogin>
    }

    /**
     * Legacy form of the association. The whole Worker and Asset objects go to the legacy
     * AssetAssociationPost instead of their ids, and the listener receives a String instead of an
     * OperatorMachineLogin. The post is registered with its error listener in the same way.
     */
    @JvmStatic
    fun createLegacyAssetAssociationPost(
        context: Context,
        forceLogin: String,
        worker: Worker,
        asset: Asset,
        listener: Response.Listener<String>,
        errorListener: AgLogicErrorListener
    ): AgLogicPost<String> {
        val assetAssociationPost: com.dravotec.aglogic.requests.posts.AssetAssociationPost = com.dravotec.aglogic.requests.posts.AssetAssociationPost(
            context, worker, asset, forceLogin,
            listener, errorListener
        )
        errorListener.setAgLogicRequest(assetAssociationPost)
        return assetAssociationPost
    }

    /**
     * Same as createAssetAssociationPost with forceLogin fixed to the string "true"; the next
     * method differs only by passing "false". The value is a string because the post constructor
     * takes forceLogin as a String.
     */
    fun createAssetAssociationPostWithApplicatorConflictInOpCenter(
        context: Context,
        worker: Worker,
        asset: Asset,
        listener: Response.Listener<OperatorMachineLogin>,
        errorListener: AgLogicErrorListener
    ): AgLogicPost<OperatorMachineLogin> {
        val assetAssociationPost: AssetAssociationPost = AssetAssociationPost(
            context, worker.id, asset.id,
            "true", listener as Response.Listener<OperatorMachineLogin?>, errorListener
        )
        errorListener.setAgLogicRequest(assetAssociationPost)
        return assetAssociationPost as AgLogicPost<OperatorMachineLogin>
    }

    /**
     * Ops Center variant with forceLogin fixed to "false".
     */
    fun createAssetAssociationPostWithoutApplicatorConflictOpCenter(
        context: Context,
        worker: Worker,
        asset: Asset,
        listener: Response.Listener<OperatorMachineLogin>,
        errorListener: AgLogicErrorListener
    ): AgLogicPost<OperatorMachineLogin> {
        val assetAssociationPost: AssetAssociationPost = AssetAssociationPost(
            context, worker.id, asset.id,
            "false", listener as Response.Listener<OperatorMachineLogin?>, errorListener
        )
        errorListener.setAgLogicRequest(assetAssociationPost)
        return assetAssociationPost as AgLogicPost<OperatorMachineLogin>
    }

    /**
     * Legacy variant with forceLogin fixed to "false"; unlike the next method, it requires a
     * non-null worker.
     */
    fun createAssetAssociationPostWithoutApplicatorConflict(
        context: Context,
        worker: Worker,
        asset: Asset,
        listener: Response.Listener<String>,
        errorListener: AgLogicErrorListener
    ): AgLogicPost<String> {
        val assetAssociationPost: com.dravotec.aglogic.requests.posts.AssetAssociationPost = com.dravotec.aglogic.requests.posts.AssetAssociationPost(
            context, worker, asset, "false",
            listener, errorListener
        )
        errorListener.setAgLogicRequest(assetAssociationPost)
        return assetAssociationPost
    }

    /**
     * Legacy variant with forceLogin "true". worker is nullable here and is passed on unchanged,
     * so the legacy post decides what happens with null.
     */
    fun createAssetAssociationPostWithApplicatorConflict(
        context: Context,
        worker: Worker?,
        asset: Asset,
        listener: Response.Listener<String>,
        errorListener: AgLogicErrorListener
    ): AgLogicPost<String> {
        val assetAssociationPost: com.dravotec.aglogic.requests.posts.AssetAssociationPost = com.dravotec.aglogic.requests.posts.AssetAssociationPost(
            context, worker, asset, "true",
            listener, errorListener
        )
        errorListener.setAgLogicRequest(assetAssociationPost)
        return assetAssociationPost
    }

    /**
     * Wraps OrgUserPermissionsRequest for the given organization id. The response type is
     * RefreshTokenResponse, and the listener is cast to accept a nullable value.
     */
    @JvmStatic
    fun createCheckOrgUserPermissionsPostRequest(
        context: Context,
        orgId: String,
        listener: Response.Listener<RefreshTokenResponse>,
        errorListener: AgLogicErrorListener
    ): AgLogicNetworkRequest<RefreshTokenResponse> {
        return OrgUserPermissionsRequest(context, orgId, listener as Response.Listener<RefreshTokenResponse?>, errorListener)
    }

    /**
     * A null context, status or error listener throws NullPointerException at construction via !!.
     */
    @JvmStatic
    fun createAssetStatusPost(
        context: Context?,
        assetStatus: AssetStatus?,
        listener: Response.Listener<String>,
        errorListener: AgLogicErrorListener?,
    ): AssetStatusPost {
        return AssetStatusPost(
            context!!,
            assetStatus!!,
            listener,
            errorListener!!
        )
    }

    /**
     * Picks the logout class from the Ops Center flag. Both classes are named LogoutRequest, so
     * the legacy one is fully qualified, and the Ops Center one is cast unchecked to
     * AgLogicPost<String>.
     */
    fun createLogoutRequest(context: Context, listener: Response.Listener<String>, errorListener: AgLogicErrorListener): AgLogicPost<String> {
        return if (PreferencesUtils.isConnectedWithOpsCenter()) {
            LogoutRequest(context, listener as Response.Listener<String?>, errorListener) as AgLogicPost<String>
        } else {
            com.dravotec.aglogic.requests.posts.LogoutRequest(context, listener, errorListener)
        }
    }

    /**
     * The observations, statistics, comment and signature factories share one pattern. Every
     * nullable parameter except the success listener is unwrapped with !!, so a null throws
     * NullPointerException, and the work record id is passed on with its payload.
     */
    fun createWorkRecordObservationsPost(
        workRecordId: String?,
        observations: WorkRecordObservations?,
        context: Context?,
        listener: Response.Listener<String>,
        errorListener: AgLogicErrorListener?
    ): WorkRecordObservationsPost {
        return WorkRecordObservationsPost(
            context!!,
            workRecordId!!,
            observations!!,
            listener,
            errorListener!!
        )
    }

    /**
     * The statistics payload arrives in the parameter called observations and is passed to
     * WorkRecordStatisticsPost as is.
     */
    fun createWorkRecordStatisticsPost(
        workRecordId: String?,
        observations: WorkRecordStatistics?,
        context: Context?,
        listener: Response.Listener<String>,
        errorListener: AgLogicErrorListener?
    ): WorkRecordStatisticsPost {
        return WorkRecordStatisticsPost(
            context!!,
            workRecordId!!,
            observations!!,
            listener,
            errorListener!!
        )
    }

    /**
     * timestamp is a non-null Long and is passed through unchanged alongside the comment text.
     */
    fun createWorkRecordCommentPost(
        workRecordId: String?,
        comment: String?,
        timestamp: Long,
        context: Context?,
        listener: Response.Listener<String>,
        errorListener: AgLogicErrorListener?
    ): WorkRecordCommentsPost {
        return WorkRecordCommentsPost(
            context!!,
            workRecordId!!,
            comment!!,
            timestamp,
            listener,
            errorListener!!
        )
    }

    /**
     * signDate is required: a null date throws NullPointerException, as does a null id, signature,
     * context or error listener.
     */
    fun createWorkRecordSignaturePost(
        workRecordId: String?,
        signature: String?,
        signDate: Date?,
        context: Context?,
        listener: Response.Listener<String>,
        errorListener: AgLogicErrorListener?
    ): WorkRecordSignaturePost {
        return WorkRecordSignaturePost(
            context!!, workRecordId!!, signature!!, signDate!!,
            listener, errorListener!!
        )
    }

    /**
     * The upload class is chosen from the file itself: isMultipartRequest() true builds a
     * MultipartAttachmentPost, otherwise a WorkRecordAttachmentPost. Because both are returned as
     * WorkRecordAttachmentPost, the multipart class must be a subtype of it.
     */
    @JvmStatic
    fun createWorkRecordAttachmentPost(
        file: AsAppliedZipFile,
        context: Context,
        listener: Response.Listener<String>,
        errorListener: AgLogicErrorListener
    ): WorkRecordAttachmentPost {
        return if (file.isMultipartRequest()) {
            MultipartAttachmentPost(
                context, file,
                listener, errorListener
            )
        } else {
            WorkRecordAttachmentPost(
                context, file,
                listener, errorListener
            )
        }
    }

    /**
     * Reads the cached work order for this order and record pair and passes its eTag to
     * WorkOrderRequest, or null when nothing is cached. workRecordId only selects the cached row
     * and is not passed to the request.
     */
    @JvmStatic
    fun createWorkOrderRequest(
        context: Context,
        workOrderId: String,
        workRecordId: String,
        listener: Response.Listener<WorkOrder>,
        errorListener: AgLogicErrorListener
    ): ETaggedDataRequest<WorkOrder> {
        val databaseHandler: AgLogicDatabase = AgLogicDatabase.getInstance(context)
        val workOrderData = databaseHandler.retrieveWorkOrder(workOrderId, workRecordId)
        return WorkOrderRequest(
            context, workOrderId,
            workOrderData?.eTag, listener, errorListener
        )
    }

    /**
     * Same eTag lookup for attachment metadata, keyed by work record id. The database is queried
     * with the possibly null context and id before the !! unwraps run at construction.
     */
    @JvmStatic
    fun createAttachmentMetadataRequest(
        context: Context?,
        workRecordId: String?,
        listener: Response.Listener<AttachmentMetadata>,
        errorListener: AgLogicErrorListener?
    ): AttachmentMetadataRequest {
        val databaseHandler: AgLogicDatabase = AgLogicDatabase.getInstance(context)
        val metadata = databaseHandler.retrieveAttachmentMetadata(workRecordId)
        val eTag = metadata?.eTag
        return AttachmentMetadataRequest(
            context!!, workRecordId!!, eTag,
            listener, errorListener
        )
    }

    /**
     * Passes the order list, owning organization and multiple-post flag straight to the Ops Center
     * WorkOrderPost; there is no legacy branch.
     */
    @JvmStatic
    fun createWorkOrderPostRequest(
        context: Context,
        workOrderIdList: List<WorkOrderPostRequest>,
        owningOrgId: String,
        isMultipleWorkOrderPost: Boolean,
        listener: Response.Listener<Array<WorkOrderPostResponse>>,
        errorListener: AgLogicErrorListener
    ): AgLogicPost<Array<WorkOrderPostResponse>> {
        return WorkOrderPost(
            context, workOrderIdList,
            owningOrgId, isMultipleWorkOrderPost, listener, errorListener
        )
    }

    /**
     * The DriftWatch host depends on two conditions: the demo endpoint is used only when
     * Constants.DEV_MODE is true and the stored organization type is not "Prod" in any letter
     * case. For example, DEV_MODE true with type "prod" still gives the production endpoint, and
     * DEV_MODE false always does. regionBound is passed on with the order id.
     */
    @JvmStatic
    fun createDriftWatchDataRequest(context: Context, orderId: String, listener: Response.Listener<Array<DriftWatchDataEntity>>, errorListener: AgLogicErrorListener, regionBound: Array<LatLng>): DriftWatchDataRequest {
        val driftWatchUrl: String = if (Constants.DEV_MODE && !PreferencesUtils.getOrganizationType().equals("Prod", ignoreCase = true)) {
            "http://demo.driftwatch.org/api/specialty_sites"
        } else {
            "https://driftwatch.org/api/specialty_sites"
        }
        return DriftWatchDataRequest(
            context,
            driftWatchUrl,
            orderId,
            Array<DriftWatchDataEntity>::class.java,
            regionBound, listener, errorListener
        )
    }

    /**
     * errorListener!! throws NullPointerException on null, while platformVersion may be null and
     * is passed on.
     */
    fun createAppVersionRequest(context: Context, platformVersion: String?, listener: Response.Listener<AppVersionInfo>, errorListener: AgLogicErrorListener?): AppVersionRequest {
        return AppVersionRequest(context, platformVersion, listener, errorListener!!)
    }

    /**
     * Only context is unwrapped; licenseKey and errorListener may be null and are passed on.
     */
    fun createLicenseRequest(context: Context?, licenseKey: String?, listener: Response.Listener<LicenseResponse>, errorListener: AgLogicErrorListener?): LicenseRequest {
        return LicenseRequest(context!!, licenseKey, listener, errorListener)
    }

    /**
     * Builds the periodic license check for one asset id, with no URL choice or null checks here.
     */
    fun createPeriodicLicenseCheckRequest(
        context: Context,
        assetId: String,
        listener: Response.Listener<String>,
        errorListener: AgLogicErrorListener
    ): PeriodicLicenseCheck {
        return PeriodicLicenseCheck(
            context, assetId,
            listener, errorListener
        )
    }

    /**
     * Chooses the preferences URL from the Ops Center flag, substituting the Ops Center org id
     * into the path when connected. Only the legacy request gets addMDeviceIdQueryParam, a
     * different method from the addMobileDeviceIdQueryParam used elsewhere in this object.
     */
    @JvmStatic
    fun createOrganizationPreferencesRequest(
        context: Context,
        successListener: Response.Listener<OrganizationPreferences>?,
        errorListener: Response.ErrorListener?
    ): AgLogicNetworkRequest<OrganizationPreferences> {
        var orgPreferencesURL: String? = if (PreferencesUtils.isConnectedWithOpsCenter()) {
            AppUtils.getOpCenterCallingUrlBasedOnOrganization(
                String.format(
                    "https://work-dispatcher.example/organizations/%s/preferences",
                    PreferencesUtils.getOpCenterOrgId()
                )
            )
        } else {
            AppUtils.getCallingUrlBasedOnOrganization("https://dispatch.example/nulog/v3/organizationPreferences")
        }
        val request = AgLogicNetworkRequest(
            context,
            0, // GET
            orgPreferencesURL,
            OrganizationPreferences::class.java,
            successListener,
            errorListener
        )
        if (!PreferencesUtils.isConnectedWithOpsCenter()) {
            request.addMDeviceIdQueryParam()
        }
        return request
    }

    /**
     * Reads the cached work site eTag for the order before choosing the class. The Ops Center
     * request also receives ruleId, while the legacy request drops it.
     */
    @JvmStatic
    fun createMultipleWorkSiteRequest(context: Context, orderId: String, ruleId: String?, listener: Response.Listener<WorkSites>, errorListener: AgLogicErrorListener): ETaggedDataRequest<WorkSites> {
        val databaseHandler = AgLogicDatabase.getInstance(context)
        val eTag = databaseHandler.retrieveWorkSiteEtag(orderId)
        return if (PreferencesUtils.isConnectedWithOpsCenter()) {
            MultipleWorkSiteRequest(context, orderId, ruleId, eTag, listener, errorListener)
        } else {
            com.dravotec.aglogic.requests.MultipleWorkSiteRequest(context, orderId, eTag, listener, errorListener)
        }
    }

    /**
     * exitReason reaches only the Ops Center post. The legacy post receives only the entry point
     * list, with its listener and result cast unchecked.
     */
    fun createMultipleWorkSiteEntryPointPost(
        context: Context,
        exitReason: String?,
        entryPointPostData: List<EntryPointPostData>,
        listener: Response.Listener<String>,
        errorListener: AgLogicErrorListener
    ): AgLogicPost<String> {
        return if (PreferencesUtils.isConnectedWithOpsCenter()) {
            OPCMultipleWorkSiteEntryPointPost(context, entryPointPostData, exitReason, listener, errorListener)
        } else {
            MultipleWorkSiteEntryPointPost(
                context, entryPointPostData,
                listener as Response.Listener<String?>, errorListener
            ) as AgLogicPost<String>
        }
    }

    /**
     * Tender locations always use the legacy endpoint; errorListener may be null and is passed on.
     */
    @JvmStatic
    fun createTenderLocationRequest(context: Context, assetId: String, listener: Response.Listener<Array<TenderLocation>>, errorListener: Response.ErrorListener?): TendersLocationRequest {
        val tenderLocationUrl = AppUtils.getCallingUrlBasedOnOrganization("https://dispatch.example/nulog/v3/tenderLocation")
        return TendersLocationRequest(
            context, tenderLocationUrl,
            Array<TenderLocation>::class.java, assetId, listener, errorListener
        )
    }

    /**
     * Standard units of measure come from the legacy endpoint with no Ops Center branch; the Ops
     * Center mapping is built by createStandardUoMMappingRequestForOPC.
     */
    @JvmStatic
    fun createStandardUOMRequest(context: Context, listener: Response.Listener<com.dravotec.aglogic.data.nonuom.StandardUom>, errorListener: AgLogicErrorListener): AgLogicNetworkRequest<com.dravotec.aglogic.data.nonuom.StandardUom> {
        val standardUOMUrl = AppUtils.getCallingUrlBasedOnOrganization("https://dispatch.example/nulog/v3/standardUOMs")
        return AgLogicNetworkRequest(
            context,
            0, // GET
            standardUOMUrl,
            com.dravotec.aglogic.data.nonuom.StandardUom::class.java,
            listener,
            errorListener
        )
    }

    /**
     * Always targets Ops Center, substituting the owning organization id given by the caller
     * instead of the stored Ops Center org id.
     */
    fun createRequestToFetchOPCProductList(
        context: Context,
        owningOrgId: String,
        listener: Response.Listener<OPCProductsResponse>,
        errorListener: AgLogicErrorListener
    ): ProductRequest {
        val opCenterProductListURL = AppUtils.getOpCenterCallingUrlBasedOnOrganization(
            String.format(
                "https://work-dispatcher.example/organizations/%s/products",
                owningOrgId
            )
        )
        return ProductRequest(
            context, opCenterProductListURL,
            OPCProductsResponse::class.java, listener, errorListener
        )
    }

    /**
     * Delegates to OrganizationRequest, which takes no URL from here.
     */
    fun createFetchOrganizationRequest(context: Context, listener: Response.Listener<Array<Organization>>, errorListener: AgLogicErrorListener): AgLogicNetworkRequest<Array<Organization>> {
        return OrganizationRequest(context, listener, errorListener)
    }

    /**
     * A null model, context or error listener throws NullPointerException via !!.
     */
    fun createWorkRecordFieldAssessmentPost(model: FieldAssessmentAnswerDBModel?, context: Context?, listener: Response.Listener<String>, errorListener: AgLogicErrorListener?): WorkRecordFieldAssessmentPost {
        return WorkRecordFieldAssessmentPost(context!!, model!!, listener, errorListener!!)
    }

    /**
     * Builds the AWS IoT token post from the caller's AwsIoTAccessTokenRequest, with no URL choice
     * or branching here.
     */
    @JvmStatic
    fun createAWSTokenPost(context: Context, awsIoTAccessTokenRequest: AwsIoTAccessTokenRequest, listener: Response.Listener<AwsIoTAccessTokenResponse>, errorListener: Response.ErrorListener): CreateAWSIoTAccessToken {

        return CreateAWSIoTAccessToken(context, awsIoTAccessTokenRequest, listener, errorListener)
    }

    /**
     * Chooses between the Ops Center and legacy field assessment question classes by the flag;
     * neither receives a URL from here.
     */
    @JvmStatic
    fun createFieldAssessmentQuestionRequest(context: Context, listener: Response.Listener<FieldAssessmentQuestionResponse>, errorListener: AgLogicErrorListener): AgLogicNetworkRequest<FieldAssessmentQuestionResponse> {
        return if (PreferencesUtils.isConnectedWithOpsCenter()) {
            OPCFieldAssessmentQuestionRequest(
                context,
                listener, errorListener
            )
        } else {
            FieldAssessmentQuestionRequest(
                context,
                listener, errorListener
            )
        }
    }

    /**
     * Always builds the fully qualified legacy MobileDevicePost, whose listener receives a String.
     * createMobileDeviceOpCenterPost uses the imported Ops Center class, whose listener receives a
     * MobileDevice; neither method checks the flag.
     */
    fun createMobileDevicePost(context: Context, mobileDevice: MobileDevice, listener: Response.Listener<String>, errorListener: AgLogicErrorListener): AgLogicPost<String> {
        return com.dravotec.aglogic.requests.posts.MobileDevicePost(
            context,
            mobileDevice, listener, errorListener
        )
    }

    /**
     * A null context or error listener throws NullPointerException via !!.
     */
    fun createMobileAppVersionInfoPost(context: Context?, successListener: Response.Listener<String>, errorListener: AgLogicErrorListener?): MobileAppVersionInfoPost {
        return MobileAppVersionInfoPost(context!!, successListener, errorListener!!)
    }

    fun createMobileDeviceOpCenterPost(context: Context, mobileDevice: MobileDevice, listener: Response.Listener<MobileDevice>, errorListener: AgLogicErrorListener): AgLogicPost<MobileDevice> {
        return MobileDevicePost(context, mobileDevice, listener, errorListener)
    }

    /**
     * Builds the Ops Center MobileDevicePut, whose listener receives a MobileDevice.
     */
    fun createMobileDevicePut(context: Context, mobileDevice: MobileDevice, listener: Response.Listener<MobileDevice>, errorListener: AgLogicErrorListener): AgLogicPost<MobileDevice> {
        return MobileDevicePut(context, mobileDevice, listener, errorListener)
    }

    /**
     * Only context is unwrapped; machineId and errorListener may be null and are passed on.
     */
    @JvmStatic
    fun createOPCMachineRequest(context: Context?, machineId: String?, listener: Response.Listener<OPCMachine>, errorListener: AgLogicErrorListener?): OPCMachineDetailRequest {
        return OPCMachineDetailRequest(context!!, machineId, listener, errorListener)
    }

    /**
     * GET for the Ops Center standard unit mapping, always on the Ops Center URL whatever the
     * flag.
     */
    @JvmStatic
    fun createStandardUoMMappingRequestForOPC(context: Context, listener: Response.Listener<StandardUomMap>, errorListener: AgLogicErrorListener): AgLogicNetworkRequest<StandardUomMap> {
        val standardUOMMappingUrl = AppUtils.getOpCenterCallingUrlBasedOnOrganization("https://work-dispatcher.example/opsCenterStandardUOMs")
        return AgLogicNetworkRequest(
            context,
            0, // GET
            standardUOMMappingUrl,
            StandardUomMap::class.java,
            listener,
            errorListener
        )
    }

}
