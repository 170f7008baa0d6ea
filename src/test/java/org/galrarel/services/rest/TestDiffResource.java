/*
 * Fills diff-from with three tables and branches diff-to from it. diff-to then changes one table,
 * deletes one and adds one. The diff must list exactly those three keys with their from and to
 * sides, and an unknown reference on either side gives 404.
 */
package org.galrarel.services.rest;

import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.nullValue;

import io.quarkus.test.junit.QuarkusTest;

import org.junit.jupiter.api.Test;

@QuarkusTest
class TestDiffResource extends RestTestBase {

  @Test
  void diffListsChangedKeysWithBothSides() {
    createBranch("diff-from");
    // diff.same stays identical on both branches, so it must not appear in the diff.
    commit("diff-from", put("diff.changed", "/1"), put("diff.deleted", "/2"), put("diff.same", "/3"));
    // diff-to is created from diff-from rather than from main, so both branches share the three
    // tables.
    api()
        .body("{\"type\":\"BRANCH\",\"name\":\"diff-to\"}")
        .post("trees/tree?sourceRefName=diff-from")
        .then()
        .statusCode(200);
    commit("diff-to", put("diff.changed", "/1b"), delete("diff.deleted"), put("diff.added", "/4"));

    // The path reads from...to. An added key has a null from side, a deleted key has a null to
    // side, and a changed key carries both locations; elements[1] is the key's second element.
    api()
        .get("diffs/diff-from...diff-to")
        .then()
        .statusCode(200)
        .body(
            "diffs.collect { it.key.elements.join('.') }",
            containsInAnyOrder("diff.added", "diff.changed", "diff.deleted"))
        .body("diffs.find { it.key.elements[1] == 'added' }.from", nullValue())
        .body("diffs.find { it.key.elements[1] == 'added' }.to.metadataLocation", is("/4"))
        .body("diffs.find { it.key.elements[1] == 'changed' }.from.metadataLocation", is("/1"))
        .body("diffs.find { it.key.elements[1] == 'changed' }.to.metadataLocation", is("/1b"))
        .body("diffs.find { it.key.elements[1] == 'deleted' }.to", nullValue());
  }

  @Test
  void unknownReferenceOnEitherSide() {
    // The unknown reference sits on the from side here and on the to side on the next line.
    api().get("diffs/diff-unknown...main").then().statusCode(404);
    api().get("diffs/main...diff-unknown").then().statusCode(404);
  }
}
