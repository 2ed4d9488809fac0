/*
 * Follows the same flow as the POST of a MobileDevice, but sends it with Request.Method.PUT to the
 * same mobileDevices URL. The device is the body, the Location header of the reply is written
 * through AppUtils.setMobileDeviceId after the base parse, and the parsed MobileDevice reaches the
 * listener. The organization id in the path comes from PreferencesUtils at construction.
 */
package com.dravotec.aglogic.requests.posts.opcenter

import android.content.Context

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.MobileDevice
import com.dravotec.aglogic.requests.posts.AgLogicPost
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils

class MobileDevicePut(requestContext: Context,
                      private val device: MobileDevice,
                      listener: Listener<MobileDevice>,
                      errorListener: ErrorListener) :
    AgLogicPost<MobileDevice>(requestContext, AppUtils.getOpCenterCallingUrlBasedOnOrganization(String.format("https://work-dispatcher-mobile.prod.us.e01.c01.johndeerecloud.com/organizations/%s/mobileDevices",
            PreferencesUtils.getOpCenterOrgId())),
            MobileDevice::class.java, listener, errorListener, Request.Method.PUT) {

    override fun getPostData(): Any {
        return device
    }

    /**
     * Equality and hashCode both rest on device alone, so two puts carrying equal devices count as
     * the same request.
     */
    override fun equals(other: Any?): Boolean {
        return other != null
                && MobileDevicePut::class.java.isAssignableFrom(other.javaClass)
                && (other as MobileDevicePut).device == this.device
    }

    override fun hashCode(): Int {
        return device.hashCode()
    }

    /**
     * Because the base parse runs first and its result is not checked, a Location header is saved
     * even when that parse yields an error response.
     */
    override fun parseNetworkResponse(response: NetworkResponse): Response<MobileDevice> {
        val parsedNetworkResponse = super.parseNetworkResponse(response)
        // The Location header of the response is stored as the mobile device id
        if (response.headers != null && response.headers!!.containsKey("Location")) {
            AppUtils.setMobileDeviceId(AgLogicApplication.getContext(), response.headers!!["Location"])
        }
        return parsedNetworkResponse
    }

    /**
     * The copy keeps the same device and the PUT method, but its URL is rebuilt from the
     * organization id stored at the moment of copying.
     */
    override fun recreateWithNewListeners(newListener: Listener<MobileDevice>, newErrorListener: ErrorListener): AgLogicPost<MobileDevice> {
        return MobileDevicePut(context, device, newListener, newErrorListener)
    }
}
