/*
 * Represents a field assessment question with its answer options, exchanged as JSON through Gson
 * and stored as a table row. On save the question row is written first; then each option gets this
 * question's id copied onto it and is saved on its own, which links options parsed from JSON to
 * their parent. Reading reverses this: createModelFromCursor builds each question and loads its
 * options by question id through FieldAssessmentQuestionDetail.getQuestionDetails, one extra query
 * per row. answerList and isShowError are never written to the database.
 */
package com.dravotec.aglogic.data.fieldAssessment

import android.content.ContentValues
import android.database.Cursor

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.data.db.DatabaseStorable

import java.util.ArrayList

class FieldAssessmentQuestion: DatabaseStorable {

    @SerializedName("sequenceId")
    @Expose
    var sequenceId: Int?
    @SerializedName("questionText")
    @Expose
    var questionText: String?
    @SerializedName("questionId")
    @Expose
    var questionId: Int?
    @SerializedName("questionType")
    @Expose
    var questionType: String?
    @SerializedName("answerList")
    @Expose
    var answerList: Any? = null

    /**
     * The JSON key optionList maps to this list; the empty default applies to objects built
     * through the constructors, so a question without options loops over nothing.
     */
    @SerializedName("optionList")
    @Expose
    var fieldAssessmentQuestionDetail: List<FieldAssessmentQuestionDetail> = mutableListOf()

    var isShowError: Boolean = false

    /**
     * A null questionDetails keeps the empty default list instead of storing null.
     */
    constructor(sequenceId: Int?, questionText: String?,
                questionDetails: List<FieldAssessmentQuestionDetail>?,
                answerList: Any?, questionId: Int?, questionType: String?) {
        this.sequenceId = sequenceId
        this.questionText = questionText
        if (questionDetails != null) {
            this.fieldAssessmentQuestionDetail = questionDetails
        }
        this.answerList = answerList
        this.questionId = questionId
        this.questionType = questionType
    }

    /**
     * Used by the cursor reader; it leaves answerList null, and sequenceId must be non-null here.
     */
    constructor(questionId: Int?, questionText: String?, questionType: String?,
                sequenceId: Int, questionDetails: List<FieldAssessmentQuestionDetail>?) {
        this.sequenceId = sequenceId
        this.questionText = questionText
        if (questionDetails != null) {
            this.fieldAssessmentQuestionDetail = questionDetails
        }
        this.questionId = questionId
        this.questionType = questionType
    }

    /**
     * The question row goes in before its options, and each option's questionId is overwritten
     * with this question's id first, so the option rows point to this question even when the
     * parsed JSON left questionId null.
     */
    fun save() {
        AgLogicDatabase.getInstance(AgLogicApplication.getContext()).saveFieldAssessmentQuestions(this)
        for (fieldAssessmentQuestionDetail in fieldAssessmentQuestionDetail) {
            fieldAssessmentQuestionDetail.questionId = questionId
            fieldAssessmentQuestionDetail.save()
        }
    }

    companion object {

        @JvmStatic
        fun createModelFromCursor(cursor: Cursor): List<FieldAssessmentQuestion> {
            val questionList = ArrayList<FieldAssessmentQuestion>()

            while (cursor.moveToNext()) {
                // Read once and reused both as the question's id and as the key for loading its
                // options.
                val questionId = cursor.getInt(cursor.getColumnIndex("question_id"))
                questionList.add(FieldAssessmentQuestion(questionId = questionId,
                        questionText = cursor.getString(cursor.getColumnIndex("question_text")),
                        questionType = cursor.getString(cursor.getColumnIndex("question_type")),
                        sequenceId = cursor.getInt(cursor.getColumnIndex("sequence_id")),
                        questionDetails = FieldAssessmentQuestionDetail.getQuestionDetails(questionId)))
            }

            // Closed only after the loop; the per-question option lookups run their own queries.
            cursor.close()

            return questionList
        }

    }

    /**
     * Writes just four columns; options are stored through their own save, and answerList and
     * isShowError are not stored.
     */
    override fun toContentValues(): ContentValues {
        val values = ContentValues()
        values.put("question_id", questionId)
        values.put("question_text", questionText)
        values.put("question_type", questionType)
        values.put("sequence_id", sequenceId)
        return values
    }

}
