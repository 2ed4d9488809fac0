/*
 * Adapts the manager's LRU bitmap cache to Volley's ImageLoader cache interface, keyed by the
 * cache key that ImageLoader supplies.
 */
package com.dravotec.aglogic.networking

import android.graphics.Bitmap

import com.android.volley.toolbox.ImageLoader

/**
* App specific image cache backed by the [NetworkRequestManager] LRU cache
*/
class ProRunImageCache(val networkRequestManager: NetworkRequestManager) : ImageLoader.ImageCache {

    /**
     * Returns null on a miss, so ImageLoader fetches the image from the network.
     */
    override fun getBitmap(url: String): Bitmap? {
        return NetworkRequestManager.getLruCache(networkRequestManager).get(url)
    }

    override fun putBitmap(url: String, bitmap: Bitmap) {
        NetworkRequestManager.getLruCache(networkRequestManager).put(url, bitmap)
    }
}
