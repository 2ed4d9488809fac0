/*
 * Rebuilds many different Parcelable types from a Parcel, with the type chosen by the integer kind
 * passed to the constructor. createFromParcel switches on kind. Two kinds hand the parcel to a
 * type's own constructor and one wraps a single nested parcelable. Every other branch walks a
 * header-tagged field list up to an end position, keeps a default for each absent field, skips ids
 * it does not know, and then builds the object. newArray uses the same kind-to-type mapping to
 * allocate typed arrays, and any kind outside 0 to 28 falls to the tile overlay branch in both
 * methods, so the two switches must stay aligned.
 */
package androidx.databinding;

import android.app.PendingIntent;
import android.location.Location;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import com.fasterxml.jackson.annotation.I_2;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.BitmapTeleporter;
import com.google.android.gms.common.internal.BinderWrapper;
import com.google.android.gms.common.internal.ClientIdentity;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.moduleinstall.ModuleAvailabilityResponse;
import com.google.android.gms.common.moduleinstall.ModuleInstallResponse;
import com.google.android.gms.common.moduleinstall.internal.ApiFeatureRequest;
import com.google.android.gms.common.server.converter.StringToIntConverter;
import com.google.android.gms.common.server.converter.zaa;
import com.google.android.gms.common.server.converter.zac;
import com.google.android.gms.common.server.response.SafeParcelResponse;
import com.google.android.gms.common.server.response.zal;
import com.google.android.gms.common.server.response.zan;
import com.google.android.gms.internal.location.zzac;
import com.google.android.gms.internal.location.zzbc;
import com.google.android.gms.internal.location.zzbe;
import com.google.android.gms.internal.location.zzj;
import com.google.android.gms.internal.oss_licenses.zze;
import com.google.android.gms.location.ActivityTransition;
import com.google.android.gms.location.ActivityTransitionRequest;
import com.google.android.gms.location.DetectedActivity;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsStates;
import com.google.android.gms.location.places.PlaceReport;
import com.google.android.gms.location.zzay;
import com.google.android.gms.location.zzbd;
import com.google.android.gms.location.zzo;
import com.google.android.gms.maps.StreetViewPanoramaOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.StreetViewPanoramaCamera;
import com.google.android.gms.maps.model.StreetViewSource;
import com.google.android.gms.maps.model.TileOverlayOptions;

import mapsinternal.BaseBinderProxy;
import mapsinternal.TileProviderDelegate;
import mapsinternal.TileProviderDelegateStub;
import safeparcel.ParcelReader;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the raw Parcelable.Creator, so results are typed only as Object and Object[], and
 * their concrete type depends wholly on kind.
 */
public final class MultiParcelableCreator implements Parcelable.Creator {
    /**
     * Selects the type this creator builds. It is fixed at construction and read on every call of
     * both methods. Values 0 to 28 name specific branches, and every other value, negative ones
     * included, selects the default branch.
     */
    public final int kind;

    /**
     * There is no range check here: any int is accepted, and an out-of-range value only shows up
     * later as the default branch.
     */
    public MultiParcelableCreator(int i) {
        this.kind = i;
    }

    /**
     * Reads one object starting at the parcel's current position. In the field-list branches, the
     * position ends at or past the end value that readObjectEnd returned, so the next read starts
     * after this object.
     */
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Most branches share one pattern. readObjectEnd gives the position where this object's
        // fields stop, and the loop reads one int header per field until that position. The
        // header's low 16 bits, taken by the char cast, pick the field, and the full header goes
        // to the typed read. A repeated id overwrites the earlier value, so the last occurrence
        // wins.
        switch (this.kind) {
            case 0:
                // The inner value is read with this class's class loader, so its concrete type
                // must be loadable from that loader. The result is then wrapped.
                return new ObservableParcelable<>(parcel.readParcelable(MultiParcelableCreator.class.getClassLoader()));
            case 1: {
                // Fields 1, 2 and 3 fill versionCode, fileDescriptor and type. For example, a
                // parcel carrying only field 2 builds the object with versionCode 0, the read
                // descriptor, and type 0.
                int end = ParcelReader.readObjectEnd(parcel);
                ParcelFileDescriptor fileDescriptor = null;
                int versionCode = 0;
                int type = 0;
                // The loop stops at end, so bytes that follow this object in the parcel are left
                // for whoever reads next.
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The char cast keeps only the low 16 bits; for example, a header of
                    // 0x00080002 selects field 2.
                    char field = (char) header;
                    if (field == 1) {
                        versionCode = ParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        fileDescriptor = (ParcelFileDescriptor) ParcelReader.readParcelable(parcel, header, ParcelFileDescriptor.CREATOR);
                    } else if (field != 3) {
                        // Ids this branch does not know are skipped rather than rejected, so they
                        // do not stop decoding of the remaining fields.
                        ParcelReader.skipField(parcel, header);
                    } else {
                        type = ParcelReader.readInt(parcel, header);
                    }
                }
                // Receives the same end that readObjectEnd returned, once the loop has stopped;
                // the object is only constructed after this call returns.
                ParcelReader.ensureAtEnd(parcel, end);
                return new BitmapTeleporter(versionCode, fileDescriptor, type);
            }
            case 2: {
                int end = ParcelReader.readObjectEnd(parcel);
                String packageName = null;
                int uid = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        uid = ParcelReader.readInt(parcel, header);
                    } else if (field != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        packageName = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Field 1 is the int and field 2 the string; when either is absent, the
                // constructor gets 0 or null for it.
                return new ClientIdentity(uid, packageName);
            }
            case 3: {
                int end = ParcelReader.readObjectEnd(parcel);
                // latency starts at -1, not 0, so a parcel without field 9 builds the object with
                // -1 in that argument.
                int latency = -1;
                int methodKey = 0;
                int resultStatus = 0;
                int connectionStatus = 0;
                int serviceId = 0;
                String moduleId = null;
                String entryPoint = null;
                long startMillis = 0;
                long endMillis = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            methodKey = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            resultStatus = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            connectionStatus = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            startMillis = ParcelReader.readLong(parcel, header);
                            break;
                        case 5:
                            endMillis = ParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            moduleId = ParcelReader.readString(parcel, header);
                            break;
                        case 7:
                            entryPoint = ParcelReader.readString(parcel, header);
                            break;
                        // '\b' and '\t' are the chars 8 and 9, so these two cases handle fields 8
                        // and 9.
                        case '\b':
                            serviceId = ParcelReader.readInt(parcel, header);
                            break;
                        case '\t':
                            latency = ParcelReader.readInt(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The argument order differs from the field order: serviceId (field 8) comes after
                // entryPoint (field 7), and latency (field 9) comes last.
                return new MethodInvocation(methodKey, resultStatus, connectionStatus, startMillis, endMillis, moduleId, entryPoint, serviceId, latency);
            }
            case 4: {
                int end = ParcelReader.readObjectEnd(parcel);
                int versionCode = 0;
                boolean firstFlag = false;
                boolean secondFlag = false;
                // The binder from field 2 is kept as a raw IBinder; this branch does not convert
                // it to an interface.
                IBinder accountAccessor = null;
                ConnectionResult connectionResult = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        versionCode = ParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        accountAccessor = ParcelReader.readBinder(parcel, header);
                    } else if (field == 3) {
                        connectionResult = (ConnectionResult) ParcelReader.readParcelable(parcel, header, ConnectionResult.CREATOR);
                    } else if (field == 4) {
                        firstFlag = ParcelReader.readBoolean(parcel, header);
                    } else if (field != 5) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        secondFlag = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The two booleans from fields 4 and 5 are passed last, in that order, after the
                // binder and the connection result.
                return new zav(versionCode, accountAccessor, connectionResult, firstFlag, secondFlag);
            }
            case 5: {
                int end = ParcelReader.readObjectEnd(parcel);
                int version = 0;
                boolean methodInvocationEnabled = false;
                boolean methodTimingEnabled = false;
                int batchPeriod = 0;
                int maxCalls = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        methodInvocationEnabled = ParcelReader.readBoolean(parcel, header);
                    } else if (field == 3) {
                        methodTimingEnabled = ParcelReader.readBoolean(parcel, header);
                    } else if (field == 4) {
                        batchPeriod = ParcelReader.readInt(parcel, header);
                    } else if (field != 5) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        maxCalls = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the ints from fields 4 and 5 before the booleans from
                // fields 2 and 3, so the argument order does not follow the field ids.
                return new RootTelemetryConfiguration(version, batchPeriod, maxCalls, methodInvocationEnabled, methodTimingEnabled);
            }
            case 6:
                // Hands the whole parcel to the type's own constructor. No end position is read
                // here, so that constructor decides how much of the parcel it consumes.
                return new BinderWrapper(parcel);
            case 7: {
                int end = ParcelReader.readObjectEnd(parcel);
                int[] excludedMethods = null;
                boolean methodInvocationEnabled = false;
                int maxCalls = 0;
                int[] includedMethods = null;
                boolean methodTimingEnabled = false;
                RootTelemetryConfiguration rootTelemetryConfiguration = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            // The nested object is decoded by its own CREATOR and stays null when
                            // field 1 is absent.
                            rootTelemetryConfiguration = (RootTelemetryConfiguration) ParcelReader.readParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
                            break;
                        case 2:
                            methodInvocationEnabled = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            methodTimingEnabled = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            // Both int arrays, from fields 4 and 6, stay null rather than empty
                            // when their field is missing.
                            includedMethods = ParcelReader.readIntArray(parcel, header);
                            break;
                        case 5:
                            maxCalls = ParcelReader.readInt(parcel, header);
                            break;
                        case 6:
                            excludedMethods = ParcelReader.readIntArray(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Argument order follows the field ids 1 to 6 exactly.
                return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, methodInvocationEnabled, methodTimingEnabled, includedMethods, maxCalls, excludedMethods);
            }
            case 8: {
                int end = ParcelReader.readObjectEnd(parcel);
                boolean available = false;
                int availabilityStatus = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        available = ParcelReader.readBoolean(parcel, header);
                    } else if (field != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        availabilityStatus = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // available defaults to false and availabilityStatus to 0 when their fields are
                // missing.
                return new ModuleAvailabilityResponse(available, availabilityStatus);
            }
            case 9: {
                int end = ParcelReader.readObjectEnd(parcel);
                int sessionId = 0;
                boolean completed = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        sessionId = ParcelReader.readInt(parcel, header);
                    } else if (field != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        completed = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // sessionId comes from field 1 and completed from field 2; they default to 0 and
                // false.
                return new ModuleInstallResponse(sessionId, completed);
            }
            case 10: {
                int end = ParcelReader.readObjectEnd(parcel);
                boolean urgent = false;
                String featureRequestTag = null;
                String callingPackage = null;
                ArrayList features = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // readTypedList builds the list with Feature.CREATOR, one element at a
                        // time. features stays null if field 1 is absent.
                        features = ParcelReader.readTypedList(parcel, header, Feature.CREATOR);
                    } else if (field == 2) {
                        urgent = ParcelReader.readBoolean(parcel, header);
                    } else if (field == 3) {
                        featureRequestTag = ParcelReader.readString(parcel, header);
                    } else if (field != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        callingPackage = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Argument order matches the field ids 1 to 4.
                return new ApiFeatureRequest(features, urgent, featureRequestTag, callingPackage);
            }
            case 11: {
                int end = ParcelReader.readObjectEnd(parcel);
                int version = 0;
                StringToIntConverter stringToIntConverter = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (field != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        // The nested converter is read with its CREATOR and stays null when field
                        // 2 is missing.
                        stringToIntConverter = (StringToIntConverter) ParcelReader.readParcelable(parcel, header, StringToIntConverter.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zaa(version, stringToIntConverter);
            }
            case 12: {
                int end = ParcelReader.readObjectEnd(parcel);
                int version = 0;
                String stringValue = null;
                int intValue = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        stringValue = ParcelReader.readString(parcel, header);
                    } else if (field != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        intValue = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor order is version, int, string, while the fields are 1 for
                // version, 2 for the string and 3 for the int.
                return new zac(version, intValue, stringValue);
            }
            case 13: {
                int end = ParcelReader.readObjectEnd(parcel);
                int version = 0;
                ArrayList entries = null;
                String rootClassName = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        // Each entry is built with zal.CREATOR; the list stays null when field 2
                        // is absent.
                        entries = ParcelReader.readTypedList(parcel, header, zal.CREATOR);
                    } else if (field != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        rootClassName = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // rootClassName (field 3) is passed before entries (field 2).
                return new zan(version, rootClassName, entries);
            }
            case 14: {
                int end = ParcelReader.readObjectEnd(parcel);
                zan fieldMappings = null;
                Parcel dataParcel = null;
                int version = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        version = ParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        // The size comes from the header, and the payload starts at the current
                        // position, which is saved before anything moves it.
                        int size = ParcelReader.readSize(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        if (size != 0) {
                            // Copy the nested parcel bytes and skip past them
                            dataParcel = Parcel.obtain();
                            // For example, with dataPosition 120 and size 48, bytes 120 to 167 go
                            // into the new parcel and reading resumes at 168, where the next
                            // header sits. Without the setDataPosition call, the loop would read
                            // payload bytes as a header.
                            dataParcel.appendFrom(parcel, dataPosition, size);
                            parcel.setDataPosition(dataPosition + size);
                        } else {
                            // A zero-length field yields a null data parcel, which is the same
                            // result as when field 2 never appears.
                            dataParcel = null;
                        }
                    } else if (field != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        // Field 3 is read with zan.CREATOR, which builds the same zan type that
                        // kind 13 constructs here.
                        fieldMappings = (zan) ParcelReader.readParcelable(parcel, header, zan.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new SafeParcelResponse(version, dataParcel, fieldMappings);
            }
            case 15: {
                int end = ParcelReader.readObjectEnd(parcel);
                Status status = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only field 1 is kept and every other id is skipped, so status stays null
                    // when field 1 is missing.
                    if (((char) header) != 1) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        status = (Status) ParcelReader.readParcelable(parcel, header, Status.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzac(status);
            }
            case 16: {
                int end = ParcelReader.readObjectEnd(parcel);
                // operation defaults to 1, not 0, when field 1 is absent; all the object
                // references default to null.
                int operation = 1;
                zzbc request = null;
                IBinder listenerBinder = null;
                PendingIntent pendingIntent = null;
                IBinder callbackBinder = null;
                IBinder fusedCallbackBinder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            operation = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            request = (zzbc) ParcelReader.readParcelable(parcel, header, zzbc.CREATOR);
                            break;
                        case 3:
                            listenerBinder = ParcelReader.readBinder(parcel, header);
                            break;
                        case 4:
                            pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                            break;
                        case 5:
                            callbackBinder = ParcelReader.readBinder(parcel, header);
                            break;
                        case 6:
                            fusedCallbackBinder = ParcelReader.readBinder(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // This zzbe is the class imported from internal.location. Kind 23 builds a
                // different zzbe, which it names in full.
                return new zzbe(operation, request, listenerBinder, pendingIntent, callbackBinder, fusedCallbackBinder);
            }
            case 17: {
                int end = ParcelReader.readObjectEnd(parcel);
                // The defaults come from static fields of zzj and are used whenever field 1 or
                // field 2 is absent; tag alone defaults to null.
                zzo requestData = zzj.e;
                List clients = zzj.d;
                String tag = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        requestData = (zzo) ParcelReader.readParcelable(parcel, header, zzo.CREATOR);
                    } else if (field == 2) {
                        clients = ParcelReader.readTypedList(parcel, header, ClientIdentity.CREATOR);
                    } else if (field != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        tag = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The object is made with no arguments, and the three decoded values are then set
                // directly on its fields a, b and c.
                zzj result = new zzj();
                result.a = requestData;
                result.b = clients;
                result.c = tag;
                return result;
            }
            case 18:
                // Like kind 6, this passes the parcel straight to the type's own constructor
                // without reading an end position.
                return new zze(parcel);
            case 19: {
                int end = ParcelReader.readObjectEnd(parcel);
                zzbd[] batchedStatus = null;
                long elapsedRealtimeNs = 0;
                // Absent fields keep these starting values: 1 for fields 1 and 2, 1000 for field
                // 4, 0 for field 3, and null for field 5.
                int locationStatus = 1000;
                int cellStatus = 1;
                int wifiStatus = 1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        cellStatus = ParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        wifiStatus = ParcelReader.readInt(parcel, header);
                    } else if (field == 3) {
                        elapsedRealtimeNs = ParcelReader.readLong(parcel, header);
                    } else if (field == 4) {
                        locationStatus = ParcelReader.readInt(parcel, header);
                    } else if (field != 5) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        // readTypedArray builds the elements with zzbd.CREATOR, and the result is
                        // cast to zzbd[].
                        batchedStatus = (zzbd[]) ParcelReader.readTypedArray(parcel, header, zzbd.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Built with no arguments and filled afterwards: fields d, a, b, c and e receive
                // the values of fields 4, 1, 2, 3 and 5.
                LocationAvailability availability = new LocationAvailability();
                availability.d = locationStatus;
                availability.a = cellStatus;
                availability.b = wifiStatus;
                availability.c = elapsedRealtimeNs;
                availability.e = batchedStatus;
                return availability;
            }
            case 20: {
                int end = ParcelReader.readObjectEnd(parcel);
                // When field 1 is absent, the list is LocationResult.b, a static value of that
                // class, rather than null.
                List locations = LocationResult.b;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != 1) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        locations = ParcelReader.readTypedList(parcel, header, Location.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new LocationResult(locations);
            }
            case 21: {
                int end = ParcelReader.readObjectEnd(parcel);
                zzay settingsConfig = null;
                ArrayList locationRequests = null;
                boolean alwaysShow = false;
                boolean needBle = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        locationRequests = ParcelReader.readTypedList(parcel, header, LocationRequest.CREATOR);
                    } else if (field == 2) {
                        alwaysShow = ParcelReader.readBoolean(parcel, header);
                    } else if (field == 3) {
                        needBle = ParcelReader.readBoolean(parcel, header);
                    } else if (field != 5) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        settingsConfig = (zzay) ParcelReader.readParcelable(parcel, header, zzay.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The list and the two booleans come first, in field order, and settingsConfig
                // from field 5 comes last.
                return new LocationSettingsRequest(locationRequests, alwaysShow, needBle, settingsConfig);
            }
            case 22: {
                int end = ParcelReader.readObjectEnd(parcel);
                boolean gpsUsable = false;
                boolean networkLocationUsable = false;
                boolean bleUsable = false;
                boolean gpsPresent = false;
                boolean networkLocationPresent = false;
                boolean blePresent = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            gpsUsable = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 2:
                            networkLocationUsable = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            bleUsable = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4:
                            gpsPresent = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 5:
                            networkLocationPresent = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 6:
                            blePresent = ParcelReader.readBoolean(parcel, header);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // All six flags default to false, and the argument order matches the field ids 1
                // to 6.
                return new LocationSettingsStates(gpsUsable, networkLocationUsable, bleUsable, gpsPresent, networkLocationPresent, blePresent);
            }
            case 23: {
                int end = ParcelReader.readObjectEnd(parcel);
                // tag starts as an empty string rather than null, so a parcel without field 3
                // still yields a non-null tag.
                String tag = "";
                ArrayList requestIds = null;
                PendingIntent pendingIntent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        // readStringList fills requestIds from field 1; it stays null when that
                        // field is missing.
                        requestIds = ParcelReader.readStringList(parcel, header);
                    } else if (field == 2) {
                        pendingIntent = (PendingIntent) ParcelReader.readParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (field != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        tag = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Fully qualified because the imported zzbe is the internal.location class; this
                // is the location package's type, matching kind 23 in newArray.
                return new com.google.android.gms.location.zzbe(requestIds, pendingIntent, tag);
            }
            case 24: {
                int end = ParcelReader.readObjectEnd(parcel);
                int activityType = 0;
                int transitionType = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        activityType = ParcelReader.readInt(parcel, header);
                    } else if (field != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        transitionType = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // activityType comes from field 1 and transitionType from field 2, both defaulting
                // to 0.
                return new ActivityTransition(activityType, transitionType);
            }
            case 25: {
                int end = ParcelReader.readObjectEnd(parcel);
                String tag = null;
                ArrayList transitions = null;
                ArrayList clients = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        transitions = ParcelReader.readTypedList(parcel, header, ActivityTransition.CREATOR);
                    } else if (field == 2) {
                        tag = ParcelReader.readString(parcel, header);
                    } else if (field != 3) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        clients = ParcelReader.readTypedList(parcel, header, ClientIdentity.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes transitions, tag and clients, from fields 1, 2 and 3.
                return new ActivityTransitionRequest(transitions, tag, clients);
            }
            case 26: {
                int end = ParcelReader.readObjectEnd(parcel);
                int activityType = 0;
                int confidence = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        activityType = ParcelReader.readInt(parcel, header);
                    } else if (field != 2) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        confidence = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The values go to fields a and b of a no-argument instance instead of being
                // passed to a constructor.
                DetectedActivity activity = new DetectedActivity();
                activity.a = activityType;
                activity.b = confidence;
                return activity;
            }
            case 27: {
                int end = ParcelReader.readObjectEnd(parcel);
                String placeId = null;
                String tag = null;
                String source = null;
                int versionCode = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    if (field == 1) {
                        versionCode = ParcelReader.readInt(parcel, header);
                    } else if (field == 2) {
                        placeId = ParcelReader.readString(parcel, header);
                    } else if (field == 3) {
                        tag = ParcelReader.readString(parcel, header);
                    } else if (field != 4) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        source = ParcelReader.readString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor order matches the field ids 1 to 4; the strings default to null
                // and versionCode to 0.
                return new PlaceReport(versionCode, placeId, tag, source);
            }
            case 28: {
                int end = ParcelReader.readObjectEnd(parcel);
                Integer radius = null;
                StreetViewPanoramaCamera streetViewPanoramaCamera = null;
                String panoramaId = null;
                LatLng latLng = null;
                StreetViewSource streetViewSource = null;
                // The five byte flags start at 0. They are fed by fields 6 to 10 and each later
                // passes through I_2.B.
                byte userNavigationFlag = 0;
                byte zoomGesturesFlag = 0;
                byte panningGesturesFlag = 0;
                byte streetNamesFlag = 0;
                byte viewLifecycleFlag = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // There is no case for field 1, so it is skipped like any unknown id.
                    switch ((char) header) {
                        case 2:
                            streetViewPanoramaCamera = (StreetViewPanoramaCamera) ParcelReader.readParcelable(parcel, header, StreetViewPanoramaCamera.CREATOR);
                            break;
                        case 3:
                            panoramaId = ParcelReader.readString(parcel, header);
                            break;
                        case 4:
                            latLng = (LatLng) ParcelReader.readParcelable(parcel, header, LatLng.CREATOR);
                            break;
                        case 5: {
                            // Optional integer: a zero-sized field means null
                            int size = ParcelReader.readSize(parcel, header);
                            if (size == 0) {
                                radius = null;
                                break;
                            } else {
                                // A non-zero size is passed to checkSize together with 4, the byte
                                // width of the int that readInt consumes next.
                                ParcelReader.checkSize(parcel, size, 4);
                                radius = parcel.readInt();
                                break;
                            }
                        }
                        case 6:
                            userNavigationFlag = ParcelReader.readByte(parcel, header);
                            break;
                        case 7:
                            zoomGesturesFlag = ParcelReader.readByte(parcel, header);
                            break;
                        // '\b', '\t' and '\n' are the chars 8, 9 and 10, so these cases handle
                        // fields 8 to 10.
                        case '\b':
                            panningGesturesFlag = ParcelReader.readByte(parcel, header);
                            break;
                        case '\t':
                            streetNamesFlag = ParcelReader.readByte(parcel, header);
                            break;
                        case '\n':
                            viewLifecycleFlag = ParcelReader.readByte(parcel, header);
                            break;
                        case 11:
                            streetViewSource = (StreetViewSource) ParcelReader.readParcelable(parcel, header, StreetViewSource.CREATOR);
                            break;
                        default:
                            ParcelReader.skipField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The options start with Boolean.TRUE in e, f, g and p and with StreetViewSource.b
                // in t. The assignments after that put the decoded values into those same fields,
                // and also set r.
                StreetViewPanoramaOptions options = new StreetViewPanoramaOptions();
                Boolean enabled = Boolean.TRUE;
                options.e = enabled;
                options.f = enabled;
                options.g = enabled;
                options.p = enabled;
                options.t = StreetViewSource.b;
                options.a = streetViewPanoramaCamera;
                options.c = latLng;
                options.d = radius;
                options.b = panoramaId;
                // Each byte flag goes through I_2.B before being stored, into the same fields that
                // held Boolean.TRUE.
                options.e = I_2.B(userNavigationFlag);
                options.f = I_2.B(zoomGesturesFlag);
                options.g = I_2.B(panningGesturesFlag);
                options.p = I_2.B(streetNamesFlag);
                options.r = I_2.B(viewLifecycleFlag);
                // streetViewSource stays null if field 11 is absent, and that null replaces the
                // StreetViewSource.b set above.
                options.t = streetViewSource;
                return options;
            }
            default: {
                // Reached for kinds 29 and above and for negative kinds; the fields are decoded
                // into a tile overlay options object.
                int end = ParcelReader.readObjectEnd(parcel);
                IBinder tileProviderBinder = null;
                boolean visible = false;
                // fadeIn is the only value that starts true, so a parcel without field 5 yields
                // true; visible starts false and both floats start at 0.
                boolean fadeIn = true;
                float transparency = 0.0f;
                float zIndex = 0.0f;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char field = (char) header;
                    // Field 1 has no branch here and is skipped like any unknown id.
                    if (field == 2) {
                        tileProviderBinder = ParcelReader.readBinder(parcel, header);
                    } else if (field == 3) {
                        visible = ParcelReader.readBoolean(parcel, header);
                    } else if (field == 4) {
                        zIndex = ParcelReader.readFloat(parcel, header);
                    } else if (field == 5) {
                        fadeIn = ParcelReader.readBoolean(parcel, header);
                    } else if (field != 6) {
                        ParcelReader.skipField(parcel, header);
                    } else {
                        transparency = ParcelReader.readFloat(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The object is made with no arguments. The literal b, d and e settings below are
                // followed by assignments of the decoded values to the same fields.
                TileOverlayOptions options = new TileOverlayOptions();
                options.b = true;
                options.d = true;
                options.e = 0.0f;
                // Touches the stub class; the value itself is unused
                int stubValue = TileProviderDelegateStub.value;
                TileProviderDelegate tileProvider;
                // An absent field 2 leaves the binder null, so no provider is set.
                if (tileProviderBinder == null) {
                    tileProvider = null;
                } else {
                    // queryLocalInterface returns the local object that implements this descriptor
                    // when the binder lives in the same process; otherwise it returns null, which
                    // fails the instanceof test.
                    IInterface localInterface = tileProviderBinder.queryLocalInterface("com.google.android.gms.maps.model.internal.ITileProviderDelegate");
                    if (localInterface instanceof TileProviderDelegate) {
                        tileProvider = (TileProviderDelegate) localInterface;
                    } else {
                        // A remote binder, or a local object of another type, is wrapped in a
                        // BaseBinderProxy with the same descriptor string and 2.
                        tileProvider = new BaseBinderProxy(tileProviderBinder, "com.google.android.gms.maps.model.internal.ITileProviderDelegate", 2);
                    }
                }
                // The decoded values overwrite the defaults set above, so the result reflects the
                // parcel wherever a field was present.
                options.a = tileProvider;
                options.b = visible;
                options.c = zIndex;
                options.d = fadeIn;
                options.e = transparency;
                return options;
            }
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Mirrors the kind mapping of createFromParcel, so each kind gets an array of the type its
        // branch returns. i is the length, and a negative i makes the allocation throw
        // NegativeArraySizeException.
        switch (this.kind) {
            case 0:
                // ObservableParcelable is generic, so the array uses its raw type.
                return new ObservableParcelable[i];
            case 1:
                return new BitmapTeleporter[i];
            case 2:
                return new ClientIdentity[i];
            case 3:
                return new MethodInvocation[i];
            case 4:
                return new zav[i];
            case 5:
                return new RootTelemetryConfiguration[i];
            case 6:
                return new BinderWrapper[i];
            case 7:
                return new ConnectionTelemetryConfiguration[i];
            case 8:
                return new ModuleAvailabilityResponse[i];
            case 9:
                return new ModuleInstallResponse[i];
            case 10:
                return new ApiFeatureRequest[i];
            case 11:
                return new zaa[i];
            case 12:
                return new zac[i];
            case 13:
                return new zan[i];
            case 14:
                return new SafeParcelResponse[i];
            case 15:
                return new zzac[i];
            case 16:
                // This zzbe is the imported internal.location class, matching kind 16; kind 23
                // below names the location package's class in full.
                return new zzbe[i];
            case 17:
                return new zzj[i];
            case 18:
                return new zze[i];
            case 19:
                return new LocationAvailability[i];
            case 20:
                return new LocationResult[i];
            case 21:
                return new LocationSettingsRequest[i];
            case 22:
                return new LocationSettingsStates[i];
            case 23:
                return new com.google.android.gms.location.zzbe[i];
            case 24:
                return new ActivityTransition[i];
            case 25:
                return new ActivityTransitionRequest[i];
            case 26:
                return new DetectedActivity[i];
            case 27:
                return new PlaceReport[i];
            case 28:
                return new StreetViewPanoramaOptions[i];
            default:
                // Matches createFromParcel's default, so any kind outside 0 to 28 yields
                // TileOverlayOptions in both methods.
                return new TileOverlayOptions[i];
        }
    }
}
