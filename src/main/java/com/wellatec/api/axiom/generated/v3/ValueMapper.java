/*
 * Bundles many unrelated one-argument conversions into a single Function, with the kind fixed at
 * construction selecting the conversion. Each case casts the input to the type it expects, so
 * pairing a kind with the wrong input type throws ClassCastException. Kinds 15 to 22 reduce a
 * Duration to a whole count of one unit and return it boxed as a Long. Any kind outside 0 to 22,
 * negatives included, reaches the default branch.
 */
package com.wellatec.api.axiom.generated.v3;

import com.wellatec.api.axiom.helpers.v3.ResourceUtility;
import com.fasterxml.jackson.databind.introspect.AnnotatedMethod;
import com.fasterxml.jackson.datatype.jsr310.deser.InstantDeserializer;
import com.fasterxml.jackson.datatype.jsr310.deser.c_2;
import com.fasterxml.jackson.datatype.jsr310.deser.d_2;
import com.google.common.math.o_2;

import java.time.Duration;
import java.time.Instant;
import java.time.OffsetDateTime;
import java.time.ZonedDateTime;
import java.time.temporal.TemporalAccessor;
import java.util.function.Function;

import javax.xml.bind.JAXBElement;

import org.apache.commons.compress.archivers.zip.ZipFile;

public final class ValueMapper implements Function {
  public final int kind;

  public ValueMapper(int kind) {
    this.kind = kind;
  }

  // Each kind stands for one separate mapping function.
  @Override
  public final Object apply(Object input) {
    switch (kind) {
      case 0: return ((ContactDetail) input).toString();
      case 1: return ResourceUtility.mapResource(((Resource) input));
      case 2: return ResourceUtility.convertResource(((Resource) input));
      case 3: return (Resource) ((JAXBElement) input).getValue();
      case 4: return ((AnnotatedMethod) input).getFullName();
      // ZonedDateTime.from needs a zone in the accessor and throws DateTimeException when none can
      // be found.
      case 5: return ZonedDateTime.from((TemporalAccessor) input);
      case 6: return InstantDeserializer.c((d_2) input);
      case 7: return InstantDeserializer.a((c_2) input);
      case 8: return Instant.from((TemporalAccessor) input);
      case 9: return InstantDeserializer.f((d_2) input);
      case 10: return InstantDeserializer.i((c_2) input);
      case 11: return OffsetDateTime.from((TemporalAccessor) input);
      case 12: return InstantDeserializer.e((d_2) input);
      case 13: return InstantDeserializer.h((c_2) input);
      case 14: return ((o_2) input).d();
      case 15: return ((Duration) input).toNanos();
      // Microseconds come from nanoseconds divided by 1000 with truncation: 1,500,999 ns gives
      // 1500.
      case 16: return ((Duration) input).toNanos() / 1000L;
      case 17: return ((Duration) input).toMillis();
      case 18: return ((Duration) input).getSeconds();
      case 19: return ((Duration) input).toMinutes();
      case 20: return ((Duration) input).toHours();
      // Counts whole half-day periods: 30 hours gives 30 / 12 = 2.
      case 21: return ((Duration) input).toHours() / 12L;
      case 22: return ((Duration) input).toDays();
      default: return ZipFile.a((String) input);
    }
  }
}
