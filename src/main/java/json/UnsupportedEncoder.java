/*
 * Last-resort ObjectEncoder that always fails, naming the canonical class of the value no
 * registered encoder handled.
 */
package json;

import com.google.firebase.encoders.EncodingException;

import encoder.ObjectEncoder;

public final class UnsupportedEncoder implements ObjectEncoder {
    public static final UnsupportedEncoder INSTANCE = new UnsupportedEncoder();

    @Override
    public final void encode(Object obj, JsonDataWriter jsonDataWriter) {
        DateEncoder dateEncoder = EncoderConfig.DATE_ENCODER;
        // Throws for every input; a null obj would raise NullPointerException from getClass
        // instead of EncodingException.
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
