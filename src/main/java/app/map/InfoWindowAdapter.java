package app.map;

import android.view.View;

import app.parcel.creators.MapMarkerHandle;

public interface InfoWindowAdapter {
    View getInfoContents(MapMarkerHandle marker);

    View getInfoWindow(MapMarkerHandle marker);
}
