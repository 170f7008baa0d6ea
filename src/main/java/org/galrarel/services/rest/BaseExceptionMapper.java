/*
 * Gives concrete exception mappers one helper that turns a status, a message and an exception into
 * a JSON ServiceError response.
 */
package org.galrarel.services.rest;

import com.google.common.base.Throwables;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.ExceptionMapper;

import org.galrarel.error.ImmutableServiceError;
import org.galrarel.services.config.ServerConfig;

/** Answers an error in the one JSON form of all error answers. */
public abstract class BaseExceptionMapper<T extends Throwable> implements ExceptionMapper<T> {

  /**
   * Read on every response, so the stack-trace setting applies to each error as it is built.
   */
  private final ServerConfig serverConfig;

  protected BaseExceptionMapper(ServerConfig serverConfig) {
    this.serverConfig = serverConfig;
  }

  protected Response buildExceptionResponse(
      Response.StatusType status, String message, Throwable e) {
    // The body repeats the status code and reason phrase. The stack trace is included only when
    // sendStacktraceToClient is true, and is null otherwise.
    return Response.status(status)
        .entity(
            ImmutableServiceError.builder()
                .status(status.getStatusCode())
                .reason(status.getReasonPhrase())
                .message(message)
                .serverStackTrace(
                    serverConfig.sendStacktraceToClient()
                        ? Throwables.getStackTraceAsString(e)
                        : null)
                .build())
        .type(MediaType.APPLICATION_JSON_TYPE)
        .build();
  }
}
