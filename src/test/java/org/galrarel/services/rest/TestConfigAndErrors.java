/*
 * Checks the values /config reports by default. It also checks that every kind of failure has the
 * same JSON error body, with status, reason and message and no server stack trace. Failures
 * covered are broken or incomplete JSON, a bad reference name or parameter, an unknown reference
 * or path, a stale hash, a wrong HTTP method and a wrong media type.
 */
package org.galrarel.services.rest;

import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.hasKey;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.not;
import static org.hamcrest.Matchers.notNullValue;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.response.Response;

import org.junit.jupiter.api.Test;

@QuarkusTest
class TestConfigAndErrors extends RestTestBase {

  @Test
  void config() {
    api()
        .get("config")
        .then()
        .statusCode(200)
        .body("defaultBranch", is("main"))
        .body("maxSupportedApiVersion", is(1));
  }

  @Test
  void errorsAnswerOneJsonForm() {
    // This hash is the branch head before the commit below, so it is stale by the time it is used
    // as expectedHash for the 409.
    String start = createBranch("errors-form");
    commit("errors-form", put("form.t", "/1"));

    // The JSON body is cut off mid-object.
    expectError(api().body("{\"type\":\"BRANCH\",").post("trees/tree"), 400, "Bad Request");
    // The JSON parses but lacks the required name.
    expectError(api().body("{\"type\":\"BRANCH\"}").post("trees/tree"), 400, "Bad Request");
    // The body is an array where an object is expected.
    expectError(api().body("[1]").post("trees/tree"), 400, "Bad Request");
    // The ".." in the name fails reference-name validation, and the message names the refName
    // parameter.
    expectError(api().get("trees/tree/bad..name"), 400, "Bad Request")
        .then()
        .body("message", containsString("refName"));
    // A page size of zero is rejected.
    expectError(api().get("trees/tree/main/log?maxRecords=0"), 400, "Bad Request");
    expectError(api().get("trees/tree/form-unknown"), 404, "Not Found");
    expectError(
        api()
            .body("{\"type\":\"BRANCH\",\"name\":\"main\"}")
            .put("trees/branch/errors-form?expectedHash=" + start),
        409,
        "Conflict");
    // A path that matches no resource still gets the JSON error form.
    expectError(api().get("no-such-path"), 404, "Not Found");
    // config only answers GET, so PATCH gives 405, and the Allow header lists GET.
    expectError(api().patch("config"), 405, "Method Not Allowed")
        .then()
        .header("Allow", containsString("GET"));
    // A text/plain body is refused on an endpoint that reads JSON.
    expectError(
        api().contentType(ContentType.TEXT).body("x").post("trees/tree"),
        415,
        "Unsupported Media Type");
  }

  /** Checks the error body and that it carries no stack trace, which is off by default. */
  private static Response expectError(Response response, int status, String reason) {
    // The "$" path is the whole top-level object, so the last check fails if a serverStackTrace
    // key appears anywhere at that level.
    response
        .then()
        .statusCode(status)
        .contentType(ContentType.JSON)
        .body("status", is(status))
        .body("reason", is(reason))
        .body("message", notNullValue())
        .body("$", not(hasKey("serverStackTrace")));
    // The response is returned so that callers can chain checks on the message or headers.
    return response;
  }
}
