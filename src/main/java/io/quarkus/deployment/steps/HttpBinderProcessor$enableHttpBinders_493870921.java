/*
 * Runs the startup step that turns on HTTP metrics. It builds a Micrometer recorder, reads the
 * server, client and Vert.x settings from the shared Config holder, and stores the recorder's
 * result under a fixed key in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.micrometer.runtime.config.runtime.HttpClientConfig;
import io.quarkus.micrometer.runtime.config.runtime.HttpServerConfig;
import io.quarkus.micrometer.runtime.config.runtime.VertxConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class HttpBinderProcessor$enableHttpBinders_493870921 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpBinderProcessor.enableHttpBinders");
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(StartupContext context, Object[] __objects) {
        __objects[0] = new MicrometerRecorder();
        __objects[2] = Config.HttpServerConfig;
        __objects[3] = Config.HttpClientConfig;
        __objects[4] = Config.VertxConfig;
        // The casts restore each config's own type from the untyped object array, so each one can
        // be passed to the recorder.
        HttpServerConfig serverConfig = (HttpServerConfig) __objects[2];
        HttpClientConfig clientConfig = (HttpClientConfig) __objects[3];
        VertxConfig vertxConfig = (VertxConfig) __objects[4];
        // Both boolean arguments are fixed at true here, and the three configs are passed in the
        // order server, client, Vert.x.
        context.putValue("proxykey44", ((MicrometerRecorder) __objects[0]).configureHttpMetrics(true, true, serverConfig, clientConfig, vertxConfig));
    }
}
