/*
 * Exercises the tree endpoints: reading, creating, committing to, assigning and deleting
 * references, paging the commit log, listing entries and error statuses. Each test creates its own
 * named references from main through RestTestBase, so no test relies on references that another
 * test made.
 */
package org.galrarel.services.rest;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.matchesPattern;
import static org.hamcrest.Matchers.not;
import static org.hamcrest.Matchers.notNullValue;
import static org.junit.jupiter.api.Assertions.assertEquals;

import io.quarkus.test.junit.QuarkusTest;

import org.junit.jupiter.api.Test;

@QuarkusTest
class TestTreeResource extends RestTestBase {

  @Test
  void readReference() {
    // The hash is 64 lowercase hex characters.
    api()
        .get("trees/tree/main")
        .then()
        .statusCode(200)
        .body("type", is("BRANCH"))
        .body("name", is("main"))
        .body("hash", matchesPattern("[0-9a-f]{64}"));
  }

  @Test
  void createTagAtHashOfSource() {
    createBranch("create-src");
    // Two commits are made, so first is no longer the head of create-src.
    String first = commit("create-src", put("create.t", "/1"));
    commit("create-src", put("create.t", "/2"));

    // The body names the hash first, so the tag points there, not at the head of sourceRefName.
    api()
        .body("{\"type\":\"TAG\",\"name\":\"create-tag\",\"hash\":\"" + first + "\"}")
        .post("trees/tree?sourceRefName=create-src")
        .then()
        .statusCode(200)
        .body("type", is("TAG"))
        .body("hash", is(first));
    // Reading the tag back shows the hash was stored, not just echoed.
    api().get("trees/tree/create-tag").then().statusCode(200).body("hash", is(first));
  }

  @Test
  void commitAnswersBranchAtNewHash() {
    // createBranch returns the branch's hash at creation, which is main's head, and it serves as
    // expectedHash below.
    String before = createBranch("commit-branch");

    // The committer is given in the body here, and the answer is the branch with a hash other than
    // before.
    String after =
        api()
            .body(
                "{\"commitMeta\":{\"message\":\"first\",\"committer\":\"x\"},\"operations\":["
                    + put("commit.t", "/1")
                    + "]}")
            .post("trees/branch/commit-branch/commit?expectedHash=" + before)
            .then()
            .statusCode(200)
            .body("type", is("BRANCH"))
            .body("name", is("commit-branch"))
            .body("hash", not(before))
            .extract()
            .path("hash");

    // The head read back afterwards equals the hash the commit answered.
    assertEquals(after, hashOf("commit-branch"));
    // The given committer is kept, and commitTime is filled in although the body did not send it.
    api()
        .get("trees/tree/commit-branch/log")
        .then()
        .body("logEntries[0].commitMeta.committer", is("x"))
        .body("logEntries[0].commitMeta.commitTime", notNullValue());
  }

  @Test
  void moveBranchAndTag() {
    // move-tag is created from move-branch, so both start at the hash start.
    String start = createBranch("move-branch");
    api()
        .body("{\"type\":\"TAG\",\"name\":\"move-tag\"}")
        .post("trees/tree?sourceRefName=move-branch")
        .then()
        .statusCode(200);
    createBranch("move-target");
    // target is a new commit, so it differs from start.
    String target = commit("move-target", put("move.t", "/1"));

    // The body names the reference to move to, and expectedHash must match the current head.
    // Success gives 204 with no body.
    api()
        .body("{\"type\":\"BRANCH\",\"name\":\"move-target\"}")
        .put("trees/branch/move-branch?expectedHash=" + start)
        .then()
        .statusCode(204);
    // Tags are moved through the tag path with the same body form.
    api()
        .body("{\"type\":\"BRANCH\",\"name\":\"move-target\"}")
        .put("trees/tag/move-tag?expectedHash=" + start)
        .then()
        .statusCode(204);

    // Both references now sit at target.
    assertEquals(target, hashOf("move-branch"));
    assertEquals(target, hashOf("move-tag"));
  }

  @Test
  void deleteBranchAndTag() {
    // The tag is created from this branch, so the same hash serves as expectedHash for both
    // deletes.
    String hash = createBranch("delete-branch");
    api()
        .body("{\"type\":\"TAG\",\"name\":\"delete-tag\"}")
        .post("trees/tree?sourceRefName=delete-branch")
        .then()
        .statusCode(200);

    api().delete("trees/branch/delete-branch?expectedHash=" + hash).then().statusCode(204);
    api().delete("trees/tag/delete-tag?expectedHash=" + hash).then().statusCode(204);

    // Both reads give 404 after the deletes.
    api().get("trees/tree/delete-branch").then().statusCode(404);
    api().get("trees/tree/delete-tag").then().statusCode(404);
  }

  @Test
  void commitLogNewestFirstInPages() {
    createBranch("log-branch");
    // The first commit puts log.t and the second deletes it.
    String first = commit("log-branch", put("log.t", "/1"));
    String second = commit("log-branch", delete("log.t"));

    // maxRecords=1 returns only the newest commit, second. hasMore is true, and the token equals
    // first, the next commit to read.
    api()
        .get("trees/tree/log-branch/log?maxRecords=1")
        .then()
        .statusCode(200)
        .body("logEntries.commitMeta.hash", contains(second))
        .body("logEntries[0].parentCommitHash", is(first))
        .body("logEntries[0].operations[0].type", is("DELETE"))
        .body("hasMore", is(true))
        .body("token", is(first));
    // Passing that token as pageToken continues at first, whose operation is the PUT of /1.
    api()
        .get("trees/tree/log-branch/log?maxRecords=1&pageToken=" + first)
        .then()
        .statusCode(200)
        .body("logEntries.commitMeta.hash", contains(first))
        .body("logEntries[0].operations[0].content.metadataLocation", is("/1"));
  }

  @Test
  void entriesAtHeadAndAtHashOnRef() {
    createBranch("entries-branch");
    // entries.b is added only after this hash.
    String first = commit("entries-branch", put("entries.a", "/a"));
    commit("entries-branch", put("entries.b", "/b"));

    // At the head both keys are listed; their order is not fixed, so they are matched in any
    // order.
    api()
        .get("trees/tree/entries-branch/entries")
        .then()
        .statusCode(200)
        .body(
            "entries.collect { it.key.elements.join('.') }",
            containsInAnyOrder("entries.a", "entries.b"))
        .body("entries.type", contains("ICEBERG_TABLE", "ICEBERG_TABLE"));
    // At first only entries.a exists.
    api()
        .get("trees/tree/entries-branch/entries?hashOnRef=" + first)
        .then()
        .statusCode(200)
        .body("entries.collect { it.key.elements.join('.') }", contains("entries.a"));
  }

  @Test
  void errorStatuses() {
    // start goes stale with the commit below, so using it as expectedHash gives 409.
    String start = createBranch("errors-branch");
    commit("errors-branch", put("errors.t", "/1"));

    // a taken name
    api()
        .body("{\"type\":\"TAG\",\"name\":\"errors-branch\"}")
        .post("trees/tree")
        .then()
        .statusCode(409);
    // a stale expected hash
    api()
        .body("{\"type\":\"BRANCH\",\"name\":\"main\"}")
        .put("trees/branch/errors-branch?expectedHash=" + start)
        .then()
        .statusCode(409);
    // an unknown reference, and a hash that is not on the reference
    api().get("trees/tree/errors-unknown").then().statusCode(404);
    // The hash exists on errors-branch but not in main's history, so reading main at that hash
    // gives 404.
    api().get("trees/tree/main/entries?hashOnRef=" + hashOf("errors-branch")).then().statusCode(404);
    // an invalid reference name and a missing required field
    api().get("trees/tree/errors..bad").then().statusCode(400);
    // The body lacks the required name, so the server answers 400.
    api().body("{\"type\":\"BRANCH\"}").post("trees/tree").then().statusCode(400);
  }
}
