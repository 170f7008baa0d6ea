/*
 * Serves reference and commit operations under the trees path by handing each call to a fresh
 * TreeApiImplWithAuthorization. Each delegate is built from the shared config, store and access
 * checker plus the calling principal. Because the resource is request-scoped, each request gets
 * its own instance and security context. The methods add no logic: arguments, results and the
 * delegate's exceptions pass through unchanged, and JAX-RS hands any exception to the mapper of
 * the closest type.
 */
package org.galrarel.services.rest;

import javax.enterprise.context.RequestScoped;
import javax.inject.Inject;
import javax.ws.rs.Path;
import javax.ws.rs.core.Context;
import javax.ws.rs.core.SecurityContext;

import org.galrarel.api.TreeApi;
import org.galrarel.api.http.HttpTreeApi;
import org.galrarel.api.params.CommitLogParams;
import org.galrarel.api.params.EntriesParams;
import org.galrarel.api.params.GetReferenceParams;
import org.galrarel.error.NessieBadRequestException;
import org.galrarel.error.NessieConflictException;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Branch;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Content;
import org.galrarel.model.EntriesResponse;
import org.galrarel.model.LogResponse;
import org.galrarel.model.Operations;
import org.galrarel.model.Reference;
import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.services.impl.TreeApiImplWithAuthorization;
import org.galrarel.versioned.VersionStore;

@RequestScoped
@Path("trees")
public class RestTreeResource implements HttpTreeApi {

  private final ServerConfig config;
  private final VersionStore<Content, CommitMeta, Content.Type> store;
  private final AccessChecker accessChecker;

  /**
   * JAX-RS injects this after the constructor runs, which is why resource() reads it on each call
   * instead of capturing the principal up front.
   */
  @Context SecurityContext securityContext;

  public RestTreeResource() {
    this(null, null, null);
  }

  @Inject
  public RestTreeResource(
      ServerConfig config,
      VersionStore<Content, CommitMeta, Content.Type> store,
      AccessChecker accessChecker) {
    this.config = config;
    this.store = store;
    this.accessChecker = accessChecker;
  }

  /**
   * Builds a new delegate per call, so no delegate state outlives one operation; a missing
   * security context yields a null principal.
   */
  private TreeApi resource() {
    return new TreeApiImplWithAuthorization(
        config,
        store,
        accessChecker,
        securityContext == null ? null : securityContext.getUserPrincipal());
  }

  @Override
  public Reference getReferenceByName(GetReferenceParams params) throws NessieNotFoundException {
    return resource().getReferenceByName(params);
  }

  @Override
  public Reference createReference(String sourceRefName, Reference reference)
      throws NessieNotFoundException, NessieConflictException {
    return resource().createReference(sourceRefName, reference);
  }

  @Override
  public Branch commitMultipleOperations(
      String branchName, String expectedHash, Operations operations)
      throws NessieNotFoundException, NessieConflictException {
    return resource().commitMultipleOperations(branchName, expectedHash, operations);
  }

  @Override
  public void assignBranch(String branchName, String expectedHash, Reference assignTo)
      throws NessieNotFoundException, NessieConflictException {
    // In JAX-RS a void resource method that returns normally answers 204 No Content; failures
    // reach the client only as exceptions thrown by the delegate.
    resource().assignBranch(branchName, expectedHash, assignTo);
  }

  @Override
  public void assignTag(String tagName, String expectedHash, Reference assignTo)
      throws NessieNotFoundException, NessieConflictException {
    resource().assignTag(tagName, expectedHash, assignTo);
  }

  @Override
  public void deleteBranch(String branchName, String expectedHash)
      throws NessieNotFoundException, NessieConflictException {
    // The delete methods follow the same pattern: 204 on success, delegate exceptions otherwise.
    resource().deleteBranch(branchName, expectedHash);
  }

  @Override
  public void deleteTag(String tagName, String expectedHash)
      throws NessieNotFoundException, NessieConflictException {
    resource().deleteTag(tagName, expectedHash);
  }

  @Override
  public LogResponse getCommitLog(String ref, CommitLogParams params)
      throws NessieNotFoundException, NessieBadRequestException {
    return resource().getCommitLog(ref, params);
  }

  @Override
  public EntriesResponse getEntries(String refName, EntriesParams params)
      throws NessieNotFoundException {
    return resource().getEntries(refName, params);
  }
}
