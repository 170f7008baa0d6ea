/*
 * Runs an access check before each tree operation and only then delegates to the unguarded parent.
 * A denied call therefore throws AccessControlException before the store is touched. Each method
 * maps to one named check on the reference it reads or changes, and commits add one check per
 * changed key.
 */
package org.galrarel.services.impl;

import java.security.Principal;

import javax.annotation.Nullable;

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
import org.galrarel.model.Operation;
import org.galrarel.model.Operations;
import org.galrarel.model.Reference;
import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.VersionStore;

/** Checks that the principal may perform each tree operation before it is performed. */
public class TreeApiImplWithAuthorization extends TreeApiImpl {

  public TreeApiImplWithAuthorization(
      ServerConfig config,
      VersionStore<Content, CommitMeta, Content.Type> store,
      AccessChecker accessChecker,
      @Nullable Principal principal) {
    super(config, store, accessChecker, principal);
  }

  @Override
  public Reference getReferenceByName(GetReferenceParams params) throws NessieNotFoundException {
    getAccessChecker().canViewReference(getPrincipal(), params.getRefName());
    return super.getReferenceByName(params);
  }

  @Override
  public Reference createReference(@Nullable String sourceRefName, Reference reference)
      throws NessieNotFoundException, NessieConflictException {
    getAccessChecker().canCreateReference(getPrincipal(), reference.getName());
    return super.createReference(sourceRefName, reference);
  }

  @Override
  public Branch commitMultipleOperations(
      String branchName, @Nullable String expectedHash, Operations operations)
      throws NessieNotFoundException, NessieConflictException {
    // The branch-wide commit check comes first, then one check per key, so a principal needs both
    // kinds of permission.
    getAccessChecker().canCommitChangeAgainstReference(getPrincipal(), branchName);
    for (Operation op : operations.getOperations()) {
      // Put needs UPDATE_ENTITY and Delete needs DELETE_ENTITY; other operations, such as
      // Unchanged, get no per-key check.
      if (op instanceof Operation.Put) {
        getAccessChecker().canUpdateEntity(getPrincipal(), branchName, op.getKey());
      } else if (op instanceof Operation.Delete) {
        getAccessChecker().canDeleteEntity(getPrincipal(), branchName, op.getKey());
      }
    }
    // All checks run before the parent builds metadata or commits, so a single denied key leaves
    // the branch unchanged.
    return super.commitMultipleOperations(branchName, expectedHash, operations);
  }

  @Override
  public void assignBranch(String branchName, @Nullable String expectedHash, Reference assignTo)
      throws NessieNotFoundException, NessieConflictException {
    // Branches and tags share ASSIGN_REFERENCE_TO_HASH, checked on the reference being moved, not
    // on the one it is moved to.
    getAccessChecker().canAssignRefToHash(getPrincipal(), branchName);
    super.assignBranch(branchName, expectedHash, assignTo);
  }

  @Override
  public void assignTag(String tagName, @Nullable String expectedHash, Reference assignTo)
      throws NessieNotFoundException, NessieConflictException {
    getAccessChecker().canAssignRefToHash(getPrincipal(), tagName);
    super.assignTag(tagName, expectedHash, assignTo);
  }

  @Override
  public void deleteBranch(String branchName, @Nullable String expectedHash)
      throws NessieNotFoundException, NessieConflictException {
    // Branches and tags share DELETE_REFERENCE, checked on the name being deleted.
    getAccessChecker().canDeleteReference(getPrincipal(), branchName);
    super.deleteBranch(branchName, expectedHash);
  }

  @Override
  public void deleteTag(String tagName, @Nullable String expectedHash)
      throws NessieNotFoundException, NessieConflictException {
    getAccessChecker().canDeleteReference(getPrincipal(), tagName);
    super.deleteTag(tagName, expectedHash);
  }

  @Override
  public LogResponse getCommitLog(String ref, CommitLogParams params)
      throws NessieNotFoundException, NessieBadRequestException {
    // LIST_COMMIT_LOG is checked once per page request, and the page token plays no part in it.
    getAccessChecker().canListCommitLog(getPrincipal(), ref);
    return super.getCommitLog(ref, params);
  }

  @Override
  public EntriesResponse getEntries(String refName, EntriesParams params)
      throws NessieNotFoundException {
    // READ_ENTRIES covers the whole listing; individual keys are not checked.
    getAccessChecker().canReadEntries(getPrincipal(), refName);
    return super.getEntries(refName, params);
  }
}
