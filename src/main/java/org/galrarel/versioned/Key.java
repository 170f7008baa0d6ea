package org.galrarel.versioned;

import java.util.List;

import org.immutables.value.Value;

/** The key of a value: a list of name elements. */
@Value.Immutable
public interface Key {

  @Value.Parameter
  List<String> getElements();

  static Key of(List<String> elements) {
    return ImmutableKey.of(elements);
  }
}
