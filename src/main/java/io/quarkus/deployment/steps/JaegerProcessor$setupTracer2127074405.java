/*
 * Runs the startup step that sets up tracing. It builds a Jaeger recorder, reads the Jaeger,
 * application and Zipkin settings from the shared Config holder, and asks the recorder to register
 * the tracer with Micrometer metrics.
 */
package io.quarkus.deployment.steps;

import io.quarkus.jaeger.runtime.JaegerConfig;
import io.quarkus.jaeger.runtime.JaegerDeploymentRecorder;
import io.quarkus.jaeger.runtime.ZipkinConfig;
import io.quarkus.runtime.ApplicationConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class JaegerProcessor$setupTracer2127074405 implements StartupTask {

    @Override
    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("JaegerProcessor.setupTracer");
        deploy_0(context, new Object[5]);
    }

    public void deploy_0(StartupContext context, Object[] __objects) {
        __objects[0] = new JaegerDeploymentRecorder();
        __objects[2] = Config.JaegerConfig;
        __objects[3] = Config.ApplicationConfig;
        __objects[4] = Config.ZipkinConfig;
        // No value is put into the startup context here, so this step's whole effect lies in the
        // recorder call that follows these typed config lookups.
        JaegerConfig jaegerConfig = (JaegerConfig) __objects[2];
        ApplicationConfig applicationConfig = (ApplicationConfig) __objects[3];
        ZipkinConfig zipkinConfig = (ZipkinConfig) __objects[4];
        ((JaegerDeploymentRecorder) __objects[0]).registerTracerWithMicrometerMetrics(jaegerConfig, applicationConfig, zipkinConfig);
    }
}
