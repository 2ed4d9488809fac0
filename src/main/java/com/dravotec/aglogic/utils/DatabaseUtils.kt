/*
 * Helpers for SQLite queries and writes. The writers turn a DatabaseStorable into ContentValues.
 * makePlaceholders builds the "?" list for an IN (...) clause.
 */
package com.dravotec.aglogic.utils

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.dravotec.aglogic.data.db.DatabaseStorable

object DatabaseUtils {
    @JvmStatic
    fun makePlaceholders(len: Int): String {
        // len must be at least 1; for len 3 the capacity is 5 and the result is "?,?,?".
        val sb = StringBuilder(len * 2 - 1)
        sb.append("?")
        for (i in 1..len - 1) {
            sb.append(",?")
        }
        return sb.toString()
    }

    @JvmStatic
    fun insertOrUpdateStorable(db: SQLiteDatabase?, table: String, o: DatabaseStorable?): Boolean {
        if (db == null) {
            // With no database, the call counts as a success only when there is also nothing to
            // store.
            return (o == null)
        }
        val cv: ContentValues? = o?.toContentValues()
        // On a key conflict, the existing row is replaced. Insert returns -1 on failure, so only a
        // positive row id means success.
        return (cv != null && 0L < db.insertWithOnConflict(table, null, cv, SQLiteDatabase.CONFLICT_REPLACE))
    }

    @JvmStatic
    fun insertStorable(db: SQLiteDatabase?, table: String, o: DatabaseStorable?): Boolean {
        if (db == null) {
            return (o == null)
        }
        val cv: ContentValues? = o?.toContentValues()
        return (cv != null && 0L < db.insert(table, null, cv))
    }

    @JvmStatic
    fun isColumnExist(db: SQLiteDatabase, tableName: String, column: String?): Boolean {
        var exist = false
        var cursor: Cursor? = null
        try {
            // LIMIT 0 returns no rows but still exposes the table's column names to the cursor.
            cursor = db.rawQuery("SELECT * FROM $tableName LIMIT 0", null)
            if (cursor != null && cursor.getColumnIndex(column) != -1)
                exist = true
        } catch (e: Exception) {
        } finally {
            cursor?.takeIf { !it.isClosed }?.close()
        }
        // Any query error, such as a missing table, gives false.
        return exist
    }

}
