package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.Arrays;
import java.util.List;

import javax.validation.constraints.NotEmpty;

import org.immutables.value.Value;

/** The key of a content object: its name elements. In a URL path they are joined by dots. */
@Value.Immutable
@JsonSerialize(as = ImmutableContentKey.class)
@JsonDeserialize(as = ImmutableContentKey.class)
public interface ContentKey {

  @NotEmpty
  @Value.Parameter
  List<String> getElements();

  static ContentKey of(List<String> elements) {
    return ImmutableContentKey.of(elements);
  }

  static ContentKey fromPathString(String path) {
    return of(Arrays.asList(path.split("\\.")));
  }

  default String toPathString() {
    return String.join(".", getElements());
  }
}
