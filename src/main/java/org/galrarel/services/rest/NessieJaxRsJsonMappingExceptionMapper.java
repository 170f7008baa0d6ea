/*
 * Sends Jackson's JsonMappingException, raised when JSON text does not fit the target type, to the
 * base class as a 400 response carrying Jackson's message; its narrower type wins over the
 * catch-all mapper.
 */
package org.galrarel.services.rest;

import com.fasterxml.jackson.databind.JsonMappingException;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;

import org.galrarel.services.config.ServerConfig;

/** Answers a JSON body of the wrong shape with 400. */
@Provider
@Singleton
public class NessieJaxRsJsonMappingExceptionMapper
    extends BaseExceptionMapper<JsonMappingException> {

  public NessieJaxRsJsonMappingExceptionMapper() {
    this(null);
  }

  @Inject
  public NessieJaxRsJsonMappingExceptionMapper(ServerConfig config) {
    super(config);
  }

  @Override
  public Response toResponse(JsonMappingException e) {
    return buildExceptionResponse(Response.Status.BAD_REQUEST, e.getMessage(), e);
  }
}
