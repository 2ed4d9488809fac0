/*
 * Adapts a mixed list of section headers and work records for an Android list view, with a
 * separate layout for each kind of row. getItemViewType sorts each row into one of the two kinds,
 * and getView inflates a layout or reuses a recycled one, then always binds the row's data into
 * it. A map of drift data, read once when the adapter is built, decides whether a record shows a
 * drift icon. A record's farm or field caption comes from its work order's cached display text;
 * when that is missing, the caption is built from its work sites and written to the database.
 */
package com.dravotec.aglogic.landing.adapter

import android.content.Context
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.JobListSection
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.WorkSite
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.data.driftwatch.DriftWatchDataEntity
import com.dravotec.aglogic.landing.listners.MIJobListRow
import com.dravotec.aglogic.utils.AppUtils

class WorkRecordListAdapter(
    private val context: Context,
    private val records: MutableList<MIJobListRow>

) : BaseAdapter() {

    /**
     * Android requires view types to run from 0 to getViewTypeCount() minus 1, so these two values
     * must stay 0 and 1 while the count is 2.
     */
    private var viewTypeSection = 0
    private val viewTypeRecord = 1
    /**
     * Only the keys are read, as work order ids; the lists of drift entries are never used. The
     * map stays null if reading it fails, and then no drift icons are shown.
     */
    private var workOrderIdAssociatedDriftDataMap: Map<String, List<DriftWatchDataEntity>>? = null

    init {
        try {
            // The generic cast is unchecked, so only the Map type is checked. A null result, a
            // non-map result or any exception from the read is caught below.
            workOrderIdAssociatedDriftDataMap = AppUtils.readObject("DriftData") as Map<String, List<DriftWatchDataEntity>>
        } catch (e: Exception) {
            Log.e("WorkRecordListAdapter", "Unable to read drift data", e)
        }
    }

    override fun getViewTypeCount() = 2

    override fun getCount() = records.size

    override fun getItem(position: Int) = records[position]

    /**
     * The id is just the position, so it does not follow a record when the list changes.
     */
    override fun getItemId(position: Int) = position.toLong()

    /**
     * Every row that is not a WorkRecord counts as a section, so such rows must be JobListSection
     * instances or the cast in getView fails.
     */
    override fun getItemViewType(position: Int): Int {
        return if (records[position] is WorkRecord) {
            viewTypeRecord
        } else {
            viewTypeSection
        }
    }

    /**
     * ListView recycles views by view type, so a non-null view here was built for the same type as
     * position i, and its tag holds the matching holder.
     */
    override fun getView(i: Int, view: View?, parent: ViewGroup): View {
        var result: View?

        if (view == null) {
            if (getItemViewType(i) == viewTypeRecord) {
                result =
                    LayoutInflater.from(context).inflate(R.layout.job_list_item, parent, false) as ViewGroup
                val clientText = result.findViewById(R.id.client_text) as TextView
                val farmFieldText = result.findViewById(R.id.farm_field_text) as TextView
                val acreText = result.findViewById(R.id.acre_text) as TextView
                val workOrderText = result.findViewById(R.id.order_id_text) as TextView
                val hasAttachmentImg = result.findViewById(R.id.has_attachment) as ImageView
                val completedClientText =
                    result.findViewById(R.id.complete_order_client_text) as TextView
                val completedFarmFieldText =
                    result.findViewById(R.id.complete_order_details_text) as TextView
                val completedAcre = result.findViewById(R.id.completed_order_farm_text) as TextView
                val completedWorkOrderText =
                    result.findViewById(R.id.complete_order_id_text) as TextView
                val header = result.findViewById<View>(R.id.job_item_header)

                val inProgressView = result.findViewById<View>(R.id.in_progress_view)
                val completeView = result.findViewById<View>(R.id.completed_order_view)
                val noEntryPointImg = result.findViewById<View>(R.id.no_entry_icon)
                val imgViewDriftAffected = result.findViewById(R.id.img_drift_affect) as ImageView

                // these record references will speed up our layout
                val holder =
                    ViewHolderJobList(
                        clientText, farmFieldText, acreText, workOrderText, hasAttachmentImg,
                        completedClientText, completedFarmFieldText, completedAcre,
                        completedWorkOrderText, header, inProgressView, completeView,
                        noEntryPointImg, imgViewDriftAffected
                    )


                // Storing the holder as the tag lets later binds skip the findViewById lookups
                // above.
                result.tag = holder
            } else {
                result = LayoutInflater.from(context)
                    .inflate(R.layout.job_list_section_row, parent, false) as ViewGroup
                result.tag = ViewHolderSection(result.findViewById(R.id.section_item_text_view) as TextView)
            }
        } else {
            // A recycled view keeps the holder made when it was first inflated.
            result = view
        }

        // Binding runs for new and recycled views alike, so every field is rewritten and no values
        // from an earlier row remain.
        if (getItemViewType(i) == viewTypeRecord) {
            val holder = result!!.tag as ViewHolderJobList
            // bind the record into the results
            bindRecord(holder, records[i] as WorkRecord)
        } else {
            val holder = result!!.tag as ViewHolderSection
            this.bindHeader(holder, records[i] as JobListSection)
        }

        return result
    }

    private fun bindHeader(
        holder: ViewHolderSection,
        header: JobListSection
    ) {
        holder.sectionName.text = header.sectionName
    }

    /**
     * The drift icons are set on both panels first. After that, only one of the completed and
     * in-progress panels is made visible, and only that panel's texts and icons are filled.
     */
    private fun bindRecord(holder: ViewHolderJobList, record: WorkRecord) {
        showDriftIcon(holder, record)
        if (record.isComplete) {
            holder.completeView.visibility = View.VISIBLE
            holder.inProgressView.visibility = View.GONE
            holder.completeClientText.text = record.workOrder.workSite?.customerName

            // check if we can get displayName values from cache
            record.workOrder.displayText?.let {
                holder.completeFarmFieldText.text = it
            } ?: run {
                // A missing cached caption is computed here, and that call also saves it to the
                // database.
                holder.completeFarmFieldText.text =
                    getWorkSiteDisplayName(record.workOrderId, record.workOrder.workSites)
            }

            holder.completedAcre.text = AppUtils.createAcreageText(context, record.workOrder)
            holder.completeWorkOrderText.text = record.workOrder.orderNumber

            // The completed panel's attachment and no-entry icons are not kept in the holder, so
            // they are looked up on every bind.
            val hasAttachmentCompleteImg =
                holder.completeView.findViewById(R.id.completed_order_has_attachment) as ImageView
            val noEntryPointCompleteImg =
                holder.completeView.findViewById<View>(R.id.completed_order_no_entry_icon)
            setIconsVisibility(hasAttachmentCompleteImg, noEntryPointCompleteImg, record)
        } else {
            holder.completeView.visibility = View.GONE
            holder.inProgressView.visibility = View.VISIBLE
            holder.clientText.text = record.workOrder.workSite?.customerName

            // check if we can get displayName values from cache
            record.workOrder.displayText?.let {
                holder.farmFieldText.text = it
            } ?: run {
                holder.farmFieldText.text =
                    getWorkSiteDisplayName(record.workOrderId, record.workOrder.workSites)
            }

            holder.acreText.text = AppUtils.createAcreageText(context, record.workOrder)
            holder.workOrderText.text = record.workOrder.orderNumber

            setIconsVisibility(holder.hasAttachmentImg, holder.noEntryPointImg, record)
        }
    }

    companion object {
        /**
         * The attachment icon is shown only when the record has an attachment. The no-entry icon
         * works the other way: it is shown only when the work order lacks an entry point.
         */
        fun setIconsVisibility(
            attachment: ImageView,
            entryPoint: View,
            record: WorkRecord
        ) {
            if (record.hasAttachment()) {
                attachment.visibility = View.VISIBLE
            } else {
                attachment.visibility = View.GONE
            }

            if (record.workOrder.hasEntryPoint()) {
                entryPoint.visibility = View.GONE
            } else {
                entryPoint.visibility = View.VISIBLE
            }
        }
    }

    /**
     * With one site, the caption is its field name, else its farm name, else empty. With several
     * sites, a site with a field counts as a field, and otherwise it counts as a farm if it has
     * one. For example, two field sites and one farm-only site give "1" plus the FARMS text, then
     * "2" plus the FIELDS text. No separator is added, apart from any the string resources
     * contain.
     */
    private fun getWorkSiteDisplayName(orderId: String, workSites: List<WorkSite>): String {
        var displayName = ""

        // An empty list returns before the database write below, so nothing is cached for it.
        if (workSites.isEmpty()) return displayName

        val workSiteDisplayName = StringBuilder()

        if (workSites.size == 1) {
            displayName = if (workSites[0].hasField()) {
                workSites[0].fieldName
            } else {
                if (workSites[0].hasFarm()) {
                    workSites[0].farmName
                } else {
                    displayName
                }
            }
            workSiteDisplayName.append(displayName)
        } else {

            var farmsCount = 0
            var fieldsCount = 0

            // A site with both a field and a farm counts only as a field, and a site with neither
            // is not counted at all.
            for (i in workSites) {
                if (i.hasField()) {
                    fieldsCount++
                } else {
                    if (i.hasFarm()) farmsCount++
                }
            }

            if (farmsCount > 0) {
                workSiteDisplayName.append(farmsCount)
                workSiteDisplayName.append(AgLogicApplication.context.getString(R.string.FARMS))
            }

            if (fieldsCount > 0) {
                workSiteDisplayName.append(fieldsCount)
                workSiteDisplayName.append(AgLogicApplication.context.getString(R.string.FIELDS))
            }
        }

        // save preprepared displayName in DB cache
        AgLogicDatabase.getInstance(context = AgLogicApplication.context)
            .addOrReplaceOrderDisplayValue(orderId, workSiteDisplayName.toString())

        return workSiteDisplayName.toString()
    }

    /**
     * The in-progress and completed drift icons always change together. They are visible only when
     * the map loaded and contains this work order id, and hidden otherwise, so recycled rows never
     * keep a stale icon.
     */
    private fun showDriftIcon(holder: ViewHolderJobList, record: WorkRecord) {
        if (workOrderIdAssociatedDriftDataMap != null) {
            if (workOrderIdAssociatedDriftDataMap!!.containsKey(record.workOrderId)) {
                holder.completeView.findViewById<View>(R.id.completed_order_img_drift_affect).visibility =
                    View.VISIBLE
                holder.img_drift_affect.visibility = View.VISIBLE
            } else {
                holder.completeView.findViewById<View>(R.id.completed_order_img_drift_affect).visibility =
                    View.GONE
                holder.img_drift_affect.visibility = View.GONE
            }
        } else {
            holder.completeView.findViewById<View>(R.id.completed_order_img_drift_affect).visibility =
                View.GONE
            holder.img_drift_affect.visibility = View.GONE
        }
    }

    inner class ViewHolderSection(
        var sectionName: TextView
    )

    /**
     * The constructor's arguments are positional, so the order used when building the holder in
     * getView must match this order.
     */
    inner class ViewHolderJobList(
        var clientText: TextView,
        var farmFieldText: TextView,
        var acreText: TextView,
        var workOrderText: TextView,
        var hasAttachmentImg: ImageView,
        var completeClientText: TextView,
        var completeFarmFieldText: TextView,
        var completedAcre: TextView,
        var completeWorkOrderText: TextView,
        var header: View,
        var inProgressView: View,
        var completeView: View,
        var noEntryPointImg: View,
        var img_drift_affect: ImageView
    )
}
