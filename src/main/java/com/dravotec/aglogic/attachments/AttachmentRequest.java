/*
 * Base for attachment jobs that run as a Callable returning the request itself: subclasses fill
 * the shared attachment field, and unzip extracts a prescription archive named by the storage
 * folder and file name into the attachment's extraction folder.
 */
package com.dravotec.aglogic.attachments;

import com.dravotec.aglogic.utils.AppUtils;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.Callable;

public abstract class AttachmentRequest implements Callable<AttachmentRequest> {

    protected WorkRecordAttachment attachment;

    public void unzip(final boolean isDownloadCompleted) throws IOException {
        // Extraction is skipped unless the download finished, an attachment is set and its type is
        // PRESCRIPTION; every other type is left as the plain downloaded file.
        if (isDownloadCompleted &&
                attachment != null && attachment.getFileType() == WorkRecordAttachment.FileType.PRESCRIPTION) {
            File downloadFilesDirectory = new File
                    (String.valueOf(attachment != null ? attachment.getLocalStoragePath() : null));
            File zipFile = new File
                    (downloadFilesDirectory, String.valueOf(attachment != null ? attachment.getFileName() : null));
            File extractedZipFileDirectory = attachment != null ? attachment.getExtractedFile() : null;
            if (extractedZipFileDirectory != null) {
                extractedZipFileDirectory.mkdirs();
            }
            AppUtils.INSTANCE.extractZipFile(zipFile, extractedZipFileDirectory);
        }
    }
}
