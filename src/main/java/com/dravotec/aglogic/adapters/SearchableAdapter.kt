/*
 * Backs a list view with strings that a typed query can narrow. The constructor stores one list as
 * both the full set and the visible set. getFilter always returns the same ItemFilter: its
 * performFiltering matches the query against the full set, ignoring case, and its publishResults
 * swaps in the visible set and notifies the list. getCount, getItem and getView all read the
 * visible set, so they show whichever filter result was published last.
 */
package com.dravotec.aglogic.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Filter
import android.widget.Filterable
import android.widget.TextView

import com.dravotec.aglogic.R

import java.util.ArrayList
import java.util.Locale

class SearchableAdapter(context: Context?, filteredData: MutableList<String>?) : BaseAdapter(), Filterable {

    /**
     * The full set that every query searches. It is assigned only in init, so an empty query
     * brings it back in full.
     */
    private var originalData: MutableList<String>? = null
    /**
     * The subset currently shown. It starts as the same list object as originalData and is
     * replaced only in publishResults.
     */
    private var filteredData: MutableList<String>? = null
    private val itemFilter: ItemFilter
    private val inflater: LayoutInflater

    override fun getCount(): Int {
        // A null list shows as an empty list instead of failing.
        return if (filteredData != null) filteredData!!.size else 0
    }

    override fun getItem(position: Int): Any {
        return filteredData!![position]
    }

    override fun getItemId(position: Int): Long {
        // Ids are positions in the filtered list, so the same string can get a different id after
        // each filter.
        return position.toLong()
    }

    fun getFilteredData(): List<String>? {
        return filteredData
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView: View? = convertView
        val holder: ViewHolder

        if (convertView == null) {
            // The inflated root is cast straight to TextView, so listview_element must have a
            // TextView as its root.
            convertView = inflater.inflate(R.layout.listview_element, null)
            holder = ViewHolder()
            holder.text = convertView as TextView
            // Storing the holder in the tag lets recycled rows skip the cast and go straight to
            // setting text.
            convertView.setTag(holder)
        } else {
            holder = convertView.getTag() as ViewHolder
        }

        holder.text!!.setText(filteredData!![position])

        return convertView
    }

    class ViewHolder {
        var text: TextView? = null
    }

    override fun getFilter(): Filter {
        return itemFilter
    }

    inner class ItemFilter internal constructor() : Filter() {
        /**
         * One FilterResults object is shared by every query, and each call overwrites its values
         * and count.
         */
        private val results = Filter.FilterResults()
        override fun performFiltering(seq: CharSequence?): Filter.FilterResults {

            // A null or empty query skips matching and falls through to returning the whole
            // original list.
            if (seq != null && !TextUtils.isEmpty(seq)) {
                val filterString = seq.toString().lowercase(Locale.getDefault())

                val nlist = ArrayList<String>(originalData!!.size)
                var filterableString: String

                val count = originalData!!.size
                // The original order is kept. For example, the query "Ab" becomes "ab" and matches
                // "Cabbage" but not "Bean".
                for (i in 0..count - 1) {
                    filterableString = originalData!![i]
                    if (filterableString.lowercase(
                            Locale.getDefault()
                        ).contains(filterString.lowercase(Locale.getDefault()))
                    ) {
                        nlist.add(filterableString)
                    }
                }
                results.values = nlist
                results.count = nlist.size
                return results
            }
            results.values = originalData
            results.count = originalData?.size ?: 0
            return results
        }

        override fun publishResults(filter: CharSequence?, results: Filter.FilterResults) {

            // When nothing matches, the adapter shows a new empty list and invalidates. This also
            // covers a null original list, whose count is reported as 0.
            if (results.count == 0) {
                filteredData = ArrayList()
                notifyDataSetInvalidated()
            } else {
                filteredData = results.values as MutableList<String>?
                notifyDataSetChanged()
            }
        }
    }

    init {
        this.filteredData = filteredData
        this.originalData = filteredData
        itemFilter = ItemFilter()
        inflater = LayoutInflater.from(context)

    }
}
