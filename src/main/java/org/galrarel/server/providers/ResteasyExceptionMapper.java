package org.galrarel.server.providers;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;

import org.galrarel.services.config.ServerConfig;
import org.galrarel.services.rest.BaseExceptionMapper;

/**
 * Answers the errors that RESTEasy raises itself, such as an unknown path or an unsupported method
 * or media type, with their own status in the JSON error form.
 */
@Provider
@Singleton
public class ResteasyExceptionMapper extends BaseExceptionMapper<WebApplicationException> {

  public ResteasyExceptionMapper() {
    this(null);
  }

  @Inject
  public ResteasyExceptionMapper(ServerConfig config) {
    super(config);
  }

  @Override
  public Response toResponse(WebApplicationException e) {
    return buildExceptionResponse(e.getResponse().getStatusInfo(), e.getMessage(), e);
  }
}
