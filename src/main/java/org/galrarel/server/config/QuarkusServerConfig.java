/*
 * Binds ServerConfig's settings to Quarkus configuration under the nessie.server prefix, and is
 * marked safe to read at static init.
 */
package org.galrarel.server.config;

import io.quarkus.runtime.annotations.StaticInitSafe;
import io.smallrye.config.ConfigMapping;
import io.smallrye.config.WithDefault;
import io.smallrye.config.WithName;

import org.galrarel.services.config.ServerConfig;

/** Server settings, read from Quarkus' `application.properties`. */
@ConfigMapping(prefix = "nessie.server")
@StaticInitSafe
public interface QuarkusServerConfig extends ServerConfig {

  /**
   * Read from nessie.server.default-branch, and main when unset.
   */
  @Override
  @WithName("default-branch")
  @WithDefault("main")
  String getDefaultBranch();

  /**
   * Read from nessie.server.send-stacktrace-to-client, and false when unset.
   */
  @Override
  @WithName("send-stacktrace-to-client")
  @WithDefault("false")
  boolean sendStacktraceToClient();
}
