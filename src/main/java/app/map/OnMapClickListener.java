/*
 * Callback that receives the LatLng MapEventStub reads from a map-click transaction.
 */
package app.map;

import com.google.android.gms.maps.model.LatLng;

public interface OnMapClickListener {
    void onMapClick(LatLng latLng);
}
