/*
 * Creates a thread factory for normal launch mode through VertxCoreRecorder.createThreadFactory
 * and stores it in the StartupContext under proxykey26. Tasks that read that key must run after
 * this one, and this task reads no context value.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.core.runtime.VertxCoreRecorder;

public class VertxCoreProcessor$createVertxThreadFactory1036986175 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("VertxCoreProcessor.createVertxThreadFactory");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(final StartupContext context, final Object[] results) {
        results[0] = new VertxCoreRecorder();
        context.putValue("proxykey26", ((VertxCoreRecorder) results[0]).createThreadFactory(LaunchMode.NORMAL));
    }
}
