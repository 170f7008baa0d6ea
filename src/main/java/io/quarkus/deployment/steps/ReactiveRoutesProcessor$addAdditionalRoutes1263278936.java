/*
 * Creates a route handler at startup by passing a fully qualified handler class name to
 * VertxWebRecorder.createHandler, then stores the result under "proxykey228".
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.vertx.web.runtime.VertxWebRecorder;

public class ReactiveRoutesProcessor$addAdditionalRoutes1263278936 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ReactiveRoutesProcessor.addAdditionalRoutes");
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        results[0] = new VertxWebRecorder();
        VertxWebRecorder recorder = (VertxWebRecorder) results[0];
        // The class name is a plain string, so renaming that handler class means updating this
        // literal as well.
        startupContext.putValue("proxykey228", recorder.createHandler("org.galrarel.server.filters.SinglePageAppRoutingFilter_RouteHandler_rerouteUiPaths_4cead3d622a14b73e49f8005a0357f0f4b50145d"));
    }
}
