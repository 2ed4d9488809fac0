/*
 * Renders a list that mixes header objects and work sites as three-column rows in a RecyclerView.
 * getItemViewType classifies each position by the entry's runtime type, and onBindViewHolder casts
 * the entry to match. Header rows get bold column titles, while site rows show farm or customer,
 * field, and a formatted area. Both kinds share one row layout, so onCreateViewHolder ignores the
 * view type.
 */
package com.dravotec.aglogic.landing.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravotec.aglogic.R
import com.dravotec.aglogic.data.WorkSite
import com.dravotec.aglogic.landing.CFFExpandableHeader
import java.text.DecimalFormat

class CFFExpandableAdapter(private val workSites: List<Any>) :
    RecyclerView.Adapter<CFFExpandableAdapter.CFFItemViewHolder>() {

    /**
     * The ordinals of these values are the integers that getItemViewType returns and that
     * onBindViewHolder compares against.
     */
    enum class ViewType {
        HEADER, CFF_VIEW
    }

    class CFFItemViewHolder(itemView: View) : RecyclerView.ViewHolder(
        itemView
    ) {
        val firstColumn: TextView
        val secondColumn: TextView
        val thirdColumn: TextView

        init {
            firstColumn =
                itemView.findViewById(R.id.first_column)
            secondColumn =
                itemView.findViewById(R.id.second_column)
            thirdColumn =
                itemView.findViewById(R.id.third_column)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CFFItemViewHolder {
        val row = LayoutInflater.from(parent.context).inflate(R.layout.cff_item_row, parent, false)
        return CFFItemViewHolder(row)
    }

    override fun onBindViewHolder(holder: CFFItemViewHolder, position: Int) {
        if (getItemViewType(position) == ViewType.HEADER.ordinal) {
            val header = workSites[position] as CFFExpandableHeader
            holder.firstColumn.text = header.columnFirst
            holder.secondColumn.text = header.columnSecond
            holder.thirdColumn.text = header.columnThird
            holder.firstColumn.typeface = Typeface.DEFAULT_BOLD
            holder.secondColumn.typeface = Typeface.DEFAULT_BOLD
            holder.thirdColumn.typeface = Typeface.DEFAULT_BOLD
        } else {
            val site = workSites[position] as WorkSite
            // The farm name wins whenever a farm id exists. Without a farm, the customer name
            // shows only if there is also no field id, so a field with no farm shows the
            // placeholder.
            holder.firstColumn.text =
                if (site.farmId != null) site.farmName else if (site.fieldId == null) site.customerName else "- -"
            holder.secondColumn.text = if (site.fieldId != null) site.fieldName else "- -"
            // The pattern combined with a two-digit fraction limit drops trailing zeros. For
            // example, 12.0 becomes "12", 12.5 stays "12.5", and 3.14159 becomes "3.14".
            val formatter = DecimalFormat("0.#")
            formatter.maximumFractionDigits = 2
            val area = site.area
            val areaUOM = site.areaUOM
            // The unit is appended after a space only when it is present, so an area of 40 with
            // unit "ac" reads "40 ac". A null area shows the placeholder whether or not a unit
            // exists.
            holder.thirdColumn.text =
                if (area != null) formatter.format(
                    area.toDouble()
                ) + if (areaUOM != null) " $areaUOM" else "" else "- -"
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (workSites[position] is CFFExpandableHeader) ViewType.HEADER.ordinal else ViewType.CFF_VIEW.ordinal
    }

    override fun getItemCount(): Int {
        return workSites.size
    }
}
