/*
 * A Volley HTTP stack that opens each connection through an OkHttp client with fixed short
 * timeouts. It can also send requests for other hosts through a configured server base.
 */
package com.dravotec.aglogic.utils

import com.android.volley.toolbox.HurlStack

import com.squareup.okhttp.OkHttpClient
import com.squareup.okhttp.OkUrlFactory

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

class OkHttpStack  @JvmOverloads constructor(client: OkHttpClient? = OkHttpClient()) : HurlStack() {
    private val mFactory: OkUrlFactory

    init {
        if (client == null) throw NullPointerException("Client must not be null.")
        try {
            // Connect and write time out after 2.5 s and reads after 5 s. OkHttp retries on
            // connection failures.
            client.setConnectTimeout(2500L, TimeUnit.MILLISECONDS)
            client.setReadTimeout(5000L, TimeUnit.MILLISECONDS)
            client.setWriteTimeout(2500L, TimeUnit.MILLISECONDS)

            client.retryOnConnectionFailure=true

        } catch (e: Exception) {
            throw AssertionError() // Impossible.
        }
        mFactory = OkUrlFactory(client)
    }

    @Throws(IOException::class)
    public override fun createConnection(url: URL): HttpURLConnection {
        // Each Volley connection is opened by the OkHttp factory, after localUrl may have
        // rewritten the URL.
        return mFactory.open(localUrl(url))
    }

    /**
     * With the server base setting, the hosts that AppUtils' URL functions don't cover (tokens,
     * Google, DriftWatch) are asked there too, under host/<host>/.
     */
    private fun localUrl(url: URL): URL {
        // Without the property, or with a blank value, the URL is used as it is. A trailing slash
        // on the base is removed.
        val base = System.getProperty(AppUtils.SERVER_BASE_PROPERTY)?.takeIf { it.isNotBlank() }?.trimEnd('/') ?: return url
        val local = URL(base)
        // A URL already on the base's host and port is kept. Any other URL becomes
        // base/host/<host><path and query>; for example, host h with file /a?b=1 goes to
        // <base>/host/h/a?b=1. The original scheme and port are dropped.
        return if (url.host == local.host && url.port == local.port) url else URL("$base/host/${url.host}${url.file}")
    }
}
