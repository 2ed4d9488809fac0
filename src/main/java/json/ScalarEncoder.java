/*
 * ValueEncoder that writes a String or a Boolean as a bare JSON value through the JsonDataWriter's
 * JsonWriter. A kind number fixed at construction picks the variant, and the two shared instances
 * cover both kinds.
 */
package json;

import android.util.JsonWriter;

import encoder.ValueEncoder;

import java.io.IOException;

public final class ScalarEncoder implements ValueEncoder {
    public static final ScalarEncoder STRING = new ScalarEncoder(0);
    public static final ScalarEncoder BOOLEAN = new ScalarEncoder(1);
    /**
     * 0 selects String handling; any other value selects Boolean, so an unknown kind falls through
     * to the Boolean branch.
     */
    public final int kind;

    public ScalarEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object obj, JsonDataWriter jsonDataWriter) throws IOException {
        switch (this.kind) {
            case 0:
                // A mismatched type throws ClassCastException, for example STRING given a Boolean.
                String str = (String) obj;
                DateEncoder dateEncoder = EncoderConfig.DATE_ENCODER;
                jsonDataWriter.checkActive();
                JsonWriter jsonWriter = jsonDataWriter.writer;
                jsonWriter.value(str);
                return;
            default:
                Boolean bool = (Boolean) obj;
                DateEncoder dateEncoder2 = EncoderConfig.DATE_ENCODER;
                // obj is never null when reached through JsonDataWriter.encode, which writes null
                // itself before any encoder lookup.
                boolean booleanValue = bool.booleanValue();
                jsonDataWriter.checkActive();
                JsonWriter jsonWriter2 = jsonDataWriter.writer;
                jsonWriter2.value(booleanValue);
                return;
        }
    }
}
