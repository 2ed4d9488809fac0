/*
 * Info window for a drift marker showing crop types, farm names and farm contacts. onFinishInflate
 * binds the three TextViews by id; the crop-type view is nullable and can also be replaced through
 * driftCropType, while the name and contact views are public lateinit fields. Each setter keeps
 * its last value in a field and pushes it to the matching view. Farm names and contacts are
 * appended after the text the view already holds. onMeasure sizes the window to the widest of the
 * three views plus padding.
 */
package com.dravotec.aglogic.ui.map

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.dravotec.aglogic.R

class DriftMarkerInfoWindow : RelativeLayout {

    lateinit var driftMarkerFarmName: TextView
    lateinit var driftMarkerFarmContact: TextView
    private var driftCropTypeTextview: TextView? = null
    private var driftCropTypes: String? = null
    private var driftMarkerFarmNames: String? = null
    private var driftMarkerFarmContacts: String? = null


    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * Replaces the crop-type view reference. A later onFinishInflate overwrites it with the view
     * found by id, and both onMeasure and setDriftCropTypes use whichever reference is current.
     */
    fun driftCropType(driftCropType: TextView?) {
        this.driftCropTypeTextview = driftCropType
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        driftCropTypeTextview = findViewById(R.id.drift_crop_type)
        driftMarkerFarmName = findViewById(R.id.drift_marker_farm_name)
        driftMarkerFarmContact = findViewById(R.id.drift_marker_farm_contact)

    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //a little tricky to measure the views because we want to make
        // them as wide as the longest view
        val wpadding = paddingLeft + paddingRight
        val childWidthSpec =
            ViewGroup.getChildMeasureSpec(widthMeasureSpec, wpadding, ViewGroup.LayoutParams.WRAP_CONTENT)
        // The crop-type view is measured only when a reference is held; the other two are lateinit
        // and must already be bound.
        driftCropTypeTextview?.measure(childWidthSpec, heightMeasureSpec)
        driftMarkerFarmName.measure(childWidthSpec, heightMeasureSpec)
        driftMarkerFarmContact.measure(childWidthSpec, heightMeasureSpec)

        // The field is copied to a local val so a single reference is read, since the field
        // is a mutable var. With no crop-type view, it contributes a width of 0.
        val cropTypeView = driftCropTypeTextview
        run {
            var width = cropTypeView?.measuredWidth ?: 0
            width = Math.max(width, driftMarkerFarmName.measuredWidth)
            width = Math.max(width, driftMarkerFarmContact.measuredWidth)
            // For example, widths of 90, 140 and 110 with 8 px padding on each side give an exact
            // width of 156.
            width += paddingLeft + paddingRight
            super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec)
        }

    }

    /**
     * Stores the value and shows it on the crop-type view if one is bound; with no view bound,
     * only the field changes.
     */
    fun setDriftCropTypes(driftCropTypes: String?) {
        this.driftCropTypes = driftCropTypes
        driftCropTypeTextview?.text = driftCropTypes
    }

    /**
     * Appends after the view's current text with a single space, so text already in the view stays
     * as a prefix. Each call appends again: calls with A and then B on a view showing Farm: give
     * Farm: A B.
     */
    fun setDriftMarkerFarmNames(farmNames: String?) {
        this.driftMarkerFarmNames = farmNames
        var tempText: String = driftMarkerFarmName.text.toString()
        tempText += " " + driftMarkerFarmNames
        driftMarkerFarmName.text = tempText
    }

    /**
     * Appends to the contact view the same way setDriftMarkerFarmNames does, so repeated calls
     * accumulate.
     */
    fun setDriftMarkerFarmContacts(farmContacts: String?) {
        this.driftMarkerFarmContacts = farmContacts
        var tempText: String = driftMarkerFarmContact.text.toString()
        tempText += " " + driftMarkerFarmContacts
        driftMarkerFarmContact.text = tempText
    }
}
