package io.quarkus.deployment.steps;

import io.quarkus.resteasy.runtime.ResteasyVertxConfig;
import io.quarkus.resteasy.runtime.standalone.ResteasyStandaloneRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

import java.util.concurrent.Executor;
import java.util.function.Supplier;

public class ResteasyStandaloneBuildStep$boot1866225954 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ResteasyStandaloneBuildStep.boot");
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(StartupContext context, Object[] $$__valueArray) {
        $$__valueArray[4] = Config.HttpConfiguration_2;
        HttpConfiguration httpConfiguration = (HttpConfiguration) $$__valueArray[4];

        RuntimeValue proxykey117 = new RuntimeValue(httpConfiguration);
        $$__valueArray[0] = new ResteasyStandaloneRecorder(proxykey117);

        $$__valueArray[2] = new ResteasyVertxConfig();
        ResteasyVertxConfig resteasyVertxConfig = (ResteasyVertxConfig) $$__valueArray[2];

        resteasyVertxConfig.responseBufferSize = 8191;

        $$__valueArray[3] = resteasyVertxConfig;


        Object proxykey53 = context.getValue("proxykey53");


        Object proxykey49 = context.getValue("proxykey49");

        ResteasyVertxConfig resteasyVertxConfig2 = (ResteasyVertxConfig) $$__valueArray[3];

        ResteasyStandaloneRecorder resteasyStandaloneRecorder = (ResteasyStandaloneRecorder) $$__valueArray[0];

        context.putValue("proxykey241", resteasyStandaloneRecorder.vertxRequestHandler((Supplier) proxykey53, (Executor) proxykey49, resteasyVertxConfig2));

        Object proxykey204 = context.getValue("io.quarkus.runtime.ShutdownContext");

        resteasyStandaloneRecorder.start((ShutdownContext) proxykey204, false);

    }

}
