/*
 * Serves content lookups under the contents path by handing each call to a fresh
 * ContentApiImplWithAuthorization. Every call shares the injected config, store and access
 * checker; only the caller's principal, taken from the request's security context, differs.
 * Because the resource is request-scoped, each request gets its own instance and security context.
 */
package org.galrarel.services.rest;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.ws.rs.Path;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.SecurityContext;

import org.galrarel.api.ContentApi;
import org.galrarel.api.http.HttpContentApi;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;
import org.galrarel.model.GetMultipleContentsRequest;
import org.galrarel.model.GetMultipleContentsResponse;
import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.services.impl.ContentApiImplWithAuthorization;
import org.galrarel.versioned.VersionStore;

@RequestScoped
@Path("contents")
public class RestContentResource implements HttpContentApi {

  private final ServerConfig config;
  private final VersionStore<Content, CommitMeta, Content.Type> store;
  private final AccessChecker accessChecker;

  /**
   * JAX-RS injects this after construction, so resource() reads it at call time rather than in a
   * constructor.
   */
  @Context SecurityContext securityContext;

  public RestContentResource() {
    this(null, null, null);
  }

  @Inject
  public RestContentResource(
      ServerConfig config,
      VersionStore<Content, CommitMeta, Content.Type> store,
      AccessChecker accessChecker) {
    this.config = config;
    this.store = store;
    this.accessChecker = accessChecker;
  }

  private ContentApi resource() {
    // A missing security context passes a null principal; how that case is authorized is left to
    // the delegate.
    return new ContentApiImplWithAuthorization(
        config,
        store,
        accessChecker,
        securityContext == null ? null : securityContext.getUserPrincipal());
  }

  @Override
  public Content getContent(ContentKey key, String ref, String hashOnRef)
      throws NessieNotFoundException {
    // Exceptions from the delegate propagate unchanged to whichever JAX-RS exception mapper
    // matches their type.
    return resource().getContent(key, ref, hashOnRef);
  }

  @Override
  public GetMultipleContentsResponse getMultipleContents(
      String ref, String hashOnRef, GetMultipleContentsRequest request)
      throws NessieNotFoundException {
    return resource().getMultipleContents(ref, hashOnRef, request);
  }
}
