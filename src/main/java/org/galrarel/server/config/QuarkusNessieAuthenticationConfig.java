/*
 * Declares a SmallRye config mapping for the keys under nessie.server.authentication. Its single
 * flag is off unless a property sets it to true.
 */
package org.galrarel.server.config;

import io.quarkus.runtime.annotations.StaticInitSafe;
import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;
import io.smallrye.config.WithName;

/** Nessie authentication configuration, read from Quarkus' `application.properties`. */
@ConfigMapping(prefix = "nessie.server.authentication")
@StaticInitSafe
public interface QuarkusNessieAuthenticationConfig {

  @WithName("enabled")
  @WithDefault("false")
  boolean enabled();
}
