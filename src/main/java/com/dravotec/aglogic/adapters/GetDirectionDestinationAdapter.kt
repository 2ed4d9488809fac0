/*
 * Feeds a list of work sites to a spinner-style view. The closed view shows only each site's text,
 * while drop-down rows add either an explanatory label or a check icon depending on the site's
 * filter type. Both views reuse recycled rows through a holder kept in the view's tag.
 * updateFilterType toggles a site's selection and refreshes the list.
 */
package com.dravotec.aglogic.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.TextView
import com.dravotec.aglogic.R
import com.dravotec.aglogic.data.WorkSite

class GetDirectionDestinationAdapter(
    private val mContext: Context, resource: Int,
    private val mWorkSitesList: List<WorkSite>
) : ArrayAdapter<WorkSite>(mContext, resource, mWorkSitesList) {

    override fun getItem(position: Int): WorkSite? {
        return mWorkSitesList[position]
    }

    /**
     * Sites without an entry point show a text label and hide the icon. Other sites hide the label
     * and show the check icon for SELECTED or the unchecked icon for NOT_SELECTED. Both
     * visibilities are set in each branch because a recycled row may last have shown the other
     * layout.
     */
    private fun setData(viewHolder: ViewHolder, item: WorkSite) {
        viewHolder.tvTitle.text = item.toString()
        viewHolder.imageView.visibility = View.INVISIBLE
        viewHolder.tvDescription.visibility = View.VISIBLE
        when {
            WorkSite.FilterType.NO_ENTRY_POINT_NO_BOUNDARY == item.filterType ->
                viewHolder.tvDescription.text =
                    mContext.getText(R.string.no_entry_point_label)
            WorkSite.FilterType.NO_ENTRY_POINT == item.filterType ->
                viewHolder.tvDescription.text =
                    mContext.getText(R.string.no_geofence_boundary_label)
            else -> {
                viewHolder.tvDescription.visibility = View.GONE
                viewHolder.imageView.visibility = View.VISIBLE
                when {
                    WorkSite.FilterType.SELECTED == item.filterType -> viewHolder.imageView.setImageResource(
                        R.drawable.ic_check
                    )
                    WorkSite.FilterType.NOT_SELECTED == item.filterType -> viewHolder.imageView.setImageResource(
                        R.drawable.ic_uncheck
                    )
                }
            }
        }
    }

    override fun getCount(): Int = mWorkSitesList.size

    override fun getDropDownView(
        position: Int, convertView: View?,
        parent: ViewGroup
    ): View {
        val viewHolder: ViewHolder
        var view = convertView
        // A row is inflated only when none is offered for reuse; keeping the holder in the tag
        // avoids repeated findViewById calls on reused rows.
        if (view == null) {
            view = LayoutInflater.from(mContext)
                .inflate(R.layout.row_search_dropdown, parent, false) as ViewGroup
            val tvTitle = view.findViewById<View>(R.id.tv_title) as TextView
            val tvDescription = view.findViewById<View>(R.id.tv_description) as TextView
            val imageView = view.findViewById<View>(R.id.image_view) as ImageView
            viewHolder = ViewHolder(tvTitle, tvDescription, imageView)
            view.tag = viewHolder
        } else
            viewHolder = view.tag as ViewHolder
        setData(viewHolder, mWorkSitesList[position])
        return view
    }

    /**
     * A null guid yields id 0, so every such site shares that id.
     */
    override fun getItemId(position: Int): Long = mWorkSitesList[position].guid?.toLong()
        ?: 0L

    /**
     * Shows the site's text in a single TextView row, reusing the holder stored in the tag the
     * same way getDropDownView does.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var vi = convertView
        val holder: ViewHolderDrop
        if (vi == null) {
            vi = LayoutInflater.from(mContext).inflate(
                R.layout.row_text_spinner, parent,
                false
            ) as TextView
            holder = ViewHolderDrop(vi)
            vi.tag = holder
        } else
            holder = vi.tag as ViewHolderDrop
        holder.text.text = mWorkSitesList[position].toString()
        return vi!!
    }

    internal class ViewHolderDrop(var text: TextView)

    internal class ViewHolder(var tvTitle: TextView, var tvDescription: TextView, var imageView: ImageView)

    /**
     * Only sites that are currently SELECTED or NOT_SELECTED take the new type, so sites flagged
     * for a missing entry point or boundary keep their label. The list is refreshed either way.
     */
    fun updateFilterType(position: Int, filterType: WorkSite.FilterType) {
        if (WorkSite.FilterType.SELECTED == mWorkSitesList[position].filterType
            || WorkSite.FilterType.NOT_SELECTED == mWorkSitesList[position].filterType
        )
            mWorkSitesList[position].filterType = filterType
        notifyDataSetChanged()
    }
}
