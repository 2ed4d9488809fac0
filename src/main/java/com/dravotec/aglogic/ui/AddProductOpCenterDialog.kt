/*
 * Shows a modal form where the user picks a product by name from a product list stored per
 * organization, enters an application rate and a total quantity, chooses a unit for each, and on
 * Save builds a LineItem and passes it to the registered Callbacks. onCreate reads the unit
 * catalogues and product records from preferences and the order data from arguments.
 * onCreateDialog wires the views, and the static handlers in the companion object react to picks
 * and button clicks. The rate and quantity unit lists are mutable lists that back ArrayAdapters,
 * so the load methods refill them in place and then notify the adapter. For products with no type,
 * item-selected listeners on the two spinners keep both units in the same family, and one-shot
 * lock flags stop a programmatic reload on one spinner from bouncing back into the other.
 */
package com.dravotec.aglogic.ui

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.view.ContextThemeWrapper
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.viewmodel.CreationExtras
import com.dravotec.aglogic.R
import com.dravotec.aglogic.adapters.SearchableAdapter
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.LineItem
import com.dravotec.aglogic.data.OPCProduct
import com.dravotec.aglogic.data.OrganizationPreferences.MeasurementSystem
import com.dravotec.aglogic.data.nonuom.StandardUom
import com.dravotec.aglogic.data.nonuom.Volume
import com.dravotec.aglogic.ui.view.edittext.AdjustQuantityEditText
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils
import com.dravotec.aglogic.utils.UIUtils

class AddProductOpCenterDialog : DialogFragment() {

    /**
     * View-model factories created for this fragment receive an empty set of creation extras
     * instead of the default set, which would carry the fragment's arguments.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    /**
     * Set only when the product-name field is wired and cleared in onDestroyView. While it is
     * null, filterData does nothing and isProductFromFilterList reports no match.
     */
    private var searchableAdapter: SearchableAdapter? = null
    /**
     * Unit catalogues read from preferences in onCreate. When either one is null, the matching
     * load methods leave their list untouched.
     */
    private var rateStandardUom: StandardUom? = null
    private var quantityStandardUom: StandardUom? = null
    private lateinit var spinnerRateEdit: Spinner
    private lateinit var spinnerQuantityUoM: Spinner
    /**
     * Both flags start true, so the first selection event each spinner reports does not trigger
     * the cross-refresh. The Spinner fires that event on its own after an adapter is set.
     */
    private var firstTimeQtyItemSelected = true
    private var firstTimeRateItemSelected = true
    /**
     * One-shot guards. They are set true just before code reloads a spinner's list, so the other
     * spinner's next selection event is absorbed instead of refreshing back. Every selection event
     * clears its own flag.
     */
    private var lockRateOnItemClick = false
    private var lockQtyOnItemClick = false
    private lateinit var edtProductName: AutoCompleteTextView
    private lateinit var edtProductRateEdit: AdjustQuantityEditText
    private lateinit var edtProductQuantityEdit: AdjustQuantityEditText

    /**
     * Backing lists for the spinner adapters. They are mutated in place and never reassigned after
     * onCreate, so an adapter sees each change once notified.
     */
    private lateinit var rateUomUnitList: MutableList<String>
    private lateinit var quantityUomUnitList: MutableList<String>

    /**
     * Names offered in the auto-complete field, filtered in onCreate. productList keeps the full
     * OPCProduct records, and a picked name is matched back against them.
     */
    private var productNameList: ArrayList<String> = arrayListOf()
    private var productList: List<OPCProduct> = listOf()

    /**
     * Set by loadRateUoM and loadQuantityUoM when a product is picked. Save refuses to build a
     * line while it is null, and its type decides whether the two spinners stay linked.
     */
    private var selectedOpcProduct: OPCProduct? = null
    private var workOrderOwningOrgId: String? = null
    private var machineOwningOrgId: String? = null
    private var orderId: String? = null
    private var uomSystem: MeasurementSystem? = null
    /**
     * Acre totals from the arguments, used to scale the entered quantity in
     * calculatePlannedQuantity. Both stay 0.0 when the argument is absent.
     */
    private var totalPlannedAcreDone = 0.0
    private var totalCompletedAcreDone = 0.0

    private lateinit var filterArray: Array<InputFilter>
    /**
     * Receives the finished LineItem. Because it is lateinit, setOnAddLineItemCallback must run
     * before Save; otherwise the access throws and the catch in onConfirmButtonClicked turns the
     * failure into a toast.
     */
    private lateinit var onAddLineItemCallback: Callbacks

    companion object {
        const val TAG = "AddProductOpCenterDialog"
        const val MAX_PRODUCT_NAME_LENGTH = 300

        private fun onProductListItemSelected(
            dialog: AddProductOpCenterDialog,
            parent: AdapterView<*>,
            view: View?,
            position: Int,
            id: Long
        ) {
            // Collects every product whose name equals the picked entry, so several records
            // sharing one name are all considered.
            val allProductBasedOnName = dialog.productList.filter {
                it.name == parent.adapter.getItem(position)
            }
            if (allProductBasedOnName.isNotEmpty()) {
                val productTypes = allProductBasedOnName.filter { !it.type.isNullOrEmpty() }

                // None of the matches carries a non-empty type, so the units stay linked. Both
                // listeners are re-attached, since clearSpinners or a typed pick may have removed
                // them, and both lists get the first match's units.
                if (productTypes.isEmpty()) {
                    dialog.setOnItemClickListenerToQuantitySpinner()
                    dialog.setOnclickListenerToRateSpinner()
                    dialog.loadRateUoM(allProductBasedOnName[0])
                    dialog.loadQuantityUoM(allProductBasedOnName[0])
                } else {
                    // A typed product fixes its unit family. The listeners are removed so the
                    // cross-refresh is off, and the first typed match supplies the units.
                    dialog.spinnerRateEdit.onItemSelectedListener = null
                    dialog.spinnerQuantityUoM.onItemSelectedListener = null
                    dialog.loadRateUoM(productTypes[0])
                    dialog.loadQuantityUoM(productTypes[0])
                }
            } else {
                // No product matches. Both backing lists are cut to a single blank entry, without
                // notifying the adapters or changing selectedOpcProduct.
                dialog.setBlankDataInSpinner()
                dialog.setBlankDataForQuantityUoMSpinner()
            }
        }

        @JvmStatic
        fun onCancelButtonClicked(
            dialog: AddProductOpCenterDialog,
            dialogInterface: DialogInterface?,
            whichButton: Int
        ) {
            // Hides the keyboard before dismissing, so it does not stay open over the host screen.
            dialog.activity?.let { AppUtils.hideSoftKeyboard(it) }
            dialog.dialog?.dismiss()
        }

        private fun onDialogShownSetupConfirm(
            alertDialog: AlertDialog,
            dialog: AddProductOpCenterDialog,
            dialogInterface: DialogInterface?
        ) {
            // The positive button was created with a null listener and is only fetched here, after
            // show. This handler therefore replaces the builder's auto-dismiss, and the dialog
            // stays open when validation fails.
            val buttonConfirm = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)

            buttonConfirm?.setOnClickListener { view ->
                onConfirmButtonClicked(dialog, alertDialog, view)
            }
        }

        private fun onConfirmButtonClicked(
            dialog: AddProductOpCenterDialog,
            alertDialog: AlertDialog,
            view: View?
        ) {
            // Validation runs in a fixed order: product name, rate value, rate unit, quantity
            // unit, then quantity value. The first failure sets an error on that field and
            // returns, leaving the dialog open.
            dialog.activity?.let { AppUtils.hideSoftKeyboard(it) }
            try {
                //Producttext field
                val productName: String = dialog.edtProductName.text.toString()
                // Only an exact, whitespace-trimmed match against the adapter's filtered names
                // counts, so free text that merely resembles a product is rejected.
                if (!dialog.isProductFromFilterList(productName)) {
                    dialog.edtProductName.error = dialog.getString(R.string.error_invalid_input)
                    return
                }

                // total quantity
                val quantity: String = dialog.edtProductQuantityEdit.text.toString()
                //Rate quantity
                val rate: String = dialog.edtProductRateEdit.text.toString()

                if (productName.isNotEmpty() && dialog.selectedOpcProduct != null) {
                    val line = LineItem(
                        dialog.selectedOpcProduct?.id,
                        dialog.orderId,
                        dialog.workOrderOwningOrgId,
                        dialog.machineOwningOrgId
                    ).apply {
                        this.description = productName
                    }

                    // The rate must parse and be non-zero. A non-numeric string throws
                    // NumberFormatException and ends in the toast from the catch below. The
                    // formatted value is parsed back, so actualRate and rate hold the same number.
                    if (!TextUtils.isEmpty(rate) && rate.toDouble() != 0.0) {
                        line.actualRate = AppUtils.format(rate.toDouble()).toDouble()
                        line.rate = line.actualRate
                    } else {
                        dialog.edtProductRateEdit.error = dialog.getString(R.string.error_invalid_input)
                        return
                    }

                    // A blank selected item is the placeholder that the load methods put first.
                    // The error is shown on the spinner's first child, the view that displays the
                    // selected item.
                    if (TextUtils.isEmpty(dialog.spinnerRateEdit.selectedItem.toString())) {
                        val errorText = dialog.spinnerRateEdit.getChildAt(0) as TextView
                        errorText.textSize = 16f
                        errorText.text = " "
                        errorText.error = dialog.getString(R.string.you_should_select_a_unit)
                        return
                    }

                    if (TextUtils.isEmpty(dialog.spinnerQuantityUoM.selectedItem.toString())) {
                        val quantityErrorText = dialog.spinnerQuantityUoM.getChildAt(0) as TextView
                        quantityErrorText.textSize = 16f
                        quantityErrorText.text = " "
                        quantityErrorText.error = dialog.getString(R.string.you_should_select_a_unit)
                        return
                    }

                    // Display names are mapped back to catalogue entries to get domain ids. For
                    // the rate only the id is kept, while for the quantity the whole unit is
                    // stored as actualUOM.
                    line.rateUnits = dialog.spinnerRateEdit.selectedItem as String
                    line.rateVrDomainId = (dialog.rateStandardUom?.getStandardUoMFromDisplayName(
                        dialog.spinnerRateEdit.selectedItem as String
                    ) as Volume?)?.vrDomainId
                    line.actualUOM = dialog.quantityStandardUom?.getStandardUoMFromDisplayName(
                        dialog.spinnerQuantityUoM.selectedItem as String
                    ) as Volume?
                    line.quantityVrDomainId = line.actualUOM?.vrDomainId

                    // Example: quantity 40 with 100 planned and 80 completed acres gives
                    // actualQuantity 40 and quantity 50. quantityUnits keeps the display name.
                    if (!TextUtils.isEmpty(quantity) && quantity.toDouble() != 0.0) {
                        line.actualQuantity = AppUtils.format(quantity.toDouble()).toDouble()
                        line.quantity = dialog.calculatePlannedQuantity()
                        line.quantityUnits = dialog.spinnerQuantityUoM.selectedItem as String
                    } else {
                        dialog.edtProductQuantityEdit.error = dialog.getString(R.string.error_invalid_input)
                        return
                    }

                    // The line is flagged as new before it reaches the callback, and the dialog
                    // closes only after the callback returns.
                    line.setIsNewAdd(true)
                    dialog.onAddLineItemCallback.onAddLineItemFromOpCenter(line)
                    alertDialog.cancel()
                } else {
                    dialog.edtProductName.error = dialog.getString(R.string.error_invalid_input)
                }
            } catch (ex: Exception) {
                dialog.activity?.let {
                    Toast.makeText(it, R.string.error_invalid_input, Toast.LENGTH_SHORT).show()
                }
            }
        }

        /**
         * Hides the keyboard on every focus change of the spinner, whether gaining or losing,
         * because hasFocus is not checked.
         */
        private fun onRateSpinnerFocusChanged(fragment: AddProductOpCenterDialog, view: View, hasFocus: Boolean) {
            val imm: InputMethodManager =
                fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }

        /**
         * Same behaviour as onRateSpinnerFocusChanged, for the quantity spinner.
         */
        private fun onQuantitySpinnerFocusChanged(fragment: AddProductOpCenterDialog, view: View, hasFocus: Boolean) {
            val imm: InputMethodManager =
                fragment.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }

        /**
         * The backing lists are blanked first. Clearing the text last fires the TextWatcher with
         * an empty query, so filterData then clears the error and runs clearSpinners, which
         * notifies both adapters.
         */
        private fun resetSpinnersAndProductName(dialog: AddProductOpCenterDialog) {
            dialog.setBlankDataInSpinner()
            dialog.setBlankDataForQuantityUoMSpinner()
            dialog.edtProductName.dismissDropDown()
            dialog.edtProductName.setHint(R.string.product_name)
            dialog.edtProductName.setHintTextColor(Color.GRAY)
            dialog.edtProductName.setText("")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        quantityStandardUom = PreferencesUtils.getObject("StandardUOM", StandardUom::class.java)
        rateStandardUom = PreferencesUtils.getObject("StandardUOMForRate", StandardUom::class.java)
        rateUomUnitList = mutableListOf()
        quantityUomUnitList = mutableListOf()
        // Only the rate list gets its blank placeholder here. The quantity list starts empty until
        // a load or reset fills it.
        setBlankDataInSpinner()
        var productListLocal: List<CharSequence>? = null
        arguments?.let {
            // Names in this list are left out of the picker below.
            productListLocal = it.getCharSequenceArrayList("arg.productlist")
            // The measurement system arrives as a string holding an ordinal into
            // MeasurementSystem.values(). A non-numeric string throws NumberFormatException, and
            // an out-of-range number throws ArrayIndexOutOfBoundsException.
            uomSystem = it.getString("arg.order.uomSystem")?.toInt()?.let { MeasurementSystem.values()[it] }
            totalPlannedAcreDone = it.getDouble("arg.totalPlannedAcres")
            totalCompletedAcreDone = it.getDouble("arg.totalAcres")
            it.getString("arg.orderId")?.let { id ->
                orderId = id
            }
            it.getString("arg.owningOrgId")?.let { id ->
                workOrderOwningOrgId = id
            }
            it.getString("arg.machineOwningOrgId")?.let { id ->
                machineOwningOrgId = id
            }
        }
        // True only for a non-null, non-empty exclusion list. Example: stored products A, B and C
        // with exclusion list [B] leave A and C in productNameList; with no list, all three
        // appear.
        val hasFormulation = true == productListLocal?.isNotEmpty()
        // The product catalogue is stored per owning organization. With no owning-org argument,
        // the key ends in the text null. Products with a null name stay in productList but are
        // never offered.
        PreferencesUtils.getObject(
            "LineOfItemObjOpCenter" + workOrderOwningOrgId,
            Array<OPCProduct>::class.java
        )?.let {
            productList = it.toList()
            productList.forEach { product ->
                product.name?.let { pName ->
                    if (!hasFormulation) {
                        productNameList.add(pName)
                    } else if (productListLocal?.contains(pName) != true) {
                        productNameList.add(pName)
                    }
                }
            }
            if (productNameList.size > 1) {
                productNameList = ArrayList(productNameList)
            }
        } ?: run {
            // With no stored catalogue, every pick finds no match and the unit spinners stay
            // blank.
            productList = listOf()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The dialog is built on a Holo-themed context, so its buttons and frame use that theme
        // rather than the activity's.
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(
                ContextThemeWrapper(
                    requireActivity(),
                    android.R.style.Theme_Holo
                )
            )

        val inflateView: View =
            requireActivity().layoutInflater.inflate(R.layout.dialog_edit_product_operations_center, null)

        builder.setNegativeButton(R.string.action_cancel) { dialogInterface, whichButton ->
            onCancelButtonClicked(this, dialogInterface, whichButton)
        }
        // The positive button gets its real handler in onDialogShownSetupConfirm, after the dialog
        // is shown.
        builder.setPositiveButton(R.string.save_button, null)
        builder.setView(inflateView)

        // Inflate layout for edittext
        edtProductName = inflateView.findViewById(R.id.add_edt_product_name)
        edtProductRateEdit = inflateView.findViewById(R.id.add_edt_product_rate_edit)
        edtProductQuantityEdit = inflateView.findViewById(R.id.add_edt_product_quantity_edit)

        // Input Filter SetUp
        filterArray = arrayOf(InputFilter.LengthFilter(MAX_PRODUCT_NAME_LENGTH))
        edtProductName.filters = filterArray
        // Keyboards generally treat the visible-password variation as a field without suggestions
        // or auto-correction.
        edtProductName.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

        edtProductRateEdit.inputType = AppUtils.getInputType()
        edtProductQuantityEdit.inputType = AppUtils.getInputType()

        // Get Spinner
        spinnerRateEdit = inflateView.findViewById(R.id.add_spinnerUnitRate)
        spinnerQuantityUoM = inflateView.findViewById(R.id.add_spinnerUnitQuantity)

        // Binds each view to its data. The name field gets a SearchableAdapter, and each spinner
        // gets an ArrayAdapter over its backing list.
        setSpinnerDataWithOnlyString(edtProductName, productNameList)
        setSpinnerDataWithOnlyString(spinnerQuantityUoM, quantityUomUnitList)
        setSpinnerDataWithOnlyString(spinnerRateEdit, rateUomUnitList)

        spinnerRateEdit.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            onRateSpinnerFocusChanged(this, view, hasFocus)
        }
        spinnerQuantityUoM.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            onQuantitySpinnerFocusChanged(this, view, hasFocus)
        }

        edtProductName.isEnabled = true
        // Every text change filters the product names. The trim treats every character at or below
        // the space code as whitespace.
        edtProductName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                filterData(s.toString().trim { it <= ' ' })
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // The linked listeners are attached from the start. Picking a typed product, or clearing
        // the name, detaches them again.
        setOnItemClickListenerToQuantitySpinner()
        setOnclickListenerToRateSpinner()
        edtProductName.onItemClickListener =
            AdapterView.OnItemClickListener { parent, view, position, id ->
                onProductListItemSelected(this, parent, view, position, id)
            }

        val alertDialog: AlertDialog = builder.create()
        // Anchors the dialog at the top, pushed down by the action bar height. The keyboard starts
        // hidden, and the window resizes when the keyboard opens.
        alertDialog.window?.let {
            it.attributes?.gravity = android.view.Gravity.TOP
            it.attributes?.y =
                UIUtils.getActionBarHeight(requireActivity())
            it.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
        }
        // Touching outside does not close the form, so entered values are only lost through
        // Cancel.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setOnShowListener { dialogInterface ->
            onDialogShownSetupConfirm(alertDialog, this, dialogInterface)
        }
        return alertDialog
    }

    /**
     * Dropping the catalogues and the adapter turns filtering and unit loading into no-ops if they
     * are reached after the view is gone.
     */
    override fun onDestroyView() {
        quantityStandardUom = null
        rateStandardUom = null
        searchableAdapter = null
        super.onDestroyView()
    }

    /**
     * For a non-empty query, any filtered entry that contains the query case-insensitively counts
     * as a hit and clears the field error. With no hit, or a null filtered list, the whole form is
     * reset. Example: typing ure keeps the text while Urea is listed; typing xyz with nothing
     * containing it empties the field.
     */
    private fun filterData(query: String) {
        if (query.isNotEmpty()) {
            searchableAdapter?.let { adapter ->
                adapter.filter.filter(query)
                adapter.getFilteredData()?.let { filteredList ->
                    filteredList.forEach {
                        if (it.lowercase().trim { c -> c <= ' ' }.contains(query.lowercase())) {
                            edtProductName.error = null
                            return
                        }
                    }
                }
                // The reset is posted to the UI thread. It clears the text, which re-enters this
                // method with an empty query.
                requireActivity().runOnUiThread { resetSpinnersAndProductName(this) }
            }
        } else {
            // An emptied field removes the error and all unit choices, with listeners detached.
            edtProductName.error = null
            clearSpinners()
        }
    }

    /**
     * Returns true only when a filtered entry equals the query after trimming both,
     * case-sensitively. Example: Urea with a trailing space matches Urea, but lowercase urea does
     * not. Returns false when the adapter is null.
     */
    private fun isProductFromFilterList(query: String): Boolean {
        searchableAdapter?.let { adapter ->
            adapter.filter.filter(query)
            adapter.getFilteredData()?.let {
                it.forEach { product ->
                    if (product.trim { c -> c <= ' ' } == query.trim { c -> c <= ' ' }) {
                        return true
                    }
                }
            }
        }
        return false
    }

    /**
     * A quantity change drives refreshRateSpinner unless this is the spinner's first event or the
     * lock absorbs it. Both flags are cleared after every event, so each guard lasts exactly one
     * event.
     */
    private fun setOnItemClickListenerToQuantitySpinner() {
        spinnerQuantityUoM.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                parent?.adapter?.let {
                    if (!lockQtyOnItemClick && !firstTimeQtyItemSelected) {
                        refreshRateSpinner(it.getItem(position).toString())
                    }
                    firstTimeQtyItemSelected = false
                    lockQtyOnItemClick = false
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    /**
     * The mirror of the quantity listener: a rate change drives refreshQuantitySpinner under the
     * same first-event and lock rules.
     */
    private fun setOnclickListenerToRateSpinner() {
        spinnerRateEdit.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                parent?.adapter?.let {
                    if (!lockRateOnItemClick && !firstTimeRateItemSelected) {
                        refreshQuantitySpinner(it.getItem(position).toString())
                    }
                    firstTimeRateItemSelected = false
                    lockRateOnItemClick = false
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
    }

    // For products without a type, keeps the quantity units in the same family (volume or mass) as the chosen rate unit
    private fun refreshQuantitySpinner(rateString: String?) {
        // With a rate unit chosen, the quantity list is reloaded only when the families differ.
        // Example: rate in a volume unit and quantity in a mass unit give rateIsVolume true and
        // quantityIsVolume false. The quantity list is then refilled with volume units and set to
        // its blank first entry, and the locks absorb the resulting quantity event.
        if (!rateString.isNullOrEmpty()) {
            selectedOpcProduct?.let { product ->
                if (product.type.isNullOrEmpty()) {
                    lockRateOnItemClick = true
                    lockQtyOnItemClick = true
                    // A display name that does not resolve to a Volume gives null, and the list
                    // lookup then counts it as not volume.
                    val rateUom = rateStandardUom?.getStandardUoMFromDisplayName(rateString) as? Volume
                    val rateIsVolume = rateStandardUom?.listVolume?.contains(rateUom) == true
                    val quantityString = spinnerQuantityUoM.selectedItem?.toString()
                    if (!quantityString.isNullOrEmpty()) {
                        val quantityUom =
                            quantityStandardUom?.getStandardUoMFromDisplayName(quantityString) as? Volume
                        val quantityIsVolume = quantityStandardUom?.listVolume?.contains(quantityUom) == true
                        if (rateIsVolume != quantityIsVolume) {
                            loadQuantityUoM(rateIsVolume)
                        } else {
                            // The families already agree, so nothing reloads and the locks are
                            // released at once.
                            lockRateOnItemClick = false
                            lockQtyOnItemClick = false
                        }
                    } else {
                        loadQuantityUoM(rateIsVolume)
                    }
                }
            }
        } else {
            // A blank rate (the placeholder) puts the quantity list back to the product's full
            // unit set.
            selectedOpcProduct?.let { product ->
                if (product.type.isNullOrEmpty()) {
                    lockRateOnItemClick = true
                    lockQtyOnItemClick = true
                    loadQuantityUoM(product)
                }
            }
        }
    }

    // For products without a type, keeps the rate units in the same family (volume or mass) as the chosen quantity unit
    private fun refreshRateSpinner(quantityString: String?) {
        // Mirrors refreshQuantitySpinner with the roles swapped: the quantity unit's family
        // decides which units the rate list holds.
        if (!quantityString.isNullOrEmpty()) {
            selectedOpcProduct?.let { product ->
                if (product.type.isNullOrEmpty()) {
                    lockQtyOnItemClick = true
                    lockRateOnItemClick = true
                    val quantityUom = quantityStandardUom?.getStandardUoMFromDisplayName(quantityString) as? Volume
                    val quantityIsVolume = quantityStandardUom?.listVolume?.contains(quantityUom) == true
                    val rateString = spinnerRateEdit.selectedItem?.toString()
                    if (!rateString.isNullOrEmpty()) {
                        val rateUom = rateStandardUom?.getStandardUoMFromDisplayName(rateString) as? Volume
                        val rateIsVolume = rateStandardUom?.listVolume?.contains(rateUom) == true
                        if (rateIsVolume != quantityIsVolume) {
                            loadRateUoM(quantityIsVolume)
                        } else {
                            lockQtyOnItemClick = false
                            lockRateOnItemClick = false
                        }
                    } else {
                        loadRateUoM(quantityIsVolume)
                    }
                }
            }
        } else {
            // A blank quantity restores the product's full rate unit set, with both locks set to
            // absorb the follow-up event.
            selectedOpcProduct?.let { product ->
                if (product.type.isNullOrEmpty()) {
                    lockRateOnItemClick = true
                    lockQtyOnItemClick = true
                    loadRateUoM(product)
                }
            }
        }
    }

    /**
     * Dispatches on the view type and ignores any other view. A null list leaves a spinner without
     * an adapter.
     */
    private fun setSpinnerDataWithOnlyString(view: View, list: List<String>?) {
        if (view is Spinner) {
            list?.let {
                val adapter = ArrayAdapter(
                    requireActivity(),
                    R.layout.row_textview_spinner,
                    it
                )
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
                view.adapter = adapter
            }
        } else if (view is AutoCompleteTextView) {
            // The auto-complete adapter gets a copy of the names, so later changes to
            // productNameList do not reach it.
            searchableAdapter = SearchableAdapter(
                requireActivity(),
                list?.toMutableList()
            )
            // The drop-down opens after one typed character.
            view.threshold = 1
            view.setAdapter(searchableAdapter)
            // Sets the drop-down to 30% of the screen height. Example: 2000 px gives 2000 / 2 =
            // 1000 by integer division, then × 0.6 = 600.
            view.dropDownHeight =
                (UIUtils.getDeviceMetrics(AgLogicApplication.context).heightPixels / 2 * 0.6F).toInt()
        }
    }

    /**
     * Leaves exactly one blank entry, the placeholder that Save rejects. The adapter is not
     * notified here.
     */
    private fun setBlankDataInSpinner() {
        rateUomUnitList.clear()
        rateUomUnitList.add("")
    }

    private fun setBlankDataForQuantityUoMSpinner() {
        quantityUomUnitList.clear()
        quantityUomUnitList.add("")
    }

    /**
     * The parameter is the form fragment type, assigned to a Callbacks field, so that fragment
     * must implement Callbacks for this to compile.
     */
    fun setOnAddLineItemCallback(onAddLineItemCallback: JobCompletionFormFragment) {
        this.onAddLineItemCallback = onAddLineItemCallback
    }

    interface Callbacks {
        fun onAddLineItemFromOpCenter(lineItem: LineItem)
    }

    /**
     * Refills the quantity list with either volume or mass units for the given family, after the
     * blank placeholder, then selects that placeholder.
     */
    private fun loadQuantityUoM(isRateVolume: Boolean) {
        quantityStandardUom?.let { uom ->
            setBlankDataForQuantityUoMSpinner()
            if (isRateVolume) {
                addAllVolume(uom, quantityUomUnitList)
            } else {
                addAllMass(uom, quantityUomUnitList)
            }
            // An entry equal to the pesticide string resource is dropped. De-duplication in the
            // add methods leaves at most one such entry.
            if (quantityUomUnitList.contains(resources.getString(R.string.pesticide))) {
                quantityUomUnitList.remove(resources.getString(R.string.pesticide))
            }
            (spinnerQuantityUoM.adapter as? ArrayAdapter<*>)?.notifyDataSetChanged()
            spinnerQuantityUoM.setSelection(0)
        }
    }

    /**
     * Same as loadQuantityUoM(Boolean), for the rate list and rate catalogue.
     */
    private fun loadRateUoM(isQuantityVolume: Boolean) {
        rateStandardUom?.let { uom ->
            setBlankDataInSpinner()
            if (isQuantityVolume) {
                addAllVolume(uom, rateUomUnitList)
            } else {
                addAllMass(uom, rateUomUnitList)
            }
            if (rateUomUnitList.contains(resources.getString(R.string.pesticide))) {
                rateUomUnitList.remove(resources.getString(R.string.pesticide))
            }
            (spinnerRateEdit.adapter as? ArrayAdapter<*>)?.notifyDataSetChanged()
            spinnerRateEdit.setSelection(0)
        }
    }

    /**
     * Sets selectedOpcProduct as a side effect, even when the catalogue is null. LIQUID gets
     * volume units, and any other non-null type, even an empty one, gets mass units. A null type
     * or a null product gets both families, volume first.
     */
    private fun loadRateUoM(product: OPCProduct?) {
        selectedOpcProduct = product
        rateStandardUom?.let { uom ->
            setBlankDataInSpinner()
            product?.let {
                val productType = product.type
                productType?.let { type ->
                    if (type == "LIQUID") {
                        addAllVolume(uom, rateUomUnitList)
                    } else {
                        addAllMass(uom, rateUomUnitList)
                    }
                } ?: run {
                    addAllVolume(uom, rateUomUnitList)
                    addAllMass(uom, rateUomUnitList)
                }
            } ?: run {
                addAllVolume(uom, rateUomUnitList)
                addAllMass(uom, rateUomUnitList)
            }
            if (rateUomUnitList.contains(resources.getString(R.string.pesticide))) {
                rateUomUnitList.remove(resources.getString(R.string.pesticide))
            }
            (spinnerRateEdit.adapter as ArrayAdapter<*>).notifyDataSetChanged()
            spinnerRateEdit.setSelection(0)
        }
    }

    /**
     * Applies the same rules as loadRateUoM(product) to the quantity list, and likewise sets
     * selectedOpcProduct.
     */
    private fun loadQuantityUoM(product: OPCProduct?) {
        selectedOpcProduct = product
        quantityStandardUom?.let { uom ->
            setBlankDataForQuantityUoMSpinner()
            product?.let {
                val productType = product.type
                productType?.let { type ->
                    if (type == "LIQUID") {
                        addAllVolume(uom, quantityUomUnitList)
                    } else {
                        addAllMass(uom, quantityUomUnitList)
                    }
                } ?: run {
                    addAllVolume(uom, quantityUomUnitList)
                    addAllMass(uom, quantityUomUnitList)
                }
            } ?: run {
                addAllVolume(uom, quantityUomUnitList)
                addAllMass(uom, quantityUomUnitList)
            }
            if (quantityUomUnitList.contains(resources.getString(R.string.pesticide))) {
                quantityUomUnitList.remove(resources.getString(R.string.pesticide))
            }
            (spinnerQuantityUoM.adapter as ArrayAdapter<*>).notifyDataSetChanged()
            spinnerQuantityUoM.setSelection(0)
        }
    }

    /**
     * Appends mass display names that are not yet in the list, in catalogue order. With a
     * measurement system set, only units whose unitSystem equals it are taken, and units without
     * one are skipped. With none set, every named unit is taken.
     */
    private fun addAllMass(uom: StandardUom, list: MutableList<String>) {
        uomSystem?.let { measurementSystem ->
            uom.listMass.forEach {
                it?.let {
                    it.unitSystem?.let { unitSystem ->
                        if (measurementSystem == unitSystem) {
                            it.displayName?.let { displayName ->
                                if (!list.contains(displayName)) {
                                    list.add(displayName)
                                }
                            }
                        }
                    }
                }
            }
        } ?: run {
            uom.listMass.forEach {
                it?.let {
                    it.displayName?.let { displayName ->
                        if (!list.contains(displayName)) {
                            list.add(displayName)
                        }
                    }
                }
            }
        }
    }

    /**
     * Applies the same selection and de-duplication rules as addAllMass to the volume catalogue.
     */
    private fun addAllVolume(uom: StandardUom, list: MutableList<String>) {
        uomSystem?.let { measurementSystem ->
            uom.listVolume.forEach {
                it?.let {
                    it.unitSystem?.let { unitSystem ->
                        if (measurementSystem == unitSystem) {
                            it.displayName?.let { displayName ->
                                if (!list.contains(displayName)) {
                                    list.add(displayName)
                                }
                            }
                        }
                    }
                }
            }
        } ?: run {
            uom.listVolume.forEach {
                it?.let {
                    it.displayName?.let { displayName ->
                        if (!list.contains(displayName)) {
                            list.add(displayName)
                        }
                    }
                }
            }
        }
    }

    /**
     * Scales the entered quantity from completed to planned acres: planned × quantity ÷ completed.
     * Example: 100 planned, 80 completed and quantity 40 give 50. Returns 0.0 when completed acres
     * are 0. It reparses the raw text rather than the formatted value.
     */
    private fun calculatePlannedQuantity(): Double {
        if (totalCompletedAcreDone != 0.0) {
            return totalPlannedAcreDone * edtProductQuantityEdit.text.toString()
                .toDouble() / totalCompletedAcreDone
        }
        return 0.0
    }

    /**
     * Detaches both listeners before blanking, so the selection reset does not trigger a
     * cross-refresh. Only a later pick of a typeless product re-attaches them.
     */
    private fun clearSpinners() {
        spinnerRateEdit.onItemSelectedListener = null
        spinnerQuantityUoM.onItemSelectedListener = null
        setBlankDataForQuantityUoMSpinner()
        setBlankDataInSpinner()
        (spinnerRateEdit.adapter as ArrayAdapter<*>).notifyDataSetChanged()
        spinnerRateEdit.setSelection(0)
        (spinnerQuantityUoM.adapter as ArrayAdapter<*>).notifyDataSetChanged()
        spinnerQuantityUoM.setSelection(0)
    }
}
