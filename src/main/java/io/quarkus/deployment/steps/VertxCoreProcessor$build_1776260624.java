/*
 * Creates the Vert.x instance through VertxCoreRecorder.configureVertx in normal launch mode and
 * publishes it, together with the main and boss event-loop suppliers, for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;
import io.quarkus.vertx.core.runtime.config.VertxConfiguration;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

public class VertxCoreProcessor$build_1776260624 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.build");
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(final StartupContext context, final Object[] results) {
        results[0] = new VertxCoreRecorder();
        results[2] = Config.VertxConfiguration;
        // A list sized for one element carries the single value stored under proxykey34 into
        // configureVertx.
        results[3] = new ArrayList(1);
        ((List) results[3]).add(context.getValue("proxykey34"));
        results[4] = results[3];
        // Reads the shutdown context and the executor under proxykey49, so the tasks that write
        // them must run first; the Vert.x result goes under proxykey53.
        context.putValue("proxykey53", ((VertxCoreRecorder) results[0]).configureVertx((VertxConfiguration) results[2], LaunchMode.NORMAL, (ShutdownContext) context.getValue("io.quarkus.runtime.ShutdownContext"), (List) results[4], (ExecutorService) context.getValue("proxykey49")));
        // SyntheticBeansProcessor.initRuntime reads proxykey54 and proxykey55 as its two
        // EventLoopGroup entries, so this task must run before it.
        context.putValue("proxykey54", ((VertxCoreRecorder) results[0]).mainSupplier());
        context.putValue("proxykey55", ((VertxCoreRecorder) results[0]).bossSupplier());
    }
}
