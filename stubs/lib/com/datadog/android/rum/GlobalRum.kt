// Stand-in for the Datadog SDK (not served here): holds the one registered RumMonitor.
package com.datadog.android.rum

object GlobalRum {

    @Volatile
    private var monitor: RumMonitor? = null

    @JvmStatic
    @Synchronized
    fun registerIfAbsent(monitor: RumMonitor): Boolean {
        if (this.monitor != null) return false
        this.monitor = monitor
        return true
    }

    @JvmStatic
    @Synchronized
    fun get(): RumMonitor = monitor ?: RumMonitor.Builder().build().also { monitor = it }
}
