package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import javax.annotation.Nullable;

import org.immutables.value.Value;

/** A page of the commit log, newest first. */
@Value.Immutable
@JsonSerialize(as = ImmutableLogResponse.class)
@JsonDeserialize(as = ImmutableLogResponse.class)
public interface LogResponse {

  List<LogEntry> getLogEntries();

  boolean hasMore();

  /** The page token that reads the next page, when there is one. */
  @Nullable
  String getToken();

  @Value.Immutable
  @JsonSerialize(as = ImmutableLogEntry.class)
  @JsonDeserialize(as = ImmutableLogEntry.class)
  interface LogEntry {

    CommitMeta getCommitMeta();

    @Nullable
    String getParentCommitHash();

    @Nullable
    List<Operation> getOperations();
  }
}
