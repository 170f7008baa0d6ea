/*
 * Turns any exception that reaches JAX-RS without a narrower mapper into a response, since JAX-RS
 * prefers the mapper of the closest exception type. The JSON and validation mappers in this
 * package therefore keep their own types. Each branch only picks the status; the body comes from
 * the base class's buildExceptionResponse, using the exception's own message.
 */
package org.galrarel.services.rest;

import java.security.AccessControlException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;

import org.galrarel.error.ServiceException;
import org.galrarel.services.config.ServerConfig;
import org.jboss.logging.Logger;

/**
 * Answers the project's errors with their status, a denied access with 403, and any other error
 * with 500.
 */
@Provider
@Singleton
public class NessieExceptionMapper extends BaseExceptionMapper<Exception> {

  private static final Logger LOGGER = Logger.getLogger(NessieExceptionMapper.class);

  public NessieExceptionMapper() {
    this(null);
  }

  @Inject
  public NessieExceptionMapper(ServerConfig config) {
    super(config);
  }

  @Override
  public Response toResponse(Exception e) {
    Response.StatusType status;
    if (e instanceof ServiceException) {
      status = Response.Status.fromStatusCode(((ServiceException) e).getStatus());
    } else if (e instanceof AccessControlException) {
      status = Response.Status.FORBIDDEN;
    } else {
      // Only errors of no known kind are logged, with their stack trace; the other two branches
      // already carry their own status.
      LOGGER.warn("Unhandled error of a request", e);
      status = Response.Status.INTERNAL_SERVER_ERROR;
    }
    return buildExceptionResponse(status, e.getMessage(), e);
  }
}
