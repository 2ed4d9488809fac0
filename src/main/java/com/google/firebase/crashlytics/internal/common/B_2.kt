/*
 * One class takes several roles, chosen by the integer a, and b holds the state for that role. The
 * roles are window-inset handling on a coordinator layout, releasing a latch when a task
 * completes, lookups in a per-descriptor concurrent map, item sources, per-activity timing in a
 * weak map, and event mapping. Each method casts b to the type its role needs. Calling a method on
 * an instance built for another role therefore throws ClassCastException.
 */
package com.google.firebase.crashlytics.internal.common

import android.app.Activity
import android.view.View

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.E0
import androidx.core.view.Z_2
import androidx.core.view.v_2

import cache.CacheDefaults

import com.google.android.gms.measurement.internal.G_2
import com.google.android.gms.measurement.internal.U0_2

import coordinator.ChildLayoutParams

import items.ItemSource

import mapping.EventMapper

import pairs.SourcePair

import records.EventRecord

import sinks.DefaultEventSink

import tasks.TaskCallback
import tasks.TaskResult

import timing.ActivityTiming

import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

class B_2 private constructor(
    @JvmField val a: Int,
    @JvmField var b: Any?
) : TaskCallback, EventMapper, ItemSource, v_2 {

    /**
     * The flag is not used, and b starts as null.
     */
    constructor(a: Int, flag: Boolean) : this(a, null)

    /**
     * The arguments come in the reverse order so this signature differs from the private
     * constructor.
     */
    constructor(b: Any?, a: Int) : this(a, b)

    /**
     * a = 3 gives a ConcurrentHashMap with capacity 16. a = 5 gives a G_2 built from
     * CacheDefaults.DEFAULT and minutes. Any other value gives a WeakHashMap.
     */
    constructor(a: Int) : this(
        a,
        when (a) {
            3 -> ConcurrentHashMap<Any, Any>(16)
            5 -> G_2(CacheDefaults.DEFAULT, TimeUnit.MINUTES)
            else -> WeakHashMap<Any, Any>()
        }
    )

    override fun a(view: View, x: E0): E0 {
        val layout = b as CoordinatorLayout
        // Work is done only when x differs from the stored value. The layout keeps x, records
        // whether x.d() is positive, and skips drawing only when that flag is false and there is
        // no background. It then requests a new layout.
        if (layout.x != x) {
            layout.x = x
            layout.y = x.d() > 0

            layout.setWillNotDraw(!layout.y && layout.background == null)

            val compat = x.a
            if (!compat.m()) {
                for (i in 0 until layout.childCount) {
                    val childAt = layout.getChildAt(i)
                    val key = Z_2.a
                    if (childAt.fitsSystemWindows && (childAt.layoutParams as ChildLayoutParams).behavior != null && compat.m()) {
                        break
                    }
                }
            }

            layout.requestLayout()
        }
        return x
    }

    override fun onTaskDone(task: TaskResult): Any? {
        val sharedState = C_2.a
        (b as CountDownLatch).countDown()
        return null
    }

    fun c(descriptor: kotlinx.serialization.descriptors.g): Any? {
        val key = kotlinx.serialization.json.internal.f.a
        // Returns null when the descriptor has no map or the map has no entry for the key.
        val map = (b as ConcurrentHashMap<Any, Any>)[descriptor] as Map<Any?, Any?>?
        return map?.get(key)
    }

    override fun itemAt(index: Int): U0_2 {
        // With a = 7, indexes run across both sources. If the first source holds 3 items, index 4
        // maps to index 1 of the second source. In every other role there is exactly one item, at
        // index 0.
        if (a == 7) {
            val pair = b as SourcePair
            val firstCount = pair.first.get().itemCount()

            var adjustedIndex = index
            val source = if (adjustedIndex < firstCount) {
                pair.first.get()
            } else {
                val nextSource = pair.second.get()
                adjustedIndex -= firstCount
                nextSource
            }

            return source.itemAt(adjustedIndex)
        }

        if (index != 0) {
            throw IndexOutOfBoundsException()
        }

        return b as U0_2
    }

    fun e(view: Activity) {
        val timing = (b as WeakHashMap<Activity, ActivityTiming>)[view]
        if (timing != null) {
            // Elapsed time runs from startNanos to now, or is 0 when the timer never started.
            // running is cleared only when resetOnPause is set.
            timing.elapsedNanos = if (timing.startNanos != null) System.nanoTime() - timing.startNanos!! else 0L
            if (timing.resetOnPause) {
                timing.running = false
            }
        }
    }

    fun f(view: Activity) {
        val map = b as WeakHashMap<Activity, ActivityTiming>
        // An activity seen for the first time gets a new record built from the current time.
        // startNanos is then filled in if it is still unset. The weak keys let a record go once
        // its activity is no longer referenced.
        val timing = if (map.containsKey(view)) {
            map[view]
        } else {
            val newTiming = ActivityTiming(System.nanoTime())
            map[view] = newTiming
            newTiming
        }

        if (timing != null && timing.startNanos == null) {
            timing.startNanos = System.nanoTime()
        }
    }

    override fun itemCount(): Int {
        if (a == 7) {
            val pair = b as SourcePair
            // The count is the sum of both sources' counts, which matches how itemAt maps indexes.
            return pair.first.get().itemCount() + pair.second.get().itemCount()
        }
        return 1
    }

    override fun map(input: Any?): Any? {
        val event = input as EventRecord
        (b as DefaultEventSink).javaClass
        // The input is returned unchanged once it has been cast to EventRecord.
        return event
    }
}
