/*
 * Loads the work records whose ids the dialog was launched with and merges their line items by
 * product description into one product list with summed quantities, which the user can edit.
 * Calculate splits each product's adjusted quantity across the order numbers in proportion to each
 * order's completed area; Submit writes an adjusted line item to the database for every matching
 * work-order line item and posts them. The flow runs launchAutoAdjustDialog, onCreate and
 * initData, then initView and setData, then Calculate and Submit. The order numbers in hashSet and
 * the two area strings are filled while loading and read during calculation.
 */
package com.dravotec.aglogic.ui

import viewutils.ViewUtils
import android.app.AlertDialog
import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ScrollView
import android.widget.Switch
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DividerItemDecoration

import com.dravotec.aglogic.R
import com.dravotec.aglogic.adapters.OrderWiseDistributionListAdapter
import com.dravotec.aglogic.adapters.ProductDetailsListAdapter
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.JobCompletionData
import com.dravotec.aglogic.data.LineItem
import com.dravotec.aglogic.data.OrderWiseLineItem
import com.dravotec.aglogic.data.OrganizationPreferences
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.JobSummaryPostManager
import com.dravotec.aglogic.utils.UIUtils

import java.util.Locale


class AutoAdjustQuantityDialog : DialogFragment(), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {
    /**
     * Loaded by initData; the first record is the base whose line items are merged with the rest.
     */
    private var recordList: List<WorkRecord>? = null
    /**
     * Rows built by onCalculate, one per order number per product, and cleared on reset.
     */
    private val orderWiseLineItems =
        ArrayList<OrderWiseLineItem>()
    /**
     * Sum of totalArea over the distinct order numbers, as the string form of a double, for
     * example "15.0".
     */
    private var totalAreaPlanned: String? = null
    /**
     * Completed area for the given records as read from the database, kept as a string and parsed
     * again when dividing.
     */
    private var totalAreaCovered: String? = null
    private var workRecordIds: Array<String>? = null
    private lateinit var productDetailsList: RecyclerView
    private lateinit var orderWiseDistributionList: RecyclerView
    private var productDetailList: List<LineItem>? = null
    private var productDetailsListAdapter: ProductDetailsListAdapter? = null
    private var orderWiseDistributionListAdapter: OrderWiseDistributionListAdapter? =
        null
    private var areaUnit = ""
    /**
     * Order numbers seen while merging; onCalculate builds one group of rows per entry, in HashSet
     * iteration order, which is unspecified.
     */
    private val hashSet = HashSet<String>()
    private var uomSystem: OrganizationPreferences.MeasurementSystem? = null
    /**
     * Called by the product adapter after edits: Calculate becomes enabled, Reset stays enabled if
     * rows were already computed or the adapter says so, and Submit is disabled until the next
     * calculation.
     */
    private val productDetailAdapterCallback: ProductDetailAdapterCallback =
        object : ProductDetailAdapterCallback {
            override fun productQuantitiesModified(enable: Boolean) {
                toggleCalculateButton()
                toggleResetButton(
                    orderWiseLineItems.size > 0 || enable
                )
                toggleSubmitButton(false)
            }
        }

    /**
     * Dismisses every DialogFragment in the activity's fragment manager, this one among them; it
     * does nothing once the fragment is detached.
     */
    private fun dismissAllDialogs() {
        if (activity != null) {
            val fragmentList: List<Fragment> = requireActivity().supportFragmentManager.fragments
            for (fragment in fragmentList) {
                if (fragment is DialogFragment) {
                    fragment.dismiss()
                }
            }
        }
    }

    /**
     * Returns the merged product list and, as side effects, fills hashSet and totalAreaPlanned.
     * Example: record A (order 1, area 10) has Urea with quantity 100 and adjusted 90; record B
     * (order 2, area 5) has Urea with quantity 50 and actual 40 in the same unit. The result is
     * Urea with quantity 150 and adjustedQuantity 130, and totalAreaPlanned is "15.0". With no
     * records it returns null and the planned area is "0.0".
     */
    private fun filterProductDetailList(): List<LineItem>? {
        hashSet.clear()
        var totalWorkedAreaInEfficientUom = 0.0
        val uniqueProductNames = HashSet<String>()
        var clonedProductDetailList: MutableList<LineItem>? = null
        if (recordList != null && recordList!!.size > 0) {
            val defaultWorkRecord = recordList!![0]
            clonedProductDetailList = ArrayList(defaultWorkRecord.workOrder.lineItems.size)
            if (defaultWorkRecord.workOrder.orderNumber != null) {
                hashSet.add(defaultWorkRecord.workOrder.orderNumber!!)
            }
            if (defaultWorkRecord.workOrder.totalArea != null) {
                totalWorkedAreaInEfficientUom += defaultWorkRecord.workOrder.totalArea!!.toDouble()
            }

            // Copy each line item of the first work record and remember its work order and product name.
            for (li in defaultWorkRecord.workOrder.lineItems) {
                try {
                    // Line items are cloned so the sums below change the copies, not the first
                    // record's own items.
                    clonedProductDetailList.add(li.clone() as LineItem)
                    uniqueProductNames.add(defaultWorkRecord.workOrderId + li.description.lowercase(Locale.getDefault()))
                } catch (e: CloneNotSupportedException) {
                    e.printStackTrace()
                }
            }

            // For each line item in default clone list, add quantities from other work records.
            for (li in clonedProductDetailList) {
                // The unit compared for sameUom is the actual unit when one is set, else the
                // planned unit.
                val dUOM = li.actualUOM ?: li.quantityUOM
                // Starts from the adjusted quantity if set, otherwise from
                // AppUtils.getLastQuantity.
                var accumulatedAdjQty = (if (li.adjustedQuantity != null) li.adjustedQuantity else AppUtils.getLastQuantity(
                    li
                ))
                // The fallback sum is kept in planned units: an actual quantity is converted from
                // its actual unit to the planned unit.
                var accumulatedQty = if (li.actualUOM != null) AppUtils.convertValueToGivenUoM(
                    li.actualQuantity!!, li.actualUOM!!, li.quantityUOM!!
                ) else li.quantity
                var sameUom = true
                for (record in recordList!!) {
                    if (defaultWorkRecord.id == record.id) {
                        continue
                    }
                    // A record's area is added only while its order number is unseen; numbers are
                    // added further down, so each distinct order counts once. If the first record
                    // has no line items this loop never runs and only its area counts.
                    if (!hashSet.contains(record.workOrder.orderNumber)) {
                        if (record.workOrder.totalArea != null) {
                            totalWorkedAreaInEfficientUom += record.workOrder.totalArea!!.toDouble()
                        }
                    }
                    for (otherRecordLi in record.workOrder.lineItems) {
                        if (li.description.equals(
                                otherRecordLi.description, ignoreCase = true
                            )
                        ) {
                            // The workOrderId plus lowercased description key stops planned
                            // quantities of one work order from being added twice for the same
                            // product.
                            if (!uniqueProductNames.contains(record.workOrderId + otherRecordLi.description.lowercase(Locale.getDefault()))) {
                                li.quantity = li.quantity!! + otherRecordLi.quantity!!
                            }
                            uniqueProductNames.add(record.workOrderId + otherRecordLi.description.lowercase(Locale.getDefault()))
                            // Once any matched item has a different unit display name, sameUom
                            // stays false.
                            sameUom =
                                if (sameUom) dUOM.displayName == (if (otherRecordLi.actualUOM != null) otherRecordLi.actualUOM.displayName else otherRecordLi.quantityUOM.displayName) else sameUom
                            // Differing actual rates clear the adjusted rate, so the rate is left
                            // for Calculate to set.
                            if (li.actualRate != null && li.actualRate != otherRecordLi.actualRate) {
                                li.adjustedRate = null
                            }
                            // Unlike the planned quantity, this sum is not filtered by the key, so
                            // every matching item adds in.
                            accumulatedAdjQty += (if (otherRecordLi.actualQuantity != null) otherRecordLi.actualQuantity
                            else otherRecordLi.quantity)!!
                            accumulatedQty += (if (otherRecordLi.actualUOM != null) AppUtils.convertValueToGivenUoM(
                                otherRecordLi.actualQuantity!!,
                                otherRecordLi.actualUOM!!,
                                otherRecordLi.quantityUOM!!
                            ) else (if (otherRecordLi.actualQuantity != null) otherRecordLi.actualQuantity else otherRecordLi.quantity))!!
                        }
                    }
                    if (record.workOrder.orderNumber != null) {
                        hashSet.add(record.workOrder.orderNumber!!)
                    }
                }
                // With one unit throughout, the simple sum is used; with mixed units the sum
                // converted into planned units is used and the adjusted unit is set to the planned
                // unit.
                if (sameUom) {
                    li.adjustedQuantity = (accumulatedAdjQty)
                } else {
                    li.adjustedQuantity = (accumulatedQty)
                    li.adjustedUOM = (li.quantityUOM)
                }
            }
        }
        uniqueProductNames.clear()
        // Written even when there are no records, giving "0.0".
        totalAreaPlanned = totalWorkedAreaInEfficientUom.toString()
        return clonedProductDetailList
    }

    private fun hideSoftKeyboard() {
        try {
            // Hides the keyboard from the dialog window's root; any failure is only printed.
            if (dialog != null && dialog!!.window != null) {
                val imm = (dialog!!.context.getSystemService(
                    Context.INPUT_METHOD_SERVICE
                ) as InputMethodManager)
                imm.hideSoftInputFromWindow(dialog!!.window!!.decorView.rootView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reloads everything from the database, so calling it from reset throws away all edits.
     */
    private fun initData() {
        recordList = AgLogicDatabase.getInstance(AgLogicApplication.getContext())
            .retrieveWorkRecordsForAutoAdjustment(workRecordIds)
        if (!recordList.isNullOrEmpty()) {
            // The unit system and area unit come from the first record only; areaUnit stays empty
            // if it has none.
            if (recordList!![0] != null && recordList!![0].workOrder != null && recordList!![0].workOrder.uomSystem != null) uomSystem =
                recordList!![0].workOrder.uomSystem

            if (recordList!![0] != null && recordList!![0].workOrder != null && recordList!![0].workOrder.areaUnits != null) areaUnit =
                AppUtils.camelCase(recordList!![0].workOrder.areaUnits)
        }
        productDetailList = filterProductDetailList()
        // Read after merging; it is the divisor for every proportional split in onCalculate and
        // saveData.
        totalAreaCovered = AgLogicDatabase.getInstance(AgLogicApplication.getContext())
            .getTotalAreaCompleted(workRecordIds).toString()
    }

    /**
     * All five buttons share this fragment's onClick, and both toggles share onCheckedChanged.
     */
    private fun initView(view: View) {
        productDetailsList = view.findViewById(R.id.rvProductSummary)
        orderWiseDistributionList = view.findViewById(R.id.rvOrderWiseDistribution)

        view.findViewById<View>(R.id.btnSubmit).setOnClickListener(this)
        view.findViewById<View>(R.id.imgCancel).setOnClickListener(this)
        view.findViewById<View>(R.id.btnCalculate).setOnClickListener(this)
        view.findViewById<View>(R.id.btnReset).setOnClickListener(this)
        view.findViewById<View>(R.id.imgClose).setOnClickListener(this)

        productDetailsList.setHasFixedSize(true)
        orderWiseDistributionList.setHasFixedSize(true)
        productDetailsList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        orderWiseDistributionList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        if (context != null) {
            // One divider instance decorates both lists.
            val customDividerItemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
            productDetailsList.addItemDecoration(customDividerItemDecoration)
            orderWiseDistributionList.addItemDecoration(customDividerItemDecoration)
        }

        (view.findViewById<View>(R.id.cb_prod_summary) as CheckBox).setOnCheckedChangeListener(this)
        (view.findViewById<View>(R.id.switch_core_selection) as Switch).setOnCheckedChangeListener(this)
    }

    /**
     * The Reset button's enabled state doubles as the flag that there are edits or computed rows
     * to lose.
     */
    private fun isResetEnable(): Boolean {
        return view != null && view!!.findViewById<View>(R.id.btnReset) != null && view!!.findViewById<View>(
            R.id.btnReset
        ).isEnabled
    }

    /**
     * Builds the per-order rows from the adapter's edited products. Example: Urea adjusted to 130,
     * order 1 has 6 completed of 8 total covered, so its row shows 130 × 6 / 8 = 97.5.
     */
    private fun onCalculate() {
        if (totalAreaPlanned != null && totalAreaCovered != null) {
            // Both area strings are parsed back to doubles here; with either missing, the rates
            // are not updated.
            productDetailsListAdapter?.updateAdjustedRate(
                totalAreaPlanned!!.toDouble(), totalAreaCovered!!.toDouble()
            )
        }
        val updatedLineItems = productDetailsListAdapter?.productList
        orderWiseLineItems.clear()
        if (updatedLineItems != null) {
            // Each order gets one row per product, and only its first row is flagged so it shows
            // the order number and areas.
            for (orderNumber in hashSet) {
                var isFirstRow = true
                for (li in updatedLineItems) {
                    val adjustedRate = li.adjustedRate
                    val orderWiseLineItem = OrderWiseLineItem()
                    orderWiseLineItem.isFirstRow = isFirstRow
                    orderWiseLineItem.orderNumber = orderNumber
                    orderWiseLineItem.productName = li.description
                    orderWiseLineItem.adjustedRate = adjustedRate
                    orderWiseLineItem.adjustedUOM = li.adjustedUOM
                    orderWiseLineItem.actualQuantity = li.adjustedQuantity
                    // When the adjusted unit's display name matches the planned one, the planned
                    // unit text is kept; otherwise the adjusted unit's display name is used.
                    orderWiseLineItem.actualQuantityUnit =
                        if (li.quantityUOM.displayName == li.adjustedUOM.displayName) li.quantityUnits else li.adjustedUOM!!.displayName
                    orderWiseLineItems.add(orderWiseLineItem)
                    isFirstRow = false
                }
            }
        }
        for (orderWiseLineitem in orderWiseLineItems) {
            // find planned/worked area and planned quantity.
            var plannedAreaInEfficientUOM = 0.0
            var workedAreaInEfficientUOM = 0.0
            recordList?.let {
                for (record in it) {
                    // Matching uses the order number, so rows must still carry it here; they are
                    // blanked only further down.
                    if (orderWiseLineitem.orderNumber == record.workOrder!!.orderNumber) {
                        if (record.workOrder!!.completedArea != null) {
                            // Worked area sums completedArea over every record of the order.
                            workedAreaInEfficientUOM += record.workOrder!!.completedArea!!.toDouble()
                        }
                        if (record.workOrder!!.totalArea != null) {
                            // Planned area is assigned, not summed, so the last matching record's
                            // totalArea wins.
                            plannedAreaInEfficientUOM = record.workOrder!!.totalArea!!.toDouble()
                        }
                        for (li in record.workOrder!!.lineItems!!) {
                            // Exact, case-sensitive match here, unlike the case-insensitive merge.
                            if (orderWiseLineitem.productName == li.description) {
                                orderWiseLineitem.plannedQuantity = context?.getString(
                                    R.string.string_value_with_units, li.quantity.toString(), li.quantityUnits
                                )
                            }
                        }
                    }
                }
            }
            // Only after matching are the order numbers of later rows blanked, so the order shows
            // once per group.
            if (!orderWiseLineitem.isFirstRow) {
                orderWiseLineitem.orderNumber = ""
            }
            if (totalAreaCovered != null && orderWiseLineitem.actualQuantity != null) {
                // Scales the merged quantity by this order's share of all completed area.
                orderWiseLineitem.actualQuantity =
                    orderWiseLineitem.actualQuantity!! * workedAreaInEfficientUOM / totalAreaCovered!!.toDouble()
            }
            orderWiseLineitem.actualQuantityDisplayValue = (context?.getString(R.string.string_value_with_units, orderWiseLineitem.actualQuantity.toString(), orderWiseLineitem.actualQuantityUnit))
            orderWiseLineitem.workedArea = if (orderWiseLineitem.isFirstRow) context?.getString(R.string.product_details_area, workedAreaInEfficientUOM.toString(), areaUnit) else ""
            orderWiseLineitem.plannedArea = if (orderWiseLineitem.isFirstRow) context?.getString(R.string.product_details_area, plannedAreaInEfficientUOM.toString(), areaUnit) else ""
        }
        updateOrderWiseDistributionSection()
        toggleOrderWiseDistributionSection(View.VISIBLE)
        toggleResetButton(true)
        (view?.findViewById<View>(R.id.cb_prod_summary) as CheckBox?)!!.isChecked = true
        scrollToBottom()
    }

    /**
     * Restores the loaded state: hides the distribution section, reloads from the database and
     * rebuilds the adapters, which pick up the switch's current position.
     */
    fun reset() {
        if (view != null) {
            toggleOrderWiseDistributionSection(View.GONE)
            (view!!.findViewById<View>(R.id.cb_prod_summary) as CheckBox).isChecked = false
            orderWiseLineItems.clear()
            initData()
            setData()
        }
    }

    /**
     * Example: Urea adjusted to 130, record with completedArea 2 of 8 covered, so its stored line
     * item gets actualQuantity 130 × 2 / 8 = 32.5. Unlike onCalculate, the split is per work
     * record, not per order.
     */
    private fun saveData() {
        // Generate adjusted line items and save them in db.
        // Each adjusted product is matched with the work orders' line items by description.
        val uiProductSummary = ArrayList<LineItem>()
        val alteredLineItems = productDetailsListAdapter?.productList
        if (alteredLineItems != null) {
            recordList?.let {
                for (record in it) {
                    for (uiLi in alteredLineItems) {
                        for (actualLi in record.workOrder.lineItems) {
                            // Products are matched to each record's line items by lowercased
                            // description; each match is saved as its own adjusted item.
                            if (uiLi.description.lowercase(Locale.getDefault()) == actualLi.description.lowercase(Locale.getDefault())) {
                                // The stored line item is loaded fresh by id and work record id,
                                // and the changes are made on that copy.
                                val adjustedLI = AgLogicDatabase.getInstance(AgLogicApplication.getContext())
                                    .retrieveLineItemByIdAndWorkRecordId(actualLi.id, actualLi.workRecordId)
                                adjustedLI.actualRate = uiLi.adjustedRate
                                // Without a covered total or a completed area, the stored
                                // actualQuantity is left as loaded.
                                if (totalAreaCovered != null && record.workOrder.completedArea != null) {
                                    adjustedLI.actualQuantity =
                                        record.workOrder.completedArea!!
                                            .toDouble() * (uiLi.adjustedQuantity!!) / totalAreaCovered!!.toDouble()
                                }
                                adjustedLI.actualUOM = uiLi.adjustedUOM
                                // Marked changed and unsynced, so the post below and later syncs
                                // treat it as pending.
                                adjustedLI.setIsChanged(true)
                                adjustedLI.setSynced(false)
                                adjustedLI.workOrderAreaUnit = actualLi.workOrderAreaUnit

                                AgLogicDatabase.getInstance(AgLogicApplication.getContext())
                                    .insertAdjustedLineItem(adjustedLI)
                                uiProductSummary.add(adjustedLI)
                            }
                        }
                    }
                }
            }
        }
        // Posted as one batch after all inserts, then every dialog closes, this one among them.
        JobSummaryPostManager.getInstance().postUnSyncedLineItems(AgLogicApplication.getContext(), uiProductSummary)
        dismissAllDialogs()
    }

    private fun scrollToBottom() {
        if (view != null) {
            val scrollView = view!!.findViewById<ScrollView>(R.id.scv_outer)
            // Posted so the scroll runs after the newly shown section has been laid out.
            scrollView.post { scrollView.fullScroll(View.FOCUS_DOWN) }
        }
    }

    private fun setData() {
        if (view != null) {
            (view!!.findViewById<View>(R.id.tv_adjust_total_area) as TextView).text = getString(
                R.string.product_details_area, totalAreaPlanned, areaUnit
            )
            (view!!.findViewById<View>(R.id.tv_after_adjust_total_area) as TextView).text =
                getString(R.string.product_details_area, totalAreaCovered, areaUnit)
            // Without products or a standard unit, no product adapter is made and any earlier one
            // stays attached.
            if (productDetailList != null && JobCompletionData.getInstance().standardUom != null) {
                productDetailsListAdapter = ProductDetailsListAdapter(
                    productDetailList!!, JobCompletionData.getInstance().standardUom!!,
                    (view!!.findViewById<View>(R.id.switch_core_selection) as Switch).isChecked, uomSystem,
                    productDetailAdapterCallback
                )
                productDetailsList.adapter = productDetailsListAdapter
            }
            // The distribution list always gets a fresh adapter, filled from the current rows,
            // which are empty after a reset.
            orderWiseDistributionListAdapter = OrderWiseDistributionListAdapter()
            orderWiseDistributionList.adapter = orderWiseDistributionListAdapter
            updateOrderWiseDistributionSection()
        }
    }

    /**
     * Asks before resetting; isCheckBoxClick tells whether the switch started it, so Cancel can
     * undo the switch.
     */
    private fun showConfirmationBeforeReset(isCheckBoxClick: Boolean) {
        val adb = AlertDialog.Builder(ContextThemeWrapper(context, android.R.style.Theme_Holo))
        val viewInflated: View = LayoutInflater.from(context).inflate(R.layout.alert_dialog_layout, null)
        (viewInflated.findViewById<View>(R.id.txtViewTitle) as TextView).text = getString(R.string.reset_job_title)
        (viewInflated.findViewById<View>(R.id.tv_info_footer) as TextView).text = getString(R.string.product_details_reset_info)
        ViewUtils.setVisibility(View.GONE, viewInflated.findViewById<View>(R.id.imgViewError))
        adb.setView(viewInflated)
        // Yes reloads the data, then leaves only Calculate enabled.
        adb.setPositiveButton(R.string.yes) { dialog, _ ->
            reset()
            toggleCalculateButton()
            toggleResetButton(false)
            toggleSubmitButton(false)
            dialog.dismiss()
        }
        adb.setNegativeButton(R.string.cancel) { dialog, _ ->
            // Put the switch back without triggering the listener again.
            if (isCheckBoxClick && view != null) {
                view!!.findViewById<Switch>(R.id.switch_core_selection)
                    .setOnCheckedChangeListener(null)
                view!!.findViewById<Switch>(R.id.switch_core_selection).isChecked =
                    !view!!.findViewById<Switch>(R.id.switch_core_selection).isChecked
                view!!.findViewById<Switch>(R.id.switch_core_selection)
                    .setOnCheckedChangeListener(this)
            }
            dialog.dismiss()
        }
        val dlg = adb.create()
        // Touching outside does not close it, so one of the two buttons always decides.
        dlg.setCanceledOnTouchOutside(false)
        dlg.show()
    }

    /**
     * Despite the name, it only ever enables the button.
     */
    fun toggleCalculateButton() {
        if (view != null) {
            view!!.findViewById<View>(R.id.btnCalculate)?.isEnabled = true
        }
    }

    private fun toggleOrderWiseDistributionSection(visibility: Int) {
        if (view != null) {
            view!!.findViewById<View>(R.id.llOrderWiseDistribution)?.visibility = visibility
        }
    }

    /**
     * Sets the enabled state and the matching colour together, so the look follows the state.
     */
    fun toggleResetButton(enable: Boolean) {
        if (view != null) {
            view!!.findViewById<View>(R.id.btnReset).isEnabled = enable
            view!!.findViewById<TextView>(R.id.btnReset).setTextColor(
                when (enable) {
                    true -> ContextCompat.getColor(
                        AgLogicApplication.getContext(), R.color.sb_enabled_button
                    )

                    else -> ContextCompat.getColor(AgLogicApplication.getContext(), R.color.sb_disabled_button_color)
                }
            )
        }
    }

    fun toggleSubmitButton(enable: Boolean) {
        if (view != null) {
            view!!.findViewById<View>(R.id.btnSubmit)?.isEnabled = enable
        }
    }

    private fun updateOrderWiseDistributionSection() {
        // Does nothing before setData has created the adapter.
        orderWiseDistributionListAdapter?.let {
            it.updateList(orderWiseLineItems)
        }
    }

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        when (buttonView.id) {
            R.id.switch_core_selection -> {
                if (productDetailsListAdapter != null) {
                    // Turning the switch off asks first when rows or edits would be lost; turning
                    // it on, or off with nothing to lose, just updates the spinners.
                    if (!isChecked && (isResetEnable() || productDetailsListAdapter!!.isAnyModification)) {
                        showConfirmationBeforeReset(true)
                    } else {
                        productDetailsListAdapter?.toggleSpinnerState(isChecked)
                    }
                }
            }

            R.id.cb_prod_summary -> {
                if (view != null) {
                    view!!.findViewById<View>(R.id.fl_product_details)?.visibility =
                        if (isChecked) View.VISIBLE else View.GONE
                }
            }
        }
    }

    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    override fun onClick(v: View) {
        when (v.id) {
            R.id.btnSubmit -> saveData()
            // Cancel closes only this dialog, while Close hides the keyboard and closes every
            // dialog.
            R.id.imgCancel -> dismiss()
            R.id.btnCalculate -> {
                // Calculate disables itself until an edit or a reset enables it again, and only a
                // calculation enables Submit.
                v.isEnabled = false
                onCalculate()
                toggleSubmitButton(true)
            }

            R.id.btnReset -> showConfirmationBeforeReset(false)
            R.id.imgClose -> {
                hideSoftKeyboard()
                dismissAllDialogs()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.ThemeOverlay_AppCompat_Dialog_Alert)
        // The ids must be read before initData, which loads records by them.
        workRecordIds = arguments?.getStringArray(KEY_WORK_RECORD_IDS)
        // Data is loaded here, before the view exists, so setData in onViewCreated already has it.
        initData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (dialog != null && dialog!!.window != null) {
            // Keeps the keyboard hidden at first and pans the window instead of resizing it.
            dialog!!.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            dialog!!.setCanceledOnTouchOutside(false)
        }
        return inflater.inflate(R.layout.auto_adjust_fragment, container, false)
    }

    override fun onResume() {
        super.onResume()
        if (activity != null && dialog != null && dialog!!.window != null) {
            val window = dialog!!.window
            val wlp = window?.attributes
            val metrics = UIUtils.getDeviceMetrics(
                requireActivity()
            )
            // The window takes 90% of the device size, for example 972 pixels on a 1080-pixel-wide
            // screen.
            wlp?.width = (metrics.widthPixels * 0.9).toInt()
            wlp?.height = (metrics.heightPixels * 0.9).toInt()
            window?.attributes = wlp
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView(view)
        setData()
    }

    /**
     * Lets the product adapter tell the dialog that quantities changed.
     */
    interface ProductDetailAdapterCallback {
        fun productQuantitiesModified(enable: Boolean)
    }

    companion object {
        private const val KEY_WORK_RECORD_IDS = "KEY:AUTO_ADJUST_WORK_RECORD_IDS"

        /**
         * Nothing is shown if the fragment manager is null; null ids are passed on as they are.
         */
        fun launchAutoAdjustDialog(fragmentManager: FragmentManager?, recordIds: Array<String>?) {
            if (fragmentManager != null) {
                val autoAdjust = AutoAdjustQuantityDialog()
                val bundle = Bundle()
                bundle.putStringArray(KEY_WORK_RECORD_IDS, recordIds)
                autoAdjust.arguments = bundle
                autoAdjust.show(fragmentManager, "AutoAdjustQuantityDialog")
            }
        }
    }
}
