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
 * or media type, with their own status and headers in the JSON error form.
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
    Response response = buildExceptionResponse(e.getResponse().getStatusInfo(), e.getMessage(), e);
    // Such as WWW-Authenticate on 401 and Allow on 405.
    e.getResponse().getHeaders().forEach(response.getHeaders()::putIfAbsent);
    return response;
  }
}
