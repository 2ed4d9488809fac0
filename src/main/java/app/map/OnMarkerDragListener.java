/*
 * Three callbacks taking a Marker, for the start, progress and end of a drag.
 */
package app.map;

import com.google.android.gms.maps.model.Marker;

public interface OnMarkerDragListener {
    void onMarkerDrag(Marker marker);

    void onMarkerDragEnd(Marker marker);

    void onMarkerDragStart(Marker marker);
}
