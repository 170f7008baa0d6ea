package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.time.Instant;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;

import org.immutables.value.Value;

/** Who made a commit, when and why. The server sets the commit time. */
@Value.Immutable
@JsonSerialize(as = ImmutableCommitMeta.class)
@JsonDeserialize(as = ImmutableCommitMeta.class)
public interface CommitMeta {

  /** The hash of the commit, set when the server answers with it. */
  @Nullable
  String getHash();

  /** Set by the server to the principal that made the commit, when there is one. */
  @Nullable
  String getCommitter();

  @Nullable
  String getAuthor();

  @NotNull
  String getMessage();

  @Nullable
  Instant getCommitTime();
}
