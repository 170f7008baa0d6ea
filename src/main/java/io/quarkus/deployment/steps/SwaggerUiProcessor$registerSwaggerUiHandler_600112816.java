/*
 * Creates the Swagger UI handler from the files under META-INF/swagger-ui-files, served at
 * /q/swagger-ui with the runtime settings in Config.SwaggerUiRuntimeConfig_2, and stores it in the
 * context under proxykey88.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.swaggerui.runtime.SwaggerUiRecorder;
import io.quarkus.swaggerui.runtime.SwaggerUiRuntimeConfig;

public class SwaggerUiProcessor$registerSwaggerUiHandler_600112816 implements StartupTask {
    @Override
    public void deploy(final StartupContext context) {
        context.setCurrentBuildStepName("SwaggerUiProcessor.registerSwaggerUiHandler");
        deploy_0(context, new Object[3]);
    }

    public void deploy_0(final StartupContext context, final Object[] results) {
        results[0] = new SwaggerUiRecorder();
        results[2] = Config.SwaggerUiRuntimeConfig_2;
        // Any task that reads proxykey88 depends on this task having run first.
        context.putValue("proxykey88", ((SwaggerUiRecorder) results[0]).handler("META-INF/swagger-ui-files", "/q/swagger-ui", ((SwaggerUiRuntimeConfig) results[2])));
    }
}
