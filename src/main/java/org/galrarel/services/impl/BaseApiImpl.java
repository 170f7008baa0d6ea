package org.galrarel.services.impl;

import java.security.Principal;
import java.util.Optional;

import javax.annotation.Nullable;

import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;
import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.Key;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.ReferenceNotFoundException;
import org.galrarel.versioned.VersionStore;

/** What the services share: the store, the settings, the access checks and the principal. */
abstract class BaseApiImpl {

  private final ServerConfig config;
  private final VersionStore<Content, CommitMeta, Content.Type> store;
  private final AccessChecker accessChecker;
  private final Principal principal;

  protected BaseApiImpl(
      ServerConfig config,
      VersionStore<Content, CommitMeta, Content.Type> store,
      AccessChecker accessChecker,
      @Nullable Principal principal) {
    this.config = config;
    this.store = store;
    this.accessChecker = accessChecker;
    this.principal = principal;
  }

  protected VersionStore<Content, CommitMeta, Content.Type> getStore() {
    return store;
  }

  protected AccessChecker getAccessChecker() {
    return accessChecker;
  }

  @Nullable
  protected Principal getPrincipal() {
    return principal;
  }

  /** The name of the reference, or of the default branch when none is given. */
  protected String refOrDefault(@Nullable String ref) {
    return ref == null ? config.getDefaultBranch() : ref;
  }

  /** The branch or tag of this name, or the default branch when none is given. */
  protected NamedRef namedRef(@Nullable String ref) throws NessieNotFoundException {
    try {
      return store.toRef(refOrDefault(ref));
    } catch (ReferenceNotFoundException e) {
      throw new NessieNotFoundException(e.getMessage(), e);
    }
  }

  /** The head of the reference, or the given hash when it is on the reference. */
  protected Hash hashOnRef(NamedRef ref, @Nullable String hashOnRef)
      throws NessieNotFoundException {
    try {
      return store.hashOnReference(ref, Optional.ofNullable(hashOnRef).map(Hash::of));
    } catch (ReferenceNotFoundException e) {
      throw new NessieNotFoundException(e.getMessage(), e);
    }
  }

  protected static Key toKey(ContentKey key) {
    return Key.of(key.getElements());
  }

  protected static ContentKey toContentKey(Key key) {
    return ContentKey.of(key.getElements());
  }
}
