/*
 * Models one attachment of a work record as a database row and turns lists of attachments into
 * download tasks. One public constructor builds it from an S3Attachment and another from an
 * AttachmentMetadata; the second sets isAttachmentMetadata, which later decides which request type
 * downloads it. getFromCursor reads back, column for column, what toContentValues writes. Both
 * enums are stored by ordinal, so reordering FileType or FileStatus entries changes how stored
 * rows read back. Status changes made through updateWorkRecordAttachmentStatus are written to the
 * database straight away.
 */
package com.dravotec.aglogic.attachments

import android.content.ContentValues
import android.database.Cursor
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.AttachmentMetadata
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.data.db.DatabaseStorable
import com.dravotec.aglogic.pdf.S3Attachment
import com.dravotec.aglogic.utils.AppUtils
import java.io.File
import java.util.concurrent.Callable

class WorkRecordAttachment : DatabaseStorable {

    /**
     * Neither isChecked nor status is written by toContentValues or read by getFromCursor; the
     * stored state is fileStatus.
     */
    var isChecked = false
    var status = FileStatus.DOWNLOADING
    var fileName: String? = ""
        private set
    var attachmentId: String? = null
        private set
    var s3ReferenceUrl: String? = null
        private set
    var fileType: FileType? = null
        private set
    var workRecordId: String? = null
        private set
    var numberOfFragments = 0
        private set
    var localStoragePath: String? = null
        private set
    var fileStatus: FileStatus? = null
        private set
    /**
     * This is true only for objects built from AttachmentMetadata or rows whose
     * is_old_attachment_flow is 1, and getRequestObject uses it to choose WebDBAttachmentRequest
     * over S3AttachmentDownloaderRequest.
     */
    private var isAttachmentMetadata = false

    /**
     * Only getFromCursor uses this, and it fills every stored field from the row.
     */
    private constructor()

    /**
     * An S3 attachment always counts as one fragment, and fileType!! throws NullPointerException
     * when the attachment has no type, because the storage path needs the type's name.
     */
    constructor(attachment: S3Attachment, workRecordId: String) {
        fileName = ""
        status = FileStatus.DOWNLOADING
        attachmentId = attachment.uuId
        fileName = attachment.fileName.toString()
        s3ReferenceUrl = attachment.s3ReferenceUrl
        fileType = attachment.fileType
        this.workRecordId = workRecordId
        numberOfFragments = 1
        localStoragePath = createFilePath(workRecordId, fileType!!.name)
        fileStatus = FileStatus.DOWNLOADING
        isAttachmentMetadata = false
    }

    /**
     * No S3 URL is kept, the type is fixed to PRESCRIPTION, and numberOfFragments stays 0 when
     * numFragments is null.
     */
    constructor(attachment: AttachmentMetadata, workRecordId: String) {
        fileName = ""
        status = FileStatus.DOWNLOADING
        attachmentId = attachment.id
        fileName = attachment.attachmentName.toString()
        s3ReferenceUrl = null
        fileType = FileType.PRESCRIPTION
        this.workRecordId = workRecordId
        val numFragments = attachment.numFragments
        if (numFragments != null) {
            numberOfFragments = numFragments
        }
        localStoragePath = createFilePath(workRecordId, fileType!!.name)
        fileStatus = FileStatus.DOWNLOADING
        isAttachmentMetadata = true
    }

    /**
     * With attachments directory /data/att, record "wr1" and PRESCRIPTION this gives
     * "/data/att/wr1/PRESCRIPTION", a folder shared by every attachment of that record and type.
     */
    private fun createFilePath(workRecordId: String, fileTypeName: String): String {
        return String.format(
            "%s/%s/%s",
            AppUtils.getAttachmentsDirectory().getAbsolutePath(),
            workRecordId,
            fileTypeName
        )
    }

    /**
     * This builds, for example, "/data/att/wr1/PRESCRIPTION/unzip/<attachmentId>" and does not
     * check that the file exists.
     */
    fun getExtractedFile(): File {
        return File(localStoragePath + "/unzip/" + attachmentId)
    }

    /**
     * FileStatus.DOWNLOADING, ATTACHMENT_DOWNLOAD_FAILED and a null status all pass this check, so
     * a failed attachment is requested again the next time getRequestObject runs.
     */
    private val isValidAttachmentForDownload: Boolean
        get() = fileType != FileType.OTHER
                && fileStatus != FileStatus.ATTACHMENT_DOWNLOADED
                && fileStatus != FileStatus.ATTACHMENT_TRANSFERRED

    /**
     * This changes only the in-memory status and, unlike updateWorkRecordAttachmentStatus, writes
     * nothing to the database.
     */
    fun addWorkRecordAttachmentStatusWithDownloadFailed() {
        fileStatus = FileStatus.ATTACHMENT_DOWNLOAD_FAILED
    }

    /**
     * Only the file named fileName inside localStoragePath is deleted, not the unzip folder or the
     * database row; the call returns false when File.delete fails, for example when the file is
     * absent.
     */
    fun delete(): Boolean {
        return File(localStoragePath + "/" + fileName).delete()
    }

    fun markTransferredToExternalDrive() {
        updateWorkRecordAttachmentStatus(FileStatus.ATTACHMENT_TRANSFERRED)
    }

    /**
     * Enums are stored by ordinal, so PRESCRIPTION becomes 1 and ATTACHMENT_TRANSFERRED becomes 3.
     * A null fileType or fileStatus makes the !! throw.
     */
    override fun toContentValues(): ContentValues {
        val contentValues = ContentValues()
        contentValues.put("attachment_id", attachmentId)
        contentValues.put("reference_url", s3ReferenceUrl)
        contentValues.put("file_name", fileName)
        contentValues.put("file_extension", fileType!!.ordinal)
        contentValues.put("work_record_id", workRecordId)
        contentValues.put(
            "file_fragments",
            numberOfFragments
        )
        contentValues.put(
            "local_storage_path",
            localStoragePath
        )
        contentValues.put("file_status", fileStatus!!.ordinal)
        contentValues.put(
            "is_old_attachment_flow",
            if (isAttachmentMetadata) 1 else 0
        )

        return contentValues
    }

    /**
     * The field is set first because the database call receives the whole object; passing null
     * stores nothing usable and makes a later toContentValues throw.
     */
    fun updateWorkRecordAttachmentStatus(fileStatus: FileStatus?) {
        this.fileStatus = fileStatus
        AgLogicDatabase.getInstance(AgLogicApplication.getContext())
            .updateWorkRecordAttachmentStatus(this)
    }

    /**
     * Each read of label looks up the string resource through the application context.
     */
    enum class FileStatus(private val mLabelResId: Int) {
        DOWNLOADING(R.string.file_downloading_label),
        ATTACHMENT_DOWNLOADED(R.string.file_downloaded_label),
        ATTACHMENT_DOWNLOAD_FAILED(R.string.file_download_failed_label),
        ATTACHMENT_TRANSFERRED(R.string.file_transferred_label);

        val label: String
            get() = AgLogicApplication.getContext().getString(mLabelResId)
    }

    /**
     * The ordinals are stored in the file_extension column.
     */
    enum class FileType {
        OTHER,
        PRESCRIPTION,
        PDF
    }

    companion object {
        @JvmStatic
        fun getFromCursor(cursor: Cursor): WorkRecordAttachment {
            val workRecordAttachment = WorkRecordAttachment()
            workRecordAttachment.attachmentId =
                cursor.getString(cursor.getColumnIndex("attachment_id"))
            workRecordAttachment.s3ReferenceUrl =
                cursor.getString(cursor.getColumnIndex("reference_url"))
            workRecordAttachment.fileName =
                cursor.getString(cursor.getColumnIndex("file_name"))
            workRecordAttachment.localStoragePath =
                cursor.getString(cursor.getColumnIndex("local_storage_path"))
            workRecordAttachment.fileType =
                FileType.entries.toTypedArray()[cursor.getInt(cursor.getColumnIndex("file_extension"))]
            workRecordAttachment.workRecordId =
                cursor.getString(cursor.getColumnIndex("work_record_id"))
            workRecordAttachment.fileStatus =
                FileStatus.entries.toTypedArray()[cursor.getInt(cursor
                    .getColumnIndex("file_status"))]
            workRecordAttachment.numberOfFragments =
                cursor.getInt(cursor.getColumnIndex("file_fragments"))
            workRecordAttachment.isAttachmentMetadata = cursor
                .getInt(cursor.getColumnIndex("is_old_attachment_flow")) == 1
            return workRecordAttachment
        }

        /**
         * Returns a set of download requests, one for each attachment that still needs downloading
         * @return `Set` of request objects
         */
        @JvmStatic
        fun getRequestObject(workRecordAttachments: List<WorkRecordAttachment>): Set<Callable<AttachmentRequest>> {
            val callables = HashSet<Callable<AttachmentRequest>>()
            for (workRecordAttachment in workRecordAttachments) {
                // Attachments that fail the check are skipped, so an empty or fully downloaded
                // list yields an empty set, which the download manager treats as nothing to do.
                if (workRecordAttachment.isValidAttachmentForDownload) {
                    if (workRecordAttachment.isAttachmentMetadata) {
                        callables.add(WebDBAttachmentRequest(workRecordAttachment))
                    } else {
                        callables.add(S3AttachmentDownloaderRequest(workRecordAttachment))
                    }
                }
            }
            return callables
        }
    }
}
