package org.galrarel.error;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import javax.annotation.Nullable;

import org.immutables.value.Value;

/** The JSON body of every error answer. */
@Value.Immutable
@JsonSerialize(as = ImmutableServiceError.class)
public interface ServiceError {

  int getStatus();

  String getReason();

  @Nullable
  String getMessage();

  /** Sent only when nessie.server.send-stacktrace-to-client is true. */
  @Nullable
  @JsonInclude(JsonInclude.Include.NON_NULL)
  String getServerStackTrace();
}
