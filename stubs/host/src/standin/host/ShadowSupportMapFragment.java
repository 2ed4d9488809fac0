package standin.host;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Play services stand-in: the map fragment hands its one stand-in GoogleMap (ShadowGoogleMap) to each callback. */
@Implements(SupportMapFragment.class)
public class ShadowSupportMapFragment {

    public GoogleMap map;

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            map = ShadowGoogleMap.newMap();
        }
        new Handler(Looper.getMainLooper()).post(() -> callback.onMapReady(map));
    }
}
