/*
 * Info window for a crop-affect job marker in field view. onFinishInflate binds four text children
 * by id, the setters write text into them, and onMeasure fixes the window's own width from the
 * measured children before RelativeLayout lays them out. Every setter and onMeasure read lateinit
 * fields without a check, so they depend on onFinishInflate having run first and throw otherwise.
 */
package com.dravotec.aglogic.ui.map

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.dravotec.aglogic.R

class CropAffectJobMarkerFieldViewInfoWindow : RelativeLayout {

    private lateinit var displayText: TextView
    private lateinit var area: TextView

    private lateinit var areaUnit: TextView
    private lateinit var affectedCropName: TextView

    constructor(context: Context?) : super(context)

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    public override fun onFinishInflate() {
        super.onFinishInflate()
        displayText = findViewById(R.id.displaytext)
        area = findViewById(R.id.area)
        areaUnit = findViewById(R.id.area_uom)
        affectedCropName = findViewById(R.id.affected_cropname)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //a little tricky to measure the views because we want to make
        // them as wide as the longest view
        val wpadding = paddingLeft + paddingRight
        // Each child gets the parent's width spec minus the horizontal padding, sized as
        // WRAP_CONTENT, so it reports its natural width up to the space available.
        val childWidthSpec =
            ViewGroup.getChildMeasureSpec(widthMeasureSpec, wpadding, ViewGroup.LayoutParams.WRAP_CONTENT)
        displayText.measure(childWidthSpec, heightMeasureSpec)
        area.measure(childWidthSpec, heightMeasureSpec)
        areaUnit.measure(childWidthSpec, heightMeasureSpec)
        var width = displayText.getMeasuredWidth()
        // The second operand always adds the area width, which is never negative, to displayText's
        // width, so the result is their sum; for example, 80 px and 40 px give 120.
        width =
            Math.max(width, displayText.getMeasuredWidth() + area.getMeasuredWidth())
        // Both horizontal paddings are added, so a width of 120 with 10 px left and 10 px right
        // padding gives an exact spec of 140. areaUnit is measured but does not add to the width,
        // and affectedCropName is not measured here.
        val finalWidth = wpadding + width
        super.onMeasure(MeasureSpec.makeMeasureSpec(finalWidth, MeasureSpec.EXACTLY), heightMeasureSpec)
    }

    fun setDisplayText(text: String?) {
        displayText.setText(text)
    }

    fun setArea(areaVal: String?) {
        area.setText(areaVal);
    }

    fun setAreaUOM(areaUOM: String?) {
        areaUnit.setText(areaUOM)
    }

    fun setAffectedCropName(cropname: String?) {
        affectedCropName.setText(cropname)
    }
}
