/*
 * Holds two boolean flags, whether a boundary is available and whether an entry point is
 * available, that callers set and read; both are false until set.
 */
package com.dravotec.aglogic.landing.model;

public final class GetDirectionFilter {

    private boolean isBoundaryAvailable;
    private boolean isEntryPointAvailable;

    public final boolean isBoundaryAvailable() {
        return isBoundaryAvailable;
    }

    public final boolean isEntryPointAvailable() {
        return isEntryPointAvailable;
    }

    public final void setBoundaryAvailable(boolean boundaryAvailable) {
        isBoundaryAvailable = boundaryAvailable;
    }

    public final void setEntryPointAvailable(boolean entryPointAvailable) {
        isEntryPointAvailable = entryPointAvailable;
    }
}
