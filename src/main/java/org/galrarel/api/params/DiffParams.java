/*
 * Gathers the diff's inputs from the request: the two reference names from the path template, and
 * an optional hash for each side from the query. JAX-RS fills the private fields through
 * @BeanParam, and Bean Validation checks them against the patterns in Validation. The getters only
 * read the values back.
 */
package org.galrarel.api.params;

import javax.annotation.Nullable;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.ws.rs.PathParam;
import javax.ws.rs.QueryParam;

import org.galrarel.model.Validation;

public class DiffParams {

  /**
   * Filled from the {fromRef} part of the path template in HttpDiffApi, and required to be
   * non-null.
   */
  @NotNull
  @Pattern(regexp = Validation.REF_NAME_REGEX, message = Validation.REF_NAME_MESSAGE)
  @PathParam("fromRef")
  private String fromRef;

  @Nullable
  @Pattern(regexp = Validation.HASH_REGEX, message = Validation.HASH_MESSAGE)
  @QueryParam("fromHashOnRef")
  private String fromHashOnRef;

  @NotNull
  @Pattern(regexp = Validation.REF_NAME_REGEX, message = Validation.REF_NAME_MESSAGE)
  @PathParam("toRef")
  private String toRef;

  @Nullable
  @Pattern(regexp = Validation.HASH_REGEX, message = Validation.HASH_MESSAGE)
  @QueryParam("toHashOnRef")
  private String toHashOnRef;

  public String getFromRef() {
    return fromRef;
  }

  @Nullable
  public String getFromHashOnRef() {
    return fromHashOnRef;
  }

  public String getToRef() {
    return toRef;
  }

  @Nullable
  public String getToHashOnRef() {
    return toHashOnRef;
  }
}
