/*
 * One class serves four roles, chosen by constructor: a cached string preference, a Crashlytics
 * step that sends reports once settings arrive, a tracker of active and inactive slots, and a disk
 * cache entry editor. The fields target, owner and data hold role-specific objects that each
 * method casts back. A method called on an instance built by another constructor therefore hits a
 * failed cast. closed also changes meaning by role: value cached, upload flag, change pending, or
 * editor closed.
 */
package androidx.room

import android.util.Log
import coil.disk.c_2
import coil.disk.f
import com.google.android.gms.measurement.internal.L_2
import com.google.android.gms.measurement.internal.c0_2
import com.google.firebase.crashlytics.internal.common.DataTransportState
import com.google.firebase.crashlytics.internal.common.p_2
import com.google.firebase.crashlytics.internal.report.model.`Report$Type`
import holders.ValueHolder
import java.io.IOException
import java.util.LinkedList
import java.util.concurrent.Executor
import okio.x_2
import reports.CrashReport
import settings.AppSettingsData
import tasks.AsyncResult
import tasks.SuccessStep
import uploads.ReportUploadTask
import validation.Checks

public class EditorSession : SuccessStep {
    @JvmField
    public var data: Any? = null

    @JvmField
    public val target: Any

    @JvmField
    public var closed: Boolean = false

    @JvmField
    public val owner: Any

    // Backs a string preference stored under the given key.
    public constructor(usr: L_2, appInstanceId: String) {
        owner = usr
        Checks.checkNotEmpty(appInstanceId)
        target = appInstanceId
    }

    // Sends the given reports once app settings are available.
    public constructor(settingsRef: c0_2, reports: LinkedList<*>, flag: Boolean, executor: Executor) {
        owner = settingsRef
        target = reports
        // Here closed carries the flag later passed to ReportUploadTask, not a closed state.
        closed = flag
        data = executor
    }

    // Tracks active/inactive state for a fixed number of slots.
    public constructor(sessionNum: Int) {
        target = LongArray(sessionNum)
        // data keeps each slot's last reported active state, and owner is the result buffer reused
        // by snapshot.
        data = BooleanArray(sessionNum)
        owner = IntArray(sessionNum)
    }

    // Edits one entry of a disk cache.
    public constructor(editor: f, entry: c_2) {
        owner = editor
        target = entry
        // One written flag per entry file, so newSource accepts only index 0 or 1.
        data = BooleanArray(2)
    }

    // Completes this edit and closes the editor.
    public fun commit(commit: Boolean) {
        // Locks on the cache so this commit cannot interleave with newSource on any editor of the
        // same cache.
        synchronized(owner as f) {
            if (this.closed) {
                throw IllegalStateException("editor is closed")
            }
            // Only the editor still recorded on the entry completes it. A stale editor is just
            // marked closed.
            if ((target as c_2).g == this) {
                f.a(owner as f, this, commit)
            }
            closed = true
        }
    }

    // Marks the entry file at [index] as written, creates it if missing and returns it.
    public fun newSource(index: Int): x_2 {
        synchronized(owner as f) {
            if (!this.closed) {
                (data as BooleanArray)[index] = true
                val file = (target as c_2).d[index] as x_2
                if (!(owner as f).z.c(file)) {
                    coil.util.g.a((owner as f).z.h(file))
                }
                return file
            }
            throw IllegalStateException("editor is closed")
        }
    }

    // When a change is pending, returns a code per slot (0 unchanged, 1 became active,
    // 2 became inactive); otherwise returns null.
    public fun snapshot(): IntArray? {
        // This role locks on the instance itself, unlike the editor methods, which lock on owner.
        synchronized(this) {
            if (closed) {
                var i = 0
                for (index in target as LongArray) {
                    // A slot counts as active while its value is above zero. With values [3, 0]
                    // and prior states [false, true], the result is [1, 2] and the stored states
                    // become [true, false].
                    val isActive = index > 0L
                    if (isActive != (data as BooleanArray)[i]) {
                        (owner as IntArray)[i] = if (!isActive) 2 else 1
                    } else {
                        (owner as IntArray)[i] = 0
                    }
                    (data as BooleanArray)[i] = isActive
                    i += 1
                }
                // Clearing the pending flag makes further calls return null until it is set again.
                closed = false
                // The caller gets a clone, so it cannot alter the buffer that the next call
                // rewrites.
                return (owner as IntArray).clone()
            }
            return null
        }
    }

    // Reads the stored string once and caches it.
    public fun readValue(): String? {
        // The preference is read only once. writeValue keeps the cache current, so later reads
        // skip storage.
        if (!closed) {
            closed = true
            data = (owner as L_2).y().getString(target as String, null)
        }
        return data as String?
    }

    // Stores the string and updates the cached value.
    public fun writeValue(value: String?) {
        val editor = (owner as L_2).y().edit()
        editor.putString(target as String, value)
        // apply writes in the background, so the cache is set from the value itself rather than
        // reread.
        editor.apply()
        data = value
    }

    @Throws(IOException::class)
    override fun proceed(any: Any?): AsyncResult {
        val appSettingsData = any as AppSettingsData?

        if (appSettingsData == null) {
            Log.w(
                "FirebaseCrashlytics",
                "Received null app settings, cannot send reports during app startup.",
                null
            )
            return javax.xml.bind.h_2.h(null)
        }

        for (task in target as LinkedList<CrashReport>) {
            // Only JAVA-type reports go to p_2.c with the organization id before upload.
            if (task.type == `Report$Type`.JAVA) {
                val organizationId = appSettingsData.organizationId
                p_2.c(task.reportFile(), organizationId)
            }
        }

        val c0 = owner as c0_2
        val uc = c0.c as ValueHolder

        p_2.b(uc.value as p_2)

        val reportUploader = (uc.value as p_2).j.a(appSettingsData)
        val reports = target as LinkedList<*>
        val flag = this.closed

        // Locking on the uploader joins the null check and the thread assignment, so repeated
        // calls start at most one upload thread per uploader.
        synchronized(reportUploader) {
            if (reportUploader.uploadThread != null) {
                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Report upload has already been started.", null)
                }
            } else {
                val uploadTask = ReportUploadTask(reportUploader, reports, flag)
                val thread = Thread(uploadTask, "Crashlytics Report Uploader")
                reportUploader.uploadThread = thread
                thread.start()
            }
        }

        (uc.value as p_2).r.l(
            data as Executor,
            DataTransportState.getState(appSettingsData)
        )

        (uc.value as p_2).v.c(null)

        return javax.xml.bind.h_2.h(null)
    }
}
