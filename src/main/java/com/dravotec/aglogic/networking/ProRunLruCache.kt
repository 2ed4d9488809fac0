/*
 * Bounds the bitmap cache by memory used rather than by entry count.
 */
package com.dravotec.aglogic.networking

import android.graphics.Bitmap
import android.util.LruCache

/**
* App specific [LruCache] implementation
*/
class ProRunLruCache(val networkRequestManager: NetworkRequestManager, maxSize: Int) : LruCache<String, Bitmap>(maxSize) {

    /**
     * Counting allocation bytes matches the byte-sized limit set by the manager.
     */
    override fun sizeOf(key: String, value: Bitmap): Int {
        return value.allocationByteCount
    }
}
