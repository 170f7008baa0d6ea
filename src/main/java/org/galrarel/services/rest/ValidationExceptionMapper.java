/*
 * Turns a Bean Validation ConstraintViolationException into a 400 response whose message lists
 * every violation, built by the base class's buildExceptionResponse.
 */
package org.galrarel.services.rest;

import static java.util.stream.Collectors.joining;

import javax.inject.Inject;
import javax.inject.Singleton;
import javax.validation.ConstraintViolationException;
import javax.ws.rs.core.Response;
import javax.ws.rs.ext.Provider;

import org.galrarel.services.config.ServerConfig;

/** Answers Bean Validation violations with 400, naming each violated parameter. */
@Provider
@Singleton
public class ValidationExceptionMapper extends BaseExceptionMapper<ConstraintViolationException> {

  public ValidationExceptionMapper() {
    this(null);
  }

  @Inject
  public ValidationExceptionMapper(ServerConfig config) {
    super(config);
  }

  @Override
  public Response toResponse(ConstraintViolationException e) {
    // Each violation becomes path, colon, message. Sorting makes the text independent of the set's
    // order, so violations b: x and a: y always read a: y, b: x. An empty set gives an empty
    // message.
    String message =
        e.getConstraintViolations().stream()
            .map(v -> v.getPropertyPath() + ": " + v.getMessage())
            .sorted()
            .collect(joining(", "));
    return buildExceptionResponse(Response.Status.BAD_REQUEST, message, e);
  }
}
