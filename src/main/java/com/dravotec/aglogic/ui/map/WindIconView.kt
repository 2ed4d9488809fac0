/*
 * A custom View that draws an optional text string centred in its padded content area, then an
 * optional drawable stretched over that same area on top. Every constructor runs init, which
 * creates an anti-aliased, left-aligned TextPaint and caches the text's width and a height taken
 * from the paint's font metrics. onDraw reads only these cached values, so they must be refreshed
 * whenever the text or its style changes.
 */
package com.dravotec.aglogic.ui.map

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View
import com.dravotec.aglogic.R

class WindIconView : View {
    private var mExampleString: String? = null
    private var mExampleColor = Color.RED
    private var mExampleDimension = 0f
    private var exampleDrawable: Drawable? = null
    private var mTextPaint: TextPaint? = null
    private var mTextWidth = 0f
    private var mTextHeight = 0f

    constructor(context: Context?) : super(context) {
        init(null, 0)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        init(attrs, 0)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        init(attrs, defStyle)
    }

    private fun init(attrs: AttributeSet?, defStyle: Int) {
        // Load attributes
        val attributes = context.obtainStyledAttributes(
                attrs, R.styleable.WindIconView, defStyle, 0)
        attributes.recycle()

        // Set up a default TextPaint object
        mTextPaint = TextPaint().apply {
            flags = Paint.ANTI_ALIAS_FLAG
        }
        // Left alignment makes the x given to drawText the text's left edge, which is what the
        // centring arithmetic in onDraw assumes.
        mTextPaint!!.textAlign = Paint.Align.LEFT

        //Update TextPaint and text measurements from attributes
        invalidateTextPaintAndMeasurements()
    }

    /**
     * Recomputes the paint size, colour and cached measurements. A null string measures as zero
     * width.
     */
    private fun invalidateTextPaintAndMeasurements() {
        mTextPaint?.let { textPaint ->
            textPaint.textSize = mExampleDimension
            textPaint.color = mExampleColor
            mTextWidth = textPaint.measureText(mExampleString ?: "")
            val fontMetrics = textPaint.fontMetrics
            // Only the font's bottom, the extent below the baseline, is kept; onDraw adds it to
            // the content height to place the baseline.
            mTextHeight = fontMetrics.bottom
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val paddingLeft = paddingLeft
        val paddingTop = paddingTop
        val paddingRight = paddingRight
        val paddingBottom = paddingBottom
        // Content size is the view size minus padding. For example, width 100 with 10 padding on
        // each side gives 80.
        val contentWidth = width - paddingLeft - paddingRight
        // Centring example: text width 40 in 80 content with left padding 10 puts the text at x =
        // 10 + (80 - 40) / 2 = 30.
        val contentHeight = height - paddingTop - paddingBottom

        // Draw the text.
        mExampleString?.let { exampleString ->
            mTextPaint?.let { textPaint ->
                canvas.drawText(exampleString,
                        paddingLeft + (contentWidth - mTextWidth) / 2,
                        paddingTop + (contentHeight + mTextHeight) / 2,
                        textPaint)
            }
        }

        //Draw the example drawable on top of the text.
        exampleDrawable?.let { drawable ->
            drawable.setBounds(paddingLeft, paddingTop,
                    paddingLeft + contentWidth, paddingTop + contentHeight)
            // The drawable is drawn after the text, so it covers it, and its bounds match the
            // padded content area.
            drawable.draw(canvas)
        }
    }
}
