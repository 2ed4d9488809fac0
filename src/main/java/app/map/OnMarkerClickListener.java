package app.map;

import app.parcel.creators.MapMarkerHandle;

public interface OnMarkerClickListener {
    boolean onMarkerClick(MapMarkerHandle marker);
}
