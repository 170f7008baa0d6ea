package org.galrarel.server.filters;

import io.quarkus.vertx.web.RouteFilter;
import io.vertx.core.http.HttpMethod;
import io.vertx.ext.web.RoutingContext;

/**
 * Reroutes the web UI's own client-side routes to the page at '/': a GET of a path other than '/',
 * outside /api/ and /q/, whose last segment names no file.
 */
public class SinglePageAppRoutingFilter {

  @RouteFilter(100)
  void rerouteUiPaths(RoutingContext context) {
    String path = context.normalizedPath();
    if (context.request().method() == HttpMethod.GET
        && !"/".equals(path)
        && !path.startsWith("/api/")
        && !path.startsWith("/q/")
        && !path.substring(path.lastIndexOf('/') + 1).contains(".")) {
      context.reroute("/");
    } else {
      context.next();
    }
  }
}
