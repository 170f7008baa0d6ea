/*
 * Converts request parameters to java.time.Instant values and back in ISO-8601 form, through one
 * shared converter that keeps no state.
 */
package org.galrarel.services.rest;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.time.Instant;

import javax.ws.rs.ext.ParamConverter;
import javax.ws.rs.ext.ParamConverterProvider;
import javax.ws.rs.ext.Provider;

/** Reads ISO-8601 instants, such as {@code 2021-06-01T12:00:00Z}, for parameters. */
@Provider
public class InstantParamConverterProvider implements ParamConverterProvider {

  private static final ParamConverter<Instant> CONVERTER =
      new ParamConverter<Instant>() {
        @Override
        public Instant fromString(String value) {
          // Instant.parse throws DateTimeParseException for text it cannot read; null stays null.
          return value == null ? null : Instant.parse(value);
        }

        @Override
        public String toString(Instant value) {
          // A round trip can shorten the text: 2021-06-01T12:00:00.000Z parses and prints back
          // without the zero fraction.
          return value == null ? null : value.toString();
        }
      };

  @Override
  @SuppressWarnings("unchecked")
  public <T> ParamConverter<T> getConverter(
      Class<T> rawType, Type genericType, Annotation[] annotations) {
    // Only Instant parameters get this converter; null sends other types to other providers.
    return rawType == Instant.class ? (ParamConverter<T>) CONVERTER : null;
  }
}
