package com.wellatec.axiom.databind.jackson;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.deser.std.StdDeserializer;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Iterables;

import java.io.IOException;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import org.owasp.html.C_2;
import org.owasp.html.HtmlTagSkipType;
import org.owasp.html.M_2;
import org.owasp.html.O_2;
import org.owasp.html.b_2;
import org.owasp.html.d_2;
import org.owasp.html.f;
import org.owasp.html.g;
import org.owasp.html.h_2;
import org.owasp.html.j_2;
import org.owasp.html.k_2;
import org.owasp.html.o_2;
import org.owasp.html.w_2;
import org.owasp.html.y_2;
import org.owasp.html.z_2;

import util.Tuple;

/**
 * Deserializes strings after running them through an HTML sanitizing policy.
 */
public class XssScrubber extends StdDeserializer<String> {



    private static final M_2 POLICY;
    static {
        // The policy is compiled from a default policy builder.
        final z_2 builder = new z_2();
        final ImmutableSet.Builder specialAttributes = ImmutableSet.builder();
        for (final Map.Entry specialAttr : (Set<Map.Entry>) builder.f.entrySet()) {
            if (Boolean.TRUE.equals(specialAttr.getValue())) {
                specialAttributes.add(specialAttr.getKey());
            }
        }
        Tuple hardcodedPolicy2 = builder.j;
        if (hardcodedPolicy2 == null) {
            LinkedHashMap shortenedNamesmodifiableElementPolicies = new LinkedHashMap<>(builder.a);

            LinkedHashMap shortenedAttrsmodifiableElementToAttributePolicies = new LinkedHashMap<>(builder.b);
            for (final Map.Entry modifiableElementToAttributePolicy : (Set<Map.Entry>) shortenedAttrsmodifiableElementToAttributePolicies
                    .entrySet()) {
                final Map attributePolicies = (Map) modifiableElementToAttributePolicy.getValue();
                modifiableElementToAttributePolicy.setValue(new LinkedHashMap<>(attributePolicies));
            }

            final LinkedHashMap shortenedAttrnamesmodifiableGlobalAttributePolicies =
                    new LinkedHashMap<>(builder.c);

            final ImmutableSet shortenedProtocols = ImmutableSet.copyOf(builder.d);

            h_2 previous = (h_2) shortenedNamesmodifiableElementPolicies.get("a");
            f nopPolicy = h_2.d;

            if (previous != null) {
                Set linkUrls = ImmutableSet.of();
                Set linkNames = ImmutableSet.of();
                h_2[] arrayOfElementPolicies =
                        new h_2[] {
                                previous,
                                linkUrls.isEmpty() && linkNames.isEmpty() ? y_2.h : new y_2(linkUrls, linkNames)
                        };

                org.owasp.html.a_2 policyBuilder1 = new org.owasp.html.a_2(
                        h_2.class,
                        g.class,
                        nopPolicy,
                        h_2.c, 1);

                for (int i = 0; i < 2; i++) {
                    h_2 specialElementPolicy = arrayOfElementPolicies[i];
                    if (specialElementPolicy != null) {
                        policyBuilder1.b(specialElementPolicy);
                    }
                }

                shortenedNamesmodifiableElementPolicies.put("a", (h_2) policyBuilder1.a());
            }
            final b_2 protocolPolicy =
                    shortenedProtocols.size() == 3
                    && shortenedProtocols.contains("mailto")
                    && shortenedProtocols.contains("http")
                    && shortenedProtocols.contains("https")
                            ? O_2.f
                            : new j_2(shortenedProtocols);

            Map shortenedNbsp = z_2.n;

            Set shortenedattrnames = shortenedNbsp.keySet();

            Set attrnamesNotDefinedAsGlobal;
            if (shortenedattrnames != null) {
                attrnamesNotDefinedAsGlobal = new LinkedHashSet<>(shortenedattrnames);
            } else {
                attrnamesNotDefinedAsGlobal = new LinkedHashSet<>();
                Iterables.addAll(attrnamesNotDefinedAsGlobal, shortenedattrnames);
            }

            O_2 shortenedDenyAll = builder.i;

            o_2 policyContext =
                    new o_2(protocolPolicy, shortenedDenyAll);
            for (final Map.Entry entry : (Set<Map.Entry>) shortenedNbsp.entrySet()) {
                final String attribName = (String) entry.getKey();
                // If the attribute is already configured globally, then
                // update it.
                if (shortenedAttrnamesmodifiableGlobalAttributePolicies.containsKey(attribName)) {
                    attrnamesNotDefinedAsGlobal.remove(attribName);
                    shortenedAttrnamesmodifiableGlobalAttributePolicies.put(attribName,
                            C_2.a(((w_2) entry.getValue()).a(policyContext),
                                    (b_2) shortenedAttrnamesmodifiableGlobalAttributePolicies.get(attribName)));
                }
            }

            for (final Map.Entry modifiableElementToAttributePolicy : (Set<Map.Entry>) shortenedAttrsmodifiableElementToAttributePolicies
                    .entrySet()) {
                final Map attributePolicies = (Map) modifiableElementToAttributePolicy
                        .getValue();
                for (final String attribName : (Set<String>) attrnamesNotDefinedAsGlobal) {
                    if (attributePolicies.containsKey(attribName)) {
                        w_2 scrubber = (w_2) shortenedNbsp.get(attribName);
                        b_2 adjusted = scrubber.a(policyContext);
                        b_2 attributePolicy = (b_2) attributePolicies.get(attribName);
                        attributePolicies.put(attribName, C_2.a(adjusted, attributePolicy));
                    }
                }
            }

            ImmutableMap.Builder shortenedImmutableMapBuilder = ImmutableMap.builder();

            for (final Map.Entry elementToPolicyTuple :
                    (Set<Map.Entry>) shortenedNamesmodifiableElementPolicies.entrySet()) {
                String id = (String) elementToPolicyTuple.getKey();
                h_2 policy = (h_2) elementToPolicyTuple.getValue();
                if (nopPolicy.equals(policy)) {
                    // Elements with the default policy are left out.
                    continue;
                }

                Map attrpolicies = (Map) shortenedAttrsmodifiableElementToAttributePolicies.get(id);
                if (attrpolicies == null) {
                    attrpolicies = ImmutableMap.of();
                }

                ImmutableMap.Builder specifiedElementPolicies =
                        ImmutableMap.builder();
                Iterator elementAttributes = attrpolicies.entrySet().iterator();

                while (elementAttributes.hasNext()) {
                    Map.Entry modifiableElementPolicy = (Map.Entry) elementAttributes.next();
                    String thiskey = (String) modifiableElementPolicy.getKey();
                    if (!shortenedAttrnamesmodifiableGlobalAttributePolicies.containsKey(thiskey)) {
                        b_2 shortenedElementPolicy = (b_2) modifiableElementPolicy.getValue();
                        if (!b_2.b.equals(shortenedElementPolicy)) {
                            specifiedElementPolicies.put(thiskey, shortenedElementPolicy);
                        }
                    }
                }

                for (final Map.Entry globalAttrToPolicyTuple : (Set<Map.Entry>) shortenedAttrnamesmodifiableGlobalAttributePolicies.entrySet()) {
                    final String attrName = (String) globalAttrToPolicyTuple.getKey();
                    b_2 elementPolicy = C_2.a((b_2) attrpolicies.get(attrName), (b_2) globalAttrToPolicyTuple.getValue());
                    if (!b_2.b.equals(elementPolicy)) {
                        specifiedElementPolicies.put(attrName, elementPolicy);
                    }
                }

                ImmutableMap possibleAttrSubset = specifiedElementPolicies.build();
                HtmlTagSkipType lengthlessSkip = (HtmlTagSkipType) builder.e.get(id);
                if (lengthlessSkip == null) {
                    lengthlessSkip = z_2.k.containsKey(id) ? HtmlTagSkipType.SKIP_BY_DEFAULT : HtmlTagSkipType.DO_NOT_SKIP_BY_DEFAULT;
                }

                shortenedImmutableMapBuilder.put(id, new d_2(id, policy, possibleAttrSubset, lengthlessSkip));
            }

            ImmutableMap compiledPolicies = shortenedImmutableMapBuilder.build();
            hardcodedPolicy2 = builder.j = new Tuple(15, shortenedAttrnamesmodifiableGlobalAttributePolicies, compiledPolicies);
        }

        ImmutableSet shortenedSpecial = specialAttributes.build();

        ImmutableMap.copyOf((LinkedHashMap) hardcodedPolicy2.first);

        k_2 objectAndScriptPolicy = builder.h;

        k_2 objectAndStylePolicy = builder.g;

        ImmutableMap anotherShot = (ImmutableMap) hardcodedPolicy2.second;

        POLICY = new M_2(anotherShot, shortenedSpecial, objectAndScriptPolicy, objectAndStylePolicy);
    }

    public XssScrubber() {
        super(String.class);
    }

    @Override
    public String deserialize(final JsonParser jp, final DeserializationContext ctxt) throws IOException {
        final String unSafeValue = jp.R0();
        return (unSafeValue != null) ? POLICY.a(unSafeValue).replace("&#39;", "'") : null;
    }
}
