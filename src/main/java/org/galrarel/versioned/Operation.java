package org.galrarel.versioned;

import org.immutables.value.Value;

/**
 * An operation of a commit on one key.
 *
 * @param <VALUE> type for values
 */
public interface Operation<VALUE> {

  Key getKey();

  /** Sets the key to a value. */
  @Value.Immutable
  interface Put<VALUE> extends Operation<VALUE> {

    @Override
    @Value.Parameter
    Key getKey();

    @Value.Parameter
    VALUE getValue();

    static <VALUE> Put<VALUE> of(Key key, VALUE value) {
      return ImmutablePut.of(key, value);
    }
  }

  /** Removes the key. */
  @Value.Immutable
  interface Delete<VALUE> extends Operation<VALUE> {

    @Override
    @Value.Parameter
    Key getKey();

    static <VALUE> Delete<VALUE> of(Key key) {
      return ImmutableDelete.of(key);
    }
  }

  /** Changes nothing, but makes the commit conflict with any concurrent change of the key. */
  @Value.Immutable
  interface Unchanged<VALUE> extends Operation<VALUE> {

    @Override
    @Value.Parameter
    Key getKey();

    static <VALUE> Unchanged<VALUE> of(Key key) {
      return ImmutableUnchanged.of(key);
    }
  }
}
