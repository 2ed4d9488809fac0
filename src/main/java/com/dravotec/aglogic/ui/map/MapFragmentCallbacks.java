/*
 * Adapts one object to three listener roles, so a MapFragment can hand it to Volley requests and
 * to the map's camera-idle hook, and each event goes to a static MapFragment handler with the
 * stored fragment. The selector picks a pair of handlers: 0 sends responses as byte arrays and
 * errors to handleByteArrayError, and 1 sends both to the object handlers.
 */
package com.dravotec.aglogic.ui.map;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.android.gms.maps.GoogleMap;

public final class MapFragmentCallbacks implements Response.Listener, Response.ErrorListener, GoogleMap.OnCameraIdleListener {
    // Chooses which MapFragment handler the callbacks forward to
    public final int selector;
    public final MapFragment fragment;

    public MapFragmentCallbacks(MapFragment mapFragment, int selector) {
        this.selector = selector;
        this.fragment = mapFragment;
    }

    @Override
    public void onCameraIdle() {
        // Ignores the selector, so every instance reports camera idle the same way.
        MapFragment.handleCameraIdle(this.fragment);
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        switch (this.selector) {
            case 1: {
                MapFragment.handleObjectError(this.fragment, volleyError);
                return;
            }
            default: {
                MapFragment.handleByteArrayError(this.fragment, volleyError);
                return;
            }
        }
    }

    @Override
    public void onResponse(Object object) {
        switch (this.selector) {
            case 0: {
                MapFragment.handleByteArrayResponse(this.fragment, (byte[])object);
                return;
            }
            default: {
                MapFragment.handleObjectResponse(this.fragment, object);
                return;
            }
        }
    }
}
