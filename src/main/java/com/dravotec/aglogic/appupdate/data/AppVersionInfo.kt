/*
 * Holds one app version record. Gson fills it from the server reply through the SerializedName
 * fields, toContentValues maps it to database columns, and getVersionInfo rebuilds it from a query
 * cursor. save hands the given record to AgLogicDatabase.updateVersionInfo, and eTagFromAppVersion
 * goes with it into the etag column.
 */
package com.dravotec.aglogic.appupdate.data

import android.content.ContentValues
import android.database.Cursor

import com.google.gson.annotations.SerializedName
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.ETaggedData
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.data.db.DatabaseStorable

class AppVersionInfo(
        @field:SerializedName("versionName") val versionName: String,
        @field:SerializedName("versionCode") val versionCode: Int,
        @field:SerializedName("minSdkVersion") private val minSdkVersion: Int,
        @field:SerializedName("maxSdkVersion") private val maxSdkVersion: Int,
        private var eTagFromAppVersion: String?,
        var isIgnore: Boolean) : ETaggedData(), DatabaseStorable {


        /**
         * Writes the argument, which need not be this object, through the shared database
         * instance.
         */
        fun save(appVersionInfo: AppVersionInfo) {
                val db = AgLogicDatabase.getInstance(AgLogicApplication.getContext())
                db.updateVersionInfo(appVersionInfo)
        }

        override fun toContentValues(): ContentValues {
                val contentValues = ContentValues()
                contentValues.put("version_name", versionName)
                contentValues.put("version_code", versionCode)
                contentValues.put("min_sdk_version", minSdkVersion)
                contentValues.put("max_sdk_version", maxSdkVersion)
                contentValues.put("etag", eTagFromAppVersion)
                // The flag is stored as an integer, with true as 1 and false as 0.
                contentValues.put("is_ignore", if (isIgnore) 1 else 0)

                return contentValues
        }

        companion object {
                @JvmStatic
                fun getVersionInfo(cursor: Cursor): AppVersionInfo? {
                        // Returns null when the cursor has no rows; only the first row is read.
                        var appVersionInfo: AppVersionInfo? = null
                        if (cursor.moveToFirst()) {
                                // These column names must match the ones written by
                                // toContentValues.
                                val versionName = cursor.getString(cursor.getColumnIndex("version_name"))
                                val versionCode = cursor.getInt(cursor.getColumnIndex("version_code"))
                                val minSdkVersion = cursor.getInt(cursor.getColumnIndex("min_sdk_version"))
                                val maxSdkVersion = cursor.getInt(cursor.getColumnIndex("max_sdk_version"))
                                val eTag = cursor.getString(cursor.getColumnIndex("etag"))
                                // Only 1 reads as true; 0 or any other stored number gives false.
                                val isIgnore = cursor.getInt(cursor.getColumnIndex("is_ignore")) == 1

                                appVersionInfo = AppVersionInfo(versionName, versionCode, minSdkVersion, maxSdkVersion, eTag, isIgnore)
                        }
                        // The cursor is closed on both paths, so callers must not use it after
                        // this call.
                        cursor.close()

                        return appVersionInfo
                }
        }
}
