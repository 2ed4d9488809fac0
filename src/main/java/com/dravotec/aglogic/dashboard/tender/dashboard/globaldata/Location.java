/*
 * Mutable holder pairing a Coordinates value with the LocalDate of its event. Both fields start
 * null and change only through the setters, which do no checks.
 */
package com.dravotec.aglogic.dashboard.tender.dashboard.globaldata;

import com.dravotec.aglogic.data.LocalDate;

public final class Location {
    /**
     * Null until setCoordinates is called, so readers must allow for a missing position.
     */
    private Coordinates coordinates;
    private LocalDate eventTimeStamp;

    public final Coordinates getCoordinates() {
        return this.coordinates;
    }

    public final LocalDate getEventTimeStamp() {
        return this.eventTimeStamp;
    }

    public final void setCoordinates(
            Coordinates value) {
        this.coordinates = value;
    }

    public final void setEventTimeStamp(
            LocalDate value) {
        this.eventTimeStamp = value;
    }
}
