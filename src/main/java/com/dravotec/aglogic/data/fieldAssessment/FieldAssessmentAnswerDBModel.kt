/*
 * Holds one answer to a field assessment for a work record and converts it between an object and a
 * database row. The constructor sets every field except isSynced, which starts false.
 * toContentValues writes isSynced as is_synced, but neither cursor reader reads that column back,
 * so a model rebuilt from a row always has isSynced false. save passes the object to the shared
 * AgLogicDatabase instance, and the two companion readers turn query cursors back into models and
 * close them.
 */
package com.dravotec.aglogic.data.fieldAssessment

import android.content.ContentValues
import android.database.Cursor

import com.google.gson.annotations.SerializedName
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.data.db.DatabaseStorable

import java.util.ArrayList

class FieldAssessmentAnswerDBModel: DatabaseStorable {

    /**
     * Only these three properties carry explicit JSON names; answer and the two org ids have none,
     * so Gson uses their property names as written.
     */
    @SerializedName("workRecordId")
    var workRecordId: String
    @SerializedName("timestamp")
    var timestamp: Long
    @SerializedName("isSynced")
    var isSynced: Boolean = false
    var answer: String
    var workOrderOwningOrgId: String
    var machineOwningOrgId: String

    constructor(workRecordId: String,
                timestamp: Long,
                answer: String,
                workOrderOwningOrgId: String,
                machineOwningOrgId: String){
        this.workRecordId = workRecordId
        this.timestamp = timestamp
        this.answer = answer
        this.workOrderOwningOrgId = workOrderOwningOrgId
        this.machineOwningOrgId = machineOwningOrgId
    }

    /**
     * Storing is delegated to the database singleton obtained from the application context; what
     * happens to an existing row for the same work record is decided there.
     */
    fun save() {
        AgLogicDatabase.getInstance(AgLogicApplication.getContext()).saveFieldAssessmentAnswer(this)
    }

    companion object {

        // Returns the model built from the last row of the cursor, or null when it is empty
        @JvmStatic
        fun createModelFromCursor(cursor: Cursor): FieldAssessmentAnswerDBModel? {
            // Each pass replaces this variable, so with three rows only the third row's model is
            // returned; reading starts from the cursor's current position, so rows already passed
            // are skipped.
            var fieldAssessmentAnswerDBModel: FieldAssessmentAnswerDBModel? = null
            while (cursor.moveToNext()) {
                val workRecordId = cursor.getString(cursor.getColumnIndex("work_record_id"))
                // Column names differ from property names: timestamp comes from
                // field_assessment_timestamp and workOrderOwningOrgId from
                // field_assessment_owning_org_id.
                val timestamp = cursor.getLong(cursor.getColumnIndex("field_assessment_timestamp"))
                val answer = cursor.getString(cursor.getColumnIndex("answer"))
                val workOrderOwningOrgId = cursor.getString(cursor.getColumnIndex("field_assessment_owning_org_id"))
                val machineOwningOrgId = cursor.getString(cursor.getColumnIndex("field_assessment_machine_owning_org_id"))
                fieldAssessmentAnswerDBModel = FieldAssessmentAnswerDBModel(workRecordId = workRecordId, timestamp = timestamp,
                        answer = answer, workOrderOwningOrgId = workOrderOwningOrgId, machineOwningOrgId = machineOwningOrgId)
            }
            // The cursor is closed here, so the caller must not read from or close it again after
            // this returns.
            cursor.close()
            return fieldAssessmentAnswerDBModel
        }

        @JvmStatic
        fun createModelListFromCursor(cursor: Cursor): List<FieldAssessmentAnswerDBModel> {
            // Builds one model per remaining row, in cursor order; an empty cursor yields an empty
            // list, not null.
            val answerDBModelList = ArrayList<FieldAssessmentAnswerDBModel>()
            while (cursor.moveToNext()) {
                val workRecordId = cursor.getString(cursor.getColumnIndex("work_record_id"))
                val timestamp = cursor.getLong(cursor.getColumnIndex("field_assessment_timestamp"))
                val answer = cursor.getString(cursor.getColumnIndex("answer"))
                val workOrderOwningOrgId = cursor.getString(cursor.getColumnIndex("field_assessment_owning_org_id"))
                val machineOwningOrgId = cursor.getString(cursor.getColumnIndex("field_assessment_machine_owning_org_id"))
                answerDBModelList.add(FieldAssessmentAnswerDBModel(workRecordId, timestamp, answer, workOrderOwningOrgId, machineOwningOrgId))
            }
            cursor.close()
            return answerDBModelList
        }
    }

    /**
     * Uses the same column names the two readers use, plus is_synced, which is written here but
     * never read back by them.
     */
    override fun toContentValues(): ContentValues {
        val values = ContentValues()
        values.put("work_record_id", workRecordId)
        values.put("answer", answer)
        values.put("is_synced", isSynced)
        values.put("field_assessment_timestamp", timestamp)
        values.put("field_assessment_owning_org_id", workOrderOwningOrgId)
        values.put("field_assessment_machine_owning_org_id", machineOwningOrgId)
        return values
    }
}
