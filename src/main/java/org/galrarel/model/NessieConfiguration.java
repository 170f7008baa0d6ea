/*
 * Holds the two values that getConfig answers as JSON.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import org.immutables.value.Value;

/** The server's configuration as clients see it. */
@Value.Immutable
@JsonSerialize(as = ImmutableNessieConfiguration.class)
@JsonDeserialize(as = ImmutableNessieConfiguration.class)
public interface NessieConfiguration {

  /**
   * The branch used when a request names no reference.
   */
  String getDefaultBranch();

  /**
   * A plain int, so it is always present in the JSON.
   */
  int getMaxSupportedApiVersion();
}
