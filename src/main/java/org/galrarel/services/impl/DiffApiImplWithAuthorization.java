/*
 * Runs a VIEW_REFERENCE check on each side before the parent compares them; either denial throws
 * AccessControlException.
 */
package org.galrarel.services.impl;

import java.security.Principal;

import javax.annotation.Nullable;

import org.galrarel.api.params.DiffParams;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Content;
import org.galrarel.model.DiffResponse;
import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.VersionStore;

/** Checks that the principal may view both references before they are compared. */
public class DiffApiImplWithAuthorization extends DiffApiImpl {

  public DiffApiImplWithAuthorization(
      ServerConfig config,
      VersionStore<Content, CommitMeta, Content.Type> store,
      AccessChecker accessChecker,
      @Nullable Principal principal) {
    super(config, store, accessChecker, principal);
  }

  @Override
  public DiffResponse getDiff(DiffParams params) throws NessieNotFoundException {
    // The from side is checked first, so when both are denied the error names the from reference.
    getAccessChecker().canViewReference(getPrincipal(), params.getFromRef());
    getAccessChecker().canViewReference(getPrincipal(), params.getToRef());
    return super.getDiff(params);
  }
}
