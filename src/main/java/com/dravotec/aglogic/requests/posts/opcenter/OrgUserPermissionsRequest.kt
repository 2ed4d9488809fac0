/*
 * POSTs to the orgUserPermissions endpoint of a given organization and parses the reply into a
 * RefreshTokenResponse. The path uses the orgId passed in, while the body carries the organization
 * id stored in PreferencesUtils, so the two may differ. Each reply's status code and both ids are
 * logged before the base parse.
 */
package com.dravotec.aglogic.requests.posts.opcenter

import android.content.Context

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener
import com.dravotec.aglogic.requests.AgLogicNetworkRequest
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.Logger
import com.dravotec.aglogic.utils.PreferencesUtils

class OrgUserPermissionsRequest(requestContext: Context,
                                private val orgId: String,
                                listener: Listener<RefreshTokenResponse>,
                                errorListener: ErrorListener) :
    AgLogicNetworkRequest<RefreshTokenResponse>(requestContext, Request.Method.POST,
            AppUtils.getOpCenterCallingUrlBasedOnOrganization(String.format("https://work-dispatcher-mobile.prod.us.e01.c01.johndeerecloud.com/organizations/%s/orgUserPermissions", orgId)),
            RefreshTokenResponse::class.java, listener, errorListener) {

    /**
     * The body is built when the request is sent, so it reflects the stored organization id at
     * that moment, not at construction.
     */
    override fun getPostData(): Any {
        return MachineOrg(PreferencesUtils.getOpCenterOrgId().toString())
    }

    /**
     * Only orgId takes part in equality and hashCode. The body is not compared.
     */
    override fun equals(other: Any?): Boolean {
        return other != null
                && OrgUserPermissionsRequest::class.java.isAssignableFrom(other.javaClass)
                && (other as OrgUserPermissionsRequest).orgId == this.orgId
    }

    override fun hashCode(): Int {
        return orgId.hashCode()
    }

    /**
     * Logging runs for every reply before parsing, whatever the status code.
     */
    override fun parseNetworkResponse(response: NetworkResponse): Response<RefreshTokenResponse> {
        Logger.printErrorLog("OrgUserPermissionsRequest -> Response", " Op Center Org Id - ${PreferencesUtils.getOpCenterOrgId()}, WO owning org id - $orgId -- statusCode -- ${response.statusCode}")
        return super.parseNetworkResponse(response)
    }
}
