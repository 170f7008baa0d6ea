/*
 * Declares the single read of the server's configuration, without any transport binding.
 */
package org.galrarel.api;

import org.galrarel.model.NessieConfiguration;

public interface ConfigApi {

  NessieConfiguration getConfig();
}
