package org.galrarel.versioned;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import io.quarkus.test.junit.QuarkusTest;

import java.util.List;
import java.util.Optional;

import javax.inject.Inject;

import org.galrarel.model.CommitMeta;
import org.galrarel.model.Content;
import org.galrarel.model.ImmutableCommitMeta;
import org.galrarel.model.ImmutableIcebergTable;
import org.junit.jupiter.api.Test;

/** The store's rules for expected hashes and for hashes that are not on a reference. */
@QuarkusTest
class TestInMemoryVersionStore {

  private static final CommitMeta META = ImmutableCommitMeta.builder().message("m").build();
  private static final Key A = Key.of(List.of("a"));
  private static final Key B = Key.of(List.of("b"));

  @Inject VersionStore<Content, CommitMeta, Content.Type> store;

  private BranchName newBranch(String name) throws Exception {
    BranchName branch = BranchName.of(name);
    store.create(branch, store.hashOnReference(BranchName.of("main"), Optional.empty()));
    return branch;
  }

  private static List<Operation<Content>> put(Key key, String location) {
    return List.of(
        Operation.Put.of(key, ImmutableIcebergTable.builder().metadataLocation(location).build()));
  }

  @Test
  void expectedHashConflictRules() throws Exception {
    BranchName branch = newBranch("store-conflicts");
    Hash base = store.hashOnReference(branch, Optional.empty());
    Hash changedA = store.commit(branch, Optional.of(base), META, put(A, "/a1"));

    // Keys that did not change since the expected hash: the commit lands on the head.
    Hash changedB = store.commit(branch, Optional.of(base), META, put(B, "/b1"));
    assertEquals(changedA, store.getCommits(changedB).skip(1).findFirst().get().getHash());

    // A key that changed since the expected hash conflicts, whatever the operation on it.
    assertThrows(
        ReferenceConflictException.class,
        () -> store.commit(branch, Optional.of(base), META, put(A, "/a2")));
    assertThrows(
        ReferenceConflictException.class,
        () -> store.commit(branch, Optional.of(base), META, List.of(Operation.Unchanged.of(A))));
    assertThrows(
        ReferenceConflictException.class,
        () -> store.commit(branch, Optional.of(base), META, List.of(Operation.Delete.of(A))));

    // Asserting a key unchanged does not change it.
    Hash head = store.commit(branch, Optional.empty(), META, List.of(Operation.Unchanged.of(B)));
    store.commit(branch, Optional.of(changedB), META, put(B, "/b2"));

    // Moving or deleting a reference at a stale expected hash conflicts.
    assertThrows(
        ReferenceConflictException.class, () -> store.assign(branch, Optional.of(head), base));
    assertThrows(ReferenceConflictException.class, () -> store.delete(branch, Optional.of(head)));
  }

  @Test
  void hashNotOnReferenceIsNotFound() throws Exception {
    BranchName one = newBranch("store-one");
    BranchName other = newBranch("store-other");
    Hash onOther = store.commit(other, Optional.empty(), META, put(A, "/other"));

    assertEquals(onOther, store.hashOnReference(other, Optional.of(onOther)));
    assertThrows(
        ReferenceNotFoundException.class,
        () -> store.hashOnReference(one, Optional.of(onOther)));
    assertThrows(
        ReferenceNotFoundException.class,
        () -> store.commit(one, Optional.of(onOther), META, put(A, "/one")));
  }
}
