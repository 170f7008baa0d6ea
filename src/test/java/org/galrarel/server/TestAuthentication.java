/*
 * Runs the server under SecuredProfile and checks authentication on the REST API. A request
 * without a token is rejected, and so is one signed with a key the server does not know. A token
 * from the profile's key is accepted, and the token's principal becomes the committer of a commit.
 */
package org.galrarel.server;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.is;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.TestProfile;
import io.restassured.http.ContentType;

import org.junit.jupiter.api.Test;

@QuarkusTest
@TestProfile(SecuredProfile.class)
class TestAuthentication {

  @Test
  void requestsNeedAValidToken() throws Exception {
    // With no Authorization header the server answers 401, challenges with Bearer and still sends
    // the usual JSON error body.
    given()
        .get("/api/v1/trees/tree/main")
        .then()
        .statusCode(401)
        .header("WWW-Authenticate", "Bearer")
        .body("status", is(401))
        .body("reason", is("Unauthorized"));
    // The principal is "admin", but the signature comes from a freshly generated key, so
    // authentication fails before any authorization rule is looked at.
    given()
        .auth()
        .oauth2(SecuredProfile.tokenOfOtherKey("admin"))
        .get("/api/v1/trees/tree/main")
        .then()
        .statusCode(401)
        .body("status", is(401));
    // "alice" passes because the read rule lets any principal view a reference.
    given()
        .auth()
        .oauth2(SecuredProfile.token("alice"))
        .get("/api/v1/trees/tree/main")
        .then()
        .statusCode(200);
  }

  @Test
  void commitNamesItsPrincipalAsCommitter() throws Exception {
    // SecuredProfile puts this name in the token's upn claim.
    String admin = SecuredProfile.token("admin");
    // The head hash is read first because the commit below names it as expectedHash.
    String hash =
        given().auth().oauth2(admin).get("/api/v1/trees/tree/main").then().extract().path("hash");
    // The commit meta sends no committer and no operations, so only the server can fill in the
    // committer checked below.
    given()
        .auth()
        .oauth2(admin)
        .contentType(ContentType.JSON)
        .body("{\"commitMeta\":{\"message\":\"by admin\"},\"operations\":[]}")
        .post("/api/v1/trees/branch/main/commit?expectedHash=" + hash)
        .then()
        .statusCode(200);

    // maxRecords=1 returns only the newest entry, which is the commit just made.
    given()
        .auth()
        .oauth2(admin)
        .get("/api/v1/trees/tree/main/log?maxRecords=1")
        .then()
        .statusCode(200)
        .body("logEntries[0].commitMeta.committer", is("admin"));
  }
}
