/*
 * Serves diff requests under the "diffs" path for the current request. Each call builds a fresh
 * authorization-aware diff implementation from the injected config, store and access checker plus
 * the caller's principal, then forwards to it.
 */
package org.galrarel.services.rest;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.ws.rs.Path;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.SecurityContext;

import org.galrarel.api.DiffApi;
import org.galrarel.api.http.HttpDiffApi;
import org.galrarel.api.params.DiffParams;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Content;
import org.galrarel.model.DiffResponse;
import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.services.impl.DiffApiImplWithAuthorization;
import org.galrarel.versioned.VersionStore;

@RequestScoped
@Path("diffs")
public class RestDiffResource implements HttpDiffApi {

  private final ServerConfig config;
  private final VersionStore<Content, CommitMeta, Content.Type> store;
  private final AccessChecker accessChecker;

  /**
   * Filled in by JAX-RS; resource() allows for it being null.
   */
  @Context SecurityContext securityContext;

  /**
   * Lets subclasses such as the client proxy be built without dependencies; an instance made this
   * way holds null config, store and checker.
   */
  public RestDiffResource() {
    this(null, null, null);
  }

  @Inject
  public RestDiffResource(
      ServerConfig config,
      VersionStore<Content, CommitMeta, Content.Type> store,
      AccessChecker accessChecker) {
    this.config = config;
    this.store = store;
    this.accessChecker = accessChecker;
  }

  /**
   * A new delegate is built per call, so the principal is read at call time; with no security
   * context the principal is null.
   */
  private DiffApi resource() {
    return new DiffApiImplWithAuthorization(
        config,
        store,
        accessChecker,
        securityContext == null ? null : securityContext.getUserPrincipal());
  }

  @Override
  public DiffResponse getDiff(DiffParams params) throws NessieNotFoundException {
    // Any not-found exception from the delegate propagates to the caller unchanged.
    return resource().getDiff(params);
  }
}
