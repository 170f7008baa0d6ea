/*
 * Nested profile Settings renames the default branch to trunk and turns on stack traces to
 * clients. The test checks that config reports trunk, that trunk exists, and that a not-found
 * error quotes trunk and carries the exception's stack trace.
 */
package org.galrarel.services.rest;

import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.is;

import io.quarkus.test.junit.QuarkusTest;
import io.quarkus.test.junit.QuarkusTestProfile;
import io.quarkus.test.junit.TestProfile;

import java.util.Map;

import org.junit.jupiter.api.Test;

/** The server started with another default branch and with stack traces sent to clients. */
@QuarkusTest
@TestProfile(TestConfigSettings.Settings.class)
class TestConfigSettings extends RestTestBase {

  public static class Settings implements QuarkusTestProfile {
    @Override
    public Map<String, String> getConfigOverrides() {
      return Map.of(
          "nessie.server.default-branch", "trunk",
          "nessie.server.send-stacktrace-to-client", "true");
    }
  }

  @Test
  void defaultBranchAndStackTrace() {
    api().get("config").then().statusCode(200).body("defaultBranch", is("trunk"));
    // The test never creates trunk, so this only passes if the branch exists from startup.
    api().get("trees/tree/trunk").then().statusCode(200);
    // With no ref the lookup uses the default branch. The key is missing, so the 404 message
    // quotes 'trunk' and serverStackTrace holds the not-found exception.
    api()
        .get("contents/settings.t")
        .then()
        .statusCode(404)
        .body("message", containsString("'trunk'"))
        .body("serverStackTrace", containsString("NessieNotFoundException"));
  }
}
