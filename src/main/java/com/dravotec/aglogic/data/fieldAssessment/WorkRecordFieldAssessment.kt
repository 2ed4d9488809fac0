/*
 * The work-record assessment payload: per-question answers plus a location, named for JSON. toJson
 * uses a plain Gson, which ignores @Expose and skips null fields; a null argument gives the text
 * "null". saveDefault turns a received payload into stored default answers.
 */
package com.dravotec.aglogic.data.fieldAssessment

import com.google.gson.Gson
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.db.AgLogicDatabase

class WorkRecordFieldAssessment {
    @SerializedName("workRecordId")
    @Expose
    var workRecordId: Int? = null

    @SerializedName("fieldAssessmentQuestionList")
    @Expose
    var fieldAssessmentAnswerList: List<WorkRecordFieldAssessmentQuestion>? = null

    @SerializedName("geoLocation")
    @Expose
    var workRecordFieldAssessmentLocation: WorkRecordFieldAssessmentLocation? = null

    companion object {

        fun toJson(workRecordFieldAssessment: WorkRecordFieldAssessment?): String {
            return Gson().toJson(workRecordFieldAssessment)
        }

        /**
         * Previous answers are cleared first, then one default is saved per question and option
         * pair, so a question with two answers makes two calls. The list must be non-null: with
         * null the !! throws after the clear has already run.
         */
        fun saveDefault(workRecordFieldAssessment: WorkRecordFieldAssessment) {
            AgLogicDatabase.getInstance(AgLogicApplication.getContext()).clearPreviousAnswers()
            for (question in workRecordFieldAssessment.fieldAssessmentAnswerList!!) {
                for (answer in question.workRecordFieldAssessmentAnswer) {
                    AgLogicDatabase.getInstance(AgLogicApplication.getContext()).saveFieldAssessmentDefaultAnswer(question.questionId, answer.optionId)
                }
            }
        }
    }
}
