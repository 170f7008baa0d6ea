/*
 * Runs READ_ENTITY_VALUE checks before calling the unguarded parent. A denied key throws
 * AccessControlException and no content is read.
 */
package org.galrarel.services.impl;

import java.security.Principal;

import javax.annotation.Nullable;

import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;
import org.galrarel.model.GetMultipleContentsRequest;
import org.galrarel.model.GetMultipleContentsResponse;
import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.VersionStore;

/** Checks that the principal may read each key before the content is read. */
public class ContentApiImplWithAuthorization extends ContentApiImpl {

  public ContentApiImplWithAuthorization(
      ServerConfig config,
      VersionStore<Content, CommitMeta, Content.Type> store,
      AccessChecker accessChecker,
      @Nullable Principal principal) {
    super(config, store, accessChecker, principal);
  }

  @Override
  public Content getContent(ContentKey key, @Nullable String ref, @Nullable String hashOnRef)
      throws NessieNotFoundException {
    // The check uses the resolved name, so a request without a reference is checked against the
    // default branch.
    getAccessChecker().canReadEntityValue(getPrincipal(), refOrDefault(ref), key);
    return super.getContent(key, ref, hashOnRef);
  }

  @Override
  public GetMultipleContentsResponse getMultipleContents(
      @Nullable String ref, @Nullable String hashOnRef, GetMultipleContentsRequest request)
      throws NessieNotFoundException {
    // Every requested key is checked up front. One denied key fails the whole request instead of
    // being left out of the response.
    for (ContentKey key : request.getRequestedKeys()) {
      getAccessChecker().canReadEntityValue(getPrincipal(), refOrDefault(ref), key);
    }
    return super.getMultipleContents(ref, hashOnRef, request);
  }
}
