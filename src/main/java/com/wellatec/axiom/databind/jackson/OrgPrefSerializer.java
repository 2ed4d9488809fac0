/*
 * Writes EmbeddableOrgPreferences as one flat JSON object: "@type" set to
 * "OrganizationPreferences", a numeric orgId, and then one field per preference from asMap. The
 * class extends the raw JsonSerializer, so the Object overrides cast their argument and delegate
 * to the typed overloads. The typed serializeWithType ignores the TypeSerializer, because
 * serialize already writes the "@type" field itself.
 */
package com.wellatec.axiom.databind.jackson;

import com.wellatec.api.axiom.generated.v3.EmbeddableOrgPreferences;
import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;
import com.fasterxml.jackson.databind.jsontype.TypeSerializer;

import java.io.IOException;
import java.util.Map;

public class OrgPrefSerializer extends JsonSerializer {

    @Override
    public void serialize(final Object o, final JsonGenerator jgen, final SerializerProvider provider)
            throws IOException {
        serialize((EmbeddableOrgPreferences) o, jgen, provider);
    }
    @Override
    public void serializeWithType(final Object o, final JsonGenerator jgen, final SerializerProvider provider,
                                  final TypeSerializer typeSer) throws IOException {
        serializeWithType((EmbeddableOrgPreferences) o, jgen, provider, typeSer);
    }

    public void serialize(final EmbeddableOrgPreferences value, final JsonGenerator jgen,
                          final SerializerProvider provider) throws IOException {
        jgen.writeStartObject();
        jgen.writeStringField("@type", "OrganizationPreferences");
        final long orgId = value.getOrgId();
        jgen.writeFieldName("orgId");
        jgen.writeNumber(orgId);

        // Entries are written in the map's own iteration order, after orgId.
        final Map<String, Object> prefs = value.asMap();
        prefs.forEach((key, prefValue) -> writeEntry(this, jgen, key, prefValue));


        jgen.writeEndObject();
    }
    public void serializeWithType(final EmbeddableOrgPreferences value, final JsonGenerator jgen,
                                  final SerializerProvider provider, final TypeSerializer typeSer) throws IOException {
        serialize(value, jgen, provider);
    }
    /**
     * Picks the JSON form of each value. A Boolean is written as a boolean. A String equal to
     * "true" or "false", in any case, is also written as a boolean, so "TRUE" becomes true.
     * Everything else goes through String.valueOf, so 5 becomes "5" and null becomes "null".
     */
    private void writeEntryValue(final JsonGenerator jgen, final String key, final Object value) {
        try {
            if (value instanceof Boolean) {
                jgen.writeFieldName(key);
                jgen.writeBoolean((boolean) value);
            } else if (isTruthy(value)) {
                jgen.writeFieldName(key);
                jgen.writeBoolean(Boolean.parseBoolean((String) value));
            } else {
                jgen.writeStringField(key, String.valueOf(value));
            }
        } catch (final Exception e) {
            // entries that cannot be written are skipped
        }
    }

    /**
     * Static entry point that the forEach lambda in serialize calls to reach the private writer.
     */
    public static void writeEntry(final OrgPrefSerializer orgPrefSerializer, final JsonGenerator jgen, final String key,
                                  final Object value) {
        orgPrefSerializer.writeEntryValue(jgen, key, value);
    }
    /**
     * Checks only for the two boolean words, so "yes" or "1" stay strings.
     */
    private boolean isTruthy(final Object value) {
        return value instanceof String && (((String) value).equalsIgnoreCase("true") ||
                ((String) value).equalsIgnoreCase("false"));
    }
}
