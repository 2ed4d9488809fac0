/*
 * Mutable record of one machine's work session: the machine and work record ids, the work plan id,
 * the start and end times, and the list of Location points visited. Every field is set only
 * through plain setters with no validation. Until they are filled, the references are null and the
 * ids are zero.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.globaldata;

import com.dravotec.aglogic.data.LocalDate;
import com.dravotec.aglogic.data.UtcDate;

import java.util.ArrayList;

public final class MachineBreadcrumb {
    /**
     * The end is a UtcDate while startTime is a LocalDate, so the two ends of the session are held
     * in different date types and must not be compared directly.
     */
    private UtcDate endTime;
    private ArrayList<Location> locations;
    private int machineId;
    private int machineWorkRecordId;
    private LocalDate startTime;
    private String workPlanId;

    public final UtcDate getEndTime() {
        return this.endTime;
    }

    /**
     * Returns the stored list itself rather than a copy, so callers that add or remove points
     * change this breadcrumb.
     */
    public final ArrayList<Location> getLocations() {
        return this.locations;
    }

    public final int getMachineId() {
        return this.machineId;
    }

    public final int getMachineWorkRecordId() {
        return this.machineWorkRecordId;
    }

    public final LocalDate getStartTime() {
        return this.startTime;
    }

    public final String getWorkPlanId() {
        return this.workPlanId;
    }

    public final void setEndTime(
            UtcDate value) {
        this.endTime = value;
    }

    public final void setLocations(
            ArrayList<Location> value) {
        // Keeps the caller's list reference, so later changes the caller makes to that list show
        // up here.
        this.locations = value;
    }

    public final void setMachineId(int value) {
        this.machineId = value;
    }

    public final void setMachineWorkRecordId(int value) {
        this.machineWorkRecordId = value;
    }

    public final void setStartTime(
            LocalDate value) {
        this.startTime = value;
    }

    public final void setWorkPlanId(
            String value) {
        this.workPlanId = value;
    }
}
