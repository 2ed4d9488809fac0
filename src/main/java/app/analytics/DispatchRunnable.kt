/*
 * Runs one of many unrelated deferred actions from a single Runnable. Each constructor stores an
 * integer kind and a target object, and run() dispatches on kind, casting target to the type that
 * branch expects and acting on it. The branches cover Room invalidation checks, drawer and scroll
 * animation steps, data binding and LiveData delivery, measurement startup and backgrounding, task
 * continuations and scheduling, and growth of javolution text, map and table storage. A kind
 * paired with the wrong target fails with ClassCastException at the cast. Kind 14 depends on
 * readInvalidatedTableIds running inside the transaction it opens.
 */
package app.analytics

import android.database.sqlite.SQLiteException
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import androidx.activity.ComponentActivity
import androidx.appcompat.app.ToolbarActionBar
import androidx.appcompat.widget.A0_2
import androidx.appcompat.widget.Toolbar
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import androidx.room.InvalidationTracker
import com.wellatec.jduicomponents.comms.LocationService
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.measurement.internal.C0_2
import com.google.android.gms.measurement.internal.O0_2
import com.google.android.gms.measurement.internal.P0_2
import com.google.android.gms.measurement.internal.S0_2
import com.google.android.gms.measurement.internal.T0_2
import com.google.android.gms.measurement.internal.V0_2
import com.google.android.gms.measurement.internal.W_2
import com.google.android.gms.measurement.internal.X0
import com.google.android.gms.measurement.internal.c1_2
import com.google.android.gms.measurement.internal.t0_2
import com.google.android.gms.oss.licenses.OssLicensesActivity
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.crashlytics.internal.common.p_2
import com.google.firebase.crashlytics.internal.common.y_2
import dragging.DragHelper
import drawer.DrawerDragCallback
import drawer.DrawerParams
import filters.FileNameFilter
import java.util.concurrent.Callable
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level
import javolution.context.LogContext
import javolution.text.TextBuilder
import javolution.util.FastMap
import javolution.util.FastTable
import javolution.util.j_2
import kotlin.reflect.v_2
import menu.PanelMenu
import scheduling.WorkScheduler
import settling.SettleTracker
import shared.ThreadLocalHolder
import storage.EventStore
import taskrunner.TaskScheduler
import tasks.AbstractTask
import tasks.DefaultExecutors
import tasks.FailureListener
import tasks.SuccessListener
import tasks.TaskImpl
import tasks.TaskListener

/**
 * The primary constructor is private, and every public constructor reorders its arguments into
 * (kind, target), so the only state ever kept is these two fields.
 */
class DispatchRunnable private constructor(
    /**
     * Used to switch behaviour depending on the type of Runnable
     */
    @JvmField val kind: Int,
    @JvmField val target: Any?
) : Runnable {

    /**
     * Same as the private constructor with the arguments swapped.
     */
    constructor(target: Any?, kind: Int) : this(kind, target)

    /**
     * The extra argument is discarded, so a runnable built this way behaves exactly like one built
     * without it.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(kind: Int, target: Any?, extra: Any?) : this(kind, target)

    /**
     * The flag is ignored and kind is always 16, matching the branch that casts target back to
     * K_2.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(target: com.google.android.gms.measurement.internal.K_2, flag: Boolean) : this(16, target)

    /**
     * Reads the ids of the tables flagged as invalidated; runs the cleanup statement when any were found.
     */
    fun readInvalidatedTableIds(): Set<Int> {
        // Only valid when target is an InvalidationTracker. Kind 14 calls this while holding the
        // tracker's read lock and inside a write transaction.
        val tracker = target as InvalidationTracker
        val invalidatedTableIds = buildSet<Int> {
            // Column 0 of every row with invalidated = 1 is collected. The use block closes the
            // cursor even if reading throws, and the Set drops duplicate ids.
            tracker.a.k(y_2("SELECT * FROM room_table_modification_log WHERE invalidated = 1;"), null).use { cursor ->
                while (cursor.moveToNext()) {
                    add(cursor.getInt(0))
                }
            }
        }
        // When nothing was invalidated, the statement is skipped and an empty set is returned, so
        // a quiet check writes nothing.
        if (invalidatedTableIds.isNotEmpty()) {
            // Both checks throw if g_2 is null, so a missing statement only fails here when ids
            // were found.
            checkNotNull(tracker.g_2)
            val statement = requireNotNull(tracker.g_2)
            statement.executeUpdateDelete()
        }
        return invalidatedTableIds
    }

    override fun run() {
        // Each branch casts target to its own type, and that cast is the only check that kind and
        // target match.
        when (kind) {
            0 -> (target as ApiConnection<*>).runPending()
            1 -> {
                val connection = (target as SignOutHandler).connection
                val gmsClient = (connection as ApiConnection<*>).client
                // The message is built from the client's runtime class name, so it names the
                // concrete client type.
                gmsClient.b("${gmsClient::class.java.name} disconnecting because it was signed out.")
            }
            // Reports a failed connection to the attempt's callbacks, using a fixed result code.
            2 -> (target as ConnectionAttempt).callbacks.onConnectionFailed(ConnectionResult(4))
            3 -> {
                val frag = target as TextBuilder
                // len is the capacity before growth, so it is the char index where the new 32-char
                // block starts.
                val len = frag._capacity

                // Extend capacity by one block of 32 chars
                frag._capacity += 32
                // Below 4096 chars, blocks live in one flat array of 128 blocks of 32 (128*32 =
                // 4096). For example, len = 96 places the new block at index 96 shr 5 = 3.
                if (len < 4096) {
                    // Level 0[0]
                    if (frag._chars1 == null) {
                        frag._chars1 = arrayOfNulls<CharArray>(128)
                    }
                    frag._chars1!![len shr 5] = CharArray(32)
                } else if (len < 2097152) {
                    // Level 1[0][0]
                    if (frag._chars2 == null) {
                        // The second level has 512 groups of 128 blocks, and 512*4096 = 2097152 is
                        // this branch's bound. For len = 4096, the group is 4096 shr 12 = 1 and
                        // the block is (4096 shr 5) and 0x7f = 0.
                        frag._chars2 = arrayOfNulls<Array<CharArray?>>(512)
                    }
                    if (frag._chars2!![len shr 12] == null) {
                        frag._chars2!![len shr 12] = arrayOfNulls<CharArray>(128)
                    }
                    frag._chars2!![len shr 12]!![len shr 5 and 0x7f] = CharArray(32)
                } else {
                    // Level 2[0][0][0]

                    if (frag._chars3 == null) {
                        // The third level adds 2048 slots of 2097152 chars each. Inner arrays are
                        // created only when first reached, so allocation follows capacity.
                        frag._chars3 = arrayOfNulls<Array<Array<CharArray?>?>>(2048)
                    }
                    if (frag._chars3!![len shr 21] == null) {
                        frag._chars3!![len shr 21] = arrayOfNulls<Array<CharArray?>>(512)
                    }
                    if (frag._chars3!![len shr 21]!![len shr 12 and 0x1ff] == null) {
                        frag._chars3!![len shr 21]!![len shr 12 and 0x1ff] = arrayOfNulls<CharArray>(128)
                    }
                    frag._chars3!![len shr 21]!![len shr 12 and 0x1ff]!![len shr 5 and 0x7f] = CharArray(32)
                }
            }
            4 -> (target as LocationService).refreshLocation()
            5 -> (target as DragHelper).setDragState(0)
            6 -> {
                val callback = target as DrawerDragCallback
                // min is the helper's edge size; it becomes the number of drawer pixels left on
                // screen by the positions computed below.
                val min = callback.dragHelper.edgeSize
                val direction = callback.gravity
                val leftEdge = direction == Gravity.LEFT
                val drawerView: View?
                val edge: Int
                if (leftEdge) {
                    drawerView = callback.drawerLayout.d(Gravity.LEFT)
                    // For a left drawer, the target left is min minus the drawer width; for
                    // example, width 300 and min 20 give -280. With no drawer, edge is just min,
                    // but nothing below runs.
                    edge = min + if (drawerView != null) -drawerView.width else 0
                } else {
                    drawerView = callback.drawerLayout.d(Gravity.RIGHT)
                    // For a right drawer, the target left sits min pixels inside the layout's
                    // right edge; for example, width 1080 and min 20 give 1060.
                    edge = callback.drawerLayout.width - min
                }

                if(drawerView != null) {
                    // Acts only when the drawer lies further out than edge: left of it for a left
                    // drawer, right of it for a right drawer.
                    if (((!leftEdge) || (drawerView.left >= edge))
                        && ((leftEdge) || (drawerView.left <= edge))) {
                        // Nothing to do
                    } else {
                        if (callback.drawerLayout.g(drawerView) == 0) {
                            // Scroll the view
                            val layoutParams = drawerView.layoutParams as DrawerParams
                            // Only x moves toward edge and top is kept. The peeking flag is stored
                            // on the drawer's params, and invalidate() redraws the layout.
                            callback.dragHelper.smoothSlideViewTo(drawerView, edge, drawerView.top)
                            layoutParams.peeking = true
                            callback.drawerLayout.invalidate()

                            // The drawer on the opposite side of direction is looked up so that it
                            // can be closed while this one peeks.
                            val otherView = callback.drawerLayout.d(if (direction == Gravity.LEFT) Gravity.RIGHT else Gravity.LEFT)
                            if(otherView != null) {
                                // Close the drawer on the opposite side
                                callback.drawerLayout.b(otherView)
                            }

                            // The cancel is sent only while B is false, and B is then set true, so
                            // repeated runs do not resend it.
                            if(!callback.drawerLayout.B) {
                                // Send ACTION_CANCEL to all children
                                val now = SystemClock.uptimeMillis()
                                // One event is shared by all children and recycled only after
                                // every child has received it.
                                val cancel = MotionEvent.obtain(now, now, MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0)
                                callback.drawerLayout.childCount.let {
                                    for (i in 0 until it) {
                                        callback.drawerLayout.getChildAt(i).dispatchTouchEvent(cancel)
                                    }
                                }

                                cancel.recycle()
                                callback.drawerLayout.B = true
                            }
                        }
                    }
                }
            }
            7 -> {
                try {
                    // Both catches rethrow unless the message exactly equals the given text.
                    // TextUtils.equals treats a null message as unequal, so such errors also
                    // rethrow.
                    ComponentActivity.`access$001`(target as ComponentActivity)
                } catch (e: IllegalStateException) {
                    if (!TextUtils.equals(e.message, "Can not perform this action after onSaveInstanceState")) // Ignore this error
                        throw e
                } catch (e: NullPointerException) {
                    // Only this exact NullPointerException text is swallowed; any other null
                    // failure propagates.
                    if (!TextUtils.equals(e.message, "Attempt to invoke virtual method 'android.os.Handler android.app.FragmentHostCallback.getHandler()' on a null object reference"))
                        throw e
                }
            }
            8 -> {
                // Rebuilds the options panel menu from the wrapped window callback.
                val panel = target as ToolbarActionBar
                val wrapped = panel.b
                val md = panel.w()
                // Only a PanelMenu can pause change dispatch; the finally resumes it even if a
                // callback throws, and other menu types are refilled without pausing.
                val cb = md as? PanelMenu
                cb?.stopDispatchingChanges()
                try {
                    md.clear()
                    // The FEATURE_OPTIONS_PANEL is always zero
                    if (!wrapped.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, md)
                        || !wrapped.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, md)
                    ) {
                        // If either callback declines, the menu is cleared again so a partly
                        // filled menu is not left behind.
                        md.clear()
                    }
                } finally {
                    cb?.startDispatchingChanges()
                }
            }
            9 -> {
                val widget = target as A0_2
                // v is cleared before drawableStateChanged, so that call sees it as null.
                widget.v = null
                widget.drawableStateChanged()
            }
            10 -> (target as Toolbar).w()
            11 -> {
                val fling = target as androidx.core.widget.g
                // Steps the scroll animation one frame per run. Nothing happens unless y is true,
                // and the run reposts itself until finished.
                if (fling.y) {
                    val scroller = fling.a
                    if (fling.w) {
                        // Restart the scroller
                        fling.w = false
                        // When w is set, the scroller's start and last-step times are both reset
                        // to now, g_2 to -1 and h to 0.5f. With g_2 negative, the time-based end
                        // test below cannot fire.
                        val startTime = AnimationUtils.currentAnimationTimeMillis()
                        scroller.e = startTime
                        scroller.g_2 = -1L
                        scroller.f = startTime
                        scroller.h = 0.5f
                    }
                    // The animation ends when g_2 is positive and now is past g_2 plus i, or when
                    // e() returns false. y then stays false, so later posts do nothing.
                    if ((scroller.g_2 > 0L && AnimationUtils.currentAnimationTimeMillis() > scroller.g_2 + scroller.i) || !fling.e()) {
                        // Completely finished
                        fling.y = false
                    } else {
                        // Not finished yet.
                        val view = fling.c
                        // x asks for a single ACTION_CANCEL to the view; it is cleared at once and
                        // the event is recycled right after delivery.
                        if (fling.x) {
                            fling.x = false
                            val now = SystemClock.uptimeMillis()
                            val e = MotionEvent.obtain(now, now,
                                MotionEvent.ACTION_CANCEL, 0f, 0f, 0
                            )
                            view.onTouchEvent(e)
                            e.recycle()
                        }
                        // An f of 0 means no start time was ever recorded, so no elapsed time can
                        // be computed.
                        if (scroller.f == 0L) {
                            throw RuntimeException("Cannot compute scroll delta before calling start()")
                        }
                        val currentTime = AnimationUtils.currentAnimationTimeMillis()
                        val value = scroller.a(currentTime)
                        val elapsed = currentTime - scroller.f
                        scroller.f = currentTime
                        // The factor 4v - 4v² is 0 at v = 0 and v = 1 and peaks at 1 when v = 0.5.
                        // For example, elapsed 16 ms, value 0.5 and d 2.0 give 16*1*2 = 32 pixels.
                        val delta = (elapsed * (value * 4.0f + -4.0f * value * value) * scroller.d).toInt()
                        // After scrolling, this same runnable is posted for the next animation
                        // frame, so the state kept on fling carries from frame to frame.
                        fling.A.scrollListBy(delta)

                        // Schedule the next step
                        view.postOnAnimation(this)
                    }
                }
            }
            12 -> {
                val binding = target as ViewDataBinding

                // mPendingRebind is cleared under a lock before rebinding, so a change that
                // arrives during executePendingBindings can schedule a new rebind.
                synchronized(this) {
                    binding.mPendingRebind = false
                }
                ViewDataBinding.`_access$300`()

                if (!binding.mRoot.isAttachedToWindow) {
                    // Don't execute the pending bindings until the View
                    // is attached again.
                    binding.mRoot.removeOnAttachStateChangeListener(ViewDataBinding.ROOT_REATTACHED_LISTENER)
                    // Removing before adding keeps exactly one copy of the reattach listener,
                    // however often this runs while detached.
                    binding.mRoot.addOnAttachStateChangeListener(ViewDataBinding.ROOT_REATTACHED_LISTENER)
                } else {
                    binding.executePendingBindings()
                }
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val liveData = target as LiveData<Any?>

                val newValue: Any?
                synchronized(liveData.a) {
                    // Under lock a, the pending value is swapped for the LiveData.k_3 marker. Each
                    // posted value is therefore taken once, and a post made after this point waits
                    // for the next run.
                    newValue = liveData.f
                    liveData.f = LiveData.k_3
                }

                // The value is delivered outside the lock.
                liveData.k(newValue)
            }
            14 -> {
                val tracker = target as InvalidationTracker

                var invalidatedTableIds: Set<Int> = emptySet()
                // The read lock of tracker.a.h is held for the whole check and released in
                // finally, even on failure.
                val lock = tracker.a.h.readLock()
                lock.lock()

                try {
                    // The check runs only when a() is true, when e flips from true to false (so
                    // overlapping runs do at most one read per set), and when no transaction is
                    // open.
                    if (tracker.a() && tracker.e.compareAndSet(true, false)
                        && !tracker.a.g().getWritableDatabase().inTransaction()) {
                        val db = tracker.a.g().getWritableDatabase()
                        // The read and the statement share one transaction. If
                        // readInvalidatedTableIds throws, setTransactionSuccessful is skipped and
                        // endTransaction rolls back.
                        db.beginTransaction()
                        try {
                            invalidatedTableIds = readInvalidatedTableIds()
                            db.setTransactionSuccessful()
                        } finally {
                            db.endTransaction()
                        }
                    }
                } catch (e: IllegalStateException) {
                    // A closed database surfaces as either exception type. Both are logged and the
                    // result stays empty, so no observer is notified.
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                } catch (e: SQLiteException) {
                    Log.e("ROOM", "Cannot run invalidation tracker. Is the db closed?", e)
                } finally {
                    lock.unlock()
                }

                if (invalidatedTableIds.isNotEmpty()) {
                    // Observers in tracker.i are walked while it is held as the lock, and each
                    // receives the same set of ids.
                    synchronized(tracker.i) {
                        for (entry in tracker.i) {
                            ((entry as Map.Entry<*, *>).value as androidx.room.i_2).a(invalidatedTableIds)
                        }
                    }
                }
            }
            15 -> {
                val listener = target as LicenseTextScroller
                val ossLicensesActivity = listener.activity as OssLicensesActivity

                // ossLicensesActivity.e is used as a character offset into d's layout. It is
                // turned into the top pixel of its line, and c scrolls there with x fixed at 0.
                val line = ossLicensesActivity.d.layout.getLineForOffset(ossLicensesActivity.e)
                val y = ossLicensesActivity.d.layout.getLineTop(line)
                ossLicensesActivity.c.scrollTo(0, y)
            }
            16 -> {
                val scheduler = target as com.google.android.gms.measurement.internal.K_2
                // Reached through the K_2 constructor, which always sets kind 16.
                scheduler.a.w()
            }
            17 -> {
                val task = target as S0_2

                val holder = task.c
                (holder.target as P0_2).p()
                val measurementManager = holder.target as P0_2

                measurementManager.b().m.c("Application going to the background")

                val firebaseApp: W_2 = (measurementManager.a_3 as W_2)
                if (firebaseApp.g.z(null, com.google.android.gms.measurement.internal.n_2.t0)) {
                    measurementManager.s().w.a(true)
                }

                // This bundle is always passed to the final _ab event. It stays empty when C() is
                // true or when the k0 check fails.
                val paramsOnBackground = Bundle()
                if (!firebaseApp.g.C()) {
                    val currentTimeMillis: Long = task.b
                    val e: T0_2 = measurementManager.e
                    e.c.c()

                    var useElapsed = true
                    if (firebaseApp.g.z(null, com.google.android.gms.measurement.internal.n_2.k0)) {
                        // The time since e.b is recorded as _et, and e.b moves to task.b so the
                        // next interval starts here. For example, e.b 10000 and task.b 15000 give
                        // _et 5000.
                        val elapsed = currentTimeMillis - e.b
                        e.b = currentTimeMillis
                        paramsOnBackground.putLong("_et", elapsed)
                        C0_2.D(measurementManager.u().z(true), paramsOnBackground, true)
                    } else {
                        useElapsed = false
                    }
                    // useElapsed is false exactly when no _et value was added.
                    e.a(currentTimeMillis, false, useElapsed)
                }
                measurementManager.t().z(task.a, paramsOnBackground, "auto", "_ab")
            }
            18 -> {
                val runnable = target as X0
                val scion = runnable.j
                val worker = scion.j
                // Each component below is built, has v() called on it, and is then stored on
                // runnable before the next one is made.
                W_2.m(worker)
                worker.p()

                val obj = com.google.android.gms.measurement.internal.e_2(runnable)
                obj.v()
                runnable.c = obj
                val component = runnable.a
                scion.g.c = component
                val obj2 = O0_2(runnable)
                obj2.v()
                runnable.i = obj2
                val obj3 = c1_2(runnable)
                obj3.v()
                runnable.f_2 = obj3
                val obj4 = com.google.android.gms.measurement.internal.F_2(runnable, 1)
                obj4.v()
                runnable.h = obj4
                val obj5 = V0_2(runnable)
                obj5.v()
                runnable.e = obj5
                runnable.d = com.google.android.gms.measurement.internal.K_2(runnable)
                // A mismatch between o and p is logged with both counts but does not stop startup;
                // k is set true either way.
                if (runnable.o != runnable.p) {
                    val logger = scion.i
                    W_2.m(logger)
                    logger.f.d("Not all upload components initialized", runnable.o, runnable.p)
                }
                runnable.k = true

                val scion2 = runnable.j
                val worker2 = scion2.j
                W_2.m(worker2)
                worker2.p()
                runnable.J().m0()
                val storage = scion2.h
                W_2.h(storage)
                val timestamp = storage.e
                // The stored timestamp is written only when it reads 0, so later runs keep the
                // first recorded time.
                if (timestamp.a() == 0L) {
                    timestamp.b(System.currentTimeMillis())
                }
                runnable.w()
            }
            19 -> {
                val layout = target as TextInputLayout
                val iconView = layout.c.g_2
                // jumpDrawablesToCurrentState skips drawable transition animations, so the icon
                // shows its post-click state at once.
                iconView.performClick()
                iconView.jumpDrawablesToCurrentState()
            }
            20 -> {
                @Suppress("UNCHECKED_CAST")
                val threadLocalBoolean = (target as ThreadLocalHolder<*, *, *>).threadLocal as ThreadLocal<Boolean>
                // Sets the value only for the thread running this runnable; other threads keep
                // their own.
                threadLocalBoolean.set(true)
            }
            21 -> {
                val sessionPartFileFilter = com.google.firebase.crashlytics.internal.common.g(3)

                val fileStore = target as p_2
                // The first pass collects the session id of every file matched by the g(3) filter
                // and logs each file at debug level.
                val files = fileStore.j(sessionPartFileFilter)

                val invalidSessionIds = HashSet<String>()
                var msg: String
                for (file in files) {
                    msg = "Found invalid session part file: $file"
                    if(Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                        Log.d("FirebaseCrashlytics", msg, null)
                    }
                    // The HashSet keeps each id once, even when several files share it.
                    invalidSessionIds.add(p_2.g(file))
                }

                if (invalidSessionIds.isNotEmpty()) {
                    // The second pass deletes every file that FileNameFilter(4, ids) matches, so
                    // all files of an invalid session go, not just the part files found above.
                    for (file in fileStore.j(FileNameFilter(4, invalidSessionIds))) {
                        msg = "Deleting invalid session file: $file"
                        if(Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
                            Log.d("FirebaseCrashlytics", msg, null)
                        }
                        file.delete()
                    }
                }
            }
            22 -> {
                val continuation = target as TaskListener

                // Each failure sets an exception on the result task and returns, so nothing below
                // runs. A RuntimeExecutionException is unwrapped to its cause when that cause is
                // an Exception.
                val continuationResult = try {
                    ((continuation.work as t0_2).b as Callable<*>).call() as AbstractTask?
                } catch (e: RuntimeExecutionException) {
                    if (e.cause is Exception) {
                        (continuation.resultTask as TaskImpl).setException(e.cause as Exception)
                        return
                    }
                    (continuation.resultTask as TaskImpl).setException(e)
                    return
                } catch (e: Exception) {
                    (continuation.resultTask as TaskImpl).setException(e)
                    return
                }

                // A null continuation task is reported through onFailure with a
                // NullPointerException rather than thrown.
                if (continuationResult == null) {
                    continuation.onFailure(
                        NullPointerException("Continuation returned null")
                    )
                } else {
                    val executor = DefaultExecutors.defaultExecutor
                    // continuation is added to the returned task through addListener, then queued
                    // as a success listener and as a failure listener, with flushListeners run
                    // after each add.
                    continuationResult.addListener(executor, continuation)

                    val resultTask = continuationResult as TaskImpl
                    val successListener = TaskListener(executor, continuation as SuccessListener)
                    val listeners = resultTask.listenerQueue
                    listeners.add(successListener)
                    resultTask.flushListeners()
                    listeners.add(TaskListener(executor, continuation as FailureListener))
                    resultTask.flushListeners()
                }
            }
            23 -> {
                // Runs queued tasks until none is left; on failure re-posts itself and rethrows
                while (true) {
                    val runner = target as TaskScheduler
                    // awaitTaskToRun is called while holding the scheduler's monitor. A null
                    // result ends the loop and the whole run.
                    val task = synchronized(runner) {
                        runner.awaitTaskToRun()
                    } ?: return
                    // Any task handed out must have a queue set, or !! throws.
                    val queue = task.queue!!
                    val startTime: Long
                    // Timing and log lines are only produced at FINE; a startTime of -1 marks that
                    // timing is off.
                    val ls = TaskScheduler.logger.isLoggable(Level.FINE)
                    if (ls) {
                        startTime = System.nanoTime()
                        v_2.l(task, queue, "starting")
                    } else {
                        startTime = -1L
                    }
                    try {
                        TaskScheduler.runTask(runner, task)
                    } catch (e: Throwable) {
                        try {
                            (runner.backend.executor as ThreadPoolExecutor).execute(this)
                            throw e
                        } finally {
                            if (ls) {
                                v_2.l(task, queue,
                                    kotlin.jvm.internal.g.o(v_2.p(System.nanoTime() - startTime), "failed a run in "))
                            }
                        }
                    }
                    if (ls) {
                        v_2.l(task, queue,
                            kotlin.jvm.internal.g.o(v_2.p(System.nanoTime() - startTime), "finished run in "))
                    }
                }
            }
            24 -> {
                val fastMap = target as FastMap<*, *>
                // Capacity keeps the array size when deleted slots (_nullCount) outnumber live
                // entries, and doubles it otherwise. For example, 512 slots with 100 entries keep
                // 512 if 300 are deleted, but become 1024 if 20 are.
                val capacity =
                    if (fastMap._nullCount > fastMap._size) fastMap._entries.size else fastMap._entries.size shl 1
                fastMap._nullCount = 0 // Reset.
                // j_2.f marks deleted slots and is compared by identity below.
                val deleted = j_2.f // Local reference.

                // Use sub-maps for large number of entries
                if (capacity > 1024) {
                    if (fastMap._subMaps == null) { // Allocates all sub-maps at once.
                        // 64 sub-maps of 16 slots are created together, each with a key shift 6
                        // bits higher, because 6 bits choose the sub-map.
                        fastMap._subMaps = arrayOfNulls<FastMap<*, *>>(64)
                        for (j in 0 until 64) {
                            fastMap._subMaps!![j] =
                                FastMap<Any?, Any?>(arrayOfNulls<j_2>(16), null)
                            fastMap._subMaps[j]!!._keyShift =
                                fastMap._keyShift + 6
                        }
                    }

                    // Re-hash entries into sub-maps.
                    var i = 0
                    val end = fastMap._entries.size
                    while (i < end) {
                        val entry = fastMap._entries[i++] ?: continue // No entry.
                        if (entry === deleted) continue // Deleted entry.

                        // Re-hash key in sub-map.
                        val smIndex = entry.e shr fastMap._keyShift and 0x3f
                        val subMap = fastMap._subMaps!![smIndex]
                        // If any sub-map reaches half the map's size, the sub-maps are dropped and
                        // the loop stops. The flat re-hash below then rebuilds from _entries,
                        // which is unchanged.
                        if (subMap._size >= fastMap._size shr 1) {
                            LogContext.warning("Uneven hash distribution")
                            fastMap._subMaps = null // Cannot re-hash.
                            break
                        }
                        subMap.mapEntry(entry)
                    }
                    // Falls back to a plain re-hash when the sub-maps were dropped.
                    if (fastMap._subMaps != null) {
                        fastMap._useSubMaps = true
                        return
                    }
                }

                // Re-hash all entries.
                val newEntries = arrayOfNulls<j_2>(capacity)
                var j = 0
                val end = fastMap._entries.size

                while (j < end) {
                    val entry = fastMap._entries[j++]
                    if ((entry == null) || (entry === deleted)) continue

                    // Linear probing starts at the key bits masked by capacity - 1 and steps by
                    // one on collision, wrapping through the mask. For example, capacity 8 and
                    // index 13 start at 5, then try 6 if 5 is taken.
                    var index = (entry.e shr fastMap._keyShift)
                    while (true) {
                        index = (index) and (capacity - 1)
                        if (newEntries[index] == null) {
                            newEntries[index] = entry
                            break
                        }
                        index++
                    }
                }
                // Deleted markers are not copied, so the new array holds only live entries and
                // nulls, matching the _nullCount of 0 set above.
                fastMap._entries = newEntries
            }
            25 -> {
                val fastTable = target as FastTable<*>
                // Below 1024, the single low array doubles and is copied, and _high[0] is pointed
                // at the new array so both refer to one block; for example, 16 becomes 32.
                if (fastTable._capacity < 1024) { // Low level (incremental).
                    fastTable._capacity = fastTable._capacity shl 1 // x2
                    val newItems = arrayOfNulls<Any?>(fastTable._capacity)
                    System.arraycopy(fastTable._low, 0, newItems, 0, fastTable._low.size)
                    fastTable._low = newItems
                    fastTable._high[0] = newItems
                } else { // High level (by block of 1024).
                    // From 1024 up, each call adds one 1024-slot block at _high[capacity shr 10]
                    // without copying items; for example, capacity 2048 fills slot 2 and becomes
                    // 3072. _high itself doubles when that slot is past its end.
                    val HL = (fastTable._capacity shr 10)
                    if (HL >= fastTable._high.size) { // Resize high level.
                        val tmp0 = arrayOfNulls<Array<Any?>>(fastTable._high.size * 2)
                        System.arraycopy(fastTable._high, 0, tmp0, 0, fastTable._high.size)
                        fastTable._high = tmp0
                    }
                    // Create new block.
                    fastTable._high[HL] = arrayOfNulls<Any?>(1 shl 10)
                    fastTable._capacity += (1 shl 10)
                }
            }
            26 -> {
                val runnable = target as SettleTracker

                // isContinuing is cleared before anything else, so continueSettlingToState below
                // runs with it false.
                runnable.isContinuing = false
                val behavior = runnable.behavior as BottomSheetBehavior<*>
                val viewDragHelper = behavior.M
                // While the drag helper still moves, settling continues toward targetState. Once
                // it stops and the sheet is still in STATE_SETTLING, F is called with targetState.
                if ((viewDragHelper != null) && viewDragHelper.continueSettling()) {
                    runnable.continueSettlingToState(runnable.targetState)
                } else if (behavior.L == BottomSheetBehavior.STATE_SETTLING) {
                    behavior.F(runnable.targetState)
                }
            }
            // An Exception from the wrapped Runnable is logged and dropped, while other Throwables
            // still propagate.
            27 -> try {
                (target as Runnable).run()
            } catch (e: Exception) {
                Log.e("TransportRuntime." + "Executor", "Background execution failure.", e)
            }
            else -> {
                // Every kind not matched above lands here. The scheduler's store must be an
                // EventStore, and t0_2(scheduler, 13) is run through its runLocked.
                val scheduler = target as WorkScheduler
                val store = scheduler.store
                (store as EventStore).runLocked(t0_2(scheduler, 13))
            }
        }
    }
}
