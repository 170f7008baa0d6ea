/*
 * Runs the startup step that prepares HTTP security handlers. It builds a security recorder from a
 * fresh runtime value and the build-time HTTP config, then stores an authentication handler and a
 * permission-check handler under two separate keys in the startup context.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.security.HttpSecurityRecorder;

public class HttpSecurityProcessor$setupAuthenticationMechanisms_1840628556 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("HttpSecurityProcessor.setupAuthenticationMechanisms");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(StartupContext context, Object[] __objects) {
        __objects[2] = Config.HttpBuildTimeConfig;
        // The RuntimeValue starts empty and is handed to the recorder's constructor, and this step
        // never sets it itself.
        RuntimeValue runtimeValue = new RuntimeValue<>();
        HttpBuildTimeConfig buildTimeConfig = (HttpBuildTimeConfig) __objects[2];
        __objects[0] = new HttpSecurityRecorder(runtimeValue, buildTimeConfig);
        HttpSecurityRecorder recorder = (HttpSecurityRecorder) __objects[0];
        // Both handlers come from the same recorder instance, so they share the runtime value and
        // build-time config passed to its constructor.
        context.putValue("proxykey30", recorder.authenticationMechanismHandler(true));
        context.putValue("proxykey32", recorder.permissionCheckHandler());
    }
}
