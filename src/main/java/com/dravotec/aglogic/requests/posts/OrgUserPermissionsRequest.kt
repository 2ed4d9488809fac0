/*
 * Builds a POST request for a user's permissions within the organization named by orgId, with the
 * URL passed through AppUtils for organization-based routing. The body carries the Op Center org
 * id read from preferences, while orgId only shapes the URL and the request's identity. Each
 * response is logged with both ids and its status code, then parsed by the base class into
 * RefreshTokenResponse.
 */
package com.dravotec.aglogic.requests.posts

import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener
import com.android.volley.NetworkResponse
import com.android.volley.Response
import android.content.Context
import com.dravotec.aglogic.requests.AgLogicNetworkRequest
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.Logger
import com.dravotec.aglogic.utils.PreferencesUtils

class OrgUserPermissionsRequest(
    requestContext: Context,
    private val orgId: String,
    listener: Listener<RefreshTokenResponse?>,
    errorListener: ErrorListener,
) : AgLogicNetworkRequest<RefreshTokenResponse>(
    // 1 is the HTTP POST method
    requestContext, 1, AppUtils.getOpCenterCallingUrlBasedOnOrganization(
        String.format(
            "https://work-dispatcher-mobile.example/organizations/%s/orgUserPermissions",
            orgId
        )
    ), RefreshTokenResponse::class.java, listener, errorListener
) {

    /**
     * Any instance of this class or a subclass with the same orgId counts as equal, so two
     * requests for one organization are treated as duplicates; null or any other type gives false.
     */
    override fun equals(other: Any?): Boolean {
        if (other != null && OrgUserPermissionsRequest::class.java.isAssignableFrom(other.javaClass)) {
            return (other as OrgUserPermissionsRequest).orgId == orgId
        } else {
            return false
        }
    }

    override fun getPostData(): Any? = MachineOrg(PreferencesUtils.opCenterOrgId.toString())

    override fun hashCode(): Int {
        return orgId.hashCode()
    }

    override fun parseNetworkResponse(response: NetworkResponse): Response<RefreshTokenResponse> {
        Logger.printErrorLog(
            "OrgUserPermissionsRequest -> Response",
            " Op Center Org Id - " + PreferencesUtils.opCenterOrgId + ", WO owning org id - " + orgId + " -- statusCode -- " + response.statusCode
        )
        return super.parseNetworkResponse(response)
    }
}
