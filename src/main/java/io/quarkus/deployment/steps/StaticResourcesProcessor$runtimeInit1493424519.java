/*
 * Builds a fixed set of URL paths, from the root page and its hashed script and style bundles to
 * the health and OpenAPI UI assets, and hands it to a StaticResourcesRecorder at startup. deploy
 * puts this step's name on the shared StartupContext and then runs deploy_0. deploy_0 fills a
 * scratch Object array, calls start with the set and publishes the result under the key
 * proxykey238, where later tasks can fetch it with getValue. Each deploy call makes a new array
 * and a new recorder, so no state carries over between calls.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.http.runtime.StaticResourcesRecorder;

import java.util.HashSet;
import java.util.Set;

/**
 * Runs as one StartupTask, and the StartupContext it is handed is its only channel for input and
 * output.
 */
public class StaticResourcesProcessor$runtimeInit1493424519 implements StartupTask {
    /**
     * Sets the step name first so the context reports this step while deploy_0 works, then gives
     * deploy_0 a new four-slot array as scratch storage.
     */
    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(final StartupContext context, final Object[] results) {
        // Slot 0 keeps the recorder whose start method takes the finished set at the end.
        results[0] = new StaticResourcesRecorder();
        // A HashSet ignores order and repeats, so adding a path twice or moving it leaves the
        // result unchanged. Directory forms such as /, /health-ui/ and /openapi-ui/ are separate
        // members, listed next to their index.html entries.
        results[2] = new HashSet();
        ((HashSet) results[2]).add("/openapi-ui/swagger-ui-bundle.js");
        ((HashSet) results[2]).add("/logo.svg");
        ((HashSet) results[2]).add("/openapi-ui/logo.png");
        ((HashSet) results[2]).add("/static/js/main.796f702b.chunk.js.map");
        ((HashSet) results[2]).add("/logo512.png");
        ((HashSet) results[2]).add("/static/js/runtime-main.1162219b.js");
        ((HashSet) results[2]).add("/manifest.json");
        ((HashSet) results[2]).add("/spinner.gif");
        ((HashSet) results[2]).add("/openapi-ui/swagger-ui-standalone-preset.js");
        ((HashSet) results[2]).add("/template/index.html");
        ((HashSet) results[2]).add("/static/js/2.391d8a41.chunk.js.map");
        ((HashSet) results[2]).add("/openapi-ui/swagger-ui.css");
        ((HashSet) results[2]).add("/health-ui/favicon.ico");
        ((HashSet) results[2]).add("/openapi-ui/index.html");
        ((HashSet) results[2]).add("/health-ui/");
        ((HashSet) results[2]).add("/favicon.ico");
        ((HashSet) results[2]).add("/static/css/main.27e3e432.chunk.css");
        ((HashSet) results[2]).add("/health-ui/settings.png");
        ((HashSet) results[2]).add("/health-ui/logo.png");
        ((HashSet) results[2]).add("/delta.png");
        ((HashSet) results[2]).add("/health-ui/healthui.js");
        ((HashSet) results[2]).add("/openapi-ui/");
        ((HashSet) results[2]).add("/");
        ((HashSet) results[2]).add("/openapi-ui/theme-newspaper.css");
        ((HashSet) results[2]).add("/health-ui/jquery.min.js");
        ((HashSet) results[2]).add("/openapi-ui/favicon.ico");
        ((HashSet) results[2]).add("/health-ui/style.css");
        ((HashSet) results[2]).add("/health-ui/refresh.png");
        ((HashSet) results[2]).add("/template/");
        ((HashSet) results[2]).add("/health-ui/bootstrap.min.js");
        ((HashSet) results[2]).add("/branchIcon.svg");
        ((HashSet) results[2]).add("/openapi-ui/theme-monokai.css");
        ((HashSet) results[2]).add("/openapi-ui/swagger-ui-bundle.js.map");
        ((HashSet) results[2]).add("/static/js/2.391d8a41.chunk.js");
        ((HashSet) results[2]).add("/openapi-ui/style.css");
        ((HashSet) results[2]).add("/openapi-ui/theme-muted.css");
        ((HashSet) results[2]).add("/iceberg.png");
        ((HashSet) results[2]).add("/openapi-ui/theme-material.css");
        ((HashSet) results[2]).add("/static/js/2.391d8a41.chunk.js.LICENSE.txt");
        ((HashSet) results[2]).add("/asset-manifest.json");
        ((HashSet) results[2]).add("/health-ui/index.html");
        ((HashSet) results[2]).add("/logo192.png");
        ((HashSet) results[2]).add("/openapi-ui/theme-feeling-blue.css");
        ((HashSet) results[2]).add("/openapi-ui/swagger-ui.css.map");
        ((HashSet) results[2]).add("/static/css/main.27e3e432.chunk.css.map");
        ((HashSet) results[2]).add("/static/js/runtime-main.1162219b.js.map");
        ((HashSet) results[2]).add("/health-ui/bootstrap.min.css");
        ((HashSet) results[2]).add("/static/js/main.796f702b.chunk.js");
        ((HashSet) results[2]).add("/openapi-ui/theme-outline.css");
        ((HashSet) results[2]).add("/openapi-ui/oauth2-redirect.html");
        ((HashSet) results[2]).add("/openapi-ui/swagger-ui-standalone-preset.js.map");
        ((HashSet) results[2]).add("/index.html");
        ((HashSet) results[2]).add("/robots.txt");
        ((HashSet) results[2]).add("/openapi-ui/theme-flattop.css");
        // Slot 3 is the same set object as slot 2, not a copy, so start sees every path added
        // above.
        results[3] = results[2];
        // The value start returns goes into the context under proxykey238, so any task that reads
        // that key must run after this one.
        context.putValue("proxykey238", ((StaticResourcesRecorder) results[0]).start((Set) results[3]));
    }
}
