/*
 * Implements the reference and history operations: reading, creating, moving and deleting branches
 * and tags, committing a batch of changes, paging the commit log and listing entries. Each method
 * resolves names and optional hashes through the base class and calls the version store. Store
 * exceptions become the API's not-found and conflict exceptions. The private helpers convert
 * hashes, references and operations between the API model and the store's types, and the two
 * operation converters mirror each other.
 */
package org.galrarel.services.impl;

import static java.util.stream.Collectors.toList;

import java.security.Principal;
import java.time.Instant;
import java.util.List;
import java.util.Optional;

import javax.annotation.Nullable;

import org.galrarel.api.TreeApi;
import org.galrarel.api.params.CommitLogParams;
import org.galrarel.api.params.EntriesParams;
import org.galrarel.api.params.GetReferenceParams;
import org.galrarel.error.NessieBadRequestException;
import org.galrarel.error.NessieConflictException;
import org.galrarel.error.NessieNotFoundException;
import org.galrarel.model.Branch;
import org.galrarel.model.CommitMeta;
import org.galrarel.model.Content;
import org.galrarel.model.ContentKey;
import org.galrarel.model.EntriesResponse;
import org.galrarel.model.ImmutableCommitMeta;
import org.galrarel.model.ImmutableEntriesResponse;
import org.galrarel.model.ImmutableEntry;
import org.galrarel.model.ImmutableLogEntry;
import org.galrarel.model.ImmutableLogResponse;
import org.galrarel.model.LogResponse;
import org.galrarel.model.Operation;
import org.galrarel.model.Operations;
import org.galrarel.model.Reference;
import org.galrarel.model.Tag;
import org.galrarel.services.authz.AccessChecker;
import org.galrarel.services.config.ServerConfig;
import org.galrarel.versioned.BranchName;
import org.galrarel.versioned.Commit;
import org.galrarel.versioned.Hash;
import org.galrarel.versioned.Key;
import org.galrarel.versioned.NamedRef;
import org.galrarel.versioned.ReferenceAlreadyExistsException;
import org.galrarel.versioned.ReferenceConflictException;
import org.galrarel.versioned.ReferenceNotFoundException;
import org.galrarel.versioned.TagName;
import org.galrarel.versioned.VersionStore;

public class TreeApiImpl extends BaseApiImpl implements TreeApi {

  public TreeApiImpl(
      ServerConfig config,
      VersionStore<Content, CommitMeta, Content.Type> store,
      AccessChecker accessChecker,
      @Nullable Principal principal) {
    super(config, store, accessChecker, principal);
  }

  @Override
  public Reference getReferenceByName(GetReferenceParams params) throws NessieNotFoundException {
    NamedRef ref = namedRef(params.getRefName());
    // A null hash yields the reference's current head.
    return toReference(ref, hashOnRef(ref, null));
  }

  @Override
  public Reference createReference(@Nullable String sourceRefName, Reference reference)
      throws NessieNotFoundException, NessieConflictException {
    // The new reference starts at the given hash when it is on the source reference, or else at
    // the source's head. The source defaults to the default branch.
    Hash target = hashOnRef(namedRef(sourceRefName), reference.getHash());
    // Any reference that is not a Branch becomes a tag.
    NamedRef ref =
        reference instanceof Branch
            ? BranchName.of(reference.getName())
            : TagName.of(reference.getName());
    try {
      // An existing name becomes a conflict exception, and an unknown source becomes a not-found
      // exception.
      getStore().create(ref, target);
    } catch (ReferenceNotFoundException e) {
      throw new NessieNotFoundException(e.getMessage(), e);
    } catch (ReferenceAlreadyExistsException e) {
      throw new NessieConflictException(e.getMessage(), e);
    }
    return toReference(ref, target);
  }

  @Override
  public Branch commitMultipleOperations(
      String branchName, @Nullable String expectedHash, Operations operations)
      throws NessieNotFoundException, NessieConflictException {
    // Copies the client's metadata but clears any hash it sent and sets the commit time on the
    // server, so the client cannot supply these two fields.
    ImmutableCommitMeta.Builder meta =
        ImmutableCommitMeta.builder()
            .from(operations.getCommitMeta())
            .hash(null)
            .commitTime(Instant.now());
    // Without a principal, the committer stays whatever the client's metadata carried.
    if (getPrincipal() != null) {
      meta.committer(getPrincipal().getName());
    }
    List<org.galrarel.versioned.Operation<Content>> ops =
        operations.getOperations().stream().map(TreeApiImpl::toStoreOperation).collect(toList());
    try {
      // The expected hash, when given, goes to the store as the branch's expected state; a
      // conflict reported by the store becomes a conflict exception.
      Hash hash =
          getStore().commit(BranchName.of(branchName), toHash(expectedHash), meta.build(), ops);
      // The returned branch carries the hash that the store returned for this commit.
      return Branch.of(branchName, hash.asString());
    } catch (ReferenceNotFoundException e) {
      throw new NessieNotFoundException(e.getMessage(), e);
    } catch (ReferenceConflictException e) {
      throw new NessieConflictException(e.getMessage(), e);
    }
  }

  @Override
  public void assignBranch(String branchName, @Nullable String expectedHash, Reference assignTo)
      throws NessieNotFoundException, NessieConflictException {
    assign(BranchName.of(branchName), expectedHash, assignTo);
  }

  @Override
  public void assignTag(String tagName, @Nullable String expectedHash, Reference assignTo)
      throws NessieNotFoundException, NessieConflictException {
    assign(TagName.of(tagName), expectedHash, assignTo);
  }

  @Override
  public void deleteBranch(String branchName, @Nullable String expectedHash)
      throws NessieNotFoundException, NessieConflictException {
    delete(BranchName.of(branchName), expectedHash);
  }

  @Override
  public void deleteTag(String tagName, @Nullable String expectedHash)
      throws NessieNotFoundException, NessieConflictException {
    delete(TagName.of(tagName), expectedHash);
  }

  @Override
  public LogResponse getCommitLog(String ref, CommitLogParams params)
      throws NessieNotFoundException, NessieBadRequestException {
    // A page size of zero or less is rejected; null means no limit.
    Integer max = params.getMaxRecords();
    if (max != null && max < 1) {
      throw new NessieBadRequestException("maxRecords must be at least 1");
    }
    // The page token is the hash of the first entry of the next page.
    Hash start =
        hashOnRef(
            namedRef(ref),
            params.getPageToken() != null ? params.getPageToken() : params.getHashOnRef());
    List<Commit<CommitMeta, Content>> commits;
    try {
      // One commit more than the page size is fetched to learn whether another page exists without
      // a second query. For example, max 20 takes up to 21 commits, and if 21 arrive, hasMore is
      // true.
      commits =
          getStore().getCommits(start).limit(max == null ? Long.MAX_VALUE : max + 1L).collect(toList());
    } catch (ReferenceNotFoundException e) {
      throw new NessieNotFoundException(e.getMessage(), e);
    }
    boolean hasMore = max != null && commits.size() > max;
    ImmutableLogResponse.Builder log = ImmutableLogResponse.builder().hasMore(hasMore);
    if (hasMore) {
      // The extra commit is taken off the page and its hash becomes the token, so the next call
      // starts exactly there. With max 20 it sits at index 20, the 21st commit.
      log.token(commits.remove((int) max).getHash().asString());
    }
    for (Commit<CommitMeta, Content> commit : commits) {
      // Each entry's metadata gets the commit's own hash, which was cleared before storing, plus
      // the parent hash and the changes converted to API form.
      log.addLogEntries(
          ImmutableLogEntry.builder()
              .commitMeta(
                  ImmutableCommitMeta.copyOf(commit.getCommitMeta())
                      .withHash(commit.getHash().asString()))
              .parentCommitHash(commit.getParentHash().asString())
              .operations(
                  commit.getOperations().stream()
                      .map(TreeApiImpl::toModelOperation)
                      .collect(toList()))
              .build());
    }
    return log.build();
  }

  @Override
  public EntriesResponse getEntries(String refName, EntriesParams params)
      throws NessieNotFoundException {
    Hash hash = hashOnRef(namedRef(refName), params.getHashOnRef());
    ImmutableEntriesResponse.Builder entries = ImmutableEntriesResponse.builder();
    try {
      // The store reports each key with its content type, and entries keep the store's iteration
      // order.
      getStore()
          .getKeys(hash)
          .forEach(
              (key, type) ->
                  entries.addEntries(
                      ImmutableEntry.builder().key(toContentKey(key)).type(type).build()));
    } catch (ReferenceNotFoundException e) {
      throw new NessieNotFoundException(e.getMessage(), e);
    }
    return entries.build();
  }

  private void assign(NamedRef ref, @Nullable String expectedHash, Reference assignTo)
      throws NessieNotFoundException, NessieConflictException {
    // The target is resolved like any read: the given hash if it is on the named reference, else
    // that reference's head.
    Hash target = hashOnRef(namedRef(assignTo.getName()), assignTo.getHash());
    try {
      getStore().assign(ref, toHash(expectedHash), target);
    } catch (ReferenceNotFoundException e) {
      throw new NessieNotFoundException(e.getMessage(), e);
    } catch (ReferenceConflictException e) {
      throw new NessieConflictException(e.getMessage(), e);
    }
  }

  private void delete(NamedRef ref, @Nullable String expectedHash)
      throws NessieNotFoundException, NessieConflictException {
    try {
      // A null expected hash reaches the store as an empty Optional.
      getStore().delete(ref, toHash(expectedHash));
    } catch (ReferenceNotFoundException e) {
      throw new NessieNotFoundException(e.getMessage(), e);
    } catch (ReferenceConflictException e) {
      throw new NessieConflictException(e.getMessage(), e);
    }
  }

  private static Optional<Hash> toHash(@Nullable String hash) {
    return Optional.ofNullable(hash).map(Hash::of);
  }

  /**
   * Only a BranchName yields a Branch; every other NamedRef becomes a Tag.
   */
  private static Reference toReference(NamedRef ref, Hash hash) {
    return ref instanceof BranchName
        ? Branch.of(ref.getName(), hash.asString())
        : Tag.of(ref.getName(), hash.asString());
  }

  private static org.galrarel.versioned.Operation<Content> toStoreOperation(Operation op) {
    Key key = toKey(op.getKey());
    if (op instanceof Operation.Put) {
      return org.galrarel.versioned.Operation.Put.of(key, ((Operation.Put) op).getContent());
    }
    if (op instanceof Operation.Delete) {
      return org.galrarel.versioned.Operation.Delete.of(key);
    }
    // Any operation that is neither Put nor Delete maps to Unchanged on the same key.
    return org.galrarel.versioned.Operation.Unchanged.of(key);
  }

  private static Operation toModelOperation(org.galrarel.versioned.Operation<Content> op) {
    ContentKey key = toContentKey(op.getKey());
    // Mirrors toStoreOperation, so a logged commit shows its operations in the same three kinds
    // they were committed as.
    if (op instanceof org.galrarel.versioned.Operation.Put) {
      return Operation.Put.of(
          key, ((org.galrarel.versioned.Operation.Put<Content>) op).getValue());
    }
    if (op instanceof org.galrarel.versioned.Operation.Delete) {
      return Operation.Delete.of(key);
    }
    return Operation.Unchanged.of(key);
  }
}
