/*
 * Passes the ExecutorService that an earlier task published under "proxykey49" to a new
 * ArcRecorder's initExecutor.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

public class ArcProcessor$setupExecutor_1831044820 implements StartupTask {

    @Override
    public void deploy(StartupContext startupContext) {
        // The step name is set before deploy_0 runs, so it is already current during any recording
        // call.
        startupContext.setCurrentBuildStepName("ArcProcessor.setupExecutor");
        deploy_0(startupContext, new Object[2]);
    }

    /**
     * Hands the executor stored as "proxykey49" to Arc.
     */
    public void deploy_0(StartupContext startupContext, Object[] results) {
        ArcRecorder recorder = new ArcRecorder();
        results[0] = recorder;
        ExecutorService executor = (ExecutorService) startupContext.getValue("proxykey49");
        recorder.initExecutor(executor);
    }
}
