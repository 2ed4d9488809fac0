/*
 * Holds the settings of an ag data event request: coordinate and unit systems, file name,
 * resolution, yield preference, and lists for fields, field operations, format priority and
 * partner org ids. Each list getter stores a new empty ArrayList the first time it finds null, so
 * callers always get a list they can fill in place.
 */
package com.wellatec.api.axiom.generated.v3;

import java.util.ArrayList;
import java.util.List;

public class AgDataEventContext extends Auditable
{

    protected String coordinateSystem;
    protected List<String> fieldList;
    protected List<String> fieldOperationList;
    protected String fileName;
    /**
     * Boxed Boolean with three states; isExportBoundaryShapePerField returns null until set, and
     * unboxing that null into a boolean throws NullPointerException.
     */
    protected Boolean isExportBoundaryShapePerField;
    protected List<String> recordedFormatPriority;
    /**
     * Primitive int, so an unset resolution reads as 0 and cannot be told apart from an explicit
     * 0.
     */
    protected int resolution;
    protected List<Long> shareResourceToPartnersOrgId;
    protected String unitSystem;
    protected String yieldPreference;

    public String getCoordinateSystem() {
        return this.coordinateSystem;
    }

    public List<String> getFieldList()
    {
        // Lazy creation: on a fresh object getFieldList() stores and returns a new empty list, so
        // getFieldList().add("a") then getFieldList().size() gives 1 because both calls share one
        // list.
        if (this.fieldList == null) {
            this.fieldList = new ArrayList<String>();
        }
        return this.fieldList;
    }

    public List<String> getFieldOperationList()
    {
        if (this.fieldOperationList == null) {
            this.fieldOperationList = new ArrayList<String>();
        }
        return this.fieldOperationList;
    }

    public String getFileName() {
        return this.fileName;
    }

    public List<String> getRecordedFormatPriority()
    {
        if (this.recordedFormatPriority == null) {
            this.recordedFormatPriority = new ArrayList<String>();
        }
        return this.recordedFormatPriority;
    }

    public int getResolution() {
        return this.resolution;
    }

    /**
     * Gets the value of the shareResourceToPartnersOrgId property.
     *
     * @return possible object is {@link Long }
     */
    public List<Long> getShareResourceToPartnersOrgId()
    {
        if (this.shareResourceToPartnersOrgId == null) {
            this.shareResourceToPartnersOrgId = new ArrayList<Long>();
        }
        return this.shareResourceToPartnersOrgId;
    }

    public String getUnitSystem() {
        return this.unitSystem;
    }

    public String getYieldPreference() {
        return this.yieldPreference;
    }

    public Boolean isExportBoundaryShapePerField() {
        return this.isExportBoundaryShapePerField;
    }

    public void setCoordinateSystem(String value) {
        this.coordinateSystem = value;
    }

    public void setExportBoundaryShapePerField(Boolean value) {
        this.isExportBoundaryShapePerField = value;
    }

    /**
     * Stores the caller's list itself, so later changes to that list show here; passing null just
     * makes the next getFieldList() create a fresh empty list.
     */
    public void setFieldList(List<String> value) {
        this.fieldList = value;
    }

    public void setFieldOperationList(List<String> value) {
        this.fieldOperationList = value;
    }

    public void setFileName(String value) {
        this.fileName = value;
    }

    public void setRecordedFormatPriority(List<String> value) {
        this.recordedFormatPriority = value;
    }

    public void setResolution(int value) {
        this.resolution = value;
    }

    public void setShareResourceToPartnersOrgId(List<Long> value) {
        this.shareResourceToPartnersOrgId = value;
    }

    public void setUnitSystem(String value) {
        this.unitSystem = value;
    }

    public void setYieldPreference(String value) {
        this.yieldPreference = value;
    }

}
