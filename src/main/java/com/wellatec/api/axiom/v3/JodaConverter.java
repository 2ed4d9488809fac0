/*
 * Converts Joda DateTime values to and from strings. Values are written in UTC, and strings are
 * read through a shared Jackson mapper with the Joda module, then as epoch milliseconds; null,
 * empty or unreadable input gives null.
 */
package com.wellatec.api.axiom.v3;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.datatype.joda.JodaModule;

import org.joda.time.Chronology;
import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.chrono.ISOChronology;

public class JodaConverter {
  private static final ObjectMapper mapper = new ObjectMapper();
  private static final Chronology UTC_CHRONOLOGY = ISOChronology.getInstance(DateTimeZone.UTC);

  public JodaConverter() {
  }

  public static String marshal(DateTime v) {
    // Switching to the UTC ISO chronology keeps the instant but renders it in UTC, so 10:00 at
    // offset +02:00 becomes 08:00 with a Z suffix.
    return v == null ? null : v.withChronology(UTC_CHRONOLOGY).toString();
  }

  public static DateTime unmarshal(String v) {
    if (v == null || v.isEmpty()) {
      return null;
    } else {
      try {
        return mapper.convertValue(v, DateTime.class);
      } catch (Exception e) {
        try {
          // fall back to reading the value as epoch milliseconds
          return mapper.convertValue(Long.valueOf(v), DateTime.class);
        } catch (Exception e2) {
          return null;
        }
      }
    }
  }

  static {
    // Runs at class initialisation, so the module is in place before either static method converts
    // anything.
    mapper.registerModule(new JodaModule());
  }
}
