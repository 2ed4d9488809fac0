/*
 * A real Marker's setters leave its MarkerOptions alone, but setPosition, setIcon, setDraggable,
 * setVisible and setZIndex here rewrite the options object given to addMarker. Other Marker calls
 * that reach the delegate, such as getTitle, throw.
 */
package standin.host;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/** Play services stand-in: a marker of the stand-in GoogleMap; its options keep what the app set since. */
@Implements(Marker.class)
public class ShadowMarker {

    @RealObject
    private Marker realObject;
    public MarkerOptions options;
    public Object tag;
    public boolean infoWindowShown;
    ShadowGoogleMap map;

    @Implementation
    protected LatLng getPosition() {
        return options.getPosition();
    }

    @Implementation
    protected void setPosition(LatLng position) {
        options.position(position);
    }

    @Implementation
    protected Object getTag() {
        return tag;
    }

    @Implementation
    protected void setTag(Object tag) {
        this.tag = tag;
    }

    @Implementation
    protected void setIcon(BitmapDescriptor icon) {
        options.icon(icon);
    }

    @Implementation
    protected void setDraggable(boolean draggable) {
        options.draggable(draggable);
    }

    @Implementation
    protected void setVisible(boolean visible) {
        options.visible(visible);
    }

    @Implementation
    protected void setZIndex(float zIndex) {
        options.zIndex(zIndex);
    }

    @Implementation
    protected void showInfoWindow() {
        infoWindowShown = true;
    }

    @Implementation
    protected void hideInfoWindow() {
        infoWindowShown = false;
    }

    @Implementation
    protected boolean isInfoWindowShown() {
        return infoWindowShown;
    }

    @Implementation
    protected void remove() {
        map.markers.remove(realObject);
    }

    @Implementation
    public boolean equals(Object other) {
        return other == realObject;
    }

    @Implementation
    public int hashCode() {
        return System.identityHashCode(realObject);
    }
}
