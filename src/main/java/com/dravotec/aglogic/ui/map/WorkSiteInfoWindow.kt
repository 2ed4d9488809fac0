/*
 * Binds three text views of an inflated info-window layout to string properties. onFinishInflate
 * looks up the views by id, and each property reads or writes its view's text unchanged. Callers
 * must supply display-ready strings, and no property may be touched before inflation finishes, or
 * its lateinit field throws.
 */
package com.dravotec.aglogic.ui.map

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout
import android.widget.TextView
import com.dravotec.aglogic.R

/**
 * Info window of a work site marker: the site's name (field, farm or customer), its area and the area's unit.
 */
class WorkSiteInfoWindow : RelativeLayout {

    private lateinit var displayTextView: TextView
    private lateinit var areaView: TextView
    private lateinit var areaUnitView: TextView

    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    /**
     * Each getter returns the view's current text as a String, or null only if that text is null.
     */
    var displayText: String?
        get() = displayTextView.text?.toString()
        set(value) {
            displayTextView.text = value
        }

    var area: String?
        get() = areaView.text?.toString()
        set(value) {
            areaView.text = value
        }

    var areaUOM: String?
        get() = areaUnitView.text?.toString()
        set(value) {
            areaUnitView.text = value
        }

    /**
     * Runs once the XML children exist, so the layout must hold the displaytext, area and area_uom
     * ids.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        displayTextView = findViewById(R.id.displaytext)
        areaView = findViewById(R.id.area)
        areaUnitView = findViewById(R.id.area_uom)
    }
}
