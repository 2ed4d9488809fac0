/*
 * Unlike a real Polygon, setFillColor and setStrokeColor rewrite the options given to addPolygon,
 * and calls that reach the delegate, such as setPoints, throw.
 */
package standin.host;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.util.ArrayList;
import java.util.List;

/** Play services stand-in: a polygon of the stand-in GoogleMap; its options keep what the app set since. */
@Implements(Polygon.class)
public class ShadowPolygon {

    @RealObject
    private Polygon realObject;
    public PolygonOptions options;
    ShadowGoogleMap map;

    @Implementation
    protected List<LatLng> getPoints() {
        return new ArrayList<>(options.getPoints());
    }

    @Implementation
    protected void setFillColor(int color) {
        options.fillColor(color);
    }

    @Implementation
    protected void setStrokeColor(int color) {
        options.strokeColor(color);
    }

    @Implementation
    protected void remove() {
        map.polygons.remove(realObject);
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
