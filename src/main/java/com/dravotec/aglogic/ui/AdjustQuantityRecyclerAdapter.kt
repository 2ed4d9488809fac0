/*
 * Shows work records as checkable rows, keeps the set of records the user has checked, and decides
 * whether that set can be adjusted together. Each bind fills a row's views, attaches a checkbox
 * listener that adds or removes the record from selectedRecords by id, and reports back through
 * ItemCheckListener so the host can update its select-all checkbox and next button.
 * setProductSelection selects or clears every record at once and rebinds all rows.
 * checkForValidation is then called on the current selection and returns the first failing
 * ValidationType, or PRODUCTS_ARE_SAME.
 */
package com.dravotec.aglogic.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.LineItem
import com.dravotec.aglogic.data.WorkRecord
import com.dravotec.aglogic.data.db.AgLogicDatabase
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils
import com.dravotec.aglogic.utils.WorkRecordsComparator

import java.text.SimpleDateFormat
import java.util.Locale

class AdjustQuantityRecyclerAdapter(
    private val itemCheckListener: ItemCheckListener
) : ListAdapter<WorkRecord, AdjustQuantityRecyclerAdapter.Holder>(WorkRecordsComparator()) {

    private var isSelectedAll = false
    /**
     * Shared by the adapter and every Holder; entries are unique by id because each add is
     * preceded by an id lookup.
     */
    private val selectedRecords: MutableList<WorkRecord> = mutableListOf()

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.bindItems(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val viewHodler = LayoutInflater.from(parent.context).inflate(R.layout.item_adjust_quantity, parent, false)
        return Holder(viewHodler)
    }

    private fun checkForAllOrdersSelected() {
        // Since entries are unique by id, a count equal to itemCount means every listed record is
        // checked.
        itemCheckListener.setMainCheckboxChecked(selectedRecords.size == itemCount)
    }

    private fun isAtLeastOneCheckboxSelected() {
        itemCheckListener.setNextButtonEnable(selectedRecords.size > 0)
    }

    /**
     * Returns true only if every item of product1 has some item in product2 with the same
     * description, rate, rate units, quantity units and quantity UOM name. Descriptions and unit
     * strings are compared ignoring case. Only product1 is walked, so extra items in product2 are
     * not noticed; checkForValidation has already required equal item counts before this runs.
     */
    private fun verifyProducts(product1: List<LineItem>, product2: List<LineItem>): Boolean {
        var isProductFound = true
        for (product in product1) {
            val uomName = product.quantityUOM.displayName
            val rateUnits = product.rateUnits
            val quantityUnits = product.quantityUnits
            isProductFound = product2.any {
                it.description.equals(
                    product.description,
                    ignoreCase = true
                ) && it.rate == product.rate && it.rateUnits.equals(
                    rateUnits, ignoreCase = true
                ) && it.quantityUnits.equals(
                    quantityUnits, ignoreCase = true
                ) && it.quantityUOM.displayName == uomName
            }
            if (!isProductFound) {
                break
            }
        }
        return isProductFound
    }

    /**
     * Returns true when any selected record's line item count differs from the count of the first
     * record with items. With counts 3, 3, 4 the third record sets the result to true.
     */
    private fun isProductsAreNotSame(): Boolean {
        // No selected record counts as not matching
        var isFounded = selectedRecords.isEmpty()
        var productsSize = 0
        selectedRecords.forEach {
            if (productsSize == 0) {
                productsSize = it.workOrder.lineItems.size
            } else {
                if (it.workOrder.lineItems.size != productsSize) {
                    isFounded = true
                    return@forEach
                }
            }
        }
        return isFounded
    }

    /**
     * True if any selected record has no line items.
     */
    private fun isEmptyProductList(): Boolean {
        var isFounded = false
        selectedRecords.forEach {
            if (it.workOrder.lineItems.isEmpty()) {
                isFounded = true
                return@forEach
            }
        }

        return isFounded
    }

    /**
     * Checks run in a fixed order and the first failure wins: empty item lists, unequal item
     * counts, duplicate descriptions, mixed UOM systems, then item-by-item matching. An empty
     * selection already fails at the item-count check, so the later selectedRecords[0] access
     * always has a record.
     */
    fun checkForValidation(): ValidationType {
        // Check for empty product lists
        if (isEmptyProductList()) {
            return ValidationType.PRODUCT_NOT_AVAILABLE
            // Check Products are not same
        } else if (isProductsAreNotSame()) {
            return ValidationType.PRODUCTS_DO_NOT_MATCH
            // Check Line Items have duplicate products
        } else {
            // Flags a record holding two items whose descriptions differ only by case, such as
            // "Urea" and "UREA".
            val workOrderWithDuplicateProducts = selectedRecords.filter { workOrder ->
                workOrder.workOrder.lineItems
                    .groupingBy { it.description.lowercase(Locale.getDefault()) }
                    .eachCount()
                    .any { it.value > 1 }
            }
            if (workOrderWithDuplicateProducts.isNotEmpty()) {
                return ValidationType.PRODUCTS_DUPLICATE
            }
        }

        // Check UOM System it should be same for all records
        val uomSystemToCompare = selectedRecords[0].workOrder.uomSystem

        // When the first record has no UOM system this check is skipped entirely.
        if(uomSystemToCompare != null && selectedRecords.any {
                uomSystemToCompare != it.workOrder.uomSystem
            }) return ValidationType.UOM_SYSTEM_NOT_MATCHING
        /**
         * Check if products selected are matching to each other;
         * the products of the first record are also checked against the standard UOM
         */

        val validatedRecordsList = mutableListOf<WorkRecord>()
        // The first selected record must pass checkWithSTDUom; every later record is compared
        // against it with verifyProducts, so the first record serves as the reference.
        selectedRecords.forEach { recordToCompare ->
            val isRecordListEmpty = validatedRecordsList.size == 0
            if (isRecordListEmpty) {
                if (checkWithSTDUom(recordToCompare)) {
                    validatedRecordsList.add(recordToCompare)
                } else {
                    return ValidationType.PRODUCTS_DO_NOT_MATCH
                }
            } else {
                if (verifyProducts(validatedRecordsList[0].workOrder.lineItems, recordToCompare.workOrder.lineItems)) {
                    validatedRecordsList.add(recordToCompare)
                } else {
                    return ValidationType.PRODUCTS_DO_NOT_MATCH
                }
            }
        }

        // Still products do not match fail
        if(validatedRecordsList.size == 0) return ValidationType.PRODUCTS_DO_NOT_MATCH
        return ValidationType.PRODUCTS_ARE_SAME
    }

    /**
     * Fails if any line item lacks quantity units or rate units. With an Ops Center connection
     * each item also needs a quantityVrDomainId; without one, an item with no actualUOM fails when
     * its quantity UOM name is missing or is the acre or hectare string. An empty item list
     * passes.
     */
    private fun checkWithSTDUom(record: WorkRecord): Boolean {
        record.workOrder.lineItems.forEach { lineItem ->
            if (lineItem.quantityUnits != null && lineItem.rateUnits != null) {
                // Connect to OC
                if (PreferencesUtils.isConnectedWithOpsCenter()) {
                    if (lineItem.quantityVrDomainId.isNullOrEmpty()) {
                        return false
                    }
                } else {
                    if (lineItem.actualUOM != null) return@forEach
                    when (lineItem.quantityUOM?.displayName) {
                        null,
                        AgLogicApplication.context.getString(R.string.unit_acre),
                        AgLogicApplication.context.getString(R.string.unit_hectare) -> {
                            return false
                        }

                        else -> {
                        }
                    }
                }
            } else {
                return false
            }
        }
        return true
    }


    /**
     * When selecting all, only records not already selected by id are added, so repeated calls add
     * nothing twice. The rebind runs setCheckBox on each visible row, which refreshes the
     * checkboxes and the next-button state; the select-all checkbox is not reported from here.
     */
    fun setProductSelection(isSelectedAll: Boolean) {
        this.isSelectedAll = isSelectedAll
        if (isSelectedAll) {
            currentList.forEach {
                val recordToAdd = selectedRecords.find { record -> record.id == it.id }
                if (recordToAdd == null) {
                    selectedRecords.add(it)
                }
            }
        } else {
            selectedRecords.clear()
        }
        notifyDataSetChanged()
    }

    /**
     * Ids come out in the order the records were selected.
     */
    fun fetchSelectedRecordIds(): Array<String> {
        return selectedRecords.map { it.id }.toTypedArray()
    }

    /**
     * Each row reads and writes the adapter's selectedRecords directly.
     */
    inner class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private lateinit var textOrder: TextView
        private lateinit var textStatus: TextView
        private lateinit var textDate: TextView
        private lateinit var textCustomer: TextView
        private lateinit var textFarmField: TextView
        private lateinit var textProducts: TextView
        private lateinit var textWorkedArea: TextView
        private lateinit var checkbox: CheckBox

        private fun initView() {
            textOrder = itemView.findViewById(R.id.textOrder)
            textStatus = itemView.findViewById(R.id.textStatus)
            textDate = itemView.findViewById(R.id.textDate)
            textCustomer = itemView.findViewById(R.id.textCustomer)
            textFarmField = itemView.findViewById(R.id.textFarmField)
            textProducts = itemView.findViewById(R.id.textProducts)
            textWorkedArea = itemView.findViewById(R.id.textWorkedArea)
            checkbox = itemView.findViewById(R.id.checkbox)
        }

        /**
         * initView must run first because the other three steps use lateinit views; it looks the
         * views up again on every bind.
         */
        fun bindItems(workRecord: WorkRecord) {
            initView()
            setData(workRecord)
            checkBoxClickListener(workRecord)
            setCheckBox(workRecord)
        }

        private fun checkBoxClickListener(record: WorkRecord) {
            // The checked state is set from the list rather than trusted from the click, so the
            // box always mirrors whether the record is in selectedRecords.
            checkbox.setOnClickListener {
                val isRecordContainInList = selectedRecords.find { it.id == record.id }
                if (isRecordContainInList == null) {
                    checkbox.isChecked = true
                    selectedRecords.add(record)
                } else {
                    checkbox.isChecked = false
                    selectedRecords.remove(record)
                }

                checkForAllOrdersSelected()
                isAtLeastOneCheckboxSelected()
            }
        }

        private fun setData(workRecord: WorkRecord) {
            val status = convertStatus(workRecord.status.toString())
            textStatus.text = AppUtils.camelCase(status)

            textProducts.text = getProducts(workRecord)
            textWorkedArea.text = getWorkedArea(workRecord)

            // Formats with the device's default locale; a null updatedAt leaves the date text
            // null.
            val simpleDateFormat = SimpleDateFormat("MM/dd/yyyy HH:mm:ss")
            val time = workRecord.updatedAt

            val date = time?.let {
                simpleDateFormat.format(it)
            }

            textDate.text = date
            val selectedWork = workRecord.workOrder
            textOrder.text = selectedWork.orderNumber
            textCustomer.text = selectedWork.workSite?.customerName
            textFarmField.text = selectedWork.displayText
        }

        /**
         * Replaces the older partially-done status string with the current one; any other status
         * passes through unchanged.
         */
        private fun convertStatus(status: String): String {
            return when (status) {
                AgLogicApplication.context.getString(R.string.partially_done_old) ->
                    AgLogicApplication.context.getString(R.string.status_partially_done)
                else -> status
            }
        }

        /**
         * Joins descriptions with a comma and newline, so items A, B and C give "A,\nB,\nC". An
         * empty list, or descriptions that are all empty, falls back to the not-available string.
         */
        private fun getProducts(workRecord: WorkRecord): String {
            val lineItems = workRecord.workOrder.lineItems
            var products = ""

            lineItems.let {
                for (i in 0 until it.size) {
                    products += it[i].description
                    if (i < it.size - 1) {
                        products += ",\n"
                    }
                }
            }

            if (products == "") {
                products =
                    AgLogicApplication.context.resources.getString(R.string.cooperator_not_available_str)
            }
            return products
        }

        /**
         * Reads the record's area-done observation from the database during binding. Area units
         * "ACRE" or "ac" map to the acre label, "HECTARE" or "hc" to the hectare label, and
         * anything else to not-available. The value and unit are joined with three spaces.
         */
        private fun getWorkedArea(workRecord: WorkRecord): String {
            val areaDone = AgLogicDatabase.getInstance(AgLogicApplication.context)
                .retrieveSelectedObservationsForAcreDone(workRecord.id).observationValue
            val units = when (workRecord.workOrder.areaUnits) {
                "ACRE" -> AgLogicApplication.context.resources?.getString(R.string.cooperator_app_acre)
                "ac" -> AgLogicApplication.context.resources?.getString(R.string.cooperator_app_acre)
                "HECTARE" -> AgLogicApplication.context.resources?.getString(R.string.cooperator_app_hectare)
                "hc" -> AgLogicApplication.context.resources?.getString(R.string.cooperator_app_hectare)

                else -> AgLogicApplication.context.resources?.getString(R.string.cooperator_not_available_str)
            }
            return "$areaDone   $units"
        }

        /**
         * Runs on every bind, so the next button is re-evaluated whenever rows are redrawn.
         */
        private fun setCheckBox(workRecord: WorkRecord) {
            val isRecordContainInList = selectedRecords.find { it.id == workRecord.id }
            checkbox.isChecked = isRecordContainInList != null
            isAtLeastOneCheckboxSelected()
        }
    }

    /**
     * Implemented by the host screen; both callbacks are invoked from the adapter whenever the
     * selection may have changed.
     */
    interface ItemCheckListener {
        fun setNextButtonEnable(isEnable: Boolean)
        fun setMainCheckboxChecked(isChecked: Boolean)
    }

    /**
     * Results of checkForValidation; only PRODUCTS_ARE_SAME means the selection passed every
     * check.
     */
    enum class ValidationType {
        PRODUCTS_ARE_SAME,
        PRODUCT_NOT_AVAILABLE,
        PRODUCTS_DO_NOT_MATCH,
        PRODUCTS_DUPLICATE,
        UOM_SYSTEM_NOT_MATCHING
    }
}
