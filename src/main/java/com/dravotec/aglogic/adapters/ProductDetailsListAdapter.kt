/*
 * Shows one row per line item with its planned quantity and rate, an editable actual quantity, a
 * unit spinner and the computed adjusted rate, and writes the user's changes straight back into
 * the shared LineItem objects. Binding fills each row from its item. Typing a quantity stores it
 * as adjustedQuantity, and picking a unit converts that quantity into the new unit. Both kinds of
 * edit tell the callback whether any item now differs from its original values. updateAdjustedRate
 * and toggleSpinnerState change every item or the adapter's own state and then rebind all rows, so
 * the views always show what the items hold.
 */
package com.dravotec.aglogic.adapters

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dravotec.aglogic.R
import com.dravotec.aglogic.app.AgLogicApplication
import com.dravotec.aglogic.data.LineItem
import com.dravotec.aglogic.data.OrganizationPreferences
import com.dravotec.aglogic.data.nonuom.Mass
import com.dravotec.aglogic.data.nonuom.StandardUom
import com.dravotec.aglogic.data.nonuom.Volume
import com.dravotec.aglogic.ui.AutoAdjustQuantityDialog
import com.dravotec.aglogic.ui.StandardUOMAdapterConfiguration
import com.dravotec.aglogic.ui.view.edittext.AdjustQuantityEditText
import com.dravotec.aglogic.ui.view.edittext.AdjustQuantityEditTextListener
import com.dravotec.aglogic.unitconversions.UnitConverter
import com.dravotec.aglogic.unitconversions.UnitSystem
import com.dravotec.aglogic.utils.AppUtils
import com.dravotec.aglogic.utils.IllogicalUomConversionException
import com.dravotec.aglogic.utils.PreferencesUtils
import java.util.Locale

/**
 * spinnerState is the adapter-wide switch for whether unit spinners may be used, and uomSystem,
 * when not null, limits the offered units to that measurement system.
 */
class ProductDetailsListAdapter(val productList: List<LineItem>,
                                private val standardUom: StandardUom,
                                private var spinnerState: Boolean,
                                private var uomSystem: OrganizationPreferences.MeasurementSystem?,
                                private val productDetailAdapterCallback: AutoAdjustQuantityDialog.ProductDetailAdapterCallback) : RecyclerView.Adapter<ProductDetailsListAdapter.ProductDetailsItemRowHolder>() {
    /**
     * Set from the parent in onCreateViewHolder; initData reads it for string formatting, so it
     * relies on a holder having been created before any bind.
     */
    private lateinit var context: Context

    override fun onCreateViewHolder(viewGroup: ViewGroup, i: Int): ProductDetailsItemRowHolder {
        val inflater = LayoutInflater.from(viewGroup.context)
        val view = inflater.inflate(R.layout.product_details_item_row, viewGroup, false)
        context = viewGroup.context
        return ProductDetailsItemRowHolder(view)
    }

    override fun onBindViewHolder(productDetailsItemRowHolder: ProductDetailsItemRowHolder, i: Int) {
        // The spinner listener looks up the row's item through this tag, and it ignores selections
        // while the tag is null.
        productDetailsItemRowHolder.uomSpinner.tag = i
        val product = productList[i]
        initData(productDetailsItemRowHolder, product)
    }

    /**
     * An adjusted quantity, even zero, takes precedence over the original actual quantity.
     */
    private fun getActualQuantity(item: LineItem): Double {
        return (item.adjustedQuantity ?: item.actualQuantity).toDouble()
    }

    /**
     * Copies the display name, unit, domain id and unit system into a new Mass; the result is
     * stored where a Volume is expected.
     */
    private fun getMassObject(volume: Volume): Mass {
        val mass = Mass()
        mass.displayName = volume.displayName
        mass.unit = volume.unit
        mass.vrDomainId = volume.vrDomainId
        mass.unitSystem = volume.unitSystem
        return mass
    }

    /**
     * Works on a copy so the shared standard lists are never changed, and it needs the chosen list
     * to be non-empty because removeAt(0) throws otherwise. Entries whose unitSystem is null stay
     * in the list. An entry is removed only when its unitSystem is set and differs from uomSystem.
     */
    private fun getRequiredUOMList(isVolume: Boolean): List<*> {
        val list = if (isVolume) ArrayList(standardUom.listVolume) else ArrayList(standardUom.listMass)
        // The first entry of the standard list is skipped
        list.removeAt(0)
        val uomSystem = uomSystem
        if (uomSystem != null) {
            val iterator: MutableIterator<*> = list.iterator()
            while (iterator.hasNext()) {
                val volume = iterator.next() as Volume?
                if (volume != null) {
                    val unitSystem = volume.unitSystem
                    if (unitSystem != null && unitSystem != uomSystem) {
                        iterator.remove()
                    }
                }
            }
        }
        return list
    }

    private fun initData(productDetailsItemRowHolder: ProductDetailsItemRowHolder,
                         item: LineItem) {
        // Unlike getActualQuantity, the field shows the adjusted quantity only when it is
        // positive. For example, adjusted 0.0 with actual 12.5 displays 12.5.
        productDetailsItemRowHolder.productName.text = item.description.lowercase(Locale.getDefault())
        productDetailsItemRowHolder.plannedQuantity.text = context.getString(R.string.quantity_unit_formatted_string, item.quantity.toString(), item.quantityUnits)
        productDetailsItemRowHolder.plannedRate.text = context.getString(R.string.quantity_unit_formatted_string, item.rate.toString(), item.rateUnits)
        val quantity = if (item.adjustedQuantity != null && item.adjustedQuantity.`toDouble`() > 0) item.adjustedQuantity else item.actualQuantity
        productDetailsItemRowHolder.actualQuantity.setText(quantity.toString())
        var adjustedUOM = item.adjustedUOM
        // A unit that is not in the volume list is treated as a mass unit, and the mass list is
        // offered instead.
        val isVolume = standardUom.listVolume.contains(adjustedUOM)
        val validUOM = item.isValidUOM
        // An invalid unit gets an empty, disabled spinner and keeps its stored adjustedUOM
        // untouched.
        val listUOM: List<*> = if (validUOM) getRequiredUOMList(isVolume) else ArrayList<Any>()
        if (!isVolume) {
            adjustedUOM = getMassObject(adjustedUOM)
        }

        setSpinnerDataWithOnlyString(productDetailsItemRowHolder.uomSpinner, listUOM, adjustedUOM, validUOM)
        // Writes back the spinner's own list entry, so the item ends up holding the list's
        // instance rather than the Mass copy made above.
        if (validUOM) item.adjustedUOM = productDetailsItemRowHolder.uomSpinner.selectedItem as Volume
        // Stays blank until updateAdjustedRate has computed a rate for this item.
        productDetailsItemRowHolder.adjustedRate.text = if (item.adjustedRate == null) "" else context.getString(R.string.adjusted_rate_formatted_string, item.adjustedRate, item.rateUnits)
    }

    /**
     * Items with no actual quantity or a non-positive one are skipped entirely. A unit change
     * counts only for valid units and is compared by display name. A quantity change counts when
     * adjustedQuantity is set and differs, so an item with actual 10 and adjusted 10 in the same
     * unit is unmodified, and an item whose adjusted quantity was cleared by bad input is
     * unmodified too.
     */
    private val isQuantitiesModifiedForAnyLineItem: Boolean
        private get() {
            for (item in productList) {
                val originalQuantity = item.actualQuantity ?: continue
                if (originalQuantity <= 0) continue
                val originalUOM = item.actualUOM
                val modifiedUOM = item.adjustedUOM
                if (item.isValidUOM && originalUOM != null && modifiedUOM != null &&
                        originalUOM.displayName != modifiedUOM.displayName)
                    return true
                if (item.adjustedQuantity != null && item.adjustedQuantity != originalQuantity)
                    return true
            }
            return false
        }

    val isAnyModification: Boolean
        get() = isQuantitiesModifiedForAnyLineItem

    /**
     * If a conversion throws, the item keeps its previous unit, and the full rebind resets the
     * spinner to that unit.
     */
    private fun onUOMChanged(volume: Volume, item: LineItem) {
        try {
            if (PreferencesUtils.isConnectedWithOpsCenter()) {
                onUoMConversionForOPC(item, volume)
            } else {
                onUoMConversionForAgLogic(item, volume)
            }
        } catch (e: IllogicalUomConversionException) {
            e.printStackTrace()
            notifyDataSetChanged()
        }
    }

    @Throws(IllogicalUomConversionException::class)
    private fun onUoMConversionForAgLogic(item: LineItem, volume: Volume) {
        // Both units are looked up by display name. If either is unknown, the quantity is reset to
        // the original actual quantity instead of being converted. Otherwise the current quantity
        // is converted from the old unit to the selected one.
        val adjustedUoM = com.dravotec.aglogic.utils.StandardUom.getStandardUomMap()[item.adjustedUOM!!.displayName]
        val selectedUom = com.dravotec.aglogic.utils.StandardUom.getStandardUomMap()[volume.displayName]
        if (adjustedUoM == null || selectedUom == null) {
            item.adjustedQuantity = item.actualQuantity
        } else {
            val standardUom = com.dravotec.aglogic.utils.StandardUom.getStandardUomMap()[item.adjustedUOM!!.displayName]
            item.adjustedQuantity = standardUom?.convertTo(item.adjustedQuantity ?: item.actualQuantity,
                    com.dravotec.aglogic.utils.StandardUom.getStandardUomMap()[volume.displayName])
        }
        // Assigned only after the conversion, because the conversion reads the old unit from
        // item.adjustedUOM. The rate is reset to actualRate until updateAdjustedRate runs again.
        item.adjustedUOM = volume
        item.adjustedRate = item.actualRate
        productDetailAdapterCallback.productQuantitiesModified(isQuantitiesModifiedForAnyLineItem)
    }

    /**
     * Converts by unit code within the selected unit's domain, using the app's measurement system.
     * Any missing unit or a missing current unit resets the quantity to the original actual
     * quantity.
     */
    private fun onUoMConversionForOPC(item: LineItem, volume: Volume) {
        val adjustedUOM = item.adjustedUOM
        if (adjustedUOM != null) {
            val unitSystem = UnitSystem.unitSystemByName(AppUtils.getMeasurementSystem(AgLogicApplication.context).name)
            val quantity = item.adjustedQuantity ?: item.actualQuantity
            val fromUnit = adjustedUOM.unit
            if (fromUnit != null) {
                val toUnit = volume.unit
                if (toUnit != null) {
                    item.adjustedQuantity = UnitConverter.convert(quantity, fromUnit, toUnit, volume.vrDomainId,
                            unitSystem).`toDouble`()
                } else {
                    item.adjustedQuantity = item.actualQuantity
                }
            } else {
                item.adjustedQuantity = item.actualQuantity
            }
        } else {
            item.adjustedQuantity = item.actualQuantity
        }
        item.adjustedUOM = volume
        item.adjustedRate = item.actualRate
        productDetailAdapterCallback.productQuantitiesModified(isQuantitiesModifiedForAnyLineItem)
    }

    /**
     * The rate is scaled by how the actual quantity and applied amount compare with the plan. For
     * example, quantity 100, rate 2 and actualAppliedRate 4 give plannedTotal 400; an actual
     * quantity of 120 in the same unit with actualApplied 500 gives 120 × 2 × 500 / 400 = 300. A
     * zero plannedTotal falls back to the planned rate instead of dividing by zero.
     */
    private fun setAdjustedRateValue(item: LineItem, actualApplied: Double, actualAppliedRate: Double) {
        val plannedTotal = item.quantity * actualAppliedRate

        if (plannedTotal != 0.0) {
            item.adjustedRate = when {
                item.quantityUOM.displayName == item.adjustedUOM!!.displayName -> {
                    getActualQuantity(item) * item.rate * actualApplied / plannedTotal
                }
                else -> {
                    // When units differ, the actual quantity is first expressed in the planned
                    // quantity's unit so that both sides of the ratio match.
                    AppUtils.convertValueToGivenUoM(getActualQuantity(item),
                            item.adjustedUOM,
                            item.quantityUOM) * item.rate * actualApplied / plannedTotal
                }
            }
        } else {
            item.adjustedRate = item.rate
        }
    }

    private fun setSpinnerDataWithOnlyString(spinner: Spinner?, list: List<*>, volume: Volume, isValidUom: Boolean) {
        if (spinner != null) {
            val standardUOMAdapterConfiguration = StandardUOMAdapterConfiguration()
            standardUOMAdapterConfiguration.textSize = 15
            standardUOMAdapterConfiguration.textColor = Color.BLACK
            standardUOMAdapterConfiguration.layout = R.layout.object_spinner_row
            standardUOMAdapterConfiguration.showDisplayName = true
            spinner.adapter = StandardUomAdapter(standardUOMAdapterConfiguration, list, volume.displayName)
            // The spinner is enabled only when the adapter-wide switch is on and the item's unit
            // is valid.
            spinner.isEnabled = spinnerState && isValidUom
            // The selection is found by equality with the item's unit, which is why initData
            // passes the list's matching entry type.
            spinner.setSelection(list.indexOf(volume))
        }
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    /**
     * Rebinding every row reapplies isEnabled to each spinner.
     */
    fun toggleSpinnerState(spinnerState: Boolean) {
        this.spinnerState = spinnerState
        notifyDataSetChanged()
    }

    /**
     * Mutates every item in place and then rebinds so the new rates appear.
     */
    fun updateAdjustedRate(actualApplied: Double, actualAppliedRate: Double) {
        for (item in productList) setAdjustedRateValue(item, actualApplied, actualAppliedRate)
        notifyDataSetChanged()
    }

    /**
     * Listeners are attached once per holder and reused across binds, so each one resolves its
     * item at event time through the spinner tag or absoluteAdapterPosition.
     */
    inner class ProductDetailsItemRowHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var productName: TextView
        lateinit var plannedQuantity: TextView
        lateinit var plannedRate: TextView
        lateinit var actualQuantity: AdjustQuantityEditText
        lateinit var uomSpinner: Spinner
        lateinit var adjustedRate: TextView

        init {
            initRow(itemView)
        }

        private fun initRow(view: View) {
            productName = view.findViewById(R.id.product_name)
            plannedQuantity = view.findViewById(R.id.planned_quantity_unit)
            plannedRate = view.findViewById(R.id.planned_rate_unit)
            actualQuantity = view.findViewById(R.id.actual_quantity_unit)
            uomSpinner = view.findViewById(R.id.uom)
            adjustedRate = view.findViewById(R.id.adjusted_rate)

            val actualQuantityEditTextChangeListener = ActualQuantityEditTextChangeListener()
            actualQuantity.addTextChangedListener(actualQuantityEditTextChangeListener)
            // Returns false so the Done action is not consumed. Modification is reported when
            // editing ends rather than on each keystroke.
            actualQuantity.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE)
                    productDetailAdapterCallback.productQuantitiesModified(isQuantitiesModifiedForAnyLineItem)
                false
            }

            // Dismissing the keyboard with Back also ends an edit, so it reports the same way.
            actualQuantity.setOnEditTextImeBackListener(object : AdjustQuantityEditTextListener {
                override fun onKeyboardDismiss(text: AdjustQuantityEditText, action: String) {
                    productDetailAdapterCallback.productQuantitiesModified(isQuantitiesModifiedForAnyLineItem)
                }
            })

            uomSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(adapterView: AdapterView<*>, view: View?, i: Int, l: Long) {
                    if (i != -1 && adapterView.tag != null) {
                        val volume = adapterView.getItemAtPosition(i) as Volume
                        val item = productList[adapterView.tag as Int]
                        // Selecting the unit the item already holds does nothing, which also
                        // covers the selection made during binding.
                        if (item.adjustedUOM!!.displayName == volume.displayName)
                            return
                        onUOMChanged(volume, item)
                        // The watcher is detached while the converted quantity is written, so this
                        // programmatic text change is not stored back as a user edit.
                        actualQuantity.removeTextChangedListener(actualQuantityEditTextChangeListener)
                        actualQuantity.setText(item.adjustedQuantity.toString())
                        actualQuantity.addTextChangedListener(actualQuantityEditTextChangeListener)
                    }
                }

                override fun onNothingSelected(adapterView: AdapterView<*>) {}
            })
        }

        inner class ActualQuantityEditTextChangeListener : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Text set during binding happens without focus, so it never overwrites the item's
                // values.
                if (!actualQuantity.hasFocus()) return
                try {
                    productList[absoluteAdapterPosition].adjustedQuantity = s.toString().`toDouble`()
                } catch (e: NumberFormatException) {
                    // Empty or non-numeric text clears the adjusted quantity, so getActualQuantity
                    // falls back to the actual quantity and the item no longer counts as modified
                    // by quantity.
                    productList[absoluteAdapterPosition].adjustedQuantity = null
                }
            }
        }
    }
}
