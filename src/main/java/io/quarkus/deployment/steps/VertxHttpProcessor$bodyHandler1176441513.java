/*
 * Builds an HTTP recorder from the build-time and runtime HTTP configuration. It then stores the
 * body handler that the recorder creates in the startup context under proxykey85, where other
 * tasks can look it up by that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

public class VertxHttpProcessor$bodyHandler1176441513 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.bodyHandler");
        Object[] locals = new Object[4];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[2] = Config.HttpBuildTimeConfig;
        locals[3] = Config.HttpConfiguration_2;
        HttpBuildTimeConfig buildTimeConfig = (HttpBuildTimeConfig)locals[2];
        HttpConfiguration httpConfiguration = (HttpConfiguration)locals[3];
        // The recorder takes the runtime configuration only inside a RuntimeValue wrapper, so the
        // plain config object is wrapped here first.
        RuntimeValue runtimeValue = new RuntimeValue<HttpConfiguration>(httpConfiguration);
        locals[0] = new VertxHttpRecorder(buildTimeConfig, runtimeValue);
        context.putValue("proxykey85", ((VertxHttpRecorder)locals[0]).createBodyHandler());
    }
}
