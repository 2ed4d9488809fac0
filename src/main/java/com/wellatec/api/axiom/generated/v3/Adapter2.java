/*
 * Converts between Integer and its decimal string for JAXB.
 */
package com.wellatec.api.axiom.generated.v3;

import javax.xml.bind.annotation.adapters.XmlAdapter;

/**
 * Converts Integer values to and from strings.
 */
public class Adapter2 extends XmlAdapter<String, Integer> {

    @Override
    public String marshal(final Integer value) {
        if (value == null) {
            return null;
        }
        return value.toString();
    }

    @Override
    public Integer unmarshal(final String value) {
        // Parses decimal text, so "42" becomes 42; null, blank text or surrounding spaces throw
        // NumberFormatException.
        return new Integer(value);
    }
}
