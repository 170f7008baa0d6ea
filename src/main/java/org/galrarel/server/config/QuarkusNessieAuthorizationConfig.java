/*
 * Declares a SmallRye config mapping for nessie.server.authorization. It holds a flag that
 * defaults to false and a string-to-string map of rules, read from the sub-keys under rules.
 */
package org.galrarel.server.config;

import io.quarkus.runtime.annotations.StaticInitSafe;
import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;
import io.smallrye.config.WithName;

import java.util.Map;

/** Nessie authorization configuration, read from Quarkus' `application.properties`. */
@ConfigMapping(prefix = "nessie.server.authorization")
@StaticInitSafe
public interface QuarkusNessieAuthorizationConfig {

  @WithName("enabled")
  @WithDefault("false")
  boolean enabled();

  Map<String, String> rules();
}
