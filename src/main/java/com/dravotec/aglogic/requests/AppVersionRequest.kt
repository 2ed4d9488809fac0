package com.dravotec.aglogic.requests

import android.content.Context
import com.android.volley.Response
import com.dravotec.aglogic.appupdate.data.AppVersionInfo
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils

/**
 * Request for getting the mobile app version info.
 */
class AppVersionRequest(requestContext: Context, previousETag: String?, listener: Response.Listener<AppVersionInfo>, errorListener: Response.ErrorListener) :
    ETaggedDataRequest<AppVersionInfo>(
        requestContext,
        if(PreferencesUtils.isConnectedWithOpsCenter()) AppUtils.getOpCenterCallingUrlBasedOnOrganization("https://work-dispatcher-mobile.cloud.example/mobileAppVersion?platform=ANDROID&appType=MOBILE") else AppUtils.getCallingUrlBasedOnOrganization("https://pro-dispatch.example/nulog/v3/mobileAppVersion.json?platform=ANDROID&appType=MOBILE"),
        previousETag,
        AppVersionInfo::class.java,
        listener,
        errorListener
    )
