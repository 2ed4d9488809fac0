/*
 * Builds the network request that fetches the mobile token for SNS, passing the
 * organization-resolved endpoint URL to AgLogicNetworkRequest.
 */
package com.dravotec.aglogic.aws.auth

import com.android.volley.Response.Listener as ResponseListener
import android.content.Context
import com.dravotec.aglogic.requests.AgLogicErrorListener
import com.dravotec.aglogic.requests.AgLogicNetworkRequest
import com.dravotec.aglogic.utils.AppUtils

/**
 * SNSCredentialResponse is both the type argument and the class handed to the base request, and
 * the listener receives that same type.
 */
class GetSNSAccessToken(
  requestContext: Context,
  listener: ResponseListener<SNSCredentialResponse>,
  errorListener: AgLogicErrorListener
) : AgLogicNetworkRequest<SNSCredentialResponse>(
  requestContext, AppUtils.getOpCenterCallingUrlBasedOnOrganization("https://work-dispatcher-mobile.prod.example/workScheduleMobileToken"), SNSCredentialResponse::class.java, listener, errorListener
)
