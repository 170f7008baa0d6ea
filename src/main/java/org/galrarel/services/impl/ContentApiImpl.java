/*
 * Reads stored content for one key or for several keys at a point on a reference. Both public
 * methods go through one private lookup. It resolves the reference name, or the default branch,
 * and takes the given hash or else the head. It then fetches all keys in one store call and turns
 * store not-found errors into the API's not-found exception.
 */
package org.galrarel.services.impl;

import static java.util.stream.Collectors.toList;

import java.security.Principal;
import java.util.List;
import java.util.Map;

import javax.annotation.Nullable;

import org.galrarel.api.ContentApi;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;
import org.galrarel.model.GetMultipleContentsRequest;
import org.galrarel.model.GetMultipleContentsResponse;
import org.galrarel.model.ImmutableContentWithKey;
import org.galrarel.model.ImmutableGetMultipleContentsResponse;
import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.Key;
import org.galrarel.versioned.ReferenceNotFoundException;
import org.galrarel.versioned.VersionStore;

public class ContentApiImpl extends BaseApiImpl implements ContentApi {

  public ContentApiImpl(
      ServerConfig config,
      VersionStore<Content, CommitMeta, Content.Type> store,
      AccessChecker accessChecker,
      @Nullable Principal principal) {
    super(config, store, accessChecker, principal);
  }

  @Override
  public Content getContent(ContentKey key, @Nullable String ref, @Nullable String hashOnRef)
      throws NessieNotFoundException {
    // A key with no value is absent from the returned map, so get yields null, which is reported
    // as not found below.
    Content content = contents(ref, hashOnRef, List.of(key)).get(toKey(key));
    if (content == null) {
      throw new NessieNotFoundException(
          String.format(
              "Could not find content for key '%s' in reference '%s'",
              key.toPathString(), refOrDefault(ref)));
    }
    return content;
  }

  @Override
  public GetMultipleContentsResponse getMultipleContents(
      @Nullable String ref, @Nullable String hashOnRef, GetMultipleContentsRequest request)
      throws NessieNotFoundException {
    Map<Key, Content> contents = contents(ref, hashOnRef, request.getRequestedKeys());
    ImmutableGetMultipleContentsResponse.Builder response =
        ImmutableGetMultipleContentsResponse.builder();
    // Iterating the request's keys rather than the map keeps request order and skips keys without
    // content; a key listed twice appears twice.
    for (ContentKey key : request.getRequestedKeys()) {
      Content content = contents.get(toKey(key));
      if (content != null) {
        response.addContents(ImmutableContentWithKey.builder().key(key).content(content).build());
      }
    }
    return response.build();
  }

  private Map<Key, Content> contents(
      @Nullable String ref, @Nullable String hashOnRef, List<ContentKey> keys)
      throws NessieNotFoundException {
    // The reference is resolved first, so an unknown reference or a hash not on it fails before
    // any value is read.
    Hash hash = hashOnRef(namedRef(ref), hashOnRef);
    try {
      return getStore().getValues(hash, keys.stream().map(BaseApiImpl::toKey).collect(toList()));
    } catch (ReferenceNotFoundException e) {
      throw new NessieNotFoundException(e.getMessage(), e);
    }
  }
}
