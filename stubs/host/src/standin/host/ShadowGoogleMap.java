/*
 * Unlike the real GoogleMap, any call not shadowed here that goes to the Play services delegate
 * (getMapType, for one) throws UnsupportedOperationException, where the real map answers. Camera
 * moves and animations take effect at once, and the idle listener, onFinish and the map-loaded
 * callback are posted to the main looper rather than waiting for rendering.
 */
package standin.host;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.Projection;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.Circle;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.Polygon;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.Polyline;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.VisibleRegion;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Play services stand-in: the GoogleMap that the maps' getMapAsync hands out. It keeps what the app gives it
 * (markers, polylines, polygons, circles, camera, map type, padding, listeners, UI settings) and draws no tiles.
 * A camera move tells the camera-idle listener afterwards; the visible region is what a map one tile (256 px)
 * across shows around the camera's target.
 */
@Implements(GoogleMap.class)
public class ShadowGoogleMap {

    public final List<Marker> markers = new ArrayList<>();
    public final List<Polyline> polylines = new ArrayList<>();
    public final List<Polygon> polygons = new ArrayList<>();
    public final List<Circle> circles = new ArrayList<>();
    public CameraPosition camera = new CameraPosition(new LatLng(0, 0), 2, 0, 0);
    public int mapType = GoogleMap.MAP_TYPE_NORMAL;
    public boolean myLocationEnabled;
    public int[] padding = new int[4];
    public GoogleMap.InfoWindowAdapter infoWindowAdapter;
    public GoogleMap.OnCameraIdleListener onCameraIdleListener;
    public GoogleMap.OnInfoWindowClickListener onInfoWindowClickListener;
    public GoogleMap.OnMapClickListener onMapClickListener;
    public GoogleMap.OnMarkerClickListener onMarkerClickListener;
    public GoogleMap.OnMarkerDragListener onMarkerDragListener;
    /** The UI settings the app set, by their setter's name (e.g. "setCompassEnabled"). */
    public final Map<String, Object> uiSettings = new HashMap<>();

    private final Handler main = new Handler(Looper.getMainLooper());

    /** A new map, as the map fragment and the map view hand it to their callbacks. */
    static GoogleMap newMap() {
        return withDelegate(GoogleMap.class, null);
    }

    /**
     * An instance of a maps class whose one constructor takes the binder delegate of Play services: the
     * delegate answers with the handler, or, without one, throws for any call that no shadow takes.
     */
    static <T> T withDelegate(Class<T> type, InvocationHandler handler) {
        try {
            Constructor<?> constructor = null;
            for (Constructor<?> each : type.getDeclaredConstructors()) {
                if (each.getParameterCount() == 1) {
                    constructor = each;
                }
            }
            constructor.setAccessible(true);
            Class<?> delegateType = constructor.getParameterTypes()[0];
            Object delegate = Proxy.newProxyInstance(delegateType.getClassLoader(), new Class<?>[] {delegateType},
                    handler != null ? handler : (proxy, method, args) -> {
                        throw new UnsupportedOperationException(type.getSimpleName() + "." + method.getName() + " is not in the Play services stand-in");
                    });
            return type.cast(constructor.newInstance(delegate));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Implementation
    protected Marker addMarker(MarkerOptions options) {
        Marker marker = withDelegate(Marker.class, null);
        ShadowMarker shadow = Shadow.extract(marker);
        shadow.options = options;
        shadow.map = this;
        markers.add(marker);
        return marker;
    }

    @Implementation
    protected Polyline addPolyline(PolylineOptions options) {
        Polyline polyline = withDelegate(Polyline.class, null);
        ShadowPolyline shadow = Shadow.extract(polyline);
        shadow.options = options;
        shadow.map = this;
        polylines.add(polyline);
        return polyline;
    }

    @Implementation
    protected Polygon addPolygon(PolygonOptions options) {
        Polygon polygon = withDelegate(Polygon.class, null);
        ShadowPolygon shadow = Shadow.extract(polygon);
        shadow.options = options;
        shadow.map = this;
        polygons.add(polygon);
        return polygon;
    }

    @Implementation
    protected Circle addCircle(CircleOptions options) {
        Circle circle = withDelegate(Circle.class, null);
        ShadowCircle shadow = Shadow.extract(circle);
        shadow.options = options;
        shadow.map = this;
        circles.add(circle);
        return circle;
    }

    @Implementation
    protected void clear() {
        markers.clear();
        polylines.clear();
        polygons.clear();
        circles.clear();
    }

    @Implementation
    protected void moveCamera(CameraUpdate update) {
        ShadowCameraUpdate shadow = Shadow.extract(update);
        camera = shadow.move.apply(camera);
        main.post(() -> {
            if (onCameraIdleListener != null) {
                onCameraIdleListener.onCameraIdle();
            }
        });
    }

    @Implementation
    protected void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    @Implementation
    protected void animateCamera(CameraUpdate update, int durationMs, GoogleMap.CancelableCallback callback) {
        // durationMs is ignored: the camera jumps at once and onFinish is posted, where the real
        // map animates for that long first.
        moveCamera(update);
        if (callback != null) {
            main.post(callback::onFinish);
        }
    }

    @Implementation
    protected CameraPosition getCameraPosition() {
        return camera;
    }

    @Implementation
    protected Projection getProjection() {
        // Only getVisibleRegion answers here; toScreenLocation and fromScreenLocation throw, where
        // the real Projection converts between points and coordinates.
        return withDelegate(Projection.class, (proxy, method, args) -> {
            if (!method.getName().equals("getVisibleRegion")) {
                throw new UnsupportedOperationException("Projection." + method.getName() + " is not in the Play services stand-in");
            }
            // The real map takes the region from the view's size, padding, tilt and bearing; here
            // none of these count. Zoom 2 gives half = 180 / 4 = 45, so the region spans target
            // longitude ± 45 and target latitude ± 22.5.
            double half = 180 / Math.pow(2, camera.zoom);
            LatLng sw = new LatLng(camera.target.latitude - half / 2, camera.target.longitude - half);
            LatLng ne = new LatLng(camera.target.latitude + half / 2, camera.target.longitude + half);
            return new VisibleRegion(sw, new LatLng(sw.latitude, ne.longitude), new LatLng(ne.latitude, sw.longitude), ne,
                    new LatLngBounds(sw, ne));
        });
    }

    /** The UI settings keep what their setters are given; their getters answer it. */
    @Implementation
    protected UiSettings getUiSettings() {
        return withDelegate(UiSettings.class, (proxy, method, args) -> {
            String name = method.getName();
            if (name.startsWith("set")) {
                return uiSettings.put(name, args[0]);
            }
            Object value = uiSettings.get("set" + name.substring(2));
            // A setting that was never set answers true here, whatever the real default is. Each
            // setter feeds only its own getter, so setAllGesturesEnabled does not change what
            // isZoomGesturesEnabled answers, unlike the real UiSettings.
            return value != null ? value : Boolean.TRUE;
        });
    }

    @Implementation
    protected void setMapType(int type) {
        mapType = type;
    }

    @Implementation
    protected void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    @Implementation
    protected boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    @Implementation
    protected void setPadding(int left, int top, int right, int bottom) {
        padding = new int[] {left, top, right, bottom};
    }

    @Implementation
    protected void setInfoWindowAdapter(GoogleMap.InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    @Implementation
    protected void setOnCameraIdleListener(GoogleMap.OnCameraIdleListener listener) {
        onCameraIdleListener = listener;
    }

    @Implementation
    protected void setOnInfoWindowClickListener(GoogleMap.OnInfoWindowClickListener listener) {
        onInfoWindowClickListener = listener;
    }

    @Implementation
    protected void setOnMapClickListener(GoogleMap.OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    /** The map has nothing to load: it tells the callback at once, after the app's current work. */
    @Implementation
    protected void setOnMapLoadedCallback(GoogleMap.OnMapLoadedCallback callback) {
        if (callback != null) {
            main.post(callback::onMapLoaded);
        }
    }

    @Implementation
    protected void setOnMarkerClickListener(GoogleMap.OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    @Implementation
    protected void setOnMarkerDragListener(GoogleMap.OnMarkerDragListener listener) {
        onMarkerDragListener = listener;
    }
}
