/*
 * Binds getConfig to an HTTP GET that answers the configuration as JSON.
 */
package org.galrarel.api.http;

import javax.ws.rs.GET;
import javax.ws.rs.Produces;
import javax.ws.rs.core.MediaType;

import org.galrarel.api.ConfigApi;
import org.galrarel.model.NessieConfiguration;

public interface HttpConfigApi extends ConfigApi {

  @Override
  @GET
  @Produces(MediaType.APPLICATION_JSON)
  NessieConfiguration getConfig();
}
