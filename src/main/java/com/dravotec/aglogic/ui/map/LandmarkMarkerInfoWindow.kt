/*
 * Info window for a landmark marker holding a name TextView and a directions container, both bound
 * by id in onFinishInflate. setLandmarkName fills the name. onMeasure makes the window exactly as
 * wide as the wider of the two children plus padding, then lets RelativeLayout measure and place
 * them.
 */
package com.dravotec.aglogic.ui.map

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.dravotec.aglogic.R
import kotlin.math.max

class LandmarkMarkerInfoWindow : RelativeLayout {

    private lateinit var mLandmarkNameView: TextView
    private lateinit var directionsContainer: View

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    public override fun onFinishInflate() {
        super.onFinishInflate()
        mLandmarkNameView = findViewById(R.id.landmark_name)
        directionsContainer = findViewById(R.id.rl_nav_container)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //a little tricky to measure the views because we want to make
        // them as wide as the longest view
        val wpadding = paddingLeft + paddingRight
        // Each child is measured as WRAP_CONTENT within the parent's width minus horizontal
        // padding, so it reports its natural width up to the room available.
        val childWidthSpec =
            getChildMeasureSpec(widthMeasureSpec, wpadding, ViewGroup.LayoutParams.WRAP_CONTENT)
        mLandmarkNameView.measure(childWidthSpec, heightMeasureSpec)
        // The directions container is measured with the same spec as the name, so it competes with
        // the name for the window width.
        directionsContainer.measure(childWidthSpec, heightMeasureSpec)
        var width = mLandmarkNameView.getMeasuredWidth()
        width = max(width, directionsContainer.getMeasuredWidth())
        // For example, a name 110 px wide and a container 150 px wide with 8 px padding on each
        // side give an exact width of 166.
        width += paddingLeft + paddingRight
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec)
    }

    fun setLandmarkName(text: String?) {
        mLandmarkNameView.setText(text)
    }
}
