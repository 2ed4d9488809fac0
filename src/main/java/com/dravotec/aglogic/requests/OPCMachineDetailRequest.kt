/*
 * Fetches the details of one asset, parsed into an OPCMachine, from a URL built from the asset id.
 */
package com.dravotec.aglogic.requests

import com.android.volley.Response

import android.annotation.SuppressLint
import android.content.Context

import com.dravotec.aglogic.iot.pojo.OPCMachine
import com.dravotec.aglogic.utils.AppUtils

/**
 * Uses the base constructor overload without an explicit method. The lint suppression covers
 * String.format being called without a Locale.
 */
class OPCMachineDetailRequest @SuppressLint("DefaultLocale") constructor(requestContext: Context,
                                                                         assetId: String?,
                                                                         listener: Response.Listener<OPCMachine>,
                                                                         errorListener: Response.ErrorListener?) : AgLogicNetworkRequest<OPCMachine>(requestContext, AppUtils.getCallingUrlBasedOnOrganization(String.format("https://dispatch.example/nulog/v3/asset/%s", assetId)), OPCMachine::class.java, listener, errorListener)
