/*
 * Collects per-class encoders for JsonDataWriter: objectEncoders write a value as a JSON object,
 * valueEncoders write it as a bare value, and fallbackEncoder fails for anything else.
 */
package json;

import encoder.ObjectEncoder;

import java.util.Date;
import java.util.HashMap;

public final class EncoderConfig {
    public static final DateEncoder DATE_ENCODER = new DateEncoder();
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public final UnsupportedEncoder fallbackEncoder = UnsupportedEncoder.INSTANCE;
    /**
     * When true, encodeField leaves null members out, names included.
     */
    public boolean ignoreNullValues = false;

    /**
     * Registers String, Boolean and Date as value encoders; each remove keeps a class from sitting
     * in both maps.
     */
    public EncoderConfig() {
        HashMap hashMap = this.valueEncoders;
        hashMap.put(String.class, ScalarEncoder.STRING);
        this.objectEncoders.remove(String.class);
        hashMap.put(Boolean.class, ScalarEncoder.BOOLEAN);
        this.objectEncoders.remove(Boolean.class);
        hashMap.put(Date.class, DATE_ENCODER);
        this.objectEncoders.remove(Date.class);
    }

    /**
     * Replaces any earlier entry for cls and drops it from valueEncoders, so the last registration
     * wins; returns this for chaining.
     */
    public final EncoderConfig registerEncoder(Class cls, ObjectEncoder encoder) {
        this.objectEncoders.put(cls, encoder);
        this.valueEncoders.remove(cls);
        return this;
    }
}
