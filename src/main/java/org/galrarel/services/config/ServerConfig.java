package org.galrarel.services.config;

/** The server's settings that the services read. */
public interface ServerConfig {

  /** The branch that a request means when it names no reference. */
  String getDefaultBranch();

  /** Whether error answers carry the server's stack trace. */
  boolean sendStacktraceToClient();
}
