/*
 * Models a work order that Gson fills from JSON under its SerializedName keys and that is also
 * stored in, and rebuilt from, a database row. toContentValues writes each field into a "wo_"
 * column, mostly skipping null or empty ones, and createFromCursor reads the same columns back,
 * leaving a field at its default when its column is absent or null. The modified density, rate and
 * total quantity are private, and only createFromCursor sets them, after it has read the original
 * values, because each setter compares against its original. Getters derive an applicator status,
 * the first comment line and worksite lookups from assignedAssets, comments and workSites.
 */
package com.dravotec.aglogic.data

import android.content.ContentValues
import android.database.Cursor
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.dravotec.aglogic.attachments.WorkRecordAttachment
import com.dravotec.aglogic.data.Asset.AssetType
import com.dravotec.aglogic.data.OrganizationPreferences.MeasurementSystem
import com.dravotec.aglogic.data.WorkRecord.Status
import com.dravotec.aglogic.data.db.DatabaseStorable
import com.dravotec.aglogic.pdf.S3Attachment

class WorkOrder(@SerializedName("workOrderId") val id: String) :
    ETaggedData(), DatabaseStorable {
    /**
     * No-argument form gives an empty id; WorkOrderPostResponse uses it for its default
     * workOrderDetails.
     */
    constructor() : this("")

    @SerializedName("workOrderNumber")
    var orderNumber: String? = null
        private set

    @SerializedName("workOrderType")
    var applicationType: ApplicationType? = null
        private set

    @SerializedName("totalQuantity")
    var totalQuantity: Double? = null
        private set

    @SerializedName("totalArea")
    var totalArea: Double? = null
        private set

    @SerializedName("remainingArea")
    var remainingArea: Double? = null

    @SerializedName("completedArea")
    var completedArea: Double? = null

    @SerializedName("totalDensity")
    var density: Double? = null

    /**
     * Held apart from density; only createFromCursor sets it, through setModifiedDensity, and
     * toContentValues stores it as wo_mod_density.
     */
    private var modifiedDensity: Double? = null

    @SerializedName("overallRate")
    var rate: Double? = null
        private set

    private var modifiedRate: Double? = null

    @SerializedName("analysis")
    var analysis: String? = null
        private set

    @SerializedName("crop")
    var crop: String? = null
        private set

    @SerializedName("priority")
    var isPriority = false
        private set

    @SerializedName("comments")
    var comments: String = ""

    @SerializedName("assignedAssets")
    var assignedAssets: MutableList<Asset> = ArrayList()

    @SerializedName("workSiteId")
    var workSiteId: String? = null

    @SerializedName("s3Attachments")
    var s3Attachments: MutableList<S3Attachment> = ArrayList()

    var workSites: MutableList<WorkSite> = ArrayList()

    @SerializedName("attachmentId")
    var attachmentId: String? = null

    @Transient
    var workRecordAttachments: List<WorkRecordAttachment> = ArrayList()

    @SerializedName("areaUom")
    var areaUnits: String? = null

    @SerializedName("totalQuantityUom")
    var quantityUnits: String? = null

    @SerializedName("overallRateUom")
    var rateUnits: String? = null

    @SerializedName("totalDensityUom")
    var densityUnits: String? = null

    private var modifiedTotalQuantity: Double? = null

    /**
     * Transient, so Gson skips it; createFromCursor fills it from ws_etag when the cursor has that
     * column, and toContentValues never writes it.
     */
    @Transient
    var workSiteEtag: String = ""

    @SerializedName("lineItems")
    var lineItems: MutableList<LineItem> = ArrayList()

    /**
     * Only createFromCursor sets this, from wo_farm_field_dp_text.
     */
    var displayText: String? = null
        private set
    var attachmentMetadata: AttachmentMetadata? = null

    @SerializedName("uomSystem")
    var uomSystem: MeasurementSystem? = null

    var workSite: WorkSite? = null

    /**
     * Returns a new list in assignedAssets order, empty when no asset has the given type.
     */
    fun getAssignedAssets(assetType: AssetType): List<Asset> {
        val assets = ArrayList<Asset>()
        if (assignedAssets.isEmpty()) {
            return assets
        }
        for (asset in assignedAssets) {
            if (asset.assetType == assetType) {
                assets.add(asset)
            }
        }
        return assets
    }

    // A modified value is only kept when the original exists and it differs from it, or was already modified
    private fun setModifiedDensity(d: Double) {
        // Example: density 2.0 and stored value 2.0 with nothing modified yet, so nothing is kept;
        // stored value 2.5 is kept; a null density drops any stored value.
        if (density != null && (d != density || modifiedDensity != null)) {
            modifiedDensity = d
        }
    }

    /**
     * Same rule as setModifiedDensity, checked against rate.
     */
    private fun setModifiedRate(d: Double) {
        if (rate != null && (d != rate || modifiedRate != null)) {
            modifiedRate = d
        }
    }

    /**
     * Same rule as setModifiedDensity, checked against totalQuantity.
     */
    private fun setModifiedTotalQuantity(d: Double) {
        if (totalQuantity != null && (d != totalQuantity || modifiedTotalQuantity != null)) {
            modifiedTotalQuantity = d
        }
    }

    /**
     * Scans applicators in list order and returns the first that is IN_PROCESS, COMPLETED or
     * AUTOMATED_COMPLETED, skipping null and other statuses. Example: [applicator null, applicator
     * COMPLETED] gives COMPLETED. If nothing matches, the result is NOT_STARTED.
     */
    val applicatorStatus: Status
        get() {
            for (asset in assignedAssets) {
                if (asset.assetType == AssetType.APPLICATOR) {
                    val status = asset.machineWorkRecordStatus
                    if (status != null && (status === Status.IN_PROCESS || status === Status.COMPLETED || status === Status.AUTOMATED_COMPLETED)) {
                        return status
                    }
                }
            }
            return Status.NOT_STARTED
        }

    /**
     * Either an entry point or a shape qualifies; returns null for an empty list or when no
     * worksite has either.
     */
    val firstWorkSiteHavingEntryPointOrFieldShape: WorkSite?
        get() {
            for (workSite in workSites) {
                if (workSite.fieldEntryPoint != null || workSite.fieldShape != null) {
                    return workSite
                }
            }
            return null
        }

    // First line of the comments
    val workOrderComment: String?
        get() {
            if (!TextUtils.isEmpty(comments)) {
                // Splits only on CRLF, so text broken by a bare "\n" comes back whole. Example:
                // "Edges first\r\nAvoid creek" gives "Edges first"; an empty comments string gives
                // null.
                val splitComment: Array<String> =
                    comments.split("\r\n").toTypedArray()
                if (splitComment.size != 0) {
                    return splitComment[0]
                }
            }
            return null
        }

    fun hasAttachments(): Boolean {
        return !workRecordAttachments.isEmpty()
    }

    /**
     * Unlike firstWorkSiteHavingEntryPointOrFieldShape, a field shape alone does not count here.
     */
    fun hasEntryPoint(): Boolean {
        for (workSite in workSites) {
            if (workSite.fieldEntryPoint != null) {
                return true
            }
        }
        return false
    }

    /**
     * Keys left out of the map are not part of the write, so the database default applies on
     * insert and the old value stays on update.
     */
    override fun toContentValues(): ContentValues {
        val value = ContentValues()
        value.put("wo_id", id)
        if (!TextUtils.isEmpty(orderNumber)) {
            value.put("wo_number", orderNumber)
        }
        if (applicationType != null) {
            // Stored by ordinal, and createFromCursor indexes ApplicationType.values() with it, so
            // reordering the enum constants changes what stored rows mean.
            value.put("wo_application_type", applicationType!!.ordinal)
        }
        if (totalQuantity != null) {
            value.put("wo_total_quantity", totalQuantity)
        }
        if (totalArea != null) {
            value.put("wo_total_area", totalArea)
        }
        if (remainingArea != null) {
            value.put("wo_remaining_area", remainingArea)
        }
        if (completedArea != null) {
            value.put("wo_completed_area", completedArea)
        }
        if (density != null) {
            value.put("wo_application_density", density)
        }
        if (rate != null) {
            value.put("wo_application_rate", rate)
        }

        if (!TextUtils.isEmpty(analysis)) {
            value.put("wo_analysis", analysis)
        }
        if (!TextUtils.isEmpty(crop)) {
            value.put("wo_crop", crop)
        } else {
            // An empty crop is stored as "- -", and createFromCursor reads that text back, so a
            // reloaded order has "- -" rather than null.
            value.put("wo_crop", "- -")
        }
        // Stored as 1 or 0; on reading, any value other than 1 becomes false.
        value.put("wo_is_priority", if (isPriority) 1 else 0)
        if (!TextUtils.isEmpty(comments)) {
            value.put("wo_comments", comments)
        }
        if (!TextUtils.isEmpty(workSiteId)) {
            value.put("wo_site_ref", workSiteId)
        }
        if (!TextUtils.isEmpty(attachmentId)) {
            value.put("wo_attachment_ref", attachmentId)
        }

        if (areaUnits != null) {
            value.put("wo_area_units", areaUnits)
        } else {
            // Area units are always written, so a null comes back from the database as "" rather
            // than null.
            value.put("wo_area_units", "")
        }

        if (!TextUtils.isEmpty(quantityUnits)) {
            value.put("wo_quantity_units", quantityUnits)
        }
        if (!TextUtils.isEmpty(rateUnits)) {
            value.put("wo_rate_units", rateUnits)
        }
        if (!TextUtils.isEmpty(densityUnits)) {
            value.put("wo_density_units", densityUnits)
        }
        // The three modified values are written only when set, so an unmodified order leaves those
        // columns out.
        if (modifiedDensity != null) {
            value.put("wo_mod_density", modifiedDensity)
        }
        if (modifiedRate != null) {
            value.put("wo_mod_rate", modifiedRate)
        }
        if (modifiedTotalQuantity != null) {
            value.put("wo_mod_total_quantity", modifiedTotalQuantity)
        }
        if (!TextUtils.isEmpty(displayText)) {
            value.put("wo_farm_field_dp_text", displayText)
        }

        if (uomSystem != null) {
            // The ordinal is stored as text, and createFromCursor parses it back with toInt.
            value.put("wo_uom_system", uomSystem!!.ordinal.toString())
        }
        if (eTag != null && !TextUtils.isEmpty(eTag)) {
            value.put("wo_etag", eTag)
        }
        return value
    }

    /**
     * The setter is private, so this is the only way for other code to change applicationType.
     */
    fun updateOrderApplicationType(type: ApplicationType) {
        applicationType = type
    }

    companion object {
        const val AREA_UNIT_ACRE: String = "ACRE"
        const val AREA_UNIT_AC: String = "ac"
        const val AREA_UNIT_HECTARE: String = "HECTARE"
        const val AREA_UNIT_HC: String = "hc"

        fun createFromCursor(cursor: Cursor): WorkOrder {
            // wo_id is read without the presence check the other columns get, so the cursor must
            // include it.
            val order = WorkOrder(cursor.getString(cursor.getColumnIndex("wo_id")))
            // Each of the other columns is read only if the cursor has it and it is not null, so
            // partial projections leave those fields at their defaults.
            var keyIndex = cursor.getColumnIndex("wo_number")
            if (keyIndex >= 0 && !cursor.isNull(keyIndex)) {
                order.orderNumber = cursor.getString(keyIndex)
            }
            keyIndex = cursor.getColumnIndex("wo_application_type")
            if (keyIndex >= 0 && !cursor.isNull(keyIndex)) {
                // An ordinal outside ApplicationType.values() throws here rather than leaving the
                // field null.
                order.applicationType = ApplicationType.values()[cursor.getInt(keyIndex)]
            }
            keyIndex = cursor.getColumnIndex("wo_total_quantity")
            if (keyIndex >= 0 && !cursor.isNull(keyIndex)) {
                order.totalQuantity = cursor.getDouble(keyIndex)
            }
            keyIndex = cursor.getColumnIndex("wo_total_area")
            if (keyIndex >= 0 && !cursor.isNull(keyIndex)) {
                order.totalArea = cursor.getDouble(keyIndex)
            }
            keyIndex = cursor.getColumnIndex("wo_remaining_area")
            if (keyIndex >= 0 && !cursor.isNull(keyIndex)) {
                order.remainingArea = cursor.getDouble(keyIndex)
            }
            keyIndex = cursor.getColumnIndex("wo_completed_area")
            if (keyIndex >= 0 && !cursor.isNull(keyIndex)) {
                order.completedArea = cursor.getDouble(keyIndex)
            }
            keyIndex = cursor.getColumnIndex("wo_application_density")
            if (keyIndex >= 0 && !cursor.isNull(keyIndex)) {
                order.density = cursor.getDouble(keyIndex)
            }
            keyIndex = cursor.getColumnIndex("wo_application_rate")
            if (keyIndex >= 0 && !cursor.isNull(keyIndex)) {
                order.rate = cursor.getDouble(keyIndex)
            }
            keyIndex = cursor.getColumnIndex("wo_analysis")
            if (keyIndex >= 0 && !cursor.isNull(keyIndex)) {
                order.analysis = cursor.getString(keyIndex)
            }
            keyIndex = cursor.getColumnIndex("wo_crop")
            if (keyIndex >= 0 && !cursor.isNull(keyIndex)) {
                order.crop = cursor.getString(keyIndex)
            }
            keyIndex = cursor.getColumnIndex("wo_is_priority")
            if (keyIndex >= 0 && !cursor.isNull(keyIndex)) {
                order.isPriority = 1 == cursor.getInt(keyIndex)
            }
            keyIndex = cursor.getColumnIndex("wo_comments")
            if (keyIndex >= 0 && !cursor.isNull(keyIndex)) {
                val comments = cursor.getString(keyIndex)
                if (comments != null) {
                    order.comments = comments
                }
            }
            keyIndex = cursor.getColumnIndex("wo_site_ref")
            if (keyIndex >= 0 && !cursor.isNull(keyIndex)) {
                order.workSiteId = cursor.getString(keyIndex)
            }
            keyIndex = cursor.getColumnIndex("wo_attachment_ref")
            if (keyIndex >= 0 && !cursor.isNull(keyIndex)) {
                order.attachmentId = cursor.getString(keyIndex)
            }
            keyIndex = cursor.getColumnIndex("wo_area_units")
            if (keyIndex >= 0 && !cursor.isNull(keyIndex)) {
                order.areaUnits = cursor.getString(keyIndex)
            }
            keyIndex = cursor.getColumnIndex("wo_quantity_units")
            if (keyIndex >= 0 && !cursor.isNull(keyIndex)) {
                order.quantityUnits = cursor.getString(keyIndex)
            }
            keyIndex = cursor.getColumnIndex("wo_rate_units")
            if (keyIndex >= 0 && !cursor.isNull(keyIndex)) {
                order.rateUnits = cursor.getString(keyIndex)
            }
            keyIndex = cursor.getColumnIndex("wo_density_units")
            if (keyIndex >= 0 && !cursor.isNull(keyIndex)) {
                order.densityUnits = cursor.getString(keyIndex)
            }
            // These must come after density, rate and total quantity are read, since each setter
            // compares against its original. If the original column was null, the stored modified
            // value is dropped.
            keyIndex = cursor.getColumnIndex("wo_mod_density")
            if (keyIndex >= 0 && !cursor.isNull(keyIndex)) {
                order.setModifiedDensity(cursor.getDouble(keyIndex))
            }
            keyIndex = cursor.getColumnIndex("wo_mod_rate")
            if (keyIndex >= 0 && !cursor.isNull(keyIndex)) {
                order.setModifiedRate(cursor.getDouble(keyIndex))
            }
            keyIndex = cursor.getColumnIndex("wo_mod_total_quantity")
            if (keyIndex >= 0 && !cursor.isNull(keyIndex)) {
                order.setModifiedTotalQuantity(cursor.getDouble(keyIndex))
            }
            keyIndex = cursor.getColumnIndex("wo_etag")
            if (keyIndex >= 0 && !cursor.isNull(keyIndex)) {
                order.eTag = cursor.getString(keyIndex)
            }
            keyIndex = cursor.getColumnIndex("ws_etag")
            if (keyIndex >= 0 && !cursor.isNull(keyIndex)) {
                order.workSiteEtag = cursor.getString(keyIndex)
            }
            keyIndex = cursor.getColumnIndex("wo_farm_field_dp_text")
            if (keyIndex >= 0 && !cursor.isNull(keyIndex)) {
                order.displayText = cursor.getString(keyIndex)
            }
            keyIndex = cursor.getColumnIndex("wo_uom_system")
            if (keyIndex >= 0 && !cursor.isNull(keyIndex)) {
                val systems = MeasurementSystem.values()
                // Text that is not an integer throws NumberFormatException, and an out-of-range
                // number throws an index error.
                order.uomSystem = systems[cursor.getString(keyIndex).toInt()]
            }
            return order
        }
    }
}
