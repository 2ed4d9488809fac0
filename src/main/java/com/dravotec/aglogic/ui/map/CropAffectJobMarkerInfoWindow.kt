/*
 * Info window for a crop-affect job marker showing customer, order number, farm, field and
 * affected crop name in five TextViews bound by id in onFinishInflate. Callers fill these views
 * through the setters. The setters must run only after inflation, because the lateinit fields
 * throw if read before they are set. onMeasure picks one exact width for the whole window from the
 * widest row and hands it to RelativeLayout, which then positions the children by their layout
 * rules.
 */
package com.dravotec.aglogic.ui.map

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.dravotec.aglogic.R

class CropAffectJobMarkerInfoWindow : RelativeLayout {

    private lateinit var mCustomerNameView: TextView
    private lateinit var mOrderNumberView: TextView
    private lateinit var mFarmInfoView: TextView
    private lateinit var mFieldNameView: TextView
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
        mCustomerNameView = findViewById(R.id.customer_name)
        mOrderNumberView = findViewById(R.id.order_number)
        mFarmInfoView = findViewById(R.id.farm_info)
        mFieldNameView = findViewById(R.id.field_name)
        affectedCropName = findViewById(R.id.affected_cropname)
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //a little tricky to measure the views because we want to make
        // them as wide as the longest view
        val wpadding = paddingLeft + paddingRight
        // Each child is measured as WRAP_CONTENT within the parent's width minus padding, so its
        // measured width is its natural width, capped by the available space.
        val childWidthSpec =
            ViewGroup.getChildMeasureSpec(widthMeasureSpec, wpadding, ViewGroup.LayoutParams.WRAP_CONTENT)
        mCustomerNameView.measure(childWidthSpec, heightMeasureSpec)
        mOrderNumberView.measure(childWidthSpec, heightMeasureSpec)
        mFarmInfoView.measure(childWidthSpec, heightMeasureSpec)
        mFieldNameView.measure(childWidthSpec, heightMeasureSpec)
        var width = mFarmInfoView.getMeasuredWidth()
        width = Math.max(width, mFieldNameView.getMeasuredWidth())
        // Customer name and order number count as one row: their widths and the order view's left
        // margin are summed, for example 100 + 60 + 8 = 168, and compared with the farm and field
        // widths. The cast requires the order view's layout params to be MarginLayoutParams, which
        // RelativeLayout.LayoutParams extends.
        width = Math.max(
            width,
            mCustomerNameView.getMeasuredWidth()
                    + mOrderNumberView.getMeasuredWidth()
                    + (mOrderNumberView.layoutParams as MarginLayoutParams).leftMargin
        )
        // Both paddings are added back, so 168 with 12 px on each side gives an exact width of
        // 192. affectedCropName is not measured here and does not widen the window.
        width += paddingLeft + paddingRight
        super.onMeasure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), heightMeasureSpec)
    }

    fun setCustomerName(text: String?) {
        mCustomerNameView.setText(text)
    }

    fun setOrderNumber(text: String?) {
        mOrderNumberView.setText(text)
    }

    fun setFarmInfo(text: String?) {
        mFarmInfoView.setText(text)
    }

    fun setFieldName(text: String?) {
        mFieldNameView.setText(text)
    }

    fun setAffectedCropName(text: String?) {
        affectedCropName.setText(text)
    }
}
