package org.galrarel.versioned;

import java.util.List;

import javax.annotation.Nullable;

import org.immutables.value.Value;

/**
 * A Commit represents a set of operations performed in a single commit.
 *
 * <p>The mandatory {@linkplain #getHash() hash} identifies the commit.
 *
 * @param <METADATA> type for commit metadata
 * @param <VALUE> type for values
 */
@Value.Immutable
public interface Commit<METADATA, VALUE> {

  static <METADATA, VALUE> ImmutableCommit.Builder<METADATA, VALUE> builder() {
    return ImmutableCommit.builder();
  }

  /**
   * Get the commit ID.
   *
   * @return {@code Hash} object representing ID of this commit.
   */
  Hash getHash();

  /**
   * Get the metadata for this commit.
   *
   * @return {@code METADATA} object representing the commit metadata.
   */
  METADATA getCommitMeta();

  /**
   * Get the parent's commit-ID or {@code null}, if there is no parent commit ID.
   *
   * @return {@code Hash} object representing ID of the commit's parent or {@code null}.
   */
  @Nullable
  Hash getParentHash();

  /**
   * Get the operations of this commit.
   *
   * @return A list of operations, or {@code null}.
   */
  @Nullable
  List<Operation<VALUE>> getOperations();
}
