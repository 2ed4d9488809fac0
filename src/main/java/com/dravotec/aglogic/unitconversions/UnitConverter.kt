/*
 * Converts a numeric value between units of measure and formats it as a string with the number of
 * decimals the representation library prescribes for the target unit and unit system.
 * initUnitConversions must run first, because convert reads lateinit fields that it fills. Calling
 * convert earlier throws UninitializedPropertyAccessException. The representation's default unit
 * for the system is checked before its preference list.
 */
package com.dravotec.aglogic.unitconversions

import android.content.Context

import com.wellatec.isg.opscenter.unitsystem.unitsandreps.ManagerFactory
import com.wellatec.isg.opscenter.unitsystem.unitsandreps.UnitAndRepSystemProvider
import com.wellatec.isg.opscenter.unitsystem.unitsandreps.converters.UnitOfMeasureConverter
import com.wellatec.isg.opscenter.unitsystem.unitsandreps.reps.Representation
import com.wellatec.isg.opscenter.unitsystem.unitsandreps.reps.RepresentationManager
import com.wellatec.isg.opscenter.unitsystem.unitsandreps.units.UnitSystemManager

import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

object UnitConverter {

    private lateinit var representationManager: RepresentationManager
    private lateinit var unitSystemManager :UnitSystemManager
    private lateinit var unitConverter: UnitOfMeasureConverter


    /**
     * Formats with US separators and then strips grouping commas. Minimum and maximum fraction
     * digits are both set, so trailing zeros are padded: 1234.5 with 0 decimals gives "1,235",
     * which becomes "1235", and 3.0 with 2 decimals gives "3.00".
     */
    private fun getRoundOffValue(value: Double, decimal: Int): String {
        val nf = NumberFormat.getInstance(Locale.US)
        nf.maximumFractionDigits = decimal
        nf.roundingMode = RoundingMode.HALF_UP
        nf.minimumFractionDigits = decimal
        return nf.format(value).replace(",", "")
    }

    fun convert(value: Double,sourceUom: String,destUom:String,representationId:String?,
                destinationUnitSystem:UnitSystem):String{
        // The conversion happens first and does not depend on the representation, so an unknown or
        // null representationId still yields a converted value.
        val totalAreaConverted = unitConverter.convert(value,sourceUom,destUom)

        val representationObject : Representation? = representationId?.let { representationManager.getRepresentation(it) }



        // The representation's default unit for the target system is taken from the library enum
        // that the app's UnitSystem wraps.
        val defulatUom = representationObject?.uomDefaults
            ?.get(destinationUnitSystem.v3UnitSystem)

        // A null default never equals the non-null destUom, so a missing representation falls
        // through to the preference search.
        if (defulatUom?.unitOfMeasure == destUom){
            // The non-null assertion holds because a matching default can only come from a
            // non-null representation.
            val decimal = representationObject!!.decimal
            return if(decimal != null){
                getRoundOffValue(totalAreaConverted,decimal.toInt())
            }else{
                totalAreaConverted.toString()
            }
        }
        // Only preferences for both the destination unit and the destination system count, and the
        // first match supplies the decimals.
        val uomPrefsFiltered = representationObject?.uomPreferences?.run {
            filter {
                it.unitOfMeasure == destUom
                        && it.unitOfMeasureSystem == destinationUnitSystem.v3UnitSystem
            }
        }

        return if (!uomPrefsFiltered.isNullOrEmpty()) {
            getRoundOffValue(totalAreaConverted,uomPrefsFiltered[0].decimal)
        }else{
            // With no matching default or preference, the value is returned with Double's own
            // toString and no rounding.
            totalAreaConverted.toString()
        }

    }

    /**
     * Builds one ManagerFactory and takes all three managers from it, so they share the same
     * provider.
     */
    fun initUnitConversions(context:Context){
        val unitAndRepSystemProvider: UnitAndRepSystemProvider = ManagerFactory(context)
        unitSystemManager = unitAndRepSystemProvider.unitSystemManager
        representationManager = unitAndRepSystemProvider.representationManager
        unitConverter = unitAndRepSystemProvider.unitOfMeasureConverter
    }
}
