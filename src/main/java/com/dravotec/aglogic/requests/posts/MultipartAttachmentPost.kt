/*
 * Uploads a work record's zip file in numbered chunks. executeRequest splits the file into a deque
 * of MultipartFile parts and records the count. It then builds a ListenerResponseHandlerAdapter
 * that knows the total and passes control on to the parent. executeAttachmentRequest then posts
 * once per part. On each pass, requestParams and getQueryParameters read the head of the deque,
 * and the part is popped and handed to the adapter. Server responses are turned into strings by
 * adaptData, since this class is its own response adapter.
 */
package com.dravotec.aglogic.requests.posts

import com.android.volley.Response.ErrorListener
import com.android.volley.Response.Listener
import com.android.volley.VolleyError
import android.content.Context
import android.util.Log
import com.dravotec.aglogic.constants.Constants
import com.dravotec.aglogic.data.AsAppliedZipFile
import com.dravotec.aglogic.data.MultipartFile
import com.dravotec.aglogic.requests.posts.SerialNetworkRequestManager.ListenerResponseHandlerAdapter
import com.dravotec.aglogic.requests.posts.SerialNetworkRequestManager.ResponseTypeAdapter
import com.dravotec.aglogic.utils.AppUtils
import com.loopj.android.http.AsyncHttpClient
import com.loopj.android.http.RequestParams
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.util.ArrayDeque

class MultipartAttachmentPost(
        requestContext: Context,
        asAppliedZipFile: AsAppliedZipFile,
        listener: Listener<String>,
        errorListener: ErrorListener) : WorkRecordAttachmentPost(requestContext, asAppliedZipFile, listener, errorListener), ResponseTypeAdapter<String> 
{
    /**
     * Parts waiting to be sent, in order from part 1. Each post reads the head and then removes
     * it.
     */
    private var fileParts = ArrayDeque<MultipartFile>()
    /**
     * Set by splitFile. It stays 0 until executeRequest runs.
     */
    private var totalParts: Int = 0
    /**
     * Stays null until initResponseHandlerAdapter runs, which only happens when there is at least
     * one part.
     */
    private var listenerResponseHandlerAdapter: ListenerResponseHandlerAdapter<*>? = null

    public override val responseTypeAdapter: ResponseTypeAdapter<String>
        get() = this

    override fun adaptData(response: ByteArray?, headers: Map<String, String>): String? {
        // A null or empty body becomes "" rather than null. Otherwise the bytes are decoded with
        // the platform default charset.
        return if (response != null && response.isNotEmpty()) String(response) else ""
    }

    private fun initResponseHandlerAdapter() {
        // This needs totalParts, so it must run after splitFile. The adapter keeps the listeners
        // of this instance.
        listenerResponseHandlerAdapter = ListenerResponseHandlerAdapter(this.listener, errorListener, responseTypeAdapter, totalParts)
    }

    private fun popFile(): MultipartFile {
        return fileParts.pop()
    }

    // Splits the zip file into parts of at most 102400 bytes and returns the number of parts
    @Throws(IOException::class)
    private fun splitFile(): Int {
        // This counts the parts created and also numbers them. Each part gets the count after
        // incrementing, so numbering starts at 1.
        var total = 0
        var size: Int

        var parts = 0

        // The Long length is cut to Int, so this assumes the file is under 2 GiB.
        var bytesLeft = asAppliedZipFile.length().toInt()

        // An empty or missing file returns 0 parts, and executeRequest then sends nothing.
        if (bytesLeft > 0) {
            val fileName = asAppliedZipFile.name
            val inputStream = FileInputStream(asAppliedZipFile)

            var byteBuffer: ByteArray
            while (bytesLeft > 0) {
                // Chunks are full 102400-byte blocks plus a shorter last one. For example, 250000
                // bytes gives 102400, 102400 and 45200 bytes, which is 3 parts.
                size = if (bytesLeft < 102400)
                    bytesLeft
                else
                    102400

                byteBuffer = ByteArray(size)
                val read = inputStream.read(byteBuffer, 0, size)

                total++
                fileParts.add(MultipartFile(total, fileName!!).write(read, byteBuffer))

                // This subtracts the bytes actually read rather than the requested size, so a
                // short read leaves the rest for the next pass.
                bytesLeft -= read
            }

            inputStream.close()
            // parts is only set after the whole loop finishes, so it equals the final count.
            parts = total
        }

        return parts
    }

    public override fun executeAttachmentRequest(asyncHttpClient: AsyncHttpClient) {
        // Runs totalParts times, from 0 up to totalParts - 1. With 0 parts the loop body never
        // runs.
        for (i in 0..totalParts - 1) {
            if (Constants.DEBUG_MODE) {
                Log.d(TAG, String.format("Executing work record attachment post (%s) via async HTTP client", asAppliedZipFile.name))
            }
            // The old header is removed first, so the shared client does not end up with several
            // Authorization headers.
            asyncHttpClient.removeHeader("Authorization")
            asyncHttpClient.addHeader("Authorization", AppUtils.getBasicAuthorization(context))
            // requestParams reads fileParts.first here, before the pop below, so each pass sends
            // the current head part.
            asyncHttpClient.post(context, url, requestParams, listenerResponseHandlerAdapter)
            // Popping moves to the next part for the following pass. The adapter receives the part
            // that was just posted.
            listenerResponseHandlerAdapter!!.addFilePart(popFile())
        }
    }

    override fun executeRequest(context: Context) {
        if (isValidRequest(context)) {
            try {
                // Splitting happens here rather than in the constructor, so file reading only
                // starts when the request is executed.
                totalParts = splitFile()
                if (totalParts > 0) {
                    initResponseHandlerAdapter()
                    super.executeRequest(context)
                }
            } catch (ioe: IOException) {
                ioe.printStackTrace()
                // I/O failures while splitting go to the error listener, wrapped in a VolleyError.
                // Nothing is queued in that case.
                errorListener?.onErrorResponse(VolleyError(ioe))
            }
        }
    }

    override fun getQueryParameters(): HashMap<String, String?> {
        val params = super.getQueryParameters()
        // This throws NoSuchElementException if no parts remain, so it is only meaningful between
        // splitting and the last pop.
        val part = fileParts.first
        params["workRecordId"] = asAppliedZipFile.recordId
        // The part number follows the head of the deque, so it moves forward as parts are popped.
        params["part"] = part.partNumber.toString()
        params["totalParts"] = totalParts.toString()
        return params
    }

    public override val requestParams: RequestParams?
        get() {
            val requestParams = super.requestParams
            try {
                // RequestParams.put can throw FileNotFoundException for the file part. That is
                // turned into an IllegalArgumentException carrying the work record id.
                requestParams!!.put("attachment", fileParts.first)
            } catch (fnf: FileNotFoundException) {
                val iae = IllegalArgumentException(String.format("Attachment not found for upload (work record ID: %s", asAppliedZipFile.recordId))
                if (Constants.DEBUG_MODE) Log.d("AgLogic", iae.message, iae)
                throw iae
            }

            return requestParams
        }

    override fun recreateWithNewListeners(newListener: Listener<String>, newErrorListener: ErrorListener): AgLogicPost<String> {
        val attachmentPost = MultipartAttachmentPost(context, asAppliedZipFile, newListener, newErrorListener)

        // The new post shares the same deque and adapter objects rather than copies. Parts already
        // popped stay consumed for both, and the adapter keeps the listeners it was built with.
        with(attachmentPost) {
            fileParts = this@MultipartAttachmentPost.fileParts
            totalParts = this@MultipartAttachmentPost.totalParts
            listenerResponseHandlerAdapter = this@MultipartAttachmentPost.listenerResponseHandlerAdapter
        }

        return attachmentPost
    }

    companion object {
        private val TAG = "MultipartAttachmentPost"
    }
}
