/*
 * Serves the server configuration at the config path: each call builds a fresh immutable
 * NessieConfiguration from the injected ServerConfig's default branch and this class's fixed API
 * version.
 */
package org.galrarel.services.rest;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.ws.rs.Path;

import org.galrarel.api.http.HttpConfigApi;
import org.galrarel.model.ImmutableNessieConfiguration;
import org.galrarel.model.NessieConfiguration;
import org.galrarel.services.config.ServerConfig;

@RequestScoped
@Path("config")
public class RestConfigResource implements HttpConfigApi {

  /** The highest version of this API that the server serves. */
  private static final int MAX_SUPPORTED_API_VERSION = 1;

  private final ServerConfig config;

  public RestConfigResource() {
    this(null);
  }

  @Inject
  public RestConfigResource(ServerConfig config) {
    this.config = config;
  }

  @Override
  public NessieConfiguration getConfig() {
    // Nothing is cached, so each answer reflects the ServerConfig as it stands when the request
    // arrives.
    return ImmutableNessieConfiguration.builder()
        .defaultBranch(config.getDefaultBranch())
        .maxSupportedApiVersion(MAX_SUPPORTED_API_VERSION)
        .build();
  }
}
