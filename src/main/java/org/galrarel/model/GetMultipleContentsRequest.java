/*
 * Carries the keys of a multi-key content read as a JSON body. The list must be non-null, and each
 * key is validated in turn, so any key with no elements fails @NotEmpty.
 */
package org.galrarel.model;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import org.immutables.value.Value;

@Value.Immutable
@JsonSerialize(as = ImmutableGetMultipleContentsRequest.class)
@JsonDeserialize(as = ImmutableGetMultipleContentsRequest.class)
public interface GetMultipleContentsRequest {

  @NotNull
  List<@Valid ContentKey> getRequestedKeys();
}
