/*
 * Posts an AWS IoT access-token request to a fixed endpoint, parses the reply into
 * AwsIoTAccessTokenResponse and passes it to the given listeners. The request object is the post
 * body. Equality and hash code depend only on that request object, so two posts with equal
 * requests match whatever their listeners. recreateWithNewListeners builds the same post with
 * other listeners.
 */
package com.dravotec.aglogic.iot

import com.android.volley.Response.ErrorListener as ResponseErrorListener
import com.android.volley.Response.Listener as ResponseListener

import android.content.Context

import com.dravotec.aglogic.requests.posts.AgLogicPost

class CreateAWSIoTAccessToken(
    requestContext: Context, private val awsIoTAccessTokenRequest: AwsIoTAccessTokenRequest,
    listener: ResponseListener<AwsIoTAccessTokenResponse>,
    errorListener: ResponseErrorListener) : AgLogicPost<AwsIoTAccessTokenResponse>(
    requestContext, "https://iot-access-tokens.example/api/mobileAccessToken", AwsIoTAccessTokenResponse::class.java,
    listener, errorListener
) {
    override fun getPostData(): Any? {
        return awsIoTAccessTokenRequest
    }

    override fun recreateWithNewListeners(
        newListener: ResponseListener<AwsIoTAccessTokenResponse>,
        newErrorListener: ResponseErrorListener
    ): AgLogicPost<AwsIoTAccessTokenResponse> {
        // Reuses the inherited context and the same request body, so only the listeners differ
        // from this post.
        return CreateAWSIoTAccessToken(
            context, awsIoTAccessTokenRequest,
            newListener, newErrorListener
        )
    }

    override fun equals(other: Any?): Boolean {
        if (other is CreateAWSIoTAccessToken) {
            return other.awsIoTAccessTokenRequest == awsIoTAccessTokenRequest
        }
        return false
    }

    override fun hashCode(): Int {
        return awsIoTAccessTokenRequest.hashCode()
    }
}
