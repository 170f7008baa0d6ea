package org.galrarel.versioned;

import org.immutables.value.Value;

/** A commit ID, written as hex. */
@Value.Immutable
public interface Hash {

  @Value.Parameter
  String asString();

  static Hash of(String hash) {
    return ImmutableHash.of(hash);
  }
}
