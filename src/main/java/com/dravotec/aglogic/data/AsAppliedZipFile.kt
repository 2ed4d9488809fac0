/*
 * Represents the upload zip for one record both as a file at filesDir/uploads/<recordId>.zip and
 * as a database row. The row holds the record id, a timestamp and a synced flag, and fromCursor
 * rebuilds the object with the same path.
 */
package com.dravotec.aglogic.data

import android.content.ContentValues
import android.database.Cursor
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.db.DatabaseStorable
import java.io.File
import java.util.Date

/**
 * Building the path reads AgLogicApplication.context, so the application context must be set
 * before any instance is created, including one made in fromCursor.
 */
data class AsAppliedZipFile(val recordId: String)
    : File(File(AgLogicApplication.context.filesDir, "uploads"), "$recordId.zip"), DatabaseStorable {

    var timestamp: Date? = null

    var isSynced: Boolean = false

    /**
     * File.length() is 0 for a missing file, so a missing file is never multipart. A 150 KB file
     * (153600 bytes) exceeds 102400 and returns true, while exactly 102400 returns false.
     */
    fun isMultipartRequest(): Boolean = length() > MAX_FILE_SIZE

    override fun toContentValues(): ContentValues? {
        val values = ContentValues()
        values.put("aaz_wr_ref", recordId)
        values.put("aaz_timestamp", timestamp?.time)
        // The flag is stored as 1 or 0, and fromCursor treats only 1 as synced.
        values.put("aaz_synced", if (isSynced) 1 else 0)
        return values
    }

    companion object {
        @JvmStatic
        fun fromCursor(cursor: Cursor): AsAppliedZipFile {
            val orderRecordId = cursor.getString(cursor.getColumnIndex("aaz_wr_ref"))
            val asAppliedZipFile = AsAppliedZipFile(orderRecordId)
            val timestamp = cursor.getLong(cursor.getColumnIndex("aaz_timestamp"))
            asAppliedZipFile.timestamp = Date(timestamp)
            asAppliedZipFile.isSynced = 1 == cursor.getInt(cursor.getColumnIndex("aaz_synced"))
            return asAppliedZipFile
        }

        const val MAX_FILE_SIZE = /* bytes */ 100 * 1024 // 100 KB
    }
}
