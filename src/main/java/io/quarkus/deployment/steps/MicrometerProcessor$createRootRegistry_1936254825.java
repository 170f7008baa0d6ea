/*
 * Creates the root meter registry from the Micrometer config and stores it in the startup context
 * under "proxykey249", where other tasks can fetch it by that key.
 */
package io.quarkus.deployment.steps;

import io.quarkus.micrometer.runtime.MicrometerRecorder;
import io.quarkus.micrometer.runtime.config.MicrometerConfig;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

public class MicrometerProcessor$createRootRegistry_1936254825 implements StartupTask {
    @Override
    public void deploy(StartupContext startupContext) {
        startupContext.setCurrentBuildStepName("MicrometerProcessor.createRootRegistry");
        // Only slots 0 and 2 of the three are filled; slot 1 stays empty.
        deploy_0(startupContext, new Object[3]);
    }

    public void deploy_0(StartupContext startupContext, Object[] results) {
        results[0] = new MicrometerRecorder();
        results[2] = Config.MicrometerConfig;
        final MicrometerConfig micrometerConfig = (MicrometerConfig) results[2];
        startupContext.putValue("proxykey249", ((MicrometerRecorder) results[0]).createRootRegistry(micrometerConfig));
    }
}
