/*
 * Holds the answer of a multi-key read as a list of key and content pairs, and each pair is its
 * own immutable JSON object.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import org.immutables.value.Value;

/** The key and the content of each requested key that holds content. */
@Value.Immutable
@JsonSerialize(as = ImmutableGetMultipleContentsResponse.class)
@JsonDeserialize(as = ImmutableGetMultipleContentsResponse.class)
public interface GetMultipleContentsResponse {

  List<ContentWithKey> getContents();

  /**
   * When a pair is read back, the content's subtype is chosen by its type property, and the key is
   * read from its elements.
   */
  @Value.Immutable
  @JsonSerialize(as = ImmutableContentWithKey.class)
  @JsonDeserialize(as = ImmutableContentWithKey.class)
  interface ContentWithKey {

    ContentKey getKey();

    Content getContent();
  }
}
