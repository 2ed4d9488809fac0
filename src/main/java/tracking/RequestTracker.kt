package tracking

import com.datadog.android.rum.RumMonitor

/**
 * Reports the start of a request to the RUM monitor.
 */
object RequestTracker {

    @JvmStatic
    fun track(monitor: RumMonitor, key: String, method: String, url: String) {
        monitor.startResource(key, method, url, emptyMap())
    }
}
