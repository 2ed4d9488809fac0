/*
 * Callback that MapReadyCallbackStub calls with the wrapped map delegate.
 */
package app.map;

import com.google.android.gms.maps.GoogleMap;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
