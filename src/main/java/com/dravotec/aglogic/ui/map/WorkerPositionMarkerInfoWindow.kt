/*
 * Binds eight text views of an inflated info-window layout to string properties: time, latitude,
 * longitude, accuracy, cell strength, connection, satellite count and mode. onFinishInflate finds
 * each view by id. Every property then passes text straight to or from its view with no
 * formatting, so callers supply display-ready strings. No property may be used before inflation
 * completes, since the lateinit fields would throw.
 */
package com.dravotec.aglogic.ui.map

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import com.dravotec.aglogic.R

/**
 * Info window of a worker position marker: when and where the position was taken and the GPS and network state.
 */
class WorkerPositionMarkerInfoWindow : RelativeLayout {

    /**
     * Assigned only in onFinishInflate; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var timeView: TextView
    private lateinit var latView: TextView
    private lateinit var lngView: TextView
    private lateinit var accuracyView: TextView
    private lateinit var cellStrView: TextView
    private lateinit var connectedView: TextView
    private lateinit var satCountView: TextView
    private lateinit var modeView: TextView

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    var timeText: String?
        get() = timeView.text?.toString()
        set(value) { timeView.text = value }

    var latText: String?
        get() = latView.text?.toString()
        set(value) { latView.text = value }

    var lngText: String?
        get() = lngView.text?.toString()
        set(value) { lngView.text = value }

    var accuracyText: String?
        get() = accuracyView.text?.toString()
        set(value) { accuracyView.text = value }

    var cellStrText: String?
        get() = cellStrView.text?.toString()
        set(value) { cellStrView.text = value }

    var connectedText: String?
        get() = connectedView.text?.toString()
        set(value) { connectedView.text = value }

    /**
     * Held as text like the others, so the caller converts a count to a String; reading it back
     * gives that text, not a number.
     */
    var satCount: String?
        get() = satCountView.text?.toString()
        set(value) { satCountView.text = value }

    var modeText: String?
        get() = modeView.text?.toString()
        set(value) { modeView.text = value }

    /**
     * Every id looked up here must exist in the inflated layout for the properties above to work.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        timeView = findViewById(R.id.time)
        latView = findViewById(R.id.latitude)
        lngView = findViewById(R.id.longitude)
        accuracyView = findViewById(R.id.accuracy)
        cellStrView = findViewById(R.id.cell_strength)
        connectedView = findViewById(R.id.connected)
        satCountView = findViewById(R.id.satellites)
        modeView = findViewById(R.id.mode)
    }
}
