/*
 * Starts the HTTP server through a new recorder built from the HTTP configuration. The call uses
 * the Vert.x supplier under proxykey53, the shutdown context, the I/O thread supplier under
 * proxykey37 and an empty WebSocket sub-protocol list. Any Throwable raised is rethrown unchanged
 * through sneakyThrow, so deploy need not declare checked exceptions.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpBuildTimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;
import io.quarkus.vertx.http.runtime.VertxHttpRecorder;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

public class VertxHttpProcessor$openSocket1866188241 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxHttpProcessor.openSocket");
        Object[] locals = new Object[6];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        // The catch covers the whole body, including the configuration reads and recorder
        // construction, not only startServer.
        try {
        locals[4] = Config.HttpBuildTimeConfig;
        locals[5] = Config.HttpConfiguration_2;
        HttpBuildTimeConfig buildTimeConfig = (HttpBuildTimeConfig)locals[4];
        HttpConfiguration httpConfiguration = (HttpConfiguration)locals[5];
        RuntimeValue runtimeValue = new RuntimeValue<HttpConfiguration>(httpConfiguration);
        locals[0] = new VertxHttpRecorder(buildTimeConfig, runtimeValue);
        // The list stays empty, so startServer receives no WebSocket sub-protocols.
        locals[2] = new ArrayList();
        locals[3] = locals[2];
        Object vertx = context.getValue("proxykey53");
        // The shutdown context is stored under its class name rather than under a proxykey.
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // The launch mode is fixed at NORMAL.
        LaunchMode launchMode = LaunchMode.NORMAL;
        Object ioThreads = context.getValue("proxykey37");
        List websocketSubProtocols = (List)locals[3];
        ((VertxHttpRecorder)locals[0]).startServer((Supplier)vertx, (ShutdownContext)shutdownContext, launchMode, false, true, (Supplier)ioThreads, websocketSubProtocols, false);
        } catch (Throwable t) { throw sneakyThrow(t); }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T)t; }
}
