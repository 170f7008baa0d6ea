package org.galrarel.api.params;

import javax.annotation.Nullable;
import javax.validation.constraints.Pattern;
import javax.ws.rs.QueryParam;

import org.galrarel.model.Validation;

public class CommitLogParams {

  /** A hash on the reference to start the log at, instead of its head. */
  @Nullable
  @Pattern(regexp = Validation.HASH_REGEX, message = Validation.HASH_MESSAGE)
  @QueryParam("hashOnRef")
  private String hashOnRef;

  /** The most entries of one page; all of them when not given. */
  @Nullable
  @QueryParam("maxRecords")
  private Integer maxRecords;

  /** The token of the previous page, which reads the next one. */
  @Nullable
  @QueryParam("pageToken")
  private String pageToken;

  @Nullable
  public String getHashOnRef() {
    return hashOnRef;
  }

  @Nullable
  public Integer getMaxRecords() {
    return maxRecords;
  }

  @Nullable
  public String getPageToken() {
    return pageToken;
  }
}
