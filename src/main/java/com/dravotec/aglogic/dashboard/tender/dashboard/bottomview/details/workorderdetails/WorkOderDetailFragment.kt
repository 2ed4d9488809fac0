/*
 * Shows one work record in a fragment: its rate, crop, work site, comments, application type,
 * assigned machines, products, PDF attachments and application status. onAttach builds the view
 * model. onViewCreated asks it for the record and observes its LiveData, and each record it emits
 * is bound to the views by setupData. That method fans out to one setup helper per section, and
 * each helper replaces its RecyclerView adapter. Between onStart and onStop the fragment is
 * registered as a download listener, and download callbacks refresh the attachment adapter on the
 * UI thread.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.bottomview.details.workorderdetails

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration

import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.attachments.WorkRecordAttachment
import com.dravotec.aglogic.attachments.WorkRecordAttachmentDownloadManager
import com.dravotec.aglogic.data.ApplicationType
import com.dravotec.aglogic.data.Asset
import com.dravotec.aglogic.data.LineItem
import com.dravotec.aglogic.data.WorkRecord

import java.io.File
import java.text.DecimalFormat
import java.util.Locale

/**
 * Acts as the attachment list's click listener (onItemClick) and as the download listener
 * (onDownloadStarted, onDownloadFinished), so the adapter and the download manager both call back
 * into this fragment.
 */
class WorkOderDetailFragment : Fragment(), AttachmentsListAdapter.ItemClickListener,
    WorkRecordAttachmentDownloadManager.WorkRecordAttachmentDownloadListener {

    /**
     * Assigned only in onAttach, and only when an activity is present. Every use is null-safe, so
     * calls made before then do nothing.
     */
    private var scheduleDetailViewModel: WorkOrderDetailSectionViewModel? = null
    /**
     * Created in setupAttachmentsView only when the record has at least one PDF attachment. Until
     * then updateList has no adapter to refresh and its download updates are dropped.
     */
    private var attachmentsListAdapter: AttachmentsListAdapter? = null
    private var productListAdapter: ProductListAdapter? = null
    /**
     * Runs periodic updates, so the old instance is stopped before it is replaced and again in
     * onDetach.
     */
    private var assignedMachineListAdapter: AssignedMachineListAdapter? = null


    companion object {
        /**
         * Key of the record id in the arguments bundle, read in onViewCreated.
         */
        private const val WORK_RECORD_ID = "workRecordId"

        /**
         * Returns a fragment with no arguments bundle, so onViewCreated requests no record unless
         * the caller sets arguments holding WORK_RECORD_ID.
         */
        @JvmStatic
        fun newInstance() =
            WorkOderDetailFragment().apply {}
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_schedule_details, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The id comes from getString and may be null if the bundle lacks the key. It is passed on
        // unchanged.
        arguments?.let {
            scheduleDetailViewModel?.retrieveWorkRecord(it.getString(WORK_RECORD_ID))
        }
        // Observing after the request still delivers the record, because LiveData hands an
        // observer its current value and any later one.
        observeWorkOrderData()
        handleViewVisibility()
    }


    /**
     * Wires three identical collapsible sections. Each heading click flips its ConstraintLayout
     * between VISIBLE and GONE. The end drawable becomes the down arrow when collapsed and the up
     * arrow when expanded.
     */
    private fun handleViewVisibility() {
        view?.let {
            // Each heading toggles its section and swaps the arrow icon
            val firstSectionHeadingText = it.findViewById<TextView>(R.id.tv_first_section)
            // The clicked view is ignored, and `it` here is the fragment's root view captured from
            // view?.let. The section is looked up again on each click.
            firstSectionHeadingText.setOnClickListener { _ ->
                if (it.findViewById<ConstraintLayout>(R.id.cl_first_section).visibility == View.VISIBLE) {
                    it.findViewById<ConstraintLayout>(R.id.cl_first_section).visibility = View.GONE
                    firstSectionHeadingText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
                } else {
                    it.findViewById<ConstraintLayout>(R.id.cl_first_section).visibility = View.VISIBLE
                    firstSectionHeadingText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)
                }
            }

            val secondSectionHeadingText = it.findViewById<TextView>(R.id.tv_second_section)
            secondSectionHeadingText.setOnClickListener { _ ->
                if (it.findViewById<ConstraintLayout>(R.id.cl_second_section).visibility == View.VISIBLE) {
                    it.findViewById<ConstraintLayout>(R.id.cl_second_section).visibility = View.GONE
                    secondSectionHeadingText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
                } else {
                    it.findViewById<ConstraintLayout>(R.id.cl_second_section).visibility = View.VISIBLE
                    secondSectionHeadingText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)
                }
            }

            val thirdSectionHeadingText = it.findViewById<TextView>(R.id.tv_third_section)
            thirdSectionHeadingText.setOnClickListener { _ ->
                if (it.findViewById<ConstraintLayout>(R.id.cl_third_section).visibility == View.VISIBLE) {
                    it.findViewById<ConstraintLayout>(R.id.cl_third_section).visibility = View.GONE
                    thirdSectionHeadingText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down, 0)
                } else {
                    it.findViewById<ConstraintLayout>(R.id.cl_third_section).visibility = View.VISIBLE
                    thirdSectionHeadingText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_up, 0)
                }
            }

        }

    }

    private fun observeWorkOrderData() {
        // viewLifecycleOwner ends the observation when the view is destroyed, so setupData never
        // runs against a view that no longer exists. The cast throws if the LiveData holds
        // anything other than a WorkRecord.
        scheduleDetailViewModel?.workRecord?.observe(
            viewLifecycleOwner,
            WorkOderDetailFragmentFunctionObserver { setupData(it as WorkRecord) }
        )
    }

    /**
     * Rebinds every section from scratch on each emitted record. The calls go header fields first,
     * then icons, machines, products, attachments and status. The ?. after findViewById skips any
     * id missing from the layout.
     */
    private fun setupData(entry: WorkRecord) {
        view?.let {
            it.findViewById<TextView>(R.id.tv_rate_value)?.text = entry.workOrder.rate.toString()
            it.findViewById<TextView>(R.id.tv_rate_units)?.text = entry.workOrder.rateUnits
            it.findViewById<TextView>(R.id.tv_crop_value)?.text = entry.workOrder.crop
            it.findViewById<TextView>(R.id.tv_crop_value)?.isSelected = true
            it.findViewById<TextView>(R.id.tv_info_customer_name)?.text = entry.workOrder.workSite?.customerName
            it.findViewById<TextView>(R.id.tv_info_farm_name)?.text = entry.workOrder.workSite?.farmName
            it.findViewById<TextView>(R.id.tv_info_field_name)?.text = entry.workOrder.workSite?.fieldName
            // An empty comments string shows "-" so the field is never blank. comments itself must
            // be non-null, since isEmpty is called on it directly.
            if (entry.workOrder.comments.isEmpty()) {
                it.findViewById<TextView>(R.id.tv_order_target)?.text = "-"
            } else {
                it.findViewById<TextView>(R.id.tv_order_target)?.text = entry.workOrder.comments
            }
            setupProductIcons(entry.workOrder.applicationType)
            setupAssignedMachinesView(entry.workOrder.assignedAssets)
            setupProductsView(entry.workOrder.lineItems)
            // Wrapped in MutableLiveData because setupAttachmentsView and AttachmentsListAdapter
            // take the list in that form.
            setupAttachmentsView(MutableLiveData(entry.workOrder.workRecordAttachments))
            setupApplicationStatusView(entry.applicatorStatus)

        }

    }

    /**
     * The card is shown for COMPLETED, IN_PROCESS and AUTOMATED_COMPLETED, and hidden for every
     * other status including null.
     */
    private fun setupApplicationStatusView(status: WorkRecord.Status?) {
        if (status == WorkRecord.Status.COMPLETED || status == WorkRecord.Status.IN_PROCESS || status == WorkRecord.Status.AUTOMATED_COMPLETED) {
            view?.findViewById<CardView>(R.id.card_application_status)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<CardView>(R.id.card_application_status)?.visibility = View.GONE
        }

        // Both completed statuses share one label and icon. Every other status gets the in-process
        // label, which stays hidden unless the status is IN_PROCESS.
        if (status == WorkRecord.Status.COMPLETED || status == WorkRecord.Status.AUTOMATED_COMPLETED) {
            view?.findViewById<TextView>(R.id.tv_application_status)?.text =
                requireContext().resources.getString(R.string.status_completed)
            view?.findViewById<TextView>(R.id.tv_application_status)
                ?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.status_completed, 0, 0, 0)
        } else {
          view?.findViewById<TextView>(R.id.tv_application_status)?.text =
                requireContext().resources.getString(R.string.status_in_process)
            view?.findViewById<TextView>(R.id.tv_application_status)
                ?.setCompoundDrawablesWithIntrinsicBounds(R.drawable.status_in_process, 0, 0, 0)

        }
    }

    /**
     * Keeps only PDF attachments. For example, three attachments of which one is a PDF give a
     * one-row list. A null or empty input leaves workAttachmentList with a null value, and a list
     * with no PDFs gives an empty one. Both cases show the hint instead of the list.
     */
    private fun setupAttachmentsView(attachments: MutableLiveData<List<WorkRecordAttachment>>) {
        var workAttachmentList = MutableLiveData<List<WorkRecordAttachment>>()
        if (attachments.value?.isNotEmpty() == true) {
            workAttachmentList = MutableLiveData<List<WorkRecordAttachment>>(
                attachments.value?.filter { it.fileType == WorkRecordAttachment.FileType.PDF }
            )
        }

        if (workAttachmentList.value != null && workAttachmentList.value?.isNotEmpty() == true) {
            view?.findViewById<TextView>(R.id.attachment_hint)?.visibility = View.GONE
            val attachmentList = view?.findViewById<RecyclerView>(R.id.attachment_list)
            // A new adapter replaces any earlier one, so later download updates go to the list
            // that is currently shown.
            attachmentsListAdapter = AttachmentsListAdapter(workAttachmentList, this)
            attachmentList?.setHasFixedSize(true)
            attachmentList?.layoutManager = LinearLayoutManager(context)
            val itemDecorator = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
            val mDivider: Drawable = ColorDrawable(requireContext().getColor(R.color.row_divider))
            itemDecorator.setDrawable(mDivider)
            attachmentList?.addItemDecoration(itemDecorator)

            attachmentList?.adapter = attachmentsListAdapter
        } else {
            view?.findViewById<TextView>(R.id.attachment_hint)?.visibility = View.VISIBLE
        }
    }

    /**
     * The previous adapter's periodic update is stopped before the field is overwritten, otherwise
     * it could no longer be reached to stop it. The new adapter gets a mutable copy of the assets.
     */
    private fun setupAssignedMachinesView(assignedAssets: List<Asset>) {
        val itemDecorator = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        val assignedAssetsView = view?.findViewById<RecyclerView>(R.id.machine_list)
        assignedMachineListAdapter?.stopPeriodicUpdate()
        assignedMachineListAdapter = AssignedMachineListAdapter(assignedAssets.toMutableList())
        assignedAssetsView?.setHasFixedSize(true)
        assignedAssetsView?.layoutManager = LinearLayoutManager(context)
        val mDivider: Drawable = ColorDrawable(requireContext().getColor(R.color.row_divider))
        itemDecorator.setDrawable(mDivider)
        assignedAssetsView?.addItemDecoration(itemDecorator)

        assignedAssetsView?.adapter = assignedMachineListAdapter
        // Started only after the adapter is attached to the RecyclerView.
        assignedMachineListAdapter?.startPeriodicUpdate()

        assignedMachineListAdapter?.retrieveDistance()
    }

    /**
     * Builds the product table, its optional total row, and the header click that opens the
     * quantity/rate picker.
     */
    private fun setupProductsView(lineItems: List<LineItem>) {
        // The popup receives the header's current column label so it can mark the active choice.
        view?.findViewById<ConstraintLayout>(R.id.cl_product_list_header)?.setOnClickListener {
            quantityRatePopup(
                it!!,
                view?.findViewById<TextView>(R.id.tv_quantity_rate)?.text.toString(),
                lineItems
            )
        }

        // An empty item list hides the whole product table.
        if (lineItems.size > 0) {
            view?.findViewById<ConstraintLayout>(R.id.cl_product_table)?.visibility = View.VISIBLE
        } else {
            view?.findViewById<ConstraintLayout>(R.id.cl_product_table)?.visibility = View.GONE
        }

        val productList = view?.findViewById<RecyclerView>(R.id.product_list)
        // The label currently on the header is passed in, so a record rebound after the user
        // switched columns keeps the chosen column.
        val totalProductRate = view?.findViewById<TextView>(R.id.tv_quantity_rate)?.text.toString()
        productListAdapter = ProductListAdapter(lineItems, totalProductRate)
        val itemDecorator = DividerItemDecoration(requireContext(), DividerItemDecoration.VERTICAL)
        // Collects every item whose units differ from the first item's. The list is empty exactly
        // when all items share units. first() runs only inside the loop, so an empty list never
        // calls it. For example, units gal, gal, lb give [lb].
        val quantityUnits = mutableListOf<LineItem>()
        for (item in lineItems) {
            if (lineItems.first().quantityUnits != item.quantityUnits) {
                quantityUnits.add(item)
            }
        }

        productList?.layoutManager = LinearLayoutManager(context)
        val mDivider: Drawable = ColorDrawable(requireContext().getColor(R.color.row_divider))
        itemDecorator.setDrawable(mDivider)
        productList?.addItemDecoration(itemDecorator)
        productList?.adapter = productListAdapter

        // The total row appears only when all units match and there is not exactly one item. Mixed
        // units cannot be summed, and a single item's total would just repeat its own row.
        if (quantityUnits.isNullOrEmpty()&&lineItems.size!=1) {
            setupTotalProducts(lineItems)
        } else {
            view?.findViewById<ConstraintLayout>(R.id.cl_total_product_table)?.visibility = View.GONE
        }

    }


    /**
     * The label comes from the enum name, so ANHYDROUS becomes "Anhydrous". A null type leaves the
     * label empty and the icons unchanged through the else branch.
     */
    private fun setupProductIcons(applicationTypeAbater: ApplicationType?) {
        view?.let {
            val productType = applicationTypeAbater?.let { applicationType ->
                capitalizeFirstCharacter(applicationType.name)
            }

            it.findViewById<TextView>(R.id.tv_application_type).text = productType
            it.findViewById<TextView>(R.id.tv_application_type).setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)

            when (applicationTypeAbater) {
                ApplicationType.ANHYDROUS -> {
                    it.findViewById<ImageView>(R.id.tv_application_icon).setImageResource(R.drawable.ic_anhydrous)
                    it.findViewById<ImageView>(R.id.tv_application_info_icon)
                        .setImageResource(R.drawable.ic_ammonia_bottle)
                }
                ApplicationType.DRY -> {
                    it.findViewById<ImageView>(R.id.tv_application_icon).setImageResource(R.drawable.ic_dry)
                    it.findViewById<ImageView>(R.id.tv_application_info_icon).setImageResource(R.drawable.ic_dry_bag)
                }
                ApplicationType.LIQUID -> {
                    it.findViewById<ImageView>(R.id.tv_application_icon).setImageResource(R.drawable.ic_liquid)
                    it.findViewById<ImageView>(R.id.tv_application_info_icon).setImageResource(R.drawable.ic_chemical_can)
                }
                // GAS reuses the ANHYDROUS icons.
                ApplicationType.GAS -> {
                    it.findViewById<ImageView>(R.id.tv_application_icon).setImageResource(R.drawable.ic_anhydrous)
                    it.findViewById<ImageView>(R.id.tv_application_info_icon)
                        .setImageResource(R.drawable.ic_ammonia_bottle)
                }
                else -> {}
            }
        }
    }

    /**
     * Stops the assigned-machine adapter's periodic update once the fragment leaves its activity.
     */
    override fun onDetach() {
        assignedMachineListAdapter?.stopPeriodicUpdate()
        super.onDetach()
    }

    /**
     * Shows a picker below the product header for switching the product column between quantity
     * and rate.
     */
    private fun quantityRatePopup(anchorView: View, quantityRate: String, lineItems: List<LineItem>) {
        val popup = View.inflate(requireContext(), R.layout.item_product_quantity_rate_popup, null)
        // Measured with UNSPECIFIED specs before showing. The width is then fixed from a dimension
        // resource and the height wraps its content.
        popup.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val popupWindow = PopupWindow(popup)
        popupWindow.width = requireContext().resources.getDimension(R.dimen.quantity_rate_popup_width).toInt()
        popupWindow.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
        popupWindow.isOutsideTouchable = true
        // The y offset is the anchor height minus half of it, rounded down. For a height of 41
        // that is 41 - 20 = 21, so the popup overlaps the lower half of the header. Gravity.END
        // aligns it to the anchor's end edge.
        popupWindow.showAsDropDown(anchorView, 0, anchorView.height - (anchorView.height / 2), Gravity.END)

        val quantityValue = popup.findViewById<TextView>(R.id.quantity_value)
        val rateValue = popup.findViewById<TextView>(R.id.rate_value)

        val quantityIcon = popup.findViewById<ImageView>(R.id.quantity_icon)
        val rateIcon = popup.findViewById<ImageView>(R.id.rate_icon)

        // Choosing quantity relabels the header and switches the adapter column. It shows the
        // total again under the same rule as setupProductsView: all units equal and not exactly
        // one item.
        quantityValue.setOnClickListener {
            view?.findViewById<TextView>(R.id.tv_quantity_rate)?.text =
                requireContext().resources.getString(R.string.quantity)
            productListAdapter?.updateProductListColumn(requireContext().resources.getString(R.string.quantity))
            if (lineItems.all { item -> item.quantityUnits == lineItems.first().quantityUnits } && lineItems.size != 1) {
                setupTotalProducts(lineItems)
            }
            popupWindow.dismiss()
        }
        // Choosing rate hides the total row, because a total applies only to quantities.
        rateValue.setOnClickListener {
            view?.findViewById<TextView>(R.id.tv_quantity_rate)?.text =
                requireContext().resources.getString(R.string.product_rate)
            view?.findViewById<ConstraintLayout>(R.id.cl_total_product_table)?.visibility = View.GONE
            productListAdapter?.updateProductListColumn(requireContext().resources.getString(R.string.product_rate))
            popupWindow.dismiss()

        }

        // Marks the active choice by comparing the header label against the localized quantity
        // string. Any other label marks rate. INVISIBLE keeps both icons' space, so the rows stay
        // aligned.
        if (quantityRate == requireContext().resources.getString(R.string.quantity)) {
            quantityIcon.visibility = View.VISIBLE
            rateIcon.visibility = View.INVISIBLE
        } else {
            quantityIcon.visibility = View.INVISIBLE
            rateIcon.visibility = View.VISIBLE
        }

    }

    /**
     * Hands a downloaded PDF to an external viewer through a content URI.
     */
    private fun openPDFFile(file: File) {
        val fileUri: Uri = FileProvider.getUriForFile(
            AgLogicApplication.context,
            AgLogicApplication.context.packageName + ".provider",
            file
        )
        val pdfIntent = Intent(Intent.ACTION_VIEW)
        pdfIntent.setDataAndType(fileUri, "application/pdf")
        // Assigning flags replaces any set earlier, so the read grant is added after it. Without
        // the grant the viewer cannot open the content URI. NO_HISTORY keeps the viewer out of the
        // back stack.
        pdfIntent.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
        pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

        val chooser = Intent.createChooser(pdfIntent, this.requireContext().getString(R.string.open_file_title))
        // If no app can handle the chooser, a toast is shown instead of crashing.
        try {
            this.requireContext().startActivity(chooser)
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(context, requireContext().getString(R.string.error_no_app_found), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Only attachments whose status says downloaded are opened, from localStoragePath/fileName.
     * Any other status shows a still-downloading message.
     */
    override fun onItemClick(attachment: WorkRecordAttachment) {
        if (WorkRecordAttachment.FileStatus.ATTACHMENT_DOWNLOADED == attachment.fileStatus) {
            openPDFFile(File(attachment.localStoragePath, attachment.fileName))
        } else {
            Toast.makeText(context, requireContext().getString(R.string.attachment_downloading_msg), Toast.LENGTH_LONG).show()
        }
    }

    /**
     * Counts the items and sums their quantities into the total row. Callers reach it only when
     * all items share units, so the first item's units label the sum.
     */
    private fun setupTotalProducts(lineItems: List<LineItem>) {
        view?.findViewById<ConstraintLayout>(R.id.cl_total_product_table)?.visibility = View.VISIBLE
        var totalValue = 0.0
        var totalProducts = 0
        // Pattern "#" has no grouping, and at most two fraction digits are kept. For example, 1.5
        // + 2.25 gives "3.75", and 2.0 + 3.0 gives "5".
        val uptoFirstHalfDigits = DecimalFormat("#")
        uptoFirstHalfDigits.maximumFractionDigits = 2
        // The texts are rewritten on every pass. After the last pass they hold the count of all
        // items and the full sum.
        for (i in lineItems.indices) {
            totalProducts++
            totalValue += lineItems[i].quantity
            val uptoFirstHalfDigitAfterDecimalValue = uptoFirstHalfDigits.format(totalValue)

            view?.findViewById<TextView>(R.id.tv_total_products)?.text =
                "$totalProducts ${requireContext().resources.getString(R.string.product)}"

            view?.findViewById<TextView>(R.id.tv_total_quantity)?.text =
                "$uptoFirstHalfDigitAfterDecimalValue ${lineItems.first().quantityUnits}"

        }

    }

    /**
     * Returns empty extras instead of the fragment's defaults, which would carry the application
     * and the arguments bundle. The view model comes from the factory in onAttach.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Creating the view model here means it exists before onViewCreated requests the record
        // and before onStart registers the download listener.
        if (activity != null) {
            scheduleDetailViewModel =
                com.dravotec.aglogic.dashboard.tender.factory.ViewModelFactory.createWorkOrderDetailSectionViewModel(
                    this
                )
        }
    }

    /**
     * A started download refreshes the list so its row can show the new status.
     */
    override fun onDownloadStarted(filePath: String?) {
        updateList(filePath)
    }

    /**
     * Success and failure are treated alike. The list is re-read either way, and the attachment's
     * own status decides what the row shows.
     */
    override fun onDownloadFinished(isSuccess: Boolean, filePath: String?) {
        updateList(filePath)
    }

    /**
     * Refreshes the attachment rows from the view model. Download callbacks may arrive off the
     * main thread, so the work is posted to the UI thread.
     */
    fun updateList(filePath: String?) {
        requireActivity().runOnUiThread(customCallback@{
            // Goes on only when the passed string equals the id of the record on screen. Downloads
            // for other records are ignored.
            if (scheduleDetailViewModel?.workRecord?.value?.id != filePath) {
                return@customCallback
            }
            // Uses the same PDF filter as setupAttachmentsView, so the refreshed list has the same
            // rows.
            val workRecordAttachment = scheduleDetailViewModel?.retrieveAttachments()?.filter {
                it.fileType == WorkRecordAttachment.FileType.PDF
            }?.toMutableList()
            if (workRecordAttachment != null) {
                attachmentsListAdapter?.updateList(workRecordAttachment)
            }

        })
    }
    /**
     * Registered here and removed in onStop, so callbacks arrive only while the fragment is
     * started and requireActivity in updateList has an activity.
     */
    override fun onStart() {
        super.onStart()
        registerListenersForAttachment()
    }

    private fun registerListenersForAttachment() {
        scheduleDetailViewModel?.addAttachmentDownloadListener(this)
    }

    override fun onStop() {
        super.onStop()
        scheduleDetailViewModel?.removeAttachmentDownloadListener(this)
    }

    /**
     * Uppercases the first character with the default locale and lowercases the rest with ROOT.
     * For example, "LIQUID" becomes "Liquid". An empty string makes substring(0, 1) throw.
     */
    private fun capitalizeFirstCharacter(string: String) =
        string.substring(0, 1).uppercase(Locale.getDefault()) +
                string.substring(1).lowercase(Locale.ROOT)
}
