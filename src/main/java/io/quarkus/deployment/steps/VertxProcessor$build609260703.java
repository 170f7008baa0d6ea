/*
 * Configures the Vert.x instance from the supplier under proxykey53, using empty message consumer
 * and codec maps, NORMAL launch mode and the shutdown context. It then force-starts the instance
 * and stores the result under proxykey214.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.runtime.VertxRecorder;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public class VertxProcessor$build609260703 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("VertxProcessor.build");
        Object[] locals = new Object[6];
        deploy_0(context, locals);
    }

    public void deploy_0(StartupContext context, Object[] locals) {
        locals[0] = new VertxRecorder();
        // Both maps stay empty, so configureVertx receives no message consumer configurations and
        // no codecs by class.
        locals[2] = new HashMap();
        locals[3] = locals[2];
        locals[4] = new HashMap();
        locals[5] = locals[4];
        Object vertx = context.getValue("proxykey53");
        HashMap messageConsumerConfigurations = (HashMap)locals[3];
        LaunchMode launchMode = LaunchMode.NORMAL;
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        HashMap codecByClass = (HashMap)locals[5];
        ((VertxRecorder)locals[0]).configureVertx((Supplier)vertx, (Map)messageConsumerConfigurations, launchMode, (ShutdownContext)shutdownContext, (Map)codecByClass);
        // forceStart runs only after configureVertx returns, and it fetches the supplier from
        // proxykey53 again rather than reusing the local variable.
        context.putValue("proxykey214", ((VertxRecorder)locals[0]).forceStart((Supplier)context.getValue("proxykey53")));
    }
}
