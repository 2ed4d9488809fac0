/*
 * Models one work site: a customer with an optional farm and field. Gson maps it from JSON through
 * the SerializedName keys, and it is saved to and loaded from a SQLite table. toContentValues
 * flattens the properties into columns, turning the entry marker into a lat/lng pair and the
 * boundary into text via FieldShape, and the companion's getFromCursor rebuilds an instance from
 * the same columns. Identity for equals and hashCode comes from the order reference plus the
 * customer, farm and field ids, not from id, and toString shows the most specific name present.
 */
package com.dravotec.aglogic.data

import android.content.ContentValues
import android.database.Cursor
import android.text.TextUtils
import com.google.android.gms.maps.model.LatLng
import com.google.gson.annotations.SerializedName
import com.dravotec.aglogic.data.db.DatabaseStorable
import com.dravotec.aglogic.data.geo.FieldShape
import com.dravotec.aglogic.data.geo.MapMarker
import com.dravotec.aglogic.utils.AppUtils

/**
 * id is always written to ws_id but plays no part in equals or hashCode; the no-argument
 * constructor below sets it to an empty string.
 */
class WorkSite(@SerializedName("id") val id: String) : DatabaseStorable {

    @SerializedName("customerId")
    var customerId: String? = null

    @SerializedName("farmId")
    var farmId: String? = null

    @SerializedName("fieldId")
    var fieldId: String? = null

    @SerializedName("opsCenterFieldId")
    var opsCenterFieldId: String? = null

    @SerializedName("customerName")
    var customerName: String? = null

    /**
     * Settable only inside this class, which getFromCursor does; Gson fills it from the
     * customerPhoneNumber key.
     */
    @SerializedName("customerPhoneNumber")
    var customerPhone: String? = null
        private set

    @SerializedName("customerEmail")
    var customerEmail: String? = null

    @SerializedName("farmName")
    var farmName: String? = null

    /**
     * Private, so outside code cannot read it; it travels only through Gson, toContentValues and
     * getFromCursor, and fieldPhone below works the same way.
     */
    @SerializedName("farmPhoneNumber")
    private var farmPhone: String? = null

    @SerializedName("farmEmail")
    var farmEmail: String? = null

    @SerializedName("fieldName")
    var fieldName: String? = null

    @SerializedName("fieldPhoneNumber")
    private var fieldPhone: String? = null

    @SerializedName("fieldEmail")
    var fieldEmail: String? = null

    @SerializedName("entryPoint")
    var fieldEntryPoint: MapMarker? = null

    /**
     * Filled from the boundary key. toContentValues stores it in fb_coordinates as text from
     * FieldShape.createStringFromFieldShape, and getFromCursor parses that text back, leaving this
     * null when parsing returns null.
     */
    @SerializedName("boundary")
    var fieldShape: FieldShape? = null
        private set

    @SerializedName("area")
    var area: String? = null

    @SerializedName("boundaryId")
    var boundaryId: String? = null

    @SerializedName("boundaryName")
    var boundaryName: String? = null

    @SerializedName("signalType")
    var signalType: String? = null

    @SerializedName("areaUOM")
    var areaUOM: String? = null

    @SerializedName("customerAddress")
    var customerAddress: Address? = null

    @SerializedName("farmAddress")
    var farmAddress: Address? = null

    @SerializedName("fieldAddress")
    var fieldAddress: Address? = null


    /**
     * Only getFromCursor sets guid, from an integer ws_guid column turned into text, and
     * toContentValues never writes it; itemPosition and filterType are neither read nor written
     * anywhere in this class.
     */
    var guid: String? = null
    var itemPosition: Int? = null
    /**
     * Takes part in equals and hashCode and is always put into ws_wo_ref, even when null.
     */
    var orderRef: String? = null
    var filterType: FilterType? = null

    enum class FilterType {
        SELECTED,
        NOT_SELECTED,
        NO_ENTRY_POINT,
        NO_ENTRY_POINT_NO_BOUNDARY
    }

    /**
     * Chooses by specificity: fieldName when fieldId is non-empty, else farmName when farmId is
     * non-empty, else customerName. For example, fieldId "" with farmId set gives farmName.
     * Returns "" when the chosen name is null, even if another name is set.
     */
    override fun toString(): String {
        val displayName: String? = if (this.hasField())
            this.fieldName
        else if (this.hasFarm())
            this.farmName
        else
            this.customerName

        return displayName ?: ""
    }

    /**
     * Equal when orderRef, customerId, farmId and fieldId all match, with null matching null, so
     * two objects with different id values can still be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WorkSite) return false

        return orderRef == other.orderRef &&
            customerId == other.customerId &&
            farmId == other.farmId &&
            fieldId == other.fieldId
    }

    /**
     * Hashes the same four values that equals compares, so equal objects hash alike in sets and
     * maps.
     */
    override fun hashCode(): Int {
        return listOf(orderRef, customerId, farmId, fieldId).hashCode()
    }

    /**
     * Text columns that AppUtils.isEmptyText rejects are left out rather than put as null, so an
     * update keeps the stored value of those columns. ws_customer_id and ws_wo_ref are put even
     * when null.
     */
    override fun toContentValues(): ContentValues {
        val values = ContentValues()
        values.put("ws_id", id)

        if (!AppUtils.isEmptyText(customerName))
            values.put("ws_customer_name", customerName)
        if (!AppUtils.isEmptyText(area))
            values.put("area", area)
        if (!AppUtils.isEmptyText(areaUOM))
            values.put("area_uom", areaUOM)
        if (!AppUtils.isEmptyText(customerPhone))
            values.put("ws_customer_phone", customerPhone)
        if (!AppUtils.isEmptyText(customerEmail))
            values.put("ws_customer_email", customerEmail)
        if (!AppUtils.isEmptyText(farmName))
            values.put("ws_farm_name", farmName)
        if (!AppUtils.isEmptyText(farmPhone))
            values.put("ws_farm_phone", farmPhone)
        if (!AppUtils.isEmptyText(farmEmail))
            values.put("ws_farm_email", farmEmail)
        if (!AppUtils.isEmptyText(fieldName))
            values.put("ws_field_name", fieldName)
        if (!AppUtils.isEmptyText(fieldPhone))
            values.put("ws_field_phone", fieldPhone)
        if (!AppUtils.isEmptyText(fieldEmail))
            values.put("ws_field_email", fieldEmail)

        values.put("ws_customer_id", customerId)

        if (!AppUtils.isEmptyText(farmId))
            values.put("ws_farm_id", farmId)
        if (!AppUtils.isEmptyText(fieldId))
            values.put("ws_field_id", fieldId)
        if (!AppUtils.isEmptyText(opsCenterFieldId))
            values.put("ws_ops_center_field_id", opsCenterFieldId)

        // When the marker reports no coordinates, both columns are put as null.
        if (fieldEntryPoint != null) {
            val coordinates = fieldEntryPoint!!.getCoordinates()
            values.put("ws_field_entry_lat", coordinates?.latitude)
            values.put("ws_field_entry_lng", coordinates?.longitude)
        }

        if (fieldShape != null)
            values.put(
                "fb_coordinates",
                FieldShape.createStringFromFieldShape(fieldShape!!)
            )

        // These boundary values are checked only for null, so an empty string is still stored.
        if (this.boundaryId != null)
            values.put("ws_boundary_id", this.boundaryId)
        if (this.boundaryName != null)
            values.put("ws_boundary_name", this.boundaryName)
        if (this.signalType != null)
            values.put("ws_boundary_signal_type", this.signalType)

        values.put("ws_wo_ref", orderRef)

        return values
    }

    /**
     * True only when an entry marker exists and reports coordinates; a marker with null
     * coordinates counts as no entry point.
     */
    fun hasCoordinates(): Boolean {
        return fieldEntryPoint != null && fieldEntryPoint!!.getCoordinates() != null
    }

    /**
     * TextUtils.isEmpty is true for null and for a zero-length string, so an id of "" means no
     * field; hasFarm below follows the same rule.
     */
    fun hasField(): Boolean {
        return !TextUtils.isEmpty(fieldId)
    }

    fun hasFarm(): Boolean {
        return !TextUtils.isEmpty(farmId)
    }

    /**
     * Builds a work site with an empty id, for callers that set properties afterwards.
     */
    constructor() : this("")

    companion object {

        // Reads each remaining row via moveToNext, so the cursor should sit before its first row;
        // an empty cursor gives an empty list. The cursor is closed here, so callers must not use
        // it afterwards.
        fun createFromCursor(cursor: Cursor): List<WorkSite> {
            val worksites = ArrayList<WorkSite>()
            while (cursor.moveToNext()) {
                worksites.add(getFromCursor(cursor))
            }
            cursor.close()
            return worksites
        }

        @JvmStatic
        fun getFromCursor(cursor: Cursor): WorkSite {
            val id = cursor.getString(cursor.getColumnIndex("ws_id"))
            val worksite = WorkSite(id)
            val columnIndex = cursor.getColumnIndex("ws_guid")
            if (columnIndex >= 0 && !cursor.isNull(columnIndex)) {
                worksite.guid = cursor.getInt(columnIndex).toString()
            }

            val columnIndexArea = cursor.getColumnIndex("area")
            if ((columnIndexArea >= 0) && !cursor.isNull(columnIndexArea)) {
                worksite.area = cursor.getString(columnIndexArea)
            }

            val columnIndexAreaUOM = cursor.getColumnIndex("area_uom")
            if ((columnIndexAreaUOM >= 0) && !cursor.isNull(columnIndexAreaUOM)) {
                worksite.areaUOM = cursor.getString(columnIndexAreaUOM)
            }

            val columnIndexCustomerId = cursor.getColumnIndex("ws_customer_id")
            if (columnIndexCustomerId >= 0 && !cursor.isNull(columnIndexCustomerId)) {
                worksite.customerId = cursor.getString(columnIndexCustomerId)
            }
            val columnIndexCustName = cursor.getColumnIndex("ws_customer_name")
            if (columnIndexCustName >= 0 && !cursor.isNull(columnIndexCustName)) {
                worksite.customerName = cursor.getString(columnIndexCustName)
            }
            val columnIndexCustPhone = cursor.getColumnIndex("ws_customer_phone")
            if (columnIndexCustPhone >= 0 && !cursor.isNull(columnIndexCustPhone)) {
                worksite.customerPhone = cursor.getString(columnIndexCustPhone)
            }
            val columnIndexCustEmail = cursor.getColumnIndex("ws_customer_email")
            if (columnIndexCustEmail >= 0 && !cursor.isNull(columnIndexCustEmail)) {
                worksite.customerEmail = cursor.getString(columnIndexCustEmail)
            }

            val columnIndexFarmId = cursor.getColumnIndex("ws_farm_id")
            if (columnIndexFarmId >= 0 && !cursor.isNull(columnIndexFarmId)) {
                worksite.farmId = cursor.getString(columnIndexFarmId)
            }
            val columnIndexFarmName = cursor.getColumnIndex("ws_farm_name")
            if (columnIndexFarmName >= 0 && !cursor.isNull(columnIndexFarmName)) {
                worksite.farmName = cursor.getString(columnIndexFarmName)
            }
            val columnIndexFarmPhone = cursor.getColumnIndex("ws_farm_phone")
            if (columnIndexFarmPhone >= 0 && !cursor.isNull(columnIndexFarmPhone)) {
                worksite.farmPhone = cursor.getString(columnIndexFarmPhone)
            }
            val columnIndexFarmEmail = cursor.getColumnIndex("ws_farm_email")
            if (columnIndexFarmEmail >= 0 && !cursor.isNull(columnIndexFarmEmail)) {
                worksite.farmEmail = cursor.getString(columnIndexFarmEmail)
            }


            val columnIndexFieldId = cursor.getColumnIndex("ws_field_id")
            if (columnIndexFieldId >= 0 && !cursor.isNull(columnIndexFieldId))
                worksite.fieldId = cursor.getString(columnIndexFieldId)

            val columnIndexOpsCenterFieldId =
                cursor.getColumnIndex("ws_ops_center_field_id")
            if (columnIndexOpsCenterFieldId >= 0 && !cursor.isNull(columnIndexOpsCenterFieldId))
                worksite.opsCenterFieldId = cursor.getString(columnIndexOpsCenterFieldId)

            val columnIndexFieldName = cursor.getColumnIndex("ws_field_name")
            if (columnIndexFieldName >= 0 && !cursor.isNull(columnIndexFieldName)) {
                worksite.fieldName = cursor.getString(columnIndexFieldName)
            }
            val columnIndexFieldPhone = cursor.getColumnIndex("ws_field_phone")
            if (columnIndexFieldPhone >= 0 && !cursor.isNull(columnIndexFieldPhone)) {
                worksite.fieldPhone = cursor.getString(columnIndexFieldPhone)
            }
            val columnIndexFieldEmail = cursor.getColumnIndex("ws_field_email")
            if (columnIndexFieldEmail >= 0 && !cursor.isNull(columnIndexFieldEmail)) {
                worksite.fieldEmail = cursor.getString(columnIndexFieldEmail)
            }

            // Latitude gates the whole entry point: when it is present, longitude is read from
            // ws_field_entry_lng and both go into one MapMarker.
            val columnIndexFieldEntryLat =
                cursor.getColumnIndex("ws_field_entry_lat")
            if (columnIndexFieldEntryLat >= 0 && !cursor.isNull(columnIndexFieldEntryLat)) {
                val lat = cursor.getDouble(columnIndexFieldEntryLat)
                val lng = cursor.getDouble(cursor.getColumnIndex("ws_field_entry_lng"))
                val entryMarker = MapMarker(LatLng(lat, lng))
                worksite.fieldEntryPoint = entryMarker
            }

            val columnIndexBoundaryCoordinates = cursor.getColumnIndex("fb_coordinates")
            if (columnIndexBoundaryCoordinates >= 0 && !cursor.isNull(columnIndexBoundaryCoordinates)) {
                val fieldShape =
                    FieldShape.createFromString(cursor.getString(columnIndexBoundaryCoordinates))
                if (fieldShape != null) {
                    worksite.fieldShape = fieldShape
                }
            }


            val columnIndexBoundaryId = cursor.getColumnIndex("ws_boundary_id")
            if ((columnIndexBoundaryId >= 0) && !cursor.isNull(columnIndexBoundaryId)) {
                worksite.boundaryId = cursor.getString(columnIndexBoundaryId)
            }

            val columnIndexBoundaryName = cursor.getColumnIndex("ws_boundary_name")
            if ((columnIndexBoundaryName >= 0) && !cursor.isNull(columnIndexBoundaryName)) {
                worksite.boundaryName = cursor.getString(columnIndexBoundaryName)
            }

            val columnIndexBoundarySignalType = cursor.getColumnIndex("ws_boundary_signal_type")
            if ((columnIndexBoundarySignalType >= 0) && !cursor.isNull(columnIndexBoundarySignalType)) {
                worksite.signalType = cursor.getString(columnIndexBoundarySignalType)
            }

            val columnIndexWorksiteRef = cursor.getColumnIndex("ws_wo_ref")
            if ((columnIndexWorksiteRef >= 0) && !cursor.isNull(columnIndexWorksiteRef)) {
                worksite.orderRef = cursor.getString(columnIndexWorksiteRef)
            }

            return worksite
        }
    }
}
