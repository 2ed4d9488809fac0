/*
 * Represents one selectable option of an assessment question, stored in its own table and tied to
 * its question by questionId. Options parsed from JSON carry no questionId;
 * FieldAssessmentQuestion.save fills it in before calling save here. getQuestionDetails loads a
 * question's options through the database, and createModelFromCursor turns rows into objects,
 * reading is_selected as the selection flag. isSelected drives FieldAssessmentValidator, yet
 * toContentValues does not write it.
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

class FieldAssessmentQuestionDetail: DatabaseStorable {

    var questionId: Int? = null
    @SerializedName("optionId")
    @Expose
    var optionId: Int? = null
    @SerializedName("questionType")
    @Expose
    var questionType: String? = null
    @SerializedName("optionText")
    @Expose
    var optionText: String? = null
    /**
     * Read from is_selected by createModelFromCursor but not written by toContentValues.
     */
    var isSelected: Boolean = false

    /**
     * Matches the JSON fields: questionId stays null and isSelected stays false.
     */
    constructor(optionId: Int?, questionType: String?, optionText: String?) {
        this.optionId = optionId
        this.questionType = questionType
        this.optionText = optionText
    }

    constructor(questionId: Int?, optionId: Int?, questionType: String?,
                optionText: String?, selected: Boolean) {
        this.questionId = questionId
        this.optionId = optionId
        this.questionType = questionType
        this.optionText = optionText
        isSelected = selected
    }

    // Looks up a string resource named after the option text (spaces as underscores), falling back to the raw text
    fun getTranslatedValue(): String? {
        // Example: optionText "Very wet" becomes the resource name "Very_wet"; getIdentifier
        // returns 0 when no string resource has that name, and then the original text, spaces
        // included, is returned. A null optionText skips the lookup and returns null.
        optionText?.replace(" ", "_")?.let {
            val resourceId = AgLogicApplication.getContext().resources.getIdentifier(it, "string", AgLogicApplication.getContext().getPackageName())
            if (resourceId != 0) {
                return AgLogicApplication.getContext().getResources().getString(resourceId)
            }
        }
        return optionText
    }

    fun save() {
        AgLogicDatabase.getInstance(AgLogicApplication.getContext()).saveFieldAssessmentQuestionDetails(this)
    }

    companion object {

        @JvmStatic
        fun createModelFromCursor(cursor: Cursor): List<FieldAssessmentQuestionDetail> {
            val questionDetails = ArrayList<FieldAssessmentQuestionDetail>()

            while (cursor.moveToNext()) {
                // selected is true only when the stored value is exactly 1; 0, 2 or any other
                // number gives false.
                val questionDetail = FieldAssessmentQuestionDetail(
                        questionId = cursor.getInt(cursor.getColumnIndex("question_id")),
                        optionId = cursor.getInt(cursor.getColumnIndex("option_id")),
                        questionType = cursor.getString(cursor.getColumnIndex("question_type")),
                        optionText = cursor.getString(cursor.getColumnIndex("option_text")),
                        selected = cursor.getInt(cursor.getColumnIndex("is_selected")) == 1)
                questionDetails.add(questionDetail)
            }

            // The cursor is closed here, so callers must not reuse it.
            cursor.close()

            return questionDetails
        }

        @JvmStatic
        fun getQuestionDetails(questionId: Int?): List<FieldAssessmentQuestionDetail> {
            // A null questionId is passed on unchanged; the result is whatever the database query
            // builds.
            return AgLogicDatabase.getInstance(AgLogicApplication.getContext()).retrieveFieldAssessmentQuestionDetails(questionId)
        }
    }

    override fun toContentValues(): ContentValues {
        val values = ContentValues()
        values.put("question_id", questionId)
        values.put("option_id", optionId)
        values.put("option_text", optionText)
        values.put("question_type", questionType)
        return values
    }

}
