/*
 * Sends one stored field-assessment answer for a work record as a POST. The body is the answer's
 * JSON text parsed back into a WorkRecordFieldAssessment. The init block adds asset, device and
 * timestamp query parameters, taking the timestamp from the stored answer. Equality and hashing
 * use only the work record id. recreateWithNewListeners rebuilds the request from the same stored
 * answer.
 */
package com.dravotec.aglogic.requests.posts

import android.content.Context
import com.google.gson.Gson
import com.dravotec.aglogic.data.fieldAssessment.FieldAssessmentAnswerDBModel
import com.dravotec.aglogic.data.fieldAssessment.WorkRecordFieldAssessment
import com.dravotec.aglogic.utils.AppUtils
import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener as ResponseListener
import java.util.Date

class WorkRecordFieldAssessmentPost(requestContext: Context, private val fieldAssessmentAnswerDBModel: FieldAssessmentAnswerDBModel, listener: ResponseListener<String>, errorListener: ErrorListener) : AgLogicPost<String>(requestContext, AppUtils.getCallingUrlBasedOnOrganization("https://dispatch.example/nulog/v3/fieldAssessment"), String::class.java, listener, errorListener) {

    override fun getPostData(): Any {
        // The answer is parsed again on each call, and malformed JSON in it makes Gson throw
        // JsonSyntaxException.
        return Gson().fromJson(fieldAssessmentAnswerDBModel.answer, WorkRecordFieldAssessment::class.java)
    }

    override fun equals(other: Any?): Boolean {
        if (other is WorkRecordFieldAssessmentPost) {
            return other.fieldAssessmentAnswerDBModel.workRecordId == fieldAssessmentAnswerDBModel.workRecordId
        }

        return false
    }

    override fun hashCode(): Int {
        return fieldAssessmentAnswerDBModel.workRecordId.hashCode()
    }

    init {
        addAssetIdQueryParam()
        addMobileDeviceIdQueryParam()
        addTimestampQueryParam(Date(fieldAssessmentAnswerDBModel.timestamp))
    }

    override fun recreateWithNewListeners(newListener: ResponseListener<String>, newErrorListener: ErrorListener): AgLogicPost<String> {
        return WorkRecordFieldAssessmentPost(context, fieldAssessmentAnswerDBModel, newListener, newErrorListener)
    }
}
