/*
 * One question's answers in the work-record payload; the empty default list means saveDefault
 * finds nothing to save for objects built in code.
 */
package com.dravotec.aglogic.data.fieldAssessment

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

class WorkRecordFieldAssessmentQuestion {
    @SerializedName("questionId")
    @Expose
    var questionId: Int? = null

    @SerializedName("answerList")
    @Expose
    var workRecordFieldAssessmentAnswer: List<WorkRecordFieldAssessmentAnswer> = ArrayList()

}
