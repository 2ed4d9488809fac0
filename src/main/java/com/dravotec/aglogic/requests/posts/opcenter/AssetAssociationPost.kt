/*
 * Logs an operator into a machine through the organization's operator-machine login endpoint and
 * parses the reply as an OperatorMachineLogin. The organization id is read from preferences when
 * the URL is built in the constructor. The body is assembled only when getPostData is called, so
 * the device id, signed-in user and login timestamp are those current at send time. The request
 * runs at top priority. Instances are treated as equal when they target the same machine.
 */
package com.dravotec.aglogic.requests.posts.opcenter

import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener
import android.content.Context
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.OperatorMachineLogin
import com.dravotec.aglogic.okta.OAuthTokens
import com.dravotec.aglogic.requests.posts.AgLogicPost
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils
import com.android.volley.Request

class AssetAssociationPost(
    requestContext: Context,
    private val workerId: String,
    private val machineId: String,
    private val forcedLogout: String,
    listener: Listener<OperatorMachineLogin?>,
    errorListener: ErrorListener
) : AgLogicPost<OperatorMachineLogin?>(
    requestContext,
    AppUtils.getOpCenterCallingUrlBasedOnOrganization(
        String.format(
            "https://work-dispatcher-mobile.example/organizations/%s/operatorMachineLogin",
            PreferencesUtils.getOpCenterOrgId()
        )
    ),
    OperatorMachineLogin::class.java, listener, errorListener
) {
    override fun getPostData(): Any {
        // These three values are fetched on each call rather than stored, so a retried or
        // recreated post picks up any change since construction.
        val mobileDeviceId = AppUtils.getMobileDeviceId(AgLogicApplication.context)
        val user = OAuthTokens.user
        val loginTimeStamp = AppUtils.getLoginTimeStamp()
        return OperatorMachineLogin(
            mobileDeviceId,
            workerId,
            user,
            machineId,
            forcedLogout,
            loginTimeStamp
        )
    }

    /**
     * Volley dispatches higher-priority requests ahead of queued lower-priority ones, so this
     * login is not held behind routine traffic.
     */
    override fun getPriority(): Request.Priority {
        return Request.Priority.IMMEDIATE
    }

    override fun recreateWithNewListeners(
        newListener: Listener<OperatorMachineLogin?>,
        newErrorListener: ErrorListener
    ): AgLogicPost<OperatorMachineLogin?> {
        // Passes the same worker, machine and forced-logout values. The superclass constructor
        // runs again, so the URL is rebuilt from the organization id stored at that moment.
        return AssetAssociationPost(
            context,
            workerId,
            machineId,
            forcedLogout,
            newListener,
            newErrorListener
        )
    }

    override fun equals(other: Any?): Boolean {
        // Only machineId is compared. Two logins for different workers on the same machine are
        // equal, which is consistent with hashCode below.
        return other is AssetAssociationPost && other.machineId == machineId
    }

    override fun hashCode(): Int {
        return machineId.hashCode()
    }
}
