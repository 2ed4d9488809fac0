/*
 * Info-window layout for a tender location marker. onFinishInflate binds three TextViews, the
 * setters fill the name and the time, and onMeasure sizes the window to its widest child plus
 * horizontal padding. The setters and onMeasure rely on onFinishInflate having run, so the view
 * has to come from inflating its layout.
 */
package com.dravotec.aglogic.ui.map

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.dravotec.aglogic.R

class TenderLocationMarkerInfoWindow : RelativeLayout {

    private lateinit var markerTenderName: TextView
    /**
     * Public so the adapter can show or hide the time row.
     */
    var markerTenderTime: TextView? = null
    private lateinit var markerSpace: TextView

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    fun setMarkerTenderName(string: String?) {
        markerTenderName.text = string
    }

    fun setMarkerTenderTime(string: String?) {
        markerTenderTime?.text = string
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        markerTenderName = findViewById<View>(R.id.marker_tender_name) as TextView
        markerTenderTime = findViewById<View>(R.id.marker_tender_time) as TextView
        markerSpace = findViewById<View>(R.id.marker_space) as TextView
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Using WRAP_CONTENT lets each text report its natural width within the parent's limit.
        val contentWidthSpec = ViewGroup.getChildMeasureSpec(widthMeasureSpec,
                paddingLeft + paddingRight, ViewGroup.LayoutParams.WRAP_CONTENT)
        markerTenderName.measure(contentWidthSpec, heightMeasureSpec)
        if (null != markerTenderTime) {
            markerTenderTime!!.measure(contentWidthSpec, heightMeasureSpec)
        }
        markerSpace.measure(contentWidthSpec, heightMeasureSpec)
        if (null != markerTenderTime) {
            val maxWidth = Math.max(markerTenderName.measuredWidth,
                    markerTenderTime!!.measuredWidth).coerceAtLeast(markerSpace.measuredWidth)
            // Example: name 120, time 90, spacer 40 and padding 8+8 give an exact width of 136.
            val maxWidthSpec = MeasureSpec.makeMeasureSpec(maxWidth + paddingLeft + paddingRight, MeasureSpec.EXACTLY)
            super.onMeasure(maxWidthSpec, heightMeasureSpec)
        }
    }
}
