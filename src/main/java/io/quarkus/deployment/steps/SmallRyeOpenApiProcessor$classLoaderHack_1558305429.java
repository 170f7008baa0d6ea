/*
 * Builds an OpenApiRecorder around a RuntimeValue created without a value and calls
 * classLoaderHack on it; this task stores nothing in the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;

public class SmallRyeOpenApiProcessor$classLoaderHack_1558305429 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.classLoaderHack");
        deploy_0(context, new Object[2]);
    }

    public void deploy_0(StartupContext context, Object[] $$__valueArray) {
        RuntimeValue runtimeValue = new RuntimeValue();
        $$__valueArray[0] = new OpenApiRecorder(runtimeValue);

        ((OpenApiRecorder) $$__valueArray[0]).classLoaderHack();

    }

}
