/*
 * Publishes Prometheus routes and handlers at startup. It calls the recorder's route and
 * getHandler twice each and its fallbackRoute and getFallbackHandler twice each. Each of the eight
 * results is stored under its own context key, from "proxykey62" to "proxykey71".
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.export.PrometheusRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class PrometheusRegistryProcessor$createPrometheusRoute1588723462 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("PrometheusRegistryProcessor.createPrometheusRoute");
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        results[0] = new PrometheusRecorder();
        PrometheusRecorder recorder = (PrometheusRecorder) results[0];
        // Every call is made separately, so paired keys such as 62 and 65 hold the results of two
        // different calls.
        startupContext.putValue("proxykey62", recorder.route());
        startupContext.putValue("proxykey64", recorder.getHandler());
        startupContext.putValue("proxykey65", recorder.route());
        startupContext.putValue("proxykey66", recorder.getHandler());
        // The fallback route and handler follow the same pattern, stored in pairs under keys 67
        // and 69, then 70 and 71.
        startupContext.putValue("proxykey67", recorder.fallbackRoute());
        startupContext.putValue("proxykey69", recorder.getFallbackHandler());
        startupContext.putValue("proxykey70", recorder.fallbackRoute());
        startupContext.putValue("proxykey71", recorder.getFallbackHandler());
    }
}
