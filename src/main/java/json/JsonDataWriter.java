/*
 * Streams Java values as JSON through an android.util.JsonWriter. encode dispatches on runtime
 * type: null, numbers, byte arrays as Base64, other arrays and Collections as JSON arrays, and
 * Maps as objects with String keys. After those come registered object encoders wrapped in braces,
 * then value encoders, then Enum names, and last the fallback, which fails. Encoders call back
 * into encode, encodeField and the typed field methods, so nested values recurse through the same
 * dispatch. The encoder maps and the null flag are supplied at construction and never changed.
 */
package json;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;

import encoder.Encoder;
import encoder.ObjectEncoder;
import encoder.ValueEncoder;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

public final class JsonDataWriter {
    /**
     * Final and set to true, so checkActive never throws.
     */
    public final boolean active;
    public final boolean ignoreNullValues;
    public final HashMap objectEncoders;
    public final UnsupportedEncoder fallbackEncoder;
    public final JsonWriter writer;
    public final HashMap valueEncoders;

    public JsonDataWriter(Writer writer, HashMap objectEncoders, HashMap valueEncoders, UnsupportedEncoder fallbackEncoder, boolean ignoreNullValues) {
        this.active = true;
        // Wraps the given Writer; nothing in this class flushes or closes it.
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    public final void encode(Object obj) {
        try {
            JsonWriter jsonWriter = this.writer;
            // Null is handled before any type check or encoder lookup, so encoders never receive
            // null from here.
            if (obj == null) {
                jsonWriter.nullValue();
                return;
            }
            // Numbers go straight to JsonWriter ahead of any registered encoder, so a custom
            // encoder for a Number subclass is never consulted.
            if (obj instanceof Number) {
                jsonWriter.value((Number) obj);
            } else if (obj.getClass().isArray()) {
                // A byte[] becomes a single Base64 string rather than an array; flag 2 is
                // Base64.NO_WRAP, so no line breaks appear, e.g. {1,2,3} becomes "AQID".
                if (obj instanceof byte[]) {
                    byte[] bytes = (byte[]) obj;
                    checkActive();
                    jsonWriter.value(Base64.encodeToString(bytes, 2));
                    return;
                }
                jsonWriter.beginArray();
                // Primitive arrays are written element by element with no encoder lookup.
                if (obj instanceof int[]) {
                    for (int i : (int[]) obj) {
                        jsonWriter.value(i);
                    }
                } else if (obj instanceof long[]) {
                    for (long j : (long[]) obj) {
                        checkActive();
                        jsonWriter.value(j);
                    }
                } else if (obj instanceof double[]) {
                    // JsonWriter rejects NaN and infinite doubles unless set lenient, and nothing
                    // here sets it.
                    for (double d : (double[]) obj) {
                        jsonWriter.value(d);
                    }
                } else if (obj instanceof boolean[]) {
                    for (boolean flag : (boolean[]) obj) {
                        jsonWriter.value(flag);
                    }
                } else if (obj instanceof Number[]) {
                    // Number[] and Object[] elements recurse through encode, so null elements
                    // become JSON null and nested values get the full dispatch.
                    for (Number number : (Number[]) obj) {
                        encode(number);
                    }
                } else {
                    for (Object element : (Object[]) obj) {
                        encode(element);
                    }
                }
                jsonWriter.endArray();
            } else if (obj instanceof Collection) {
                Collection collection = (Collection) obj;
                // Collections become JSON arrays in their iteration order.
                jsonWriter.beginArray();
                Iterator it = collection.iterator();
                while (it.hasNext()) {
                    encode(it.next());
                }
                jsonWriter.endArray();
            } else if (obj instanceof Map) {
                Map map = (Map) obj;
                jsonWriter.beginObject();
                // Members follow the Map's own iteration order.
                for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    Object key = entry.getKey();
                    try {
                        // A non-String key fails this cast and is rethrown as an EncodingException
                        // naming the key and its class.
                        encodeField(entry.getValue(), (String) key);
                    } catch (ClassCastException e) {
                        throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                    }
                }
                jsonWriter.endObject();
            } else {
                Class<?> cls = obj.getClass();
                HashMap hashMap = this.objectEncoders;
                // Lookup uses the exact runtime class, so subclasses of a registered class do not
                // match.
                Encoder objectEncoder = (ObjectEncoder) hashMap.get(cls);
                if (objectEncoder != null) {
                    // Object encoders write only the members; this method supplies the surrounding
                    // braces.
                    jsonWriter.beginObject();
                    objectEncoder.encode(obj, this);
                    jsonWriter.endObject();
                    return;
                }
                // Value encoders write one bare value and get no braces; object encoders are
                // checked first, though EncoderConfig keeps each class in only one map.
                Encoder valueEncoder = (ValueEncoder) this.valueEncoders.get(obj.getClass());
                if (valueEncoder != null) {
                    valueEncoder.encode(obj, this);
                    return;
                }
                // Unregistered enums are written as their name(), e.g. a constant RED becomes
                // "RED".
                if (obj instanceof Enum) {
                    String name = ((Enum) obj).name();
                    checkActive();
                    jsonWriter.value(name);
                    return;
                }
                jsonWriter.beginObject();
                // the fallback encoder always throws
                this.fallbackEncoder.encode(obj, this);
                throw null;
            }
        } catch (Throwable thrown) {
            // Every throwable, including IOException from JsonWriter, leaves unchanged, which is
            // why encode declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes one named member. With ignoreNullValues a null value omits the name as well;
     * otherwise the name is followed by JSON null.
     */
    public final void encodeField(Object obj, String str) throws IOException {
        boolean ignoreNulls = this.ignoreNullValues;
        JsonWriter jsonWriter = this.writer;
        if (ignoreNulls) {
            if (obj == null) {
                return;
            }
            checkActive();
            jsonWriter.name(str);
            encode(obj);
            return;
        }
        checkActive();
        jsonWriter.name(str);
        if (obj == null) {
            jsonWriter.nullValue();
        } else {
            encode(obj);
        }
    }

    /**
     * Skips boxing and encoder lookup, writing the name and then the number directly.
     */
    public final void encodeIntField(int i, String str) throws IOException {
        checkActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        checkActive();
        jsonWriter.value(i);
    }

    /**
     * Long counterpart of encodeIntField.
     */
    public final void encodeLongField(long j, String str) throws IOException {
        checkActive();
        JsonWriter jsonWriter = this.writer;
        jsonWriter.name(str);
        checkActive();
        jsonWriter.value(j);
    }

    /**
     * Called before writes; the active flag is never false, so the check always passes.
     */
    public final void checkActive() {
        if (!this.active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    // rethrows any throwable, checked ones included, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable leaves as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
