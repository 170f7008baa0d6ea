/*
 * Exposes the diff of two references as one GET that answers JSON.
 */
package org.galrarel.api.http;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;
import javax.ws.rs.BeanParam;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.galrarel.api.params.DiffParams;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.DiffResponse;

public interface HttpDiffApi {

  @GET
  @Produces(MediaType.APPLICATION_JSON)
  @Path("{fromRef}...{toRef}")
  DiffResponse getDiff(@Valid @NotNull @BeanParam DiffParams params)
      throws NessieNotFoundException;
}
