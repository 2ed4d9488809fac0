/*
 * Holds one work-order line item and maps it to and from local database rows: product text,
 * quantity, rate and density with their unit strings, tank mix, variable-rate domain ids and sync
 * flags. getFromCursor builds an item from the current Cursor row, createFromCursor repeats it for
 * every row, and toContentValues writes the item back under the same "li_" column names. The two
 * owning-org ids are read, set and written only while PreferencesUtils reports an Ops Center
 * connection; otherwise they stay null. Fields marked transient hold working values such as actual
 * and adjusted amounts and UOM objects, and Gson and Java serialization skip them.
 */
package com.dravotec.aglogic.data;

import android.content.ContentValues;
import android.database.Cursor;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.dravotec.aglogic.data.db.DatabaseStorable;
import com.dravotec.aglogic.data.nonuom.Mass;
import com.dravotec.aglogic.data.nonuom.StandardUom;
import com.dravotec.aglogic.data.nonuom.Volume;
import com.dravotec.aglogic.utils.PreferencesUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A work order line item that can be stored in the local database.
 */
public class LineItem implements DatabaseStorable, Serializable, Cloneable {
    /**
     * Shared by all instances and overwritten from the "StandardUOM" preference by every
     * constructor, so getFromCursor sees the value loaded when it built its item. Being static, it
     * is never serialized with an item.
     */
    private static StandardUom standardUom;
    @SerializedName("lineItemId")
    private String id;
    private String workOrderId;
    private String workOrderOwningOrgId;
    private String machineOwningOrgId;
    /**
     * Not serialized; it persists only through the li_work_record_id column.
     */
    transient String workRecordId;
    @SerializedName("description")
    private String description;
    @SerializedName("epaNumber")
    private String epaNumber;
    @SerializedName("manufacturer")
    private String manufacturer;
    @SerializedName("targetPest")
    private String targetPest;
    @SerializedName("adjustable")
    private boolean isAdjustable;
    @SerializedName("quantityUom")
    private String quantityUnits;
    @SerializedName("applicationRateUom")
    private String rateUnits;
    @SerializedName("densityUom")
    private String densityUnits;
    @SerializedName("quantity")
    private Double quantity;
    @SerializedName("applicationRate")
    private Double rate;
    @SerializedName("mobileUUID")
    private String guid;
    @SerializedName("density")
    private Double density;
    private boolean isSynced;
    @SerializedName("deleted")
    private boolean isDeleted;
    /**
     * Package-private flags; toContentValues stores isNewAdd, but isChanged is never written to
     * the database.
     */
    boolean isNewAdd;
    boolean isChanged;
    private Integer itemPosition;
    /**
     * Of these transient values, only actualQuantity, actualRate and the display name of actualUOM
     * are written by toContentValues; the adjusted values live only in memory.
     */
    transient Double adjustedQuantity;
    transient Volume adjustedUOM;
    transient Double actualQuantity;
    transient Double actualRate;
    transient Volume actualUOM;
    @SerializedName("tankMixId")
    private String tankMixId;
    @SerializedName("isCarrier")
    private boolean isCarrier;

    /**
     * Filled from the work order column wo_area_units when the cursor is a join; quantityUOM is
     * derived from quantityUnits on load, and neither is written back.
     */
    transient String workOrderAreaUnit;
    transient Double adjustedRate;
    transient Volume quantityUOM;

    @SerializedName("quantityVrDomainId")
    private String quantityVrDomainId;
    @SerializedName("rateVrDomainId")
    private String rateVrDomainId;

    /**
     * Leaves every field at its default and only refreshes the shared standardUom.
     */
    public LineItem() {
        standardUom = PreferencesUtils.getObject("StandardUOM", StandardUom.class);
    }

    public LineItem(String id, String workOrderId) {
        this.id = id;
        this.workOrderId = workOrderId;
        standardUom = PreferencesUtils.getObject("StandardUOM", StandardUom.class);

    }

    /**
     * The org ids passed in are dropped unless an Ops Center connection is active at construction
     * time.
     */
    public LineItem(String id, String workOrderId, String workOrderOwningOrgId, String machineOwningOrgId) {
        this.id = id;
        this.workOrderId = workOrderId;
        standardUom = PreferencesUtils.getObject("StandardUOM", StandardUom.class);
        if(PreferencesUtils.isConnectedWithOpsCenter()) {
            this.workOrderOwningOrgId = workOrderOwningOrgId;
            this.machineOwningOrgId = machineOwningOrgId;
        }
    }

    /**
     * Reads from the cursor's current position to the end, adding one item per row, then closes
     * the cursor, so the caller must not use it afterwards. An empty cursor still gets closed and
     * yields an empty list.
     */
    public static List<LineItem> createFromCursor(Cursor cursor) {
        List<LineItem> items = new ArrayList<>();
        while (cursor.moveToNext()) {
            items.add(LineItem.getFromCursor(cursor));
        }
        cursor.close();
        return items;
    }

    /**
     * This method extracts value from the cursor
     */
    public static LineItem getFromCursor(Cursor cursor) {
        // Unlike the optional columns below, li_id and li_wo_ref are read without checking for a
        // -1 index, so every query passed here must select both.
        int index;
        index = cursor.getColumnIndex("li_id");
        int index1 = cursor.getColumnIndex("li_wo_ref");
        LineItem item = new LineItem(cursor.getString(index), cursor.getString(index1));

        // In connected mode both org-id columns are also read without an index check, so the query
        // must include them; the setters repeat the connection check.
        if(PreferencesUtils.isConnectedWithOpsCenter()) {
            int index_line_items_owning_org_id = cursor.getColumnIndex("line_items_owning_org_id");
            int index_line_items_machine_owning_org_id = cursor.getColumnIndex("line_items_machine_owning_org_id");

            item.setWorkOrderOwningOrgId(cursor.getString(index_line_items_owning_org_id));
            item.setMachineOwningOrgId(cursor.getString(index_line_items_machine_owning_org_id));
        }

        // Each optional column uses the same guard: a column absent from the projection (index -1)
        // or holding SQL NULL is skipped, leaving the field at its default.
        index = cursor.getColumnIndex("li_work_record_id");
        if (index >= 0 && !cursor.isNull(index)) {
            item.setWorkRecordId(cursor.getString(index));
        }

        index = cursor.getColumnIndex("li_description");
        if (index >= 0 && !cursor.isNull(index)) {
            item.setDescription(cursor.getString(index));
        }

        index = cursor.getColumnIndex("li_epa");
        if (index >= 0 && !cursor.isNull(index)) {
            item.setEpaNumber(cursor.getString(index));
        }

        index = cursor.getColumnIndex("li_manufacturer");
        if (index >= 0 && !cursor.isNull(index)) {
            item.setManufacturer(cursor.getString(index));
        }

        index = cursor.getColumnIndex("li_target_pest");
        if (index >= 0 && !cursor.isNull(index)) {
            item.setTargetPest(cursor.getString(index));
        }


        // Booleans are stored as integers and only the value 1 reads as true; 0, or any other
        // number such as 2, reads as false.
        index = cursor.getColumnIndex("li_is_adjustable");
        if (index >= 0 && !cursor.isNull(index)) {
            item.setAdjustable(1 == cursor.getInt(index));
        }

        index = cursor.getColumnIndex("li_is_new_add");
        if (index >= 0 && !cursor.isNull(index)) {
            item.setIsNewAdd(1 == cursor.getInt(index));
        }

        index = cursor.getColumnIndex("li_is_synced");
        if (index >= 0 && !cursor.isNull(index)) {
            item.setSynced(1 == cursor.getInt(index));
        }

        index = cursor.getColumnIndex("li_is_deleted");
        if (index >= 0 && !cursor.isNull(index)) {
            item.setDeleted(1 == cursor.getInt(index));
        }

        // Quantity and rate default to 0.0 rather than null, so a missing or NULL column yields
        // 0.0; density has no such default and stays null.
        item.setQuantity(0d);
        item.setRate(0d);

        index = cursor.getColumnIndex("li_quantity");
        if (index >= 0 && !cursor.isNull(index)) {
            item.setQuantity(cursor.getDouble(index));
        }
        index = cursor.getColumnIndex("li_rate");
        if (index >= 0 && !cursor.isNull(index)) {
            item.setRate(cursor.getDouble(index));
        }
        index = cursor.getColumnIndex("li_density");
        if (index >= 0 && !cursor.isNull(index)) {
            item.setDensity(cursor.getDouble(index));
        }

        index = cursor.getColumnIndex("li_quantity_units");
        if (index >= 0 && !cursor.isNull(index)) {
            item.setQuantityUnits(cursor.getString(index));
        }

        index = cursor.getColumnIndex("li_rate_units");
        if (index >= 0 && !cursor.isNull(index)) {
            item.setRateUnits(cursor.getString(index));
        }

        index = cursor.getColumnIndex("li_density_units");
        if (index >= 0 && !cursor.isNull(index)) {
            item.setDensityUnits(cursor.getString(index));
        }

        // Must run after li_quantity_units is read, because the UOM object is derived from that
        // string; a null unit string gives a null quantityUOM.
        if (item.quantityUnits != null) {

            item.setQuantityUOM(StandardUom.getStandardUOMFromUserDefinedUOM(item.quantityUnits));
        } else {
            item.setQuantityUOM(null);
        }
        index = cursor.getColumnIndex("li_actualQuantity");
        if (index >= 0 && !cursor.isNull(index)) {
            item.setActualQuantity(cursor.getDouble(index));
        }
        index = cursor.getColumnIndex("li_actualRate");
        if (index >= 0 && !cursor.isNull(index)) {
            item.setActualRate(cursor.getDouble(index));
            // The adjusted rate starts equal to the stored actual rate, e.g. 12.5 gives both 12.5;
            // with no stored value both stay null.
            item.setAdjustedRate(item.getActualRate());
        }

        index = cursor.getColumnIndex("li_actualQtyUOM");
        if (index >= 0 && !cursor.isNull(index)) {
            // When connected and a stored standard UOM exists, the display name is resolved
            // through it and cast to Volume; otherwise a UOM is built straight from the stored
            // name with createStandardUOM.
            if(PreferencesUtils.isConnectedWithOpsCenter() && standardUom != null) {
                item.setActualUOM(((Volume) standardUom.getStandardUoMFromDisplayName(cursor.getString(index))));
            } else {
                item.setActualUOM(StandardUom.createStandardUOM(cursor.getString(index)));
            }

        }

        // This column has no "li_" prefix, since it is read from the work order side of the query.
        index = cursor.getColumnIndex("wo_area_units");
        if (index >= 0 && !cursor.isNull(index)) {
            item.setWorkOrderAreaUnit(cursor.getString(index));
        }

        index = cursor.getColumnIndex("li_tankMixId");
        if (index >= 0 && !cursor.isNull(index)) {
            item.setTankMixId(cursor.getString(index));
        }

        index = cursor.getColumnIndex("li_isCarrier");
        if (index >= 0 && !cursor.isNull(index)) {
            item.setIsCarrier(1 == cursor.getInt(index));
        }

        index = cursor.getColumnIndex("li_qty_vrdomainid");
        if (index >= 0 && !cursor.isNull(index)) {
            item.setQuantityVrDomainId(cursor.getString(index));
        }

        index = cursor.getColumnIndex("li_rate_vrdomainid");
        if (index >= 0 && !cursor.isNull(index)) {
            item.setRateVrDomainId(cursor.getString(index));
        }

        return item;

    }

    /**
     * Object.clone makes a shallow copy, so the copy shares the Volume objects and other
     * references with the original. Because the class implements Cloneable, the catch branch is
     * not expected to run.
     */
    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            // With T bound to RuntimeException, no throws clause is needed, and the exception
            // reaches the caller unwrapped. The call never returns normally; the throw keyword
            // only satisfies flow analysis.
            throw LineItem.<RuntimeException>sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast is unchecked, so the throwable keeps its real type when rethrown.
        throw (T) throwable;
    }

    public Double getActualQuantity() {
        return actualQuantity;
    }

    public Double getActualRate() {
        return actualRate;
    }

    public Volume getActualUOM() {
        return actualUOM;
    }

    public Double getAdjustedQuantity() {
        return adjustedQuantity;
    }

    public Double getAdjustedRate() {
        return adjustedRate;
    }

    public Volume getAdjustedUOM() {
        return adjustedUOM;
    }

    public Double getDensity() {
        return density;
    }

    public String getDensityUnits() {
        return densityUnits;
    }

    public String getDescription() {
        return description;
    }

    public String getEpaNumber() {
        return epaNumber;
    }

    public String getGuid() {
        return guid;
    }

    public String getId() {
        return id;
    }

    public Integer getItemPosition() {
        return itemPosition;
    }
    public String getMachineOwningOrgId() {
        return machineOwningOrgId;
    }

    /**
     * When not connected, the call is silently ignored and the field keeps its old value, usually
     * null.
     */
    public void setMachineOwningOrgId(String machineOwningOrgId) {
        if(PreferencesUtils.isConnectedWithOpsCenter()) {
            this.machineOwningOrgId = machineOwningOrgId;
        }
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public Double getQuantity() {
        return quantity;
    }

    public Volume getQuantityUOM() {
        return quantityUOM;
    }

    public String getQuantityUnits() {
        return quantityUnits;
    }

    public String getQuantityVrDomainId() {
        return quantityVrDomainId;
    }

    public Double getRate() {
        return rate;
    }

    public String getRateUnits() {
        return rateUnits;
    }

    public String getRateVrDomainId() {
        return rateVrDomainId;
    }

    public String getTankMixId() {
        return tankMixId;
    }

    public String getTargetPest() {
        return targetPest;
    }

    public String getWorkOrderAreaUnit() {
        return workOrderAreaUnit;
    }

    public String getWorkOrderId() {
        return workOrderId;
    }

    public String getWorkOrderOwningOrgId() {
        return workOrderOwningOrgId;
    }

    /**
     * Same rule as the machine org id: offline, the value is discarded.
     */
    public void setWorkOrderOwningOrgId(String workOrderOwningOrgId) {
        if(PreferencesUtils.isConnectedWithOpsCenter()) {
            this.workOrderOwningOrgId = workOrderOwningOrgId;
        }
    }

    public String getWorkRecordId() {
        return workRecordId;
    }

    public boolean isAdjustable() {
        return isAdjustable;
    }

    public boolean isCarrier() {
        return isCarrier;
    }

    public boolean isChanged() {
        return isChanged;
    }

    public boolean isDeleted() {
        return isDeleted;
    }

    public boolean isNewAdd() {
        return isNewAdd;
    }

    public boolean isSynced() {
        return isSynced;
    }

    /**
     * When connected, a unit counts as valid only if quantityVrDomainId is non-empty, and the UOM
     * objects are not examined. Offline, actualUOM is preferred over quantityUOM, and with neither
     * present the result is false. The unit is valid if it is in the volume list of
     * JobCompletionData's standard UOM, which must be non-null here. Otherwise its display name is
     * copied into a new Mass and that Mass is looked up in the mass list. The local standardUom
     * shadows the static field.
     */
    public boolean isValidUOM() {
        if(PreferencesUtils.isConnectedWithOpsCenter()) {
            return !TextUtils.isEmpty(getQuantityVrDomainId());
        }
        Volume volume = actualUOM != null ? actualUOM : quantityUOM;
        if (volume == null) {
            return false;
        }
        StandardUom standardUom = JobCompletionData.getInstance().getStandardUom();
        if (standardUom.getListVolume().contains(volume)) {
            return true;
        }
        Volume mass = new Mass();
        mass.setDisplayName(volume.getDisplayName());
        return standardUom.getListMass().contains(mass);
    }

    public void setActualQuantity(Double actualQuantity) {
        this.actualQuantity = actualQuantity;
    }

    public void setActualRate(Double actualRate) {
        this.actualRate = actualRate;
    }

    public void setActualUOM(Volume actualUOM) {
        this.actualUOM = actualUOM;
    }

    public void setAdjustable(boolean adjustable) {
        isAdjustable = adjustable;
    }

    public void setAdjustedQuantity(Double adjustedQuantity) {
        this.adjustedQuantity = adjustedQuantity;
    }

    public void setAdjustedRate(Double adjustedRate) {
        this.adjustedRate = adjustedRate;
    }

    public void setAdjustedUOM(Volume adjustedUOM) {
        this.adjustedUOM = adjustedUOM;
    }

    public void setDeleted(boolean deleted) {
        isDeleted = deleted;
    }

    public void setDensity(Double density) {
        this.density = density;
    }

    public void setDensityUnits(String densityUnits) {
        this.densityUnits = densityUnits;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEpaNumber(String epaNumber) {
        this.epaNumber = epaNumber;
    }

    public void setGuid(String guid) { this.guid = guid;}

    public void setId(String id) {
        this.id = id;
    }

    public void setIsCarrier(boolean carrier) {
        isCarrier = carrier;
    }

    public void setIsChanged(boolean changed) {
        isChanged = changed;
    }

    public void setIsNewAdd(boolean newAdd) {
        isNewAdd = newAdd;
    }

    public void setItemPosition(Integer itemPosition) {
        this.itemPosition = itemPosition;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setQuantity(Double quantity) {
        this.quantity = quantity;
    }

    public void setQuantityUOM(Volume quantityUOM) {
        this.quantityUOM = quantityUOM;
    }

    public void setQuantityUnits(String quantityUnits) {
        this.quantityUnits = quantityUnits;
    }

    public void setQuantityVrDomainId(String quantityVrDomainId) {
        this.quantityVrDomainId = quantityVrDomainId;
    }

    public void setRate(Double rate) {
        this.rate = rate;
    }

    public void setRateUnits(String rateUnits) {
        this.rateUnits = rateUnits;
    }

    public void setRateVrDomainId(String rateVrDomainId) {
        this.rateVrDomainId = rateVrDomainId;
    }

    public void setSynced(boolean synced) {
        isSynced = synced;
    }

    public void setTankMixId(String tankMixId) {
        this.tankMixId = tankMixId;
    }

    public void setTargetPest(String targetPest) {
        this.targetPest = targetPest;
    }

    public void setWorkOrderAreaUnit(String workOrderAreaUnit) {
        this.workOrderAreaUnit = workOrderAreaUnit;
    }

    public void setWorkOrderId(String workOrderId) {
        this.workOrderId = workOrderId;
    }

    public void setWorkRecordId(String workRecordId) {
        this.workRecordId = workRecordId;
    }

    /**
     * This method converts LineItem object to a ContentValues
     */
    @Override
    public ContentValues toContentValues() {
        // Keys mirror the columns read by getFromCursor. Ids, the work record id and the four
        // boolean flags are always put, with the booleans as 1 or 0. Optional text is omitted when
        // null or empty and optional numbers when null, so an update leaves those columns
        // unchanged instead of clearing them.
        ContentValues cv = new ContentValues();
        cv.put("li_id", id);
        cv.put("li_wo_ref", workOrderId);
        if(PreferencesUtils.isConnectedWithOpsCenter()) {
            cv.put("line_items_owning_org_id", workOrderOwningOrgId);
            cv.put("line_items_machine_owning_org_id", machineOwningOrgId);
        }
        // Put even when null, so a null work record id clears the stored column.
        cv.put("li_work_record_id", workRecordId);
        cv.put("li_is_synced", isSynced ? 1 : 0);
        cv.put("li_is_new_add", isNewAdd ? 1 : 0);
        cv.put("li_is_deleted", isDeleted ? 1 : 0);

        if (!TextUtils.isEmpty(description)) {
            cv.put("li_description", description);
        }
        if (!TextUtils.isEmpty(epaNumber)) {
            cv.put("li_epa", epaNumber);
        }
        if (!TextUtils.isEmpty(manufacturer)) {
            cv.put("li_manufacturer", manufacturer);
        }
        if (!TextUtils.isEmpty(targetPest)) {
            cv.put("li_target_pest", targetPest);
        }
        cv.put("li_is_adjustable", isAdjustable ? 1 : 0);

        if (quantity != null) {
            cv.put("li_quantity", quantity);
        }

        if (rate != null) {
            cv.put("li_rate", rate);
        }
        if (density != null) {
            cv.put("li_density", density);
        }
        if (!TextUtils.isEmpty(quantityUnits)) {
            cv.put("li_quantity_units", quantityUnits);
        }
        if (!TextUtils.isEmpty(rateUnits)) {
            cv.put("li_rate_units", rateUnits);
        }
        if (!TextUtils.isEmpty(densityUnits)) {
            cv.put("li_density_units", densityUnits);
        }

        // The actual values come from the transient fields; adjusted values and workOrderAreaUnit
        // have no column.
        if (this.actualQuantity != null) {
            cv.put("li_actualQuantity", actualQuantity);
        }

        if (this.actualRate != null) {
            cv.put("li_actualRate", actualRate);
        }

        // Only the display name is stored, and getFromCursor turns it back into a Volume on load.
        if (this.actualUOM != null && !TextUtils.isEmpty(actualUOM.getDisplayName())) {
            cv.put("li_actualQtyUOM", actualUOM.getDisplayName());
        }

        if (!TextUtils.isEmpty(tankMixId)) {
            cv.put("li_tankMixId", tankMixId);
        }

        if(!TextUtils.isEmpty(quantityVrDomainId)) {
            cv.put("li_qty_vrdomainid",  quantityVrDomainId);
        }

        if(!TextUtils.isEmpty(rateVrDomainId)) {
            cv.put("li_rate_vrdomainid",  rateVrDomainId);
        }

        cv.put("li_isCarrier", isCarrier ? 1 : 0);

        return cv;
    }
}
