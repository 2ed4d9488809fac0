/*
 * Single-method callback that receives the Marker of an info-window click.
 */
package app.map;

import com.google.android.gms.maps.model.Marker;

public interface OnInfoWindowClickListener {
    void onInfoWindowClick(Marker marker);
}
