/*
 * Info window for a job marker showing customer name, order number, farm info and field name in
 * four TextViews bound by id in onFinishInflate. The setters only write text into those views, so
 * they may be called only after inflation has assigned the lateinit fields. onMeasure measures all
 * four, computes one exact width from the widest row, and passes it to RelativeLayout's own
 * measuring, which then places the children.
 */
package com.dravotec.aglogic.ui.map

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import com.dravotec.aglogic.R

class JobMarkerInfoWindow : RelativeLayout {

    private lateinit var mCustomerNameView: TextView
    private lateinit var mOrderNumberView: TextView
    private lateinit var mFarmInfoView: TextView
    private lateinit var mFieldNameView: TextView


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
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        //a little tricky to measure the views because we want to make
        // them as wide as the longest view
        val wpadding = paddingLeft + paddingRight
        // The width spec handed to each child is the parent's spec minus left and right padding,
        // with a WRAP_CONTENT request, so children report natural widths capped by the space left.
        val childWidthSpec =
            ViewGroup.getChildMeasureSpec(widthMeasureSpec, wpadding, ViewGroup.LayoutParams.WRAP_CONTENT)
        mCustomerNameView.measure(childWidthSpec, heightMeasureSpec)
        mOrderNumberView.measure(childWidthSpec, heightMeasureSpec)
        mFarmInfoView.measure(childWidthSpec, heightMeasureSpec)
        mFieldNameView.measure(childWidthSpec, heightMeasureSpec)
        var width = mFarmInfoView.getMeasuredWidth()
        width = Math.max(width, mFieldNameView.getMeasuredWidth())
        // Customer name and order number share a row, so their widths plus the order view's left
        // margin count as one width. For example, 90 + 50 + 6 = 146 beats a farm width of 120, and
        // the cast relies on RelativeLayout.LayoutParams extending MarginLayoutParams.
        width = Math.max(
            width,
            mCustomerNameView.getMeasuredWidth()
                    + mOrderNumberView.getMeasuredWidth()
                    + (mOrderNumberView.layoutParams as MarginLayoutParams).leftMargin
        )
        // Padding on both sides is added back: 146 with 10 px each side becomes an exact width of
        // 166, which the superclass then uses to lay out the children.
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

}
