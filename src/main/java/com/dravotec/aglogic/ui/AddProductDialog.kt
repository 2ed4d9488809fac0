/*
 * Collects one new product line item in a dialog: a product name picked from an autocomplete of
 * stored product names, plus a rate and a quantity, each with a unit chosen from a spinner.
 * onCreate loads the name list and the per-product unit map from preferences, and onCreateDialog
 * binds the views and listeners. Picking a suggestion fills the unit spinners for that product,
 * while typed text that matches no suggestion clears the name and units. Submit checks each field
 * in turn, builds a LineItem, passes it to the Callbacks registered through
 * setOnAddLineItemCallback, and then cancels the dialog.
 */
package com.dravotec.aglogic.ui

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.Spinner
import android.widget.TextView

import androidx.fragment.app.DialogFragment

import com.dravotec.aglogic.R
import com.dravotec.aglogic.adapters.SearchableAdapter
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.LineItem
import com.dravotec.aglogic.data.LineItemUom
import com.dravotec.aglogic.data.nonuom.StandardUom
import com.dravotec.aglogic.ui.view.edittext.AdjustQuantityEditText
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils
import com.dravotec.aglogic.utils.UIUtils

import java.util.Arrays
import java.util.Locale

/**
 * The spinner adapters are built directly over rateUomUnitList and quantityUomList, so those lists
 * are changed in place and the adapters notified, never swapped for new lists.
 */
class AddProductDialog : DialogFragment() {
    /**
     * Must be set through setOnAddLineItemCallback before Submit is pressed; otherwise reading it
     * throws, and submitLineItem's catch only logs the failure.
     */
    private lateinit var onAddLineItemCallback: Callbacks
    /**
     * Read from the arguments bundle and used only to scale the planned quantity; it stays 0.0
     * when no arguments are given.
     */
    private var totalPlannedAcreDone = 0.0
    private lateinit var productNameList: List<String>
    private lateinit var rateUomUnitList: MutableList<String>
    private lateinit var productLineItemHeader: TextView
    private lateinit var edtProductName: AutoCompleteTextView
    private lateinit var edtProductRateEdit: AdjustQuantityEditText
    private lateinit var edtProductQuantityEdit: AdjustQuantityEditText
    private lateinit var tvProductRateEdit: TextView
    private lateinit var tvProductQuantityEdit: TextView
    private lateinit var filterArray: Array<InputFilter>
    private lateinit var dataAdapter: ArrayAdapter<String>
    private var quantityUomList: MutableList<String>? = null
    /**
     * Maps a product name to its allowed rate and quantity units. While it is null, picking a
     * suggestion changes nothing.
     */
    private var lineItemUomMap: Map<String, LineItemUom>? = null
    private lateinit var spinnerRateEdit: Spinner
    private lateinit var spinnerQuantityEdit: Spinner
    /**
     * Index of the chosen rate spinner row, which submit uses to read the unit; index 0 is the
     * blank row.
     */
    private var defaultSelectedRateMsg = 0
    private var defaultSelectedQuantityMsg = 0
    private var totalCompletedAcreDone = 0.0
    /**
     * Unit entry of the most recently picked product, cleared whenever the product input is reset
     * or no entry is found.
     */
    private var searchLineItemUom: LineItemUom? = null
    private var searchableAdapter: SearchableAdapter? = null

    /**
     * Planned quantity = typed quantity × planned acres / completed acres; for example, 10 with 50
     * planned and 25 completed gives 20. With 0.0 completed acres, double division yields
     * Infinity, or NaN if the numerator is also 0. Non-numeric text throws, so submit calls this
     * only after the quantity has parsed as non-zero.
     */
    private fun calculatePlannedQuantity(): Double {
        return edtProductQuantityEdit.getText().toString().toDouble() * totalPlannedAcreDone / totalCompletedAcreDone
    }

    /**
     * Runs before onCreateDialog, so the lists and the map exist by the time the views are bound
     * to them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lineItemUomMap = PreferencesUtils.getLineItemUOM("productUnitMap")
        // Each unit list starts with a single blank entry, added by setBlankDataInSpinner; submit
        // treats a selected blank entry as "no unit chosen".
        val mutableListOf: MutableList<String> = ArrayList()
        rateUomUnitList = mutableListOf
        val mutableListOf2: MutableList<String> = ArrayList()
        quantityUomList = mutableListOf2
        setBlankDataInSpinner()
        // The stored array is copied into a read-only list; if nothing is stored, the autocomplete
        // simply has no suggestions.
        val productUomList: Array<String>? = PreferencesUtils.getObject<Array<String>>("productList", Array<String>::class.java)
        productNameList = if (productUomList != null) {
            (listOf(*Arrays.copyOf(productUomList, productUomList.size)))
        } else {
            emptyList()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(ContextThemeWrapper(requireActivity(), android.R.style.Theme_Holo))
        val view: View = requireActivity().getLayoutInflater().inflate(R.layout.add_product_line_item, null as ViewGroup?)
        // Cancel hides the soft keyboard and then dismisses, through dismissDialog.
        builder.setNegativeButton(R.string.cancel) { dialogInterface, i -> dismissDialog(this, dialogInterface, i) }
        // A null listener here; the real handler is attached in onDialogShow, so that when
        // validation fails the dialog is not closed by the builder's default button handling.
        builder.setPositiveButton(R.string.submit, null)
        builder.setView(view)
        this.edtProductName = view.findViewById(R.id.edtProductName)
        this.edtProductRateEdit = view.findViewById(R.id.edtProductRateEdit)
        this.edtProductQuantityEdit = view.findViewById(R.id.edtProductQuantityEdit)
        this.tvProductRateEdit = view.findViewById(R.id.tvProductRateEdit)
        this.tvProductQuantityEdit = view.findViewById(R.id.tvProductQuantityEdit)
        this.productLineItemHeader = view.findViewById(R.id.productLineItemHeader)
        this.productLineItemHeader.setText(getResources().getString(R.string.text_add_product))
        // Limits product names to MAX_PRODUCT_NAME_LENGTH characters.
        filterArray = arrayOf<InputFilter>(InputFilter.LengthFilter(MAX_PRODUCT_NAME_LENGTH))
        this.edtProductName.setFilters(filterArray)
        this.edtProductName.setInputType(145)
        // Both numeric fields use the same input type from AppUtils.
        edtProductRateEdit.inputType = AppUtils.inputType
        edtProductQuantityEdit.inputType = AppUtils.inputType
        tvProductRateEdit.visibility = View.GONE
        tvProductQuantityEdit.visibility = View.GONE

        // The arguments are optional; without them both acre values stay 0.0.
        arguments?.let {
            totalPlannedAcreDone = it.getDouble("arg.totalPlannedAcres")
            totalCompletedAcreDone = it.getDouble("arg.totalAcres")
        }

        spinnerRateEdit = view.findViewById<Spinner>(R.id.spinnerRateEdit)
        spinnerQuantityEdit = view.findViewById<Spinner>(R.id.spinnerQuantityEdit)
        // Because the name field is an AutoCompleteTextView, this takes the second branch and
        // creates searchableAdapter, which filterData and isProductFromFilterList depend on.
        setSpinnerDataWithOnlyString(this.edtProductName, this.productNameList)
        setSpinnerDataWithOnlyString(this.spinnerQuantityEdit, this.quantityUomList)
        // Only records the index; the unit text is read from the adapter at submit time.
        spinnerQuantityEdit.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                defaultSelectedQuantityMsg = i
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }
        setSpinnerDataWithOnlyString(this.spinnerRateEdit, this.rateUomUnitList)
        // Focus changes in either direction on either spinner hide the soft keyboard, since
        // hasFocus is ignored.
        spinnerRateEdit.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus -> hideKeyboardOnRateFocus(this, v, hasFocus) }
        spinnerQuantityEdit.onFocusChangeListener = View.OnFocusChangeListener { v, hasFocus -> hideKeyboardOnQuantityFocus(this, v, hasFocus) }
        spinnerRateEdit.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, l: Long) {
                defaultSelectedRateMsg = i
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        }
        edtProductName.isEnabled = true
        edtProductName.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable) {}

            override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}

            // Each edit is trimmed and checked against the suggestions. The setText("") inside
            // resetProductInput also lands here, with an empty string, which only clears the
            // error.
            override fun onTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {
                filterData(charSequence.toString().trim { it <= ' ' })
            }
        })
        // Picking a suggestion loads that product's unit options into the spinners.
        this.edtProductName.onItemClickListener = AdapterView.OnItemClickListener { parent, itemView, position, id ->
            sendAutoComplete(this, parent, itemView, position, id)
        }
        val alertDialog: AlertDialog = builder.create()
        val window: Window? = alertDialog.getWindow()
        // Pins the dialog to the top of the screen, offset by the action bar height.
        if (window != null) {
            if (window.getAttributes() != null) {
                window.getAttributes().gravity = Gravity.TOP
            }
            if (window.getAttributes() != null) {
                window.getAttributes().y = UIUtils.getActionBarHeight(requireActivity())
            }
            window.setSoftInputMode(18)
        }
        // Outside touches cannot cancel the dialog, so entered values are not lost by a stray tap.
        alertDialog.setCanceledOnTouchOutside(false)
        alertDialog.setOnShowListener { dialogInterface -> onDialogShow(alertDialog, this, dialogInterface) }
        return alertDialog
    }

    /**
     * After these fields are cleared, sendAutoComplete, filterData and isProductFromFilterList do
     * nothing, because their map or adapter is null.
     */
    public override fun onDestroyView() {
        lineItemUomMap = null
        quantityUomList = null
        searchableAdapter = null
        searchLineItemUom = null
        super.onDestroyView()
    }

    /**
     * A null argument is ignored, and any previously set callback is kept.
     */
    fun setOnAddLineItemCallback(onAddLineItemCallback: Callbacks?) {
        onAddLineItemCallback?.let { this.onAddLineItemCallback = it }
    }

    /**
     * An empty query only clears the error. Otherwise the query, lowercased, is compared against
     * each filtered suggestion, also lowercased and trimmed, and the first substring hit clears
     * the error and returns. For example, "ure" matches "Urea". With no hit, or with no filtered
     * data, the product input and units are reset.
     */
    private fun filterData(queryString: String) {
        if (TextUtils.isEmpty(queryString)) {
            edtProductName.setError(null)
        } else {
            searchableAdapter?.let { searchableAdapter ->
                searchableAdapter.getFilter().filter(queryString)
                val filteredData: List<String>? = searchableAdapter.getFilteredData()
                if (filteredData != null) {
                    val size: Int = filteredData.size
                    var i = 0
                    while (i < size) {
                        val item: String = filteredData.get(i)
                        val lowerCase: String = item.lowercase(Locale.ROOT)
                        val trimmed: String = lowerCase.trim { it <= ' ' }
                        val lowerCase2: String = queryString.lowercase(Locale.ROOT)
                        if (trimmed.contains(lowerCase2)) {
                            edtProductName.setError(null)
                            return
                        }
                        i++
                    }
                }
                // No suggestion matches the typed text: clear the product input and its units
                requireActivity().runOnUiThread { resetProductInput(this) }
            }
        }
    }

    /**
     * Needs an exact, case-sensitive match between a trimmed suggestion and the untrimmed query.
     * For example, "Urea" matches the item "Urea " but not "urea". Returns false when there is no
     * adapter.
     */
    private fun isProductFromFilterList(queryString: String): Boolean {
        searchableAdapter?.let { searchableAdapter ->
            searchableAdapter.getFilter().filter(queryString)
            val filteredData: List<String>? = searchableAdapter.getFilteredData()
            if (filteredData != null) {
                val size: Int = filteredData.size
                var i = 0
                while (i < size) {
                    if (filteredData[i].trim { it <= ' ' } == queryString) {
                        return true
                    }
                    i++
                }
            }
        }
        return false
    }

    /**
     * Leaves each list holding exactly one blank entry; the quantity list is skipped if it is
     * null. The adapters are not notified here.
     */
    private fun setBlankDataInSpinner() {
        this.rateUomUnitList.clear()
        quantityUomList?.clear()
        this.rateUomUnitList.add("")
        quantityUomList?.add("")
    }

    /**
     * For a Spinner, a null list is skipped, and the adapter wraps the list itself, so later
     * in-place edits appear after notifyDataSetChanged. dataAdapter is overwritten on every call,
     * so it ends up holding the last spinner's adapter. For the autocomplete, null names are
     * dropped into a new list.
     */
    private fun setSpinnerDataWithOnlyString(view: View, list: List<String?>?) {
        if (view is Spinner) {
            if (list == null) return

            dataAdapter = ArrayAdapter(requireActivity(), R.layout.custom_spinner_item, list)
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)

            val spinner = view
            spinner.setAdapter(dataAdapter)
        } else if (view is AutoCompleteTextView) {
            searchableAdapter = SearchableAdapter(requireActivity(), list?.filterNotNull()?.toMutableList())
            val autoCompleteTextView = view
            // Suggestions appear from the first typed character.
            autoCompleteTextView.threshold = 1

            autoCompleteTextView.setAdapter(searchableAdapter)

            val deviceMetrics = UIUtils.getDeviceMetrics(AgLogicApplication.context)
            // The drop-down is limited to 30% of the screen height; for example, a 2000 px tall
            // screen gives 1000 × 0.6 = 600 px.
            val dropDownHeight = ((deviceMetrics.heightPixels / 2) * 0.6f).toInt()

            autoCompleteTextView.dropDownHeight = dropDownHeight
        }
    }

    /**
     * Selects index 0, the blank entry, in both spinners.
     */
    private fun setSpinnerDefaultPosition() {
        spinnerRateEdit.setSelection(0)
        spinnerQuantityEdit.setSelection(0)
    }

    /**
     * Receives the fully validated LineItem when Submit succeeds.
     */
    interface Callbacks {
        fun onAddLineItem(lineItem: LineItem?)
    }

    companion object {
        const val TAG: String = "AddProductDialog"
        const val MAX_PRODUCT_NAME_LENGTH = 30

        /**
         * Clears the units, the selections and the picked unit entry, then the name. setText("")
         * comes last and re-enters filterData with an empty query.
         */
        private fun resetProductInput(dialog: AddProductDialog) {
            dialog.setBlankDataInSpinner()
            dialog.setSpinnerDefaultPosition()
            dialog.searchLineItemUom = null
            dialog.edtProductName.dismissDropDown()
            dialog.edtProductName.setHint(R.string.text_hint_product)
            dialog.edtProductName.setHintTextColor(-7829368)
            dialog.edtProductName.setText("")
        }

        /**
         * Called once the dialog is shown, when its buttons exist; the handler set here replaces
         * the null positive listener from the builder.
         */
        private fun onDialogShow(alertDialog: AlertDialog, addDialog: AddProductDialog, dialogInterface: DialogInterface?) {
            val button: Button? = alertDialog.getButton(-1)
            button?.setOnClickListener { view -> submitLineItem(addDialog, alertDialog, view) }
        }

        @Suppress("UNUSED_PARAMETER")
        private fun hideKeyboardOnRateFocus(dialog: AddProductDialog, view: View, hasFocus: Boolean) {
            val inputMethodManager = dialog.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }

        @JvmStatic
        fun dismissDialog(dialog: AddProductDialog, dialogInterface: DialogInterface, i: Int) {
            // The activity can be null once the fragment is detached, so hiding the keyboard is
            // skipped in that case.
            dialog.activity?.let { AppUtils.hideSoftKeyboard(it) }
            dialog.dialog?.dismiss()
        }

        /**
         * Checks fields in a fixed order: the name must exactly match a suggestion, the rate must
         * be non-zero, a rate unit must be chosen, the quantity must be non-zero, and a quantity
         * unit must be chosen. The first failure marks its field with an error and returns,
         * leaving the dialog open. Any exception is logged and the dialog also stays open.
         */
        private fun submitLineItem(dialog: AddProductDialog, alertDialog: AlertDialog, view: View) {
            dialog.activity?.let { AppUtils.hideSoftKeyboard(it) }
            try {
                val queryString: String = dialog.edtProductName.getText().toString()
                if (!dialog.isProductFromFilterList(queryString)) {
                    dialog.edtProductName.error = dialog.getString(R.string.msg_invalid_product)
                    return
                }

                val product: String = queryString
                val rateUom: String = dialog.edtProductRateEdit.getText().toString()
                val quantity: String = dialog.edtProductQuantityEdit.getText().toString()

                if (product.length > 0) {
                    val lineItem = LineItem(null, null, null, null)
                    lineItem.setDescription(product)

                    if (!TextUtils.isEmpty(rateUom) && (rateUom.toDoubleOrNull() ?: 0.0) != 0.0) {
                        lineItem.setActualRate(AppUtils.format(rateUom.toDouble()).toDouble())
                        lineItem.setRate(lineItem.getActualRate())
                    } else {
                        dialog.edtProductRateEdit.error = dialog.getString(R.string.msg_invalid_product)
                        return
                    }

                    val uomRate: Spinner = dialog.spinnerRateEdit
                    // Index 0 holds the blank entry, so an empty string here means no unit was
                    // chosen.
                    if (!TextUtils.isEmpty(uomRate.adapter.getItem(dialog.defaultSelectedRateMsg).toString())) {
                        lineItem.setRateUnits(uomRate.getAdapter().getItem(dialog.defaultSelectedRateMsg) as String)
                    } else {
                        // The error is shown on the spinner's first child view instead of the
                        // spinner itself.
                        val textRateEdit: TextView = dialog.spinnerRateEdit.getChildAt(0) as TextView
                        textRateEdit.textSize = 16.0f
                        textRateEdit.text = "                                   "
                        textRateEdit.error = dialog.getString(R.string.msg_select_unit)
                        return
                    }

                    if (!TextUtils.isEmpty(quantity) && (quantity.toDoubleOrNull() ?: 0.0) != 0.0) {
                        lineItem.setActualQuantity(AppUtils.format(quantity.toDouble()).toDouble())
                        // The actual quantity is the formatted typed value, while the quantity is
                        // the acre-scaled value from calculatePlannedQuantity, which is not
                        // formatted.
                        lineItem.setQuantity(dialog.calculatePlannedQuantity())
                    } else {
                        dialog.edtProductQuantityEdit.error = dialog.getString(R.string.msg_invalid_product)
                        return
                    }

                    val spinnerQuantityUom: Spinner = dialog.spinnerQuantityEdit
                    if (!TextUtils.isEmpty(spinnerQuantityUom.adapter.getItem(dialog.defaultSelectedQuantityMsg).toString())) {
                        lineItem.setQuantityUnits(spinnerQuantityUom.getAdapter().getItem(dialog.defaultSelectedQuantityMsg) as String)
                    } else {
                        val textQuantityEdit: TextView = dialog.spinnerQuantityEdit.getChildAt(0) as TextView
                        textQuantityEdit.textSize = 16.0f
                        textQuantityEdit.text = "                                   "
                        textQuantityEdit.error = dialog.getString(R.string.msg_select_unit)
                        return
                    }
                    // Derives the standard unit from the user-chosen quantity unit.
                    lineItem.setQuantityUOM(StandardUom.getStandardUOMFromUserDefinedUOM(lineItem.getQuantityUnits()))
                    lineItem.setIsNewAdd(true)

                    // The callback runs before the dialog is cancelled, so it receives the item
                    // while the dialog is still open.
                    dialog.onAddLineItemCallback.onAddLineItem(lineItem)

                    alertDialog.cancel()
                } else {
                    dialog.edtProductName.error = dialog.getString(R.string.msg_invalid_product)
                }
            } catch (unused: Exception) {
                Log.e(TAG, "Unable to add line item", unused)
            }
        }

        @Suppress("UNUSED_PARAMETER")
        private fun hideKeyboardOnQuantityFocus(dialog: AddProductDialog, view: View, hasFocus: Boolean) {
            val inputMethodManager = dialog.requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }

        /**
         * Fills the rate and quantity unit spinners when a product suggestion is picked
         */
        private fun sendAutoComplete(dialog: AddProductDialog, parent: AdapterView<*>, @Suppress("UNUSED_PARAMETER") view: View?, position: Int, id: Long) {
            // Nothing happens until the unit map is loaded.
            dialog.lineItemUomMap?.let {
                // If the picked product has a unit entry, both lists are reset to a single blank
                // entry and then the entry's non-empty units are appended. For example, rate units
                // ["lb/ac", "", "oz/ac"] produce ["", "lb/ac", "oz/ac"]. An entry with no usable
                // units leaves only the blank entry.
                if (dialog.lineItemUomMap!!.containsKey(parent.getAdapter().getItem(position))) {
                    dialog.searchLineItemUom = dialog.lineItemUomMap!!.get(parent.getAdapter().getItem(position).toString())!!

                    // Code for auto adding the default list to uom spinner as soon as product name is set.
                    dialog.setBlankDataInSpinner()
                    dialog.setSpinnerDefaultPosition()

                    dialog.searchLineItemUom?.let {
                        // Adding rate list to rate spinner
                        if (dialog.searchLineItemUom!!.lineItemRate != null && dialog.searchLineItemUom!!.lineItemRate!!.size > 0) {
                            val rateUnits: MutableList<String> = ArrayList()
                            for (rateUnit in dialog.searchLineItemUom!!.lineItemRate!!) {
                                if (rateUnit.length > 0) {
                                    rateUnits.add(rateUnit)
                                }
                            }
                            // Units are appended only when they are not all present already. An
                            // empty rateUnits list passes containsAll, so nothing is added.
                            if (!dialog.rateUomUnitList.containsAll(rateUnits)) {
                                dialog.rateUomUnitList.addAll(rateUnits)
                                val rateAdapter = dialog.spinnerRateEdit.getAdapter() as ArrayAdapter<*>
                                rateAdapter.notifyDataSetChanged()
                            }
                        }
                        // Adding qty list to quantity spinner
                        if (dialog.searchLineItemUom!!.lineItemQty != null && dialog.searchLineItemUom!!.lineItemQty!!.size > 0) {
                            val quantityUnits: MutableList<String> = ArrayList()
                            for (quantityUnit in dialog.searchLineItemUom!!.lineItemQty!!) {
                                if (quantityUnit.length > 0) {
                                    quantityUnits.add(quantityUnit)
                                }
                            }
                            if (dialog.quantityUomList?.containsAll(quantityUnits) == false) {
                                dialog.quantityUomList?.addAll(quantityUnits)
                                val quantityAdapter = dialog.spinnerQuantityEdit.getAdapter() as ArrayAdapter<*>
                                quantityAdapter.notifyDataSetChanged()
                            }
                        }
                    }
                } else {
                    // Adding blank in product rate and quantity unit dropdown as no match found for auto complete
                    dialog.searchLineItemUom = null
                    // With no unit entry for the picked product, the spinners fall back to the
                    // blank entry alone, and both recorded indices return to 0.
                    dialog.setBlankDataInSpinner()
                    (dialog.spinnerRateEdit.getAdapter() as ArrayAdapter<*>).notifyDataSetChanged()
                    (dialog.spinnerQuantityEdit.getAdapter() as ArrayAdapter<*>).notifyDataSetChanged()
                    dialog.setSpinnerDefaultPosition()
                    dialog.defaultSelectedRateMsg = 0
                    dialog.defaultSelectedQuantityMsg = 0
                }
            }
        }
    }
}
