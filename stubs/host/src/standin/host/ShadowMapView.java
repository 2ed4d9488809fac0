/*
 * Unlike the real MapView, the map arrives without the view's onCreate being forwarded; the
 * callback only waits for queued main-thread work.
 */
package standin.host;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.OnMapReadyCallback;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/** Play services stand-in: the map view hands its one stand-in GoogleMap (ShadowGoogleMap) to each callback. */
@Implements(MapView.class)
public class ShadowMapView extends ShadowViewGroup {

    public GoogleMap map;

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            map = ShadowGoogleMap.newMap();
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
