/*
 * Each update wraps a function from the current camera position to the new one.
 */
package standin.host;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.util.function.UnaryOperator;

/**
 * Play services stand-in: the camera updates that the app asks for, each a move of the stand-in map's camera
 * (ShadowCameraUpdate). Bounds are shown as a map one tile across would show them (ShadowGoogleMap).
 */
@Implements(CameraUpdateFactory.class)
public class ShadowCameraUpdateFactory {

    private static CameraUpdate update(UnaryOperator<CameraPosition> move) {
        return ReflectionHelpers.callConstructor(CameraUpdate.class,
                ClassParameter.from(IObjectWrapper.class, ObjectWrapper.wrap(move)));
    }

    @Implementation
    protected static CameraUpdate newCameraPosition(CameraPosition position) {
        return update(camera -> position);
    }

    @Implementation
    protected static CameraUpdate newLatLng(LatLng target) {
        return update(camera -> new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing));
    }

    @Implementation
    protected static CameraUpdate newLatLngZoom(LatLng target, float zoom) {
        return update(camera -> new CameraPosition(target, zoom, camera.tilt, camera.bearing));
    }

    @Implementation
    protected static CameraUpdate newLatLngBounds(LatLngBounds bounds, int padding) {
        double latSpan = bounds.northeast.latitude - bounds.southwest.latitude;
        double lngSpan = bounds.northeast.longitude - bounds.southwest.longitude;
        // Padding and view size are ignored, unlike real maps. For example, spans of 1° longitude
        // and 0.5° latitude give log2(360) ≈ 8.49, capped at 21.
        float zoom = (float) Math.min(21, Math.log(Math.min(360 / lngSpan, 180 / latSpan)) / Math.log(2));
        return newLatLngZoom(bounds.getCenter(), zoom);
    }

    @Implementation
    protected static CameraUpdate newLatLngBounds(LatLngBounds bounds, int width, int height, int padding) {
        return newLatLngBounds(bounds, padding);
    }

    @Implementation
    protected static CameraUpdate zoomIn() {
        return update(camera -> new CameraPosition(camera.target, camera.zoom + 1, camera.tilt, camera.bearing));
    }

    @Implementation
    protected static CameraUpdate zoomOut() {
        return update(camera -> new CameraPosition(camera.target, camera.zoom - 1, camera.tilt, camera.bearing));
    }
}
