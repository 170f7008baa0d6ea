/*
 * Declares the branch kind of Reference, which is read and written as JSON with type BRANCH
 * through the generated ImmutableBranch.
 */
package org.galrarel.model;

import com.fasterxml.jackson.annotation.JsonTypeName;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import javax.annotation.Nullable;

import org.immutables.value.Value;

@Value.Immutable
@JsonTypeName("BRANCH")
@JsonSerialize(as = ImmutableBranch.class)
@JsonDeserialize(as = ImmutableBranch.class)
public interface Branch extends Reference {

  /**
   * The hash may be null; for example, Branch.of("dev", null) names a branch without pinning it to
   * a commit.
   */
  static Branch of(String name, @Nullable String hash) {
    return ImmutableBranch.builder().name(name).hash(hash).build();
  }
}
