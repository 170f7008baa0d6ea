/*
 * Checks that the root and UI routes such as /tree/main serve the web page, recognised by its link
 * to /q/swagger-ui/. API calls, /q endpoints, static files and missing script files keep their own
 * answers.
 */
package org.galrarel.server.filters;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;

import org.junit.jupiter.api.Test;

@QuarkusTest
class TestSinglePageAppRoutingFilter {

  @Test
  void uiRoutesAnswerThePage() {
    given().get("/").then().statusCode(200).body(containsString("/q/swagger-ui/"));
    given().get("/tree/main").then().statusCode(200).body(containsString("/q/swagger-ui/"));
  }

  @Test
  void otherPathsAreLeftAlone() {
    given().get("/api/v1/config").then().statusCode(200).contentType(ContentType.JSON);
    given().get("/q/health").then().statusCode(200).contentType(ContentType.JSON);
    given().get("/index.html").then().statusCode(200);
    // A path under /tree that ends in .js is not routed to the page, so the missing file gives
    // 404.
    given().get("/tree/missing.js").then().statusCode(404);
  }
}
