/*
 * Downloads one attachment from its S3 reference URL into its local storage folder when a network
 * is available, then hands the result to unzip and records the outcome on the attachment. The
 * steps run in a fixed order: copy, close the streams, unzip only after success, set DOWNLOADED or
 * DOWNLOAD_FAILED, then return this request as the Callable result.
 */
package com.dravotec.aglogic.attachments;

import com.dravotec.aglogic.app.AgLogicApplication;

import network.NetworkUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URL;

public final class S3AttachmentDownloaderRequest extends AttachmentRequest {

    @Override
    public AttachmentRequest call() throws IOException {
        BufferedInputStream inputStream = null;
        FileOutputStream outputStream = null;
        // Stays false both when no network is reported and when the copy throws an IOException,
        // which is caught and printed, so both cases end in the failed status.
        boolean isSuccessfullyDownloaded = false;
        if (NetworkUtils.isNetworkAvailable(AgLogicApplication.Companion.getContext())) {
            try {
                File downloadFilesDirectory = new File
                        (String.valueOf(attachment != null ? attachment.getLocalStoragePath() : null));
                // Created before the output stream so that the file can be opened in a folder that
                // may not exist yet.
                downloadFilesDirectory.mkdirs();
                File downloadedFile = new File
                        (downloadFilesDirectory, String.valueOf(attachment != null ? attachment.getFileName() : null));

                URL url = new URL(attachment != null ? attachment.getS3ReferenceUrl() : null);
                inputStream = new BufferedInputStream(url.openStream());
                outputStream = new FileOutputStream(downloadedFile);

                // Copies in 1 KB chunks; read returns how many bytes it filled, e.g. 1024, 1024,
                // then 300 for a 2348-byte file, so only that many are written, and -1 ends the
                // loop.
                byte data[] = new byte[1024];
                int count;
                while ((count = inputStream.read(data, 0, 1024)) != -1) {
                    outputStream.write(data, 0, count);
                }
                // Set only once the whole stream is copied, so a failure midway leaves it false
                // while the partial file stays on disk.
                isSuccessfullyDownloaded = true;
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.flush();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            }
        }
        // Because unzip ignores a false flag, a failed or skipped download never reaches
        // extraction; an IOException thrown by unzip leaves call before any status is set.
        unzip(isSuccessfullyDownloaded);
        if (attachment != null) {
            attachment.updateWorkRecordAttachmentStatus
                    (isSuccessfullyDownloaded
                            ? WorkRecordAttachment.FileStatus.ATTACHMENT_DOWNLOADED
                                : WorkRecordAttachment.FileStatus.ATTACHMENT_DOWNLOAD_FAILED);
        }
        return this;
    }

    public S3AttachmentDownloaderRequest(WorkRecordAttachment attachment) {
        this.attachment = attachment;
    }
}
