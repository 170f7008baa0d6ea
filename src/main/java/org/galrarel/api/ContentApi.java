/*
 * Declares content reads by key, either one key per call or many keys in one request. Each read
 * names an optional reference and an optional hash on it. Bean Validation checks both against the
 * patterns in Validation, and a null for either one passes.
 */
package org.galrarel.api;

import javax.annotation.Nullable;
import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;

import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;
import org.galrarel.model.GetMultipleContentsRequest;
import org.galrarel.model.GetMultipleContentsResponse;
import org.galrarel.model.Validation;

/** Reads content by key, at a reference (the default branch when none is given). */
public interface ContentApi {

  /**
   * The key is validated as well, so a key with an empty element list is rejected.
   * NessieNotFoundException carries status 404.
   */
  Content getContent(
      @Valid @NotNull ContentKey key,
      @Nullable @Pattern(regexp = Validation.REF_NAME_REGEX, message = Validation.REF_NAME_MESSAGE)
          String ref,
      @Nullable @Pattern(regexp = Validation.HASH_REGEX, message = Validation.HASH_MESSAGE)
          String hashOnRef)
      throws NessieNotFoundException;

  /**
   * Unlike getContent, the keys travel inside the request object rather than as a single argument,
   * and each listed key is validated in turn.
   */
  GetMultipleContentsResponse getMultipleContents(
      @Nullable @Pattern(regexp = Validation.REF_NAME_REGEX, message = Validation.REF_NAME_MESSAGE)
          String ref,
      @Nullable @Pattern(regexp = Validation.HASH_REGEX, message = Validation.HASH_MESSAGE)
          String hashOnRef,
      @Valid @NotNull GetMultipleContentsRequest request)
      throws NessieNotFoundException;
}
