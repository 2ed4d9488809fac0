/*
 * A toggle-style timer button: checking it starts a once-per-second tick that shows the stored
 * seconds plus the running interval, and unchecking folds the elapsed time into the stored total
 * and stops ticking. The checked state lives in the view's selected flag. setChecked drives
 * startTimer or stopTimer, shows or hides the auto-detected indicator, and notifies the listener.
 * A java.util.Timer thread posts each tick to the main looper, and text updates go through the
 * view's main-thread coroutine scope.
 */
package com.dravotec.aglogic.ui.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Checkable
import android.widget.RelativeLayout
import android.widget.TextView

import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.autodetect.AutoDetectController
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils

import java.util.Date
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class JobStatusTimerButton : RelativeLayout, Checkable {
    /**
     * Seconds accrued before the current run. computeTimerSeconds adds the running interval on top
     * of this, and stopTimer folds that interval back in.
     */
    private var mTotalSeconds = 0
    private var mListener: OnCheckedChangeListener? = null
    private var mLabelView: TextView? = null
    private var mTimerView: TextView? = null
    private var tvAutoDetected: TextView? = null

    /**
     * Can be set from outside. startTimer keeps a non-null value rather than replacing it, so a
     * run can count from an earlier start time.
     */
    var latestTimestamp: Date? =
        null // The date at which the timer was started if it is running
    /**
     * Created by startTimer and cleared by stopTimer. Timer ticks post through it, so once it is
     * null any later tick does nothing.
     */
    internal var mHandler: Handler? = null
    // the following are not thread-safe (but accessing them is controlled via synchronization)
    private var mTimer: Timer? = null

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
        context, attrs, defStyle
    ) {
        init(context, attrs)
    }

    /**
     * Runs from every constructor, after the superclass and the scope property are initialised.
     * Without attrs only the child views are bound: no label is set and no click listener is
     * installed, so onLabelClicked runs only for buttons inflated with attributes.
     */
    private fun init(context: Context, attrs: AttributeSet?) {
        isClickable = true
        LayoutInflater.from(context).inflate(R.layout.view_timer_button, this, true)
        mLabelView = findViewById<View>(R.id.text1) as TextView
        mTimerView = findViewById<View>(R.id.timer) as TextView
        tvAutoDetected = findViewById<View>(R.id.tv_auto_detected) as TextView
        if (attrs == null) return
        // unpack attrs
        val arr = context.obtainStyledAttributes(attrs, R.styleable.JobStatusTimerButton)
        // Index 0 of the styleable array. A missing value becomes an empty label.
        val labelText = arr.getText(0)
        scope.launch(Dispatchers.Main) { mLabelView?.text = labelText ?: "" }
        setOnClickListener { v -> onLabelClicked(this, v) }
        arr.recycle()
    }

    /**
     * Main-thread scope owned by this view. Every text update is launched here, so callers on any
     * thread can change the labels.
     */
    val scope: CoroutineScope = CoroutineScope(Dispatchers.Main + Job())

    private val isTimerRunning: Boolean
        get() = mTimer != null

    interface OnCheckedChangeListener {
        fun onCheckedChanged(jobStatusTimerButton: JobStatusTimerButton, isChecked: Boolean)
    }

    fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        mListener = listener
    }

    // only changes state if the value is different
    override fun setChecked(checked: Boolean) {
        setChecked(checked, true)
    }

    /**
     * Returns early when the state is unchanged, so the listener fires only on a real change.
     * Passing false for fireEvent still switches the timer and the indicator, but without
     * notifying the listener.
     */
    fun setChecked(checked: Boolean, fireEvent: Boolean) {
        if (this.isChecked == checked) {
            return
        }
        // Selection doubles as the checked state that isChecked reads back.
        isSelected = checked
        if (checked) {
            setVisibilityAutoText()
            startTimer()
        } else {
            tvAutoDetected?.visibility = View.GONE
            stopTimer()
        }
        if (fireEvent) {
            mListener?.onCheckedChanged(this, checked)
        }
    }

    override fun isChecked(): Boolean {
        return this.isSelected
    }

    override fun toggle() {
        setChecked(!this.isChecked)
    }

    /**
     * Used to mirror some functionality of TextView
     */
    fun setLabel(sequence: CharSequence?) {
        // The text is applied after dispatch, so reading mLabelView right after this call may
        // still return the previous label.
        scope.launch(Dispatchers.Main) { mLabelView?.text = sequence }
    }

    /**
     * Truncates elapsed milliseconds to whole seconds. For example, with mTotalSeconds at 90 and a
     * start 25,400 ms ago, this returns 90 + 25 = 115. With no timestamp it returns the stored
     * total.
     */
    internal fun computeTimerSeconds(): Int {
        val secElapsed =
            if (this.latestTimestamp == null) 0 else TimeUnit.MILLISECONDS.toSeconds(
                Date().time - this.latestTimestamp!!.time
            )
                .toInt()
        return mTotalSeconds + secElapsed
    }

    open fun hideVisibilityAutoText() {
        tvAutoDetected?.visibility = View.GONE
    }

    /**
     * Does nothing unless auto-detection is eligible. Otherwise the indicator is shown only when
     * the stored visibility flag for the current label text is false.
     */
    fun setVisibilityAutoText() {
        if (AutoDetectController.autodetectControllerInstance.isEligibleForAutoDetection()) {
            val labelText = mLabelView?.text.toString()
            val resources = AgLogicApplication.context.resources
            val autoDetectRegularText = resources.getString(2131886682)
            val autoDetectHarvestingText = resources.getString(2131886600)
            val autoDetectDrivingText = resources.getString(2131887077)

            // A label equal, ignoring case, to any of these three resource strings leaves the
            // indicator's visibility as it is.
            if (labelText.equals(
                    autoDetectRegularText,
                    ignoreCase = true
                ) || labelText.equals(
                    autoDetectDrivingText, ignoreCase = true
                ) || labelText.equals(autoDetectHarvestingText, ignoreCase = true)
            ) {
            } else if (!PreferencesUtils.getAutoTextVisibility(labelText)) {
                tvAutoDetected?.visibility = View.VISIBLE
            } else {
                tvAutoDetected?.visibility = View.GONE
            }
        }
    }

    fun setTotalSeconds(sec: Int) {
        // Negative input is clamped, so -5 stores 0. The display update is dispatched to the main
        // thread.
        mTotalSeconds = sec.coerceAtLeast(0)
        scope.launch(Dispatchers.Main) {
            mTimerView?.text =
                AppUtils.formatSecondsToTime(mTotalSeconds)
        }
    }

    @Synchronized // makes this idempotent
    fun startTimer() {
        if (this.isTimerRunning) {
            return
        }

        if (latestTimestamp == null) latestTimestamp = Date()
        // A non-null mTimer is what makes isTimerRunning true. The first tick fires with no delay
        // on the Timer's own thread and only posts to the main looper.
        mTimer = Timer()
        mHandler = Handler(Looper.getMainLooper())
        mTimer?.schedule(object : TimerTask() {
            override fun run() {
                mHandler?.post { tickTimer(this@JobStatusTimerButton) }
            }
        }, 0, TimeUnit.SECONDS.toMillis(1)) // Run tick every 1 second
    }

    @Synchronized // makes this idempotent
    fun stopTimer() {
        if (!this.isTimerRunning) {
            return
        }
        // capture any accrued but not accounted for seconds
        mTotalSeconds = computeTimerSeconds()
        // This must come after the total is captured, because computeTimerSeconds reads the
        // timestamp. Clearing it first would drop the running interval.
        latestTimestamp = null
        if (mTimer != null) mTimer!!.cancel()
        mTimer = null
        mHandler = null
    }

    /**
     * A click only ever checks the button; unchecking needs setChecked(false) or toggle.
     * setChecked(true) runs before super.performClick, so the click listener's hiding of the
     * indicator overrides what setVisibilityAutoText just showed.
     */
    override fun performClick(): Boolean {
        setChecked(true)
        return super.performClick()
    }

    companion object {
        @JvmStatic
        private fun onLabelClicked(view: JobStatusTimerButton, view1: View) {
            val labelText = view.mLabelView?.text.toString()
            val resources = AgLogicApplication.context.resources

            val autoDetectRegularText = resources.getString(R.string.autodetect_regular_state_text)
            val autoDetectHarvestingText = resources.getString(R.string.harvesting)
            val autoDetectDrivingText = resources.getString(R.string.main_menu_button_driving)

            if (AutoDetectController.autodetectControllerInstance.isAutoCollectStateEnabled() &&
                autoDetectDrivingText.equals(
                    labelText,
                    ignoreCase = true
                )
            ) {
                PreferencesUtils.setAutoTextVisibility(autoDetectDrivingText, true)
            }

            if (AutoDetectController.autodetectControllerInstance.isAutoCollectStateEnabled() &&
                autoDetectRegularText.equals(
                    labelText,
                    ignoreCase = true
                )
            ) {
                PreferencesUtils.setAutoTextVisibility(autoDetectRegularText, true)
            }

            if (AutoDetectController.autodetectControllerInstance.isAutoCollectStateEnabled() &&
                autoDetectHarvestingText.equals(
                    labelText,
                    ignoreCase = true
                )
            ) {
                PreferencesUtils.setAutoTextVisibility(autoDetectHarvestingText, true)
            }

            // Runs on every click, whatever the checks above decided.
            view.tvAutoDetected?.visibility = View.GONE
        }

        // Update UI to reflect current timestamp
        private fun tickTimer(view: JobStatusTimerButton) {
            // Fills in a start time if the timestamp was cleared from outside while the timer
            // still runs, so the display keeps counting from now.
            if (view.latestTimestamp == null && view.isTimerRunning) view.latestTimestamp = Date()
            // A tick already queued when stopTimer runs still lands here. Because the timestamp is
            // then null, it shows the frozen total.
            view.scope.launch(Dispatchers.Main) {
                view.mTimerView?.text =
                    AppUtils.formatSecondsToTime(view.computeTimerSeconds())
            }
        }
    }
}
