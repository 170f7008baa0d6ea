/*
 * Sets up RESTEasy injection at startup by calling ResteasyInjectorFactoryRecorder.setup and
 * storing its result in the startup context under "proxykey236".
 */
package io.quarkus.deployment.steps;

import io.quarkus.resteasy.common.runtime.ResteasyInjectorFactoryRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class ResteasyCommonProcessor$setupResteasyInjection131820800 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("ResteasyCommonProcessor.setupResteasyInjection");
        // Slot 0 holds the recorder; slot 1 is never written.
        deploy_0(startupContext, new Object[2]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        results[0] = new ResteasyInjectorFactoryRecorder();
        startupContext.putValue("proxykey236", ((ResteasyInjectorFactoryRecorder) results[0]).setup());
    }
}
