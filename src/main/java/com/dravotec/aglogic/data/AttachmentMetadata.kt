/*
 * Describes an attachment identified by its ID, with an optional name, size and fragment count,
 * plus an eTag inherited from ETaggedData. Gson fills it from JSON. toContentValues writes it to
 * the am_ columns, and createFromCursor reads those columns back. Optional fields travel between
 * the two only when they are present, so absent values stay null rather than becoming zero or
 * empty.
 */
package com.dravotec.aglogic.data

import android.content.ContentValues
import android.database.Cursor

import com.google.gson.annotations.SerializedName
import com.dravotec.aglogic.data.db.DatabaseStorable
import com.dravotec.aglogic.utils.AppUtils

import java.util.Locale

/***************************************************************************************************
 * Model class for Attachment Metadata
 * Gson based Data Class
 **************************************************************************************************/
data class AttachmentMetadata(@SerializedName("attachmentId") var id: String) : ETaggedData(), DatabaseStorable {

    @SerializedName("attachmentName")
    var attachmentName: String? = null

    /**
     * Private, and set only through setAttachmentSize or Gson. No getter is shown.
     */
    @SerializedName("attachmentSize")
    private var attachmentSize: Int? = null

    @SerializedName("numFragments")
    var numFragments: Int? = null

    /**
     * Compares the name in lower case, so "Data.ZIP" is valid, while "data.zip.tmp" and a null
     * name are not.
     */
    fun isValidAttachment(): Boolean {
        attachmentName?.let {
            return it.toLowerCase(Locale.getDefault()).endsWith(".zip")
        }
        return false
    }

    /**
     * Only id is compared, so the name, size, fragment count and eTag do not affect equality. This
     * matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is AttachmentMetadata) {
            return false
        } else if (this.id != other.id) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return this.id.hashCode()
    }

    override fun toString(): String {
        return "AttachmentMetadata(id=$id)"
    }

    /**
     * Each optional column is put only when its value is non-null. On an update, ContentValues
     * leaves any absent column unchanged, so a partly filled object does not wipe stored data.
     */
    override fun toContentValues(): ContentValues? {
        val values = ContentValues()
        values.put("am_attachment_ref", id)
        attachmentName?.let {
            values.put("am_name", it)
        }
        attachmentSize?.let {
            values.put("am_size", it)
        }
        numFragments?.let {
            values.put("am_num_fragments", it)
        }
        // The inherited eTag is copied to a local value so that the null check holds for the put.
        // It is written only when it is non-null and AppUtils.isEmptyText does not judge it empty.
        val eTag = this.eTag
        if (eTag != null && !AppUtils.isEmptyText(eTag)) {
            values.put("am_etag", eTag)
        }
        return values
    }

    fun setAttachmentSize(attachmentSize: Int) {
        this.attachmentSize = attachmentSize
    }

    fun setNumFragments(numFragments: Int) {
        this.numFragments = numFragments
    }

    companion object {
        /**
         * am_attachment_ref is required. Every other column is checked both for presence and for
         * null, so a missing or null column leaves that field at its default.
         */
        fun createFromCursor(cursor: Cursor): AttachmentMetadata {
            val attachmentId = cursor.getString(cursor.getColumnIndex("am_attachment_ref"))
            val attachment = AttachmentMetadata(attachmentId)
            var columnIdx = cursor.getColumnIndex("am_name")
            if (columnIdx >= 0 && !cursor.isNull(columnIdx)) {
                attachment.attachmentName = cursor.getString(columnIdx)
            }
            columnIdx = cursor.getColumnIndex("am_size")
            if (columnIdx >= 0 && !cursor.isNull(columnIdx)) {
                attachment.setAttachmentSize(cursor.getInt(columnIdx))
            }
            columnIdx = cursor.getColumnIndex("am_num_fragments")
            if (columnIdx >= 0 && !cursor.isNull(columnIdx)) {
                attachment.setNumFragments(cursor.getInt(columnIdx))
            }
            columnIdx = cursor.getColumnIndex("am_etag")
            if (columnIdx >= 0 && !cursor.isNull(columnIdx)) {
                attachment.eTag = cursor.getString(columnIdx)
            }
            return attachment
        }
    }
}
