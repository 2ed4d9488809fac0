/*
 * Shows unit-of-measure entries, Volume or Mass objects, in a spinner, both in its closed view and
 * in its drop-down. Each row is the text1 TextView in the configured layout, cached in a
 * ViewHolder tag. getItemViewType marks entries whose displayName equals either of two string
 * resources as separators, which get a gray background. Other rows show the part of displayName
 * after the first "/" when showDisplayName is set, and the unit otherwise. In the drop-down, the
 * entry whose displayName equals disableSourceUOM, ignoring case, is drawn dark gray;
 * setDisableSourceUOM1 can change that value later.
 */
package com.dravotec.aglogic.adapters

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.nonuom.Mass
import com.dravotec.aglogic.data.nonuom.Volume
import com.dravotec.aglogic.ui.StandardUOMAdapterConfiguration

class StandardUomAdapter : BaseAdapter {

    /**
     * The list is untyped, and each element is cast to Volume or Mass when it is drawn.
     */
    var items: List<*>? = null
    /**
     * Compared with the full displayName, ignoring case, in getDropDownView. When it is null,
     * every non-separator Volume row is drawn black.
     */
    private var disableSourceUOM: String? = null



    private var configuration: StandardUOMAdapterConfiguration

    /**
     * Uses the default configuration: text size 15, white text, the standard spinner layout and
     * display names shown, with no entry disabled.
     */
    constructor(items: List<*>?) {
        this.configuration = StandardUOMAdapterConfiguration()
        this.configuration.textSize = 15
        this.configuration.textColor = Color.WHITE
        this.configuration.layout = R.layout.standard_uom_spinner_layout
        this.configuration.showDisplayName = true
        this.items = items

    }

    /**
     * The caller supplies the configuration, which sets the layout, the closed-view text color and
     * whether display names or units are shown.
     */
    constructor(
        standardUOMAdapterConfiguration: StandardUOMAdapterConfiguration,
        items: List<*>?,
        disableSourceUOM: String?
    ) {
        this.configuration = standardUOMAdapterConfiguration
        this.items = items
        this.disableSourceUOM = disableSourceUOM
    }

    override fun getCount(): Int {

        return if (items == null) 0 else items!!.size
    }

    override fun getItem(position: Int): Any {
        // Entries must not be null, because a null list or a null element throws at the !!
        // operators.
        return items!![position]!!
    }

    override fun getItemId(position: Int): Long {
        // Every row reports id 0, so ids cannot tell entries apart.
        return 0
    }


    /**
     * Builds the closed spinner view, and getView delegates here. The layout is inflated against
     * parent without attaching it, so its layout params still apply.
     */
    private fun getCustomDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

        val type = getItemViewType(position)

        var result: View
        val holder: StandardUomAdapter.ViewHolder
        if (convertView == null) {
            result =
                LayoutInflater.from(AgLogicApplication.getContext()).inflate(configuration.layout, parent, false)
            holder = StandardUomAdapter.ViewHolder()
            holder.itemView = result.findViewById<View>(R.id.text1) as TextView
            result.setTag(holder)
        } else {
            holder = convertView.getTag() as ViewHolder
            result = convertView
        }
        val object1 = getItem(position)
        var textfromid = (object1 as Volume).displayName
       var tcolor=0
        // The hint entry is drawn dark gray only when it sits at position 0, so it looks like a
        // placeholder. Every other row uses the configured text color.
        if(textfromid.equals(AgLogicApplication.getContext().resources.getString(R.string.hint_text),ignoreCase = true)&&position==0){
            tcolor=Color.DKGRAY

        }else
            tcolor=configuration.textColor

        if (object1 is Volume) {

            when (type) {

                // Separator rows use the configured text color on a gray background and always
                // show the text after the "/".
                TYPE_SEPARATOR -> {
                    holder.itemView.setTextColor(configuration.textColor)
                    holder.itemView.setBackgroundColor(Color.GRAY)
                    textfromid = object1.displayName
                    if (textfromid != null) {
                        // substringAfter returns the whole string when there is no "/". For
                        // example, "Liquid/Gallons" gives "Gallons", and "Gallons" stays
                        // "Gallons".
                        holder.itemView.setText(
                            textfromid.substringAfter("/")
                        )
                    }
                }
                else -> {
                    holder.itemView.setTextColor(tcolor)
                    textfromid = object1.displayName
                    if (textfromid != null) {
                        holder.itemView.setText(
                            if (configuration.showDisplayName) textfromid.substringAfter("/") else object1.unit
                        )
                    }
                    // The background is reset to transparent because a recycled view may have last
                    // been drawn as a gray separator.
                    holder.itemView.setBackgroundColor(Color.TRANSPARENT)
                }
            }
        } else {
            // Mass rows set only the text, so their color and background come from the layout or
            // from the recycled view's earlier use.
            textfromid = (object1 as Mass).displayName
            if (textfromid != null) {
                holder.itemView.setText(
                    if (configuration.showDisplayName) textfromid.substringAfter("/") else object1.unit
                )
            }
        }
        return result
    }


    /**
     * Builds drop-down rows with the same layout and holder as the closed view. Volume rows also
     * get 8-pixel padding, text size 15 in sp, and black or dark gray text in place of the
     * configured color.
     */
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {

        val type = getItemViewType(position)

        var result: View
        val holder: StandardUomAdapter.ViewHolder
        if (convertView == null) {
            result =
                LayoutInflater.from(AgLogicApplication.getContext()).inflate(configuration.layout, parent, false)
            holder = StandardUomAdapter.ViewHolder()
            holder.itemView = result.findViewById<View>(R.id.text1) as TextView
            result.setTag(holder)
        } else {
            holder = convertView.getTag() as ViewHolder
            result = convertView
        }

        val item = getItem(position)
        var textfromid: String?
        if (item is Volume) {
            holder.itemView.setPadding(8, 8, 8, 8)
            when (type) {
                TYPE_SEPARATOR -> {
                    holder.itemView.setTextSize(15f)
                    holder.itemView.setTextColor(configuration.textColor)
                    holder.itemView.setBackgroundColor(Color.GRAY)
                    textfromid = item.displayName
                    if (textfromid != null) {
                        holder.itemView.setText(
                            textfromid.substringAfter("/")
                        )
                    }
                }
                else -> {
                    holder.itemView.setTextSize(15f)
                    // The full displayName is compared, not the part after "/". For example, with
                    // "Liquid/Gallons" disabled, that row turns dark gray and the others stay
                    // black.
                    if (disableSourceUOM != null && items != null) {
                        if (disableSourceUOM!!.equals(item.displayName, ignoreCase = true)) {
                            holder.itemView.setTextColor(Color.DKGRAY)
                        } else {
                            holder.itemView.setTextColor(Color.BLACK)

                        }


                    } else {
                        holder.itemView.setTextColor(Color.BLACK)

                    }
                    // Clears any gray left over from a recycled separator row.
                    holder.itemView.setBackgroundColor(Color.TRANSPARENT)
                    textfromid = item.displayName
                    if (textfromid != null) {
                        holder.itemView.setText(
                            if (configuration.showDisplayName) textfromid.substringAfter("/") else item.unit
                        )
                    }
                }
            }
        } else {
            // Mass rows skip padding, size and color, and set only their text.
            textfromid = (item as Mass).displayName
            if (textfromid != null) {
                holder.itemView.setText(
                    if (configuration.showDisplayName) textfromid.substringAfter("/") else item.unit
                )
            }
        }
        return result

    }

    /**
     * The closed spinner draws through the same custom path as a row, using the configured color.
     */
    override fun getView(position: Int, oldView: View?, parent: ViewGroup): View {

        return getCustomDropDownView(
            position,
            oldView,
            parent
        )
    }

    class ViewHolder {
        lateinit var itemView: TextView
    }

    /**
     * Reads displayName through a Volume cast. It then compares that name, ignoring case, with two
     * string resources that are looked up by numeric id.
     */
    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        val displayName = (item as Volume).displayName
        // items whose name matches one of these two labels are shown as separators
        return if (AgLogicApplication.getContext().resources.getString(2131887154)
                .equals(displayName, ignoreCase = true) ||
            AgLogicApplication.getContext().resources.getString(2131887413)
                .equals(item.displayName, ignoreCase = true)
        ) {
            TYPE_SEPARATOR
        } else TYPE_ITEM
    }

    /**
     * Reports a single view type, so any recycled row can be reused at any position. That is why
     * the Volume branches set the text color and background on every bind.
     */
    override fun getViewTypeCount(): Int {
        return 1
    }

    companion object {

        private const val TYPE_ITEM = 0
        private const val TYPE_SEPARATOR = 1

    }

    /**
     * Changes which drop-down entry is drawn dark gray. This method does not notify the list, so
     * the new value affects only rows drawn after this call.
     */
    fun setDisableSourceUOM1(disableSourceUOM: String?) {
        this.disableSourceUOM = disableSourceUOM
    }
}
