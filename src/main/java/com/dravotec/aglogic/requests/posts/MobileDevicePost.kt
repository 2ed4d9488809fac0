/*
 * Posts a MobileDevice object as the request body, with the mobile device id as a query parameter.
 * Two posts are equal, and hash alike, exactly when their device objects are equal.
 */
package com.dravotec.aglogic.requests.posts

import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener
import android.content.Context
import com.dravotec.aglogic.data.MobileDevice
import com.dravotec.aglogic.utils.AppUtils

class MobileDevicePost(
        requestContext: Context,
        private val device: MobileDevice,
        listener: Listener<String>,
        errorListener: ErrorListener) : AgLogicPost<String>(
        requestContext,
        AppUtils.getCallingUrlBasedOnOrganization("https://dispatch.example/nulog/v3/mobileDevice"),
        String::class.java,
        listener,
        errorListener) 
{
    override fun equals(other: Any?): Boolean {
        return other != null && other is MobileDevicePost && other.device == device
    }

    /**
     * The device object itself is the body. How it is serialized depends on the base request
     * class.
     */
    override fun getPostData(): Any? = device

    override fun hashCode(): Int {
        return device.hashCode()
    }

    override fun recreateWithNewListeners(newListener: Listener<String>, newErrorListener: ErrorListener): AgLogicPost<String> {
        // This reuses the same device object rather than copying it.
        return MobileDevicePost(context, device, newListener, newErrorListener)
    }

    init {
        addMobileDeviceIdQueryParam()
    }
}
