/*
 * Runs one of many unrelated actions, chosen by the integer kind, so a single Runnable type can
 * carry different work to a handler or executor. Each caller puts the receiving object in target
 * and the input in argument, and the casts in each branch fix which types are expected, so a
 * mismatched pair fails with ClassCastException when run() executes. Every kind outside 0–17,
 * negatives included, reaches the final else branch. The class holds no state of its own; shared
 * state lives in the target objects, and several branches read or write it inside synchronized
 * blocks.
 */
package app.dispatch

import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.appcompat.app.L_2
import androidx.work.impl.u_2
import com.fasterxml.jackson.annotation.I_2
import com.google.android.gms.maps.model.LatLng
import com.google.common.reflect.x_2
import com.google.common.util.concurrent.H_2
import com.dravotec.aglogic.BaseActivity
import com.dravotec.aglogic.autodetect.AutodetectNotification
import com.dravotec.aglogic.dashboard.applicator.landing.ui.JobListActivity
import com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.workorderdetails.WorkOderDetailFragment
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.ui.GPSDiagnosticsFragment
import com.dravotec.aglogic.ui.map.MapFragment
import com.dravotec.aglogic.usb.AgLogicUSBFileTransfer
import foreground.ForegroundInfoTask
import listener.ValueListener
import sampling.SampleScheduler
import serialization.RecordSerializer
import storage.DataWriter
import work.WorkRunId
import worktags.WorkTags
import java.util.Date

// Runs one of several callbacks; kind selects which one, target and argument are its inputs.
class CenterMapRunnable(val kind: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            // Kind 0 is the only branch that passes a Typeface, to the target's applyTypeface.
            0 -> (target as VisibilityToggleListener).applyTypeface(argument as Typeface)
            1 -> {
                val r = argument as Runnable
                val lock = target as L_2
                try {
                    r.run()
                } finally {
                    lock.a()
                }
            }

            2 -> {
                val distribution = target as androidx.lifecycle.k_2
                val runnable = argument as Runnable
                // offer returns false instead of blocking when the queue cannot take the runnable;
                // that case throws, and a() only runs after a successful enqueue.
                if (!distribution.d.offer(runnable)) {
                    throw IllegalStateException("cannot enqueue any more runnables")
                }
                distribution.a()
            }

            3 -> {
                // Posts the task after 5 seconds plus a random part of up to one second.
                val handler = if (android.os.Build.VERSION.SDK_INT >= 28) {
                    androidx.profileinstaller.i_2.a(android.os.Looper.getMainLooper())
                } else {
                    android.os.Handler(android.os.Looper.getMainLooper())
                }
                val random = java.util.Random()
                // max(1000, 1) is 1000, so nextInt yields 0 to 999 and the delay falls between
                // 5000 and 5999 ms.
                val nextInt = random.nextInt(java.lang.Math.max(1000, 1))
                handler.postDelayed(
                    androidx.appcompat.app.n_2(argument as Context, 1),
                    nextInt + 5000L
                )
            }

            4 -> {
                val workerInfo = argument as WorkRunId
                (target as androidx.work.impl.g).f(workerInfo, false)
            }

            5 -> {
                val self = target as u_2
                val future = argument as androidx.work.impl.utils.futures.i_2
                // The future is cancelled only when self.A.a is an a_2; otherwise nothing happens.
                if (self.A.a is androidx.work.impl.utils.futures.a_2) {
                    future.cancel(true)
                }
            }

            6 -> {
                val self = target as x_2
                val source = argument
                val handler = self.b as DataWriter
                val drawable = pl.droidsonroids.gif.k_2.m(
                    handler.serializer as RecordSerializer,
                    source,
                    handler.logger as com.datadog.android.v2.core.d_2
                )
                // A null result from k_2.m means nothing is written.
                if (drawable != null) {
                    // Locking on the writer keeps concurrent writes to the same DataWriter from
                    // interleaving.
                    synchronized(handler) {
                        handler.write(drawable)
                    }
                }
            }

            7 -> {
                val watcher = target as com.google.android.material.datepicker.h_2
                val textInputLayout = watcher.a
                val context = textInputLayout.getContext()
                val string = context.getString(2131887214)
                val invlid_input = argument as String
                // Spaces become non-breaking spaces so the input and the date below stay on one
                // line each.
                val input = invlid_input.replace(' ', '\u00a0')
                val string2 = String.format(
                    context.getString(2131887216),
                    input
                )
                val string3 = context.getString(2131887215)
                val calendar = com.google.android.material.datepicker.E.f().getTimeInMillis()
                val format = Date(calendar)
                val format1 = watcher.c.format(format)
                val str = format1.replace(' ', '\u00a0')
                val formatted = String.format(string3, str)
                // The error text is three lines: the first message, the echoed input, and the
                // formatted date.
                textInputLayout.setError("$string\n$string2\n$formatted")
                watcher.a()
            }

            // Kinds 8 to 14 hand the pair to static methods, and the parameter order varies: here
            // target is the String and argument the activity, while kind 10 passes the activity as
            // target.
            8 -> BaseActivity.navigateAfterLogout(target as String, argument as BaseActivity)
            9 -> JobListActivity.runSignalStrengthUpdate(
                target as AutodetectNotification,
                argument as JobListActivity
            )

            10 -> JobListActivity.updateSessionExpiryViews(
                target as JobListActivity,
                argument as View
            )

            11 -> WorkOderDetailFragment.applyWorkOrderText(
                target as String,
                argument as WorkOderDetailFragment
            )

            12 -> GPSDiagnosticsFragment.moveCameraToLatLng(
                target as GPSDiagnosticsFragment,
                argument as LatLng
            )

            13 -> MapFragment.notifyJobMarkerSelected(target as MapFragment, argument as WorkRecord)
            14 -> AgLogicUSBFileTransfer.resetProgress(
                target as AgLogicUSBFileTransfer,
                argument as List<*>
            )

            15 -> {
                val self = target as SampleScheduler
                val id = argument as I_2
                // The record is written while holding the store's lock, then self.task is posted
                // again after DELAY_MS.
                synchronized(self.store) {
                    self.store.record(id, self.options)
                }
                self.handler.postDelayed(self.task, SampleScheduler.DELAY_MS)
            }

            16 -> {
                val listeners = target as List<*>
                val owner = argument as DataWriter
                // An empty list notifies no one, and an element that is not a ValueListener throws
                // ClassCastException partway through the loop.
                val it = listeners.iterator()
                while (it.hasNext()) {
                    val listener = it.next() as ValueListener
                    // Each listener takes the owner's current value before it is notified with its
                    // own key.
                    listener.lastValue = owner.currentValue
                    listener.onValueChanged(listener.key, listener.lastValue)
                }
            }

            17 -> {
                val self = target as ForegroundInfoTask
                val future = argument as androidx.work.impl.utils.futures.i_2
                if (self.result.a is androidx.work.impl.utils.futures.a_2) {
                    // Kind 17 shares kind 5's cancel check, but otherwise hands the worker's
                    // getForegroundInfoAsync() result to future.l.
                    future.cancel(true)
                } else {
                    future.l(self.worker.getForegroundInfoAsync())
                }
            }

            else -> {
                val self = target as androidx.work.impl.workers.ConstraintTrackingWorker
                val future = argument as H_2
                // Checking self.c and completing self.d both happen under the self.b lock, so no
                // other holder of that lock can change c in between.
                synchronized(self.b) {
                    if (self.c) {
                        val tag = WorkTags.TAG
                        self.d.j(androidx.work.k_2())
                    } else {
                        self.d.l(future)
                    }
                }
            }
        }
    }
}
