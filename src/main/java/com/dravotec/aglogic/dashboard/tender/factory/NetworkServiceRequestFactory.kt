/*
 * Builds the app's network request objects for work orders, work sites, machine breadcrumbs,
 * Google distance and route lookups, work records, organisation permission checks and logout. Each
 * method takes the caller's Context, a success listener and an AgLogicErrorListener, and passes
 * them into a concrete request class. It returns that request typed as AgLogicPost,
 * ETaggedDataRequest or AgLogicNetworkRequest, so callers see only the base type. Two methods read
 * stored state first: the work site request reads a cached etag from the database, and the work
 * record request reads the last request timestamp from preferences.
 */
package com.dravotec.aglogic.dashboard.tender.factory

import android.content.Context

import com.android.volley.Response

import com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.breadcrumb.BreadcrumbRequestBody
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.MachineBreadcrumb
import com.dravotec.aglogic.dashboard.tender.googleApis.distance.response.DistanceResponse
import com.dravotec.aglogic.dashboard.tender.googleApis.route.request.ComputeRoutesRequest
import com.dravotec.aglogic.dashboard.tender.googleApis.route.response.RouteResponse
import com.dravotec.aglogic.data.WorkOrderPostRequest
import com.dravotec.aglogic.data.WorkOrderPostResponse
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.WorkSites
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.requests.AgLogicErrorListener
import com.dravotec.aglogic.requests.AgLogicNetworkRequest
import com.dravotec.aglogic.requests.ETaggedDataRequest
import com.dravotec.aglogic.requests.posts.AgLogicPost
import com.dravotec.aglogic.requests.posts.opcenter.BreadcrumbSearchRequest
import com.dravotec.aglogic.requests.posts.opcenter.GoogleDistanceRequest
import com.dravotec.aglogic.requests.posts.opcenter.GoogleRouteRequest
import com.dravotec.aglogic.requests.posts.opcenter.LogoutRequest
import com.dravotec.aglogic.requests.posts.opcenter.MultipleWorkSiteRequest
import com.dravotec.aglogic.requests.posts.opcenter.OrgUserPermissionsRequest
import com.dravotec.aglogic.requests.posts.opcenter.RefreshTokenResponse
import com.dravotec.aglogic.requests.posts.opcenter.WorkOrderPost
import com.dravotec.aglogic.requests.posts.opcenter.WorkRecordRequest
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils

import java.text.ParseException
import java.util.Date

object NetworkServiceRequestFactory {

    /**
     * Generates a network request to fetch work orders by their ids
     * */
    @JvmStatic
    fun createWorkOrderSearchRequest(
        context: Context,
        workOrderIdList: List<WorkOrderPostRequest>,
        owningOrgId: String,
        gpsEnabled: Boolean,
        listener: Response.Listener<Array<WorkOrderPostResponse>>,
        errorListener: AgLogicErrorListener
    ): AgLogicPost<Array<WorkOrderPostResponse>> {
        // The id list, owning org id and GPS flag are passed through unchanged, and the listener
        // is typed to receive an array of WorkOrderPostResponse.
        return WorkOrderPost(
            context,
            workOrderIdList,
            owningOrgId,
            gpsEnabled,
            listener,
            errorListener
        )
    }

    /**
     * Generates a network request to fetch WorkSites
     * */
    @JvmStatic
    fun createMultipleWorkSiteRequest(
        context: Context,
        orderId: String,
        owningOrgId: String,
        listener: Response.Listener<WorkSites>,
        errorListener: AgLogicErrorListener
    ): ETaggedDataRequest<WorkSites> {
        // The etag stored for this orderId is read when this method runs, not when the request is
        // sent. A request built before newer work sites are saved therefore carries the older
        // etag, and whatever the lookup returns is passed on as is.
        val etag =
            AgLogicDatabase.getInstance(context).retrieveWorkSiteEtag(orderId)
        return MultipleWorkSiteRequest(
            context,
            orderId,
            owningOrgId,
            etag,
            listener,
            errorListener
        )
    }

    /**
     * Generates a network request to fetch machines breadcrumbs
     * */
    @JvmStatic
    fun createBreadcrumbSearchRequest(
        context: Context,
        breadcrumbSearchRequest: List<BreadcrumbRequestBody>,
        singleBreadcrumb: Boolean,
        listener: Response.Listener<Array<MachineBreadcrumb>?>,
        errorListener: AgLogicErrorListener
    ): AgLogicPost<Array<MachineBreadcrumb>?> {
        // singleBreadcrumb is passed through as given; the listener's type allows a null array, so
        // callers must handle a null result.
        return BreadcrumbSearchRequest(
            context,
            breadcrumbSearchRequest,
            singleBreadcrumb,
            listener,
            errorListener
        )
    }

    /**
     * Generates a network request to fetch distance matrix from Google API
     * */
    @JvmStatic
    fun createDistanceRequest(
        context: Context,
        origin: String,
        destinations: List<String>,
        listener: Response.Listener<DistanceResponse?>,
        errorListener: AgLogicErrorListener
    ): AgLogicNetworkRequest<DistanceResponse?> =
        GoogleDistanceRequest(context, origin, destinations, listener, errorListener)

    /**
     * Generates a network request to fetch route from Google API
     * */
    @JvmStatic
    fun createRouteRequest(
        context: Context,
        request: ComputeRoutesRequest,
        listener: Response.Listener<RouteResponse?>,
        errorListener: AgLogicErrorListener
    ): AgLogicPost<RouteResponse?> =
        GoogleRouteRequest(context, request, listener, errorListener)

    /**
     * Generates a network request to fetch work records, starting from the last request time when one is stored
     * */
    @JvmStatic
    fun createWorkRecordRequest(
        context: Context,
        listener: Response.Listener<Array<WorkRecord>?>,
        errorListener: AgLogicErrorListener
    ): AgLogicNetworkRequest<Array<WorkRecord>> {

        // Picks between two constructions. With a stored timestamp that parses, the result is
        // WorkRecordRequest(context, false, parsedDate, true, ...); without a stored timestamp it
        // is WorkRecordRequest(context, true, null, true, ...).
        val workRecordRequest: WorkRecordRequest = if (PreferencesUtils.lastRequestTimeStamp != null) {
            var startDate: Date? = null
            // A ParseException is caught and only printed, so an unparseable stored timestamp
            // still produces the first-branch request: second argument false and a null start
            // date.
            try {
                startDate = AppUtils.convertTimestampToDate(PreferencesUtils.lastRequestTimeStamp)
            } catch (pe: ParseException) {
                pe.printStackTrace()
            }
            WorkRecordRequest(
                context,
                false,
                startDate,
                true,
                listener,
                errorListener
            )
        } else {
            // The fourth argument is true in both branches; only the second argument and the start
            // date differ.
            WorkRecordRequest(context, true, null, true, listener, errorListener)
        }

        return workRecordRequest
    }

    /**
     * Generates a network request to check Organization user permission
     * */
    @JvmStatic
    fun createCheckOrgUserPermissionsPostRequest(
        context: Context,
        orgId: String,
        listener: Response.Listener<RefreshTokenResponse>,
        errorListener: AgLogicErrorListener
    ): AgLogicNetworkRequest<RefreshTokenResponse> {
        // The listener is typed on RefreshTokenResponse, so the permission check's reply reaches
        // the caller as that type.
        return OrgUserPermissionsRequest(context, orgId, listener, errorListener)
    }

    /**
     * Generates a network request to logout user
     * */
    fun createLogoutRequest(
        context: Context,
        listener: Response.Listener<String?>,
        errorListener: AgLogicErrorListener
    ): AgLogicPost<String?> {
        // Unlike every other method here, this one has no @JvmStatic, so Java callers reach it
        // through NetworkServiceRequestFactory.INSTANCE.
        return LogoutRequest(context, listener, errorListener)
    }

}
