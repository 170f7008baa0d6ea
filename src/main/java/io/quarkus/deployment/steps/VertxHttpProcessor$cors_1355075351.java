/*
 * Creates a CORS recorder from the runtime HTTP configuration and stores its CORS handler in the
 * startup context under proxykey42.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.cors.CORSRecorder;

public class VertxHttpProcessor$cors_1355075351 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.cors");
        Object[] locals = new Object[3];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[2] = Config.HttpConfiguration_2;
        HttpConfiguration httpConfiguration = (HttpConfiguration)locals[2];
        locals[0] = new CORSRecorder(httpConfiguration);
        // finalizeRouter reads proxykey42 and wraps the handler in a filter with priority 300, so
        // this task has to run before that one.
        context.putValue("proxykey42", ((CORSRecorder)locals[0]).corsHandler());
    }
}
