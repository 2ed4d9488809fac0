/*
 * Lets the user edit one LineItem's rate and quantity in an AlertDialog, and can switch into a
 * mode that converts the quantity from its current unit into another standard mass or volume unit.
 * onCreate loads the unit lists, the unit map and the item, and builds the spinner source lists.
 * onCreateDialog then inflates the layout, runs initializeUI, wires the conversion switch and,
 * once the dialog is shown, the OK button. Text watchers copy each edit into changedLineItem,
 * which is a clone of the item. The focusable flags of the two numeric fields mark which one the
 * user is typing in, so a value recomputed into the other field does not trigger that field's
 * watcher. OK copies changedLineItem back over lineItem, validates it, fills the actual rate,
 * quantity or unit, and hands the item to the Callbacks listener.
 */
package com.dravotec.aglogic.ui

import viewutils.ViewUtils
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.AdapterView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import androidx.lifecycle.viewmodel.CreationExtras
import com.dravotec.aglogic.R
import com.dravotec.aglogic.adapters.StandardUomAdapter
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.constants.Constants
import com.dravotec.aglogic.data.LineItem
import com.dravotec.aglogic.data.nonuom.Mass
import com.dravotec.aglogic.data.nonuom.StandardUom
import com.dravotec.aglogic.data.nonuom.Volume
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.IllogicalUomConversionException
import com.dravotec.aglogic.utils.PreferencesUtils
import com.dravotec.aglogic.utils.UIUtils
import lists.ListUtils
import java.text.DecimalFormat
import java.util.ArrayList

/**
 * Needs a serialized LineItem under the "AgLogic" argument and the "StandardUOM" and
 * "standardUomMap" objects in preferences before onCreate runs. It also needs a listener from
 * setOnLineItemChangedCallBack before the user presses OK.
 */
class EditProductDialog : BaseDialogFragment() {
    private lateinit var edtProductName: EditText
    lateinit var edtProductRateEdit: EditText
    lateinit var edtProductQuantityEdit: EditText
    /**
     * Shows the converted quantity. In conversion mode OK parses its text as the new actual
     * quantity, and "0" marks a cleared or failed conversion.
     */
    lateinit var tvProductQuantityEditConNonUOM: TextView
    private lateinit var tvPlanedRateEdit: TextView
    private lateinit var tvPlanedQuantityEdit: TextView
    private lateinit var standardUom: StandardUom
    private lateinit var tvRateUnit: TextView
    private lateinit var tvQuantityUnit: TextView
    private lateinit var tvQuantityConNonUOM: TextView
    /**
     * Drops trailing zeros, so 2.50 shows as "2.5" and 3.0 as "3". onCreateDialog widens the
     * fraction limit to 100 digits before any value is shown.
     */
    private val df = DecimalFormat("0.#")
    /**
     * Item as received. The watchers never write to it, so recomputations start from its values.
     * It is replaced by a clone of changedLineItem when OK is pressed.
     */
    lateinit var lineItem: LineItem
    /**
     * Working copy that the rate and quantity watchers write into while the dialog is open.
     */
    lateinit var changedLineItem: LineItem
    private var quantityConNonUOMContainer: LinearLayout? = null
    private lateinit var uomUnitContainer: LinearLayout
    private var volume: Volume? = null
    /**
     * Maps a line item's quantityUnits to a unit display name; its values are read as String.
     */
    lateinit var uomMap: Map<*, *>
    lateinit var spinnerUOMFrom: Spinner
    lateinit var spinnerToUOM: Spinner
    private lateinit var fromDataAdapter: StandardUomAdapter
    private lateinit var toDataAdapter: StandardUomAdapter
    /**
     * When set, the next spinner selection event is consumed and the flag is cleared; turning the
     * switch off also clears it.
     */
    var isGettingError = false
    /**
     * Holds the result of AppUtils.uomUnitValidationMatch. When true, the spinners are not filled
     * and the conversion switch turns itself back off.
     */
    var isUOMConverterAllow = false
    /**
     * Holds the single source unit offered in the from-spinner when the item's unit maps to a
     * named standard unit.
     */
    private val fromUOMList: MutableList<Any?> = ArrayList()
    /**
     * Target units for the to-spinner: the volume list or the mass list, picked by which one
     * contains the source unit.
     */
    private lateinit var toUOMList: List<*>
    /**
     * From-spinner list used when the item's unit maps to the other or unspecified string. It
     * holds volumes and masses together with a custom volume and a single-droplet mass.
     */
    val combineListMassVolume: MutableList<Any?> = ArrayList()
    /**
     * Set for unknown units. It consumes the next spinner selection event and makes the switch
     * disable the spinner layout when conversion is turned on.
     */
    var isRateUnitNotFind = false
    lateinit var switchUOMNonCalc: Switch
    /**
     * Target unit last picked in the to-spinner. It is lateinit, so OK checks isInitialized before
     * reading it.
     */
    lateinit var targetUOMUnitObj: Volume
    /**
     * Receives the edited item on OK. It must be set before then, because reading an unset
     * lateinit property throws.
     */
    lateinit var onLineItemChangedCallBack: Callbacks
        private set
    private lateinit var filterArray: Array<InputFilter>

    /**
     * Binds the layout's views, fills the spinners, shows the current and planned values with
     * their units, and attaches the watchers and touch listeners that drive onEditRate and
     * onEditQuantity.
     */
    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    fun initializeUI(dialog: View) {
        edtProductName = dialog.findViewById(R.id.edt_product_name)
        // Product names are capped at MAX_PRODUCT_NAME_LENGTH characters by a length filter.
        filterArray = arrayOf(InputFilter.LengthFilter(MAX_PRODUCT_NAME_LENGTH))
        edtProductName.filters = filterArray

        edtProductRateEdit = dialog.findViewById(R.id.edt_rate)
        edtProductQuantityEdit = dialog.findViewById(R.id.edt_quantity)
        tvPlanedRateEdit = dialog.findViewById(R.id.tv_plan_rate)
        tvPlanedQuantityEdit = dialog.findViewById(R.id.tv_plan_area)
        tvProductQuantityEditConNonUOM = dialog.findViewById(R.id.tv_quantity_conversion)
        tvQuantityConNonUOM = dialog.findViewById(R.id.tv_quantity_s_unit)
        quantityConNonUOMContainer = dialog.findViewById(R.id.quantity_con_non_uom_container)
        uomUnitContainer = dialog.findViewById(R.id.uom_unit_container)
        tvRateUnit = dialog.findViewById(R.id.tv_quantity_unit)
        tvQuantityUnit = dialog.findViewById(R.id.tv_area_unit_s_unit)
        spinnerUOMFrom = dialog.findViewById(R.id.spinner_from_uom)
        spinnerToUOM = dialog.findViewById(R.id.spinner_to_uom)

        // Spinners are filled only when isUOMConverterAllow is false. The combined list replaces
        // both separate lists, and in that case the to-spinner is filled later from a source
        // selection.
        if (!isUOMConverterAllow) {
            if (combineListMassVolume.isNotEmpty()) {
                setSpinnerDataWithOnlyString(spinnerUOMFrom, combineListMassVolume)
            } else {
                if (fromUOMList.isNotEmpty()) {
                    setSpinnerDataWithOnlyString(spinnerUOMFrom, fromUOMList)
                }
                if (toUOMList.isNotEmpty()) {
                    setSpinnerDataWithOnlyString(spinnerToUOM, toUOMList)
                }
            }
        }

        setInputType(edtProductRateEdit)
        setInputType(edtProductQuantityEdit)

        edtProductRateEdit.requestFocus()

        lineItem.actualQuantity = AppUtils.getLastQuantity(lineItem)
        // The fields are filled before the watchers are attached below, so these setText calls do
        // not run onEditRate or onEditQuantity.
        edtProductName.setText(lineItem.description)
        // An existing actual rate wins over the planned rate; for example, actual 4.0 with planned
        // 5.0 shows "4".
        lineItem.actualRate?.let {
            edtProductRateEdit.setText(df.format(lineItem.actualRate))
        } ?: let {
            edtProductRateEdit.setText(df.format(lineItem.rate))
        }
        edtProductRateEdit.setSelection(edtProductRateEdit.text.length)
        edtProductRateEdit.isEnabled = true
        edtProductRateEdit.requestFocus()
        edtProductQuantityEdit.isEnabled = true

        tvPlanedRateEdit.text = resources.getString(R.string.planned) +
                " " + lineItem.rate +
                " " + if (lineItem.rateUnits != null) lineItem.rateUnits else ""

        tvRateUnit.text = lineItem.rateUnits
        edtProductQuantityEdit.setText(df.format(AppUtils.getLastQuantity(lineItem)))
        edtProductQuantityEdit.setSelection(edtProductQuantityEdit.text.length)

        tvPlanedQuantityEdit.text = resources.getString(R.string.planned) +
                " " + lineItem.quantity +
                " " + if (lineItem.quantityUnits != null) lineItem.quantityUnits else null

        // The unit label uses the actual unit's display name. If that unit is missing or named
        // like the other or unspecified string resources, it falls back to the item's own quantity
        // units.
        if (lineItem.quantityUnits != null) {
            val actualUOM = lineItem.actualUOM
            tvQuantityUnit.text =
                if (actualUOM == null || actualUOM.displayName == getString(R.string.string_other) ||
                    actualUOM.displayName == getString(R.string.string_unspecified)
                ) {
                    if (lineItem.quantityUnits != null) {
                        lineItem.quantityUnits
                    } else {
                        " "
                    }
                } else {
                    actualUOM.displayName
                }
        }

        edtProductRateEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Runs only while the rate field is focusable, that is, after the user last touched
            // it. Text that onEditQuantity writes into it is skipped, because onEditQuantity first
            // makes the rate field non-focusable.
            override fun onTextChanged(queryString: CharSequence, start: Int, before: Int, count: Int) {
                if (edtProductRateEdit.isFocusable) {
                    onEditRate()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // Touching a field makes it the driving field for the watchers. Returning false leaves the
        // event unconsumed, so the normal touch handling still places the cursor.
        edtProductRateEdit.setOnTouchListener { v: View?, event: MotionEvent? ->
            edtProductRateEdit.isFocusable = true
            edtProductRateEdit.isFocusableInTouchMode = true
            edtProductQuantityEdit.isFocusable = false
            edtProductQuantityEdit.isFocusableInTouchMode = false
            false
        }
        edtProductQuantityEdit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            // Same gate as the rate watcher, with the roles of the two fields swapped.
            override fun onTextChanged(queryString: CharSequence, start: Int, before: Int, count: Int) {
                if (edtProductQuantityEdit.isFocusable) {
                    onEditQuantity()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        edtProductQuantityEdit.setOnTouchListener { v: View?, event: MotionEvent? ->
            edtProductRateEdit.isFocusable = false
            edtProductRateEdit.isFocusableInTouchMode = false
            edtProductQuantityEdit.isFocusable = true
            edtProductQuantityEdit.isFocusableInTouchMode = true
            false
        }

        quantityWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(queryString: CharSequence, start: Int, before: Int, count: Int) {
                try {
                    if (!TextUtils.isEmpty(queryString.toString())) {
                        doConversion(
                            tvProductQuantityEditConNonUOM,
                            targetUOMUnitObj,
                            true
                        )
                    } else if (Constants.DEBUG_MODE) {
                        Log.e("EditProductDialog", "target_UOM_Unit_Obj for non_uom_quantity$isGettingError")
                    }
                } catch (e: NumberFormatException) {
                    if (Constants.DEBUG_MODE) {
                        e.fillInStackTrace()
                        Log.e("EditProductDialog", "edtProductQuantityEdit_con_non_uom" + e.localizedMessage)
                    }
                } catch (e: Exception) {
                    if (Constants.DEBUG_MODE) {
                        e.fillInStackTrace()
                        Log.d("EditProductDialog", "exception" + e.localizedMessage)
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {}
        }
    }

    private var quantityWatcher: TextWatcher? = null
    /**
     * The data must be ready before onCreateDialog, which the fragment lifecycle calls after
     * onCreate, because initializeUI reads lineItem and the unit lists.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prepareDataForPopulate()
    }

    /**
     * Builds the dialog around the inflated layout, wires the conversion switch, pins the window
     * below the action bar and installs the OK handling on show.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val alertDialogBuilder =
            AlertDialog.Builder(ContextThemeWrapper(requireActivity(), android.R.style.Theme_Holo))
        val inflater = requireActivity().layoutInflater
        val view = inflater.inflate(R.layout.edit_product_dialog, null)
        // Cancel hides the keyboard and closes without calling the listener.
        alertDialogBuilder.setNegativeButton(R.string.cancel) { _, _ ->
            AppUtils.hideSoftKeyboard(requireActivity())
            dialog?.dismiss()
        }
        // The real click handling is attached to the positive button once the dialog is shown
        alertDialogBuilder.setPositiveButton(R.string.ok) { _, _ -> }
        switchUOMNonCalc = view.findViewById(R.id.switch_uom_calc)
        // Must come before initializeUI so the initial rate and quantity are formatted with up to
        // 100 fraction digits instead of one; for example, 0.125 shows as "0.125", not "0.1".
        df.maximumFractionDigits = 100
        initializeUI(view)
        alertDialogBuilder.setView(view)
        // Set before the listener is attached, so this does not run it.
        switchUOMNonCalc.isChecked = false
        // Turning on validates the fields, locks them and shows the conversion containers. Turning
        // off restores plain editing and hides them. line_view is hidden only when checked and
        // conversion is offered.
        switchUOMNonCalc.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                if (!isUOMConverterAllow) {
                    view.findViewById<View>(R.id.line_view).visibility = View.GONE
                }
            } else {
                view.findViewById<View>(R.id.line_view).visibility = View.VISIBLE
            }
            // Here the switch unchecks itself. That re-enters this listener with isChecked false,
            // which shows line_view and returns here again; the nested setChecked(false) then
            // changes nothing, so no further event fires.
            if (isUOMConverterAllow) {
                switchUOMNonCalc.isChecked = false
                UIUtils.disableSpinnerWithString(true, view.findViewById(R.id.layout_spinner_uom_calc))
                return@setOnCheckedChangeListener
            }
            ViewUtils.setVisibility(View.GONE, view.findViewById(R.id.layout_spinner_uom_calc))
            // Turning on needs both fields filled. Otherwise the field gets an error and the
            // switch reverts, which runs the off branch below.
            if (buttonView.isChecked) {
                if (TextUtils.isEmpty(edtProductRateEdit.text)) {
                    edtProductRateEdit.error = getString(R.string.unable_to_empty)
                    switchUOMNonCalc.isChecked = false
                    return@setOnCheckedChangeListener
                }
                if (TextUtils.isEmpty(edtProductQuantityEdit.text)) {
                    edtProductQuantityEdit.error = getString(R.string.unable_to_empty)
                    switchUOMNonCalc.isChecked = false
                    return@setOnCheckedChangeListener
                }
                // An item with no actual unit whose quantity units map to the other string is
                // treated as unknown. The flag also swallows the next spinner event.
                if (lineItem.actualUOM == null &&
                    uomMap.containsKey(lineItem.quantityUnits) &&
                    AgLogicApplication.context.getString(R.string.string_other).equals(
                        uomMap[lineItem.quantityUnits] as String?,
                        ignoreCase = true
                    )
                ) {
                    isRateUnitNotFind = true
                }
                if (isGettingError || isRateUnitNotFind) {
                    UIUtils.disableSpinnerWithString(true, view.findViewById(R.id.layout_spinner_uom_calc))
                }
                spinnerToUOM.isEnabled = lineItem.isValidUOM
                // In combined mode the to-spinner is emptied until a source is picked, because its
                // list depends on whether the source is a volume or a mass.
                if (combineListMassVolume.isNotEmpty()) {
                    spinnerToUOM.adapter = null
                } else {
                    spinnerToUOM.setSelection(0)
                }
                spinnerUOMFrom.setSelection(0)
                // Both numeric fields are locked while converting, so the user cannot type into
                // them until the switch is turned off.
                edtProductQuantityEdit.isEnabled = false
                edtProductRateEdit.isEnabled = false
                showUIBasedOnCalc(view, true, R.id.no_uom_container)
                showUIBasedOnCalc(view, true, R.id.quantity_con_non_uom_container)
                showUIBasedOnCalc(view, true, R.id.uom_unit_container)
            } else {
                // Turning off resets the error flag, blanks the converted output and restores
                // plain editing with the cursor at the end of the rate.
                isGettingError = false
                setClearTextWhenConversionFail()
                edtProductQuantityEdit.isEnabled = true
                edtProductRateEdit.isEnabled = true
                edtProductRateEdit.requestFocus()
                edtProductRateEdit.setSelection(edtProductRateEdit.text.length)
                ViewUtils.setVisibility(View.GONE, view.findViewById(R.id.layout_spinner_uom_calc))
                showUIBasedOnCalc(view, false, R.id.no_uom_container)
                showUIBasedOnCalc(view, false, R.id.quantity_con_non_uom_container)
                showUIBasedOnCalc(view, false, R.id.uom_unit_container)
            }
        }
        val alertDialog = alertDialogBuilder.create()
        val window = alertDialog.window
        if (window != null) {
            // The dialog is pinned to the top and pushed down by the action bar height so it sits
            // below the bar. The resize mode shrinks the window for the keyboard, and the keyboard
            // starts hidden.
            window.attributes.gravity = Gravity.TOP
            val params = window.attributes
            params.y = UIUtils.getActionBarHeight(requireActivity())
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE or
                    WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN)
        }
        // An outside tap does not close the dialog, so edits are not lost that way.
        alertDialog.setCanceledOnTouchOutside(false)
        // Replacing the button's own click listener after show stops AlertDialog from dismissing
        // automatically, so a validation error can leave the dialog open.
        alertDialog.setOnShowListener {
            val button = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            if (button != null) {
                button.setOnClickListener {
                    // From here lineItem carries the watcher edits. If validation then keeps the
                    // dialog open, later recomputations start from these values.
                    lineItem = changedLineItem.clone() as LineItem
                    // Nothing changed: close without notifying
                    if (!switchUOMNonCalc.isChecked &&
                        lineItem.rate.toString() == edtProductRateEdit.text.toString() &&
                        lineItem.quantity.toString() == edtProductQuantityEdit.text.toString()
                    ) {
                        // The check compares text with the planned values through toString. A
                        // planned rate of 2.5 matches the field "2.5", but 3.0 prints as "3.0"
                        // while the field shows "3", so that case goes on to validation.
                        dialog?.dismiss()
                        return@setOnClickListener
                    }
                    AppUtils.hideSoftKeyboard(requireActivity())
                    try {
                        // Empty or zero values keep the dialog open with an error on that field.
                        if (TextUtils.isEmpty(edtProductRateEdit.text) ||
                            edtProductRateEdit.text.toString().toDouble() == 0.0
                        ) {
                            edtProductRateEdit.error = getString(R.string.unable_to_empty)
                            return@setOnClickListener
                        }
                        if (TextUtils.isEmpty(edtProductQuantityEdit.text) ||
                            edtProductQuantityEdit.text.toString().toDouble() == 0.0
                        ) {
                            edtProductQuantityEdit.error = getString(R.string.unable_to_empty)
                            return@setOnClickListener
                        }
                        // Plain mode overwrites an actual rate that is already present. Otherwise
                        // actualRate stays null when the entry equals the planned rate; for
                        // example, planned 5.0 with the field "5" leaves it null.
                        if (!switchUOMNonCalc.isChecked) {
                            if (lineItem.actualRate != null) {
                                lineItem.actualRate = edtProductRateEdit.text.toString().toDouble()
                            } else {
                                if (edtProductRateEdit.text.toString().toDouble() == lineItem.getRate()) {
                                    lineItem.actualRate = null
                                } else {
                                    lineItem.actualRate = edtProductRateEdit.text.toString().toDouble()
                                }
                            }
                            // The quantity is taken from the field in every plain-mode save.
                            lineItem.actualQuantity = edtProductQuantityEdit.text.toString().toDouble()
                        } else {
                            // Conversion mode with a real target makes the converted number and
                            // its unit the actual quantity and unit. The rate stays as copied from
                            // changedLineItem.
                            if (::targetUOMUnitObj.isInitialized &&
                                targetUOMUnitObj.displayName != getString(R.string.string_no_uom)
                            ) {
                                lineItem.setActualQuantity(tvProductQuantityEditConNonUOM.text.toString().toDouble())
                                lineItem.setActualUOM(targetUOMUnitObj)
                            } else {
                                // Without a target, or with the no-UOM target, the fields are
                                // saved as in plain mode. The difference is that the rate is
                                // always compared with the planned one, so an actual rate equal to
                                // the plan becomes null.
                                if (edtProductRateEdit.text.toString().toDouble() == lineItem.getRate()) {
                                    lineItem.actualRate = null
                                } else {
                                    lineItem.actualRate = edtProductRateEdit.text.toString().toDouble()
                                }
                                lineItem.actualQuantity = edtProductQuantityEdit.text.toString().toDouble()
                            }
                        }
                        // The listener runs before dismiss and receives lineItem itself.
                        onLineItemChangedCallBack.onLineItemChanged(lineItem)
                        dialog?.dismiss()
                    } catch (nfe: NumberFormatException) {
                        // Only the first field that fails to parse is marked.
                        if (edtProductRateEdit.text.toString().toDoubleOrNull() == null) {
                            edtProductRateEdit.error = getString(R.string.unable_to_empty)
                        } else {
                            edtProductQuantityEdit.error = getString(R.string.unable_to_empty)
                        }
                    }
                }
            }
        }
        return alertDialog
    }

    private fun setInputType(editText: EditText?) {
        // Both numeric fields take their input type from AppUtils.getInputType.
        editText?.inputType = AppUtils.getInputType()
    }

    /**
     * View-model factories receive no creation extras from this fragment, including its arguments.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    // Hidden containers: the UOM unit container collapses, others keep their space
    fun showUIBasedOnCalc(parent: View, isUOM: Boolean, layoutId: Int) {
        // Compares the found view with uomUnitContainer by identity to decide between GONE and
        // INVISIBLE.
        if (isUOM) {
            parent.findViewById<View>(layoutId).visibility = View.VISIBLE
        } else {
            if (parent.findViewById<View?>(layoutId) === uomUnitContainer) {
                parent.findViewById<View>(layoutId).visibility = View.GONE
            } else {
                parent.findViewById<View>(layoutId).visibility = View.INVISIBLE
            }
        }
    }

    /**
     * Binds a unit list to a spinner and installs the selection logic. The to-spinner gets its own
     * configured adapter, built with runtimeSourceUnitObj's name, while any other spinner uses
     * fromDataAdapter.
     */
    fun setSpinnerDataWithOnlyString(spinner: Spinner?, spinnerListData: List<*>?) {
        // Rebuilt on every call, including calls for the to-spinner, where it is not attached.
        fromDataAdapter = StandardUomAdapter(spinnerListData)
        spinner?.setSelection(0)
        spinner?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Each flag check swallows one event, isRateUnitNotFind first, so when both flags are
            // set two selections are consumed.
            override fun onItemSelected(arg0: AdapterView<*>, arg1: View, position: Int, id: Long) {
                if (isRateUnitNotFind) {
                    isRateUnitNotFind = false
                    return
                }
                // Moves focus to the name field, away from the numeric fields.
                edtProductName.requestFocus()
                if (isGettingError) {
                    isGettingError = false
                    return
                }
                if (spinnerUOMFrom === spinner) {
                    if (combineListMassVolume.isNotEmpty()) {
                        ViewUtils.setVisibility(
                            View.GONE,
                            dialog?.window?.decorView?.findViewById<View>(R.id.layout_spinner_uom_calc)
                        )
                    }
                    // Remembered for the to-spinner adapter and the same-unit check below.
                    runtimeSourceUnitObj = arg0.getItemAtPosition(position) as Volume
                    // Units that cannot be converted reset the selection
                    if (runtimeSourceUnitObj.displayName.equals(getString(R.string.string_unspecified), ignoreCase = true) ||
                        runtimeSourceUnitObj.displayName.equals(getString(R.string.string_other), ignoreCase = true) ||
                        runtimeSourceUnitObj.displayName.equals(getString(R.string.string_single_droplet), ignoreCase = true) ||
                        (arg0.getItemAtPosition(position) as Volume).displayName.equals(getString(R.string.string_custom_uom), ignoreCase = true) ||
                        runtimeSourceUnitObj.displayName.equals(getString(R.string.string_no_uom), ignoreCase = true)
                    ) {
                        spinnerUOMFrom.setSelection(0)
                        if (combineListMassVolume.isNotEmpty()) {
                            spinnerToUOM.adapter = null
                        }
                        setClearTextWhenConversionFail()
                        return
                    }
                    // The target list follows the source kind, volumes if the volume list contains
                    // it and masses otherwise. The to-spinner is then rebound through this same
                    // method.
                    if (combineListMassVolume.isNotEmpty()) {
                        toUOMList = if (standardUom.listVolume.contains(runtimeSourceUnitObj)) {
                            standardUom.listVolume
                        } else {
                            standardUom.listMass
                        }
                        setSpinnerDataWithOnlyString(spinnerToUOM, toUOMList)
                    }
                }
                if (spinnerToUOM === spinner) {
                    // The adapter receives the source name before the target is read. Picking the
                    // same unit as the source resets to the first entry and blanks the output.
                    toDataAdapter.setDisableSourceUOM1(runtimeSourceUnitObj.displayName)
                    targetUOMUnitObj = arg0.getItemAtPosition(position) as Volume
                    if (runtimeSourceUnitObj.displayName.equals(targetUOMUnitObj.displayName, ignoreCase = true)
                    ) {
                        spinnerToUOM.setSelection(0)
                        setClearTextWhenConversionFail()
                        return
                    }
                    if (targetUOMUnitObj.displayName.equals(getString(R.string.string_no_uom), ignoreCase = true)
                    ) {
                        setClearTextWhenConversionFail()
                    } else {
                        // The rate field is passed only so doConversion can check that it is not
                        // empty; the number converted comes from changedLineItem.
                        doConversion(edtProductRateEdit, targetUOMUnitObj, false)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // The to-spinner adapter uses text size 15, white text, the uom_spinner_item layout and
        // display names, and also receives the current source name.
        if (spinnerToUOM === spinner) {
            val configuration = StandardUOMAdapterConfiguration()
            configuration.textSize = 15
            configuration.textColor = Color.WHITE
            configuration.layout = R.layout.uom_spinner_item
            configuration.setShowDisplayName(true)
            toDataAdapter =
                StandardUomAdapter(configuration, spinnerListData, runtimeSourceUnitObj.displayName)
            spinner.adapter = toDataAdapter
        } else if (spinner != null) {
            spinner.adapter = fromDataAdapter
        }
    }

    /**
     * Source unit last chosen in the from-spinner. It starts as an empty Volume, so a to-spinner
     * adapter built before any source pick gets that object's display name.
     */
    private var runtimeSourceUnitObj =
        Volume()

    /**
     * Shows "0" and hides the unit label with INVISIBLE, so the row keeps its space.
     */
    fun setClearTextWhenConversionFail() {
        tvProductQuantityEditConNonUOM.text = "0"
        tvQuantityConNonUOM.visibility = View.INVISIBLE
    }

    /**
     * Does nothing when isGettingErrorNonUOMUnit is true. Otherwise it converts the item's
     * quantity to the target unit through AppUtils.getAutoAdjustQuantity and uomMap, then shows
     * the result with withUnit as its label.
     */
    @SuppressLint("SetTextI18n")
    fun setConversionDataWithUnit(withUnit: String, isGettingErrorNonUOMUnit: Boolean) {
        if (!isGettingErrorNonUOMUnit) {
            try {
                var displayName = changedLineItem.quantityUOM.displayName
                if (changedLineItem.actualUOM != null) {
                    displayName = changedLineItem.actualUOM.displayName
                }
                // The source unit is the actual unit when set, otherwise quantityUOM. The amount
                // is the actual quantity when set, otherwise the planned quantity.
                tvProductQuantityEditConNonUOM.text =
                    df.format(
                        AppUtils.getAutoAdjustQuantity(
                            uomMap,
                            displayName,
                            targetUOMUnitObj.displayName,
                            (if (changedLineItem.actualQuantity != null) changedLineItem.actualQuantity else changedLineItem.quantity)!!.toDouble()
                        )
                    )
            } catch (ignored: IllogicalUomConversionException) {
                // A conversion the utilities reject blanks the output and leaves the unit label
                // hidden.
                setClearTextWhenConversionFail()
                return
            }
            // The unit label becomes visible only after a successful conversion.
            tvQuantityConNonUOM.text = withUnit
            tvQuantityConNonUOM.visibility = View.VISIBLE
        }
    }

    /**
     * Acts only for a Volume target whose display name is a key of the utils StandardUom map, and
     * only when measuredValue has text.
     */
    private fun doConversion(
        measuredValue: TextView?,
        original_uom_Unit_Obj: Any,
        isGettingErrorNonUOMUnit: Boolean
    ) {
        try {
            if (original_uom_Unit_Obj is Volume) {
                if (com.dravotec.aglogic.utils.StandardUom.getStandardUomMap()
                        .containsKey(original_uom_Unit_Obj.displayName)
                    && !TextUtils.isEmpty(measuredValue?.text)
                ) {
                    val source_UOM_Unit_Obj =
                        Volume()
                    source_UOM_Unit_Obj.displayName = (original_uom_Unit_Obj).displayName
                    // Looks up the target through indexOf, which relies on equals, so the label
                    // comes from the element held in toUOMList.
                    val target_UOM_Unit_Obj =
                        toUOMList[toUOMList.indexOf(original_uom_Unit_Obj)] as Volume
                    val displayName = target_UOM_Unit_Obj.displayName
                    if (displayName != null) {
                        setConversionDataWithUnit(
                            displayName,
                            isGettingErrorNonUOMUnit
                        )
                    }
                }
            }
        } catch (e: NumberFormatException) {
            e.fillInStackTrace()
        }
    }

    /**
     * Runs when the user types a quantity. It stores the quantity in changedLineItem and, if the
     * update-rate box is checked, recomputes the rate and writes it into the rate field.
     */
    private fun onEditQuantity() {
        if (!TextUtils.isEmpty(edtProductQuantityEdit.text.toString())) {
            // When the original last quantity is 0.0, only the quantity is stored, as 0.0 if the
            // text does not parse, and no rate is recomputed.
            if (AppUtils.getLastQuantity(lineItem) == 0.0) {
                changedLineItem.actualQuantity = edtProductQuantityEdit.text.toString().toDoubleOrNull() ?: 0.0
            } else {
                // Unparseable text counts as 0.0.
                var edtProductQuantity = 0.0
                try {
                    edtProductQuantity = edtProductQuantityEdit.text.toString().toDouble()
                } catch (nfe: NumberFormatException) {
                }
                // The rate comes from AppUtils.findRequiredValue with the original item's last
                // rate, the new quantity and its last quantity. While the dialog is open, lineItem
                // changes only on OK, so repeated edits start from the same base and not from each
                // other's results.
                if (edtProductQuantityEdit.isFocusable && dialog!!.findViewById<CheckBox>(R.id.cbUpdateRate).isChecked) {
                    changedLineItem.actualRate = AppUtils.findRequiredValue(
                        AppUtils.getLastRate(lineItem),
                        edtProductQuantity, AppUtils.getLastQuantity(
                            lineItem
                        )
                    )
                }
                changedLineItem.actualQuantity = edtProductQuantity
                // Marks quantity as the driving field, so the setText below does not fire
                // onEditRate.
                edtProductRateEdit.isFocusable = false
                edtProductRateEdit.isFocusableInTouchMode = false
                edtProductQuantityEdit.isFocusable = true
                edtProductQuantityEdit.isFocusableInTouchMode = true
                edtProductRateEdit.error = null
                // Writes the recomputed rate, read through AppUtils.getLastRate of the working
                // copy, into the rate field.
                if (edtProductQuantityEdit.isFocusable && dialog!!.findViewById<CheckBox>(R.id.cbUpdateRate).isChecked) {
                    edtProductRateEdit.setText(
                        df.format(AppUtils.getLastRate(changedLineItem))
                    )
                }
            }
        }
    }

    /**
     * Mirrors onEditQuantity with rate and quantity swapped. The text is parsed before the zero
     * check, and a zero original rate stores the rate without touching the quantity.
     */
    private fun onEditRate() {
        if (!TextUtils.isEmpty(edtProductRateEdit.text.toString())) {
            var edtProductRate = 0.0
            try {
                edtProductRate = edtProductRateEdit.text.toString().toDouble()
            } catch (nfe: NumberFormatException) {
            }
            if (AppUtils.getLastRate(lineItem) == 0.0) {
                changedLineItem.actualRate = edtProductRate
            } else {
                // The quantity comes from findRequiredValue with the original last quantity, the
                // new rate and the original last rate.
                if (edtProductRateEdit.isFocusable && dialog!!.findViewById<CheckBox>(R.id.cbUpdateRate).isChecked) {
                    changedLineItem.actualQuantity = AppUtils.findRequiredValue(
                        AppUtils.getLastQuantity(lineItem),
                        edtProductRate,
                        AppUtils.getLastRate(lineItem)
                    )
                }
                changedLineItem.actualRate = edtProductRate
                // Marks rate as the driving field, so writing the quantity below does not fire
                // onEditQuantity.
                edtProductRateEdit.isFocusable = true
                edtProductRateEdit.isFocusableInTouchMode = true
                edtProductQuantityEdit.isFocusable = false
                edtProductQuantityEdit.isFocusableInTouchMode = false
                edtProductQuantityEdit.error = null
                if (edtProductRateEdit.isFocusable && dialog!!.findViewById<CheckBox>(R.id.cbUpdateRate).isChecked) {
                    edtProductQuantityEdit.setText(
                        df.format(AppUtils.getLastQuantity(changedLineItem))
                    )
                }
            }
        }
    }

    /**
     * A null argument is ignored, keeping any listener set earlier.
     */
    fun setOnLineItemChangedCallBack(onLineItemChangedCallBack: Callbacks?) {
        if (null != onLineItemChangedCallBack) {
            this.onLineItemChangedCallBack = onLineItemChangedCallBack
        }
    }

    override fun onDetach() {
        // Drops the source unit reference when the fragment leaves its host.
        volume = null
        super.onDetach()
    }

    /**
     * Fills standardUom, uomMap, lineItem, changedLineItem and the spinner lists. Missing
     * preference objects leave their lateinit fields unset, and those fields are read below once
     * arguments exist.
     */
    private fun prepareDataForPopulate() {
        val savedStandardUom =
            PreferencesUtils.getObject(
                "StandardUOM",
                StandardUom::class.java
            )
        if (savedStandardUom != null) {
            this.standardUom = savedStandardUom
        }
        val savedUomMap = PreferencesUtils.getObject(
            "standardUomMap",
            Map::class.java
        )
        if (savedUomMap != null) {
            this.uomMap = savedUomMap
        }
        val intent = arguments
        if (intent != null) {
            // The item's quantityUOM is resolved from quantityUnits before cloning, so the working
            // copy has it too.
            lineItem = intent.getSerializable("AgLogic") as LineItem
            lineItem.quantityUOM = StandardUom.getStandardUOMFromUserDefinedUOM(lineItem.quantityUnits)
            changedLineItem = lineItem.clone() as LineItem
            isUOMConverterAllow = AppUtils.uomUnitValidationMatch(uomMap, lineItem)
            if (!isUOMConverterAllow) {
                // Lists are built only when both the volume and mass lists have entries, and
                // toUOMList starts as the volumes.
                if (!standardUom.listVolume.isEmpty()
                    && !standardUom.listMass.isEmpty()
                ) {
                    toUOMList = standardUom.listVolume
                    // Only units known to uomMap get a source: the item's actual unit, or a new
                    // Volume named after the mapped unit.
                    if (uomMap.containsKey(lineItem.quantityUnits)) {
                        fromUOMList.clear()
                        volume = Volume()
                        if (lineItem.actualUOM != null) {
                            volume = lineItem.actualUOM
                        } else if (volume != null) {
                            volume!!.displayName = uomMap[lineItem.quantityUnits] as String?
                        }
                        // A source named neither other nor unspecified goes into fromUOMList, and
                        // masses become the targets when it is not among the volumes.
                        if (!AgLogicApplication.context.getString(R.string.string_other).equals(
                                volume?.displayName,
                                ignoreCase = true
                            ) &&
                            !AgLogicApplication.context.getString(R.string.string_unspecified).equals(
                                volume?.displayName,
                                ignoreCase = true
                            )
                        ) {
                            if (volume != null) {
                                toUOMList = if (toUOMList.contains(volume)) {
                                    standardUom.listVolume
                                } else {
                                    standardUom.listMass
                                }
                                fromUOMList.add(volume)
                            }
                        } else {
                            // Unknown unit: offer volumes and masses together with custom entries
                            isRateUnitNotFind = true
                            val userDefineMass = Mass()
                            userDefineMass.displayName =
                                AgLogicApplication.context.getString(R.string.string_single_droplet)
                            val userDefineVolume =
                                Volume()
                            userDefineVolume.displayName =
                                AgLogicApplication.context.getString(R.string.string_custom_uom)
                            // Trace with volumes v0, v1, v2 and masses m0, m1: clone the volumes,
                            // insert the custom volume at 1, append the droplet, append the
                            // masses, then remove index 5 (3 + 2). The result is v0, custom, v1,
                            // v2, droplet, m1.
                            combineListMassVolume.clear()
                            combineListMassVolume.addAll(
                                ListUtils.clone(standardUom.listVolume) as Collection<*>
                            )
                            combineListMassVolume.add(1, userDefineVolume)
                            combineListMassVolume.add(
                                combineListMassVolume.size,
                                userDefineMass
                            )
                            combineListMassVolume.addAll(
                                ListUtils.clone(standardUom.listMass) as Collection<*>
                            )
                            combineListMassVolume.removeAt(
                                standardUom.listVolume.size + 2
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Sets the window width to 510 dp. Copying the current attributes first keeps the top gravity
     * and offset set in onCreateDialog.
     */
    override fun onResume() {
        super.onResume()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                val params = WindowManager.LayoutParams()
                params.copyFrom(window.attributes)
                params.width = AppUtils.dpToPx(510)
                window.attributes = params
            }
        }
    }

    /**
     * Implemented by the host to receive the edited item after OK.
     */
    interface Callbacks {
        fun onLineItemChanged(lineItem: LineItem?)
    }

    companion object {
        /**
         * Character limit for the product name, applied as a LengthFilter in initializeUI.
         */
        const val MAX_PRODUCT_NAME_LENGTH = 30
    }
}
