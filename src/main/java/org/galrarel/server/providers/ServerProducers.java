/*
 * Builds two CDI singletons that are created at startup: an in-memory version store that starts
 * from the configured default branch, and an access checker built from the authorization settings.
 * The services receive both by injection.
 */
package org.galrarel.server.providers;

import io.quarkus.runtime.Startup;

import javax.enterprise.inject.Produces;
import javax.inject.Singleton;

import org.galrarel.model.CommitMeta;
import org.galrarel.model.Content;
import org.galrarel.server.config.QuarkusNessieAuthorizationConfig;
import org.galrarel.server.config.QuarkusVersionStoreAdvancedConfig;
import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.authz.CelAccessChecker;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.InMemoryVersionStore;
import org.galrarel.versioned.VersionStore;

/** Creates, at start, the version store and the access checker that the services use. */
@Singleton
public class ServerProducers {

  @Produces
  @Singleton
  @Startup
  public VersionStore<Content, CommitMeta, Content.Type> versionStore(
      QuarkusVersionStoreAdvancedConfig advancedConfig, ServerConfig serverConfig) {
    // Content::getType is how the store derives a value's Content.Type, the store's third type
    // parameter.
    return new InMemoryVersionStore<>(
        advancedConfig, serverConfig.getDefaultBranch(), Content::getType);
  }

  /** The authorization rules compile here, once, before any request. */
  @Produces
  @Singleton
  @Startup
  public AccessChecker accessChecker(QuarkusNessieAuthorizationConfig config) {
    // With authorization disabled nothing is compiled and every check passes; an invalid rule
    // throws IllegalArgumentException during this call.
    return new CelAccessChecker(config.enabled(), config.rules());
  }
}
