/*
 * Holds one answer to a field assessment question as an option id and an answer text, which Gson
 * maps to the keys optionId and answerText.
 */
package com.dravotec.aglogic.data.fieldAssessment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public final class WorkRecordFieldAssessmentAnswer {
    @SerializedName("optionId")
    @Expose
    private Integer optionId;
    @SerializedName("answerText")
    @Expose
    private String answerText;

    /**
     * Both values are reference types, so either may be null. A free-text answer can carry no
     * option id, and a chosen option can carry no text.
     */
    public WorkRecordFieldAssessmentAnswer(Integer optionId, String answerText) {
        super();
        this.optionId = optionId;
        this.answerText = answerText;
    }

    public final String getAnswerText() {
        return answerText;
    }

    public final void setAnswerText(String answerText) {
        this.answerText = answerText;
    }

    public final Integer getOptionId() {
        return optionId;
    }

    public final void setOptionId(Integer optionId) {
        this.optionId = optionId;
    }
}
