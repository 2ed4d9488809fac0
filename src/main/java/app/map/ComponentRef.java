/*
 * Wraps a map delegate and turns each map operation into a binder call. Each call gets a parcel
 * from the delegate, writes the arguments in order, and sends it with a fixed transaction code,
 * either waiting for a reply parcel or not. Calls that return map objects read a binder from the
 * reply. They use its local interface when the implementation is in this process, otherwise they
 * wrap it in a proxy, then recycle the reply and hand the result to a handle class. Every
 * RemoteException is rethrown unchecked as RuntimeRemoteException. The UI settings wrapper is the
 * only state kept between calls.
 */
package app.map;

import app.analytics.AnalyticsBridge;
import app.analytics.UiSettingsWrapper;

import app.camera.CameraUpdateHolder;
import app.common.Checks;
import app.delegate.IGoogleMapDelegate;
import app.delegate.IProjectionDelegate;
import app.delegate.RemoteMapDelegate;
import app.lifecycle.ObjectWrapper;
import app.model.CircleDelegateProxy;
import app.model.ICircleDelegate;
import app.model.IMarkerDelegate;
import app.model.IPolygonDelegate;
import app.model.IPolylineDelegate;
import app.model.MarkerDelegateStub;
import app.model.ParcelProtocolConstants;
import app.model.PolygonDelegateProxy;
import app.model.PolylineDelegateProxy;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.parcel.creators.Circle;
import app.parcel.creators.FieldPolygon;
import app.parcel.creators.MapMarkerHandle;
import app.parcel.creators.Polyline;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolygonOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.dravotec.aglogic.ui.map.MarkerInfoWindowAdapter;

import java.util.HashMap;

public final class ComponentRef {
    /**
     * Target of every transaction in this class; assigned once in the constructor and never
     * replaced.
     */
    public final IGoogleMapDelegate delegate;
    /**
     * Filled by the first getUiSettings call and returned by later ones; it stays null until then,
     * and being public it can also be set from outside.
     */
    public UiSettingsWrapper uiSettings;

    public ComponentRef(IGoogleMapDelegate mapDelegate) {
        super();
        new HashMap();
        Checks.checkNotNull(mapDelegate);
        this.delegate = mapDelegate;
    }

    /**
     * Sends the options with code 35 and always returns a Circle. A null binder in the reply gives
     * a Circle holding a null delegate, never a null result.
     */
    public final Circle addCircle(CircleOptions options) {
        try {
            Parcel data = this.delegate.obtainParcel();
            ParcelProtocolConstants.writeParcelable(data, options);
            Parcel reply = this.delegate.transactWithReply(data, 35);
            // The binder has to be read before the reply is recycled below, because a recycled
            // parcel's contents can no longer be read.
            IBinder binder = reply.readStrongBinder();
            ICircleDelegate circleDelegate;
            if(binder == null) {
                circleDelegate = null;
            }
            else {
                // queryLocalInterface yields an object only when the binder's implementation lives
                // in this process. That object is then used directly; otherwise calls go through a
                // CircleDelegateProxy over the raw binder.
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.ICircleDelegate");
                circleDelegate = localInterface instanceof ICircleDelegate ? (ICircleDelegate) localInterface
                        : new CircleDelegateProxy(binder, "com.google.android.gms.maps.model.internal.ICircleDelegate", 2);
            }

            reply.recycle();
            return new Circle(circleDelegate);
        }
        catch(RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Unlike the other add methods, this one returns null instead of a handle when asInterface
     * yields no marker delegate. MarkerDelegateStub.asInterface does the binder-to-interface step
     * that the other methods write out inline.
     */
    public final MapMarkerHandle addMarker(MarkerOptions options) {
        try {
            Parcel data = this.delegate.obtainParcel();
            ParcelProtocolConstants.writeParcelable(data, options);
            Parcel reply = this.delegate.transactWithReply(data, 11);
            IMarkerDelegate markerDelegate = MarkerDelegateStub.asInterface(reply.readStrongBinder());
            reply.recycle();
            return markerDelegate == null ? null : new MapMarkerHandle(markerDelegate);
        }
        catch(RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Same flow as addCircle, sent with code 10; a null binder still gives a FieldPolygon around a
     * null delegate.
     */
    public final FieldPolygon addPolygon(PolygonOptions options) {
        try {
            Parcel data = this.delegate.obtainParcel();
            ParcelProtocolConstants.writeParcelable(data, options);
            Parcel reply = this.delegate.transactWithReply(data, 10);
            IBinder binder = reply.readStrongBinder();
            IPolygonDelegate polygonDelegate;
            if(binder == null) {
                polygonDelegate = null;
            }
            else {
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolygonDelegate");
                polygonDelegate = localInterface instanceof IPolygonDelegate ? (IPolygonDelegate) localInterface
                        : new PolygonDelegateProxy(binder, "com.google.android.gms.maps.model.internal.IPolygonDelegate", 2);
            }

            reply.recycle();
            return new FieldPolygon(polygonDelegate);
        }
        catch(RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Same flow as addCircle, sent with code 9, with the resolved delegate wrapped in a Polyline.
     */
    public final Polyline addPolyline(PolylineOptions options) {
        try {
            Parcel data = this.delegate.obtainParcel();
            ParcelProtocolConstants.writeParcelable(data, options);
            Parcel reply = this.delegate.transactWithReply(data, 9);
            IBinder binder = reply.readStrongBinder();
            IPolylineDelegate polylineDelegate;
            if(binder == null) {
                polylineDelegate = null;
            }
            else {
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IPolylineDelegate");
                polylineDelegate = localInterface instanceof IPolylineDelegate ? (IPolylineDelegate) localInterface
                        : new PolylineDelegateProxy(binder, "com.google.android.gms.maps.model.internal.IPolylineDelegate", 2);
            }

            reply.recycle();
            return new Polyline(polylineDelegate);
        }
        catch(RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sends the update's wrapper as a strong binder with code 5 and does not wait for a reply.
     */
    public final void animateCamera(CameraUpdateHolder update) {
        try {
            // The cast assumes the holder wraps an ObjectWrapper; anything else throws
            // ClassCastException here, which the RemoteException handler does not catch.
            ObjectWrapper wrapper = (ObjectWrapper) update.wrapped;
            Parcel data = this.delegate.obtainParcel();
            ParcelProtocolConstants.writeStrongInterface(data, wrapper);
            this.delegate.transactNoReply(data, 5);
        }
        catch(RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The parcel holds the update binder, then the duration in milliseconds, then the callback
     * binder. Parcels are read back in write order, so this order must match what the receiver
     * expects for code 7.
     */
    public final void animateCameraWithDuration(CameraUpdateHolder update, int durationMs) {
        try {
            ObjectWrapper wrapper = (ObjectWrapper) update.wrapped;
            Parcel data = this.delegate.obtainParcel();
            ParcelProtocolConstants.writeStrongInterface(data, wrapper);
            data.writeInt(durationMs);
            // no completion callback
            ParcelProtocolConstants.writeStrongInterface(data, null);
            this.delegate.transactNoReply(data, 7);
            return;
        }
        catch(RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Sends an empty parcel with code 8, since the code alone identifies the request.
     */
    public final void stopAnimation() {
        try {
            this.delegate.transactNoReply(this.delegate.obtainParcel(), 8);
            return;
        }
        catch(RemoteException exception) {
            throw new RuntimeRemoteException(exception);
        }
    }

    /**
     * The CameraPosition is fully read through its CREATOR from the code-1 reply before that reply
     * is recycled.
     */
    public final CameraPosition getCameraPosition() {
        try {
            Parcel reply = this.delegate.transactWithReply(this.delegate.obtainParcel(), 1);
            CameraPosition cameraPosition = (CameraPosition)ParcelProtocolConstants.readParcelable(reply, CameraPosition.CREATOR);
            reply.recycle();
            return cameraPosition;
        }
        catch(RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Same resolve-or-proxy flow for the projection binder (code 26). Nothing is cached, so each
     * call builds a new AnalyticsBridge.
     */
    public final AnalyticsBridge getProjection() {
        try {
            Parcel reply = this.delegate.transactWithReply(this.delegate.obtainParcel(), 26);
            IBinder binder = reply.readStrongBinder();
            IProjectionDelegate projectionDelegate;
            if(binder == null) {
                projectionDelegate = null;
            }
            else {
                IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IProjectionDelegate");
                projectionDelegate = localInterface instanceof IProjectionDelegate ? (IProjectionDelegate) localInterface
                        : new IProjectionDelegate(binder, "com.google.android.gms.maps.internal.IProjectionDelegate", 2);
            }

            reply.recycle();
            return new AnalyticsBridge(projectionDelegate);
        }
        catch(RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Only the first call transacts, with code 25; later calls return the stored wrapper. If that
     * first call throws, the field stays null and the next call tries again.
     */
    public final UiSettingsWrapper getUiSettings() {
        try {
            if(this.uiSettings == null) {
                Parcel reply = this.delegate.transactWithReply(this.delegate.obtainParcel(), 25);
                IBinder binder = reply.readStrongBinder();
                RemoteMapDelegate uiSettingsDelegate;
                if(binder == null) {
                    uiSettingsDelegate = null;
                }
                else {
                    IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IUiSettingsDelegate");
                    uiSettingsDelegate = localInterface instanceof RemoteMapDelegate ? (RemoteMapDelegate) localInterface
                            : new RemoteMapDelegate(binder, "com.google.android.gms.maps.internal.IUiSettingsDelegate", 2);
                }

                reply.recycle();
                this.uiSettings = new UiSettingsWrapper(uiSettingsDelegate, 14);
            }

            return this.uiSettings;
        }
        catch(RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Same parcel layout as animateCamera, but sent with code 4 instead of 5.
     */
    public final void moveCamera(CameraUpdateHolder update) {
        try {
            ObjectWrapper wrapper = (ObjectWrapper) update.wrapped;
            Parcel data = this.delegate.obtainParcel();
            ParcelProtocolConstants.writeStrongInterface(data, wrapper);
            this.delegate.transactNoReply(data, 4);
            return;
        }
        catch(RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * Both branches send code 33. A null adapter writes a null binder; any other adapter is
     * wrapped in a new MapEventStubPlaceholder, which is written as the binder.
     */
    public final void setInfoWindowAdapter(MarkerInfoWindowAdapter adapter) {
        IGoogleMapDelegate mapDelegate = this.delegate;
        try {
            if(adapter == null) {
                Parcel data = mapDelegate.obtainParcel();
                ParcelProtocolConstants.writeStrongInterface(data, null);
                mapDelegate.transactNoReply(data, 33);
                return;
            }

            MapEventStubPlaceholder stub = new MapEventStubPlaceholder(adapter);
            Parcel data = mapDelegate.obtainParcel();
            ParcelProtocolConstants.writeStrongInterface(data, stub);
            mapDelegate.transactNoReply(data, 33);
            return;
        }
        catch(RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The int is passed through unchanged with code 16; nothing here checks its range.
     */
    public final void setMapType(int mapType) {
        try {
            Parcel data = this.delegate.obtainParcel();
            data.writeInt(mapType);
            this.delegate.transactNoReply(data, 16);
            return;
        }
        catch(RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setTrafficEnabled(boolean enabled) {
        try {
            Parcel data = this.delegate.obtainParcel();
            // The boolean travels as an int: 1 for true, 0 for false.
            data.writeInt(enabled ? 1 : 0);
            this.delegate.transactNoReply(data, 18);
            return;
        }
        catch(RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * There is no null branch here, unlike setInfoWindowAdapter: whatever listener is given is
     * wrapped in a new stub and sent with code 99.
     */
    public final void setOnCameraIdleListener(OnCameraIdleListener listener) {
        IGoogleMapDelegate mapDelegate = this.delegate;
        try {
            MapEventStubPlaceholder stub = new MapEventStubPlaceholder(listener);
            Parcel data = mapDelegate.obtainParcel();
            ParcelProtocolConstants.writeStrongInterface(data, stub);
            mapDelegate.transactNoReply(data, 99);
        }
        catch(RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The OnMapClickListener constructor gives a stub of type 1, which is sent with code 28; each
     * call registers a new stub.
     */
    public final void setOnMapClickListener(OnMapClickListener listener) {
        IGoogleMapDelegate mapDelegate = this.delegate;
        try {
            MapEventStub stub = new MapEventStub(listener);
            Parcel data = mapDelegate.obtainParcel();
            ParcelProtocolConstants.writeStrongInterface(data, stub);
            mapDelegate.transactNoReply(data, 28);
        }
        catch(RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    /**
     * The marker-click stub (type 0) goes out with code 30. The listener's boolean result travels
     * back to the map through that stub's onTransact.
     */
    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        IGoogleMapDelegate mapDelegate = this.delegate;
        try {
            MapEventStub stub = new MapEventStub(listener);
            Parcel data = mapDelegate.obtainParcel();
            ParcelProtocolConstants.writeStrongInterface(data, stub);
            mapDelegate.transactNoReply(data, 30);
        }
        catch(RemoteException e) {
            throw new RuntimeRemoteException(e);
        }
    }

    public final void setPadding(int left, int right, int bottom) {
        try {
            Parcel data = this.delegate.obtainParcel();
            data.writeInt(left);
            data.writeInt(300);
            data.writeInt(right);
            data.writeInt(bottom);
            this.delegate.transactNoReply(data, 39);
        }
        catch(RemoteException exception) {
            throw new RuntimeRemoteException(exception);
        }
    }
}
