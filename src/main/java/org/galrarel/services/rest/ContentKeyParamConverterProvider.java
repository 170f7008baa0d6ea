/*
 * Converts request parameters to ContentKey values and back through the key's own path-string
 * methods, using one shared converter that keeps no state.
 */
package org.galrarel.services.rest;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import javax.ws.rs.ext.ParamConverter;
import javax.ws.rs.ext.ParamConverterProvider;
import javax.ws.rs.ext.Provider;

import org.galrarel.model.ContentKey;

/** Reads a content key from a path segment: its elements joined by dots. */
@Provider
public class ContentKeyParamConverterProvider implements ParamConverterProvider {

  private static final ParamConverter<ContentKey> CONVERTER =
      new ParamConverter<ContentKey>() {
        @Override
        public ContentKey fromString(String value) {
          // Null maps to null in both directions, so fromPathString never receives null.
          return value == null ? null : ContentKey.fromPathString(value);
        }

        @Override
        public String toString(ContentKey value) {
          return value == null ? null : value.toPathString();
        }
      };

  @Override
  @SuppressWarnings("unchecked")
  public <T> ParamConverter<T> getConverter(
      Class<T> rawType, Type genericType, Annotation[] annotations) {
    // Any other type gets null, which lets JAX-RS try other providers; the cast holds because T is
    // ContentKey here.
    return rawType == ContentKey.class ? (ParamConverter<T>) CONVERTER : null;
  }
}
