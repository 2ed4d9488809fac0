/*
 * Tracks whether the map zoom has moved away from a starting level that is read from the app's
 * resources.
 */
package com.dravotec.aglogic.data.geo;

import com.dravotec.aglogic.app.AgLogicApplication;

public final class ZoomLevel {
    private final float startingZoomLevel;
    private float updatedZoomLevel;

    public ZoomLevel() {
        super();

        // Reads an integer resource through the application context, so that context must be
        // available before this constructor runs.
        startingZoomLevel = AgLogicApplication.Companion.getContext().getResources()
                .getInteger(2131361866);
        updatedZoomLevel = startingZoomLevel;
    }

    public final boolean isZoomLevelUpdated() {
        // Compares floats exactly. Any different value counts as updated, and setting the starting
        // value back counts as not updated.
        return !(startingZoomLevel == updatedZoomLevel);
    }

    public final void updateZoomLevel(float zoomLevel) {
        updatedZoomLevel = zoomLevel;
    }
}
