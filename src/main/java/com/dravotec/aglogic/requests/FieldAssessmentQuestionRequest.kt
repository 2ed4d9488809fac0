/*
 * Fetches field assessment questions with a GET to an organization-specific URL, with asset id and
 * mobile device id query parameters added at construction. The response is parsed by the base
 * request, then mirrored into the local database. A non-empty question list deletes the listed
 * question ids and saves each question. Otherwise a successful parse calls the no-argument delete.
 * Registered field assessment observers are notified on every path, whether the parse succeeded or
 * not.
 */
package com.dravotec.aglogic.requests

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response

import android.content.Context

import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.applicator.landing.observers.FieldAssessmentObservable
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.data.fieldAssessment.FieldAssessmentQuestionResponse
import com.dravotec.aglogic.utils.AppUtils

class FieldAssessmentQuestionRequest(
        requestContext: Context,
        listener: Response.Listener<FieldAssessmentQuestionResponse>,
        errorListener: Response.ErrorListener) : AgLogicNetworkRequest<FieldAssessmentQuestionResponse>(requestContext, Request.Method.GET, AppUtils.getCallingUrlBasedOnOrganization("https://dispatch.example/nulog/v3/fieldAssessment"), FieldAssessmentQuestionResponse::class.java, listener, errorListener) {

    /**
     * Both query parameters are attached while the object is built, so they are in place before
     * the request is queued.
     */
    init {
        this.addAssetIdQueryParam()
        this.addMobileDeviceIdQueryParam()
    }

    /**
     * Volley calls this on its network thread, so the database writes and observer notification
     * below run off the main thread.
     */
    override fun parseNetworkResponse(response: NetworkResponse): Response<FieldAssessmentQuestionResponse> {
        val parsed = super.parseNetworkResponse(response)
        parsed.result?.let {
            it.fieldAssessmentQuestion?.let { fieldAssessmentQuestions ->
                if(fieldAssessmentQuestions.isNotEmpty()) {
                    // Deletes the questions whose ids the response lists before each question
                    // saves itself.
                    AgLogicDatabase.getInstance(AgLogicApplication.getContext()).deleteQuestions(parsed.result?.questionIds)
                    parsed.result?.fieldAssessmentQuestion?.forEach { question ->
                        question.save()
                    }
                    FieldAssessmentObservable.getInstance().notifyRegisteredObservers()
                    // The labeled return skips the fallback below, so observers are notified
                    // exactly once on this path.
                    return@parseNetworkResponse parsed
                }
            }
        }
        // Reached when the result, its question list or both are null, or the list is empty. Only
        // a successful parse clears stored questions here.
        if (parsed.isSuccess) {
            AgLogicDatabase.getInstance(AgLogicApplication.getContext()).deleteQuestions()
        }
        // Runs for failed parses too, so observers must handle a refresh with no new data.
        FieldAssessmentObservable.getInstance().notifyRegisteredObservers()
        return parsed
    }
}
