/*
 * Rebuilds one of thirty object kinds from parcel data, chosen by the integer tag fixed at
 * construction, and writes GetServiceRequest back out. createFromParcel switches on the tag. Every
 * branch except tag 1 follows one pattern: it takes a bound o from
 * ParcelReader.validateObjectHeader and reads one header int per field while the data position is
 * below o. It dispatches on the field id, skips ids it does not know, confirms with ensureAtEnd
 * that reading stopped at o, and then builds the object from the collected locals. newArray
 * switches on the same tag, so the arrays it makes match what createFromParcel returns for that
 * instance. writeServiceRequest writes the same field ids that the tag 8 branch reads.
 */
package app.parcel.creators

import checks.Checks
import locationcallback.FusedLocationCallback
import locationcallback.FusedLocationCallbackProxy
import locationcallback.LocationConstants
import orientation.DeviceOrientationListener
import orientation.DeviceOrientationListenerProxy
import parcelreader.ParcelReader
import parcelwriter.ParcelWriter

import android.accounts.Account
import android.app.PendingIntent
import android.database.CursorWindow
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable

import coil.memory.MemoryCache

import com.fasterxml.jackson.annotation.I_2
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.Feature
import com.google.android.gms.common.api.Scope
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.data.DataHolder
import com.google.android.gms.common.internal.ClientIdentity
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration
import com.google.android.gms.common.internal.GetServiceRequest
import com.google.android.gms.common.internal.MethodInvocation
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.common.internal.zat
import com.google.android.gms.common.internal.zax
import com.google.android.gms.common.internal.zzak
import com.google.android.gms.common.internal.zzk
import com.google.android.gms.common.moduleinstall.ModuleInstallIntentResponse
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate
import com.google.android.gms.common.server.FavaDiagnosticsEntity
import com.google.android.gms.common.server.converter.StringToIntConverter
import com.google.android.gms.common.server.converter.zac
import com.google.android.gms.common.server.response.FastJsonResponse
import com.google.android.gms.common.server.response.zal
import com.google.android.gms.common.server.response.zam
import com.google.android.gms.common.stats.WakeLockEvent
import com.google.android.gms.internal.location.zzbc
import com.google.android.gms.internal.location.zzbg
import com.google.android.gms.internal.location.zzj
import com.google.android.gms.internal.location.zzl
import com.google.android.gms.location.ActivityRecognitionResult
import com.google.android.gms.location.ActivityTransitionEvent
import com.google.android.gms.location.ActivityTransitionResult
import com.google.android.gms.location.DetectedActivity
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.location.zzay
import com.google.android.gms.location.zzbd
import com.google.android.gms.location.zzo
import com.google.android.gms.maps.GoogleMapOptions
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.PolygonOptions

/**
 * Parcelable.Creator shared by several parcelable types; [type] selects which one is read.
 *
 * Supported types (by [type] tag):
 *   0 — PolygonOptions
 *   1 — MemoryCache.Key
 *   2 — DataHolder
 *   3 — TelemetryData
 *   4 — zat
 *   5 — zax
 *   6 — zzak
 *   7 — zzk
 *   8 — GetServiceRequest
 *   9 — ModuleInstallIntentResponse
 *   10 — ModuleInstallStatusUpdate
 *   11 — FavaDiagnosticsEntity
 *   12 — StringToIntConverter
 *   13 — zam
 *   14 — zal
 *   15 — WakeLockEvent
 *   16 — zzbc
 *   17 — zzbg
 *   18 — zzl
 *   19 — GeofencingRequest
 *   20 — LocationRequest
 *   21 — zzay
 *   22 — LocationSettingsResult
 *   23 — zzbd
 *   24 — ActivityRecognitionResult
 *   25 — ActivityTransitionEvent
 *   26 — ActivityTransitionResult
 *   27 — zzo
 *   28 — GoogleMapOptions
 *   any other value — CameraPosition
 */
class GmsParcelCreator(@JvmField val type: Int) : Parcelable.Creator<Any> {

    /**
     * Holds the write-side helper, which needs no creator instance and is exposed to Java as a
     * static method.
     */
    companion object {
        /** Writes a [GetServiceRequest] as a safe-parcel object. */
        @JvmStatic
        fun writeServiceRequest(request: GetServiceRequest, p: Parcel, flags: Int) {
            // The value returned here must be handed to finishObjectHeader after the last field,
            // so every field write has to stay between these two calls.
            val start = ParcelWriter.beginObjectHeader(p, 20293)
            // An int field is written as a header with size 4 followed at once by a raw writeInt.
            // The tag 8 reader reads ids 1, 2, 3 and 13 back with readInt, so a header and its
            // value must never be separated.
            ParcelWriter.writeHeader(p, 1, 4); p.writeInt(request.a)
            ParcelWriter.writeHeader(p, 2, 4); p.writeInt(request.b)
            ParcelWriter.writeHeader(p, 3, 4); p.writeInt(request.c)
            ParcelWriter.writeString(p, 4, request.d)
            ParcelWriter.writeIBinder(p, 5, request.e)
            // Typed arrays go under ids 6, 10 and 11. Nothing is written under id 9, and the tag 8
            // reader has no case for id 9 either.
            ParcelWriter.writeTypedArray(p, 6, request.f, flags)
            ParcelWriter.writeBundle(p, 7, request.g)
            ParcelWriter.writeParcelable(p, 8, request.p, flags)
            ParcelWriter.writeTypedArray(p, 10, request.r, flags)
            ParcelWriter.writeTypedArray(p, 11, request.t, flags)
            // Booleans are stored as the int 1 for true and 0 for false, which the tag 8 branch
            // reads back with readBoolean for ids 12 and 14.
            ParcelWriter.writeHeader(p, 12, 4); p.writeInt(if (request.u) 1 else 0)
            ParcelWriter.writeHeader(p, 13, 4); p.writeInt(request.v)
            // The boolean is turned into an int before the header is written, so the header is
            // still immediately followed by its 4-byte value.
            val w = if (request.w) 1 else 0; ParcelWriter.writeHeader(p, 14, 4); p.writeInt(w)
            ParcelWriter.writeString(p, 15, request.x)
            ParcelWriter.finishObjectHeader(p, start)
        }
    }

    /**
     * The tag was fixed when the creator was built, so one instance only ever yields one kind. Any
     * tag outside 0 to 28, negative ones included, falls to the final CameraPosition branch.
     */
    override fun createFromParcel(p: Parcel): Any = when (type) {
        0 -> {
            // The returned bound o ends the loop below, and ensureAtEnd later checks it against
            // the final position.
            val o = ParcelReader.validateObjectHeader(p)
            var lastInt = 0; var firstInt = 0; var secondInt = 0
            var firstFloat = 0.0f; var secondFloat = 0.0f
            val a = ArrayList<Any?>(); var c: List<LatLng>? = null
            var d = false; var e = false; var f = false
            var g: List<PatternItem>? = null
            // Every header-driven branch below uses this same loop. Fields may arrive in any
            // order, and a repeated id overwrites the earlier value, so the last one wins.
            while (p.dataPosition() < o) {
                val v = p.readInt()
                // Int.toChar keeps only the low 16 bits of the header, so those bits are the field
                // id. For example, a header of 0x00080005 gives id 5. The whole header v, not just
                // the id, is passed to every ParcelReader call.
                when (v.toChar().code) {
                    2 -> c = ParcelReader.createTypedList(p, v, LatLng.CREATOR)
                    // This field is read as a raw parcel list into the preallocated a, using this
                    // class's class loader. The start position is saved and the cursor is then
                    // moved to start plus the declared size, so the next header is read from the
                    // field's end however much readList used. A declared size of 0 leaves a empty
                    // rather than null.
                    3 -> { val x = GmsParcelCreator::class.java.classLoader; val y = ParcelReader.readSize(p, v); if (y != 0) { val z = p.dataPosition(); p.readList(a, x); p.setDataPosition(z + y) } }
                    4 -> firstFloat = ParcelReader.readFloat(p, v)
                    5 -> firstInt = ParcelReader.readInt(p, v)
                    6 -> secondInt = ParcelReader.readInt(p, v)
                    7 -> secondFloat = ParcelReader.readFloat(p, v)
                    8 -> d = ParcelReader.readBoolean(p, v)
                    9 -> e = ParcelReader.readBoolean(p, v)
                    10 -> f = ParcelReader.readBoolean(p, v)
                    11 -> lastInt = ParcelReader.readInt(p, v)
                    12 -> g = ParcelReader.createTypedList(p, v, PatternItem.CREATOR)
                    else -> ParcelReader.skipUnknownField(p, v)
                }
            }
            // Throws away nothing: it only checks that reading stopped exactly at o before the
            // object is built.
            ParcelReader.ensureAtEnd(p, o)
            // Constructor arguments follow field ids 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12. Fields
            // that are absent keep 0, false, null or the empty list.
            val polygon = PolygonOptions(c, a, firstFloat, firstInt, secondInt, secondFloat, d, e, f, lastInt, g)
            polygon
        }
        1 -> {
            // Tag 1 has no object header. It reads a key string, a pair count, and then that many
            // key and value strings. A null string fails at the non-null assertion.
            val k = p.readString()!!
            // A negative count makes the LinkedHashMap constructor throw. A count of 0 gives an
            // empty map.
            val sz = p.readInt(); val m = LinkedHashMap<String, String>(sz); var index = 0
            // LinkedHashMap keeps the written order of the pairs. A duplicate key keeps its first
            // position but takes the later value.
            while (index < sz) { val mk = p.readString()!!; val mv = p.readString()!!; m[mk] = mv; index++ }
            MemoryCache.Key(k, m)
        }
        2 -> {
            val o = ParcelReader.validateObjectHeader(p)
            var vc = 0
            var a: Array<String>? = null; var b: Array<CursorWindow>? = null
            var df = 0; var ev: Bundle? = null
            while (p.dataPosition() < o) {
                val v = p.readInt()
                when (v.toChar().code) {
                    // When the declared size is 0, a stays null. Otherwise createStringArray reads
                    // the array, and the cursor is reset to start plus size so the next header is
                    // read from the field's end.
                    1 -> { val l = ParcelReader.readSize(p, v); val st = p.dataPosition(); if (l == 0) a = null else { val x = p.createStringArray(); a = x; p.setDataPosition(st + l) } }
                    2 -> b = ParcelReader.createTypedArray(p, v, CursorWindow.CREATOR) as Array<CursorWindow>?
                    3 -> vc = ParcelReader.readInt(p, v)
                    4 -> ev = ParcelReader.createBundle(p, v)
                    // Id 1000 is dispatched like any other id. Its value goes first to the
                    // DataHolder constructor.
                    1000 -> df = ParcelReader.readInt(p, v)
                    else -> ParcelReader.skipUnknownField(p, v)
                }
            }
            ParcelReader.ensureAtEnd(p, o)
            // The two derived tables below are filled in after construction and depend on dh.b and
            // dh.d as the constructor set them.
            val dh = DataHolder(df, a, b, vc, ev)
            // dh.c is replaced with a new Bundle mapping each entry of dh.b to its index. For
            // example, entries x and y give x to 0 and y to 1, and a duplicate entry keeps the
            // last index.
            dh.c = Bundle()
            var i = 0
            while (true) { val bb = dh.b; if (i >= bb.size) break; dh.c.putInt(bb[i], i); i++ }
            // dh.g gets one entry per element of dh.d: the running row count before that window.
            // Each step adds numRows minus any overlap between idx and the window's startPosition.
            // Windows starting at 0 with 5 rows and at 5 with 3 rows give g = [0, 5] and idx ends
            // at 8. A second window starting at 3 with 4 rows would instead add 4 - 2 = 2.
            val d = dh.d; dh.g = IntArray(d.size); var idx = 0
            for (j in d.indices) { dh.g[j] = idx; val r = idx - d[j].startPosition; idx += d[j].numRows - r }
            dh
        }
        3 -> {
            val o = ParcelReader.validateObjectHeader(p)
            var vc = 0
            var a: List<MethodInvocation>? = null
            while (p.dataPosition() < o) {
                val v = p.readInt()
                when (v.toChar().code) {
                    1 -> vc = ParcelReader.readInt(p, v)
                    2 -> a = ParcelReader.createTypedList(p, v, MethodInvocation.CREATOR)
                    else -> ParcelReader.skipUnknownField(p, v)
                }
            }
            ParcelReader.ensureAtEnd(p, o)
            // Field 1 gives the int and field 2 the MethodInvocation list, which stays null when
            // absent.
            TelemetryData(vc, a)
        }
        4 -> {
            val o = ParcelReader.validateObjectHeader(p)
            var vc = 0
            var a: Account? = null; var b = 0; var c: GoogleSignInAccount? = null
            while (p.dataPosition() < o) {
                val v = p.readInt()
                when (v.toChar().code) {
                    1 -> vc = ParcelReader.readInt(p, v)
                    // Field 2 is read as a nested Account parcelable and field 4 as a
                    // GoogleSignInAccount. Either stays null when its field is absent.
                    2 -> a = ParcelReader.createParcelable(p, v, Account.CREATOR) as Account?
                    3 -> b = ParcelReader.readInt(p, v)
                    4 -> c = ParcelReader.createParcelable(p, v, GoogleSignInAccount.CREATOR) as GoogleSignInAccount?
                    else -> ParcelReader.skipUnknownField(p, v)
                }
            }
            ParcelReader.ensureAtEnd(p, o)
            // Arguments follow field ids 1, 2, 3, 4.
            zat(vc, a, b, c)
        }
        5 -> {
            val o = ParcelReader.validateObjectHeader(p)
            var vc = 0; var a = 0; var b = 0; var c: Array<Scope>? = null
            while (p.dataPosition() < o) {
                val v = p.readInt()
                when (v.toChar().code) {
                    1 -> vc = ParcelReader.readInt(p, v)
                    2 -> a = ParcelReader.readInt(p, v)
                    3 -> b = ParcelReader.readInt(p, v)
                    4 -> c = ParcelReader.createTypedArray(p, v, Scope.CREATOR) as Array<Scope>?
                    else -> ParcelReader.skipUnknownField(p, v)
                }
            }
            ParcelReader.ensureAtEnd(p, o)
            // Arguments follow field ids 1, 2, 3, 4. The Scope array stays null when field 4 is
            // absent.
            zax(vc, a, b, c)
        }
        6 -> {
            val o = ParcelReader.validateObjectHeader(p)
            var vc = 0
            // Only field 1 is kept. Every other id is skipped, so an empty object yields zzak(0).
            while (p.dataPosition() < o) { val v = p.readInt(); when (v.toChar().code) { 1 -> vc = ParcelReader.readInt(p, v); else -> ParcelReader.skipUnknownField(p, v) } }
            ParcelReader.ensureAtEnd(p, o)
            zzak(vc)
        }
        7 -> {
            val o = ParcelReader.validateObjectHeader(p); var a: Bundle? = null; var b: Array<Feature>? = null; var c = 0; var d: ConnectionTelemetryConfiguration? = null
            while (p.dataPosition() < o) {
                val v = p.readInt()
                when (v.toChar().code) {
                    1 -> a = ParcelReader.createBundle(p, v)
                    2 -> b = ParcelReader.createTypedArray(p, v, Feature.CREATOR) as Array<Feature>?
                    3 -> c = ParcelReader.readInt(p, v)
                    4 -> d = ParcelReader.createParcelable(p, v, ConnectionTelemetryConfiguration.CREATOR) as ConnectionTelemetryConfiguration?
                    else -> ParcelReader.skipUnknownField(p, v)
                }
            }
            ParcelReader.ensureAtEnd(p, o)
            // zzk is built with no arguments, and the four fields read under ids 1 to 4 are then
            // assigned one by one.
            val result = zzk(); result.a = a; result.b = b; result.c = c; result.d = d; result
        }
        8 -> {
            val o = ParcelReader.validateObjectHeader(p)
            // Scopes and both feature arrays start from the static defaults on GetServiceRequest,
            // and extras starts as an empty Bundle rather than null. These values survive only
            // when the matching field is absent.
            var scopes = GetServiceRequest.y
            var extras: Bundle? = Bundle()
            var features = GetServiceRequest.z
            // otherFeatures takes the default z at this line, before the loop, so reading field 10
            // does not change it; only field 11 does.
            var stringValue: String? = null; var binder: IBinder? = null; var otherFeatures = features; var account: Account? = null
            var lastString: String? = null
            var firstInt = 0; var secondInt = 0; var thirdInt = 0; var flag = false; var fourthInt = 0; var secondFlag = false
            while (p.dataPosition() < o) {
                val v = p.readInt()
                when (v.toChar().code) {
                    1 -> firstInt = ParcelReader.readInt(p, v)
                    2 -> secondInt = ParcelReader.readInt(p, v)
                    3 -> thirdInt = ParcelReader.readInt(p, v)
                    4 -> stringValue = ParcelReader.createString(p, v)
                    5 -> binder = ParcelReader.readIBinder(p, v)
                    6 -> scopes = ParcelReader.createTypedArray(p, v, Scope.CREATOR) as Array<Scope>?
                    7 -> extras = ParcelReader.createBundle(p, v)
                    8 -> account = ParcelReader.createParcelable(p, v, Account.CREATOR) as Account?
                    10 -> features = ParcelReader.createTypedArray(p, v, Feature.CREATOR) as Array<Feature>?
                    11 -> otherFeatures = ParcelReader.createTypedArray(p, v, Feature.CREATOR) as Array<Feature>?
                    12 -> flag = ParcelReader.readBoolean(p, v)
                    13 -> fourthInt = ParcelReader.readInt(p, v)
                    14 -> secondFlag = ParcelReader.readBoolean(p, v)
                    15 -> lastString = ParcelReader.createString(p, v)
                    else -> ParcelReader.skipUnknownField(p, v)
                }
            }
            ParcelReader.ensureAtEnd(p, o)
            // Arguments follow field ids 1, 2, 3, 4, 5, 6, 7, 8, 10, 11, 12, 13, 14, 15, which is
            // the order writeServiceRequest writes them.
            GetServiceRequest(firstInt, secondInt, thirdInt, stringValue, binder, scopes, extras, account, features, otherFeatures, flag, fourthInt, secondFlag, lastString)
        }
        9 -> {
            val o = ParcelReader.validateObjectHeader(p); var a: PendingIntent? = null
            while (p.dataPosition() < o) { val v = p.readInt(); when (v.toChar().code) { 1 -> a = ParcelReader.createParcelable(p, v, PendingIntent.CREATOR) as PendingIntent?; else -> ParcelReader.skipUnknownField(p, v) } }
            ParcelReader.ensureAtEnd(p, o)
            // Field 1 is a nested PendingIntent, which stays null when absent.
            ModuleInstallIntentResponse(a)
        }
        10 -> {
            val o = ParcelReader.validateObjectHeader(p); var a: Long? = null; var b: Long? = null; var c = 0; var d = 0; var e = 0
            while (p.dataPosition() < o) {
                val v = p.readInt()
                when (v.toChar().code) {
                    1 -> c = ParcelReader.readInt(p, v)
                    2 -> d = ParcelReader.readInt(p, v)
                    // Fields 3 and 4 are nullable Longs, so an absent field reaches the
                    // constructor as null rather than 0.
                    3 -> a = ParcelReader.readLongObject(p, v)
                    4 -> b = ParcelReader.readLongObject(p, v)
                    5 -> e = ParcelReader.readInt(p, v)
                    else -> ParcelReader.skipUnknownField(p, v)
                }
            }
            ParcelReader.ensureAtEnd(p, o)
            // Arguments follow field ids 1, 2, 3, 4, 5.
            ModuleInstallStatusUpdate(c, d, a, b, e)
        }
        11 -> {
            val o = ParcelReader.validateObjectHeader(p); var a: String? = null; var b = 0; var c = 0
            while (p.dataPosition() < o) {
                val v = p.readInt()
                when (v.toChar().code) {
                    1 -> b = ParcelReader.readInt(p, v)
                    2 -> a = ParcelReader.createString(p, v)
                    3 -> c = ParcelReader.readInt(p, v)
                    else -> ParcelReader.skipUnknownField(p, v)
                }
            }
            ParcelReader.ensureAtEnd(p, o)
            // Arguments follow field ids 1, 3, 2, so the string from field 2 is passed last.
            FavaDiagnosticsEntity(b, c, a)
        }
        12 -> {
            val o = ParcelReader.validateObjectHeader(p); var a = 0; var b: List<zac>? = null
            while (p.dataPosition() < o) { val v = p.readInt(); when (v.toChar().code) { 1 -> a = ParcelReader.readInt(p, v); 2 -> b = ParcelReader.createTypedList(p, v, zac.CREATOR); else -> ParcelReader.skipUnknownField(p, v) } }
            ParcelReader.ensureAtEnd(p, o)
            // Field 1 gives the int and field 2 a list of zac entries, which stays null when
            // absent.
            StringToIntConverter(a, b)
        }
        13 -> {
            val o = ParcelReader.validateObjectHeader(p); var a = 0; var b: String? = null; var c: FastJsonResponse.Field<*, *>? = null
            while (p.dataPosition() < o) { val v = p.readInt(); when (v.toChar().code) { 1 -> a = ParcelReader.readInt(p, v); 2 -> b = ParcelReader.createString(p, v); 3 -> c = ParcelReader.createParcelable(p, v, FastJsonResponse.Field.CREATOR) as FastJsonResponse.Field<*, *>?; else -> ParcelReader.skipUnknownField(p, v) } }
            ParcelReader.ensureAtEnd(p, o)
            // Field 3 is a nested FastJsonResponse.Field, read through its own CREATOR.
            zam(a, b, c)
        }
        14 -> {
            val o = ParcelReader.validateObjectHeader(p); var a = 0; var b: String? = null; var c: List<zam>? = null
            while (p.dataPosition() < o) { val v = p.readInt(); when (v.toChar().code) { 1 -> a = ParcelReader.readInt(p, v); 2 -> b = ParcelReader.createString(p, v); 3 -> c = ParcelReader.createTypedList(p, v, zam.CREATOR); else -> ParcelReader.skipUnknownField(p, v) } }
            ParcelReader.ensureAtEnd(p, o)
            // Field 3 is a list whose elements are read through zam.CREATOR.
            zal(a, b, c)
        }
        15 -> {
            val o = ParcelReader.validateObjectHeader(p)
            var a: String? = null
            var b = 0L
            var c: String? = null
            var e: String? = null
            var f: String? = null
            var g = 0L; var h = 0L
            var level = 0.0f
            var i = 0; var j = 0; var k = 0; var m = 0
            var s: String? = null; var names: List<String>? = null; var flag = false
            // Ids 3, 7 and 9 have no case here, so they are skipped like unknown ids.
            while (p.dataPosition() < o) {
                val v = p.readInt()
                when (v.toChar().code) {
                    1 -> i = ParcelReader.readInt(p, v)
                    2 -> g = ParcelReader.readLong(p, v)
                    4 -> a = ParcelReader.createString(p, v)
                    5 -> k = ParcelReader.readInt(p, v)
                    6 -> names = ParcelReader.createStringList(p, v)
                    8 -> b = ParcelReader.readLong(p, v)
                    10 -> c = ParcelReader.createString(p, v)
                    11 -> j = ParcelReader.readInt(p, v)
                    12 -> e = ParcelReader.createString(p, v)
                    13 -> f = ParcelReader.createString(p, v)
                    14 -> m = ParcelReader.readInt(p, v)
                    15 -> level = ParcelReader.readFloat(p, v)
                    16 -> h = ParcelReader.readLong(p, v)
                    17 -> s = ParcelReader.createString(p, v)
                    18 -> flag = ParcelReader.readBoolean(p, v)
                    else -> ParcelReader.skipUnknownField(p, v)
                }
            }
            ParcelReader.ensureAtEnd(p, o)
            // Arguments follow field ids 1, 2, 11, 4, 5, 6, 12, 8, 14, 10, 13, 15, 16, 17, 18.
            // This is not the order the fields are read, so check it when adding a field.
            WakeLockEvent(i, g, j, a, k, names, e, b, m, c, f, level, h, s, flag)
        }
        16 -> {
            val o = ParcelReader.validateObjectHeader(p); var a: LocationRequest? = null; var b = false; var c = false; var d = false; var e = false
            // l starts at Long.MAX_VALUE and identities at the static zzbc.v; both survive only
            // when fields 14 and 5 are absent.
            var f: String? = null; var g: String? = null; var h = false; var s: String? = null; var l = Long.MAX_VALUE; var identities = zzbc.v
            while (p.dataPosition() < o) {
                val v = p.readInt()
                when (v.toChar().code) {
                    1 -> a = ParcelReader.createParcelable(p, v, LocationRequest.CREATOR) as LocationRequest?
                    5 -> identities = ParcelReader.createTypedList(p, v, ClientIdentity.CREATOR)
                    6 -> f = ParcelReader.createString(p, v)
                    7 -> b = ParcelReader.readBoolean(p, v)
                    8 -> c = ParcelReader.readBoolean(p, v)
                    9 -> d = ParcelReader.readBoolean(p, v)
                    10 -> g = ParcelReader.createString(p, v)
                    11 -> e = ParcelReader.readBoolean(p, v)
                    12 -> h = ParcelReader.readBoolean(p, v)
                    13 -> s = ParcelReader.createString(p, v)
                    14 -> l = ParcelReader.readLong(p, v)
                    else -> ParcelReader.skipUnknownField(p, v)
                }
            }
            ParcelReader.ensureAtEnd(p, o)
            // Arguments follow field ids 1, 5, 6, 7, 8, 9, 10, 11, 12, 13, 14. Ids 2 to 4 are
            // skipped.
            zzbc(a, identities, f, b, c, d, g, e, h, s, l)
        }
        17 -> {
            val o = ParcelReader.validateObjectHeader(p); var name: String? = null; var a: Short = 0
            var bb = 0.0; var cc = 0.0; var dd = 0L; var ee = 0.0f
            // g starts at -1, so an absent field 9 reaches the constructor as -1 rather than 0.
            var f = 0; var g = -1; var h = 0
            while (p.dataPosition() < o) {
                val v = p.readInt()
                when (v.toChar().code) {
                    1 -> name = ParcelReader.createString(p, v)
                    2 -> dd = ParcelReader.readLong(p, v)
                    // The size is checked to be 4 first, then a full int is read and cut to a
                    // Short, which keeps only its low 16 bits. For example, 65537 becomes 1 and
                    // 40000 becomes -25536.
                    3 -> { ParcelReader.ensureFieldSize(p, v, 4); a = p.readInt().toShort() }
                    4 -> bb = ParcelReader.readDouble(p, v)
                    5 -> cc = ParcelReader.readDouble(p, v)
                    6 -> ee = ParcelReader.readFloat(p, v)
                    7 -> f = ParcelReader.readInt(p, v)
                    8 -> h = ParcelReader.readInt(p, v)
                    9 -> g = ParcelReader.readInt(p, v)
                    else -> ParcelReader.skipUnknownField(p, v)
                }
            }
            ParcelReader.ensureAtEnd(p, o)
            // Arguments follow field ids 1, 7, 3, 4, 5, 6, 2, 8, 9.
            zzbg(name, f, a, bb, cc, ee, dd, h, g)
        }
        18 -> {
            // d starts at 1, so an absent field 1 leaves result.a as 1.
            val o = ParcelReader.validateObjectHeader(p); var a: zzj? = null; var b: IBinder? = null; var c: IBinder? = null; var d = 1
            while (p.dataPosition() < o) {
                val v = p.readInt()
                when (v.toChar().code) {
                    1 -> d = ParcelReader.readInt(p, v)
                    2 -> a = ParcelReader.createParcelable(p, v, zzj.CREATOR) as zzj?
                    3 -> b = ParcelReader.readIBinder(p, v)
                    4 -> c = ParcelReader.readIBinder(p, v)
                    else -> ParcelReader.skipUnknownField(p, v)
                }
            }
            ParcelReader.ensureAtEnd(p, o)
            val result = zzl()
            result.a = d; result.b = a
            result.c = if (b == null) null else {
                // Reads the static value before resolving the listener interface.
                @Suppress("UNUSED_VARIABLE")
                val marker = LocationConstants.VALUE
                // When the binder belongs to this process, queryLocalInterface returns the local
                // object, which is used directly if it implements DeviceOrientationListener.
                // Otherwise the binder is wrapped in a DeviceOrientationListenerProxy under the
                // same descriptor. A null binder leaves result.c null.
                val iface = b.queryLocalInterface("com.google.android.gms.location.IDeviceOrientationListener")
                if (iface is DeviceOrientationListener) iface else DeviceOrientationListenerProxy(b, "com.google.android.gms.location.IDeviceOrientationListener", 1)
            }
            // This uses the same local-or-proxy choice for the callback binder read from field 4.
            // A null binder leaves result.d null.
            result.d = if (c == null) null else { val iface = c.queryLocalInterface("com.google.android.gms.location.internal.IFusedLocationProviderCallback"); if (iface is FusedLocationCallback) iface else FusedLocationCallbackProxy(c) }
            result
        }
        // s starts as an empty string rather than null, so an absent field 3 still passes a
        // string.
        19 -> { val o = ParcelReader.validateObjectHeader(p); var a: List<zzbg>? = null; var s: String? = ""; var c = 0
            while (p.dataPosition() < o) { val v = p.readInt(); when (v.toChar().code) { 1 -> a = ParcelReader.createTypedList(p, v, zzbg.CREATOR); 2 -> c = ParcelReader.readInt(p, v); 3 -> s = ParcelReader.createString(p, v); else -> ParcelReader.skipUnknownField(p, v) } }
            ParcelReader.ensureAtEnd(p, o)
            // Arguments follow field ids 2, 3, 1.
            GeofencingRequest(c, s, a)
        }
        20 -> {
            val o = ParcelReader.validateObjectHeader(p)
            // These are the values used when a field is absent. Any field present in the parcel
            // overwrites its default.
            var a = 102; var b = 3600000L; var c = 600000L; var d = false
            var e = Long.MAX_VALUE; var f = Int.MAX_VALUE; var g = 0.0f; var h = 0L
            while (p.dataPosition() < o) { val v = p.readInt(); when (v.toChar().code) {
                1 -> a = ParcelReader.readInt(p, v)
                2 -> b = ParcelReader.readLong(p, v)
                3 -> c = ParcelReader.readLong(p, v)
                4 -> d = ParcelReader.readBoolean(p, v)
                5 -> e = ParcelReader.readLong(p, v)
                6 -> f = ParcelReader.readInt(p, v)
                7 -> g = ParcelReader.readFloat(p, v)
                8 -> h = ParcelReader.readLong(p, v)
                else -> ParcelReader.skipUnknownField(p, v)
            } }
            ParcelReader.ensureAtEnd(p, o)
            // The object is built with 0 and then all eight read fields are assigned. Field 8 goes
            // to it.p.
            LocationRequest(0).also { it.a = a; it.b = b; it.c = c; it.d = d; it.e = e; it.f = f; it.g = g; it.p = h }
        }
        // All three strings start empty rather than null. Ids 3 and 4 are skipped.
        21 -> { val o = ParcelReader.validateObjectHeader(p); var a: String? = ""; var b: String? = ""; var c: String? = ""
            while (p.dataPosition() < o) { val v = p.readInt(); when (v.toChar().code) { 1 -> a = ParcelReader.createString(p, v); 2 -> b = ParcelReader.createString(p, v); 5 -> c = ParcelReader.createString(p, v); else -> ParcelReader.skipUnknownField(p, v) } }
            ParcelReader.ensureAtEnd(p, o)
            // The field 5 string is passed first, followed by fields 1 and 2.
            zzay(c, a, b)
        }
        22 -> { val o = ParcelReader.validateObjectHeader(p); var a: LocationSettingsStates? = null; var b: Status? = null
            while (p.dataPosition() < o) { val v = p.readInt(); when (v.toChar().code) { 1 -> b = ParcelReader.createParcelable(p, v, Status.CREATOR) as Status?; 2 -> a = ParcelReader.createParcelable(p, v, LocationSettingsStates.CREATOR) as LocationSettingsStates?; else -> ParcelReader.skipUnknownField(p, v) } }
            ParcelReader.ensureAtEnd(p, o)
            // Status from field 1 is passed first and the states from field 2 second, which is the
            // reverse of how the locals are declared.
            LocationSettingsResult(b, a)
        }
        // Both longs default to -1 and both ints to 1 when their fields are absent.
        23 -> { val o = ParcelReader.validateObjectHeader(p); var f = -1L; var g = -1L; var a = 1; var b = 1
            while (p.dataPosition() < o) { val v = p.readInt(); when (v.toChar().code) {
                1 -> a = ParcelReader.readInt(p, v)
                2 -> b = ParcelReader.readInt(p, v)
                3 -> f = ParcelReader.readLong(p, v)
                4 -> g = ParcelReader.readLong(p, v)
                else -> ParcelReader.skipUnknownField(p, v)
            } }
            ParcelReader.ensureAtEnd(p, o)
            // Arguments follow field ids 1, 2, 3, 4.
            zzbd(a, b, f, g)
        }
        24 -> { val o = ParcelReader.validateObjectHeader(p); var bundle: Bundle? = null; var a: List<DetectedActivity>? = null
            var firstTime = 0L; var secondTime = 0L; var n = 0
            while (p.dataPosition() < o) { val v = p.readInt(); when (v.toChar().code) {
                1 -> a = ParcelReader.createTypedList(p, v, DetectedActivity.CREATOR)
                2 -> firstTime = ParcelReader.readLong(p, v)
                3 -> secondTime = ParcelReader.readLong(p, v)
                4 -> n = ParcelReader.readInt(p, v)
                5 -> bundle = ParcelReader.createBundle(p, v)
                else -> ParcelReader.skipUnknownField(p, v)
            } }
            ParcelReader.ensureAtEnd(p, o)
            val result = ActivityRecognitionResult()
            // These checks run after the whole object has been read. A missing or empty activity
            // list, or either time left at 0 or set negative, is rejected through
            // Checks.checkArgument before any field of result is assigned.
            Checks.checkArgument(a != null && a!!.size > 0, "Must have at least 1 detected activity")
            Checks.checkArgument(firstTime > 0L && secondTime > 0L, "Must set times")
            // The bundle from field 5 stays null when absent.
            result.a = a; result.b = firstTime; result.c = secondTime; result.d = n; result.e = bundle
            result
        }
        25 -> { val o = ParcelReader.validateObjectHeader(p); var a = 0; var b = 0L; var c = 0
            while (p.dataPosition() < o) { val v = p.readInt(); when (v.toChar().code) {
                1 -> a = ParcelReader.readInt(p, v)
                2 -> c = ParcelReader.readInt(p, v)
                3 -> b = ParcelReader.readLong(p, v)
                else -> ParcelReader.skipUnknownField(p, v)
            } }
            ParcelReader.ensureAtEnd(p, o)
            // Arguments follow field ids 3, 1, 2, so the long time is passed first.
            ActivityTransitionEvent(b, a, c)
        }
        26 -> { val o = ParcelReader.validateObjectHeader(p); var cs: Bundle? = null; var a: List<ActivityTransitionEvent>? = null
            while (p.dataPosition() < o) { val v = p.readInt(); when (v.toChar().code) {
                1 -> a = ParcelReader.createTypedList(p, v, ActivityTransitionEvent.CREATOR)
                2 -> cs = ParcelReader.createBundle(p, v)
                else -> ParcelReader.skipUnknownField(p, v)
            } }
            ParcelReader.ensureAtEnd(p, o)
            // The event list is read through ActivityTransitionEvent.CREATOR, which is the object
            // tag 25 builds.
            ActivityTransitionResult(a, cs)
        }
        // The boolean defaults to true and the long limits to 50 and Long.MAX_VALUE when their
        // fields are absent.
        27 -> { val o = ParcelReader.validateObjectHeader(p); var a = true; var c = 50L; var d = Long.MAX_VALUE; var b = 0.0f; var e = Int.MAX_VALUE
            while (p.dataPosition() < o) { val v = p.readInt(); when (v.toChar().code) {
                1 -> a = ParcelReader.readBoolean(p, v)
                2 -> c = ParcelReader.readLong(p, v)
                3 -> b = ParcelReader.readFloat(p, v)
                4 -> d = ParcelReader.readLong(p, v)
                5 -> e = ParcelReader.readInt(p, v)
                else -> ParcelReader.skipUnknownField(p, v)
            } }
            ParcelReader.ensureAtEnd(p, o)
            // Arguments follow field ids 1, 2, 3, 4, 5.
            zzo(a, c, b, d, e)
        }
        28 -> { val o = ParcelReader.validateObjectHeader(p)
            // Every byte field starts at -1 so an absent field can be told apart from a written 0
            // or 1.
            var mu: Byte = -1; var camp: Byte = -1; var pos: CameraPosition? = null; var lite: Byte = -1
            var mtb = 0; var mtt: Byte = -1; var mtc: Byte = -1; var mtz: Byte = -1; var mtcm: Byte = -1; var al: Byte = -1
            var mnz: Byte = -1; var mxz: Byte = -1; var tbo: Byte = -1; var cmblat: Byte = -1
            // The float, bounds, string and int fields are nullable and stay null when absent.
            var mp: Float? = null; var mx: Float? = null; var ll: LatLngBounds? = null; var sp: String? = null; var ph: Int? = null
            while (p.dataPosition() < o) { val v = p.readInt(); when (v.toChar().code) {
                // Ids 1 and 13 have no case, so they are skipped like unknown ids.
                2 -> mu = ParcelReader.readByte(p, v)
                3 -> camp = ParcelReader.readByte(p, v)
                4 -> mtb = ParcelReader.readInt(p, v)
                5 -> pos = ParcelReader.createParcelable(p, v, CameraPosition.CREATOR) as CameraPosition?
                6 -> mtt = ParcelReader.readByte(p, v)
                7 -> mtc = ParcelReader.readByte(p, v)
                8 -> mtz = ParcelReader.readByte(p, v)
                9 -> mtcm = ParcelReader.readByte(p, v)
                10 -> al = ParcelReader.readByte(p, v)
                11 -> mnz = ParcelReader.readByte(p, v)
                12 -> mxz = ParcelReader.readByte(p, v)
                14 -> tbo = ParcelReader.readByte(p, v)
                15 -> cmblat = ParcelReader.readByte(p, v)
                16 -> mp = ParcelReader.readFloatObject(p, v)
                17 -> mx = ParcelReader.readFloatObject(p, v)
                18 -> ll = ParcelReader.createParcelable(p, v, LatLngBounds.CREATOR) as LatLngBounds?
                19 -> lite = ParcelReader.readByte(p, v)
                // Field 20 is an optional int. A declared size of 0 leaves ph null; otherwise the
                // size must be 4 before the int is read.
                20 -> { val l = ParcelReader.readSize(p, v); if (l == 0) ph = null else { ParcelReader.ensureSize(p, l, 4); ph = p.readInt() } }
                21 -> sp = ParcelReader.createString(p, v)
                else -> ParcelReader.skipUnknownField(p, v)
            } }
            ParcelReader.ensureAtEnd(p, o)
            // The first assignments to c, x, y, z, B and C are all overwritten by the assignments
            // that follow, so the final values come from the parsed fields. Each byte field passes
            // through I_2.B before it is stored.
            GoogleMapOptions(0).also { it.c = -1; it.x = null; it.y = null; it.z = null; it.B = null; it.C = null
                it.a = I_2.B(mu); it.b = I_2.B(camp); it.c = mtb; it.d = pos; it.e = I_2.B(mtt)
                it.f = I_2.B(mtc); it.g = I_2.B(mtz); it.p = I_2.B(mtcm); it.r = I_2.B(al); it.t = I_2.B(mnz)
                it.u = I_2.B(mxz); it.v = I_2.B(tbo); it.w = I_2.B(cmblat); it.x = mp; it.y = mx; it.z = ll
                it.A = I_2.B(lite); it.B = ph; it.C = sp }
        }
        else -> {
            // The float fields default to 0 and the LatLng to null when absent.
            val o = ParcelReader.validateObjectHeader(p); var a: LatLng? = null; var f = 0.0f; var g = 0.0f; var h = 0.0f
            while (p.dataPosition() < o) { val v = p.readInt(); when (v.toChar().code) {
                2 -> a = ParcelReader.createParcelable(p, v, LatLng.CREATOR) as LatLng?
                3 -> f = ParcelReader.readFloat(p, v)
                4 -> g = ParcelReader.readFloat(p, v)
                5 -> h = ParcelReader.readFloat(p, v)
                else -> ParcelReader.skipUnknownField(p, v)
            } }
            ParcelReader.ensureAtEnd(p, o)
            // Arguments follow field ids 2, 3, 4, 5.
            CameraPosition(a, f, g, h)
        }
    }

    /**
     * Uses the same tag mapping as createFromParcel, so the array element type matches the objects
     * this instance builds. A negative size throws NegativeArraySizeException from arrayOfNulls.
     */
    override fun newArray(i: Int): Array<out Any?> = when (type) {
        0 -> arrayOfNulls<PolygonOptions>(i)
        1 -> arrayOfNulls<MemoryCache.Key>(i)
        2 -> arrayOfNulls<DataHolder>(i)
        3 -> arrayOfNulls<TelemetryData>(i)
        4 -> arrayOfNulls<zat>(i)
        5 -> arrayOfNulls<zax>(i)
        6 -> arrayOfNulls<zzak>(i)
        7 -> arrayOfNulls<zzk>(i)
        8 -> arrayOfNulls<GetServiceRequest>(i)
        9 -> arrayOfNulls<ModuleInstallIntentResponse>(i)
        10 -> arrayOfNulls<ModuleInstallStatusUpdate>(i)
        11 -> arrayOfNulls<FavaDiagnosticsEntity>(i)
        12 -> arrayOfNulls<StringToIntConverter>(i)
        13 -> arrayOfNulls<zam>(i)
        14 -> arrayOfNulls<zal>(i)
        15 -> arrayOfNulls<WakeLockEvent>(i)
        16 -> arrayOfNulls<zzbc>(i)
        17 -> arrayOfNulls<zzbg>(i)
        18 -> arrayOfNulls<zzl>(i)
        19 -> arrayOfNulls<GeofencingRequest>(i)
        20 -> arrayOfNulls<LocationRequest>(i)
        21 -> arrayOfNulls<zzay>(i)
        22 -> arrayOfNulls<LocationSettingsResult>(i)
        23 -> arrayOfNulls<zzbd>(i)
        24 -> arrayOfNulls<ActivityRecognitionResult>(i)
        25 -> arrayOfNulls<ActivityTransitionEvent>(i)
        26 -> arrayOfNulls<ActivityTransitionResult>(i)
        27 -> arrayOfNulls<zzo>(i)
        28 -> arrayOfNulls<GoogleMapOptions>(i)
        else -> arrayOfNulls<CameraPosition>(i)
    }
}
