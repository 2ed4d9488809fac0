package app.map;

public interface OnMapReadyCallback {
    void onMapReady(ComponentRef map);
}
