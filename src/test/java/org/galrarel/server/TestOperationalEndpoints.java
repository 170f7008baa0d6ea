/*
 * Checks that the default test server answers health, metrics, OpenAPI and Swagger UI under /q,
 * and allows a cross-origin preflight on the API.
 */
package org.galrarel.server;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.containsString;
import static org.hamcrest.Matchers.is;

import io.quarkus.test.junit.QuarkusTest;

import org.junit.jupiter.api.Test;

@QuarkusTest
class TestOperationalEndpoints {

  @Test
  void operationalEndpointsAnswer() {
    // A health status of UP means every health check the server registers passed.
    given().get("/q/health").then().statusCode(200).body("status", is("UP"));
    given()
        .get("/q/metrics")
        .then()
        .statusCode(200)
        .body(containsString("# TYPE jvm_memory_used_bytes gauge"));
    given()
        .get("/q/openapi")
        .then()
        .statusCode(200)
        .body(containsString("/api/v1/trees/tree/{ref}"));
    given().get("/q/swagger-ui/").then().statusCode(200).body(containsString("swagger-ui"));
    // This is a CORS preflight: the server answers 200 and echoes the requesting origin in
    // Access-Control-Allow-Origin.
    given()
        .header("Origin", "http://example.com")
        .header("Access-Control-Request-Method", "GET")
        .options("/api/v1/config")
        .then()
        .statusCode(200)
        .header("Access-Control-Allow-Origin", "http://example.com");
  }
}
