/*
 * Binder stub for the map-ready signal. onTransact accepts only code 1 and turns the incoming
 * binder into a map delegate, using a local object when there is one and a proxy otherwise. It
 * checks that the parcel is fully consumed, then calls onMapReady, which wraps the delegate in a
 * new ComponentRef and passes it to the callback.
 */
package app.map;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.binder.BaseStub;
import app.delegate.IGoogleMapDelegate;
import app.delegate.IOnMapReadyCallback;
import app.model.ParcelProtocolConstants;

public final class MapReadyCallbackStub extends BaseStub implements IOnMapReadyCallback {
    public final OnMapReadyCallback callback;
    public final int type;

    public MapReadyCallbackStub(OnMapReadyCallback callback, int type) {
        super("com.google.android.gms.maps.internal.IOnMapReadyCallback", 1);
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void onMapReady(IGoogleMapDelegate mapDelegate) {
        // Every value of type, including ones other than 0 and 1, leads to the same step: a new
        // ComponentRef over the given delegate passed to the callback.
        ComponentRef map;
        switch(this.type) {
            case 0: {
                map = new ComponentRef(mapDelegate);
                this.callback.onMapReady(map);
                break;
            }
            case 1: {
                map = new ComponentRef(mapDelegate);
                this.callback.onMapReady(map);
                break;
            }
            default: {
                map = new ComponentRef(mapDelegate);
                this.callback.onMapReady(map);
                break;
            }
        }
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        if(code != 1) {
            return false;
        }

        IBinder binder = data.readStrongBinder();
        IGoogleMapDelegate mapDelegate;
        // A null binder gives a null delegate, and ComponentRef's constructor then passes it to
        // Checks.checkNotNull.
        if(binder == null) {
            mapDelegate = null;
        }
        else {
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
            mapDelegate = localInterface instanceof IGoogleMapDelegate ? (IGoogleMapDelegate) localInterface
                    : new IGoogleMapDelegate(binder, "com.google.android.gms.maps.internal.IGoogleMapDelegate", 2);
        }

        ParcelProtocolConstants.enforceNoDataAvail(data);
        this.onMapReady(mapDelegate);
        // The no-exception header is written only after the callback returns, so an exception from
        // the callback leaves onTransact before anything is written to the reply.
        reply.writeNoException();
        return true;
    }
}
