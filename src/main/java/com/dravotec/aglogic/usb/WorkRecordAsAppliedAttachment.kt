/*
 * Ties a work record id to a USB file path and a type, and converts it to and from database rows
 * and Parcels. toContentValues and fromCursor use the columns aaf_wr_ref, aaf_path and aaf_type,
 * while writeToParcel and CREATOR write and read the same three values. In both forms the type is
 * stored as its enum ordinal, so reordering the constants of AgLogicUsbFile.Type would remap
 * stored rows.
 */
package com.dravotec.aglogic.usb

import android.content.ContentValues
import android.database.Cursor
import android.os.Parcel
import android.os.Parcelable
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.constants.Constants
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.data.db.DatabaseStorable
import java.io.File

class WorkRecordAsAppliedAttachment(
    val usbFilePath: String?,
    val recordId: String?,
    val type: AgLogicUsbFile.Type
) : DatabaseStorable, Parcelable {

    var lastModified: Long = 0
        private set

    /**
     * Returns this so the call can be chained after the constructor; lastModified is neither
     * stored in the database nor written to the Parcel.
     */
    fun setLastModified(lastModified: Long): WorkRecordAsAppliedAttachment {
        this.lastModified = lastModified
        return this
    }

    override fun describeContents(): Int = 0

    override fun toContentValues(): ContentValues {
        val cv = ContentValues()
        cv.put("aaf_wr_ref", recordId)
        cv.put("aaf_path", usbFilePath)
        cv.put("aaf_type", type.ordinal)
        return cv
    }

    /**
     * Compares only record id and path, so two attachments with different types or times are
     * equal; subclasses pass the class check.
     */
    override fun equals(other: Any?): Boolean {
        if (other != null && WorkRecordAsAppliedAttachment::class.java.isAssignableFrom(other.javaClass)) {
            val otherWithExpectedClass = other as WorkRecordAsAppliedAttachment
            return otherWithExpectedClass.recordId == recordId && otherWithExpectedClass.usbFilePath == usbFilePath
        }
        return false
    }

    /**
     * Null parts count as 0, so this stays consistent with equals.
     */
    override fun hashCode(): Int {
        return (recordId?.hashCode() ?: 0) xor (usbFilePath?.hashCode() ?: 0)
    }

    /**
     * Must write in the order createFromParcel reads: path, record id, then type ordinal.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(usbFilePath)
        dest.writeString(recordId)
        dest.writeInt(type.ordinal)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WorkRecordAsAppliedAttachment> =
            object : Parcelable.Creator<WorkRecordAsAppliedAttachment> {
                override fun createFromParcel(source: Parcel): WorkRecordAsAppliedAttachment =
                    WorkRecordAsAppliedAttachment(source.readString(), source.readString(),
                        AgLogicUsbFile.Type.values()[source.readInt()])

                override fun newArray(size: Int): Array<WorkRecordAsAppliedAttachment?> = arrayOfNulls<WorkRecordAsAppliedAttachment>(size)
            }

        @JvmStatic
        fun fromCursor(cursor: Cursor): WorkRecordAsAppliedAttachment {
            val usbFilePath =
                cursor.getString(cursor.getColumnIndex("aaf_path"))
            val recordId =
                cursor.getString(cursor.getColumnIndex("aaf_wr_ref"))
            // An ordinal outside the enum's range throws ArrayIndexOutOfBoundsException.
            val type = AgLogicUsbFile.Type.values()[cursor.getInt(cursor.getColumnIndex(
                "aaf_type"))]

            return WorkRecordAsAppliedAttachment(usbFilePath, recordId, type)
        }

        fun deleteAsAppliedAttachment(workRecordId: String) {
            AgLogicDatabase.getInstance(AgLogicApplication.getContext())
                .removeAsAppliedFiles(workRecordId)

            // Deletes the archive named after the record id under filesDir/uploads; a missing file
            // makes delete return false without throwing.
            File(AgLogicApplication.getContext().filesDir, "uploads/${workRecordId}.zip").delete()
        }
    }

    enum class Type(
        private val profilePath: Array<String>,
        private val documentationRelPath: Array<String>
    ) {
        DravoTec2630(
            Constants.WELLATEC_APPLIED_DIR_PROFILE_HIERARCHY,
            Constants.WELLATEC_APPLIED_DIR_HIERARCHY
        ),
        Raven(
            Constants.RAVEN_APPLIED_DIR_PROFILE_HIERARCHY,
            Constants.RAVEN_APPLIED_DIR_HIERARCHY
        );

        /**
         * Builds profilePath, then documentName, then documentationRelPath without its last
         * element; with sizes 2 and 3 the result holds 5 slots: 2 profile parts, the name, and 2
         * relative parts.
         */
        fun getDocumentationDestZipPath(documentName: String): Array<String?> {
            val path = arrayOfNulls<String>(profilePath.size + documentationRelPath.size)

            System.arraycopy(profilePath, 0, path, 0, profilePath.size)

            path[profilePath.size] = documentName

            System.arraycopy(
                documentationRelPath,
                0,
                path,
                profilePath.size + 1,
                documentationRelPath.size - 1
            )

            return path
        }
    }
}
