package org.galrarel.versioned;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.stream.Stream;

/**
 * Branches, tags and commits over keyed values.
 *
 * @param <VALUE> type for values
 * @param <METADATA> type for commit metadata
 * @param <VALUE_TYPE> type for the kinds of values
 */
public interface VersionStore<VALUE, METADATA, VALUE_TYPE> {

  /** Finds the branch or tag of this name. */
  NamedRef toRef(String refName) throws ReferenceNotFoundException;

  /**
   * Returns the head of the reference when no hash is given, else the given hash if it is on the
   * reference.
   */
  Hash hashOnReference(NamedRef ref, Optional<Hash> hashOnRef) throws ReferenceNotFoundException;

  /**
   * Commits the operations to the branch. When the expected hash is not the head, the commit
   * succeeds only if none of its keys changed between that hash and the head.
   *
   * @return the hash of the new commit
   */
  Hash commit(
      BranchName branch,
      Optional<Hash> expectedHash,
      METADATA metadata,
      List<Operation<VALUE>> operations)
      throws ReferenceNotFoundException, ReferenceConflictException;

  void create(NamedRef ref, Hash targetHash)
      throws ReferenceNotFoundException, ReferenceAlreadyExistsException;

  void assign(NamedRef ref, Optional<Hash> expectedHash, Hash targetHash)
      throws ReferenceNotFoundException, ReferenceConflictException;

  void delete(NamedRef ref, Optional<Hash> expectedHash)
      throws ReferenceNotFoundException, ReferenceConflictException;

  /** The commits from this hash back through its parents, newest first. */
  Stream<Commit<METADATA, VALUE>> getCommits(Hash hash) throws ReferenceNotFoundException;

  /** The keys that hold a value at this hash, with the type of each value. */
  Map<Key, VALUE_TYPE> getKeys(Hash hash) throws ReferenceNotFoundException;

  /** The values of those of the keys that hold one at this hash. */
  Map<Key, VALUE> getValues(Hash hash, Collection<Key> keys) throws ReferenceNotFoundException;

  /** Each key whose value differs between the two hashes. */
  Stream<Diff<VALUE>> getDiffs(Hash from, Hash to) throws ReferenceNotFoundException;
}
