/*
 * Carries the name for a reference lookup, bound from the {ref} path segment into refName and
 * checked against REF_NAME_REGEX.
 */
package org.galrarel.api.params;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Pattern;
import javax.ws.rs.PathParam;

import org.galrarel.model.Validation;

public class GetReferenceParams {

  @NotNull
  @Pattern(regexp = Validation.REF_NAME_REGEX, message = Validation.REF_NAME_MESSAGE)
  @PathParam("ref")
  private String refName;

  public String getRefName() {
    return refName;
  }
}
