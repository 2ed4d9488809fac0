package standin.host;

import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/** Play services stand-in: a polyline of the stand-in GoogleMap, with the options the app gave it. */
@Implements(Polyline.class)
public class ShadowPolyline {

    @RealObject
    private Polyline realObject;
    public PolylineOptions options;
    ShadowGoogleMap map;

    @Implementation
    protected void remove() {
        map.polylines.remove(realObject);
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
