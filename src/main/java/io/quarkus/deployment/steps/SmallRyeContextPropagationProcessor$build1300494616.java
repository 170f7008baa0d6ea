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


        Object proxykey49 = context.getValue("proxykey49");


        Object proxykey204 = context.getValue("io.quarkus.runtime.ShutdownContext");

        SmallRyeContextPropagationRecorder smallRyeContextPropagationRecorder = (SmallRyeContextPropagationRecorder) $$__valueArray[0];

        smallRyeContextPropagationRecorder.configureRuntime((ExecutorService) proxykey49, (ShutdownContext) proxykey204);


        Object proxykey492 = context.getValue("proxykey49");

        context.putValue("proxykey73", ((SmallRyeContextPropagationRecorder) $$__valueArray[0]).initializeManagedExecutor((ExecutorService) proxykey492));

    }

}
