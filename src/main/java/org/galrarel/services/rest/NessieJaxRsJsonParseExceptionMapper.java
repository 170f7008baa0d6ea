/*
 * Sends Jackson's JsonParseException, raised when the body cannot be read as JSON at all, to the
 * base class as a 400 response with Jackson's message; being narrower than Exception, it wins over
 * the catch-all mapper.
 */
package org.galrarel.services.rest;

import com.fasterxml.jackson.core.JsonParseException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;

import org.galrarel.services.config.ServerConfig;

/** Answers a body that is not JSON with 400. */
@Provider
@Singleton
public class NessieJaxRsJsonParseExceptionMapper extends BaseExceptionMapper<JsonParseException> {

  public NessieJaxRsJsonParseExceptionMapper() {
    this(null);
  }

  @Inject
  public NessieJaxRsJsonParseExceptionMapper(ServerConfig config) {
    super(config);
  }

  @Override
  public Response toResponse(JsonParseException e) {
    return buildExceptionResponse(Response.Status.BAD_REQUEST, e.getMessage(), e);
  }
}
