package app.map;

import app.parcel.creators.MapMarkerHandle;

public interface OnMarkerDragListener {
    void onMarkerDrag(MapMarkerHandle marker);

    void onMarkerDragEnd(MapMarkerHandle marker);

    void onMarkerDragStart(MapMarkerHandle marker);
}
