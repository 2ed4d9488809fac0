package com.wellatec.axiom.databind.jackson;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;

import java.io.IOException;

import org.owasp.html.HtmlPolicyBuilder;
import org.owasp.html.PolicyFactory;

/**
 * Deserializes strings after running them through an HTML sanitizing policy.
 */
public class XssScrubber extends StdDeserializer<String> {



    // The policy is compiled from a default policy builder.
    private static final PolicyFactory POLICY = new HtmlPolicyBuilder().toFactory();

    public XssScrubber() {
        super(String.class);
    }

    @Override
    public String deserialize(final JsonParser jp, final DeserializationContext ctxt) throws IOException {
        final String unSafeValue = jp.getValueAsString();
        return (unSafeValue != null) ? POLICY.sanitize(unSafeValue).replace("&#39;", "'") : null;
    }
}
