/*
 * Downloads one work record attachment from the server as a sequence of numbered parts and joins
 * them into a single file under the attachment's local storage path. call needs a network
 * connection and a non-empty basic authorization value. It then passes the outcome to unzip and
 * marks the attachment as downloaded or download failed.
 */
package com.dravotec.aglogic.attachments

import android.text.TextUtils

import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.utils.AppUtils

import network.NetworkUtils

import java.io.BufferedInputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class WebDBAttachmentRequest(attachment: WorkRecordAttachment?) : AttachmentRequest() {

    init {
        this.attachment = attachment
    }

    override fun call(): AttachmentRequest {
        val context = AgLogicApplication.getContext()
        var download = false
        if (NetworkUtils.isNetworkAvailable(context)) {
            var from: BufferedInputStream? = null
            var to: FileOutputStream? = null
            try {
                val file = File(attachment?.localStoragePath.toString())
                file.mkdirs()
                // The output file is opened, and so truncated, before the authorization check, so
                // a run that stops there leaves an empty file.
                val outputFile = File(file, attachment?.fileName.toString())
                to = FileOutputStream(outputFile)
                val basicValue = AppUtils.getBasicAuthorization(context)
                if (!TextUtils.isEmpty(basicValue)) {
                    val currentAttachment = attachment
                    if (currentAttachment != null) {
                        val noOfFragments = currentAttachment.numberOfFragments
                        // Parts are fetched in order from 1 to numberOfFragments and written to
                        // the same stream, so the file is their concatenation. With zero fragments
                        // the range is empty and no request is made.
                        for (i in 1..noOfFragments) {
                            // For attachment id A7 and part 2, the query becomes
                            // ?attachmentId=A7&partNumber=2.
                            val theUrl = AppUtils.getCallingUrlBasedOnOrganization("https://dispatch.example/nulog/v3/attachment" + String.format(URL_PARAMS, currentAttachment.attachmentId, i))
                            val urlConnection = URL(theUrl).openConnection()
                            val httpUrlConnection = urlConnection as HttpURLConnection
                            httpUrlConnection.addRequestProperty("Authorization", basicValue)
                            from = BufferedInputStream(httpUrlConnection.inputStream)
                            val buf = ByteArray(1024)
                            var r: Int
                            // r holds the byte count of each read, up to 1024, and -1 ends the
                            // part.
                            while (from.read(buf, 0, buf.size).also { r = it } != -1) {
                                to.write(buf, 0, r)
                            }
                            from.close()
                            httpUrlConnection.disconnect()
                        }
                    }
                    download = true
                }
            } catch (e: IOException) {
                // Any IOException leaves download false, so the attachment is marked as failed.
                e.printStackTrace()
            } finally {
                from?.close()
                to?.flush()
                to?.close()
            }
        }

        unzip(download)

        // update the status of the attachment in workrecord attachment table
        attachment?.updateWorkRecordAttachmentStatus(if (download) WorkRecordAttachment.FileStatus.ATTACHMENT_DOWNLOADED else WorkRecordAttachment.FileStatus.ATTACHMENT_DOWNLOAD_FAILED)

        return this
    }

    companion object {
        private const val URL_PARAMS = "?attachmentId=%s&partNumber=%s"
    }

}
