package org.galrarel.server.providers;

import io.quarkus.security.AuthenticationFailedException;
import io.quarkus.security.identity.SecurityIdentity;

import javax.annotation.Priority;
import javax.inject.Inject;
import javax.inject.Singleton;
import javax.ws.rs.NotAuthorizedException;
import javax.ws.rs.Priorities;
import javax.ws.rs.container.ContainerRequestContext;
import javax.ws.rs.container.ContainerRequestFilter;
import javax.ws.rs.container.PreMatching;
import javax.ws.rs.ext.Provider;

import org.galrarel.server.config.QuarkusNessieAuthenticationConfig;

/**
 * With nessie.server.authentication.enabled, answers 401 to a request whose credentials are missing
 * or do not verify. Authentication is lazy (quarkus.http.auth.proactive=false), so that a token
 * that does not verify fails here and gets the JSON error form too.
 */
@Provider
@Singleton
@PreMatching
@Priority(Priorities.AUTHENTICATION)
public class AuthenticationFilter implements ContainerRequestFilter {

  private final QuarkusNessieAuthenticationConfig config;
  private final SecurityIdentity identity;

  public AuthenticationFilter() {
    this(null, null);
  }

  @Inject
  public AuthenticationFilter(QuarkusNessieAuthenticationConfig config, SecurityIdentity identity) {
    this.config = config;
    this.identity = identity;
  }

  @Override
  public void filter(ContainerRequestContext request) {
    if (!config.enabled()) {
      return;
    }
    boolean authenticated;
    try {
      authenticated = !identity.isAnonymous();
    } catch (AuthenticationFailedException e) {
      authenticated = false;
    }
    if (!authenticated) {
      throw new NotAuthorizedException("Not authenticated", "Bearer");
    }
  }
}
