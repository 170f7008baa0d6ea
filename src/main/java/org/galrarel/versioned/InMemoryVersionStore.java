/*
 * Holds each branch and tag head, each commit, and a full key-to-value snapshot for each commit
 * hash in three concurrent maps, so a read at any hash is one lookup. Writes take no lock of their
 * own. commit builds on the current head and swaps it by compare-and-set, retrying within the
 * configured count and time. assign and delete change a head only if it still holds the expected
 * hash. NO_ANCESTOR has a snapshot but no commit, so parent walks stop there.
 */
package org.galrarel.versioned;

import static java.util.stream.Collectors.toMap;
import static java.util.stream.Collectors.toSet;

import com.google.common.hash.Hashing;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.stream.Stream;

import org.galrarel.versioned.persist.nontx.NonTransactionalDatabaseAdapterConfig;

/**
 * A version store that keeps its branches, tags and commits in memory. A commit's hash is the
 * SHA-256 of its parent's hash and the string forms of its metadata and operations.
 */
public class InMemoryVersionStore<VALUE, METADATA, VALUE_TYPE>
    implements VersionStore<VALUE, METADATA, VALUE_TYPE> {

  /** The parent of a branch's first commit: it holds no values. */
  public static final Hash NO_ANCESTOR = hashOf("");

  /**
   * Supplies the commit timeout in milliseconds and the retry count used by commit.
   */
  private final NonTransactionalDatabaseAdapterConfig config;
  private final Function<VALUE, VALUE_TYPE> typeOf;
  /**
   * Head hash of each branch and tag; commit, assign and delete change it only through atomic
   * replace or remove.
   */
  private final ConcurrentMap<NamedRef, Hash> heads = new ConcurrentHashMap<>();
  /**
   * Commit for each hash except NO_ANCESTOR; entries are never removed, so older hashes stay
   * readable.
   */
  private final ConcurrentMap<Hash, Commit<METADATA, VALUE>> commits = new ConcurrentHashMap<>();
  /**
   * A hash is known to the store exactly when it has a snapshot here; NO_ANCESTOR is included.
   */
  private final ConcurrentMap<Hash, Map<Key, VALUE>> values = new ConcurrentHashMap<>();

  public InMemoryVersionStore(
      NonTransactionalDatabaseAdapterConfig config,
      String defaultBranch,
      Function<VALUE, VALUE_TYPE> typeOf) {
    this.config = config;
    this.typeOf = typeOf;
    // NO_ANCESTOR gets an empty snapshot but no commit, which is where getCommits and commitsSince
    // walks end.
    values.put(NO_ANCESTOR, Collections.emptyMap());
    heads.put(BranchName.of(defaultBranch), NO_ANCESTOR);
  }

  private static Hash hashOf(String input) {
    return Hash.of(Hashing.sha256().hashString(input, StandardCharsets.UTF_8).toString());
  }

  @Override
  public NamedRef toRef(String refName) throws ReferenceNotFoundException {
    // Branches are checked before tags; when neither exists, the error names the branch form.
    NamedRef branch = BranchName.of(refName);
    if (heads.containsKey(branch)) {
      return branch;
    }
    NamedRef tag = TagName.of(refName);
    if (heads.containsKey(tag)) {
      return tag;
    }
    throw refNotFound(branch);
  }

  @Override
  public Hash hashOnReference(NamedRef ref, Optional<Hash> hashOnRef)
      throws ReferenceNotFoundException {
    Hash head = head(ref);
    if (hashOnRef.isPresent()) {
      // Only validates: it throws unless the given hash is met while walking back from the head.
      // NO_ANCESTOR passes for any reference, because every walk ends there.
      commitsSince(head, hashOnRef.get(), ref);
      return hashOnRef.get();
    }
    return head;
  }

  @Override
  public Hash commit(
      BranchName branch,
      Optional<Hash> expectedHash,
      METADATA metadata,
      List<Operation<VALUE>> operations)
      throws ReferenceNotFoundException, ReferenceConflictException {
    // Includes the keys of Unchanged operations, so those keys also conflict with later changes.
    Set<Key> keys = operations.stream().map(Operation::getKey).collect(toSet());
    // Compared by difference below, so a numeric overflow of nanoTime does not break the check.
    long deadline = System.nanoTime() + TimeUnit.MILLISECONDS.toNanos(config.getCommitTimeout());
    for (int retry = 0; ; retry++) {
      Hash head = head(branch);
      // Without an expected hash the check runs against the head itself, so no commits lie between
      // and nothing can conflict.
      Hash expected = expectedHash.orElse(head);
      // Example: expected A and head C, where B then C followed A and B put key x. A commit
      // putting x throws; one putting only y is built on C, not A. Unchanged operations in B and C
      // count as no change.
      for (Commit<METADATA, VALUE> since : commitsSince(head, expected, branch)) {
        for (Operation<VALUE> op : since.getOperations()) {
          if (!(op instanceof Operation.Unchanged) && keys.contains(op.getKey())) {
            throw new ReferenceConflictException(
                String.format(
                    "Key %s changed on branch '%s' after %s",
                    op.getKey().getElements(), branch.getName(), expected.asString()));
          }
        }
      }

      // Copies the head's snapshot so that stored snapshots are never altered.
      Map<Key, VALUE> newValues = new HashMap<>(values.get(head));
      for (Operation<VALUE> op : operations) {
        if (op instanceof Operation.Put) {
          newValues.put(op.getKey(), ((Operation.Put<VALUE>) op).getValue());
        } else if (op instanceof Operation.Delete) {
          newValues.remove(op.getKey());
        }
      }
      // Hashes the parent hash plus the toString forms of the metadata and the operation list, so
      // the same change on another parent gets a different hash.
      Hash hash = hashOf(head.asString() + metadata + operations);
      // Commit and snapshot are stored before the head moves, so any reader that sees the new head
      // finds both.
      commits.put(
          hash,
          Commit.<METADATA, VALUE>builder()
              .hash(hash)
              .commitMeta(metadata)
              .parentHash(head)
              .operations(operations)
              .build());
      values.put(hash, newValues);
      // Compare-and-set of the head: it fails when another commit moved the branch meanwhile.
      if (heads.replace(branch, head, hash)) {
        return hash;
      }
      // With commitRetries 2 the swap is tried at retry 0, 1 and 2 before this throws; each new
      // attempt re-reads the head and repeats the conflict check.
      if (retry >= config.getCommitRetries() || System.nanoTime() - deadline > 0) {
        throw new ReferenceConflictException(
            String.format(
                "Branch '%s' kept moving during the commit: gave up after %d retries",
                branch.getName(), retry));
      }
    }
  }

  @Override
  public void create(NamedRef ref, Hash targetHash)
      throws ReferenceNotFoundException, ReferenceAlreadyExistsException {
    // The target must be a known hash, NO_ANCESTOR included.
    valuesAt(targetHash);
    // A name taken by either a branch or a tag is refused; putIfAbsent is the atomic final check.
    if (heads.containsKey(BranchName.of(ref.getName()))
        || heads.containsKey(TagName.of(ref.getName()))
        || heads.putIfAbsent(ref, targetHash) != null) {
      throw new ReferenceAlreadyExistsException(
          String.format("Named reference '%s' already exists", ref.getName()));
    }
  }

  @Override
  public void assign(NamedRef ref, Optional<Hash> expectedHash, Hash targetHash)
      throws ReferenceNotFoundException, ReferenceConflictException {
    valuesAt(targetHash);
    // With an explicit expected hash and a missing reference, the failing replace reports a
    // conflict rather than not-found.
    Hash expected = expectedHash.orElse(head(ref));
    if (!heads.replace(ref, expected, targetHash)) {
      throw notAtExpectedHash(ref, expected);
    }
  }

  @Override
  public void delete(NamedRef ref, Optional<Hash> expectedHash)
      throws ReferenceNotFoundException, ReferenceConflictException {
    Hash expected = expectedHash.orElse(head(ref));
    if (!heads.remove(ref, expected)) {
      // Called only to throw not-found when the reference is gone; otherwise the head differed,
      // and a conflict is thrown.
      head(ref);
      throw notAtExpectedHash(ref, expected);
    }
  }

  @Override
  public Stream<Commit<METADATA, VALUE>> getCommits(Hash hash) throws ReferenceNotFoundException {
    valuesAt(hash);
    // Walks lazily through parents, newest first, ending when a lookup gives null. NO_ANCESTOR
    // therefore yields an empty stream, and head C with parents B, then A, yields C, B, A.
    return Stream.iterate(commits.get(hash), Objects::nonNull, c -> commits.get(c.getParentHash()));
  }

  @Override
  public Map<Key, VALUE_TYPE> getKeys(Hash hash) throws ReferenceNotFoundException {
    return valuesAt(hash).entrySet().stream()
        .collect(toMap(Map.Entry::getKey, e -> typeOf.apply(e.getValue())));
  }

  @Override
  public Map<Key, VALUE> getValues(Hash hash, Collection<Key> keys)
      throws ReferenceNotFoundException {
    Map<Key, VALUE> at = valuesAt(hash);
    // distinct keeps toMap from failing on duplicate keys; keys with no value are left out.
    return keys.stream().distinct().filter(at::containsKey).collect(toMap(k -> k, at::get));
  }

  @Override
  public Stream<Diff<VALUE>> getDiffs(Hash from, Hash to) throws ReferenceNotFoundException {
    Map<Key, VALUE> fromValues = valuesAt(from);
    Map<Key, VALUE> toValues = valuesAt(to);
    // Example: from {a=1, b=2} and to {b=3, c=4} give a (1, empty), b (2, 3) and c (empty, 4);
    // equal values produce no diff.
    return Stream.concat(fromValues.keySet().stream(), toValues.keySet().stream())
        .distinct()
        .filter(k -> !Objects.equals(fromValues.get(k), toValues.get(k)))
        .map(
            k ->
                Diff.of(
                    k, Optional.ofNullable(fromValues.get(k)), Optional.ofNullable(toValues.get(k))));
  }

  private Hash head(NamedRef ref) throws ReferenceNotFoundException {
    Hash head = heads.get(ref);
    if (head == null) {
      throw refNotFound(ref);
    }
    return head;
  }

  private Map<Key, VALUE> valuesAt(Hash hash) throws ReferenceNotFoundException {
    Map<Key, VALUE> at = values.get(hash);
    if (at == null) {
      throw new ReferenceNotFoundException(String.format("Commit %s not found", hash.asString()));
    }
    return at;
  }

  /** The commits from the head back to the ancestor, which must be on the reference. */
  private List<Commit<METADATA, VALUE>> commitsSince(Hash head, Hash ancestor, NamedRef ref)
      throws ReferenceNotFoundException {
    List<Commit<METADATA, VALUE>> since = new ArrayList<>();
    // Collects commits newest first, excluding the ancestor; when head equals ancestor the list is
    // empty. Reaching NO_ANCESTOR or an unknown hash before the ancestor throws.
    for (Hash hash = head; !hash.equals(ancestor); ) {
      Commit<METADATA, VALUE> commit = commits.get(hash);
      if (commit == null) {
        throw new ReferenceNotFoundException(
            String.format(
                "Hash %s is not on reference '%s'", ancestor.asString(), ref.getName()));
      }
      since.add(commit);
      hash = commit.getParentHash();
    }
    return since;
  }

  private static ReferenceNotFoundException refNotFound(NamedRef ref) {
    return new ReferenceNotFoundException(
        String.format("Named reference '%s' not found", ref.getName()));
  }

  private static ReferenceConflictException notAtExpectedHash(NamedRef ref, Hash expected) {
    return new ReferenceConflictException(
        String.format(
            "Named reference '%s' is not at expected hash %s", ref.getName(), expected.asString()));
  }
}
