package com.dravotec.aglogic.networking

import volley.BaseRequest
import volley.RequestQueue
import volley.VolleyLog

import toolbox.HttpStack
import toolbox.ImageContainer
import toolbox.ImageLoader

import queues.RequestQueues

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.LruCache

import com.dravotec.aglogic.app.AgLogicApplication

import java.util.LinkedList
import java.util.Queue

class NetworkRequestManager @SuppressLint("NewApi") private constructor(context: Context, hurlStack: HttpStack?) {
    private val requestQueue: RequestQueue
    private val lruCache: LruCache<String, Bitmap>
    private val imageLoader: ImageLoader

    init {

        //create request queue instance
        requestQueue = when {
            hurlStack != null -> RequestQueues.newRequestQueue(context, hurlStack)
            else -> RequestQueues.newRequestQueue(
                context, null
            )
        }

        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val memClass = manager.memoryClass

        // Use 1/8th of the available memory for this memory cache.
        val cacheSize = 1024 * 1024 * memClass / 8
        lruCache = ProRunLruCache(this, cacheSize)

        // The image cache is created but not handed to the image loader
        ProRunImageCache(this)

        this.imageLoader = ImageLoader()
        // Allocated but not kept
        HashMap<Any, Any>()
        HashMap<Any, Any>()
        Handler(Looper.getMainLooper())
    }

    fun addImageRequest(imageView: ImageContainer?, requestUrl: String?) {
        // No image loading is performed
    }

    fun <T> addRequest(request: BaseRequest<T>?): BaseRequest<T>? {
        if (request == null) {
            return null
        }

        request.setRequestQueue(requestQueue)
        synchronized(requestQueue.currentRequests) {
            requestQueue.currentRequests!!.add(request)
        }

        // Process requests in the order they are added.
        request.setSequence(requestQueue.sequenceGenerator.incrementAndGet())
        request.addMarker("add-to-queue")

        // If the request is uncacheable, skip the cache queue and go straight to the network.
        if (!request.shouldCache()) {
            requestQueue.networkDispatchQueue!!.add(request)
            return request
        }

        var waitingRequests: Queue<BaseRequest<*>?>?
        // Insert request into stage if there's already a request with the same cacheKey in flight.
        synchronized(requestQueue.waitingRequests!!) {
            val cacheKey = request.cacheKey
            if (requestQueue.waitingRequests!!.containsKey(cacheKey)) {
                // There is already a request in flight. Queue up.
                waitingRequests = requestQueue.waitingRequests!![cacheKey] as Queue<BaseRequest<*>?>?
                if (waitingRequests == null) {
                    waitingRequests = LinkedList()
                }
                waitingRequests!!.add(request)
                requestQueue.waitingRequests!![cacheKey] = waitingRequests
                if (VolleyLog.DEBUG) {
                    VolleyLog.d("Request for cacheKey=%s is in flight, putting on hold.", cacheKey)
                }
            } else {
                // Insert 'null' queue for this cacheKey, indicating there is now a request in
                // flight.
                requestQueue.waitingRequests!!.put(cacheKey, null)
                requestQueue.cacheDispatchQueue!!.add(request)
            }
            return request
        }
    }

    fun cancelRequest(tag: String?) {
        if (!TextUtils.isEmpty(tag)) {
            if (tag == null) {
                throw IllegalArgumentException("Cannot cancelAll with a null tag")
            }
            synchronized(requestQueue.currentRequests) {
                for (request in requestQueue.currentRequests as HashSet<BaseRequest<*>>) {
                    if (request.tag === tag) {
                        request.cancel()
                    }
                }
            }
        }
    }

    fun cancelAllRequests() {
        val filter = ProRunRequestFilter(this)
        synchronized(requestQueue.currentRequests) {
            for (request in requestQueue.currentRequests as HashSet<BaseRequest<*>>) {
                if (filter.apply(request)) {
                    request.cancel()
                }
            }
        }
    }

    companion object {

        @Volatile
        private var instance: NetworkRequestManager? = null

        @JvmStatic
        fun getLruCache(manager: NetworkRequestManager): LruCache<String, Bitmap> {
            return manager.lruCache
        }

        fun getInstance(): NetworkRequestManager {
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
        fun init(context: Context, hurlStack: HttpStack?) {
            instance = NetworkRequestManager(context, hurlStack)
        }
    }
}
