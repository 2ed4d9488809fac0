package com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.schedule

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dravotec.aglogic.R
import com.dravotec.aglogic.data.Asset
import com.dravotec.aglogic.data.WorkRecord

/**
 * Adapter for the Scheduled Job list.
 *
 */
class ScheduleListAdapter(
    private var scheduledJobs: List<WorkRecord>,
    private val jobSelectedListener: JobSelectedListener
) :
    RecyclerView.Adapter<ScheduleListAdapter.ScheduledListViewHolder>() {


    interface JobSelectedListener {
        fun onJobSelected(workRecord: WorkRecord)
        fun onDirectionClicked(workRecord: WorkRecord)
    }

    /**
     * Represents the schedule list Menu View Holder.
     *
     */
    inner class ScheduledListViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private val orderNumber: TextView = itemView.findViewById(R.id.tvWorkOrderNumber)
        private val sequenceNumber: TextView = itemView.findViewById(R.id.tvTaskSequenceNo)
        private val customerName: TextView = itemView.findViewById(R.id.tvCustomer)
        private val fieldName: TextView = itemView.findViewById(R.id.tvField)
        private val cropName: TextView = itemView.findViewById(R.id.tvCrop)
        private val fieldArea: TextView = itemView.findViewById(R.id.tvFieldArea)
        private val applicators: TextView = itemView.findViewById(R.id.applicators)
        private val applicatorRecordStatus: ImageView =
            itemView.findViewById(R.id.applicator_status_value)

        /**
         * Updates the View Holder with the details of job item.
         *
         * @param record Represents the Scheduled Job details
         *
         */
        fun bind(record: WorkRecord) {
            orderNumber.text = record.workOrder.orderNumber
            sequenceNumber.text = record.sequenceNum.toString()
            fieldName.text = record.workOrder.workSites[0].fieldName
            cropName.text = record.workOrder.crop
            fieldArea.text =
                "${record.workOrder.totalArea} ${record.workOrder.areaUnits}"
            customerName.text = record.workOrder.workSites[0].customerName

            val applicatorStr = record.workOrder.getAssignedAssets(Asset.AssetType.APPLICATOR)
                .joinToString { applicator -> applicator.getName() ?: "" }
            applicators.text = applicatorStr

            // update applicator status based on applicator record status in order

            // 1. Status = AutomatedCompleted & completed = green, checked icon
            // 2. Status = InProcess & completed = blue, circle icon
            // 3. Status = Completed & completed = green, checked icon
            // 4. Status = New or Started & completed - no icon display

            applicatorRecordStatus.visibility = View.INVISIBLE
            when (record.applicatorStatus) {
                WorkRecord.Status.AUTOMATED_COMPLETED, WorkRecord.Status.COMPLETED -> {
                    applicatorRecordStatus.visibility = View.VISIBLE
                    applicatorRecordStatus.setImageResource(R.drawable.ic_green_check)
                }

                WorkRecord.Status.IN_PROCESS -> {
                    applicatorRecordStatus.visibility = View.VISIBLE
                    applicatorRecordStatus.setImageResource(R.drawable.ic_blue_circle_left)
                }

                else -> { /* no need to show icon */
                }
            }

            itemView.setOnClickListener {
                this@ScheduleListAdapter.jobSelectedListener.onJobSelected(record)
            }
        }
    }

    /**
     * Creates a new View Holder for the ScheduleList recycler view item.
     *
     * @param parent The ViewGroup into which the new View will be added after it is bound to
     * an adapter position.
     * @param viewType View type representing one item in the list.
     *
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduledListViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_scheduled_job, parent, false)
        return ScheduledListViewHolder(view)
    }

    /**
     * Updates the view holder with the latest work record data based on the position in recycler.
     *
     * @param holder The View Holder instance for the work record position.
     * @param position Index in the list of job scheduled for the drop down menu.
     *
     */
    override fun onBindViewHolder(holder: ScheduledListViewHolder, position: Int) {
        holder.bind(scheduledJobs[position])
    }

    /**
     * Gets the number of work records currently in the list.
     *
     * @return The current number of SchedulerJob available in the list.
     */
    override fun getItemCount(): Int {
        return scheduledJobs.size
    }

    /**
     * Updates the local work record list with the scheduled jobs provided.
     *
     * @param list The work records to be scheduled.
     */
    fun updateList(list: List<WorkRecord>) {
        scheduledJobs = list
        notifyDataSetChanged()
    }
}
