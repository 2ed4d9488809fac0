/*
 * Receives map-click and marker-click events over binder and passes them on to one listener. The
 * constructor used fixes both the interface descriptor and the type. onTransact relies on that
 * type to decide how to read the parcel and which listener method to call.
 */
package app.map;

import android.os.Parcel;

import app.binder.BaseStub;
import app.model.IMarkerDelegate;
import app.model.MarkerDelegateStub;
import app.model.ParcelProtocolConstants;
import app.parcel.creators.MapMarkerHandle;

import com.google.android.gms.maps.model.LatLng;

public final class MapEventStub extends BaseStub {
    public final Object listener;
    // 0: marker click listener, 1: map click listener
    public final int type;

    public MapEventStub(OnMapClickListener listener) {
        super("com.google.android.gms.maps.internal.IOnMapClickListener", 1);
        this.type = 1;
        this.listener = listener;
    }

    public MapEventStub(OnMarkerClickListener listener) {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener", 1);
        this.type = 0;
        this.listener = listener;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Any type other than 0 is handled as a map click, so the cast in the default branch
        // relies on the map-click constructor having been used.
        switch(this.type) {
            case 0: {
                // Only code 1 is handled; for any other code, false is returned and nothing is
                // written to the reply.
                if(code != 1) {
                    return false;
                }

                IMarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(data.readStrongBinder());
                // The parcel is checked to hold nothing after the marker binder before the
                // listener runs.
                ParcelProtocolConstants.enforceNoDataAvail(data);
                MapMarkerHandle marker = new MapMarkerHandle(markerDelegate);
                int handled = ((OnMarkerClickListener)this.listener).onMarkerClick(marker) ? 1 : 0;
                reply.writeNoException();
                // After the no-exception header, the reply carries 1 when the listener returned
                // true and 0 otherwise.
                reply.writeInt(handled);
                break;
            }
            default: {
                if(code != 1) {
                    return false;
                }

                LatLng latLng = (LatLng)ParcelProtocolConstants.readParcelable(data, LatLng.CREATOR);
                ParcelProtocolConstants.enforceNoDataAvail(data);
                ((OnMapClickListener)this.listener).onMapClick(latLng);
                reply.writeNoException();
                break;
            }
        }

        return true;
    }
}
