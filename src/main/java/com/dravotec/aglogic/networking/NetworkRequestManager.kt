/*
 * Keeps one shared Volley request queue, a bitmap LRU cache and an image loader that reads and
 * fills that cache through ProRunImageCache. A single instance is held in the companion object.
 * getInstance creates it on first use with the application context and Volley's default stack,
 * while init replaces it with one built on the given context and stack. Callers queue requests
 * with addRequest and cancel them by tag, or all at once through a filter that matches every
 * request.
 */
package com.dravotec.aglogic.networking

import com.android.volley.Request as BaseRequest
import com.android.volley.RequestQueue

import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.ImageLoader
import com.android.volley.toolbox.NetworkImageView

import com.android.volley.toolbox.Volley

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.text.TextUtils
import android.util.LruCache

import com.dravotec.aglogic.app.AgLogicApplication

class NetworkRequestManager @SuppressLint("NewApi") private constructor(context: Context, hurlStack: BaseHttpStack?) {
    private val requestQueue: RequestQueue
    private val lruCache: LruCache<String, Bitmap>
    private val imageLoader: ImageLoader

    init {

        //create request queue instance
        requestQueue = when {
            hurlStack != null -> Volley.newRequestQueue(context, hurlStack)
            else -> Volley.newRequestQueue(context)
        }

        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memClass = manager.memoryClass

        // Use 1/8th of the available memory for this memory cache.
        val cacheSize = 1024 * 1024 * memClass / 8
        // The cache limit is in bytes, because ProRunLruCache sizes entries by bitmap allocation
        // bytes; with a memory class of 64 MB the limit is 1024*1024*64/8 = 8,388,608 bytes.
        lruCache = ProRunLruCache(this, cacheSize)

        // The loader's cache reads and writes the same lruCache through getLruCache, so loaded
        // images share one memory budget.
        this.imageLoader = ImageLoader(requestQueue, ProRunImageCache(this))
    }

    fun addImageRequest(imageView: NetworkImageView?, requestUrl: String?) {
        // A null view is ignored; otherwise the view asks the loader, which uses the cache before
        // the network.
        imageView?.setImageUrl(requestUrl, imageLoader)
    }

    /**
     * A null request is not queued and yields null; otherwise whatever the queue's add returns is
     * passed back.
     */
    fun <T> addRequest(request: BaseRequest<T>?): BaseRequest<T>? {
        if (request == null) {
            return null
        }

        return requestQueue.add(request)
    }

    /**
     * A null or empty tag cancels nothing and does not throw.
     */
    fun cancelRequest(tag: String?) {
        if (!TextUtils.isEmpty(tag)) {
            if (tag == null) {
                throw IllegalArgumentException("Cannot cancelAll with a null tag")
            }
            requestQueue.cancelAll(tag)
        }
    }

    fun cancelAllRequests() {
        val filter = ProRunRequestFilter(this)
        requestQueue.cancelAll(filter)
    }

    companion object {

        @Volatile
        private var instance: NetworkRequestManager? = null

        @JvmStatic
        fun getLruCache(manager: NetworkRequestManager): LruCache<String, Bitmap> {
            return manager.lruCache
        }

        fun getInstance(): NetworkRequestManager {
            // Double-checked locking on the volatile field means at most one lazy instance is
            // built when threads race.
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = NetworkRequestManager(
                            AgLogicApplication.context,
                            null
                        )
                    }
                }
            }

            return instance!!
        }

        @Synchronized
        fun init(context: Context, hurlStack: BaseHttpStack?) {
            // This replaces any existing instance, and references taken earlier keep the old queue
            // and cache.
            instance = NetworkRequestManager(context, hurlStack)
        }
    }
}
