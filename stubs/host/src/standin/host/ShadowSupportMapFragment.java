package standin.host;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/** Play services stand-in: the map fragment hands its one stand-in GoogleMap (ShadowGoogleMap) to each callback,
 * while it is still added: a map fragment removed before its map is ready calls back no more. */
@Implements(SupportMapFragment.class)
public class ShadowSupportMapFragment {

    @RealObject
    private SupportMapFragment fragment;

    public GoogleMap map;

    @Implementation
    protected void getMapAsync(OnMapReadyCallback callback) {
        if (map == null) {
            map = ShadowGoogleMap.newMap();
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fragment.isAdded()) {
                callback.onMapReady(map);
            }
        });
    }
}
