/*
 * Fetches the organization's field assessment questions with a GET and mirrors them into the local
 * AgLogicDatabase while the reply is parsed. Volley calls parseNetworkResponse on its network
 * thread, so the database work finishes before the listener sees the result. After each change,
 * FieldAssessmentObservable is told to notify its registered observers.
 */
package com.dravotec.aglogic.requests.posts.opcenter

import android.content.Context

import com.android.volley.NetworkResponse
import com.android.volley.Request
import com.android.volley.Response
import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.dashboard.applicator.landing.observers.FieldAssessmentObservable
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.data.fieldAssessment.FieldAssessmentQuestionResponse
import com.dravotec.aglogic.requests.AgLogicNetworkRequest
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils

class OPCFieldAssessmentQuestionRequest(requestContext: Context,
                                        listener: Listener<FieldAssessmentQuestionResponse>,
        errorListener: ErrorListener) :
    AgLogicNetworkRequest<FieldAssessmentQuestionResponse>(requestContext,
        Request.Method.GET,
        AppUtils.getOpCenterCallingUrlBasedOnOrganization(String.format(
                "https://work-dispatcher-mobile.prod.us.e01.c01.johndeerecloud.com/organizations/%s/fieldAssessment",
                PreferencesUtils.getOpCenterOrgId())),
        FieldAssessmentQuestionResponse::class.java,
                listener,
            errorListener) {

    /**
     * The asset id and mobile device id query parameters are added during construction, so they
     * are in place as soon as the request object exists.
     */
    init {
        addAssetIdQueryParam()
        addMobileDeviceIdQueryParam()
    }

    /**
     * The cases are as follows. A reply with three questions deletes stored rows for their ids,
     * saves the three, then notifies once. An empty list, or a successful reply with no result or
     * no question list, clears the questions and notifies. A failed parse leaves the database
     * untouched.
     */
    override fun parseNetworkResponse(response: NetworkResponse): Response<FieldAssessmentQuestionResponse> {
        val parsedResponse = super.parseNetworkResponse(response)
        val res: FieldAssessmentQuestionResponse? = parsedResponse.result

        // Replace the stored questions with the received ones, or clear them when the server sent none
        if (res?.getFieldAssessmentQuestion() != null  ) {
            if (!res.getFieldAssessmentQuestion().isEmpty()) {
                // Deletion by the received ids runs before the saves, and observers are notified
                // only after every question is saved, so they read the complete set.
                AgLogicDatabase.getInstance(AgLogicApplication.getContext()).deleteQuestions(res.getQuestionIds())
                for (question in res.getFieldAssessmentQuestion()) {
                    question.save()
                }
                FieldAssessmentObservable.getInstance().notifyRegisteredObservers()
            } else {
                AgLogicDatabase.getInstance(AgLogicApplication.getContext()).deleteQuestions()
                FieldAssessmentObservable.getInstance().notifyRegisteredObservers()
            }
        } else if (parsedResponse.isSuccess) {
            AgLogicDatabase.getInstance(AgLogicApplication.getContext()).deleteQuestions()
            FieldAssessmentObservable.getInstance().notifyRegisteredObservers()
        }
        return parsedResponse
    }
}
