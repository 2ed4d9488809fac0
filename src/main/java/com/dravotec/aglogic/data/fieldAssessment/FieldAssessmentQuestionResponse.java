/*
 * Holds a Gson-mapped reply that carries a list of field assessment questions and a work record
 * id. It also turns that list into a string array of question ids.
 */
package com.dravotec.aglogic.data.fieldAssessment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class FieldAssessmentQuestionResponse {
    @SerializedName("fieldAssessmentQuestionList")
    @Expose
    private List<FieldAssessmentQuestion> fieldAssessmentQuestion;
    @SerializedName("workRecordId")
    @Expose
    private Object workRecordId;

    public FieldAssessmentQuestionResponse() {
    }

    public FieldAssessmentQuestionResponse(List<FieldAssessmentQuestion> fieldAssessmentQuestion, Object workRecordId) {
        super();
        this.fieldAssessmentQuestion = fieldAssessmentQuestion;
        this.workRecordId = workRecordId;
    }

    public final List<FieldAssessmentQuestion> getFieldAssessmentQuestion() {
        return fieldAssessmentQuestion;
    }

    public final void setFieldAssessmentQuestion(List<FieldAssessmentQuestion> fieldAssessmentQuestion) {
        this.fieldAssessmentQuestion = fieldAssessmentQuestion;
    }

    public final Object getWorkRecordId() {
        return workRecordId;
    }

    public final void setWorkRecordId(Object workRecordId) {
        this.workRecordId = workRecordId;
    }

    /**
     * Builds one string per question in list order, converting each id with String.valueOf. For
     * example, questions with ids 7 and 12 give ["7", "12"].
     */
    public final String[] getQuestionIds() {
        String[] questionIds;

        if (fieldAssessmentQuestion != null) {
            questionIds = new String[fieldAssessmentQuestion.size()];

            for (int i = 0, size = fieldAssessmentQuestion.size(); i < size; i++) {
                questionIds[i] = String.valueOf(fieldAssessmentQuestion.get(i).getQuestionId());
            }
        } else {
            // A null list gives an empty array rather than null, so callers can loop over the
            // result without checking.
            questionIds = new String[] {};
        }

        return questionIds;
    }
}
