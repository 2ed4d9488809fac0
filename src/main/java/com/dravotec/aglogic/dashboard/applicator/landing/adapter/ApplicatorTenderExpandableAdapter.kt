/*
 * Shows a flat list of mixed items in a RecyclerView with one text row each. Asset entries display
 * their name and any other object displays its toString. Every row uses the same layout, and the
 * bottom separator line is shown on all rows but the last.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dravotec.aglogic.R
import com.dravotec.aglogic.data.Asset

/**
 * Applicator Adapter to show that Asset list on Tender Expandale Recyclerview
 */

class ApplicatorTenderExpandableAdapter(private val objectList: List<Any>) :
    RecyclerView.Adapter<ApplicatorTenderExpandableAdapter.ApplicatorTenderViewHolder>() {

    /**
     * Each branch sets both the text and the separator visibility because holders are recycled;
     * skipping one would leave the previous item's state on the row.
     */
    override fun onBindViewHolder(holder: ApplicatorTenderViewHolder, position: Int) {
        if (objectList[position] is Asset) {
            val asset = objectList[position] as Asset
            holder.displayText.text = asset.getName()
        } else {
            holder.displayText.text = objectList[position].toString()
        }

        // Hide separation line for last item on list
        if (position == objectList.size - 1) {
            // With three items, positions 0 and 1 show the line and only position 2 hides it.
            holder.lineSeparation.visibility = View.GONE
        } else {
            holder.lineSeparation.visibility = View.VISIBLE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ApplicatorTenderViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.cell_applicator_tender, parent, false)
        return ApplicatorTenderViewHolder(view)
    }

    override fun getItemCount(): Int {
        return objectList.size
    }

    /**
     * Both views are looked up once when the holder is created, so binding only assigns values.
     */
    class ApplicatorTenderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val displayText: TextView = itemView.findViewById(R.id.applicator_tender_rv_item_txt)
        val lineSeparation: View = itemView.findViewById(R.id.tender_expandable_rv_sepration_line)
    }
}
