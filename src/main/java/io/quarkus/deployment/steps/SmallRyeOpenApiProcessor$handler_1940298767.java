/*
 * Creates the OpenAPI web pieces from one OpenApiRecorder that wraps the HTTP configuration. It
 * first publishes a security filter supplier under proxykey92. It then publishes a handler built
 * from OpenApiRuntimeConfig under proxykey94, so both values come from the same recorder instance.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.smallrye.openapi.runtime.OpenApiRecorder;
import io.quarkus.smallrye.openapi.runtime.OpenApiRuntimeConfig;
import io.quarkus.vertx.http.runtime.HttpConfiguration;

public class SmallRyeOpenApiProcessor$handler_1940298767 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeOpenApiProcessor.handler");
        deploy_0(context, new Object[4]);
    }

    public void deploy_0(StartupContext context, Object[] $$__valueArray) {
        $$__valueArray[3] = Config.HttpConfiguration_2;

        HttpConfiguration httpConfiguration = (HttpConfiguration) $$__valueArray[3];

        RuntimeValue runtimeValue = new RuntimeValue(httpConfiguration);
        $$__valueArray[0] = new OpenApiRecorder(runtimeValue);

        // autoSecurityFilterSupplier is called with a null argument, and its result is published
        // before the runtime config is read.
        context.putValue("proxykey92", ((OpenApiRecorder) $$__valueArray[0]).autoSecurityFilterSupplier(null));

        $$__valueArray[2] = Config.OpenApiRuntimeConfig;

        OpenApiRuntimeConfig openApiRuntimeConfig = (OpenApiRuntimeConfig) $$__valueArray[2];

        // The handler receives only the OpenAPI runtime config; the HTTP configuration reaches it
        // only through the recorder's RuntimeValue.
        context.putValue("proxykey94", ((OpenApiRecorder) $$__valueArray[0]).handler(openApiRuntimeConfig));

    }

}
