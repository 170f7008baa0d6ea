/*
 * Reads Iceberg table content through the contents endpoints. The tests cover one key on the
 * default branch, several keys in one POST, and the same keys read at a branch head and at an
 * earlier commit through hashOnRef.
 */
package org.galrarel.services.rest;

import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.notNullValue;

import io.quarkus.test.junit.QuarkusTest;

import org.junit.jupiter.api.Test;

@QuarkusTest
class TestContentResource extends RestTestBase {

  @Test
  void readContentOnDefaultBranch() {
    // RestTestBase splits the key on dots, so this stores the elements ["content","main","t"] on
    // main.
    commit("main", put("content.main.t", "/main"));

    // With no ref the read uses the default branch, main. The server also gives the content an id.
    api()
        .get("contents/content.main.t")
        .then()
        .statusCode(200)
        .body("type", is("ICEBERG_TABLE"))
        .body("metadataLocation", is("/main"))
        .body("id", notNullValue());
  }

  @Test
  void readSeveralContents() {
    createBranch("content-many");
    commit("content-many", put("many.a", "/a"), put("many.b", "/b"));

    // The answer lists many.b before many.a, in the order requested, and leaves out the unknown
    // many.never instead of failing.
    api()
        .body(
            "{\"requestedKeys\":[{\"elements\":[\"many\",\"b\"]},{\"elements\":[\"many\",\"a\"]},"
                + "{\"elements\":[\"many\",\"never\"]}]}")
        .post("contents?ref=content-many")
        .then()
        .statusCode(200)
        .body("contents.collect { it.key.elements.join('.') }", contains("many.b", "many.a"))
        .body("contents.content.metadataLocation", contains("/b", "/a"));
  }

  @Test
  void readsAtHeadAndAtEarlierHash() {
    createBranch("content-at");
    // The hash of this first commit is kept so later reads can look back at it.
    String first = commit("content-at", put("at.kept", "/kept"), put("at.gone", "/gone"));
    // The second commit deletes at.gone and changes at.kept to /changed.
    commit("content-at", delete("at.gone"), put("at.kept", "/changed"));

    api().get("contents/at.kept?ref=content-at").then().body("metadataLocation", is("/changed"));
    // At the head a deleted key answers 404, just like a key that never existed on the next line.
    api().get("contents/at.gone?ref=content-at").then().statusCode(404);
    api().get("contents/at.never?ref=content-at").then().statusCode(404);
    // At the first commit at.gone still exists with its old location.
    api()
        .get("contents/at.gone?ref=content-at&hashOnRef=" + first)
        .then()
        .statusCode(200)
        .body("metadataLocation", is("/gone"));
    // The POST form honours hashOnRef as well, so it returns /kept rather than /changed.
    api()
        .body("{\"requestedKeys\":[{\"elements\":[\"at\",\"kept\"]}]}")
        .post("contents?ref=content-at&hashOnRef=" + first)
        .then()
        .statusCode(200)
        .body("contents.content.metadataLocation", contains("/kept"));
  }
}
