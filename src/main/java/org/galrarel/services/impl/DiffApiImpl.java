/*
 * Compares two points in history and lists each key whose value differs between them. Each side is
 * resolved the same way: a named reference, or the default branch when absent, plus an optional
 * hash on it. The store's diff stream is then mapped to response entries.
 */
package org.galrarel.services.impl;

import java.security.Principal;

import javax.annotation.Nullable;

import org.galrarel.api.DiffApi;
import org.galrarel.api.params.DiffParams;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Content;
import org.galrarel.model.DiffResponse;
import org.galrarel.model.ImmutableDiffEntry;
import org.galrarel.model.ImmutableDiffResponse;
import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.ReferenceNotFoundException;
import org.galrarel.versioned.VersionStore;

public class DiffApiImpl extends BaseApiImpl implements DiffApi {

  public DiffApiImpl(
      ServerConfig config,
      VersionStore<Content, CommitMeta, Content.Type> store,
      AccessChecker accessChecker,
      @Nullable Principal principal) {
    super(config, store, accessChecker, principal);
  }

  @Override
  public DiffResponse getDiff(DiffParams params) throws NessieNotFoundException {
    // Both sides are resolved before the store is asked, so an unknown name or hash fails before
    // any diff work.
    Hash from = hashOnRef(namedRef(params.getFromRef()), params.getFromHashOnRef());
    Hash to = hashOnRef(namedRef(params.getToRef()), params.getToHashOnRef());
    ImmutableDiffResponse.Builder response = ImmutableDiffResponse.builder();
    try {
      // A side's value is empty when the key has no value there, which becomes null in the entry.
      // So an entry with a null from side has content only on the to side.
      getStore()
          .getDiffs(from, to)
          .forEach(
              diff ->
                  response.addDiffs(
                      ImmutableDiffEntry.builder()
                          .key(toContentKey(diff.getKey()))
                          .from(diff.getFromValue().orElse(null))
                          .to(diff.getToValue().orElse(null))
                          .build()));
    } catch (ReferenceNotFoundException e) {
      throw new NessieNotFoundException(e.getMessage(), e);
    }
    return response.build();
  }
}
