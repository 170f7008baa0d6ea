package org.galrarel.services.rest;

import static io.restassured.RestAssured.given;

import io.restassured.http.ContentType;
import io.restassured.specification.RequestSpecification;

/** Requests of the REST API under /api/v1 that the tests share. */
public abstract class RestTestBase {

  protected static RequestSpecification api() {
    return given().basePath("/api/v1").contentType(ContentType.JSON);
  }

  protected static String hashOf(String ref) {
    return api().get("trees/tree/{ref}", ref).then().statusCode(200).extract().path("hash");
  }

  /** Creates a branch at the head of main and answers its hash. */
  protected static String createBranch(String name) {
    return api()
        .body("{\"type\":\"BRANCH\",\"name\":\"" + name + "\"}")
        .post("trees/tree?sourceRefName=main")
        .then()
        .statusCode(200)
        .extract()
        .path("hash");
  }

  /** Commits the operations, given as JSON, to the branch at its head and answers the new hash. */
  protected static String commit(String branch, String... operations) {
    return api()
        .body(
            "{\"commitMeta\":{\"message\":\"test\"},\"operations\":["
                + String.join(",", operations)
                + "]}")
        .post("trees/branch/{branch}/commit?expectedHash={hash}", branch, hashOf(branch))
        .then()
        .statusCode(200)
        .extract()
        .path("hash");
  }

  protected static String put(String key, String metadataLocation) {
    return "{\"type\":\"PUT\",\"key\":{\"elements\":"
        + elements(key)
        + "},\"content\":{\"type\":\"ICEBERG_TABLE\",\"metadataLocation\":\""
        + metadataLocation
        + "\"}}";
  }

  protected static String delete(String key) {
    return "{\"type\":\"DELETE\",\"key\":{\"elements\":" + elements(key) + "}}";
  }

  private static String elements(String key) {
    return "[\"" + String.join("\",\"", key.split("\\.")) + "\"]";
  }
}
