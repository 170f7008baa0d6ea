package org.galrarel.versioned;

import java.util.Optional;

import org.immutables.value.Value;

/** A key whose value differs between two commits, with the value on each side. */
@Value.Immutable
public interface Diff<VALUE> {

  @Value.Parameter
  Key getKey();

  @Value.Parameter
  Optional<VALUE> getFromValue();

  @Value.Parameter
  Optional<VALUE> getToValue();

  static <VALUE> Diff<VALUE> of(Key key, Optional<VALUE> fromValue, Optional<VALUE> toValue) {
    return ImmutableDiff.of(key, fromValue, toValue);
  }
}
