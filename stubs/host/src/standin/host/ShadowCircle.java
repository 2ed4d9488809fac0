package standin.host;

import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

/** Play services stand-in: a circle of the stand-in GoogleMap, with the options the app gave it. */
@Implements(Circle.class)
public class ShadowCircle {

    @RealObject
    private Circle realObject;
    public CircleOptions options;
    ShadowGoogleMap map;

    @Implementation
    protected void remove() {
        map.circles.remove(realObject);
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
