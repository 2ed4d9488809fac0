package com.dravotec.aglogic.networking

import volley.BaseRequest

/**
* App specific request filter that matches every request
*/
class ProRunRequestFilter(val networkRequestManager: NetworkRequestManager) {

    fun apply(request: BaseRequest<*>?): Boolean {
        return true
    }
}
