/*
 * Tracks started and resumed activities to tell when the app comes to the foreground or goes to
 * the background. The first start cancels pending upload work. The last stop, once every activity
 * has also paused, may schedule uploads through UploadScheduler. Pause and resume keep
 * inBackground current, and canCancelWorkers is cleared on the cancel attempt and set again on
 * that last stop.
 */
package app.telemetry.lifecycle

import app.telemetry.core.LoggerProvider
import app.telemetry.core.UploadScheduler
import app.telemetry.network.NetworkInfoSource
import app.work.CancelWorkRunnable

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle

import androidx.work.impl.q_2

import com.datadog.android.v2.api.InternalLogger
import com.datadog.android.v2.api.context.NetworkInfo
import com.google.android.gms.internal.measurement.r0_2

import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

/**
 * Counts started and resumed activities to cancel or schedule the upload work.
 */
class TelemetryLifecycleCallbacks(
    val sdkCore: r0_2
) : Application.ActivityLifecycleCallbacks {
    /**
     * Only the 0 to 1 and 1 to 0 transitions change inBackground, so moving between activities
     * leaves it alone.
     */
    val resumedCount = AtomicInteger(0)
    val startedCount = AtomicInteger(0)
    val inBackground = AtomicBoolean(true)
    /**
     * Allows at most one cancellation attempt per foreground session, because it is reset only in
     * onActivityStopped.
     */
    val canCancelWorkers = AtomicBoolean(true)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        // No-op
    }

    override fun onActivityStarted(activity: Activity) {
        if (startedCount.incrementAndGet() == 1 && canCancelWorkers.getAndSet(false)) {
            // Cancel the pending upload work when the first activity starts,
            // but only if the work manager is available.
            val context = (sdkCore.b as WeakReference<*>).get() as Context?
            if (context != null) {
                // This is a probe call: if it throws, the method returns without cancelling, and
                // canCancelWorkers stays false until the next last stop.
                try {
                    q_2.G(context)
                } catch (e: Exception) {
                    return
                }
                try {
                    val workManager = q_2.G(context)
                    val cancelTask = CancelWorkRunnable(workManager, 0)
                    workManager.e.a(cancelTask)
                } catch (e: IllegalStateException) {
                    LoggerProvider.logger.log(
                        InternalLogger.Level.ERROR,
                        listOf(InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY),
                        "Error cancelling the UploadWorker",
                        e
                    )
                }
            }
        }
    }

    override fun onActivityResumed(activity: Activity) {
        // The body is empty because the getAndSet itself is the effect: it marks the app as in the
        // foreground.
        if (resumedCount.incrementAndGet() == 1 && inBackground.getAndSet(false)) {
            // No-op
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (resumedCount.decrementAndGet() == 0 && !inBackground.getAndSet(true)) {
            // No-op
        }
    }

    override fun onActivityStopped(activity: Activity) {
        when {
            // Example: A starts, A resumes, B starts, A pauses, B resumes, then A stops. That
            // leaves startedCount at 1, so nothing runs. Both conditions hold only after B pauses
            // and then stops.
            startedCount.decrementAndGet() == 0 && inBackground.get() -> {
                // Scheduling is attempted only when the reported connectivity equals
                // NETWORK_NOT_CONNECTED.
                if ((sdkCore.a as NetworkInfoSource).getNetworkInfo().a == NetworkInfo.Connectivity.NETWORK_NOT_CONNECTED) {
                    val context = (sdkCore.b as WeakReference<*>).get() as Context?
                    if (context != null) {
                        // Schedule the upload work only when the work manager is available.
                        val workManagerReady = try {
                            q_2.G(context)
                            true
                        } catch (e: Exception) {
                            false
                        }
                        if (workManagerReady) {
                            UploadScheduler.schedule(context)
                        }
                    }
                }
                // Allow the upload work to be cancelled again on the next start.
                canCancelWorkers.set(true)
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        // No-op
    }

    override fun onActivityDestroyed(activity: Activity) {
        // No-op
    }
}
