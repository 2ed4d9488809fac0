/*
 * Shows an edit dialog for one order line item in which the user changes its actual rate and
 * quantity, and can optionally convert the quantity into another volume or mass unit. onCreate
 * loads the item and the unit catalog from the arguments and preferences. onCreateDialog then
 * builds the view, and initializeUI fills the fields from the item. While the user types, watchers
 * write into changedLineItem, a clone, and touch listeners make the last touched field the only
 * one that drives recalculation. The save handler is bound once the dialog is shown; it validates
 * the fields, writes the values back into lineItem, passes it to the registered callback and
 * dismisses.
 */
package com.dravotec.aglogic.ui

import viewutils.ViewUtils
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.Dialog
import android.content.DialogInterface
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
import android.widget.CompoundButton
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
import com.dravotec.aglogic.data.OrganizationPreferences.MeasurementSystem
import com.dravotec.aglogic.data.nonuom.Mass
import com.dravotec.aglogic.data.nonuom.StandardUom
import com.dravotec.aglogic.data.nonuom.Volume
import com.dravotec.aglogic.unitconversions.UnitConverter
import com.dravotec.aglogic.unitconversions.UnitSystem
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.PreferencesUtils
import com.dravotec.aglogic.utils.UIUtils

import java.text.DecimalFormat


/**
 * Expects arguments holding the line item under "AgLogic" and, optionally, a measurement system
 * index as a string under "arg.order.uomSystem".
 */
class EditProductOpCenterDialog : BaseDialogFragment() {
    /**
     * When checked, the conversion section is shown and save stores the converted quantity and the
     * chosen unit instead of the typed quantity.
     */
    private lateinit var switchUOMNonCalc: Switch
    private lateinit var uomUnitContainer: LinearLayout
    private lateinit var quantityConNonUOMContainer: LinearLayout
    private lateinit var tvUOMFrom: TextView
    private lateinit var tvQuantityConNonUOM: TextView
    private lateinit var tvProductQuantityEditConNonUOM: TextView
    /**
     * Unit of the current quantity, resolved each time the conversion switch is turned on; it
     * keeps its earlier value when a later lookup finds nothing.
     */
    private var runtimeSourceUnitObj: Volume? = null
    /**
     * Unit picked in the target spinner; it is assigned only in onItemSelected, and save reads it
     * whenever the switch is on.
     */
    private lateinit var targetUOMUnitObj: Volume
    private lateinit var spinnerToUOM: Spinner
    private lateinit var toDataAdapter: StandardUomAdapter
    /**
     * Measurement system from the arguments; null means the target list is not filtered.
     */
    private var uomSystem: MeasurementSystem? = null
    private lateinit var tvRateUnit: TextView
    private lateinit var tvQuantityUnit: TextView
    /**
     * Item as received; save replaces it with a copy of changedLineItem, and until then its values
     * are the reference for recalculation.
     */
    private lateinit var lineItem: LineItem
    private lateinit var standardUom: StandardUom
    /**
     * Must be set through setOnLineItemChangedCallBack before a valid save, which calls it.
     */
    private lateinit var onLineItemChangedCallBack: Callbacks
    private lateinit var tvPlanedRateEdit: TextView
    private lateinit var tvPlanedQuantityEdit: TextView
    private lateinit var edtProductQuantityEdit: EditText
    private lateinit var edtProductRateEdit: EditText
    private lateinit var edtProductName: EditText
    /**
     * Working clone that the watchers update while typing, so lineItem keeps its received values
     * until save.
     */
    private lateinit var changedLineItem: LineItem
    /**
     * The pattern drops trailing zeros, so 12.0 is shown as 12; with its default single fraction
     * digit, 1.75 would show as 1.8.
     */
    private val df = DecimalFormat("0.#")
    /**
     * Conversion targets: either the volume list or the mass list, whichever holds the source
     * unit.
     */
    private lateinit var toUOMList: List<*>
    private var volume: Volume? = null
    /**
     * Applied to the name field to cap it at MAX_PRODUCT_NAME_LENGTH characters.
     */
    private lateinit var filterArray: Array<InputFilter>
    private lateinit var quantityWatcher: TextWatcher

    /**
     * Runs after onCreate, so lineItem and standardUom are already loaded when initializeUI reads
     * them.
     */
    public override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(ContextThemeWrapper(requireActivity(), android.R.style.Theme_Holo))
        val dialogView =
            requireActivity().layoutInflater.inflate(2131492952, null)

        // Cancel only hides the keyboard and dismisses; changedLineItem is dropped and no callback
        // fires.
        builder.setNegativeButton(R.string.negative_message_editProduct) { di: DialogInterface, id: Int ->
            onNegativeButtonClick(this@EditProductOpCenterDialog, di, id)
        }
        /*click handling of the positive button is bound in the on-show listener*/
        builder.setPositiveButton(R.string.positive_message_editProduct) { _: DialogInterface, _: Int -> }
        switchUOMNonCalc = dialogView.findViewById(R.id.alert_dialog_uom_switch)
        // Must come before initializeUI, which formats the rate and quantity with df; with a limit
        // of 100 fraction digits, 1.75 stays 1.75.
        df.maximumFractionDigits = 100
        initializeUI(dialogView)
        builder.setView(dialogView)

        // Set before the listener is attached, so setting the starting state does not run
        // onCalcSwitchCheckedChanged.
        switchUOMNonCalc.isChecked = false
        switchUOMNonCalc.setOnCheckedChangeListener { buttonView, isChecked ->
            onCalcSwitchCheckedChanged(dialogView, this@EditProductOpCenterDialog, buttonView, isChecked)
        }

        /*create a dialog*/
        val dialog = builder.create()

        /*special setting for dialog keyboard sensor*/
        val window = dialog.window
        if (window != null) {
            val layoutParams = window.attributes
            // Anchors the dialog at the top, just below the action bar, keeps the keyboard hidden
            // until a field is tapped and resizes the window when the keyboard appears.
            layoutParams.gravity = Gravity.TOP
            layoutParams.y = UIUtils.getActionBarHeight(requireActivity())
            window.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or
                        WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
            )
        }
        /*finish dialog keyboard settings. */

        dialog.setCanceledOnTouchOutside(false)
        // AlertDialog creates its buttons only when shown. A listener set directly on the button
        // replaces the builder's one, which dismisses after every click, so a failed validation
        // keeps the dialog open.
        dialog.setOnShowListener { di: DialogInterface ->
            bindSaveButtonOnShow(
                dialog, this@EditProductOpCenterDialog, di
            )
        }

        return dialog
    }

    /**
     * Supplies an empty set of creation extras in place of the fragment's defaults for view models
     * built through them.
     */
    override val defaultViewModelCreationExtras: CreationExtras
        get() = CreationExtras.Empty

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    fun initializeUI(dialogView: View) {
        edtProductName = dialogView.findViewById(R.id.edt_product_name_op_center)
        filterArray = arrayOf(InputFilter.LengthFilter(MAX_PRODUCT_NAME_LENGTH))
        edtProductName.filters = filterArray

        edtProductRateEdit = dialogView.findViewById(R.id.edt_product_rate_op_center)
        edtProductQuantityEdit = dialogView.findViewById(R.id.edt_product_quantity_op_center)

        tvPlanedRateEdit = dialogView.findViewById(R.id.tv_planed_rate)
        tvPlanedQuantityEdit = dialogView.findViewById(R.id.tv_planed_quantity)

        tvProductQuantityEditConNonUOM =
            dialogView.findViewById(R.id.tv_product_quantity_op_center_con_non_uom)
        tvQuantityConNonUOM = dialogView.findViewById(R.id.tv_quantity_con_non_uom)

        quantityConNonUOMContainer =
            dialogView.findViewById(R.id.container_product_quantity_op_center_con_non_uom)
        uomUnitContainer = dialogView.findViewById(R.id.container_uom_unit)

        tvRateUnit = dialogView.findViewById(R.id.tv_rate_unit_con_non_uom)
        tvQuantityUnit = dialogView.findViewById(R.id.tv_quantity_unit_con_non_uom)
        tvUOMFrom = dialogView.findViewById(R.id.uom_only_from_uom)
        spinnerToUOM = dialogView.findViewById(R.id.spinner_to_uom)

        /*input type on rate and quantity fields*/
        setInputType(edtProductRateEdit)
        setInputType(edtProductQuantityEdit)

        /*request focus on rate field*/
        edtProductRateEdit.requestFocus()

        // set product data
        edtProductName.setText(lineItem.description)

        // An actual unit, when one was saved, takes precedence over the planned quantity units. A
        // value such as "gal/ac" is shown as "gal", because substringBefore returns the text
        // before the first slash, or the whole text when there is none.
        val fromUOM = lineItem.actualUOM?.displayName
            ?: lineItem.quantityUnits

        if (fromUOM != null) {
            tvUOMFrom.text = fromUOM.substringBefore("/", fromUOM)
        }

        // Shows the actual rate if one was recorded, otherwise the planned rate.
        val rateStr = if (lineItem.actualRate != null) {
            df.format(lineItem.actualRate.toDouble())
        } else {
            df.format(lineItem.rate.toDouble())
        }
        edtProductRateEdit.setText(rateStr)

        // Puts the cursor after the text, so typing appends.
        edtProductRateEdit.setSelection(edtProductRateEdit.text.length)
        edtProductRateEdit.isEnabled = true
        edtProductRateEdit.requestFocus()
        edtProductQuantityEdit.isEnabled = true
        // The planned label always shows the item's planned rate, even when the field holds an
        // actual rate.
        val rateFromServer = df.format(lineItem.rate.toDouble())
        tvPlanedRateEdit.text =
            resources.getString(R.string.dialog_edit_planned) + " " + rateFromServer + " " + lineItem.rateUnits

        // The starting quantity comes from AppUtils.getLastQuantity rather than straight from the
        // planned quantity.
        edtProductQuantityEdit.setText(
            df.format(
                AppUtils.getLastQuantity(
                    lineItem
                )
            )
        )
        edtProductQuantityEdit.setSelection(edtProductQuantityEdit.text.length)

        val quantityFromServer = df.format(lineItem.quantity.toDouble())
        tvPlanedQuantityEdit.text =
            resources.getString(R.string.dialog_edit_planned) + " " + quantityFromServer + " " + lineItem.quantityUnits

        tvRateUnit.text = lineItem.rateUnits
        // Uses the same slash rule as the from-unit label, and falls back to a single space when
        // neither unit is known.
        var quantityUnits = lineItem.actualUOM?.displayName?.let { it.substringBefore("/", it) }
            ?: lineItem.quantityUnits

        if (quantityUnits == null) {
            quantityUnits = " "
        }

        tvQuantityUnit.text = quantityUnits

        //<editor-fold desc="Rate Field Input Watcher">
        // Change Quantity with same rate
        edtProductRateEdit.addTextChangedListener(object : TextWatcher {
            // Runs onEditRate only while the rate field is focusable. onEditQuantity turns that
            // off before it writes a computed rate into this field, so its setText does not start
            // a recalculation back the other way.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                /*#Unused params section*/
                if (edtProductRateEdit.isFocusable) {
                    onEditRate()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}
        })

        //<editor-fold desc="Touch event for rate focus block">
        edtProductRateEdit.setOnTouchListener(View.OnTouchListener { _, _ ->
            edtProductRateEdit.isFocusable = true
            // Touching the rate field makes it the only focusable field of the pair, so the rate
            // watcher acts and the quantity watcher ignores the values written back to it.
            edtProductRateEdit.isFocusableInTouchMode = true
            edtProductQuantityEdit.isFocusable = false
            edtProductQuantityEdit.isFocusableInTouchMode = false
            // Returning false lets the EditText handle the touch as usual; the listener only marks
            // which field drives recalculation.
            false
        })
        //</editor-fold>

        //</editor-fold>

        //<editor-fold desc="Quantity Field Input Watcher">

        // Change Rate with same quantity
        edtProductQuantityEdit.addTextChangedListener(object : TextWatcher {
            // Mirrors the rate watcher: it acts only while the quantity field is focusable.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                /*#Unused params section*/
                if (edtProductQuantityEdit.isFocusable) {
                    onEditQuantity()
                }
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun afterTextChanged(s: Editable) {}
        })

        //<editor-fold desc="Touch event for quantity focus block">
        edtProductQuantityEdit.setOnTouchListener (View.OnTouchListener { _: View, _: MotionEvent ->
            edtProductRateEdit.isFocusable = false
            // Touching the quantity field hands the driving role to quantity and makes rate
            // non-focusable.
            edtProductRateEdit.isFocusableInTouchMode = false
            edtProductQuantityEdit.isFocusable = true
            edtProductQuantityEdit.isFocusableInTouchMode = true
            false
        })
        //</editor-fold>
        //</editor-fold>

        quantityWatcher = object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence,
                start: Int,
                count: Int, after: Int
            ) {
                /*#Unused params section*/
            }

            // Non-empty text calls doConversion with isUnit true. Parse failures and other
            // exceptions are logged only when Constants.DEBUG_MODE is on; otherwise they are
            // swallowed.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                /*#Unused params section*/
                try {
                    if (!TextUtils.isEmpty(s.toString())) {
                        doConversion(tvProductQuantityEditConNonUOM, targetUOMUnitObj, true)
                    }
                } catch (e: NumberFormatException) {
                    if (Constants.DEBUG_MODE) {
                        e.fillInStackTrace()
                        Log.e(
                            "EditProductDialog",
                            "edtProductQuantityEdit_con_non_uom" + e.localizedMessage
                        )
                    }
                } catch (e: Exception) {
                    if (Constants.DEBUG_MODE) {
                        e.fillInStackTrace()
                        Log.d("EditProductDialog", "exception" + e.localizedMessage)
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
                /*#Unused params section*/
            }
        }
    }

    /**
     * Converts the working quantity from the line item's unit into the target volume and shows the
     * result with the target unit label. Work happens only when isUnit is false and view has text.
     * The view is only checked for text; the result always goes to tvProductQuantityEditConNonUOM.
     */
    private fun doConversion(view: TextView?, volume: Volume, isUnit: Boolean) {
        if (!isUnit) {
            /*dynamic unit conversion*/
            if (!TextUtils.isEmpty(view?.text)) {
                val lineItemLocal = lineItem
                val sourceUnitDisplayName = lineItemLocal.actualUOM?.displayName
                    ?: lineItem.quantityUnits
                // Looks up the source unit by display name, actual unit first, and casts the
                // lookup result to Volume.
                val sourceUnitObject =
                    standardUom.getStandardUoMFromDisplayName(sourceUnitDisplayName) as Volume
                val sourceUnit = sourceUnitObject.unit
                val targetUnitSystemName = volume.displayName
                val targetUnit = volume.unit
                // If the source unit, the target name or the target unit is null, nothing is shown
                // or changed.
                if (sourceUnit != null && targetUnitSystemName != null && targetUnit != null) {
                    // The unit system comes from the app-wide measurement setting, not from
                    // uomSystem in the arguments.
                    val sysName = AppUtils.getMeasurementSystem(AgLogicApplication.context).name
                    val unitSystem: UnitSystem = UnitSystem.unitSystemByName(sysName)
                    // Converts the edited quantity when one was entered, otherwise the planned
                    // one; in that case the planned quantity must be non-null.
                    val sourceQuantity =
                        (changedLineItem.actualQuantity ?: changedLineItem.quantity)!!.toDouble()
                    val vrDomainId = volume.vrDomainId
                    val convertedValue = UnitConverter.convert(
                        sourceQuantity,
                        sourceUnit,
                        targetUnit,
                        vrDomainId,
                        unitSystem
                    )

                    tvProductQuantityEditConNonUOM.text = convertedValue
                    // The target label keeps only the text before the first slash, as the other
                    // unit labels do.
                    tvQuantityConNonUOM.text = targetUnitSystemName.substringBefore("/", targetUnitSystemName)
                    tvQuantityConNonUOM.visibility = View.VISIBLE

                }
            }
        }
    }

    /**
     * Loads the data here because onCreate precedes onCreateDialog, which needs it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        prepareDataForPopulate()
    }

    /**
     * Filter volume and mass units by the selected measurement system
     * */
    private fun filterUoMBySystem(list: List<*>): List<*> {
        // With uomSystem null the list comes back unchanged. Otherwise only Volume and Mass
        // entries of that system remain, and elements of any other type are dropped.
        var filteredList = list
        val uomSystem = this.uomSystem
        if (uomSystem != null) {
            filteredList = list.filter { source ->
                if (source is Volume)
                    uomSystem == source.unitSystem
                else
                    source is Mass && uomSystem == source.unitSystem
            }.toList()
        }
        return filteredList
    }

    /**
     * Reads the unit catalog from preferences, and the line item and measurement system from the
     * arguments; without arguments none of those three is set here.
     */
    private fun prepareDataForPopulate() {
        val standardUomFromPreferences =
            PreferencesUtils.getObject("StandardUOM", StandardUom::class.java)
        // Left unset when preferences hold no catalog, which the isInitialized check below allows
        // for.
        if (standardUomFromPreferences != null) {
            this.standardUom = standardUomFromPreferences
        }
        val bundle = this.arguments
        if (bundle != null) {
            val uomSystem = bundle.getString("arg.order.uomSystem")
            // The argument is a string holding an index into MeasurementSystem.values(), so "0"
            // picks the first declared system; a non-numeric string throws NumberFormatException
            // here.
            this.uomSystem = if (uomSystem != null) {
                MeasurementSystem.values()[Integer.parseInt(uomSystem)]
            } else {
                null
            }
            // The line item comes from the "AgLogic" key, and the lines after this block require
            // it to be set.
            if (bundle.getSerializable("AgLogic") != null) {
                lineItem = bundle.getSerializable("AgLogic") as LineItem

            }
            // Derives quantityUOM from the free-text quantity units before cloning, so the working
            // copy carries it too.
            lineItem.quantityUOM = StandardUom
                .getStandardUOMFromUserDefinedUOM(
                    lineItem.quantityUnits
                )
            // Cloning separates the working copy: the watchers write only to changedLineItem, and
            // lineItem stays as received until save.
            changedLineItem = lineItem.clone() as LineItem
            // toUOMList gets the volume list only when the catalog exists and both its volume and
            // mass lists are non-empty; the switch handler sets it again when conversion starts.
            if (this::standardUom.isInitialized && this.standardUom.listVolume.isNotEmpty()) {
                if (this.standardUom.listMass.isNotEmpty()) {
                    toUOMList = this.standardUom.listVolume
                }
            }
        }
    }

    /**
     * Set the input type of the edit text view
     * @param editText edit text view
     * */
    private fun setInputType(editText: EditText?) {
        // Both numeric fields get the same input type from AppUtils.
        editText?.inputType = AppUtils.getInputType()
    }

    /**
     * Set Quantity and Rate when Quantity field has been edit
     * */
    private fun onEditQuantity() {
        // Empty text is ignored, so clearing the field leaves the last computed values in
        // changedLineItem.
        if (!TextUtils.isEmpty(edtProductQuantityEdit.text.toString())) {
            // no previous quantity: take the entered value directly
            if (AppUtils.getLastQuantity(lineItem) == 0.0) {
                // When the item has no prior quantity (getLastQuantity returns 0.0), the typed
                // value becomes the actual quantity and the rate is left untouched.
                try {
                    changedLineItem.actualQuantity = edtProductQuantityEdit.text.toString().toDouble()
                } catch (e: NumberFormatException) {
                    // partial input such as "." or "-" is not a number yet
                }
            } else {
                // Unparseable input such as "." counts as 0.0 here.
                var q = 0.0
                try {
                    q = edtProductQuantityEdit.text.toString().toDouble()
                } catch (e: NumberFormatException) {
                }
                // The rate is recalculated only when the create-ticket checkbox exists in the
                // dialog and is checked, and the quantity field is the driving one.
                // findRequiredValue receives the last rate, the typed quantity and the last
                // quantity of the unedited lineItem.
                val chkBoxCreateTicket =
                    this.dialog?.findViewById<CheckBox>(R.id.dialog_edit_create_ticket)
                if (chkBoxCreateTicket != null) {
                    if (edtProductQuantityEdit.isFocusable) {
                        if (chkBoxCreateTicket.isChecked) {
                            val findRate = AppUtils.getLastRate(lineItem)
                            val findQuantity = AppUtils.getLastQuantity(lineItem)
                            val rate = AppUtils.findRequiredValue(findRate, q, findQuantity)
                            changedLineItem.actualRate = rate
                        }
                    }
                }
                // The typed quantity is stored whether or not the rate was recalculated.
                changedLineItem.actualQuantity = q
                // Keeps quantity as the driving field, so the setText on the rate field below does
                // not start onEditRate.
                edtProductRateEdit.isFocusable = false
                edtProductRateEdit.isFocusableInTouchMode = false
                edtProductQuantityEdit.isFocusable = true
                edtProductQuantityEdit.isFocusableInTouchMode = true

                // Clears any rate error, since a computed rate may replace the value it referred
                // to.
                edtProductRateEdit.error = null

                // Writes the recalculated rate, formatted with df, back into the rate field under
                // the same checkbox condition.
                val chkBoxCreateTicket1 =
                    this.dialog?.findViewById<CheckBox>(R.id.dialog_edit_create_ticket)
                if (chkBoxCreateTicket1 != null) {
                    if (edtProductQuantityEdit.isFocusable) {
                        if (chkBoxCreateTicket1.isChecked) {
                            edtProductRateEdit.setText(
                                df.format(
                                    AppUtils.getLastRate(
                                        changedLineItem
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Set Quantity and Rate when Rate field has been edit
     * */
    private fun onEditRate() {
        // Follows the same flow as onEditQuantity with the roles swapped: empty text is ignored
        // and unparseable text counts as 0.0.
        if (!TextUtils.isEmpty(edtProductRateEdit.text.toString())) {

            var r = 0.0
            try {
                r = edtProductRateEdit.text.toString().toDouble()
            } catch (e: NumberFormatException) {
            }


            // With no prior rate, the typed value is stored as the actual rate and the quantity is
            // left alone.
            if (AppUtils.getLastRate(lineItem) == 0.0) {
                changedLineItem.actualRate = r
            } else {
                val chkBoxCreateTicket =
                    this.dialog?.findViewById<CheckBox>(R.id.dialog_edit_create_ticket)
                if (chkBoxCreateTicket != null) {
                    if (edtProductRateEdit.isFocusable) {
                        if (chkBoxCreateTicket.isChecked) {
                            // findRequiredValue gets the last quantity, the typed rate and the
                            // last rate of lineItem; its result is stored as the actual quantity.
                            val rate = AppUtils.findRequiredValue(
                                AppUtils.getLastQuantity(lineItem),
                                r,
                                AppUtils.getLastRate(lineItem)
                            )
                            changedLineItem.actualQuantity = rate
                        }
                    }
                }
                // Marks rate as the driving field and clears any quantity error, so the quantity
                // written below does not trigger onEditQuantity.
                changedLineItem.actualRate = r
                edtProductRateEdit.isFocusable = true
                edtProductRateEdit.isFocusableInTouchMode = true
                edtProductQuantityEdit.isFocusable = false
                edtProductQuantityEdit.isFocusableInTouchMode = false
                edtProductQuantityEdit.error = null

                // Shows the recalculated quantity in the quantity field when the checkbox is
                // checked.
                val chkBoxCreateTicket1 =
                    this.dialog?.findViewById<CheckBox>(R.id.dialog_edit_create_ticket)
                if (chkBoxCreateTicket1 != null) {
                    if (edtProductRateEdit.isFocusable) {
                        if (chkBoxCreateTicket1.isChecked) {
                            edtProductQuantityEdit.setText(
                                df.format(
                                    AppUtils.getLastQuantity(
                                        changedLineItem
                                    )
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Widens the dialog to 510 dp, converted to pixels, each time it resumes. The attributes are
     * copied first, so the top gravity and offset set in onCreateDialog are kept.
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
     * Implemented by the host to receive the updated line item after a valid save.
     */
    interface Callbacks {
        // This method will be called when a product got updated
        fun onLineItemChangedFromOpCenter(line: LineItem)
    }

    //Sets the fragment's callback instance, listens for line item change
    fun setOnLineItemChangedCallBack(callBack: Callbacks?) {
        // A null callback is ignored and any earlier one is kept; save needs one to have been set.
        if (callBack != null) {
            onLineItemChangedCallBack = callBack
        }
    }

    companion object {
        /**
         * Upper bound enforced by the name field's LengthFilter.
         */
        const val MAX_PRODUCT_NAME_LENGTH = 300

        /**
         * Called from the on-show listener, once the positive button exists; if getButton returns
         * null, the button keeps the builder's empty handler.
         */
        private fun bindSaveButtonOnShow(
            alertDialog: AlertDialog,
            dialog: EditProductOpCenterDialog,
            di: DialogInterface
        ) {
            val button1 = alertDialog.getButton(AlertDialog.BUTTON_POSITIVE)
            if (button1 != null) {
                button1.setOnClickListener { onSaveButtonClick(dialog, it) }
            }
        }

        /**
         * Set actual Quantity AND actual Rate to the LineItem
         * */
        @JvmStatic
        fun onSaveButtonClick(dialog: EditProductOpCenterDialog, view: View) {
            // Copies the working values into lineItem first, so every later check and the callback
            // use the edited item, including the values the watchers computed.
            dialog.lineItem =
                dialog.changedLineItem.clone() as LineItem
            // With the switch off, the dialog closes without calling back when both fields still
            // read exactly the item's rate and quantity as Double.toString text, for example
            // "2.5".
            if (!dialog.switchUOMNonCalc.isChecked) {
                if (dialog.lineItem.rate.toString() == dialog.edtProductRateEdit.text.toString()
                    && dialog.lineItem.quantity.toString() == dialog.edtProductQuantityEdit.text.toString()
                ) {
                    dialog.dialog?.dismiss()
                    return
                }
            }

            /*make the keyboard hide*/
            AppUtils.hideSoftKeyboard(dialog.requireActivity())


            try {
                // Rate and quantity must both be non-empty and non-zero. Each failed check puts an
                // error on its field and leaves the dialog open; parse failures are caught below.
                if (!TextUtils.isEmpty(dialog.edtProductRateEdit.text)) {

                    if (dialog.edtProductRateEdit.text.toString()
                            .toDouble() != 0.0
                    ) {

                        if (!TextUtils.isEmpty(dialog.edtProductQuantityEdit.text)) {

                            if (dialog.edtProductQuantityEdit.text.toString()
                                    .toDouble() != 0.0
                            ) {
                                if (!dialog.switchUOMNonCalc.isChecked) {
                                    // An actual rate that already existed is overwritten with the
                                    // typed one. Otherwise, a typed rate equal to the planned rate
                                    // leaves actualRate null, so an untouched rate is not recorded
                                    // as actual.
                                    if (dialog.lineItem.actualRate != null) {
                                        dialog.lineItem.actualRate =
                                            dialog.edtProductRateEdit.text.toString().toDouble()
                                    } else {
                                        val editedRate =
                                            dialog.edtProductRateEdit.text.toString().toDouble()
                                        if (editedRate == dialog.lineItem.rate) {
                                            dialog.lineItem.actualRate = null
                                        } else {
                                            dialog.lineItem.actualRate =
                                                dialog.edtProductRateEdit.text.toString().toDouble()
                                        }

                                    }
                                    // With the switch off, the typed quantity always becomes the
                                    // actual quantity.
                                    dialog.lineItem.actualQuantity =
                                        dialog.edtProductQuantityEdit.text.toString().toDouble()
                                    // A saved actual unit is reset to the unit matching the
                                    // planned quantity units, but only for items that have a
                                    // quantity domain id.
                                    if (dialog.lineItem.actualUOM != null) {
                                        if (dialog.lineItem.quantityVrDomainId != null) {
                                            dialog.lineItem.actualUOM = dialog.standardUom
                                                .getStandardUoMFromDisplayName(
                                                    dialog.lineItem.quantityUnits
                                                ) as Volume
                                        }

                                    }
                                } else {
                                    // With the switch on, a real target unit stores the converted
                                    // text as the quantity and that unit as actualUOM, and the
                                    // rate stays as the working copy has it. The placeholder entry
                                    // falls back to the same rate and quantity rule as with the
                                    // switch off.
                                    if (dialog.targetUOMUnitObj.displayName != dialog.getString(
                                            R.string.landing_screen_select_po
                                        )
                                    ) {
                                        // If the converted text does not parse, the catch below
                                        // marks the quantity field, because the rate text does
                                        // parse.
                                        dialog.lineItem.actualQuantity =
                                            dialog.tvProductQuantityEditConNonUOM.text.toString()
                                                .toDouble()
                                        dialog.lineItem.actualUOM = dialog.targetUOMUnitObj
                                    } else {
                                        val editedRate =
                                            dialog.edtProductRateEdit.text.toString().toDouble()
                                        if (editedRate == dialog.lineItem.rate) {
                                            dialog.lineItem.actualRate = null
                                        } else {
                                            dialog.lineItem.actualRate =
                                                dialog.edtProductRateEdit.text.toString().toDouble()
                                        }
                                        dialog.lineItem.actualQuantity =
                                            dialog.edtProductQuantityEdit.text.toString().toDouble()

                                    }

                                }
                                // notify the callback that the line item has been changed
                                dialog.onLineItemChangedCallBack.onLineItemChangedFromOpCenter(
                                    dialog.lineItem
                                )
                                // dismiss the dialog
                                dialog.dialog?.dismiss()
                            } else {
                                // The quantity errors and the rate errors all use the same message
                                // resource.
                                dialog.edtProductQuantityEdit.error =
                                    dialog.getString(R.string.txt_enter_product_rate)
                            }
                        } else {
                            dialog.edtProductQuantityEdit.error =
                                dialog.getString(R.string.txt_enter_product_rate)
                        }
                    } else {
                        dialog.edtProductRateEdit.error =
                            dialog.getString(R.string.txt_enter_product_rate)
                    }
                } else {
                    dialog.edtProductRateEdit.error =
                        dialog.getString(R.string.txt_enter_product_rate)
                }
            } catch (nfe: NumberFormatException) {
                // Decides which field failed to parse: the rate if its text is not a number,
                // otherwise the quantity.
                if (dialog.edtProductRateEdit.text.toString().toDoubleOrNull() == null) {
                    dialog.edtProductRateEdit.error =
                        dialog.getString(R.string.txt_enter_product_rate)
                } else {
                    dialog.edtProductQuantityEdit.error =
                        dialog.getString(R.string.txt_enter_product_rate)
                }
            }
        }

        /**
         * Make the edit text fields disable or enable
         * */
        @JvmStatic
        fun onCalcSwitchCheckedChanged(
            dialogView: View, dialog: EditProductOpCenterDialog,
            buttonView: CompoundButton,
            isChecked: Boolean
        ) {
            // The option container is visible only while the switch is off.
            ViewUtils.setVisible(
                !isChecked,
                dialogView.findViewById(R.id.alert_dialog_option_container)
            )
            if (buttonView.isChecked) {
                // Conversion needs a quantity domain id and a source unit found by display name,
                // looking first at the actual unit and then at the planned quantity units.
                val quantityVrDomainId = dialog.lineItem.quantityVrDomainId
                if (quantityVrDomainId != null) {
                    // get unit from list of uoms
                    var unit = dialog.lineItem.actualUOM?.displayName?.let {
                        dialog.standardUom.getStandardUoMFromDisplayName(
                            it
                        )
                    }
                    // get unit from uom string
                    if (unit == null) {
                        unit = dialog.standardUom.getStandardUoMFromDisplayName(
                            dialog.lineItem.quantityUnits
                        )
                    }
                    if (unit != null) {
                        // The found unit is cast to Volume; when nothing is found,
                        // runtimeSourceUnitObj keeps any value from an earlier toggle.
                        dialog.runtimeSourceUnitObj = unit as Volume
                    }
                    val standardUom = dialog.runtimeSourceUnitObj
                    if (standardUom != null) {
                        // Targets come from the volume list when it contains the source unit,
                        // otherwise from the mass list, filtered by measurement system.
                        val toUOMList = if (dialog.standardUom.listVolume.contains(
                                standardUom
                            )
                        ) dialog.standardUom.listVolume
                        else dialog.standardUom.listMass

                        dialog.toUOMList = toUOMList
                        dialog.setSpinnerDataWithOnlyString(
                            dialog.spinnerToUOM,
                            dialog.filterUoMBySystem(toUOMList)
                        )
                        // An empty rate or quantity aborts: the field gets an error and the switch
                        // is turned back off, which runs this handler again with false and
                        // restores the editable layout.
                        if (TextUtils.isEmpty(dialog.edtProductRateEdit.text)) {
                            dialog.edtProductRateEdit.error =
                                dialog.getString(R.string.txt_enter_product_rate)
                            dialog.switchUOMNonCalc.isChecked = false
                            return
                        }
                        if (TextUtils.isEmpty(dialog.edtProductQuantityEdit.text)) {
                            dialog.edtProductQuantityEdit.error =
                                dialog.getString(R.string.txt_enter_product_rate)
                            dialog.switchUOMNonCalc.isChecked = false
                            return
                        }
                        // Starts at the first entry, locks both inputs while converting and
                        // reveals the conversion section.
                        dialog.spinnerToUOM.setSelection(0)
                        dialog.edtProductQuantityEdit.isEnabled = false
                        dialog.edtProductRateEdit.isEnabled = false
                        dialog.showUIBasedOnCalc(dialogView, true)
                        return
                    }
                }
                // Reached when there is no quantity domain id or no source unit at all.
                dialog.showUoMConversionNotPossible(dialogView)
            } else {
                dialog.apply {
                    // Switching off resets the converted text to "0", unlocks both fields, puts
                    // the cursor at the end of the rate and hides the conversion section.
                    setClearTextWhenConversionFail()
                    edtProductQuantityEdit.isEnabled = true
                    edtProductRateEdit.isEnabled = true
                    edtProductRateEdit.requestFocus()
                    edtProductRateEdit.setSelection(edtProductRateEdit.text.length)
                    showUIBasedOnCalc(dialogView, false)
                }
            }
        }

        /**
         * Hides the keyboard and dismisses the dialog
         * */
        @JvmStatic
        fun onNegativeButtonClick(dialog: EditProductOpCenterDialog, dialogInterface: DialogInterface, id: Int) {
            // make the keyboard hide
            AppUtils.hideSoftKeyboard(dialog.requireActivity())
            // dismiss the dialog
            dialog.dialog?.dismiss()
        }
    }

    /**
     * Drops the volume reference before the fragment detaches.
     */
    override fun onDetach() {
        volume = null
        super.onDetach()
    }

    // Fills the target UoM spinner and converts the quantity on selection
    private fun setSpinnerDataWithOnlyString(targetUOMSpinner: Spinner, listVolume: List<*>) {
        // The listener is attached before the adapter, so it is in place for any selection
        // reported after the list is filled.
        targetUOMSpinner.setSelection(0)
        targetUOMSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, view: View, i: Int, id: Long) {
                // Focus moves to the name field on every selection.
                edtProductName.requestFocus()
                // Nothing happens until the switch handler has resolved a source unit.
                runtimeSourceUnitObj?.let {
                    run {
                        toDataAdapter.setDisableSourceUOM1(it.displayName)
                        targetUOMUnitObj = parent.getItemAtPosition(i) as Volume
                        // Picking the source unit itself, compared without regard to case, snaps
                        // back to position 0 and clears the result; a source "Gallons" and a
                        // target "gallons" count as the same.
                        if (it.displayName.equals(targetUOMUnitObj.displayName, ignoreCase = true)) {
                            spinnerToUOM.setSelection(0)
                            setClearTextWhenConversionFail()
                        } else {
                            // The placeholder entry, whose display name equals
                            // landing_screen_select_po, clears the result instead of converting.
                            if (targetUOMUnitObj.displayName.equals(getString(R.string.landing_screen_select_po), ignoreCase = true)) {
                                setClearTextWhenConversionFail()
                            } else {
                                // Any other target converts the working quantity; the rate field
                                // passed here is only checked for text.
                                doConversion(edtProductRateEdit, targetUOMUnitObj, false)
                            }
                        }
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
            }
        }
        // Configures the adapter's text size, text color, row layout and display-name labels, and
        // hands it the source unit's display name.
        val standardUOMAdapterConfiguration = StandardUOMAdapterConfiguration()
        standardUOMAdapterConfiguration.setTextSize(15)
        standardUOMAdapterConfiguration.setTextColor(-1)
        standardUOMAdapterConfiguration.setLayout(2131493006)
        standardUOMAdapterConfiguration.setShowDisplayName(true)
        toDataAdapter = StandardUomAdapter(
            standardUOMAdapterConfiguration,
            listVolume,
            runtimeSourceUnitObj?.displayName
        )
        targetUOMSpinner.adapter = toDataAdapter
    }

    /**
     * Decides which section where shown at displaying
     * ( Which should be shown at selecting UOM and what should shown on Input Quantity/Rate)
     * */
    private fun showUIBasedOnCalc(
        dialogView: View,
        isCalcON: Boolean
    ) {
        // Turning the section off makes line2 and the converted quantity row INVISIBLE, so they
        // keep their space, while the unit row becomes GONE and takes no space.
        if (isCalcON) {
            dialogView.findViewById<View>(R.id.line2).visibility = View.VISIBLE
            dialogView.findViewById<View>(R.id.container_product_quantity_op_center_con_non_uom).visibility =
                View.VISIBLE
            dialogView.findViewById<View>(R.id.container_uom_unit).visibility = View.VISIBLE
        } else {
            dialogView.findViewById<View>(R.id.line2).visibility = View.INVISIBLE
            dialogView.findViewById<View>(R.id.container_product_quantity_op_center_con_non_uom).visibility =
                View.INVISIBLE
            dialogView.findViewById<View>(R.id.container_uom_unit).visibility = View.GONE
        }
    }

    private fun showUoMConversionNotPossible(
        dialogView: View
    ) {
        // Unchecking the switch runs the switch handler again with false, which resets and unlocks
        // the fields before the not-possible message is shown.
        ViewUtils.setVisible(true, dialogView.findViewById(R.id.alert_dialog_option_container))
        switchUOMNonCalc.isChecked = false
        ViewUtils.setVisible(true, dialogView.findViewById(R.id.alert_dialog_uom_cal_not_possible_container))
    }

    fun setClearTextWhenConversionFail() {
        // Resets the shown converted quantity to "0" and hides its unit label; called when the
        // target is the source unit, when the placeholder is picked and when the switch is turned
        // off.
        tvProductQuantityEditConNonUOM.text = "0"
        tvQuantityConNonUOM.visibility = View.INVISIBLE
    }

}
