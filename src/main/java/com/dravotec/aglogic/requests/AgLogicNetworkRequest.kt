package com.dravotec.aglogic.requests

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.annotation.VisibleForTesting
import com.android.volley.DefaultRetryPolicy
import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.RetryPolicy
import com.datadog.android.rum.RumResourceKind
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.networking.GsonRequest
import com.dravotec.aglogic.networking.GsonTypeAdapter
import com.dravotec.aglogic.requests.gson.AssetStatusTypeAdapter
import com.dravotec.aglogic.requests.gson.DateTypeAdapter
import com.dravotec.aglogic.requests.gson.FieldShapeTypeAdapter
import com.dravotec.aglogic.requests.gson.LocalDateTypeAdapter
import com.dravotec.aglogic.requests.gson.MapMarkerTypeAdapter
import com.dravotec.aglogic.requests.gson.SelectedObservationTypeAdapter
import com.dravotec.aglogic.requests.gson.UtcDateTypeAdapter
import com.dravotec.aglogic.requests.gson.WorkRecordAdjustmentsTypeAdapter
import com.dravotec.aglogic.requests.gson.WorkRecordObservationsTypeAdapter
import com.dravotec.aglogic.requests.gson.WorkRecordStatisticsTypeAdapter
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.Logger
import com.dravotec.aglogic.utils.PreferencesUtils
import rum.RumLoggerProvider
import tracking.RequestTracker
import java.io.IOException
import java.util.Date
import java.util.HashMap

/**
 * Volley request build with preliminary parameters.
 */
open class AgLogicNetworkRequest<ResponseType> : GsonRequest<ResponseType> {

    private val mContext: Context
    private var mUseAssetId = false
    private var mDeviceId = false
    private var mUseMachineId = false
    private var mUseDeviceId = false
    private var mTimestamp: Date? = null

    private var isValidRequest: Boolean = true

    /**
     * Create an AgLogic network request with the GET method.
     *
     * @param requestContext           The context.
     * @param url                      Url to which the request should be sent.
     * @param responseType             Type of the response of the request.
     * @param responseDeliveryListener The listener that will receive the response.
     * @param errorListener            The listener that will received the errors, if any.
     */
    constructor(
        requestContext: Context,
        url: String?,
        responseType: Class<out ResponseType>?,
        responseDeliveryListener: Response.Listener<in ResponseType>?,
        errorListener: Response.ErrorListener?
    ) : super(url, responseType, responseDeliveryListener, errorListener) {
        mContext = requestContext
        isValidRequest = !(AgLogicApplication.getSessionProvider().isRefreshTokenExpired)

        // register this request in DataDog
        url?.let {
            RequestTracker.track(RumLoggerProvider.rumLogger, tag, "GET", it)
            Logger.log(Log.DEBUG, "Request - ", url)
        }
    }

    /**
     * @param requestContext           The context.
     * @param method                   The HTTP method.
     * @param url                      Url to which the request should be sent.
     * @param responseType             Type of the response of the request.
     * @param responseDeliveryListener The listener that will receive the response.
     * @param errorListener            The listener that will received the errors, if any.
     */
    constructor(
        requestContext: Context,
        method: Int,
        url: String?,
        responseType: Class<out ResponseType>,
        responseDeliveryListener: Response.Listener<in ResponseType>?,
        errorListener: Response.ErrorListener?
    ) : super(method, url, responseType, responseDeliveryListener, errorListener) {
        mContext = requestContext
        setShouldCache(false)

        // register this request in DataDog
        url?.let {
            RequestTracker.track(RumLoggerProvider.rumLogger, tag, getMethodName(method), it)
            Logger.log(Log.DEBUG, "Request - ", url)
        }
    }

    private fun getMethodName(method: Int): String {

        return when (method) {
            Request.Method.DEPRECATED_GET_OR_POST -> "DEPRECATED_GET_OR_POST"
            Request.Method.GET -> "GET"
            Request.Method.POST -> "POST"
            Request.Method.PUT -> "PUT"
            Request.Method.DELETE -> "DELETE"
            Request.Method.HEAD -> "HEAD"
            Request.Method.OPTIONS -> "OPTIONS"
            Request.Method.TRACE -> "TRACE"
            Request.Method.PATCH -> "PATCH"
            else -> "GET"
        }
    }

    /**
     * Adds the asset id to the request parameters.
     */
    fun addAssetIdQueryParam() {
        mUseAssetId = true
    }

    /**
     * Adds the device id to the request parameters.
     */
    fun addMDeviceIdQueryParam() {
        mDeviceId = true
    }

    /**
     * Adds a timestamp to the request parameters, the current time if no date is given.
     */
    @JvmOverloads
    fun addTimestampQueryParam(date: Date? = null): AgLogicNetworkRequest<ResponseType> {
        mTimestamp = date ?: Date(System.currentTimeMillis())
        return this
    }

    /**
     * Adds the logged in asset id as machine id to the request parameters.
     */
    fun addMachineIdQueryParam() {
        mUseMachineId = true
    }

    /**
     * Adds the mobile device id to the request parameters.
     *
     * @return this instance.
     */
    fun addMobileDeviceIdQueryParam(): AgLogicNetworkRequest<ResponseType> {
        mUseDeviceId = true
        return this
    }

    /**
     * Executes the request only if it is still valid, otherwise logs it as an error.
     * @param context context parameter
     */
    override fun executeRequest(context: Context) {
        if (isValidRequest(context)) super.executeRequest(context) else Logger.logError(
            null, this,
            tag
        )
    }

    /**
     * The string describing the timestamp format to expect from the server:
     * "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ".
     */
    override fun getDateFormat(): String {
        return "yyyy-MM-dd'T'HH:mm:ss.SSSZZZZZ"
    }

    /**
     * Returns the headers to be attached to the request.
     */
    @Throws(IOException::class)
    override fun getHeaders(): Map<String, String> {
        val headers = super.getHeaders()

        val basicAuthKey = AppUtils.getBasicAuthorization(context)

        if (!TextUtils.isEmpty(basicAuthKey)) {
            headers!!["Authorization"] = basicAuthKey
        }
        headers!!["Accept"] = if (PreferencesUtils.isConnectedWithOpsCenter()) "application/json" else "application/aglogic.v1+json"

        return headers
    }

    /**
     * Returns the query parameters to be attached to the request.
     * Adds asset Id or machine Id in request, if necessary.
     */
    override fun getQueryParams(): HashMap<String, String?> {
        return getQueryParameters()
    }

    @VisibleForTesting
    open fun getQueryParameters(): HashMap<String, String?> {
            val queryParams = super.getQueryParams()
            if (mUseDeviceId) {
                queryParams["mobileDeviceId"] =
                    if (PreferencesUtils.isConnectedWithOpsCenter()) AppUtils.getMobileDeviceId(context) else AppUtils.getDeviceId(context)
            }
            if (mUseAssetId) {
                queryParams["assetId"] =
                    AppUtils.getLoggedInAssetId(context)
            }
            if (mUseMachineId) {
                queryParams["machineId"] =
                    AppUtils.getLoggedInAssetId(context)
            }
            if (mDeviceId) {
                queryParams["deviceId"] =
                    AppUtils.getDeviceId(context)
            }
            mTimestamp?.let {
                queryParams["timestamp"] =
                    AppUtils.convertDateToTimestamp(it)
            }
            return queryParams
    }

    /**
     * Returns the type adapters used.
     */
    override fun getTypeAdapters(): List<GsonTypeAdapter<*>> {
        val typeAdapters = super.getTypeAdapters()
        typeAdapters.add(DateTypeAdapter())
        typeAdapters.add(LocalDateTypeAdapter())
        typeAdapters.add(UtcDateTypeAdapter())
        typeAdapters.add(MapMarkerTypeAdapter())
        typeAdapters.add(FieldShapeTypeAdapter())
        typeAdapters.add(AssetStatusTypeAdapter())
        typeAdapters.add(WorkRecordObservationsTypeAdapter())
        typeAdapters.add(SelectedObservationTypeAdapter())
        typeAdapters.add(WorkRecordStatisticsTypeAdapter())
        typeAdapters.add(WorkRecordAdjustmentsTypeAdapter())
        return typeAdapters
    }

    open val context: Context
        get() = mContext

    open fun isValidRequest(context: Context?): Boolean {
        return isValidRequest
    }

    override fun getTag(): String {
        return javaClass.simpleName
    }

    /**
     * Parses the raw network response and stops tracking the resource when no error occurred.
     *
     * @param response Response from the network
     * @return The parsed response
     */
    override fun parseNetworkResponse(response: NetworkResponse): Response<ResponseType> {
        // register network response parsing
        val parsedResponse: Response<ResponseType> = super.parseNetworkResponse(response)

        if (parsedResponse.error == null) {
            RumLoggerProvider.rumLogger.stopResource(tag, RumResourceKind.NATIVE, emptyMap())
        }
        return parsedResponse
    }

    /**
     * Sets the retry policy for this request.
     */
    override fun setRetryPolicy(retryPolicy: RetryPolicy): Request<*> {
        // making request timeout 1 minute by default.
        return super.setRetryPolicy(
            DefaultRetryPolicy(
                60000,
                1,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            )
        )
    }

}
