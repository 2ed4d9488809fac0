/*
 * Lists worksites under header rows in a RecyclerView from one mixed list. CFFExpandableHeader
 * entries become bold header rows, and every other entry is treated as a WorkSite. getItemViewType
 * picks the kind from the item's class. Both kinds share one layout whose three columns
 * onBindViewHolder fills with farm or customer name, field name and area with its unit, using "-
 * -" where a value is missing.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dravotec.aglogic.R
import com.dravotec.aglogic.dashboard.applicator.landing.CFFExpandableHeader
import com.dravotec.aglogic.data.WorkSite

import java.text.DecimalFormat

/**
 * Applicator Dashboard CFF Module
 */


class CFFExpandableAdapter(private val workSites: List<Any>) :
    RecyclerView.Adapter<CFFExpandableAdapter.CFFItemViewHolder>() {

    /**
     * Only the ordinal is used, as the view type number passed between getItemViewType and
     * binding.
     */
    enum class ViewType {
        HEADER,
        CFF_VIEW
    }

    override fun onBindViewHolder(holder: CFFItemViewHolder, position: Int) {

        var viewType: Int
        viewType = getItemViewType(position)

        // RecyclerView recycles holders per view type, so the bold typeface set here stays on
        // header rows and does not reach worksite rows.
        if (viewType == ViewType.HEADER.ordinal) {
            val aHeader = workSites[position] as CFFExpandableHeader
            holder.firstColumn.text = aHeader.columnFirst
            holder.secondColumn.text = aHeader.columnSecond
            holder.thirdColumn.text = aHeader.columnThird
            holder.firstColumn.setTypeface(Typeface.DEFAULT_BOLD)
            holder.secondColumn.setTypeface(Typeface.DEFAULT_BOLD)
            holder.thirdColumn.setTypeface(Typeface.DEFAULT_BOLD)

        } else {
            // Every non-header item must be a WorkSite, or this cast throws ClassCastException.
            val workSite = workSites[position] as WorkSite
            // Farm name when a farm id is present; otherwise the customer name when there is no
            // field id either; otherwise "- -", the case of a field without a farm.
            holder.firstColumn.text = if (workSite.farmId != null)
                workSite.farmName
            else if (workSite.fieldId == null)
                workSite.customerName
            else
                "- -"

            holder.secondColumn.text = if (workSite.fieldId != null)
                workSite.fieldName
            else
                "- -"

            // The pattern alone allows one fraction digit; raising the maximum to two gives
            // 12.3456 as "12.35" and 3.0 as "3".
            val decimalFormat = DecimalFormat("0.#")
            // Maximum of 2 fractions digits allowed
            decimalFormat.maximumFractionDigits = 2

            // The unit is appended after a space only when present, so area 4.5 with unit U gives
            // "4.5 U"; a null area gives "- -" whatever the unit.
            holder.thirdColumn.text = workSite.area?.let {
                "${decimalFormat.format(it.toDouble())}${if (workSite.areaUOM != null) " ${workSite.areaUOM}" else ""}"
            } ?: kotlin.run {
                "- -"
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): CFFItemViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.cell_applicator_cff_expandable, parent, false)
        return CFFItemViewHolder(view)
    }

    override fun getItemCount(): Int {
        return workSites.size
    }

    /**
     * Decides purely by class, so anything that is not a header counts as a worksite row.
     */
    override fun getItemViewType(position: Int): Int {
        var viewType: ViewType

        viewType = if (workSites[position] is CFFExpandableHeader) {
            ViewType.HEADER
        } else {
            ViewType.CFF_VIEW
        }

        return viewType.ordinal
    }

    class CFFItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val firstColumn: TextView = itemView.findViewById(R.id.cff_first_column)
        val secondColumn: TextView = itemView.findViewById(R.id.cff_second_column)
        val thirdColumn: TextView = itemView.findViewById(R.id.cff_third_column)
    }
}
