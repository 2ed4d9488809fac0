/*
 * Models an asset that is read from JSON through Gson and also stored as a database row by
 * toContentValues and read back by createFromCursor. The application type is kept in three private
 * flags: setApplicationType sets at most one of them, and applicationType reads them back in a
 * fixed order. Enums are saved as ordinals and turned back into constants by indexing values().
 * Equality and hashing use only id. machineDetail and distanceFromTender are @Transient, so Gson
 * skips them, and neither is written to the database.
 */
package com.dravotec.aglogic.data

import android.content.ContentValues
import android.database.Cursor

import com.google.gson.annotations.SerializedName
import com.dravotec.aglogic.dashboard.tender.dashboard.globaldata.MachineDetail
import com.dravotec.aglogic.data.db.DatabaseStorable

/***************************************************************************************************
 * Model class to keep Asset attributes
 **************************************************************************************************/
data class Asset(
        @SerializedName("id")
        val id: String,
        var isIconDisplayed: Boolean = false
) : DatabaseStorable {

    @SerializedName("name")
    private var name: String? = null

    @SerializedName("dry")
    private var isDry: Boolean = false

    @SerializedName("gas")
    private var isGas: Boolean = false

    @SerializedName("liquid")
    private var isLiquid: Boolean = false

    @Transient
    var machineDetail: MachineDetail? = null

    @SerializedName("telematicEnabled")
    var telematicsEnabled: Boolean = false

    @SerializedName("machineVin")
    var opsCenterMachineVin: String? = null

    @SerializedName("operatorName")
    var operatorName: String? = null

    @SerializedName("machineState")
    var machineState: String? = null

    @SerializedName("machineWorkRecordId")
    var machineWorkRecordID: String? = null

    @SerializedName("assetType")
    var assetType: AssetType? = null

    @SerializedName("icon")
    var machineIcon: MachineIcon? = null

    @SerializedName("machineWorkRecordStatus")
    var machineWorkRecordStatus: WorkRecord.Status? = null

    @Transient
    var distanceFromTender: String? = null

    /**
     * Checks the flags in the order dry, liquid, gas, so if JSON sets more than one flag, the
     * first match wins; for example, liquid=true and gas=true gives LIQUID. The gas flag maps to
     * ANHYDROUS, so GAS is never returned.
     */
    val applicationType: ApplicationType?
        get() {
            if (isDry) {
                return ApplicationType.DRY
            } else if (isLiquid) {
                return ApplicationType.LIQUID
            } else if (isGas) {
                return ApplicationType.ANHYDROUS
            }
            return null
        }

    fun getName(): String? {
        return name
    }

    fun setName(name: String?): Asset {
        this.name = name
        return this
    }

    /**
     * isIconDisplayed is a constructor property of the data class but is ignored here, so two
     * assets with the same id are equal whatever their other state.
     */
    override fun equals(other: Any?): Boolean {
        return other != null && other is Asset && other.id == this.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }

    /**
     * Clears the other two flags so that only one is ever set. A null argument clears all three.
     * ANHYDROUS and GAS both set isGas, so after setApplicationType(GAS), applicationType returns
     * ANHYDROUS.
     */
    fun setApplicationType(applicationType: ApplicationType?) {
        if (applicationType == null) {
            isGas = false
            isLiquid = false
            isDry = false
        } else {
            when (applicationType) {
                ApplicationType.DRY -> {
                    isDry = true
                    isGas = false
                    isLiquid = false
                }
                ApplicationType.LIQUID -> {
                    isLiquid = true
                    isGas = false
                    isDry = false
                }
                ApplicationType.ANHYDROUS -> {
                    isGas = true
                    isLiquid = false
                    isDry = false
                }
                ApplicationType.GAS -> {
                    isGas = true
                    isLiquid = false
                    isDry = false
                }
            }
        }
    }

    enum class AssetType {
        TENDER,
        APPLICATOR,
        ALL
    }

    override fun toContentValues(): ContentValues? {
        val values = ContentValues()
        values.put("asset_id", id)
        values.put("asset_name", name)
        // The ordinal is stored, so reordering AssetType changes how existing rows are read by
        // createFromCursor. A null assetType stores null.
        values.put("asset_type", assetType?.ordinal)
        // The Boolean is stored as 1 or 0, which createFromCursor turns back into a flag by
        // comparing with 1.
        values.put("telematicsEnabled", telematicsEnabled)
        values.put("opsCenterMachineVin", opsCenterMachineVin)
        values.put("operatorName", operatorName)
        values.put("assetStatus", machineState)
        values.put("assetRecordID", machineWorkRecordID)
        // If no icon is set, fixed fallback values are written: one set for TENDER, and another
        // set for any other type or for a null type.
        machineIcon?.let { machineIcon ->
            values.put("iconName", machineIcon.name)
            values.put("primaryColor", machineIcon.primaryColor)
            values.put("secondaryColor", machineIcon.secondaryColor)
        } ?: run {
            assetType?.let { assetType ->
                if (assetType == Asset.AssetType.TENDER) {
                    values.put("iconName", "generic-liquid-truck-1")
                    values.put("primaryColor", "#7e7e7e")
                    values.put("secondaryColor", "#d3d3d3")
                } else {
                    values.put("iconName", "nutrient-application-self-propelled-sprayer")
                    values.put("primaryColor", "#367C2B")
                    values.put("secondaryColor", "#FFDE00")
                }
            } ?: run {
                values.put("iconName", "nutrient-application-self-propelled-sprayer")
                values.put("primaryColor", "#367C2B")
                values.put("secondaryColor", "#FFDE00")
            }
        }
        // The status is left out of the values when null, so an update keeps the column's existing
        // value.
        machineWorkRecordStatus?.let {
            values.put("assetRecordStatus", it.ordinal)
        }
        return values
    }

    override fun toString(): String {
        return name ?: ""
    }

    companion object {
        fun createFromCursor(cursor: Cursor): Asset {
            // asset_id and the other unconditionally read columns must be in the cursor.
            // getColumnIndex returns -1 for a missing column, and reading index -1 fails.
            val asset = Asset(cursor.getString(cursor.getColumnIndex("asset_id")))
            asset.setName(cursor.getString(cursor.getColumnIndex("asset_name")))
            asset.assetType = Asset.AssetType.values()[cursor.getInt(cursor.getColumnIndex("asset_type"))]
            asset.telematicsEnabled = cursor.getInt(cursor.getColumnIndex("telematicsEnabled")) == 1
            asset.opsCenterMachineVin = cursor.getString(cursor.getColumnIndex("opsCenterMachineVin"))
            asset.operatorName = cursor.getString(cursor.getColumnIndex("operatorName"))
            asset.machineState = cursor.getString(cursor.getColumnIndex("assetStatus"))
            // The record ID comes only from an aa_wr_id column. If the query does not supply it,
            // machineWorkRecordID stays null.
            val refAssetRecordID = cursor.getColumnIndex("aa_wr_id")
            if (refAssetRecordID != -1) {
                asset.machineWorkRecordID = cursor.getString(refAssetRecordID)
            }
            // An icon is always attached, even when its three columns are null.
            val machineIcon = MachineIcon()
            machineIcon.name = cursor.getString(cursor.getColumnIndex("iconName"))
            machineIcon.primaryColor = cursor.getString(cursor.getColumnIndex("primaryColor"))
            machineIcon.secondaryColor = cursor.getString(cursor.getColumnIndex("secondaryColor"))
            asset.machineIcon = machineIcon
            // The status is set only when the column exists and is not null. Otherwise it stays
            // null.
            val statusIdx = cursor.getColumnIndex("assetRecordStatus")
            if (statusIdx >= 0 && !cursor.isNull(statusIdx)) {
                asset.machineWorkRecordStatus = WorkRecord.Status.values()[cursor.getInt(statusIdx)]
            }
            return asset
        }
    }
}
