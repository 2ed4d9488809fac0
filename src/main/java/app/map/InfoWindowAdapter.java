/*
 * Callback pair that supplies views for a marker's info window.
 */
package app.map;

import android.view.View;

import com.google.android.gms.maps.model.Marker;

public interface InfoWindowAdapter {
    View getInfoContents(Marker marker);

    View getInfoWindow(Marker marker);
}
