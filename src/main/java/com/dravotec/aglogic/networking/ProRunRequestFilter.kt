package com.dravotec.aglogic.networking

import com.android.volley.Request as BaseRequest
import com.android.volley.RequestQueue

/**
* App specific request filter that matches every request
*/
class ProRunRequestFilter(val networkRequestManager: NetworkRequestManager) : RequestQueue.RequestFilter {

    override fun apply(request: BaseRequest<*>?): Boolean {
        return true
    }
}
