/*
 * The steps run in order within one test and build on each other: the branch is created, committed
 * to and finally deleted.
 */
package org.galrarel.services.authz;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.is;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.TestProfile;
import io.restassured.http.ContentType;
import io.restassured.specification.RequestSpecification;

import org.galrarel.server.SecuredProfile;
import org.junit.jupiter.api.Test;

/** The rules of {@link SecuredProfile}, through the REST API. */
@QuarkusTest
@TestProfile(SecuredProfile.class)
class TestAuthorization {

  /**
   * Each request carries a new token signed with the profile's shared key, so the server accepts
   * it and the named principal is the one the rules see.
   */
  private static RequestSpecification as(String principal) throws Exception {
    return given()
        .auth()
        .oauth2(SecuredProfile.token(principal))
        .basePath("/api/v1")
        .contentType(ContentType.JSON);
  }

  /**
   * Commits one Iceberg table under the key authz.t. The body has no expectedHash, so the commit
   * applies to the branch head.
   */
  private static final String PUT =
      "{\"commitMeta\":{\"message\":\"m\"},\"operations\":[{\"type\":\"PUT\",\"key\":{\"elements\":"
          + "[\"authz\",\"t\"]},\"content\":{\"type\":\"ICEBERG_TABLE\",\"metadataLocation\":\"/t\"}}]}";

  @Test
  void rulesAllowAndDeny() throws Exception {
    // anyone may view and read
    as("alice").get("trees/tree/main").then().statusCode(200);
    as("alice").get("trees/tree/main/log").then().statusCode(200);
    as("alice").get("trees/tree/main/entries").then().statusCode(200);
    // The answer is 404, not 403: reading content is allowed, so the request reaches the store and
    // finds no such key.
    as("alice").get("contents/authz.none").then().statusCode(404);
    as("alice").get("diffs/main...main").then().statusCode(200);

    // only admin may create references and commit
    as("alice")
        .body("{\"type\":\"BRANCH\",\"name\":\"authz-branch\"}")
        .post("trees/tree")
        .then()
        .statusCode(403)
        .body("status", is(403));
    // The commit fails on the admin rule, not on the missing key, because "alice" is not admin.
    as("alice").body(PUT).post("trees/branch/main/commit").then().statusCode(403);
    // The branch must exist before the commit below and the delete at the end.
    as("admin")
        .body("{\"type\":\"BRANCH\",\"name\":\"authz-branch\"}")
        .post("trees/tree")
        .then()
        .statusCode(200);
    // The commit goes to authz-branch, so main stays free of this test's table.
    as("admin").body(PUT).post("trees/branch/authz-branch/commit").then().statusCode(200);

    // no rule allows moving a reference, and none deleting main
    as("admin")
        .body("{\"type\":\"BRANCH\",\"name\":\"main\"}")
        .put("trees/branch/authz-branch")
        .then()
        .statusCode(403);
    // The delete rule excludes the reference main, and no other rule lists DELETE_REFERENCE, so
    // even admin is refused.
    as("admin").delete("trees/branch/main").then().statusCode(403);
    // The delete rule checks no role, so "alice" may delete the branch; the test ends by removing
    // the branch it created.
    as("alice").delete("trees/branch/authz-branch").then().statusCode(204);
  }
}
