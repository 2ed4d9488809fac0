package com.dravotec.aglogic.dashboard.applicator.landing.adapter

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
import com.dravotec.aglogic.dashboard.applicator.landing.listners.MIJobListRow
import com.dravotec.aglogic.data.JobListSection
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.WorkSite
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.data.driftwatch.DriftWatchDataEntity
import com.dravotec.aglogic.utils.AppUtils

class WorkRecordListAdapter(private val context: Context, private val records: List<MIJobListRow>) : BaseAdapter() {
    private val viewTypeRecord = 1
    private var viewTypeSection = 0
    private var workOrderIdAssociatedDriftDataMap: Map<String, List<DriftWatchDataEntity>>? = null

    init {
        // Load the stored drift data keyed by work order id
        try {
            workOrderIdAssociatedDriftDataMap = AppUtils.readObject("DriftData") as Map<String, List<DriftWatchDataEntity>>
        } catch (e: Exception) {
            Log.e("WorkRecordListAdapter", "Unable to read drift data", e)
        }
    }

    inner class ViewHolderSection {
        var sectionName: TextView

        constructor(sectionName: TextView) {
            this.sectionName = sectionName
        }
    }

    inner class ViewHolderJobList {
        var clientText: TextView
        var farmFieldText: TextView
        var acreText: TextView
        var workOrderText: TextView
        var hasAttachmentImg: ImageView
        var completeClientText: TextView
        var completeFarmFieldText: TextView
        var completedAcre: TextView
        var completeWorkOrderText: TextView
        var header: View
        var inProgressView: View
        var completeView: View
        var noEntryPointImg: View
        var img_drift_affect: ImageView

        constructor(clientText: TextView, farmFieldText: TextView, acreText: TextView, workOrderText: TextView, hasAttachmentImg: ImageView, completeClientText: TextView, completeFarmFieldText: TextView, completedAcre: TextView, completeWorkOrderText: TextView, header: View, inProgressView: View, completeView: View, noEntryPointImg: View, img_drift_affect: ImageView) {
            this.clientText = clientText
            this.farmFieldText = farmFieldText
            this.acreText = acreText
            this.workOrderText = workOrderText
            this.hasAttachmentImg = hasAttachmentImg
            this.completeClientText = completeClientText
            this.completeFarmFieldText = completeFarmFieldText
            this.completedAcre = completedAcre
            this.completeWorkOrderText = completeWorkOrderText
            this.header = header
            this.inProgressView = inProgressView
            this.completeView = completeView
            this.noEntryPointImg = noEntryPointImg
            this.img_drift_affect = img_drift_affect
        }
    }

    override fun getCount(): Int {
        return records.size
    }

    override fun getItem(position: Int): MIJobListRow {
        return records[position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return if (records[position] is WorkRecord) {
            viewTypeRecord
        } else {
            viewTypeSection
        }
    }

    override fun getViewTypeCount(): Int {
        return 2
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val type = getItemViewType(position)
        var layout = convertView

        // Inflate a new row only when there is no view to recycle
        if (layout == null) {
            if (type == viewTypeRecord) {
                layout = LayoutInflater.from(context).inflate(R.layout.row_workrecord_list, parent, false) as ViewGroup
                val viewHolderRecordRow = ViewHolderJobList(
                        (layout.findViewById(R.id.txt_client) as TextView),
                        (layout.findViewById(R.id.txt_farm_field) as TextView),
                        (layout.findViewById(R.id.txt_acreage_val) as TextView),
                        (layout.findViewById(R.id.txt_work_order_prefix) as TextView),
                        (layout.findViewById(R.id.img_attachment) as ImageView),
                        (layout.findViewById(R.id.txt_complete_client) as TextView),
                        (layout.findViewById(R.id.txt_complete_farm_field) as TextView),
                        (layout.findViewById(R.id.txt_acreage) as TextView),
                        (layout.findViewById(R.id.txt_work_order_complete_order_num) as TextView),
                        layout.findViewById(R.id.layout_header),
                        layout.findViewById(R.id.layout_inprogress),
                        layout.findViewById(R.id.lyt_complete_work_order),
                        layout.findViewById(R.id.view_no_entrypoint_jobs),
                        layout.findViewById(R.id.img_drift_affect))
                layout.tag = viewHolderRecordRow
            } else {
                layout = LayoutInflater.from(context).inflate(R.layout.row_workrecord_jobtype, parent, false) as ViewGroup
                val viewHolderSection = ViewHolderSection(layout.findViewById(R.id.txt_section_name))
                layout.tag = viewHolderSection
            }
        }


        // Since we reach here layout can be either the convertView or one we created now
        if (type == viewTypeRecord) {
            val holder = layout!!.tag as ViewHolderJobList
            bindRecord(holder, records[position] as WorkRecord)
        } else {
            val holder = layout!!.tag as ViewHolderSection
            bindHeader(holder, records[position] as JobListSection)
        }
        return layout
    }

    private fun bindHeader(holder: ViewHolderSection, jobListSection: JobListSection) {
        holder.sectionName.text = jobListSection.sectionName
    }

    private fun bindRecord(holder: ViewHolderJobList, wr: WorkRecord) {
        showDriftIcon(holder, wr)
        if (wr.isComplete()) {
            holder.completeView.visibility = View.VISIBLE

            // Here we are setting the completed work order actual data
            holder.inProgressView.visibility = View.GONE
            holder.completeClientText.text = wr.workOrder.workSite?.customerName

            //used to know that if there is any text available to display in work order items field as list or not
            val displayText = wr.workOrder.displayText
            if (displayText != null) {
                //if yes we display from available list
                holder.completeFarmFieldText.text = displayText
            } else {
                holder.completeFarmFieldText.text = getWorkSiteDisplayName(wr.workOrderId, wr.workOrder.workSites)
            }
            holder.completedAcre.text = AppUtils.createAcreageText(context, wr.workOrder)
            holder.completeWorkOrderText.text = wr.workOrder.orderNumber
            setIconsVisibility(holder.completeView.findViewById(R.id.img_complete_attachment), holder.completeView.findViewById(R.id.view_no_entrypoint_cell), wr)
        } else {
            holder.completeView.visibility = View.GONE
            holder.inProgressView.visibility = View.VISIBLE

            // Here we are setting the actual data
            holder.clientText.text = wr.workOrder.workSite?.customerName

            //used to know that if there is any text available to display in work order items field as list or not
            val displayText = wr.workOrder.displayText
            if (displayText != null) {
                //if yes we display from available list
                holder.farmFieldText.text = displayText
            } else {
                holder.farmFieldText.text = getWorkSiteDisplayName(wr.workOrderId, wr.workOrder.workSites)
            }
            holder.acreText.text = AppUtils.createAcreageText(context, wr.workOrder)
            holder.workOrderText.text = wr.workOrder.orderNumber
            setIconsVisibility(holder.hasAttachmentImg, holder.noEntryPointImg, wr)
        }
    }



    /**
     * This method hides the item of alert icon when there is no alert data for current work order id
     * and shows the image when there is a alert data for that work order item
     */
    private fun showDriftIcon(holder: ViewHolderJobList, wr: WorkRecord) {
        if (workOrderIdAssociatedDriftDataMap != null) {
            if (workOrderIdAssociatedDriftDataMap!!.containsKey(wr.workOrderId)) {
                holder.completeView.findViewById<View>(R.id.img_complete_drift_affect).visibility = View.VISIBLE
                holder.img_drift_affect.visibility = View.VISIBLE
            } else {
                holder.completeView.findViewById<View>(R.id.img_complete_drift_affect).visibility = View.GONE
                holder.img_drift_affect.visibility = View.GONE
            }
        } else {
            holder.completeView.findViewById<View>(R.id.img_complete_drift_affect).visibility = View.GONE
            holder.img_drift_affect.visibility = View.GONE
        }
    }

    private fun getWorkSiteDisplayName(workOrderId: String, workSites: List<WorkSite>): String {

        //on the basis of working sites we show the current Work order items name
        if (workSites.isEmpty()) {
            return ""
        }

        //If we have items in list then field variable is instantiated with StringBuilder
        val buffer = StringBuilder()

        //passing the following check for list has only one item
        if (workSites.size == 1) {
            //if it is the only item this is field we are going to display that field name
            if (workSites[0].hasField()) {
                buffer.append(workSites[0].fieldName)

                //if the above condition is wrong we are displaying farm name
            } else if (workSites[0].hasFarm()) {
                buffer.append(workSites[0].farmName)
            }
        } else {
            var farmCount = 0 //to know it is a farm
            var fieldCount = 0 //to know it is a field

            for (site in workSites) {
                if (site.hasField()) {
                    fieldCount++
                } else if (site.hasFarm()) {
                    farmCount++
                }
            }
            if (farmCount > 0) {
                //setting number of farms available at some work order item
                buffer.append(farmCount)
                buffer.append(AgLogicApplication.getContext().getString(R.string.str_farm))
            }
            if (fieldCount > 0) {
                buffer.append(fieldCount)
                buffer.append(AgLogicApplication.getContext().getString(R.string.str_field))
            }
        }
        AgLogicDatabase.getInstance(AgLogicApplication.getContext())
                .addOrReplaceOrderDisplayValue(workOrderId, buffer.toString())
        return buffer.toString()
    }

    companion object {

        fun setIconsVisibility(attachment: ImageView, entryPoint: View, record: WorkRecord) {
            if (record.hasAttachment()) {
                attachment.visibility = View.VISIBLE
            } else {
                attachment.visibility = View.GONE
            }

            // Show the marker when the work order has no entry point
            if (!record.workOrder.hasEntryPoint()) {
                entryPoint.visibility = View.VISIBLE
            } else {
                entryPoint.visibility = View.GONE
            }
        }
    }
}
