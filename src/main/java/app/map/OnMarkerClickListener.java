/*
 * Callback whose boolean result MapEventStub sends back as the reply int.
 */
package app.map;

import com.google.android.gms.maps.model.Marker;

public interface OnMarkerClickListener {
    boolean onMarkerClick(Marker marker);
}
