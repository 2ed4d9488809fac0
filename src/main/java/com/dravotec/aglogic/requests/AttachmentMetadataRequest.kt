/*
 * Builds a GET request with ETag support for one attachment's metadata, adding the attachment id
 * as a query parameter so an unchanged resource can come back as not modified.
 */
package com.dravotec.aglogic.requests

import android.content.Context
import com.android.volley.Response
import com.dravotec.aglogic.data.AttachmentMetadata
import com.dravotec.aglogic.utils.AppUtils
import java.util.HashMap

class AttachmentMetadataRequest(requestContext: Context, private val attachmentId:String, previousETag: String?, listener: Response.Listener<AttachmentMetadata>,errorListener: Response.ErrorListener?): ETaggedDataRequest<AttachmentMetadata>(
    requestContext,
    AppUtils.getCallingUrlBasedOnOrganization("https://pro-dispatch.example/nulog/v3/attachmentMetadata"),
    previousETag,
    AttachmentMetadata::class.java,
    listener,
    errorListener
) {

    /**
     * super is called first so the parent's parameters are kept; attachmentId replaces any parent
     * entry with the same key.
     */
    override fun getQueryParameters(): HashMap<String, String?> {
            val queryParams = super.getQueryParameters()
            queryParams["attachmentId"] =attachmentId
            return queryParams
    }
}
