package app.map;

import app.parcel.creators.MapMarkerHandle;

public interface OnInfoWindowClickListener {
    void onInfoWindowClick(MapMarkerHandle marker);
}
