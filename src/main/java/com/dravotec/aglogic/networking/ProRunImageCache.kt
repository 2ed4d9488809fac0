package com.dravotec.aglogic.networking

import android.graphics.Bitmap

/**
* App specific image cache backed by the [NetworkRequestManager] LRU cache
*/
class ProRunImageCache(val networkRequestManager: NetworkRequestManager) {

    fun getBitmap(url: String): Bitmap {
        return NetworkRequestManager.getLruCache(networkRequestManager).get(url) as Bitmap
    }

    fun putBitmap(url: String, bitmap: Bitmap) {
        NetworkRequestManager.getLruCache(networkRequestManager).put(url, bitmap)
    }
}
