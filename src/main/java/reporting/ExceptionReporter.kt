package reporting

import android.util.Log
import com.datadog.android.rum.RumErrorSource
import rum.RumLoggerProvider

/**
 * Reports a caught exception that the app goes on from: to the log and, as an error, to the RUM monitor.
 */
object ExceptionReporter {

    @JvmStatic
    fun report(e: Exception) {
        Log.e("ExceptionReporter", e.message, e)
        RumLoggerProvider.logger.addError(e.javaClass.name, null, e.message ?: "", RumErrorSource.SOURCE, e, emptyMap())
    }
}
