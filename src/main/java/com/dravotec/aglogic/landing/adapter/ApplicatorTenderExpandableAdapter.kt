/*
 * Shows a flat list of mixed objects as text rows in a RecyclerView, inflating one comment-style
 * row per entry. Binding picks each row's label by the entry's runtime type and hides the
 * separator line only on the last row.
 */
package com.dravotec.aglogic.landing.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravotec.aglogic.R
import com.dravotec.aglogic.data.Asset

class ApplicatorTenderExpandableAdapter(private val objectList: List<Any>) :
    RecyclerView.Adapter<ApplicatorTenderExpandableAdapter.ApplicatorTenderViewHolder>() {

    /**
     * Looks up both child views once per inflated row, so that each later bind reuses them instead
     * of searching the layout again.
     */
    class ApplicatorTenderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val displayText: TextView
        val lineSeparation: View

        init {
            displayText =
                itemView.findViewById(R.id.display_text)
            lineSeparation = itemView.findViewById(R.id.line_seperation)
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ApplicatorTenderViewHolder {
        val holderView = LayoutInflater.from(viewGroup.context)
            .inflate(R.layout.layout_tender_aaplicator_comments, viewGroup, false)
        return ApplicatorTenderViewHolder(holderView)
    }

    override fun onBindViewHolder(applicatorTenderViewHolder: ApplicatorTenderViewHolder, position: Int) {
        // Entries of any type are accepted. An Asset shows its name, and anything else shows its
        // toString text.
        if (objectList[position] is Asset) {
            val displayObj = objectList[position] as Asset
            applicatorTenderViewHolder.displayText.text = displayObj.name
        } else {
            applicatorTenderViewHolder.displayText.text = objectList[position].toString()
        }
        // Visibility is set in both branches because a recycled holder keeps the previous row's
        // state. With 3 items, position 2 hides the separator and positions 0 and 1 show it.
        if (position == objectList.size - 1) {
            applicatorTenderViewHolder.lineSeparation.visibility = View.GONE
        } else {
            applicatorTenderViewHolder.lineSeparation.visibility = View.VISIBLE
        }
    }

    override fun getItemCount(): Int {
        return objectList.size
    }
}
