/*
 * Shows a full-screen debug dialog for editing the movement-detection parameters and calculation
 * mode kept through AppUtils, and for watching the movement updates stored in WorkTrackerDatabase.
 * onCreateDialog builds the views, fills the fields from the stored values and starts a Timer that
 * refreshes the log every five seconds. onDismiss cancels that Timer. The Apply button calls
 * applyChanges, which writes the parsed fields and the switch state back, while updateLog rebuilds
 * the whole log text from the database on each call.
 */
package com.dravotec.aglogic.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.os.Handler
import android.util.Pair
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.Switch
import androidx.fragment.app.DialogFragment
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicLocationTrackerService
import com.dravotec.aglogic.data.db.WorkTrackerDatabase
import com.dravotec.aglogic.utils.AppUtils
import java.text.DateFormat
import java.util.Timer
import java.util.TimerTask

class MovementDetectionDebugDialog : DialogFragment() {
    private lateinit var minutesToQuery: EditText
    private lateinit var thresholdDistance: EditText
    private lateinit var applyButton: Button
    private lateinit var exitButton: Button
    private lateinit var logArea: EditText
    private lateinit var calculationMode: Switch
    private var timer: Timer? = null

    private var dateFormatter: DateFormat? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The `!!` throws if the fragment is not attached to an activity when the dialog is built.
        val builder = Dialog(activity!!)

        // The feature request has to come before setContentView, because a window rejects feature
        // requests once content has been added.
        builder.window?.requestFeature(Window.FEATURE_NO_TITLE)
        builder.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        builder.setContentView(R.layout.movement_debug_dialog)

        minutesToQuery = builder.findViewById(R.id.minutesToQuery)
        thresholdDistance = builder.findViewById(R.id.thresholdDistance)
        applyButton = builder.findViewById(R.id.apply)
        exitButton = builder.findViewById(R.id.exit)
        logArea = builder.findViewById(R.id.logArea)
        calculationMode = builder.findViewById(R.id.calculationMode)

        // The field is disabled so the user cannot edit the log, while updateLog can still set its
        // text.
        logArea.isEnabled = false
        applyButton.setOnClickListener(
            View.OnClickListener {
                applyChanges()
            }
        )

        exitButton.setOnClickListener(
            View.OnClickListener {
                dismiss()
            }
        )

        // This Handler binds to the looper of the thread building the dialog, which is the main
        // thread. The timer's background thread therefore posts updateLog back to a thread that is
        // allowed to change views.
        val handler = Handler()

        var timerRefresher: TimerTask = object : TimerTask() {
            override fun run() {
                handler.post(Runnable { updateLog() })
            }
        }
        dateFormatter = DateFormat.getTimeInstance(DateFormat.MEDIUM)
        updateLog()

        timer = Timer()
        // The initial delay is 0 ms and the period is 5000 ms, so the log refreshes at once and
        // then every five seconds.
        timer?.scheduleAtFixedRate(timerRefresher, 0, 5000)

        var params = AppUtils.getMovementDetectionParameters(activity)
        var mode = AppUtils.getMovementCalculationMode(activity)

        minutesToQuery.setText(params.first.toString())
        thresholdDistance.setText(params.second.toString())

        // A checked switch means CALCULATE_SPEED and an unchecked switch means distance, the same
        // mapping that applyChanges uses when saving.
        calculationMode.isChecked =
            mode == AgLogicLocationTrackerService.MovementCalculationMode.CALCULATE_SPEED

        return builder
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Cancelling stops the timer thread, so no further refreshes are posted after the dialog
        // closes.
        timer?.cancel()
    }

    fun applyChanges() {
        // These defaults are kept when a field does not parse as an integer. For example, a blank
        // minutes field saves 3.
        var minutes = 3
        var distance = 25

        try {
            minutes = Integer.parseInt(minutesToQuery.text.toString())
        } catch (pEx: Exception) {
        }

        try {
            distance = Integer.parseInt(thresholdDistance.text.toString())
        } catch (pEx: Exception) {

        }

        // The fields are rewritten to show the values actually saved, so a field containing "abc"
        // turns into 25.
        minutesToQuery.setText("" + minutes)
        thresholdDistance.setText("" + distance)

        AppUtils.setMovementCalculationMode(
            activity,
            if (calculationMode.isChecked)
                AgLogicLocationTrackerService.MovementCalculationMode.CALCULATE_SPEED
            else
                AgLogicLocationTrackerService.MovementCalculationMode.CALCULATE_DISTANCE
        )

        AppUtils.setMovementDetectionParameters(activity, Pair(minutes, distance))
    }

    internal fun updateLog() {
        // The text is cleared and rebuilt in full on every call, so each refresh does work in
        // proportion to the number of stored updates.
        logArea.setText("")

        var logDetails = ""

        var updates = WorkTrackerDatabase.getInstance(activity).retrieveMovementUpdates()

        for (note in updates) {
            // Any state other than IDLE is shown as MOVING. An average of 12.345 prints as
            // "12.35".
            logDetails = logDetails + String.format(
                FORMAT_LOG_LINE,
                dateFormatter?.format(note.timestamp),
                note.minutesQueried,
                note.thresholdDistance,
                note.averageDistance,
                if (note.state == AgLogicLocationTrackerService.WorkerState.IDLE)
                    "IDLE"
                else
                    "MOVING"
            )
        }

        logArea.setText(logDetails)
        // The caret is placed after the last character so the field shows the end of the log.
        logArea.setSelection(logDetails.length)
    }

    companion object {
        /**
         * The %d specifiers require integer values for minutes and threshold, and %.2f requires a
         * floating-point average.
         */
        private const val FORMAT_LOG_LINE = "%s - Minutes. Queried: %d, Dist. Threshold: %d, Avg Distance: %.2f [%s]\n"
    }
}
