package rum

import com.datadog.android.rum.GlobalRum
import com.datadog.android.rum.RumMonitor

/**
 * Gives the screens and requests the registered RUM monitor.
 */
object RumLoggerProvider {

    @JvmStatic
    val logger: RumMonitor
        get() = GlobalRum.get()

    @JvmStatic
    val rumLogger: RumMonitor
        get() = GlobalRum.get()

    @JvmStatic
    val rumInstance: RumMonitor
        get() = GlobalRum.get()
}
