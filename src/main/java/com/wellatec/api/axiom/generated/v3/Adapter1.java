/*
 * Links JAXB with joda DateTime by passing each value unchanged to JodaConverter's static marshal
 * and unmarshal, so the string format and null handling are JodaConverter's.
 */
package com.wellatec.api.axiom.generated.v3;

import com.wellatec.api.axiom.v3.JodaConverter;

import javax.xml.bind.annotation.adapters.XmlAdapter;

import org.joda.time.DateTime;

/**
 * Converts joda DateTime values to and from strings.
 */
public class Adapter1 extends XmlAdapter<String, DateTime> {

    @Override
    public String marshal(final DateTime value) {
        return JodaConverter.marshal(value);
    }

    @Override
    public DateTime unmarshal(final String value) {
        return JodaConverter.unmarshal(value);
    }
}
