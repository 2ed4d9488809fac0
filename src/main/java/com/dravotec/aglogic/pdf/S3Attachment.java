/*
 * Holds one attachment record that Gson fills from JSON, and classifies it by its file extension.
 * getFileType and isValidAttachment both compare the extension, ignoring case, against "pdf" and
 * "zip", so they agree on which attachments are accepted.
 */
package com.dravotec.aglogic.pdf;

import com.google.gson.annotations.SerializedName;
import com.dravotec.aglogic.attachments.WorkRecordAttachment;

import kotlin.text.StringsKt;

public final class S3Attachment {
    /**
     * The JSON keys differ from the Java field names, and the annotations decide what Gson reads
     * and writes.
     */
    @SerializedName("attachmentName") private String fileName;
    @SerializedName("fileExtension") private String fileExtension;
    @SerializedName("signedUrl") private String s3ReferenceUrl;
    @SerializedName("uuid") private String uuId;

    public final String getFileExtension() {
        return fileExtension;
    }

    public final String getFileName() {
        return fileName;
    }

    /**
     * The extension is checked for pdf first and for zip only if that fails. For example, "PDF"
     * gives PDF, "Zip" gives PRESCRIPTION and "docx" gives OTHER.
     */
    public final WorkRecordAttachment.FileType getFileType() {
        boolean ignoreCase = true;
        boolean isPdf = StringsKt.equals(fileExtension, "pdf", ignoreCase);
        if (!isPdf) {
            boolean isZip = StringsKt.equals(fileExtension, "zip", ignoreCase);
            return !isZip ? WorkRecordAttachment.FileType.OTHER : WorkRecordAttachment.FileType.PRESCRIPTION;
        } else {
            return WorkRecordAttachment.FileType.PDF;
        }
    }

    public final String getS3ReferenceUrl() {
        return s3ReferenceUrl;
    }

    public final String getUuId() {
        return uuId;
    }

    /**
     * This is true exactly when getFileType returns PDF or PRESCRIPTION, so a change to one
     * extension check must be made in the other too.
     */
    public final boolean isValidAttachment() {
        boolean ignoreCase = true;
        boolean isPdf = StringsKt.equals(fileExtension, "pdf", ignoreCase);
        if (!isPdf) {
            boolean isZip = StringsKt.equals(fileExtension, "zip", ignoreCase);
            if (!isZip) {
                return false;
            }
        }

        return true;
    }

    public final void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    public final void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public final void setS3ReferenceUrl(String s3ReferenceUrl) {
        this.s3ReferenceUrl = s3ReferenceUrl;
    }

    public final void setUuId(String uuId) {
        this.uuId = uuId;
    }
}
