/*
 * Sets up context propagation at run time. It reads the executor stored under proxykey49 and the
 * shared ShutdownContext, and calls configureRuntime with both. It then builds a managed executor
 * from the same executor and publishes it under proxykey73. configureRuntime runs first, before
 * the managed executor is created.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] $$__valueArray) {
        $$__valueArray[0] = new SmallRyeContextPropagationRecorder();


        Object executor = context.getValue("proxykey49");


        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");

        SmallRyeContextPropagationRecorder smallRyeContextPropagationRecorder = (SmallRyeContextPropagationRecorder) $$__valueArray[0];

        // The value under proxykey49 is cast to ExecutorService here, while the RESTEasy boot step
        // casts the same key to Executor, so that one object must satisfy both types.
        smallRyeContextPropagationRecorder.configureRuntime((ExecutorService) executor, (ShutdownContext) shutdownContext);


        context.putValue("proxykey73", smallRyeContextPropagationRecorder.initializeManagedExecutor((ExecutorService) executor));

    }

}
