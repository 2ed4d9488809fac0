/*
 * Mutable pair of availability flags, one for an entry point and one for a boundary, read and
 * written through plain getters and setters.
 */
package com.dravotec.aglogic.dashboard.applicator.landing.model;

public final class GetDirectionFilter {

    /**
     * Both flags default to false, so a new instance reports neither an entry point nor a boundary
     * until a setter runs.
     */
    private boolean isEntryPointAvailable;
    private boolean isBoundaryAvailable;

    public final boolean isEntryPointAvailable() {
        return isEntryPointAvailable;
    }

    public final void setEntryPointAvailable(boolean isAvailable) {
        isEntryPointAvailable = isAvailable;
    }

    public final boolean isBoundaryAvailable() {
        return isBoundaryAvailable;
    }

    public final void setBoundaryAvailable(boolean isAvailable) {
        isBoundaryAvailable = isAvailable;
    }

}
