/*
 * Sets up RESTEasy request handling at boot. It wraps the HTTP configuration in a
 * ResteasyStandaloneRecorder and builds a ResteasyVertxConfig with a fixed buffer size. It then
 * reads two values that earlier tasks stored under proxykey53 and proxykey49 and builds a Vert.x
 * request handler from them, which it publishes under proxykey241. Finally it starts the recorder
 * with the shared ShutdownContext, so those keys and the ShutdownContext must already be in the
 * StartupContext before this task runs.
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class ResteasyStandaloneBuildStep$boot1866225954 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        // The five-slot array is scratch storage for this one run only; it holds the recorder and
        // the configuration objects while deploy_0 wires them together.
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(StartupContext context, Object[] $$__valueArray) {
        $$__valueArray[4] = Config.HttpConfiguration_2;
        HttpConfiguration httpConfiguration = (HttpConfiguration) $$__valueArray[4];

        RuntimeValue runtimeValue = new RuntimeValue(httpConfiguration);
        $$__valueArray[0] = new ResteasyStandaloneRecorder(runtimeValue);

        $$__valueArray[2] = new ResteasyVertxConfig();
        ResteasyVertxConfig resteasyVertxConfig = (ResteasyVertxConfig) $$__valueArray[2];

        // A fixed number, so the buffer size does not depend on anything read at startup.
        resteasyVertxConfig.responseBufferSize = 8191;

        $$__valueArray[3] = resteasyVertxConfig;


        Object vertx = context.getValue("proxykey53");


        Object executor = context.getValue("proxykey49");

        ResteasyStandaloneRecorder resteasyStandaloneRecorder = (ResteasyStandaloneRecorder) $$__valueArray[0];

        // The values are cast here, so whatever is stored under proxykey53 must be a Supplier and
        // whatever is under proxykey49 an Executor, or a ClassCastException stops startup.
        context.putValue("proxykey241", resteasyStandaloneRecorder.vertxRequestHandler((Supplier) vertx, (Executor) executor, resteasyVertxConfig));

        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");

        // Start runs only after the handler has been built and published.
        resteasyStandaloneRecorder.start((ShutdownContext) shutdownContext, false);

    }

}
